package com.quabevik.main;

public interface InterstitialAdListener
{
	boolean onClickInterstitialAd(String url);
    
    void onReadyInterstitialAd(int width);

    void onShowInterstitialAd();

    void onDismissInterstitialAd();
	
}
