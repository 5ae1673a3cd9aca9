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
        final Message message2 = new Message();
        final int n = this.player.duration - this.player.mediaPlayer.getCurrentPosition();
        message2.arg1 = ((n < 0) ? 0 : n);
        this.player.progressHandler.sendMessage(message2);
        this.player.progressPoller.sendEmptyMessageDelayed(257, 1000L);
    }
}
