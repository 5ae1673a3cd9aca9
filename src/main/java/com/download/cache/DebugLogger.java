package com.download.cache;

import android.content.Context;
import android.os.Environment;

import com.quabevik.main.QuabevikManager;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DebugLogger {
	private File logFile;
	private File logDir;
	private String fileName;
	private String tag;
	private static Context context;

	public DebugLogger(final Context context, final String tag,
			final String fileName) {
		DebugLogger.context = context;
		this.fileName = fileName;
		this.tag = tag;
	}

	public final void log(final String msg) {
		if (!QuabevikManager.getDebug())
			return;
		if (this.logFile == null) {
			if (Environment.getExternalStorageState().equals("mounted"))
				this.logDir = new File(Environment.getExternalStorageDirectory(), "quabevik");
			else
				this.logDir = new File(context.getFilesDir(), "quabevik");
			if (!this.logDir.exists()) {
				this.logDir.mkdirs();
			}
			File dir = new File(this.logDir, "log");
			if (!dir.exists())
				dir.mkdirs();
			this.logFile = new File(dir, this.fileName);
			if (!this.logFile.exists())
				try {
					this.logFile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		try (FileWriter writter = new FileWriter(this.logFile, true)) {
			BufferedWriter bw = new BufferedWriter(writter);
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			bw.append(df.format(new Date()) + "->");
			if (this.tag != null && this.tag.length() > 0)
				bw.append(this.tag + "   ");
			bw.append(msg);
			bw.append("\r\n");
			bw.close();
			writter.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
