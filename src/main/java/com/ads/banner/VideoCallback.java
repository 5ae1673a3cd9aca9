/*
 * Lets AdView report that playback ended or that preparation timed out.
 */
package com.ads.banner;

public interface VideoCallback {
    public void onPlaybackFinished();

    public void onPlaybackTimeout();
}
