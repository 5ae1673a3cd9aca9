/*
 * On the thread that created it, asks the banner to add its close button for
 * MESSAGE_WATH_CLOSEBUTTON; other codes and any exception are ignored.
 */
package com.quabevik.main;

import android.os.Handler;
import android.os.Message;

final class CloseHandler extends Handler
{

	private QuabevikBannerAd banner;

	CloseHandler(QuabevikBannerAd banner){
		super();
		this.banner = banner;
	}

	
	public final void handleMessage(Message msg)
	{
		try
		{
			switch (msg.what)
			{
				case QuabevikBannerAd.MESSAGE_WATH_CLOSEBUTTON:
					banner.addCloseButton();
				break;	
			}
		}
		catch (Exception ea)
		{
			
		}
	}
}
