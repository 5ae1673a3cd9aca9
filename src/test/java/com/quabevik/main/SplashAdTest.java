package com.quabevik.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.download.cache.DeviceUtils;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.sun.net.httpserver.HttpServer;

@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
	static HttpServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
			standin.AdCenter.register(server);
			server.start();
		}
	}

	static void waitFor(Callable<Boolean> cond, long ms) throws Exception {
		long end = System.currentTimeMillis() + ms;
		while (!cond.call()) {
			if (System.currentTimeMillis() > end)
				fail("timed out");
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
	}

	@Test
	public void explore() throws Exception {
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		android.net.NetworkInfo wifi = org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED);
		org.robolectric.util.ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
		shadowOf((ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
		System.out.println("net=" + DeviceUtils.getNetworkType2(act) + " conn=" + DeviceUtils.isNetworkConnected(act));
		com.download.cache.FileStorage.init(act);
		System.out.println("id=" + DeviceUtils.getDeviceId(act));
		QuabevikManager.setPublishID("26");
		final List<String> events = new ArrayList<String>();
		QuabevikFullAd ad = new QuabevikFullAd(act, "2");
		ad.setFullAdListener(new FullAdListener() {
			public boolean onClickFullAd(String url) { events.add("click " + url); return false; }
			public void onFailedFullAd(int c) { events.add("failed " + c); }
			public void onReadyFullAd(int w) { events.add("ready " + w); }
			public void onShowFullAd() { events.add("show"); }
			public void onDismissFullAd() { events.add("dismiss"); }
		});
		waitFor(() -> !events.isEmpty(), 15000);
		System.out.println(events);
		RelativeLayout root = new RelativeLayout(act);
		act.setContentView(root);
		assertTrue(ad.show(root));
		waitFor(() -> events.contains("dismiss"), 15000);
		System.out.println(events + " logs=" + standin.AdCenter.logs() + " tracks=" + standin.AdCenter.tracks());
		android.view.View v = root.getChildAt(0);
		System.out.println(v + " " + ((android.view.ViewGroup) v).getChildAt(0));
		com.ads.banner.BannerFlipperView f = (com.ads.banner.BannerFlipperView) ((android.view.ViewGroup) v).getChildAt(0);
		android.widget.ImageView img = (android.widget.ImageView) f.getChildAt(0);
		System.out.println(img.getDrawable() + " " + f.getWidth() + "x" + f.getHeight() + " img " + img.getWidth() + "x" + img.getHeight());
		img.performClick();
		System.out.println(events + " " + shadowOf(act).getNextStartedActivity());
	}
}
