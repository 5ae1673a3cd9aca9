/*
 * Passes each layout result posted by the LayoutLoader worker to its callback, on the thread whose
 * Looper this handler was created on.
 */
package com.adsdk.net;

import android.os.Handler;
import android.os.Message;

import com.adsdk.model.AdBox;

final class ResultHandler extends Handler {

    private LayoutLoader loader;

    ResultHandler(LayoutLoader loader) {
        super();
        this.loader = loader;
    }

    @Override
    public final void handleMessage(Message message) {
        if(this.loader.callback != null) {
            this.loader.callback.requestXmlCallback(((AdBox)message.obj));
        }
    }
}
