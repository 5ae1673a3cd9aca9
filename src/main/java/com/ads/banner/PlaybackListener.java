/*
 * Receives the numbered playback events 2, 3 and 4 from MediaPlayerView.
 */
package com.ads.banner;

public interface PlaybackListener {
    public void onPlaybackEvent(int event);
}
