package com.download.cache;

import com.quabevik.main.QuabevikBannerAd;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

public final class TrackingQueue implements Runnable {

	private static TrackingQueue instance;
	private boolean running;
	private Thread worker;
	private ArrayList pending;

	public static TrackingQueue getInstance() {
		if (instance == null) {
			instance = new TrackingQueue();
		}

		return instance;
	}

	private TrackingQueue() {
		pending = new ArrayList();
		running = true;
		worker = new Thread(this);
		worker.start();
	}

	public static String sendRequest(String url) throws IOException {
		String result = "";
		URL u = new URL(url);
		HttpURLConnection connection = (HttpURLConnection) u.openConnection();
		connection.setRequestMethod("GET");
		connection.setConnectTimeout(6000);
	
		try{
			connection.getResponseCode();	
		}catch(Exception ex){
			
		}finally{
			connection.disconnect();
		}

		return result;
	}

	/**
	 * 將url加入隊列
	 * 
	 * @param urls
	 */
	public final void enqueueUrls(final ArrayList urls) {
		Iterator i = urls.iterator();
		synchronized (pending) {
			while (i.hasNext()) {
				pending.add((String) i.next());
			}
		}

		synchronized (worker) {
			worker.notify();
		}
	}

	/**
	 * 結束
	 */
	public final void stop() {
		try {
			synchronized (pending) {
				pending.clear();
			}
			running = false;
			worker.interrupt();
			instance = null;
		} catch (Exception ex) {
		}
	}

	@Override
	public final void run() {
		while (true && running) {
			try {
				String url;
				synchronized (pending) {
					url = pending.size() > 0 ? (String) pending.remove(0) : null;
				}
				if (url != null) {
					QuabevikBannerAd.TestTrackCount++;
					String result = sendRequest(url);
					Thread.sleep(100);
				} else {
					synchronized (worker) {
						// checked under the lock, so an enqueue between the check and the wait is not missed
						if (pending.size() == 0)
							worker.wait();
					}
				}
			} catch (Exception ex) {
			}
		}
	}
}
