package com.dorberen.tv;

import static com.dorberen.tv.LiveTesting.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrevan.player.MeasureVideoView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


/** The special-subject screen (a Recommended tile): the stream list, the player, the countdown to a stream's start. */
@RunWith(RobolectricTestRunner.class)
public class LiveSpecialSubjectActivityTest {
	@BeforeClass
	public static void server() {
		StandIn.start();
	}

	/** The live stream plays from its signed CDN address; a recorded programme plays its first episode; a stream that starts later counts down. */
	@Test
	public void playsTheStreamsAndCountsDownToALaterOne() throws Exception {
		mediaPlays();
		LiveSpecialSubjectActivity activity = Robolectric.buildActivity(LiveSpecialSubjectActivity.class).setup().get();
		final MeasureVideoView vv = (MeasureVideoView) activity.findViewById(R.id.live_topic_video);
		final LinearLayout tiles = (LinearLayout) activity.findViewById(R.id.live_linearLayout);
		final View countdown = activity.findViewById(R.id.lin_live_time);
		final TextView time = (TextView) activity.findViewById(R.id.tv_live_topic_time);

		waitFor("the live stream", () -> playing(vv).matches(".*/media/live5\\.mp4\\?st=\\d+&token=\\w+"));
		assertEquals(3, tiles.getChildCount());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.root_live_new).getVisibility());
		waitFor("the started stream's status", () -> "正在直播".equals(time.getText().toString()));
		assertEquals(View.INVISIBLE, countdown.getVisibility());

		tiles.getChildAt(1).performClick();
		waitFor("the recorded programme", () -> playing(vv).endsWith("/media/201001.mp4"));

		tiles.getChildAt(2).performClick();
		waitFor("the later stream", () -> playing(vv).matches(".*/media/live6\\.mp4\\?st=\\d+&token=\\w+"));
		// it starts two hours after the server's time
		waitFor("its countdown", () -> countdown.getVisibility() == View.VISIBLE);
		assertTrue(time.getText().toString(), time.getText().toString().matches("1:59:\\d\\d|2:00:00"));
	}

	/** Left for the home screen and returned to, the screen plays its stream again and a tile still plays its programme. */
	@Test
	public void returningPlaysAgainAndTilesStillPlay() throws Exception {
		mediaPlays();
		ActivityController<LiveSpecialSubjectActivity> screen = Robolectric.buildActivity(LiveSpecialSubjectActivity.class).setup();
		final MeasureVideoView vv = (MeasureVideoView) screen.get().findViewById(R.id.live_topic_video);
		waitFor("the live stream", () -> playing(vv).contains("/media/live5.mp4?"));
		screen.pause().stop();
		screen.restart().start().resume();
		waitFor("the live stream again", () -> playing(vv).contains("/media/live5.mp4?"));
		((LinearLayout) screen.get().findViewById(R.id.live_linearLayout)).getChildAt(1).performClick();
		waitFor("the recorded programme", () -> playing(vv).endsWith("/media/201001.mp4"));
	}
}
