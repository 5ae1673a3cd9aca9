package com.download.cache;

import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

final class DownloadThread extends Thread {
	private String url, prefixName, newName;
	private DownloadManager owner;
	
	DownloadThread(DownloadManager owner, String url, String prefixName,
			String newName) {
		super();
		this.owner = owner;
		this.url = url;
		this.prefixName = prefixName;
		this.newName = newName;
	}

	@Override
	public final void run() {
		try {
			InputStream inputStream = new URL(url).openStream();
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			byte[] temp = new byte[4096];

			int len = 0;
			try {
				while ((len = inputStream.read(temp)) != -1) {
					outputStream.write(temp, 0, len);
				}
			} finally {
				inputStream.close();
			}
			temp = outputStream.toByteArray();
			String filename = FileStorage.getFileName(url);
			FileStorage.getInstance().saveBytes(prefixName, filename, temp);
			boolean flag = FileStorage.getInstance().extractAndRename(
					prefixName, filename, newName);

			Message msg = new Message();
			msg.obj = flag;
			owner.handler.sendMessage(msg);
		} catch (Exception ex) {
			Message msg = new Message();
			msg.obj = false;
			owner.handler.sendMessage(msg);
		}
	}

}
