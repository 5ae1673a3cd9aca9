/*
 * Lays out a banner's elements as children of one FrameLayout, each placed by margins from the
 * top-left corner. Each element uses its sideways or upright geometry, by the banner's shape, when
 * that geometry is set. Video elements are added in a first pass so they come before the others in
 * child order. A pending counter starts at one for the constructor and grows by one per started
 * image load, so completion is reported only when it reaches zero. Html5 pages share one static
 * wait list fed by the single download listener, and clicks are resolved through a view-to-element
 * map before being routed.
 */
package com.ads.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import com.adsdk.banner.AdWebView;
import com.adsdk.model.AdElement;
import com.adsdk.model.AdItem;
import com.adsdk.model.Banner;
import com.adsdk.model.Html5;
import com.adsdk.model.TextItem;
import com.download.cache.DownloadManager;
import com.download.cache.FileStorage;
import com.download.cache.ResultCallback;
import com.quabevik.main.PlayerListener;
import com.quabevik.main.QuabevikBannerAd;

/**
 * Shows one banner: each element (slice) at its place, as an image, a text, an html5 page or a
 * video (an AdView, kept as child 0). Once its images are shown it tells the load callback, or,
 * without one, the finish handler. A click on an element goes to the click listener; when that
 * does not take it, a video element opens the ad video player and any other the ad browser on the
 * element's click URL.
 */
public class BannerFlipperView extends FrameLayout implements View.OnClickListener, BitmapCallback,
        TextClickListener, VideoCallback {
    /**
     * Shared by every instance; it is sent an empty message 0 when a view built without a load
     * callback has finished loading.
     */
    private static Handler finishHandler;
    /** html5 pages whose package is not in yet: DownloadManager tells its one listener of each result, not whose it is */
    private static final ArrayList<ResultCallback> waitingPages = new ArrayList<ResultCallback>();
    /**
     * Set to true once an AdItem element is added; nothing here clears it.
     */
    public boolean hasVideo;
    /** -1 once taken out of the flipper, so that it may be shown again */
    public int state;
    private final Banner banner;
    private final String cid;
    private final BitmapCallback loadCallback;
    /**
     * Maps each child view to the element it shows, so both click paths can find the element; a
     * view missing from it yields null and the click is dropped.
     */
    private final HashMap<View, AdElement> elements = new HashMap<View, AdElement>();
    private QuabevikBannerAd bannerAd;
    private ClickListener clickListener;
    /**
     * Defaults to 1 so that clicks work until setClickListener gives another value.
     */
    private int clickConfig = 1;
    /** images still loading, plus one while the constructor runs */
    private int pending = 1;

    /**
     * Without a load callback, completion goes to the static finish handler instead.
     */
    public BannerFlipperView(final Context context, final Banner banner, final String cid) {
        this(context, banner, cid, null);
    }

    public BannerFlipperView(final Context context, final Banner banner, final String cid, final BitmapCallback loadCallback) {
        super(context);
        this.banner = banner;
        this.cid = cid;
        this.loadCallback = loadCallback;
        setBackgroundColor(banner.getBgColor());
        // A 480x320 banner counts as sideways and uses the h fields; a square or upright banner
        // uses the v fields.
        final boolean sideways = banner.getWidth() > banner.getHeight();
        // Videos go first, so the AdView is child 0 and FrameLayout draws the later elements over
        // it.
        for (AdElement element : banner.getElements()) {
            if (element.getContent() instanceof AdItem) {
                addElement(element, sideways);
            }
        }
        for (AdElement element : banner.getElements()) {
            if (!(element.getContent() instanceof AdItem)) {
                addElement(element, sideways);
            }
        }
        // Drops the constructor's own count. With two images, pending goes 1, 2, 3 while adding.
        // Images shown at once from cache bring it down, but the extra one keeps it above zero
        // until this call. If no image started, it reaches zero here and completion is reported at
        // once with a null bitmap.
        onBitmapLoaded(null);
    }

    public static void setFinishHandler(final Handler handler) {
        finishHandler = handler;
    }

    private static boolean isEmpty(final String s) {
        return s == null || s.length() == 0;
    }

    private void addElement(final AdElement element, final boolean sideways) {
        final Context context = getContext();
        int x = element.getX(), y = element.getY(), w = element.getWidth(), h = element.getHeight();
        String src = element.src;
        String name = element.md5;
        // The orientation's geometry replaces the plain one only when its width is positive. Its
        // image replaces src and md5 only when its src is non-empty, so a slice can move without
        // changing its image.
        if (sideways && element.hWidth > 0) {
            x = element.hx; y = element.hy; w = element.hWidth; h = element.hHeight;
            if (!isEmpty(element.hSrc)) {
                src = element.hSrc;
                name = element.hMd5;
            }
        } else if (!sideways && element.vWidth > 0) {
            x = element.vx; y = element.vy; w = element.vWidth; h = element.vHeight;
            if (!isEmpty(element.vSrc)) {
                src = element.vSrc;
                name = element.vMd5;
            }
        }
        // A fixed size plus top and left margins with top-left gravity puts the slice at absolute
        // coordinates in the frame.
        final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h, Gravity.LEFT | Gravity.TOP);
        lp.leftMargin = x;
        lp.topMargin = y;
        final Object content = element.getContent();
        View view;
        if (content instanceof AdItem) {
            final AdItem video = (AdItem) content;
            final AdView adView = new AdView(context, this.cid, video);
            adView.setBackgroundColor(video.bgColor);
            adView.setCallback(this);
            adView.setOnClickListener(this);
            this.hasVideo = true;
            view = adView;
        } else if (content instanceof TextItem) {
            final SpannableTextView text = new SpannableTextView(context, (TextItem) content);
            // The span listener and the plain view listener both lead to click, through
            // onTextClicked and onClick.
            text.setClickListener(this);
            text.setOnClickListener(this);
            view = text;
        } else if (content instanceof Html5) {
            view = loadHtml5((Html5) content);
        } else {
            final ImageLoader2 image = new ImageLoader2(context);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            image.setOnClickListener(this);
            // Only a non-empty source is counted, since only a started load calls back. The cache
            // name falls back to the URL when no md5 is given.
            if (!isEmpty(src)) {
                this.pending++;
                image.load(this.cid, src, isEmpty(name) ? src : name, this);
            }
            view = image;
        }
        // The view is registered before it is added, so any click on it can already be resolved.
        this.elements.put(view, element);
        addView(view, lp);
    }

    // the package is unpacked to <cid>/<md5>/ and its index.html shown
    private View loadHtml5(final Html5 html5) {
        final Context context = getContext();
        final AdWebView web = new AdWebView(context);
        web.setBackgroundColor(html5.bgColor);
        // The page is queued before the download starts, so a result delivered before
        // startCachedDownload returns still finds it.
        waitingPages.add(new ResultCallback() {
            public void onResult(final Object ret) {
                final String page = FileStorage.getInstance().getEntryPath(cid, html5.md5) + "/index.html";
                // Every waiting page checks each result. A page loads only when the result is TRUE
                // and its own index.html exists. remove(this) makes it load at most once and leave
                // the list, while pages whose file is not there yet keep waiting.
                if (Boolean.TRUE.equals(ret) && new File(page).exists() && waitingPages.remove(this)) {
                    web.loadPage(context, "file://" + page, html5.blank);
                }
            }
        });
        // This replaces DownloadManager's single listener on each call with one that fans out to
        // the shared list. Iterating over a copy lets entries remove themselves inside the loop.
        DownloadManager.getInstance().setListener(new ResultCallback() {
            public void onResult(final Object ret) {
                for (ResultCallback page : new ArrayList<ResultCallback>(waitingPages)) {
                    page.onResult(ret);
                }
            }
        });
        DownloadManager.getInstance().startCachedDownload(html5.packageUrl, this.cid, html5.md5);
        return web;
    }

    @Override
    public final void onBitmapLoaded(final Bitmap bitmap) {
        // The bitmap passed on is the one from whichever call brings the count to zero, or null
        // when that is the constructor's own call.
        if (--this.pending != 0) {
            return;
        }
        if (this.loadCallback != null) {
            this.loadCallback.onBitmapLoaded(bitmap);
        } else if (finishHandler != null) {
            finishHandler.sendEmptyMessage(0);
        }
    }

    public final Banner getBanner() {
        return this.banner;
    }

    public final void setBannerAd(final QuabevikBannerAd bannerAd) {
        this.bannerAd = bannerAd;
    }

    /** clickConfig 0 turns the clicks off */
    public final void setClickListener(final ClickListener clickListener, final int clickConfig) {
        this.clickListener = clickListener;
        this.clickConfig = clickConfig;
    }

    /** the banner's click URL: the first element that has one */
    public final String getClickUrl() {
        // Elements are scanned in order. An element with a null or empty click is skipped, so the
        // result is never null and is "" when no element has a URL.
        for (AdElement element : this.banner.getElements()) {
            if (!isEmpty(element.click)) {
                return element.click;
            }
        }
        return "";
    }

    @Override
    public final void onClick(final View view) {
        click(this.elements.get(view));
    }

    @Override
    public final void onTextClicked(final SpannableTextView view) {
        click(this.elements.get(view));
    }

    private void click(final AdElement element) {
        // This also stops a view that is missing from the map.
        if (element == null || this.clickConfig == 0) {
            return;
        }
        final boolean video = element.getContent() instanceof AdItem;
        // A video element is clickable even without a click URL, since it opens the player; any
        // other element needs one.
        if (!video && isEmpty(element.click)) {
            return;
        }
        // The listener may get a null or empty URL for a video element. Returning true stops the
        // default player or browser action.
        if (this.clickListener != null && this.clickListener.onClick(element.click)) {
            return;
        }
        if (video) {
            final AdItem item = (AdItem) element.getContent();
            QuabevikBannerAd.openMediaplayer(getContext(), this.cid, item.url, item.id, element.lockRotate);
        } else {
            QuabevikBannerAd.openWebView(getContext(), element.click);
        }
    }

    // the banner ad hears the end of the video: the one set, else the full-screen ad holding this view
    private PlayerListener playerListener() {
        if (this.bannerAd != null) {
            return this.bannerAd;
        }
        final ViewParent parent = getParent();
        return parent instanceof PlayerListener ? (PlayerListener) parent : null;
    }

    @Override
    public final void onPlaybackFinished() {
        // With neither a banner ad nor a PlayerListener parent, the event is dropped.
        final PlayerListener listener = playerListener();
        if (listener != null) {
            listener.onCompletion();
        }
    }

    @Override
    public final void onPlaybackTimeout() {
        final PlayerListener listener = playerListener();
        if (listener != null) {
            listener.onLoadFail();
        }
    }
}
