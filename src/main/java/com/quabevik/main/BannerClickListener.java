/*
 * Forwards a banner click url to the banner's listener and returns its answer, or false when no
 * listener is set.
 */
package com.quabevik.main;

import com.ads.banner.ClickListener;

final class BannerClickListener implements ClickListener
{

	private QuabevikBannerAd banner;

	BannerClickListener(QuabevikBannerAd banner){
		this.banner = banner;
	}
	
	@Override
	public final boolean onClick(String url)
	{
		if(banner.listener!=null)
		    return banner.listener.onClickAd(url);
		
		return false;
	}

}
