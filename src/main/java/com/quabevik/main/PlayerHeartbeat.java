/*
 * Posts message 18 to the player's handler, then schedules the player's hide-controls task five
 * seconds later.
 */
package com.quabevik.main;

final class PlayerHeartbeat implements Runnable {
	
	private QuabevikMediaPlayer player;
	PlayerHeartbeat(QuabevikMediaPlayer player){
		this.player = player;
	}

	public final void run(){
		this.player.handler.sendEmptyMessage(18);
		this.player.handler.postDelayed(this.player.hideControlsTask, 5000L);
	}
}
