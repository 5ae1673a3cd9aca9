package com.download.cache;

import android.os.Message;

import java.io.File;

final class CacheCheckThread extends Thread {

	private String prefixName;
	private String newName;
	private String url;
	private DownloadManager owner;

	CacheCheckThread(final DownloadManager owner,
			final String prefixName, final String newName,
			final String url) {
		super();
		this.owner = owner;
		this.prefixName = prefixName;
		this.newName = newName;
		this.url = url;
	}

	@Override
	public void run() {
		super.run();
		boolean ret = false;
		String targetPath = FileStorage.getInstance().getRootPath() + File.separator
				+ prefixName + File.separator + this.newName;
		FileStorage.getInstance().deleteRecursively(targetPath);

		String filename = FileStorage.getFileName(this.url);
		File f = new File(FileStorage.getInstance().getRootDir(), this.prefixName
				+ File.separator + filename);
		if (f.exists()) {
			ret = FileStorage.getInstance().extractAndRename(this.prefixName,
					filename, this.newName);
			Message msg = new Message();
			msg.obj = ret;
			owner.handler.sendMessage(msg);
		} else {
			owner.startDownload(this.url, this.prefixName, this.newName);
		}

	}
}
