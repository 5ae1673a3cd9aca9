package com.ads.banner;

/**
 * Told of a click on an ad; returns true when it handled the click itself, false to let the SDK
 * open the ad's URL.
 */
public interface ClickListener {
    public boolean onClick(String url);
}
