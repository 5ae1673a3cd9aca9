/*
 * Shows short toast messages, either at the platform's default position or centred on screen.
 */
package com.dorberen.tv.tools;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 提示信息
 */
public class AlertUtils {

	public static void alert(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 居中显示的提示
	 */
	public static void alertStyle(Context context, String msg) {
		Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		// Zero offsets keep the toast exactly at the centre.
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
}
