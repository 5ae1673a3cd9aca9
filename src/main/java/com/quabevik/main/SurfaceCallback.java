/*
 * Links the player's preparation to its SurfaceView: the source is prepared when the surface is
 * created, and active playback is paused with its position saved when the surface goes away.
 */
package com.quabevik.main;

import android.view.SurfaceHolder;
import android.view.View;

final class SurfaceCallback implements android.view.SurfaceHolder.Callback
{

	private QuabevikMediaPlayer player;

	SurfaceCallback(QuabevikMediaPlayer player){
		this.player = player;
	}
	@Override
	public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public final void surfaceCreated(SurfaceHolder holder) {
		player.prepareSource(null);
	}

	@Override
	public final void surfaceDestroyed(SurfaceHolder holder) {
		// Unlike pausePlayback, this leaves playing and paused unchanged.
		if (player.mediaPlayer != null && player.playing) {
			player.mediaPlayer.pause();
			player.controlLayout.setVisibility(View.VISIBLE);
			player.position = player.mediaPlayer.getCurrentPosition();

			player.stopProgressUpdates();
		}
	}

}
