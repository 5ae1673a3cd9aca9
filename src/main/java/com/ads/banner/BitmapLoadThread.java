/*
 * Loads a bitmap on a background thread, trying up to three times with a 30-second pause after
 * each null result. On success it caches the bitmap through DeviceUtils and posts it as a message
 * obj to the loader's handler. It then saves the bitmap with FileStorage under the second url.
 */
package com.ads.banner;

import android.graphics.Bitmap;
import android.os.Message;

import com.download.cache.FileStorage;
import com.download.cache.DeviceUtils;

final class BitmapLoadThread extends Thread {
    private String imageUrl;
    private ImageLoader2 loader;
    private String url;

    BitmapLoadThread(final ImageLoader2 loader, final String imageUrl, final String url) {
        this.loader = loader;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    public final void run() {
        // The retry counter lives on the shared ImageLoader2, so it is reset here at the start of
        // each run.
        this.loader.retries = 3;
        while (this.loader.retries > 0) {
            try {
                final Bitmap loadBitmap = ImageLoader2.loadBitmap(this.loader, this.imageUrl);
                if (loadBitmap != null) {
                    this.loader.retries = 0;
                    DeviceUtils.getInstance().putBitmap(this.loader.context, this.imageUrl, true, loadBitmap);

                    final Message message = new Message();
                    message.obj = loadBitmap;
                    this.loader.handler.sendMessage(message);

                    FileStorage.getInstance().saveBitmap(this.loader.context, url, loadBitmap);
                } else {
                    this.loader.retries--;
                    // wait before the next attempt
                    Thread.sleep(30000L);
                }
            } catch (Exception ex) {
            }
        }
    }
}
