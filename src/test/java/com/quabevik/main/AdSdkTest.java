package com.quabevik.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ads.banner.BannerFlipperView;
import com.adsdk.model.AdBox;
import com.download.cache.DeviceUtils;
import com.download.cache.FileStorage;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import com.dorberen.tv.StandIn;

import standin.AdCenter;

/** The ad SDK against the ad center of the stand-in server: a slot without an ad, a banner. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {
	@BeforeClass
	public static void startServer() {
		StandIn.start();
	}

	Activity activity;
	RelativeLayout root;
	final List<String> events = new ArrayList<String>();

	/** a screen to show the ads on; the device is on Wi-Fi */
	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		root = new RelativeLayout(activity);
		activity.setContentView(root);
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
		AdCenter.logs().clear();
		AdCenter.tracks().clear();
	}

	/** as LoadingActivity.onDestroy does */
	@After
	public void tearDown() {
		QuabevikManager.clear();
	}

	/** LoadingActivity's splash ad, for a slot the ad center has no ad for: an empty layout */
	@Test
	public void slotWithoutAdFails() {
		QuabevikManager.setPublishID("26");
		QuabevikFullAd ad = new QuabevikFullAd(activity, "9");
		ad.setFullAdListener(new FullAdListener() {
			public boolean onClickFullAd(String url) { return false; }
			public void onFailedFullAd(int code) { events.add("failed " + code); }
			public void onReadyFullAd(int code) { events.add("ready " + code); }
			public void onShowFullAd() { }
			public void onDismissFullAd() { }
		});
		StandIn.await(() -> events.contains("failed 401"), 20000);
		assertFalse(events.contains("ready 201"));
		assertFalse(ad.show(root));
		assertEquals(0, root.getChildCount());
	}

	/** the banner VideoPlayFragment shows before and after a video */
	@Test
	public void bannerAdRotatesAndKeepsItsCounts() {
		QuabevikManager.setPublishID("26");
		QuabevikBannerAd banner = new QuabevikBannerAd(activity, "3", 1280, 720);
		banner.setAdListener(new AdListener() {
			public boolean onClickAd(String url) { return false; }
			public void onReceiveAd(QuabevikBannerAd b, int code) { events.add("received " + code); }
			public void onReceiveFailed(QuabevikBannerAd b, int code) { events.add("failed " + code); }
			public void onSwitchAd() { }
		});
		root.addView(banner);
		StandIn.await(() -> events.contains("received 201") && AdCenter.logs().size() > 0, 20000);
		// Robolectric's ViewAnimator does not wrap the displayed index, so the banner is looked up, not its visibility
		BannerFlipperView view = (BannerFlipperView) banner.viewFlipper.getChildAt(0);
		assertEquals(31, view.getBanner().getId());
		StandIn.await(() -> ((ImageView) view.getChildAt(0)).getDrawable() != null, 10000);
		assertTrue(AdCenter.logs() + "", AdCenter.logs().get(0).contains(" 3,2,31,1,"));
		// what the rotation counted is stored in the form LayoutLoader reads back
		AdBox box = banner.getAdBox();
		com.adsdk.model.Slot slot = (com.adsdk.model.Slot) box.getSlot(0);
		assertEquals(slot.impressionCount + ";" + slot.dailyCount + ";" + slot.lastShowTime,
				FileStorage.getInstance().readString("3", "solutionlog_2"));
		assertTrue(slot.impressionCount > 0);
		banner.release();
	}

	/** an ad video that the server does not have: the download reports its failure (7), as one that breaks off does */
	@Test
	public void refusedVideoDownloadReportsFailure() {
		FileStorage.init(activity);
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				events.add("message " + msg.what);
			}
		};
		DeviceUtils.downloadFileAsync("http://ad-center.example/adcenter/video/missing.mp4", "3", "missing.mp4", handler);
		StandIn.await(() -> events.contains("message 7"), 10000);
		assertFalse(events.contains("message 3"));
	}

	public static String md5(String s) throws Exception {
		byte[] d = java.security.MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
		StringBuilder sb = new StringBuilder();
		for (byte b : d)
			sb.append(String.format("%02x", b));
		return sb.toString();
	}
}
