/*
 * Launches the app through StartChain to LoadingActivity on a 1280x720 landscape mdpi screen and
 * waits for the splash ad, served by AdCenter, to be shown inside fullad_parent. One test checks
 * the display log and tracking request the ad center receives and that the splash then moves on to
 * MainActivity. The other clicks the ad and follows it into QuabevikBrowser. setUp clears the ad
 * center's logs and tracks before each test, so waits see only this test's requests.
 */
package com.dorberen.tv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ads.banner.BannerFlipperView;
import com.download.cache.DeviceUtils;
import com.quabevik.main.AdSdkTest;
import com.quabevik.main.QuabevikBannerAd;
import com.quabevik.main.QuabevikBrowser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import standin.AdCenter;

/** The splash ad LoadingActivity shows from the ad center of the stand-in server, and a click on it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class SplashAdTest {

	@Before
	public void setUp() throws Exception {
		StandIn.start();
		AdCenter.logs().clear();
		AdCenter.tracks().clear();
	}

	/** the ad's image, once the ad is on the splash */
	static ImageView adImage(LoadingActivity loading) {
		ViewGroup parent = (ViewGroup) loading.findViewById(R.id.fullad_parent);
		for (int i = 0; i < parent.getChildCount(); i++) {
			View v = parent.getChildAt(i);
			if (v instanceof QuabevikBannerAd) {
				BannerFlipperView banner = (BannerFlipperView) ((ViewGroup) v).getChildAt(0);
				return (ImageView) banner.getChildAt(0);
			}
		}
		return null;
	}

	@Test
	public void splashAdIsShownLoggedThenTheAppMovesOn() throws Exception {
		LoadingActivity loading = StartChain.launch();
		StartChain.idleUntil(() -> adImage(loading) != null, 200, 30000);
		ImageView image = adImage(loading);
		assertTrue(image.isShown());
		assertNotNull(image.getDrawable());

		// Both the log and the tracking request are keyed to this device id.
		String device = DeviceUtils.getDeviceId(loading);
		StartChain.idleUntil(() -> AdCenter.logs().size() > 0 && AdCenter.tracks().size() > 0, 200, 10000);
		// The log line begins with the raw device id followed by " 2,1,21,1,".
		assertTrue(AdCenter.logs().get(0), AdCenter.logs().get(0).startsWith(device + " 2,1,21,1,"));
		// The tracking request carries the MD5 hash of the device id, not the raw id.
		assertTrue(AdCenter.tracks().contains("bid=21&id=" + AdSdkTest.md5(device)));

		// The splash stays up for the ad's time, so finishing is polled for up to 60 s.
		StartChain.idleUntil(() -> loading.isFinishing(), 200, 60000);
		Intent next = shadowOf(loading).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void clickOnTheAdOpensTheAdBrowserOnItsUrl() throws Exception {
		LoadingActivity loading = StartChain.launch();
		StartChain.idleUntil(() -> adImage(loading) != null, 200, 30000);

		// performClick returns true only when a click listener is set on the image.
		assertTrue(adImage(loading).performClick());
		Intent intent = shadowOf(loading).getNextStartedActivity();
		assertEquals(QuabevikBrowser.class.getName(), intent.getComponent().getClassName());
		// The landing URL carries the same hashed device id as the tracking request.
		String url = "http://ad-center.example/adcenter/landing?bid=21&id=" + AdSdkTest.md5(DeviceUtils.getDeviceId(loading));
		assertEquals(url, intent.getStringExtra("URLADDRESS"));
		QuabevikBrowser browser = Robolectric.buildActivity(QuabevikBrowser.class, intent).setup().get();
		// The browser keeps its WebView in the private field "webView".
		android.webkit.WebView web = (android.webkit.WebView) ReflectionHelpers.getField(browser, "webView");
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
	}
}
