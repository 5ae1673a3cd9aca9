/*
 * Holds a slice's text, its style values and two colours. The colour setters parse a colour string
 * and keep opaque black text or a transparent background when the string is empty or malformed.
 */
package com.adsdk.model;

/**
 * The text of a slice and its style.
 */
public final class TextItem {
    public String text;
    public int textSize;
    public int bold;
    public int italic;
    public int underline;
    public int wrap;
    private int color = 0xFF000000;
    private int bgColor = 0;

    public final void setColor(String color) {
        this.color = AdBox.parseColor(color, 0xFF000000);
    }

    public final void setBgColor(String color) {
        this.bgColor = AdBox.parseColor(color, 0);
    }

    public final int getTextColor() {
        return color;
    }

    public final int getBackgroundColor() {
        return bgColor;
    }
}
