/*
 * Each second, sends the player's remaining time to progressHandler in arg1, computed as duration
 * minus position and clamped at 0 (30000 - 12500 = 17500). It then re-sends message 257 to itself
 * after 1000 ms until the view removes it.
 */
package com.ads.banner;

import android.os.Handler;
import android.os.Message;

final class PlaybackProgressHandler extends Handler {
    private MediaPlayerView player;

    PlaybackProgressHandler(final MediaPlayerView player) {
        this.player = player;
    }

    public final void handleMessage(final Message message) {
        super.handleMessage(message);
        final Message tick = new Message();
        final int remaining = this.player.duration - this.player.mediaPlayer.getCurrentPosition();
        tick.arg1 = ((remaining < 0) ? 0 : remaining);
        this.player.progressHandler.sendMessage(tick);
        this.player.progressPoller.sendEmptyMessageDelayed(257, 1000L);
    }
}
