/*
 * Stand-in for the Umeng analytics SDK class com.umeng.analytics.AnalyticsConfig (the served
 * com.umeng.analytics:analytics:6.0.1 lacks enableEncrypt). Only the member the app calls; it keeps
 * the setting locally, as nothing is sent anywhere.
 */
package com.umeng.analytics;

public class AnalyticsConfig {
	private static boolean encrypt;

	public static void enableEncrypt(boolean enable) {
		encrypt = enable;
	}

}
