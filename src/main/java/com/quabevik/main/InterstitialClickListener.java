/*
 * Forwards a clicked key to the interstitial ad's listener and returns its answer; with no
 * listener set, the click is reported as unhandled (false).
 */
package com.quabevik.main;

import com.ads.banner.ClickListener;

final class InterstitialClickListener implements ClickListener {
	
	private InterstitialAdCallback callback;
	
	InterstitialClickListener(InterstitialAdCallback isa) {
		
		callback = isa;
	}
	
	public final boolean onClick(String key) {
		
		return (callback.interstitialAd.listener != null ? callback.interstitialAd.listener.onClickInterstitialAd(key) : false);
	}

}
