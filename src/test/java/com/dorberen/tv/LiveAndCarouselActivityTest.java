package com.dorberen.tv;

import static com.dorberen.tv.LiveTesting.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrira.http.response.LiveChannelResponse;
import com.dorberen.tv.ui.widget.LiveControllerView;
import com.velrevan.player.MeasureVideoView;

import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** The carousel tile's screen: channel list from the stand-in, the overlay switches channels, each source plays. */
@RunWith(RobolectricTestRunner.class)
public class LiveAndCarouselActivityTest {
	ActivityController<LiveAndCarouselActivity> screen;
	LiveAndCarouselActivity activity;
	MeasureVideoView vv;
	LiveControllerView controller;
	ListView list;

	@BeforeClass
	public static void server() {
		StandIn.start();
	}

	@Before
	public void setUp() throws Exception {
		mediaPlays();
		screen = Robolectric.buildActivity(LiveAndCarouselActivity.class).setup();
		activity = screen.get();
		vv = (MeasureVideoView) activity.findViewById(R.id.vv);
		controller = (LiveControllerView) activity.findViewById(R.id.livecontroller);
		list = (ListView) controller.findViewById(R.id.listView);
		waitFor("the first channel's first video", () -> playing(vv).equals("http://api.videohub.example/media/101001.mp4"));
		// the overlay hides itself once the channel plays; then up and down switch channels
		waitFor("the overlay to hide", () -> controller.isControllerFullHide);
	}

	/** The first channel plays through the video service; the down key switches to the CDN channel, whose signed address plays, and the play log of the first goes out. */
	@Test
	public void playsTheChannelsAndSwitchesToTheNext() throws Exception {
		assertEquals("影视轮播", ((TextView) controller.findViewById(R.id.tv_live1)).getText().toString());
		assertEquals(channel(0).liveName, "电影台");
		assertEquals(1, channel(0).selectedStatus);
		int logs = StandInServer.collected().size();

		key(KeyEvent.KEYCODE_DPAD_DOWN);
		waitFor("the CDN channel", () -> playing(vv).matches("http://api\\.videohub\\.example/media/live2\\.mp4\\?st=\\d+&token=[0-9a-f]{32}"));
		assertEquals(0, channel(0).selectedStatus);
		assertEquals(1, channel(1).selectedStatus);
		waitFor("the play log", () -> StandInServer.collected().size() > logs);
		String log = StandInServer.collected().get(StandInServer.collected().size() - 1);
		assertTrue(log, log.startsWith("play,{") && log.contains("3=300,") && log.contains("5=电影台,"));
	}

	/** The switch stops at the ends of the list; a channel whose video the service cannot resolve is reported and the error shows. */
	@Test
	public void switchStopsAtTheEndsAndAFailedChannelIsReported() throws Exception {
		key(KeyEvent.KEYCODE_DPAD_UP);
		shadowIdle();
		assertEquals(1, channel(0).selectedStatus);
		assertEquals("http://api.videohub.example/media/101001.mp4", playing(vv));

		int last = list.getAdapter().getCount() - 1;
		for (int i = 0; i < last; i++) {
			key(KeyEvent.KEYCODE_DPAD_DOWN);
		}
		final String missing = channel(last).sourceAddress;
		waitFor("the play error report", () -> {
			for (Map<String, String> report : StandInServer.videoErrors()) {
				if (missing.equals(report.get("wikiid")) && "2".equals(report.get("code"))) {
					return true;
				}
			}
			return false;
		});
		waitFor("the error dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		TextView tip = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textTip);
		assertEquals(activity.getString(R.string.video_error_runing), tip.getText().toString());

		key(KeyEvent.KEYCODE_DPAD_DOWN);
		assertEquals(1, channel(last).selectedStatus);
		assertEquals(0, channel(last - 1).selectedStatus);
	}

	/** A playlist goes on to its next video when one ends; a channel switched to starts at its own first video, though it has fewer. */
	@Test
	public void aChannelSwitchedToStartsAtItsFirstVideo() throws Exception {
		shadowOf(vv.mMediaPlayer).invokeCompletionListener();
		waitFor("the playlist's second video", () -> playing(vv).equals("http://api.videohub.example/media/102001.mp4"));
		key(KeyEvent.KEYCODE_DPAD_DOWN);
		waitFor("the CDN channel", () -> playing(vv).contains("/media/live2.mp4?"));
		key(KeyEvent.KEYCODE_DPAD_DOWN);
		waitFor("the one-video channel", () -> channel(2).selectedStatus == 1
				&& playing(vv).equals("http://api.videohub.example/media/301001.mp4"));
	}

	/** A one-video channel plays its video again when it ends; left for the home screen and returned to, the screen plays that channel again. */
	@Test
	public void returningPlaysTheChannelItWasOn() throws Exception {
		key(KeyEvent.KEYCODE_DPAD_DOWN);
		waitFor("the CDN channel", () -> playing(vv).contains("/media/live2.mp4?"));
		key(KeyEvent.KEYCODE_DPAD_DOWN);
		waitFor("the one-video channel", () -> playing(vv).equals("http://api.videohub.example/media/301001.mp4"));
		android.media.MediaPlayer ended = vv.mMediaPlayer;
		shadowOf(ended).invokeCompletionListener();
		waitFor("its video again", () -> vv.mMediaPlayer != ended && playing(vv).endsWith("/media/301001.mp4"));

		screen.pause().stop();
		assertEquals("", playing(vv));
		screen.restart().start().resume();
		waitFor("the one-video channel again", () -> playing(vv).equals("http://api.videohub.example/media/301001.mp4"));
		assertEquals(1, channel(2).selectedStatus);
	}

	private LiveChannelResponse.ChannelResponse channel(int i) {
		return (LiveChannelResponse.ChannelResponse) list.getAdapter().getItem(i);
	}

	private void key(int code) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
	}
}
