/*
 * Stores the loaded AdBox on the interstitial ad; a non-null box marks it ready and notifies the
 * listener with code 201.
 */
package com.quabevik.main;

import com.download.cache.ResultCallback;

import com.adsdk.model.AdBox;

final class InterstitialLoadCallback implements ResultCallback {
	
	private QuabevikInterstitialAd interstitialAd;
	
	InterstitialLoadCallback(QuabevikInterstitialAd isa) {
		
		interstitialAd = isa;
	}

	@Override
	public final void onResult(Object result) {
		
		// A null result still overwrites mAdbox but leaves isReady unchanged.
		interstitialAd.mAdbox = (AdBox)result;
		if (interstitialAd.mAdbox != null) {
			interstitialAd.isReady = true;
			if (interstitialAd.listener != null) {
				interstitialAd.listener.onReadyInterstitialAd(201);
			}
		}
	}

}
