/*
 * Once a full-screen ad's view is built, attaches a listener that forwards clicks to the full ad's
 * listener, using its banner AdBox's click configuration.
 */
package com.quabevik.main;

import com.ads.banner.BannerFlipperView;
import com.download.cache.ResultCallback;

final class FullAdCallback implements ResultCallback {
	
	final QuabevikFullAd fullAd;
	
	FullAdCallback(QuabevikFullAd fd) {
		
		fullAd = fd;
	}

	@Override
	public final void onResult(Object result) {
		
		// Null or non-view results are ignored.
		if (result != null && result instanceof BannerFlipperView) {
			((BannerFlipperView)result).setClickListener(new FullAdClickListener(this), fullAd.mQuabevikBannerAd.getAdBox().getClickConfig());
		}
	}

}
