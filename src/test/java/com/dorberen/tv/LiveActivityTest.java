/*
 * Tests LiveActivity against the StandIn server, which is started once for the class. Each screen
 * test first writes a type and a position into the "channelPosition" preferences and then builds
 * the activity. It sends keys and polls with waitFor until the source set on the
 * MeasureVideoView's player, as LiveTesting.playing reads it, matches the expected address.
 * Channel choice is checked through the channel_num text and each adapter item's selected_status.
 * The last test runs P2PAsyncTask directly and collects the Message.what codes it posts to a
 * main-looper Handler.
 */
package com.dorberen.tv;

import static com.dorberen.tv.LiveTesting.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrira.http.response.LiveChannelResponse;
import com.dorberen.tv.ui.dialog.DialogError;
import com.forcetech.android.ForceTV;
import com.velrevan.player.MeasureVideoView;
import com.yl.task.P2PAsyncTask;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


/** The older live screen: channels through the old http layer, P2P through the ForceTV proxy, video-service channels. */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {
	@BeforeClass
	public static void server() {
		// Every test here waits on this server's answers, which arrive on other threads while
		// waitFor drives the main looper.
		StandIn.start();
	}

	@Before
	public void setUp() {
		// Runs before each test, so every source any screen sets prepares as a ten-minute stream
		// instead of failing to prepare.
		mediaPlays();
	}

	/** The channel saved on the last exit (the P2P news channel) plays through the local proxy; the down key moves to the next channel, a video-service playlist. */
	@Test
	public void playsTheSavedP2PChannelThenTheNextOne() throws Exception {
		Context ctx = RuntimeEnvironment.getApplication();
		// The activity reads both values as strings when it starts; commit() writes them
		// synchronously, so they are in place before buildActivity below.
		ctx.getSharedPreferences("channelPosition", 0).edit().putString("type", "1").putString("position", "0").commit();
		// setup() takes the activity through create, start and resume, so channel loading begins
		// here and its result is awaited rather than asserted at once.
		final LiveActivity activity = Robolectric.buildActivity(LiveActivity.class).setup().get();
		final MeasureVideoView vv = (MeasureVideoView) activity.findViewById(R.id.vv);
		ListView list = (ListView) activity.findViewById(R.id.channels_listView);

		waitFor("the P2P channel to play", () -> "http://127.0.0.1:9906/news3.avi".equals(playing(vv)));
		assertEquals("3", ((TextView) activity.findViewById(R.id.channel_num)).getText().toString());
		// The list holds two channels, so index 1 is the one the down key should reach from
		// position 0.
		assertEquals(2, list.getAdapter().getCount());
		// Taken before the key press so the lambda below checks the flag on this same item object
		// after the switch.
		final LiveChannelResponse.ChannelResponse next = (LiveChannelResponse.ChannelResponse) list.getAdapter().getItem(1);

		// onKeyDown is called directly, bypassing view dispatch, so only the activity's own key
		// handling runs.
		activity.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
		// Both must hold: the selection flag has moved and the playlist's first video plays;
		// endsWith accepts whatever host the video service returns.
		waitFor("the playlist's first video to play", () -> next.selected_status == 1
				&& playing(vv).endsWith("/media/401001.mp4"));
		// The channel left behind is cleared to 0, so just one item stays marked.
		assertEquals(0, ((LiveChannelResponse.ChannelResponse) list.getAdapter().getItem(0)).selected_status);
		assertEquals("4", ((TextView) activity.findViewById(R.id.channel_num)).getText().toString());
	}

	/** Up from the saved playlist channel to the P2P one, back and OK leave; started again in the same process, the screen plays the channel saved on that exit. */
	@Test
	public void startedAgainPlaysTheChannelSavedOnExit() throws Exception {
		Context ctx = RuntimeEnvironment.getApplication();
		// Position "1" starts this instance on the playlist channel, the second in the list.
		ctx.getSharedPreferences("channelPosition", 0).edit().putString("type", "1").putString("position", "1").commit();
		ActivityController<LiveActivity> first = Robolectric.buildActivity(LiveActivity.class).setup();
		final MeasureVideoView vv = (MeasureVideoView) first.get().findViewById(R.id.vv);
		waitFor("the playlist channel", () -> playing(vv).endsWith("/media/401001.mp4"));
		first.get().onKeyDown(KeyEvent.KEYCODE_DPAD_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
		waitFor("the P2P channel", () -> "http://127.0.0.1:9906/news3.avi".equals(playing(vv)));
		// Back goes through dispatchKeyEvent as a down and up pair, unlike the direct onKeyDown
		// calls, so the exit confirmation is reached by normal dispatch.
		first.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		first.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse("back waits for the answer", first.get().isFinishing());
		((DialogError) ShadowDialog.getLatestDialog()).mYes.performClick();
		// Only the yes button on the confirmation finishes the screen.
		assertTrue(first.get().isFinishing());
		// The first instance is fully destroyed, so the second one below can carry over nothing
		// but what was saved on exit.
		first.pause().stop().destroy();

		final LiveActivity again = Robolectric.buildActivity(LiveActivity.class).setup().get();
		final MeasureVideoView vv2 = (MeasureVideoView) again.findViewById(R.id.vv);
		final ListView list = (ListView) again.findViewById(R.id.channels_listView);
		// The preferences were seeded with position "1", yet the P2P channel at position 0 plays;
		// the exit after the up key overwrote them.
		waitFor("the saved P2P channel", () -> "http://127.0.0.1:9906/news3.avi".equals(playing(vv2)));
		assertEquals("3", ((TextView) again.findViewById(R.id.channel_num)).getText().toString());
		assertEquals(1, ((LiveChannelResponse.ChannelResponse) list.getAdapter().getItem(0)).selected_status);
	}

	/** A saved channel that the list no longer has: the screen starts on the first channel of that type, or of the first type. */
	@Test
	public void savedChannelTheListNoLongerHasStartsOnTheFirst() throws Exception {
		Context ctx = RuntimeEnvironment.getApplication();
		// Position "5" lies past the two channels of type "1".
		ctx.getSharedPreferences("channelPosition", 0).edit().putString("type", "1").putString("position", "5").commit();
		ActivityController<LiveActivity> first = Robolectric.buildActivity(LiveActivity.class).setup();
		final MeasureVideoView vv = (MeasureVideoView) first.get().findViewById(R.id.vv);
		// The screen falls back to the first channel of the saved type.
		waitFor("the type's first channel", () -> "http://127.0.0.1:9906/news3.avi".equals(playing(vv)));
		// Destroyed before the preferences change so the next instance reads only the new values.
		first.pause().stop().destroy();

		// With type "2" saved, the next instance is expected to start on channel "1" and its
		// 101001 video.
		ctx.getSharedPreferences("channelPosition", 0).edit().putString("type", "2").putString("position", "0").commit();
		LiveActivity again = Robolectric.buildActivity(LiveActivity.class).setup().get();
		final MeasureVideoView vv2 = (MeasureVideoView) again.findViewById(R.id.vv);
		waitFor("the first type's first channel", () -> playing(vv2).endsWith("/media/101001.mp4"));
		assertEquals("1", ((TextView) again.findViewById(R.id.channel_num)).getText().toString());
	}

	/** Paged to the other type with the menu shown, then the menu hidden: down moves within the type that plays. */
	@Test
	public void downAfterPagingMovesWithinThePlayingType() throws Exception {
		Context ctx = RuntimeEnvironment.getApplication();
		ctx.getSharedPreferences("channelPosition", 0).edit().putString("type", "1").putString("position", "0").commit();
		final LiveActivity activity = Robolectric.buildActivity(LiveActivity.class).setup().get();
		final MeasureVideoView vv = (MeasureVideoView) activity.findViewById(R.id.vv);
		waitFor("the P2P channel", () -> "http://127.0.0.1:9906/news3.avi".equals(playing(vv)));
		// The center key shows the menu; requestFocus on the type view succeeding shows that it is
		// on screen and focusable.
		activity.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
		assertTrue(activity.findViewById(R.id.live_type).requestFocus());
		// Left pages the menu to the other type while channel 3 keeps playing.
		activity.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
		// Back here only hides the menu; it is sent through onKeyDown, so the exit confirmation
		// used in the test above does not come into it.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Down must step from the playing channel 3 to 4, not within the type that was paged to.
		activity.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
		waitFor("the next channel of the playing type", () -> playing(vv).endsWith("/media/401001.mp4"));
		assertEquals("4", ((TextView) activity.findViewById(R.id.channel_num)).getText().toString());
	}

	/** The recycler screen, which the host can start, opens with its list. */
	@Test
	public void recyclerScreenOpens() {
		// Only checks that the screen builds and its layout holds a RecyclerView.
		LiveRecyclerActivity activity = Robolectric.buildActivity(LiveRecyclerActivity.class).setup().get();
		assertTrue(activity.findViewById(R.id.live_recyclerview) instanceof RecyclerView);
	}

	/** P2PAsyncTask's status rule: data buffered starts playback (15); a P2P server that cannot be reached is an error (5). */
	@Test
	public void p2pStatusStartsPlaybackOrReportsAnError() throws Exception {
		// The ForceTV client is initialised once, before either task runs.
		ForceTV.initForceClient();
		// The handler adds codes on the main looper while the lambdas below read the list, and the
		// copy-on-write list tolerates that.
		final List<Integer> got = new CopyOnWriteArrayList<Integer>();
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				got.add(msg.what);
			}
		};
		Context ctx = RuntimeEnvironment.getApplication();
		// Expected to reach buffering, which the task reports as what code 15.
		new P2PAsyncTask(ctx, handler, "sport7", "p2p-live.tvservice.example:9906", "", "", "127.0.0.1").execute();
		waitFor("buffer ready", () -> got.contains(15));
		// The reachable server must not have produced error code 5 as well.
		assertFalse(got.contains(5));

		// Names under .invalid are reserved and never resolve, so this task must fail with code 5.
		new P2PAsyncTask(ctx, handler, "sport8", "p2p.unreachable.invalid:9906", "", "", "127.0.0.1").execute();
		waitFor("the P2P error", () -> got.contains(5));
		// 15 is still counted once, so the failing task posted no buffer-ready code of its own.
		assertEquals(1, countOf(got, 15));
	}

	/**
	 * Counts how often a what code occurs by unboxing each element; an empty list gives 0.
	 */
	private static int countOf(List<Integer> list, int what) {
		int n = 0;
		for (int i : list) {
			if (i == what) {
				n++;
			}
		}
		return n;
	}
}
