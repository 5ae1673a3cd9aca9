package com.ads.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

import java.io.InputStream;

import com.adsdk.net.LayoutLoader;
import com.download.cache.DeviceUtils;
import com.download.cache.FileStorage;

/**
 * An image view that shows an ad image from its URL: from memory or the file cache when it is
 * there, else downloaded by a BitmapLoadThread, which retries and caches it.
 */
public class ImageLoader2 extends ImageView {
    /** cache folder (the ad's cid) the image is kept under */
    String context;
    /** receives the downloaded bitmap on the main thread */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(final Message message) {
            show((Bitmap) message.obj);
        }
    };
    int retries;
    private BitmapCallback callback;

    public ImageLoader2(final Context context) {
        super(context);
    }

    /** shows the image at url, cached as folder/name; callback hears when it is shown */
    final void load(final String folder, final String url, final String name, final BitmapCallback callback) {
        this.context = folder;
        this.callback = callback;
        Bitmap bitmap = DeviceUtils.getInstance().getBitmap(folder, url);
        if (bitmap == null) {
            bitmap = FileStorage.getInstance().readBitmap(folder, name);
        }
        if (bitmap != null) {
            show(bitmap);
        } else {
            new BitmapLoadThread(this, url, name).start();
        }
    }

    private void show(final Bitmap bitmap) {
        setImageBitmap(bitmap);
        if (this.callback != null) {
            this.callback.onBitmapLoaded(bitmap);
        }
    }

    static Bitmap loadBitmap(final ImageLoader2 loader, final String url) {
        final InputStream in = LayoutLoader.openStream(url);
        if (in == null) {
            return null;
        }
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            try {
                in.close();
            } catch (Exception ex) {
            }
        }
    }
}
