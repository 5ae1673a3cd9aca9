/*
 * Timer callback that posts MESSAGE_WATH_CLOSEBUTTON to the banner's handler, so the close button
 * is added on that handler's thread.
 */
package com.quabevik.main;

import java.util.TimerTask;

final class CloseTimerTask extends TimerTask
{

	private QuabevikBannerAd banner;

	CloseTimerTask(QuabevikBannerAd banner){
		super();
		this.banner = banner;
	}

  public final void run()
  {
	  banner.mHandler.sendEmptyMessage(QuabevikBannerAd.MESSAGE_WATH_CLOSEBUTTON);	  
  }
}
