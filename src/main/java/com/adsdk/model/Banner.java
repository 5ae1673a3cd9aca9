package com.adsdk.model;

import android.content.Context;

import com.download.cache.DeviceUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * One banner of a slot: its elements (slices), its show time, transition, schedule (sday/eday) and
 * tracking URL.
 */
public final class Banner {
    /** design size of the layout ("w"/"h"), the base the elements' coordinates are given in */
    public int layoutWidth;
    public int layoutHeight;
    /** size of the view the banner is shown in */
    public int width;
    public int height;
    public int showCount;
    /** the banner is shown from startTime (inclusive) until endTime */
    public long startTime = 0;
    public long endTime = Long.MAX_VALUE;

    private Slot slot;
    private ArrayList<AdElement> elements = new ArrayList<AdElement>();
    private int bid;
    private int percent;
    private int intval;
    private int idEncode;
    private int logStart;
    private int transitionType;
    private int transitionSubtype;
    private int bgColor;
    private String track;
    private Context context;
    private String packageUrl;
    private String packageMd5;

    // "yyyy-MM-dd"; -1 when empty or malformed
    private static long parseDay(String day) {
        if (day == null || day.trim().length() == 0) {
            return -1;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(day.trim()).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    public final void setStartDay(String day) {
        long t = parseDay(day);
        startTime = t < 0 ? 0 : t;
    }

    /** the end day is shown to its last moment */
    public final void setEndDay(String day) {
        long t = parseDay(day);
        endTime = t < 0 ? Long.MAX_VALUE : t + 24L * 3600 * 1000;
    }

    public final Slot getSlot() {
        return slot;
    }

    public final void setSlot(Slot slot) {
        this.slot = slot;
    }

    public final ArrayList<AdElement> getElements() {
        return elements;
    }

    public final void addElement(AdElement element) {
        elements.add(element);
    }

    public final void release() {
        elements.clear();
        context = null;
    }

    public final int getBid() {
        return bid;
    }

    public final int getId() {
        return bid;
    }

    public final void setBid(int bid) {
        this.bid = bid;
    }

    public final int getPercent() {
        return percent;
    }

    public final void setPercent(int percent) {
        this.percent = percent;
    }

    /** seconds the banner stays before the next one */
    public final int getDuration() {
        return intval;
    }

    /** seconds a full-screen banner stays up */
    public final int getLimit() {
        return intval;
    }

    public final void setIntval(int intval) {
        this.intval = intval;
    }

    /** 0: the impression is logged when the banner comes in, 1: when it goes out */
    public final int getLogTiming() {
        return logStart;
    }

    public final void setLogStart(int logStart) {
        this.logStart = logStart;
    }

    /** idencode: 1 sends the device id md5-hashed in click and track URLs */
    public final int getClickExtra() {
        return idEncode;
    }

    public final void setIdEncode(int idEncode) {
        this.idEncode = idEncode;
    }

    public final void setTrack(String track, Context context) {
        this.track = track;
        this.context = context;
    }

    public final String getTrackUrl() {
        if (track == null || track.length() == 0 || context == null) {
            return track;
        }
        return DeviceUtils.replacePlaceholders(track, context, idEncode);
    }

    public final void setTransitionType(int transitionType) {
        this.transitionType = transitionType;
    }

    public final void setTransitionSubtype(int transitionSubtype) {
        this.transitionSubtype = transitionSubtype;
    }

    /** transition type 0 switches at once; any other turns the banner in half a second */
    public final int getAnimDuration() {
        return transitionType == 0 ? 0 : 500;
    }

    /** the subtype gives the turn's direction */
    public final int getAnimDegree() {
        if (transitionType == 0) {
            return 0;
        }
        return transitionSubtype % 2 == 0 ? 90 : -90;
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

    public final int getBgColor() {
        return bgColor;
    }

    public final void setBgColor(String color) {
        bgColor = AdBox.parseColor(color, 0);
    }

    public final void setBgColorValue(int color) {
        bgColor = color;
    }

    public final void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    public final void setPackageMd5(String packageMd5) {
        this.packageMd5 = packageMd5;
    }
}
