/*
 * Tells a listener that ad media playback finished or failed to load.
 */
package com.quabevik.main;

public abstract interface AdMediaPlayerCallback
{
  public abstract void onCompletion();
  
  public abstract void onLoadFail();
}
