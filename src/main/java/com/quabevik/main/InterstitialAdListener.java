/*
 * Callbacks for an interstitial ad's click, ready, show and dismiss events.
 */
package com.quabevik.main;

public interface InterstitialAdListener
{
	boolean onClickInterstitialAd(String url);
    
    void onReadyInterstitialAd(int code);

    void onShowInterstitialAd();

    void onDismissInterstitialAd();
	
}
