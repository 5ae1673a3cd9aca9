package com.adsdk.model;

/**
 * The html5 page of a slice: a zip package (packageUrl) unpacked under its md5; blank opens its
 * links in the ad browser instead of in place.
 */
public final class Html5 {
    public String md5;
    public String packageUrl;
    public boolean blank;
    public int bgColor;

    public final void setBgColor(String color) {
        bgColor = AdBox.parseColor(color, 0);
    }
}
