package com.dorberen.tv;

import static com.dorberen.tv.LiveTesting.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import com.velrevan.player.MeasureVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** The sports-event screen (a Recommended tile): the server's time, four event tiles, the countdown, the live event and the recordings. */
@RunWith(RobolectricTestRunner.class)
public class LiveTopicActivityTest {
	ActivityController<LiveTopicActivity> screen;
	LiveTopicActivity activity;
	MeasureVideoView vv;

	@BeforeClass
	public static void server() {
		StandIn.start();
	}

	@Before
	public void setUp() {
		mediaPlays();
	}

	@After
	public void clock() {
		StandInServer.setTimeServerOffset(0);
	}

	private void start() {
		screen = Robolectric.buildActivity(LiveTopicActivity.class).setup();
		activity = screen.get();
		vv = (MeasureVideoView) activity.findViewById(R.id.live_topic_video);
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The match began ten minutes ago: its live stream plays at once, no countdown; a recording tile plays its video. */
	@Test
	public void playsTheLiveEventAndARecording() throws Exception {
		start();
		waitFor("the live event", () -> playing(vv).matches(".*/media/live7\\.mp4\\?st=\\d+&token=\\w+"));
		assertEquals("直播", text(R.id.tv_about_wx1));
		assertEquals("赛前回顾", text(R.id.tv_about_wx2));
		assertEquals("精彩集锦", text(R.id.tv_about_wx3));
		assertEquals("球员访谈", text(R.id.tv_about_wx4));
		waitFor("the time server's answer", () -> activity.findViewById(R.id.tv_live_topic_time).getVisibility() == View.GONE);
		assertEquals(View.GONE, activity.findViewById(R.id.lin_live_time).getVisibility());

		activity.findViewById(R.id.live_topic3).performClick();
		waitFor("the highlights", () -> playing(vv).endsWith("/media/202001.mp4"));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_about_wx3).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.tv_about_wx1).getVisibility());
	}

	/** Left for the home screen and returned to, the screen plays the live event again and a tile still plays its video. */
	@Test
	public void returningPlaysAgainAndTilesStillPlay() throws Exception {
		start();
		waitFor("the live event", () -> playing(vv).contains("/media/live7.mp4?"));
		screen.pause().stop();
		screen.restart().start().resume();
		waitFor("the live event again", () -> playing(vv).contains("/media/live7.mp4?"));
		activity.findViewById(R.id.live_topic3).performClick();
		waitFor("the highlights", () -> playing(vv).endsWith("/media/202001.mp4"));
	}

	/** The countdown runs from the time server's clock, not the device's: with the server an hour behind, fifty minutes remain. */
	@Test
	public void countsDownToTheStartByTheServersClock() throws Exception {
		StandInServer.setTimeServerOffset(-60 * 60 * 1000L);
		start();
		waitFor("the countdown", () -> activity.findViewById(R.id.lin_live_time).getVisibility() == View.VISIBLE);
		String left = text(R.id.tv_live_topic_time);
		assertTrue(left, left.matches("49:5\\d|50:00"));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_live_topic_tip).getVisibility());
	}
}
