/*
 * Updates the media player screen on the handler's thread. Message 0x11 refreshes the seek bar and
 * the elapsed and total times, 0x12 shows or hides the control bar, and 0x13 closes the player.
 */
package com.quabevik.main;

import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;

final class MediaPlayerControlHandler extends Handler {
	
	private QuabevikMediaPlayer player;
	
	MediaPlayerControlHandler(QuabevikMediaPlayer p) {
		
		player = p;
	}
	
	public final void handleMessage(Message msg) {

		super.handleMessage(msg);
		switch (msg.what) {
		// This is sent every second by MediaPlayerProgressRunnable. When playback is stopped,
		// nothing is refreshed and the playing flag is left unchanged.
		case 0x11:
			if (player.mediaPlayer != null && player.mediaPlayer.isPlaying()) {
				
				player.playing = true;
				player.position = player.mediaPlayer.getCurrentPosition();
				player.seekBar.setProgress(player.toProgress(player.position));
				player.currentTimeText.setText(player.formatTime(player.position, "mm:ss"));
				player.totalTimeText.setText(player.formatTime(player.duration, "mm:ss"));
			}
			break;
			
		case 0x12:
			
			// The controls are shown while playback is paused. While it plays, they are hidden and
			// any pending hideControlsTask is cancelled, since it would only hide them again.
			if (!player.playing) {
				player.controlsVisible = true;
				player.controlLayout.setVisibility(View.VISIBLE);
				break;
			} else {
				player.controlsVisible = false;
				player.controlLayout.setVisibility(View.GONE);
				player.handler.removeCallbacks(player.hideControlsTask);
				break;
			}
			
		case 0x13 :
			player.finish();
			Settings.System.getInt(player.getContentResolver(), 
					Settings.System.ACCELEROMETER_ROTATION, 0);
			break;
		}
	}

}
