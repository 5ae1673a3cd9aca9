package com.adsdk.model;

import android.content.Context;

import com.download.cache.DeviceUtils;

/**
 * One slice of a banner: where it sits, the image it shows (src; vsrc/hsrc upright and sideways in
 * full mode), its click URL and, in place of the image, a text, html5 or video content.
 */
public final class AdElement {
    private int x, y, width, height;
    /** full mode: the slice upright (v) and sideways (h) */
    public int vx, vy, vWidth, vHeight;
    public int hx, hy, hWidth, hHeight;
    public String src, vSrc, hSrc;
    public String md5, vMd5, hMd5;
    /** click URL with the device placeholders filled in */
    public String click;
    public int encType;
    /** passed to the ad video player: 0 free, 1 portrait, 2 landscape */
    public int lockRotate;
    private Object content;

    public final int getX() {
        return x;
    }

    public final void setX(int x) {
        this.x = x;
    }

    public final int getY() {
        return y;
    }

    public final void setY(int y) {
        this.y = y;
    }

    public final int getWidth() {
        return width;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final int getHeight() {
        return height;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setVX(int vx) {
        this.vx = vx;
    }

    public final void setVY(int vy) {
        this.vy = vy;
    }

    public final void setVWidth(int vWidth) {
        this.vWidth = vWidth;
    }

    public final void setVHeight(int vHeight) {
        this.vHeight = vHeight;
    }

    public final void setHX(int hx) {
        this.hx = hx;
    }

    public final void setHY(int hy) {
        this.hy = hy;
    }

    public final void setHWidth(int hWidth) {
        this.hWidth = hWidth;
    }

    public final void setHHeight(int hHeight) {
        this.hHeight = hHeight;
    }

    public final void setSrc(String src) {
        this.src = src;
    }

    public final void setVSrc(String vSrc) {
        this.vSrc = vSrc;
    }

    public final void setHSrc(String hSrc) {
        this.hSrc = hSrc;
    }

    public final void setMd5(String md5) {
        this.md5 = md5;
    }

    public final void setVMd5(String vMd5) {
        this.vMd5 = vMd5;
    }

    public final void setHMd5(String hMd5) {
        this.hMd5 = hMd5;
    }

    public final void setEncType(int encType) {
        this.encType = encType;
    }

    public final void setLockRotate(int lockRotate) {
        this.lockRotate = lockRotate;
    }

    /** idEncode is the banner's idencode (Banner.getClickExtra) */
    public final void setClick(String click, Context context, int idEncode) {
        this.click = click == null || click.length() == 0 ? click : DeviceUtils.replacePlaceholders(click, context, idEncode);
    }

    /** the TextItem, Html5 or AdItem shown in place of the image; null for an image */
    public final Object getContent() {
        return content;
    }

    public final void setText(TextItem text) {
        this.content = text;
    }

    public final void setHtml5(Html5 html5) {
        this.content = html5;
    }

    public final void setVideo(AdItem video) {
        this.content = video;
    }
}
