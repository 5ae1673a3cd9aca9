package com.util.async;

import android.os.AsyncTask;

import com.adsdk.net.LayoutLoader;

public final class PingTask extends AsyncTask {
	
	private static String pingUrl(String... vals) {
		try {
			String url = vals[0];
			LayoutLoader.openStream(url);
		} catch (Exception e) {
		}
		return null;
	}

	@Override
	protected final Object doInBackground(Object[] tArray) {
		return pingUrl((String[]) tArray);
	}
}
