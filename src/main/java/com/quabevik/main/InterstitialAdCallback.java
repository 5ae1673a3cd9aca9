/*
 * Attaches a click listener to a built interstitial view so its clicks reach the interstitial's
 * listener, using click settings from the AdBox of mQuabevikFull.
 */
package com.quabevik.main;

import com.ads.banner.BannerFlipperView;
import com.download.cache.ResultCallback;

final class InterstitialAdCallback implements ResultCallback {
	
	final QuabevikInterstitialAd interstitialAd;
	
	InterstitialAdCallback(QuabevikInterstitialAd isad) {
		
		interstitialAd = isad;
	}

	@Override
	public final void onResult(Object result) {
		
		// Null or non-view results are ignored.
		if (result != null && result instanceof BannerFlipperView) {
			((BannerFlipperView)result).setClickListener(new InterstitialClickListener(this), interstitialAd.mQuabevikFull.getAdBox().getClickConfig());
		}
	}
}
