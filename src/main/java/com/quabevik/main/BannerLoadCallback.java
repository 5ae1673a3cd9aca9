/*
 * Reports a loaded banner bitmap by passing the stored loader to the banner's loadover callback;
 * the bitmap itself is ignored, and nothing happens without a callback.
 */
package com.quabevik.main;

import android.graphics.Bitmap;

import com.adsdk.model.AdBox;
import com.ads.banner.BitmapCallback;

final class BannerLoadCallback implements BitmapCallback
{

	private QuabevikBannerAd banner;
	private AdBox loader;

	BannerLoadCallback(QuabevikBannerAd banner,AdBox loader){
		this.banner =  banner;
		this.loader = loader;

	}

	

	public final void onBitmapLoaded(Bitmap bitmap)
	{
		if (banner.loadover != null)
			banner.loadover.onResult(loader);
	}

}
