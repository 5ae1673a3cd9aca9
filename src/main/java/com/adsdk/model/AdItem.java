package com.adsdk.model;

/**
 * The video of a slice: its URL, the name it is cached under (its md5) and its colours.
 */
public final class AdItem {
    /** cache file name of the video (its md5) */
    public String id;
    public String url;
    public int bgColor;
    private int timeColor = 0xFFFFFFFF;

    public final void setBgColor(String color) {
        bgColor = AdBox.parseColor(color, 0xFF000000);
    }

    public final void setTimeColor(String color) {
        timeColor = AdBox.parseColor(color, 0xFFFFFFFF);
    }

    /** colour of the remaining-time label */
    public final int getTextColor() {
        return timeColor;
    }
}
