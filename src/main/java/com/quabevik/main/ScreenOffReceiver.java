/*
 * A broadcast receiver that holds the player passed to its constructor and calls pausePlayback on
 * it only for ACTION_SCREEN_OFF intents. It ignores every other action, so which broadcasts arrive
 * is decided wherever it is registered.
 */
package com.quabevik.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Pauses the ad video when the screen goes off.
 */
final class ScreenOffReceiver extends BroadcastReceiver {
	
	private QuabevikMediaPlayer player;
	
	ScreenOffReceiver(QuabevikMediaPlayer p) {
		
		player = p;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		
		if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
			player.pausePlayback();
		}
	}

}
