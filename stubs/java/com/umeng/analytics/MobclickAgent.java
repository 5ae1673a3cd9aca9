/*
 * Stand-in for the Umeng analytics SDK class com.umeng.analytics.MobclickAgent (the served
 * com.umeng.analytics:analytics:6.0.1 lacks updateOnlineConfig). Only the members the app calls.
 * It does plain local work: it counts events and page/activity sessions in memory and logs them;
 * nothing is sent over the network.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {
	private static final String TAG = "MobclickAgent";
	private static final Map<String, Integer> eventCounts = new HashMap<String, Integer>();
	private static final Map<String, Long> pageStarts = new HashMap<String, Long>();
	private static boolean activityDurationTrack = true;
	private static long resumeTime;

	public static synchronized void onResume(Context context) {
		resumeTime = System.currentTimeMillis();
		if (activityDurationTrack) {
			Log.d(TAG, "resume " + context.getClass().getSimpleName());
		}
	}

	public static synchronized void onPause(Context context) {
		if (activityDurationTrack) {
			Log.d(TAG, "pause " + context.getClass().getSimpleName() + " after " + (System.currentTimeMillis() - resumeTime) + " ms");
		}
	}

	public static synchronized void onPageStart(String page) {
		pageStarts.put(page, System.currentTimeMillis());
	}

	public static synchronized void onPageEnd(String page) {
		Long start = pageStarts.remove(page);
		if (start != null) {
			Log.d(TAG, "page " + page + " " + (System.currentTimeMillis() - start) + " ms");
		}
	}

	public static void onEvent(Context context, String eventId) {
		onEvent(context, eventId, null);
	}

	public static synchronized void onEvent(Context context, String eventId, Map<String, String> map) {
		Integer n = eventCounts.get(eventId);
		n = n == null ? 1 : n + 1;
		eventCounts.put(eventId, n);
		Log.d(TAG, "event " + eventId + " #" + n + (map == null ? "" : " " + map));
	}

	public static synchronized void openActivityDurationTrack(boolean open) {
		activityDurationTrack = open;
	}

	/** The online configuration lives on Umeng's servers; the stand-in has none to fetch. */
	public static void updateOnlineConfig(Context context) {
		Log.d(TAG, "online config: none (stand-in)");
	}
}
