/*
 * On any message, whatever its code, asks the banner to build its view from its ad box on this
 * handler's thread.
 */
package com.quabevik.main;

import android.os.Handler;
import android.os.Message;

final class InitHandler extends Handler
{

	private QuabevikBannerAd banner;

	InitHandler(QuabevikBannerAd banner){
		super();
		this.banner = banner;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		banner.initBannerVew(banner.mAdbox);
	}

}
