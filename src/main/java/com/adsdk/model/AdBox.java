package com.adsdk.model;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * One ad layout as LayoutLoader parses it: the sys and option values and the slots of "box" (banner
 * mode) or "full" (full-screen mode).
 */
public final class AdBox {
    /** sys.dropcache: days a cached resource is kept */
    public long cacheDays;
    /** sys.logserverurl: the impression log is posted here */
    public String logUrl;
    /** banner closebtn: -1 no close button, 0 at once, n after n seconds */
    public int closeDelay = -1;
    /** banner closebtnsize in pixels, 0 for the default size */
    public int closeButtonSize;
    /** option.zoom: 1 scales by the width and keeps each element's ratio */
    public int layoutMode;

    private ArrayList<Slot> slots = new ArrayList<Slot>();
    private int bgColor;
    private int transition;
    private int intval;
    private int clickConfig;
    private int switchPercent;
    private int fullMode;
    private int width;
    private int height;
    private int imgTimeout;

    // "#RRGGBB", "RRGGBB" or "#AARRGGBB"; def when empty or malformed
    static int parseColor(String s, int def) {
        if (s == null || s.trim().length() == 0) {
            return def;
        }
        s = s.trim();
        try {
            return Color.parseColor(s.startsWith("#") ? s : "#" + s);
        } catch (Exception e) {
            return def;
        }
    }

    public final void addSlot(Slot slot) {
        slots.add(slot);
    }

    public final ArrayList getSlots() {
        return slots;
    }

    public final Slot getSlot(int index) {
        return slots.get(index);
    }

    public final Slot getSlotAt(int index) {
        return index >= 0 && index < slots.size() ? slots.get(index) : null;
    }

    public final List<Banner> getAllBanners() {
        ArrayList<Banner> all = new ArrayList<Banner>();
        for (Slot slot : slots) {
            if (slot.getBanners() != null) {
                all.addAll(slot.getBanners());
            }
        }
        return all;
    }

    public final Vector getBannerIds() {
        Vector<Integer> ids = new Vector<Integer>();
        for (Banner banner : getAllBanners()) {
            ids.add(banner.getId());
        }
        return ids;
    }

    /** the first banner of the first fixed slot, shown when no other slot may show */
    public final Banner getDefaultBanner() {
        for (Slot slot : slots) {
            if (slot.getFix() == 1 && slot.getBanners() != null && slot.getBanners().size() > 0) {
                return slot.getBanner(0);
            }
        }
        return null;
    }

    public final void recycle() {
        for (Slot slot : slots) {
            slot.reset();
        }
        slots.clear();
    }

    public final int getAdType() {
        return fullMode;
    }

    public final int getFullMode() {
        return fullMode;
    }

    public final void setFullMode(int fullMode) {
        this.fullMode = fullMode;
    }

    public final int getBackgroundColor() {
        return bgColor;
    }

    public final int getBgColorValue() {
        return bgColor;
    }

    public final void setBgColor(String color) {
        bgColor = parseColor(color, 0);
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

    /** seconds a full-screen ad stays up */
    public final int getInterval() {
        return intval;
    }

    public final void setIntval(int intval) {
        this.intval = intval;
    }

    /** a banner's own interval replaces the layout's */
    public final void setLimit(int limit) {
        this.intval = limit;
    }

    public final int getTransition() {
        return transition;
    }

    public final void setTransition(int transition) {
        this.transition = transition;
    }

    /** option.c: 0 turns ad clicks off */
    public final int getClickConfig() {
        return clickConfig;
    }

    public final void setC(int c) {
        this.clickConfig = c;
    }

    /** option.ic: percent of banner switches reported to the listener */
    public final int getSwitchPercent() {
        return switchPercent;
    }

    public final void setIc(int ic) {
        this.switchPercent = ic;
    }

    /** sys.imgtimeout in milliseconds */
    public final int getTimeout() {
        return imgTimeout;
    }

    public final void setImgTimeout(int imgTimeout) {
        this.imgTimeout = imgTimeout;
    }
}
