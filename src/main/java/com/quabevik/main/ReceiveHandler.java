/*
 * On any message, tells the banner's listener, if one is set, that an ad was received, passing the
 * banner and code 202.
 */
package com.quabevik.main;

import android.os.Handler;
import android.os.Message;

final class ReceiveHandler extends Handler
{

	private QuabevikBannerAd banner;

	ReceiveHandler(QuabevikBannerAd banner){
		super();
		this.banner = banner;
	}

	public final void handleMessage(Message msg)
	{
		super.handleMessage(msg);

		if(banner.listener!=null)
			banner.listener.onReceiveAd(banner,202);		
	}

}
