/*
 * Wraps Scroller.getCurrVelocity, which reports the current scroll speed and exists from Ice Cream
 * Sandwich on, as a static helper.
 */
package com.dorberen.tv.ui.widget;

import android.annotation.TargetApi;
import android.os.Build;
import android.widget.Scroller;

class ScrollerCompatIcs {

    /**
     * 用于获取当前的速度。
     * @param scroller scroller的实例
     * @return 当前的速度。
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static float getCurrVelocity(Scroller scroller) {
        return scroller.getCurrVelocity();
    }
}
