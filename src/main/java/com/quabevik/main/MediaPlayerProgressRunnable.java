/*
 * Sends a 0x11 refresh to the player's handler, then posts player.progressUpdater on that handler
 * to run again after 1000 ms.
 */
package com.quabevik.main;

final class MediaPlayerProgressRunnable implements Runnable {
	
	private QuabevikMediaPlayer player;
	
	MediaPlayerProgressRunnable(QuabevikMediaPlayer p) {
		
		player = p;
	}

	public final void run() {
		
		player.handler.sendEmptyMessage(0x11);
		player.handler.postDelayed(player.progressUpdater, 1000);
	}

}
