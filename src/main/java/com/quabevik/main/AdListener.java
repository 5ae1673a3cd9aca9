/*
 * Callbacks a banner ad raises when clicked, loaded, failed or switched to another ad.
 */
package com.quabevik.main;

public interface AdListener {
	boolean onClickAd(String paramString);

	void onReceiveAd(QuabevikBannerAd paramQuabevikBannerAd, int paramInt);

	void onReceiveFailed(QuabevikBannerAd paramQuabevikBannerAd, int paramErrorCode);

	void onSwitchAd();
}
