/*
 * Builds the banner's layout request on the handler thread. Unless msg.what is -101, msg.obj
 * carries the base url, which is stored in banner.URL; a null url reports error 501. The request
 * url comes from the banner's id and size. The LayoutLoader gets the banner and screen definition
 * heights as extras, or the height and SizeConfig.maxCount when both width and height are
 * positive. Any exception reports 501 to the listener and a null result to loadover.
 */
package com.quabevik.main;

import android.os.Handler;
import android.os.Message;

import com.adsdk.net.LayoutLoader;
import com.download.cache.SizeConfig;

final class UrlHandler extends Handler
{

	private QuabevikBannerAd banner;

	UrlHandler(QuabevikBannerAd banner){
		super();
		this.banner = banner;
	}

	public final void handleMessage(Message msg)
	{
		try
		{
			if (msg.what != -101)
			{
				banner.URL = (String) msg.obj;
				if (banner.URL == null)
				{
					banner.listener.onReceiveFailed(banner, 501);
					return;
				}
			}

			String url = banner.getUrlAddress(banner.mCID, banner.mSize, banner.mWidth, banner.mHeight);

			if (banner.mLog != null)
				banner.mLog.log("adress-url:" + url);
			// A zero height falls back to the banner's default height before the loader copies it.
			if (banner.mHeight == 0)
				banner.mHeight = banner.bannerDefinitionHeight;

			banner.requestJSON = new LayoutLoader(banner.mContext, banner.mCID, url, banner);
			if (banner.isfullAd)
			{
				banner.requestJSON.limitRetries(1);
			}

			banner.requestJSON.width = banner.mWidth;
			banner.requestJSON.height = banner.mHeight;
			banner.requestJSON.extraWidth = banner.bannerDefinitionHeight;
			banner.requestJSON.extraHeight = banner.screenDefinitionHeight;

			if (banner.mWidth > 0 && banner.mHeight > 0)
			{
				banner.requestJSON.extraWidth = banner.mHeight;
				banner.requestJSON.extraHeight = SizeConfig.maxCount;
			}
		}
		catch (Exception e)
		{
			if (banner.mLog != null)
				banner.mLog.log("url-handler:" + e);
			if (banner.listener != null)
				banner.listener.onReceiveFailed(banner, 501);
			if (banner.loadover != null)
				banner.loadover.onResult(null);
		}
	}
}
