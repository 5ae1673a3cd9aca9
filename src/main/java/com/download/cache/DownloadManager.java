package com.download.cache;

import android.os.Handler;

/**
 * 文件下载管理类，独立线程操作，回调结果
 * 
 */
public final class DownloadManager {
	private static DownloadManager instance = null;
	ResultCallback listener;
	Handler handler;

	private DownloadManager() {
		handler = new CallbackHandler(this);
	}

	public static DownloadManager getInstance() {
		if (instance == null)
			instance = new DownloadManager();
		return instance;
	}

	public final void setListener(ResultCallback resultCallback) {
		listener = resultCallback;
	}

	/**
	 * 下载文件
	 * 
	 * @param url
	 *            文件地址
	 * @param prefixName
	 *            目标文件夹
	 * @param newName
	 *            解压后的新名称
	 */
	public final void startDownload(String url, String prefixName,
			String newName) {
		new DownloadThread(this, url, prefixName, newName).start();
	}

	/**
	 * 下载文件，可缓存的
	 * 
	 * @param url
	 *            文件地址
	 * @param prefixName
	 *            目标文件夹
	 * @param newName
	 *            解压后的新名称
	 */
	public final void startCachedDownload(String url, String prefixName,
			String newName) {
		new CacheCheckThread(this, prefixName, newName, url).start();
	}
}
