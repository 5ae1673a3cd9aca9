package com.download.cache;

import java.io.File;
import java.util.ArrayList;

public final class LogFileReader implements Runnable {
	private static LogFileReader instance;
	private boolean running = true;
	private Thread worker;
	private String currentFileName;
	private ArrayList pendingLines = new ArrayList();
	private ArrayList fileNames;
	private File[] files;

	public static LogFileReader getInstance() {
		if (instance == null) {
			instance = new LogFileReader();
		}

		return instance;
	}

	private LogFileReader() {
		try {
			File dir = new File(FileStorage.getInstance().getRootDir(), "loglistener");
			if (dir.exists() && dir.isDirectory()) {
				files = dir.listFiles();
				if (files.length > 0) {
					running = true;
					worker = new Thread(this);
					worker.start();
				}
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * 關閉
	 */
	public final void stop() {
		try {
			pendingLines.clear();
			if (fileNames != null)
				fileNames.clear();

			if (files != null) {
				files = null;
			}

			running = false;
			worker.interrupt();
			worker = null;

			instance = null;
		} catch (Exception ex) {
		}
	}

	@Override
	public final void run() {
		while (running) {
			try {
				// 準備所有的log file，依時間由新到舊排序
				{
					if (fileNames == null) {
						fileNames = new ArrayList();
						int lp = files.length;
						for (int i = 0; i < lp; i++) {
							long dt = DeviceUtils.parseLongSafe(files[i].getName());
							boolean flag = false;
							if (fileNames.size() != 0) {
								int size = fileNames.size();
								for (int j = 0; j < size; j++) {
									long item = ((Long) fileNames.get(j))
											.longValue();
									if (dt >= item) {
										fileNames.add(j, Long.valueOf(dt));
										flag = true;
										break;
									}
								}
							}

							if (!flag)
								fileNames.add(Long.valueOf(dt));
						}
					}
				}

				if (pendingLines.size() == 0) {
					if (currentFileName != null)
						FileStorage.getInstance().deleteEntry("loglistener", currentFileName);
					if (fileNames.size() > 0) {
						long dt = ((Long) fileNames.remove(0)).longValue();
						currentFileName = "" + dt;
						DeviceUtils.ignore("NatLogListener curFileName=" + currentFileName);
						// 讀取檔案內容
						{
							String fileString = FileStorage.getInstance().readString("loglistener", currentFileName);
							if (fileString != null && fileString.length() > 0) {
								String[] lines = fileString.split("\n");
								int lp = lines.length;
								for (int i = 0; i < lp; i++) {
									if (lines[i] != null)
										pendingLines.add(lines[i]);
								}
							}
						}
					} else {
						running = false;
					}
				} else {
					// 將pendingLines的第一個url取出
					// 呼叫普通的HTTP REQUEST
					String url = (String) pendingLines.remove(0);
					TrackingQueue.sendRequest(url);
				}

				Thread.sleep(100);
			} catch (Exception ex) {
				running = false;
			}
		}
	}
}
