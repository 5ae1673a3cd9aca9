/*
 * Callbacks for a full ad's click, failure, ready, show and dismiss events.
 */
package com.quabevik.main;

public interface FullAdListener
{

	boolean onClickFullAd(String url);
    
    void onFailedFullAd(int errorcode);

    void onReadyFullAd(int code);

    void onShowFullAd();

    void onDismissFullAd();
	
}
