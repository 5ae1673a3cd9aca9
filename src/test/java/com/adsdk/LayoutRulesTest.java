/*
 * Checks the ad SDK's rules under Robolectric. Slot.canShow is tested against a weekly cycle, two
 * shows per cycle, a 60-second interval, an impression limit and the fixed flag. Slot.nextBanner
 * is tested against banner date ranges. LayoutLoader is tested parsing a layout into an AdBox,
 * merging counts kept in FileStorage, and falling back to the cached layout when the URL fails.
 * The load helper drives the asynchronous loader to its callback by idling the main looper.
 */
package com.adsdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.adsdk.model.AdBox;
import com.adsdk.model.AdElement;
import com.adsdk.model.Banner;
import com.adsdk.model.Slot;
import com.adsdk.net.LayoutCallback;
import com.adsdk.net.LayoutLoader;
import com.download.cache.DeviceUtils;
import com.download.cache.FileStorage;
import com.quabevik.main.QuabevikManager;

import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the ad SDK rests on: a slot's frequency and dates, and the parsing of a layout into an AdBox. */
@RunWith(RobolectricTestRunner.class)
public class LayoutRulesTest {
	/**
	 * One day in milliseconds, used for the eight-day-old show and for a banner's end time.
	 */
	static final long DAY = 24L * 3600 * 1000;

	@After
	public void tearDown() {
		// Clears QuabevikManager after each test so that no test sees what an earlier one left
		// there.
		QuabevikManager.clear();
	}

	@Test
	public void slotFrequencyIntervalAndImpressions() {
		long now = System.currentTimeMillis();
		Slot slot = new Slot();
		// The cycle and the interval are in seconds (7 * 86400 is one week, 60 is one minute),
		// which is why the times below are millisecond offsets such as 61000 and 8 * DAY.
		slot.setShowCycle(7 * 86400);
		slot.setShowFrequency(2);
		slot.setShowIntval(60);

		slot.dailyCount = 1;
		slot.lastShowTime = now - 61000;
		assertTrue(slot.canShow());
		slot.lastShowTime = now - 10000;
		assertFalse("the show interval has not passed", slot.canShow());
		slot.dailyCount = 2;
		slot.lastShowTime = now - 61000;
		assertFalse("the frequency of the cycle is used up", slot.canShow());
		// Eight days back lies beyond the seven-day cycle, so canShow starts a new cycle and
		// resets dailyCount, as the next assertion checks.
		slot.lastShowTime = now - 8 * DAY;
		assertTrue("a new cycle", slot.canShow());
		assertEquals(0, slot.dailyCount);

		slot.setImpressionLimit(5);
		slot.impressionCount = 5;
		assertFalse("all impressions shown", slot.canShow());
		slot.setFix(1);
		assertTrue("a fixed slot always shows", slot.canShow());
	}

	@Test
	public void slotShowsOnlyBannersWithinTheirDays() {
		Slot slot = new Slot();
		slot.addBanner(banner(1, "2000-01-01", "2000-12-31"));
		slot.addBanner(banner(2, "2000-01-01", "2099-12-31"));
		slot.addBanner(banner(3, "2099-01-01", "2099-12-31"));
		Set<Integer> shown = new HashSet<Integer>();
		// Thirty draws give each banner in range many chances to appear, and a null draw is
		// skipped; only banner 2's range, 2000 to 2099, covers the present.
		for (int i = 0; i < 30; i++) {
			Banner b = slot.nextBanner(-1);
			if (b != null)
				shown.add(b.getBid());
		}
		assertEquals(Set.of(2), shown);
	}

	static Banner banner(int bid, String sday, String eday) {
		Banner b = new Banner();
		b.setBid(bid);
		b.setPercent(10);
		b.setStartDay(sday);
		b.setEndDay(eday);
		return b;
	}

	AdBox box;

	AdBox load(String url) throws Exception {
		box = null;
		// A one-element array, because the anonymous callback can only write to an effectively
		// final local.
		final boolean[] done = { false };
		LayoutLoader loader = new LayoutLoader(RuntimeEnvironment.getApplication(), "2", url, new LayoutCallback() {
			public void requestXmlCallback(AdBox b) {
				box = b;
				done[0] = true;
			}
		});
		long end = System.currentTimeMillis() + 15000;
		// The main looper is idled on each turn so that callbacks posted to it run; the wait fails
		// after 15 seconds.
		while (!done[0]) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		loader.stop();
		return box;
	}

	@Test
	public void layoutFromAdCenterIsParsedAndCached() throws Exception {
		com.dorberen.tv.StandIn.start();
		Application app = RuntimeEnvironment.getApplication();
		// FileStorage must be initialised before the counts are saved and before the loader reads
		// them back.
		FileStorage.init(app);
		// counts kept from earlier shows of slot 1
		FileStorage.getInstance().saveString("2", "solutionlog_1", "4;2;1234");

		AdBox box = load("http://ad-center.example/adcenter/layout?pid=26&c=2");
		assertEquals(1, box.getFullMode());
		assertEquals("http://ad-center.example/adcenter/log?uuid=", box.logUrl);
		assertEquals(7, box.cacheDays);
		assertEquals(-1, box.closeDelay);
		assertEquals(3, box.getInterval());
		assertEquals(3000, box.getTimeout());
		Slot slot = box.getSlot(0);
		assertEquals(1, slot.getSid());
		// The saved string's three fields come back in order as impressionCount, dailyCount and
		// lastShowTime.
		assertEquals(4, slot.impressionCount);
		assertEquals(2, slot.dailyCount);
		assertEquals(1234, slot.lastShowTime);
		Banner banner = slot.getBanner(0);
		assertEquals(21, banner.getId());
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		assertEquals(day.parse("2015-01-01").getTime(), banner.startTime);
		// endTime is the start of the day after the end day, so the whole last day counts.
		assertEquals(day.parse("2099-12-31").getTime() + DAY, banner.endTime);
		// idencode 1: the device id goes out md5-hashed
		String id = com.quabevik.main.AdSdkTest.md5(DeviceUtils.getDeviceId(app));
		assertEquals("http://ad-center.example/adcenter/track?bid=21&id=" + id, banner.getTrackUrl());
		AdElement slice = banner.getElements().get(0);
		assertEquals("http://ad-center.example/adcenter/img/splash.png", slice.src);
		assertEquals("http://ad-center.example/adcenter/landing?bid=21&id=" + id, slice.click);

		// the ad center out of reach: the cached layout serves
		AdBox cached = load("http://ad-center.example/adcenter/none");
		assertEquals(21, cached.getSlot(0).getBanner(0).getId());
	}
}
