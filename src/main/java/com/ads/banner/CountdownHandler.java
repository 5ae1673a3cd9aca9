/*
 * Shows the remaining milliseconds in each tick's arg1 as whole seconds on the ad's time label;
 * 15900 becomes "15 s".
 */
package com.ads.banner;

import android.os.Handler;
import android.os.Message;

final class CountdownHandler extends Handler {
    private AdView ad;

    CountdownHandler(final AdView ad) {
        this.ad = ad;
    }

    public final void handleMessage(final Message message) {
        this.ad.timeLabel.setText(message.arg1 / 1000 + " s");
    }
}
