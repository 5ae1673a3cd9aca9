/*
 * Callbacks a banner ad raises when clicked, loaded, failed or switched to another ad.
 */
package com.quabevik.main;

public interface AdListener {
	boolean onClickAd(String url);

	void onReceiveAd(QuabevikBannerAd ad, int code);

	void onReceiveFailed(QuabevikBannerAd ad, int errorCode);

	void onSwitchAd();
}
