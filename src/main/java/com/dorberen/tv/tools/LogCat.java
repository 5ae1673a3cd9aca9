/*
 * Thin wrapper over Log.e with a default tag; String.valueOf turns a null message into the text
 * null.
 */
package com.dorberen.tv.tools;

import android.util.Log;

/**
 * 日志输出
 */
public class LogCat {
	private static final String TAG = "Vego";

	public static void e(String msg) {
		e(TAG, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}
}
