/*
 * Shows server-driven banner ads inside an Android FrameLayout and reports how each load ends. A
 * constructor matches the requested size against the screen, stores the screen's pixel width and
 * height in the static SizeConfig fields, and then either starts a DomainFetcher or posts message
 * -101 to mDomainHandle. An AdBox later arrives through requestXmlCallback; resetRealSize rescales
 * its elements, and initBannerVew then builds either a ViewFlipper driven by a BannerRotator or a
 * single BannerFlipperView. Each shown banner is logged by putLogToShowTimeHashMap, and
 * listenerSwitch decides which banner changes reach the AdListener. SizeConfig, URL and
 * readLogServerTime are static, so every instance in the process shares them.
 */
package com.quabevik.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.adsdk.model.AdBox;
import com.adsdk.model.AdElement;
import com.adsdk.model.Banner;
import com.adsdk.model.Slot;
import com.adsdk.net.DomainFetcher;
import com.adsdk.net.LayoutCallback;
import com.adsdk.net.LayoutLoader;
import com.ads.banner.AdView;
import com.ads.banner.BannerFlipperView;
import com.download.cache.DebugLogger;
import com.download.cache.DeviceUtils;
import com.download.cache.FileStorage;
import com.download.cache.LogFileReader;
import com.download.cache.ResultCallback;
import com.download.cache.SizeConfig;
import com.download.cache.TrackingQueue;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;
import java.util.Timer;
import java.util.Vector;

/**
 * Callbacks come from three sides: the layout loader calls requestXmlCallback, a media player
 * calls onCompletion and onLoadFail, and the close button calls onClick. Each forwards its outcome
 * to the AdListener, the load-over callback or the media player callback.
 */
public class QuabevikBannerAd extends FrameLayout implements View.OnClickListener,
		LayoutCallback, PlayerListener {
	/**
	 * When true, getUrlAddress swaps an explicit width and height whenever the width is the
	 * larger, so a landscape request asks for a portrait-shaped ad.
	 */
	boolean isfullAd = false;
	/**
	 * Receives the BannerFlipperView built for a non-zero ad type before that view gets its layout
	 * params and is added here.
	 */
	ResultCallback fullAdCallbackBannerView;

	public void setFullAdCallbackBannerView(
			ResultCallback fullAdCallbackBannerView) {
		this.fullAdCallbackBannerView = fullAdCallbackBannerView;
	}

	/**
	 * Called with null on the failure paths of requestXmlCallback and initBannerVew.
	 */
	ResultCallback loadover;

	public void setLoadOverCallback(ResultCallback act) {
		loadover = act;
	}

	/**
	 * Size type codes sent as the "w" request parameter; checkBannerSizeType picks the first three
	 * on portrait screens and the last three on landscape ones.
	 */
	public static final byte QUABEVIK_SIZE_480x75 = 11;
	public static final byte QUABEVIK_SIZE_720x110 = 12;
	public static final byte QUABEVIK_SIZE_1080x160 = 13;
	public static final byte QUABEVIK_SIZE_854x57 = 18;
	public static final byte QUABEVIK_SIZE_1280x85 = 19;
	public static final byte QUABEVIK_SIZE_1920x128 = 20;
	/**
	 * Indexed in parallel with SizeConfig.screenSizes by checkSize, so entry i is the type chosen
	 * when screenSizes[i] is the nearest width.
	 */
	private static final int[] QUABEVIK_SIZEARRAY = { QUABEVIK_SIZE_480x75,
			QUABEVIK_SIZE_720x110, QUABEVIK_SIZE_1080x160, QUABEVIK_SIZE_854x57,
			QUABEVIK_SIZE_1280x85, QUABEVIK_SIZE_1920x128 };
	public final static int FILL = ViewGroup.LayoutParams.FILL_PARENT;
	public final static int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;
	/**
	 * Prefix of every request address built in getUrlAddress; while it is null, empty or still
	 * "[DOMAIN]", init asks DomainFetcher for a domain if a public id is set.
	 */
	protected static String URL = "[DOMAIN]";
	public static final String LOGLISTENERFOLDER = "loglistener";
	static final String TAG = "QuabevikBanner";
	public static int TestLogCount = 0;
	public static int TestLogSendCount = 0;
	public static int TestTrackCount = 0;

	Vector defaultBannerIndexVector;

	int mSize;
	Context mContext;
	AdBox mAdbox;
	private TextView testInfoTextView;
	Timer mCButtonTimer;
	int mWidth;
	int mHeight;
	String mCID;
	String mAdMVSpaceid;
	boolean isFirstVideoOrHtml5 = false;
	LayoutLoader requestJSON;
	private AdMediaPlayerCallback mPlayerCallback = null;
	private ArrayList tracks = new ArrayList();
	ViewFlipper viewFlipper;
	Banner bannerFull;
	ImageView mCloseButton;
	/**
	 * Static, so the five-second throttle on log uploads in initBannerVew applies to all banner
	 * instances together rather than to each one.
	 */
	private static long readLogServerTime;
	View.OnClickListener mCloseButtonOnClickListener;
	BannerClickListener bannerOnClickListener = new BannerClickListener(this);
	Vector bannerIndexVercor;
	int bannerIndex;
	BannerRotator mViewFlipperThread;
	/**
	 * Receives either the DomainFetcher result or the -101 message that init posts; clear() drops
	 * it.
	 */
	Handler mDomainHandle = new UrlHandler(this);

	int curBannerCount = 0;
	private final String COPYBANNERVIEW = "copy";

	HashMap bannerViewHash;

	/**
	 * Built once per instance by listenerSwitch as a shuffled list of 100 ones and zeros;
	 * randomOnSwitchAdIndex walks it in a cycle.
	 */
	private ArrayList randomOnSwitchAdArrayList;
	private int randomOnSwitchAdIndex;

	static final int MESSAGE_WATH_CLOSEBUTTON = 0;
	private final static int DayToSeconds = 3600 * 1000 * 24;
	/**
	 * Upload modes for LogSendTask: Mer sends one show record at once from
	 * putLogToShowTimeHashMap, and Nat is the throttled upload started from initBannerVew.
	 */
	private static final int SendLogType_Mer = 0;
	private static final int SendLogType_Nat = 1;
	private long sendLogToServerTime = 0;
	/**
	 * Folder and file to which show records are appended while the device has no network.
	 */
	private static final String SERVERLOGFOLDERNAME = "serverlog";
	private static final String SERVERLOGFILENAME = "log";
	public static final String SOLUTIONLOGNAME = "solutionlog_";
	public static final String SysDataFolderName = "sysdata";
	private static final String SysDataFileName_DeleteResCacheLastTime = "delrescachelast";
	protected Banner getFullBanner() {
		return bannerFull;
	}

	/**
	 * Size -1 leaves width -1, so init takes the screen width, and getUrlAddress treats size -1 as
	 * "derive the type from the screen".
	 */
	public QuabevikBannerAd(Context context, String cid) {
		this(context, cid, (byte) -1);
	}

	/**
	 * Height is stored as 0, so only the size type describes the ad. An unrecognized size code
	 * leaves width at -1, which init turns into the screen width.
	 */
	protected QuabevikBannerAd(Context context, String cid, byte size) {
		super(context);
		// map the size type to its design width
		int width = -1;
		if (size == QUABEVIK_SIZE_480x75) {
			width = 480;
		} else if (size == QUABEVIK_SIZE_720x110) {
			width = 720;
		} else if (size == QUABEVIK_SIZE_1080x160) {
			width = 1080;
		} else if (size == QUABEVIK_SIZE_854x57) {
			width = 854;
		} else if (size == QUABEVIK_SIZE_1280x85) {
			width = 1280;
		} else if (size == QUABEVIK_SIZE_1920x128) {
			width = 1920;
		}
		init(context, cid, size, width, 0);

	}

	public QuabevikBannerAd(Context context, String cid, int width, int height) {
		this(context, cid, width, height, false);

	}

	/**
	 * checkSize derives the size type from the width; init resolves a width or height of -1 or -2
	 * afterwards.
	 */
	protected QuabevikBannerAd(Context context, String cid, int width, int height,boolean fullAd) {
		super(context);
		isfullAd = fullAd;
		init(context, cid, checkSize(width), width, height);
	}

	protected QuabevikBannerAd(Context context, String cid, int width) {
		super(context);
		init(context, cid, checkSize(width), width, 0);
	}

	/**
	 * Returns the type whose screen width is nearest to w. The search starts from 480x75 at
	 * distance |w-480|, and the strict comparison keeps the earlier match on a tie, so a width no
	 * closer to any entry than to 480 stays 480x75. SizeConfig.screenSizes must have no more
	 * entries than QUABEVIK_SIZEARRAY, because the same index reads both.
	 */
	private int checkSize(int w) {
		int size = QUABEVIK_SIZE_480x75;
		int min = Math.abs(w - 480);
		int tmp = 0;
		int i = 0;
		for (i = 0; i < SizeConfig.screenSizes.length; i++) {
			tmp = Math.abs(w - SizeConfig.screenSizes[i]);
			if (tmp < min) {
				min = tmp;
				size = QUABEVIK_SIZEARRAY[i];
			}
		}
		return size;
	}

	DebugLogger mLog;

	/**
	 * Builds the visible ad from a freshly received AdBox and notifies the listener. It also
	 * starts a network log upload and cache cleanup, at most once every five seconds across all
	 * instances.
	 */
	final void initBannerVew(AdBox mAdbox) {

		resetRealSize(mAdbox);

		// Ad type 0 rotates banners in a ViewFlipper; any other type shows one randomly chosen
		// banner.
		if (mAdbox.getAdType() == 0)
		{
			boolean blnShowInfo = false;
			ArrayList tmpSlots = mAdbox.getSlots();
			Iterator tmpSlotsIT = tmpSlots.iterator();

			// Stops at the first slot that can show. An empty slot list leaves blnShowInfo false,
			// so the listener gets failure 401.
			while (tmpSlotsIT.hasNext()) {
				Slot tmpSlot = (Slot) tmpSlotsIT.next();
				blnShowInfo = tmpSlot.canShow();
				if (blnShowInfo)
					break;
			}
			if (mLog != null)
				mLog.log("requestXmlCallback:" + blnShowInfo);
			if (blnShowInfo) {
				Context mContext = getContext();
				viewFlipper = new ViewFlipper(mContext);
				viewFlipper.setLayoutParams(new FrameLayout.LayoutParams(
						mAdbox.getWidth(), mAdbox.getHeight()));
				addView(viewFlipper);
				// A delay of 0 adds the close button at once, a positive delay adds it after that
				// many seconds via CloseTimerTask, and a negative delay never schedules it here.
				if (mAdbox.closeDelay == 0) {
					addCloseButton();
				} else if (mAdbox.closeDelay > 0) {
					if (mCButtonTimer != null) {
						mCButtonTimer.cancel();
						mCButtonTimer = null;
					}
					mCButtonTimer = new Timer();
					mCButtonTimer.schedule(new CloseTimerTask(this),
							mAdbox.closeDelay * 1000);
				}
				// Stops any earlier rotator before creating a new one, so the old rotation does
				// not keep running beside the new one.
				try {
					if (mViewFlipperThread != null)
						mViewFlipperThread.stop();
					mViewFlipperThread = new BannerRotator(this, mAdbox);
				} catch (Exception ex) {
					if (mLog != null)
						mLog.log("requestXmlCallback ViewFlipperTurnThread excepton:"
								+ ex.getMessage());
				}
				try {
					if (mLog != null)
						mLog.log("onReceiveAd");
					if (listener != null)
						listener.onReceiveAd(this, 201);
				} catch (Exception ex) {
				}
			} else {
				if (mLog != null)
					mLog.log("onReceiveFailed 1");
				if (listener != null)
					listener.onReceiveFailed(this, 401);
			}
		} else {
			try {
				Vector tmpBannerIDs = mAdbox.getBannerIds();
				// nextInt already returns 0 to size-1. An empty id list makes it throw, and the
				// catch below reports that as failure 0 and calls loadover with null.
				int index = Math
						.abs(new Random(System.currentTimeMillis())
								.nextInt(tmpBannerIDs.size()));
				int bannerID = ((Integer) tmpBannerIDs.get(index)).intValue();
				{
					// Falls back to the first banner of slot 0 when no banner carries the drawn
					// id.
					bannerFull = mAdbox.getSlot(0).getBanner(0);
					for (int i = 0; i < mAdbox.getAllBanners().size(); i++) {
						Banner tmpObject = mAdbox.getAllBanners().get(
								i);
						if (tmpObject.getId() == bannerID) {
							bannerFull = tmpObject;
							break;
						}
					}
				}
				// A positive banner limit overrides the AdBox limit; zero or less leaves the AdBox
				// value unchanged.
				if (bannerFull.getLimit() > 0) {
					mAdbox.setLimit(bannerFull.getLimit());
				}
				BannerFlipperView subview = new BannerFlipperView(mContext,
						bannerFull, mCID, new BannerLoadCallback(this, mAdbox));
				if(fullAdCallbackBannerView!=null)
					fullAdCallbackBannerView.onResult(subview);
				subview.setLayoutParams(new FrameLayout.LayoutParams(mAdbox
						.getWidth(), mAdbox.getHeight()));
				addView(subview);
			} catch (Exception ex) {
				Log.e(TAG, String.valueOf(ex.getMessage()));
				if (listener != null)
					listener.onReceiveFailed(this, 0);
				if (loadover != null)
					loadover.onResult(null);
			}
		}

		// Runs after either branch, even after a failure. It starts uploads only when
		// getNetworkType2 reports a network, but resets the timer either way.
		long now = System.currentTimeMillis();
		if (now - readLogServerTime > 5000) {
			if (DeviceUtils.getNetworkType2(mContext) != 0) {
				new LogSendTask(this, SendLogType_Nat).execute(new String[0]);
				LogFileReader.getInstance();
				new CacheCleanTask(this).execute(new String[0]);
			}
			readLogServerTime = System.currentTimeMillis();
		}
	}

	/**
	 * Device and size parameters appended, as a query, to each online show record. For example,
	 * mWidth 720 and mHeight 0 give _w=720 and _h=0.
	 */
	private HashMap getPostPara() {
		HashMap postPara = new HashMap();
		postPara.put("_x", "0");
		postPara.put("_y", "0");
		postPara.put("_w", mWidth + "");
		postPara.put("_h", mHeight + "");
		postPara.put("_jr", DeviceUtils.getNetworkType2(mContext) + "");
		postPara.put("_gys", DeviceUtils.getOperatorType(mContext));
		postPara.put("_cs", android.os.Build.MANUFACTURER);
		postPara.put("_jx", android.os.Build.MODEL);
		postPara.put("_pt", "Android_" + android.os.Build.VERSION.RELEASE);
		return postPara;
	}

	/**
	 * Empties and nulls the collections, views, timer and callbacks, and recycles the AdBox.
	 * Before the flipper is emptied, it releases the video player of the current banner. Any
	 * exception is swallowed, so a partial failure skips the remaining steps.
	 */
	private synchronized void clear() {

		try {
			if (tracks != null) {
				tracks.clear();
				tracks = null;
			}
			if (bannerViewHash != null) {
				bannerViewHash.clear();
			}
			bannerViewHash = null;
			if (bannerIndexVercor != null) {
				bannerIndexVercor.clear();
				bannerIndexVercor = null;
			}
			if (defaultBannerIndexVector != null) {
				defaultBannerIndexVector.clear();
				defaultBannerIndexVector = null;
			}

			// A video banner keeps its AdView as child 0, so the player is released before the
			// views go.
			BannerFlipperView flip = viewFlipper == null ? null
					: (BannerFlipperView) viewFlipper.getCurrentView();
			if (flip != null && flip.hasVideo) {
				AdView adv = (AdView) flip.getChildAt(0);
				adv.releasePlayer();
				adv.setVisibility(View.GONE);
			}
			if (viewFlipper != null) {
				viewFlipper.removeAllViews();
				viewFlipper = null;
			}
			requestJSON = null;
			mCloseButton = null;
			mLog = null;
			bannerFull = null;
			if (mAdbox != null)
				mAdbox.recycle();
			mAdbox = null;
			loadover = null;
			mDomainHandle = null;
			if (mCButtonTimer != null)
				mCButtonTimer.cancel();
			mCButtonTimer = null;

		} catch (Exception e) {
		}
		System.gc();

	}

	/**
	 * Stops the rotator and the layout loader, then clears state. If requestJSON is already null,
	 * stop() throws, the catch absorbs it, and clear() still runs.
	 */
	public synchronized void release() {
		try {
			if (mViewFlipperThread != null)
				mViewFlipperThread.stop();
			requestJSON.stop();
			requestJSON = null;
		} catch (Exception ex) {
		}
		clear();
		System.gc();

	}

	boolean isFirstPutBanner = false;

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// When isFirstPutBanner is set, reattaching to a window logs another show of the banner
		// now in the flipper.
		if (isFirstPutBanner) {
			putLogToShowTimeHashMap(((BannerFlipperView) viewFlipper.getCurrentView()).getBanner());
		}
	}

	/**
	 * Hides the close button when playback finishes, then passes the event on.
	 */
	@Override
	public void onCompletion() {
		if (mCloseButton != null) {
			mCloseButton.setVisibility(View.GONE);
		}
		if (mPlayerCallback != null)
			mPlayerCallback.onCompletion();
	}

	@Override
	public void onLoadFail() {

		if (mPlayerCallback != null)
			mPlayerCallback.onLoadFail();
	}

	protected void putLogToShowTimeHashMap(Banner tmpBanner) {
		putLogToShowTimeHashMap(tmpBanner, false);
	}

	/**
	 * Records one show of a banner and queues its tracking URL. The replay flag has no effect in
	 * this method.
	 */
	protected void putLogToShowTimeHashMap(Banner tmpBanner, boolean replay) {
		if (tmpBanner != null) {

			// Key format is cid,slotId,bannerId; for example cid "A", slot 3 and banner 12 give
			// "A,3,12", stored as "A,3,12,1".
			String tmpKey = mCID + "," + tmpBanner.getSlot().getSid() + ","
					+ tmpBanner.getId();
			if (tmpBanner.getTrackUrl() != null
					&& tmpBanner.getTrackUrl().length() > 0) {
				tracks.add(tmpBanner.getTrackUrl());
			}
			// Tracking URLs are only queued on an online show, so those gathered while offline
			// wait in tracks until the next online show flushes them all.
			if (DeviceUtils.getNetworkType2(mContext) == 0) {
				// no network: keep the show log on disk for a later upload
				StringBuffer serverLogStringBuffer = new StringBuffer();
				serverLogStringBuffer.append(tmpKey);
				serverLogStringBuffer.append(",1");
				serverLogStringBuffer.append("\n");

				FileStorage.getInstance().appendString(SERVERLOGFOLDERNAME,
						SERVERLOGFILENAME, serverLogStringBuffer.toString());
			} else {
				StringBuffer stringBuffer = new StringBuffer();
				stringBuffer.append(tmpKey);
				stringBuffer.append(",1");
				stringBuffer.append(",");
				stringBuffer.append(DeviceUtils.buildQuery(getPostPara()));
				stringBuffer.append("\n");

				// The online record adds the post parameters after the count, so "A,3,12,1," is
				// followed by the query string and a newline.
				new LogSendTask(this, SendLogType_Mer).execute(new String[] { stringBuffer
						.toString() });

				TrackingQueue.getInstance().enqueueUrls(tracks);
				tracks.clear();
			}
		}
	}

	protected void setADID_MV(String adMVSpaceid) {
		mAdMVSpaceid = adMVSpaceid;
	}

	/**
	 * Picks a banner size type from the screen's pixel width (usedCount) against its height
	 * (maxCount), and sets the matching design height. A 720x1280 portrait screen yields 720x110
	 * with height 110. A 1280x720 landscape screen reaches the else branch and yields 1280x85 with
	 * height 85.
	 */
	private int checkBannerSizeType() {

		int type = 0;
		if (SizeConfig.usedCount < SizeConfig.maxCount) {
			if (SizeConfig.usedCount >= 1080) {
				bannerDefinitionHeight = 160;
				type = QUABEVIK_SIZE_1080x160;
			} else if (SizeConfig.usedCount >= 720) {
				bannerDefinitionHeight = 110;
				type = QUABEVIK_SIZE_720x110;
			} else {
				bannerDefinitionHeight = 75;
				type = QUABEVIK_SIZE_480x75;
			}
		} else {
			if (SizeConfig.usedCount >= 1920) {
				bannerDefinitionHeight = 128;
				type = QUABEVIK_SIZE_1920x128;
			} else if (SizeConfig.usedCount >= 1280) {
				bannerDefinitionHeight = 85;
				type = QUABEVIK_SIZE_1280x85;
			} else {
				bannerDefinitionHeight = 57;
				type = QUABEVIK_SIZE_854x57;
			}
		}
		return type;
	}

	/**
	 * Same orientation split as checkBannerSizeType, returning 6, 4 or 1 and setting a screen
	 * design height. A portrait width of 1080 keeps type 6 with 1920; a landscape width of 800
	 * gives type 1 with 480.
	 */
	private int chechScreenSizeType() {

		int type = 6;
		if (SizeConfig.usedCount < SizeConfig.maxCount) {
			if (SizeConfig.usedCount >= 1080) {
				screenDefinitionHeight = 1920;
			} else if (SizeConfig.usedCount >= 720) {
				type = 4;
				screenDefinitionHeight = 1280;
			} else {
				type = 1;
				screenDefinitionHeight = 854;

			}
		} else {
			if (SizeConfig.usedCount >= 1920) {
				screenDefinitionHeight = 1080;
			} else if (SizeConfig.usedCount >= 1280) {
				type = 4;
				screenDefinitionHeight = 720;
			} else {
				type = 1;
				screenDefinitionHeight = 480;
			}
		}
		return type;
	}

	/**
	 * Defaults that remain until one of the size helpers runs.
	 */
	int bannerDefinitionHeight = 100;
	int screenDefinitionHeight = 960;

	/**
	 * Returns URL followed by a query of the common device parameters plus c, and either explicit
	 * w and h or a size type in w. If anything throws, the empty string is returned.
	 */
	final String getUrlAddress(String Mer_spaceID, int size, int width,
			int height) {
		String tmpAddress = "";
		try {
			String tempURL = URL;
			HashMap map = DeviceUtils.getCommonParams(mContext);
			map.put("c", Mer_spaceID);
			if (height > 0) {
				// Example: a full ad asked for at 1280x720 is requested as w=720 and h=1280.
				if(isfullAd&&width>height){
					int e = width;
					width = height;
					height = e;
				}
				
				map.put("w", "" + width);
				map.put("h", "" + height);
			} else {
				// With no explicit height, w carries a type code: -1 picks the banner type, -2 the
				// screen type, and any other value is sent as given after its design height is
				// set.
				if (size == -1)
					map.put("w", "" + checkBannerSizeType());
				else if (size == -2)
					map.put("w", "" + chechScreenSizeType());
				else {
					setBannerSizeType(size);
					map.put("w", "" + size);
				}
			}
			tmpAddress = tempURL + DeviceUtils.buildQuery(map).toString();
			if (mLog != null)
				mLog.log("getUrlAdress=" + tmpAddress);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return tmpAddress;
	}

	AdListener listener;
	Handler mHandler = new CloseHandler(this);
	Handler mFinishHandler = new ReceiveHandler(this);
	Handler mHandlerSDKCallback = new InitHandler(this);

	public void setAdListener(AdListener listen) {
		this.listener = listen;
	}

	/**
	 * Every constructor ends here. It records the screen metrics, resolves the dimensions, and
	 * starts getting the server domain. The context must be an Activity, because it is cast to
	 * read the display metrics.
	 */
	private void init(Context context, String cid, int size, int width, int height) {
		mContext = context;
		mLog = new DebugLogger(mContext, QuabevikBannerAd.class.getName(), cid);
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(
				dm);
		SizeConfig.usedCount = dm.widthPixels;
		SizeConfig.maxCount = dm.heightPixels;
		// The layout params get the raw values, so -1 and -2 still mean match-parent and
		// wrap-content there; only the stored mWidth and mHeight become pixels.
		this.setLayoutParams(new android.view.ViewGroup.LayoutParams(width,
				height));

		// Either special width becomes the screen width, height -1 becomes the screen height, and
		// height -2 becomes 0.
		if (width == -1 || width == -2) {
			width = SizeConfig.usedCount;
		}
		if (height == -1) {
			height = SizeConfig.maxCount;
		} else if (height == -2) {
			height = 0;
		}

		setBackgroundColor(0);
		mCID = cid;
		mSize = size;
		FileStorage.init(mContext);
		mWidth = width;
		mHeight = height;
		// fetch the domain first only when no server URL is configured
		if (URL == null || URL.length() == 0 || "[DOMAIN]".equals(URL)) {
			// Without a public id, the fetch is skipped and the same -101 message is posted as
			// when a URL is already configured.
			if (DomainFetcher.publicId != null
					&& DomainFetcher.publicId.length() > 0) {
				new DomainFetcher(mDomainHandle);
			} else {
				Message msg = new Message();
				msg.what = -101;
				mDomainHandle.sendMessage(msg);
			}
		} else {
			Message msg = new Message();
			msg.what = -101;
			mDomainHandle.sendMessage(msg);
		}

	}

	/**
	 * A negative closeButtonSize means no button, and 0 means 30 dp. The button fades in over one
	 * second at the top right, and a missing asset only prints the stack trace.
	 */
	final void addCloseButton() {
		try {
			int closeSize = mAdbox.closeButtonSize;
			if (closeSize >= 0) {

				if (closeSize == 0)
					closeSize = DeviceUtils.dpToPx(mContext, 30.0F);

				LayoutParams lp = new LayoutParams(closeSize, closeSize,
						Gravity.TOP | Gravity.RIGHT);
				AlphaAnimation mAlphaAnimation = new AlphaAnimation(
						(float) 0.0, (float) 1.0);
				mAlphaAnimation.setDuration(1000);
				mCloseButton = new ImageView(this.mContext);
				mCloseButton.setAnimation(mAlphaAnimation);
				mCloseButton.setOnClickListener(this);
				// The try-with-resources statement closes the asset stream after decoding, whether
				// or not decoding fails.
				try (InputStream closeIn = mContext.getAssets().open(
						"adsamewindowsclose.png")) {
					Bitmap close = BitmapFactory.decodeStream(closeIn);
					mCloseButton.setImageBitmap(close);
					addView(mCloseButton, lp);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * Decides whether a banner change is reported to the listener through onSwitchAd. A null
	 * current banner or a switch percent of 0 never reports. A percent of 100 or more reports
	 * every switch that is not fixed; a percent in between reports exactly that many of each 100
	 * switches, in shuffled order.
	 */
	final void listenerSwitch(Banner bannerCurrent, Banner nextBanner) {
		try{
			if(bannerCurrent==null)
				return;
			boolean osa = false;
			if (mAdbox.getSwitchPercent() == 0) {
				osa = false;
			} else {
				try {
					if (mAdbox.getSwitchPercent() < 100) {
						if (randomOnSwitchAdArrayList == null) {
							randomOnSwitchAdArrayList = new ArrayList();
							
								// Example: at 30 percent the list holds 30 ones and 70 zeros.
								// Removing random elements one at a time builds a random ordering
								// of them.
								ArrayList<Integer> s = new ArrayList<Integer>();
								int count = 100;
								for (int i = 0; i < count; i++) {
									if (i < mAdbox.getSwitchPercent()) {
										s.add(1);
										
									} else {
										s.add(0);
									}
								}
								int index = 0;
								int size = 0;
								Random rand = new Random(
										System.currentTimeMillis());
								while (s.size() > 0) {
									index = rand.nextInt(s.size());
									size = s.remove(index);
									DeviceUtils.ignore("index=" + index + ",switchAd="
											+ size);
									randomOnSwitchAdArrayList.add(size);
								}
							
						}
						// Wraps to the start, so the same shuffled order repeats every 100
						// switches. The list is never rebuilt, so a later change of percent has no
						// effect on it.
						if (randomOnSwitchAdIndex >= randomOnSwitchAdArrayList
								.size()) {
							randomOnSwitchAdIndex = 0;
						}
						int switchAd = (Integer) randomOnSwitchAdArrayList
								.get(randomOnSwitchAdIndex++);
						DeviceUtils.ignore("listenerSwitch randomOnSwitchAdIndex=" + randomOnSwitchAdIndex + ",switchAd=" + switchAd);
						if (switchAd != 1)
							return;
					}
				} catch (Exception ex) {
				}
				// Reached at 100 percent or more, after a drawn 1, or when the draw itself throws.
				osa = true;
			}
			if (!osa)
				return;

			// the next banner's slot decides when there is one
			int fix = bannerCurrent.getSlot().getFix();
			if (nextBanner != null) {
				fix = nextBanner.getSlot().getFix();
			}
			// A slot whose fix is 1 suppresses the switch event.
			if (fix != 1 && listener != null) {
				if (mLog != null)
					mLog.log("onSwitchAd()");
				listener.onSwitchAd();
			}
		}catch(Exception ex){
			DeviceUtils.ignore("onTurnAd error="+ex.getMessage());
		}
	}

	/**
	 * Maps a size type to its design height; an unknown type leaves bannerDefinitionHeight
	 * unchanged.
	 */
	private void setBannerSizeType(int size) {
		switch (size) {
		case QUABEVIK_SIZE_480x75:
			bannerDefinitionHeight = 75;
			break;
		case QUABEVIK_SIZE_720x110:
			bannerDefinitionHeight = 110;
			break;
		case QUABEVIK_SIZE_1080x160:
			bannerDefinitionHeight = 160;
			break;
		case QUABEVIK_SIZE_854x57:
			bannerDefinitionHeight = 57;
			break;
		case QUABEVIK_SIZE_1280x85:
			bannerDefinitionHeight = 85;
			break;
		case QUABEVIK_SIZE_1920x128:
			bannerDefinitionHeight = 128;
			break;

		}

	}

	// after each step of the rotation: the banner view now showing is marked 1, the others in the flipper 0
	final void loopThroughAnimation(AdBox adbox) {
		// Each flipper child is cast to BannerFlipperView without a check.
		if (viewFlipper == null)
			return;
		View current = viewFlipper.getCurrentView();
		for (int i = 0; i < viewFlipper.getChildCount(); i++) {
			BannerFlipperView view = (BannerFlipperView) viewFlipper.getChildAt(i);
			view.state = view == current ? 1 : 0;
		}
	}

	/**
	 * Stores the slot counters as "impressionCount;dailyCount;lastShowTime" under the cid folder,
	 * in a file named solutionlog_ followed by the slot id, for example solutionlog_7.
	 */
	final void solutionLog(Slot slot) {
		FileStorage.getInstance().saveString(mCID, SOLUTIONLOGNAME + slot.getSid(),
				slot.impressionCount + ";" + slot.dailyCount + ";" + slot.lastShowTime);
	}

	@Override
	public void onClick(View v) {
		// A custom close listener replaces the default action. By default the whole view is hidden
		// and a playing video banner is released.
		if (v == mCloseButton) {
			if (mCloseButtonOnClickListener != null)
				mCloseButtonOnClickListener.onClick(v);
			else {
				setVisibility(View.GONE);
				BannerFlipperView temp = (BannerFlipperView) viewFlipper.getCurrentView();
				if (temp != null && temp.hasVideo) {
					AdView adv = (AdView) temp.getChildAt(0);
					adv.releasePlayer();
					adv.setVisibility(View.GONE);
				}
			}
		}

	}

	/**
	 * Returns the click URL of the banner now shown, or "" when there is no flipper, the view is
	 * of another type, or anything throws.
	 */
	public String onClickCurrentAd() {
		try {
			View temp = viewFlipper.getCurrentView();
			if (temp instanceof BannerFlipperView) {
				return ((BannerFlipperView) temp).getClickUrl();
			}
		} catch (Exception ex) {

		}
		return "";

	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
	}

	public AdBox getAdBox() {
		return mAdbox;
	}


	/**
	 * Entry point for the loaded layout. A null AdBox reports 401 when the device is online and
	 * 501 otherwise. An exception while building reports 0 and calls loadover with null.
	 */
	@Override
	public void requestXmlCallback(AdBox adbox) {
		try {
			mAdbox = adbox;
			if (mAdbox == null) {
				if (mLog != null)
					mLog.log("onReceiveFailed 3");
				if (listener != null) {
					listener.onReceiveFailed(this, DeviceUtils
							.isNetworkConnected(mContext) ? 401 : 501);
				}
				if (loadover != null)
					loadover.onResult(mAdbox);
			} else {
				initBannerVew(mAdbox);
			}
		} catch (Exception ex) {
			if (listener != null) {
				listener.onReceiveFailed(this, 0);
			}
			if (loadover != null)
				loadover.onResult(null);
		}
	}

	public void setAdMediaPlayerCallback(AdMediaPlayerCallback APC) {
		mPlayerCallback = APC;
	}

	/**
	 * Opens QuabevikBrowser with the URL under the extra "URLADDRESS". A null or empty URL does
	 * nothing, and a failure to start the activity is swallowed.
	 */
	public static void openWebView(Context context, String clickUrl) {
		try {
			if (clickUrl != null && clickUrl.length() > 0) {
				Intent LinkIntent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("URLADDRESS", clickUrl);
				LinkIntent.putExtras(bundle);
				LinkIntent.setClass(context, QuabevikBrowser.class);
				context.startActivity(LinkIntent);
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * Starts QuabevikMediaPlayer with the cid, the URL, fengmi as "fileName" and isExit as
	 * "lockrotate". Unlike openWebView, it lets exceptions reach the caller.
	 */
	public static void openMediaplayer(Context context, String cid,
			String videoUrl, String fengmi, int isExit) {
		if (videoUrl != null && videoUrl.length() > 0) {
			Intent LinkIntent = new Intent();
			LinkIntent.putExtra("cID", cid);
			LinkIntent.putExtra("url", videoUrl);
			LinkIntent.putExtra("fileName", fengmi);
			LinkIntent.putExtra("lockrotate", isExit);
			LinkIntent.setClass(context, QuabevikMediaPlayer.class);
			context.startActivity(LinkIntent);
		}
	}

	/**
	 * Scales every element of every banner, in place, from the banner's design size to the AdBox
	 * size. It is skipped for ad type 1, for non-positive box sizes and for banners without a
	 * design size. Running it again on the same AdBox would scale the elements a second time.
	 */
	private void resetRealSize(AdBox adbox) {
		int tmpWidth = adbox.getWidth();
		int tmpHeight = adbox.getHeight();
		if (tmpWidth > 0 && tmpHeight > 0 && adbox.getAdType() != 1) {
			Iterator tmpSlotsIT = adbox.getSlots().iterator();
			while (tmpSlotsIT.hasNext()) {
				Slot tmpSlot = (Slot) tmpSlotsIT.next();
				Iterator tmpBannersIT = tmpSlot.getBanners().iterator();
				while (tmpBannersIT.hasNext()) {
					Banner tmpBanner = (Banner) tmpBannersIT.next();
					ArrayList tmpElements = tmpBanner.getElements();
					int banner_designWidth = tmpBanner.layoutWidth;
					int banner_designHeight = tmpBanner.layoutHeight;
					if (banner_designWidth > 0 && banner_designHeight > 0) {
						// layout mode 1: scale by width, keep each element's ratio and center vertically
						if (adbox.layoutMode == 1) {
							int l_factor = tmpElements.size();
							for (int i = 0; i < l_factor; i++) {
								AdElement tmpElement = (AdElement) tmpElements.get(i);
								int tmpValue = tmpElement.getX();
								tmpElement.setX(tmpValue * tmpWidth / banner_designWidth);
								tmpValue = tmpElement.getY();
								tmpElement.setY(tmpValue * tmpHeight / banner_designHeight);
								int oldWidth = tmpElement.getWidth();
								tmpElement.setWidth(oldWidth * tmpWidth / banner_designWidth);
								tmpValue = tmpElement.getHeight();
								// Height keeps the element's own aspect ratio. Example: design
								// 480x75 and box 720x110 turn x=10, y=5, w=100, h=50 into x=15,
								// y=7, w=150, h=75. An element of width 0 makes this division
								// throw.
								tmpElement.setHeight(tmpValue * tmpElement.getWidth() / oldWidth);
							}
							// The lowest element bottom gives the content height; in the example
							// above it is 7+75=82.
							int contentHeight = 0;
							for (int i = 0; i < l_factor; i++) {
								AdElement tmpElement = (AdElement) tmpElements.get(i);
								if (tmpElement.getY() + tmpElement.getHeight() > contentHeight) {
									contentHeight = tmpElement.getY() + tmpElement.getHeight();
								}
							}
							// Centers the content vertically: (110-82)/2=14 moves y from 7 to 21.
							// Content taller than the box gives a negative shift.
							for (int i = 0; i < l_factor; i++) {
								AdElement tmpElement = (AdElement) tmpElements.get(i);
								tmpElement.setY(tmpElement.getY() + (tmpHeight - contentHeight) / 2);
							}
						} else {
							// Other modes scale each axis on its own, so the example's height
							// becomes 50*110/75=73 after integer truncation.
							int l_factor = tmpElements.size();
							for (int i = 0; i < l_factor; i++) {
								AdElement tmpElement = (AdElement) tmpElements.get(i);
								int tmpValue = tmpElement.getX();
								tmpElement.setX(tmpValue * tmpWidth / banner_designWidth);
								tmpValue = tmpElement.getY();
								tmpElement.setY(tmpValue * tmpHeight / banner_designHeight);
								tmpValue = tmpElement.getWidth();
								tmpElement.setWidth(tmpValue * tmpWidth / banner_designWidth);
								tmpValue = tmpElement.getHeight();
								tmpElement.setHeight(tmpValue * tmpHeight / banner_designHeight);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Created on first use and reused afterwards.
	 */
	protected TextView getTestInfoTextView() {
		if (testInfoTextView == null)
			testInfoTextView = new TextView(mContext);
		return testInfoTextView;
	}

	private void setTestInfoTextViewStr(String str) {
		getTestInfoTextView().setText(str);
	}

	private void setTestInfo(AdBox adbox) {
	}
}
