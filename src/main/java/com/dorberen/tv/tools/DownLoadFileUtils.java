/*
 * Downloads one file into app storage on a new thread and reports back on the main thread through
 * three optional listeners. downLoad clears the shared stop flag and starts the worker;
 * stopDownLoad sets it, and the worker checks it between reads and turns it into an error. On
 * success a file ending in .apk goes to the system installer before the finish listener runs; on
 * any failure the partial file is deleted and the error listener gets the exception. The flag is
 * shared per instance, so starting a second download clears a pending stop for the first.
 */
package com.dorberen.tv.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载文件（升级包）：在线程中下载，进度、完成、错误回调在主线程；下载完成的 apk 交给系统安装
 */
public class DownLoadFileUtils {
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * volatile so the worker thread sees a stop set from another thread without locking.
	 */
	private volatile boolean isStop;
	private OnDownLoadFinishListener onDownLoadFinishListener;
	private OnDownLoadErrorListener onDownLoadErrorListener;
	private OnDownLoadProgressListener onDownLoadProgressListener;

	public interface OnDownLoadFinishListener {
		void onDownLoadFinish(String path);
	}

	public interface OnDownLoadErrorListener {
		void onDownLoadError(Exception e);
	}

	public interface OnDownLoadProgressListener {
		void onDownLoadProgress(int progress, String savePath);
	}

	public void setOnDownLoadFinishListener(OnDownLoadFinishListener listener) {
		onDownLoadFinishListener = listener;
	}

	public void setOnDownLoadErrorListener(OnDownLoadErrorListener listener) {
		onDownLoadErrorListener = listener;
	}

	public void setOnDownLoadProgressListener(OnDownLoadProgressListener listener) {
		onDownLoadProgressListener = listener;
	}

	public void stopDownLoad() {
		isStop = true;
	}

	public void downLoad(final Context context, final String url) {
		isStop = false;
		final Context appContext = context.getApplicationContext();
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Falls back to internal storage when external storage is unavailable.
				File dir = appContext.getExternalFilesDir(null);
				if (dir == null) {
					dir = appContext.getFilesDir();
				}
				// The name is the last path segment, e.g. a/b/app.apk gives app.apk, else
				// update.apk; an existing file of that name is overwritten. A null url still gets
				// a name here but fails at new URL below and reaches the error callback.
				String name = url == null ? "" : Uri.parse(url).getLastPathSegment();
				if (name == null || name.length() == 0) {
					name = "update.apk";
				}
				final File file = new File(dir, name);
				HttpURLConnection conn = null;
				try {
					conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setConnectTimeout(10000);
					conn.setReadTimeout(20000);
					// Any status other than 200 is reported as an error carrying the code.
					if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
						throw new IOException("HTTP " + conn.getResponseCode());
					}
					// getContentLength is -1 when the server sends no length; then no progress is
					// posted at all.
					long total = conn.getContentLength();
					InputStream in = conn.getInputStream();
					OutputStream out = new FileOutputStream(file);
					try {
						byte[] buf = new byte[8192];
						long done = 0;
						int last = -1;
						int n;
						while ((n = in.read(buf)) != -1) {
							// Checked after each read, so a stop takes effect within one buffer
							// and goes through the same cleanup and error callback as a failure.
							if (isStop) {
								throw new IOException("download stopped");
							}
							out.write(buf, 0, n);
							done += n;
							if (total > 0) {
								// Progress is a whole percentage, e.g. 4096 of 16384 bytes gives
								// 25; it is posted only when the value changes, so at most 101
								// posts reach the main thread.
								final int progress = (int) (done * 100 / total);
								if (progress != last) {
									last = progress;
									handler.post(new Runnable() {
										@Override
										public void run() {
											if (onDownLoadProgressListener != null) {
												onDownLoadProgressListener.onDownLoadProgress(progress, file.getAbsolutePath());
											}
										}
									});
								}
							}
						}
					} finally {
						// Both streams are closed before success is posted, so the file is
						// complete when the installer opens it.
						out.close();
						in.close();
					}
					handler.post(new Runnable() {
						@Override
						public void run() {
							install(appContext, file);
							if (onDownLoadFinishListener != null) {
								onDownLoadFinishListener.onDownLoadFinish(file.getAbsolutePath());
							}
						}
					});
				} catch (final Exception e) {
					// The partial file is removed before the error is posted; delete does nothing
					// if the file was never created.
					file.delete();
					handler.post(new Runnable() {
						@Override
						public void run() {
							if (onDownLoadErrorListener != null) {
								onDownLoadErrorListener.onDownLoadError(e);
							}
						}
					});
				} finally {
					if (conn != null) {
						conn.disconnect();
					}
				}
			}
		}).start();
	}

	/**
	 * Only names ending in .apk are installed; other files are kept without any notice.
	 */
	private void install(Context context, File file) {
		if (!file.getName().endsWith(".apk")) {
			return;
		}
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
			// NEW_TASK is required because the application context, not an activity, starts the
			// installer; launch failures are only logged, not passed to any listener.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (Exception e) {
			LogCat.e("install: " + e);
		}
	}
}
