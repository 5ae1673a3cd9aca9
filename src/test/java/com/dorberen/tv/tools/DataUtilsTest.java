package com.dorberen.tv.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/** The DataUtils rules the start, the home tabs, the logs and the pay screen rest on. */
@RunWith(RobolectricTestRunner.class)
public class DataUtilsTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void timeFormats() {
		// player clock and buffer-log keys
		assertEquals("01:01:05", DataUtils.getTimeFormatBySeconds(3665));
		assertEquals("00:02:05", DataUtils.getTimeFormatBySeconds(125.9f));
		assertEquals("00:00:59", DataUtils.getTimeFormatByMinSeconds(59999L));
		assertNull(DataUtils.getTimeFormatByMinSeconds(-1L));
		// countdown of a live event
		assertEquals("1:00:01", DataUtils.getTimeFormatByS(3601, new StringBuilder()).toString());
		// play time sent with the play log: seconds, negative when the clock went back (the log is then skipped)
		assertEquals("90", DataUtils.getPlayTime(1000L, 91000L));
		assertTrue(DataUtils.getPlayTime(5000L, 1000L).contains("-"));

		// favourites/history group by these two dates
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		Calendar c = Calendar.getInstance();
		assertEquals(day.format(c.getTime()), DataUtils.getLocaleCalendarDate());
		c.add(Calendar.DAY_OF_MONTH, -1);
		assertEquals(day.format(c.getTime()), DataUtils.getBeforeCalendarDate());

		// order list dates from milliseconds, seconds or a date-time string
		TimeZone old = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		try {
			assertEquals("2021-01-02", DataUtils.getTimeFromOrder("1609550000000"));
			assertEquals("2021-01-02", DataUtils.getTimeFromOrder("1609550000"));
		} finally {
			TimeZone.setDefault(old);
		}
		assertEquals("2020-05-06", DataUtils.getTimeFromOrder("2020-05-06 10:11:12"));

		// log times follow the server clock that the home screen stores as Timedifference
		VegoSharedPreference.getSharedPreferenceUtils(context).saveDate("Timedifference", 60000L);
		long logged = Long.parseLong(DataUtils.getTimeWithNoFormat(context));
		long expected = System.currentTimeMillis() - 60000L;
		assertTrue(Math.abs(logged - expected) < 5000L);
	}

	@Test
	public void versionAndChannelFromTheManifest() throws Exception {
		// the update check compares this number with the server's versionCode
		assertEquals(22, DataUtils.getAppVersion(context));
		assertTrue(DataUtils.getAppVersion(context) < Integer.parseInt("23"));
		assertEquals("1.11.9", DataUtils.getAppVersionName(context));
		assertEquals("1.11.9", DataUtils.getVersionName(context));
		assertEquals("shafa", DataUtils.getUMENGChannelName(context));
	}

	@Test
	public void payRequestSigningAndQrImage() {
		assertEquals("900150983cd24fb0d6963f7d28e17f72", DataUtils.md5("abc"));
		assertEquals("d41d8cd98f00b204e9800998ecf8427e", DataUtils.md5(""));
		assertEquals("c%3DX%26d%3D1", DataUtils.toURLEncoded("c=X&d=1"));

		Bitmap qr = DataUtils.createImage("http://pay.example/toPay.html?q=abc", 1);
		assertEquals(qr.getWidth(), qr.getHeight());
		// a quiet zone of white, and black finder modules near the top-left corner
		assertEquals(Color.WHITE, qr.getPixel(0, 0));
		boolean black = false;
		for (int i = 0; i < qr.getWidth() / 4 && !black; i++) {
			black = qr.getPixel(i, i) == Color.BLACK;
		}
		assertTrue(black);

		// the category grid sends the menu's query as json
		assertEquals("{\"labelId\":\"3\",\"type\":\"1\"}", DataUtils.getFormatJsonStr("http://x.example/list?labelId=3&type=1"));
		assertEquals("", DataUtils.getFormatJsonStr(""));
	}
}
