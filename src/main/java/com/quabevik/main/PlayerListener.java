/*
 * Callbacks for a player's load failure and playback completion.
 */
package com.quabevik.main;

public interface PlayerListener{
    public void onLoadFail();
    public void onCompletion();
}
