/*
 * Drives the player screens end to end under Robolectric. Each test reaches VideoPlayActivity or
 * PlayPrevusActivity through the album screen's play button, or through a hand-built intent. It
 * then waits for the video view to play and advances the main looper's clock to push playback
 * through key presses, episode ends, post-roll ads and exits. setUp fakes a connected Wi-Fi
 * network and makes ShadowMediaPlayer give every URL under MEDIA the same length, so time spans
 * are derived from LENGTH. Results are read from the video view's data source and position, from
 * StandInServer's collected logs and error reports, and from the VideoInfoRecord rows written
 * through VideoInFoDao.
 */
package com.dorberen.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cyrira.http.response.PlayInfoResponse;
import com.cyrira.http.response.VideoDetailResponse;
import com.dorberen.tv.db.VideoInFoDao;
import com.dorberen.tv.db.VideoInfoRecord;
import com.dorberen.tv.ui.dialog.DialogError;
import com.dorberen.tv.ui.widget.VideoPlayView;
import com.velrevan.player.MeasureVideoView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/** Playing episodes and trailers, with the stand-in server and Robolectric's media player. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
	/**
	 * The media info provider in setUp answers only for data sources under this prefix; every
	 * other source gets null from it.
	 */
	static final String MEDIA = "http://api.videohub.example/media/";
	/** every media file of the stand-in plays 20 s here, with one short stall after 0.5 s */
	static final int LENGTH = 20000;

	/**
	 * The Robolectric application, fetched again for each test; it is the context for the DAO and
	 * for hand-built intents.
	 */
	Application app;

	/**
	 * Runs once for the class, because the server outlives each test; the per-test state it keeps
	 * is cleared in setUp instead.
	 */
	@BeforeClass
	public static void startServer() {
		StandIn.start();
	}

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// The connectivity service is given an active, connected TYPE_WIFI network, so the player
		// sees Wi-Fi and not a missing network.
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		// The type name is set by reflection so code reading getTypeName sees "WIFI" as well as
		// the numeric type.
		ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
		shadowOf(cm).setActiveNetworkInfo(wifi);
		ShadowMediaPlayer.setMediaInfoProvider(ds -> {
			// The data source keeps its URL in the private field "dataSource".
			String url = ReflectionHelpers.getField(ds, "dataSource");
			if (!url.startsWith(MEDIA)) {
				return null;
			}
			// Duration LENGTH (20000 ms) and a preparation delay of 100 ms.
			ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(LENGTH, 100);
			// A 500 ms stall at playback offset 500 ms, so one full play takes about 20000 + 100 +
			// 500 = 20600 ms of looper time; idling LENGTH + 1000 therefore always reaches the
			// end.
			info.scheduleBufferUnderrunAtOffset(500, 500);
			return info;
		});
		// Both lists live in the server across tests; clearing them stops one test's logs or
		// reports from satisfying another test's waits.
		StandInServer.collected().clear();
		StandInServer.videoErrors().clear();
	}

	@Test
	public void playsTheEpisodesOfAnAlbum() throws Exception {
		// Album 201 is a series, so its play button leads to VideoPlayActivity, as the next line
		// checks.
		Intent intent = playIntentFromAlbum("201");
		assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
		// setup() takes the activity through create, start and resume, which begins loading the
		// episode.
		VideoPlayActivity act = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
		MeasureVideoView video = videoView(act, R.id.view_video_play);

		// the post-roll is the player's only ad (isShowADBefore is off): the episode's address is asked at once
		StartChain.idleUntil(video::isPlaying, 10, 10000);
		// The episode address is MEDIA plus the episode id "201001" plus ".mp4".
		assertEquals(MEDIA + "201001.mp4", source(video));
		assertEquals("宫墙柳 第1集", text(act, R.id.tv_web_name));
		// LENGTH of 20000 ms is shown as hours:minutes:seconds, "00:00:20".
		assertEquals("00:00:20", text(act, R.id.tv_view_pb_total_time));
		assertEquals(View.VISIBLE, act.findViewById(R.id.view_video_progress).getVisibility());
		// Moving 1500 ms on puts playback past the stall window (500 to 1000 ms), so the pause and
		// seek checks below run on steady playback.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

		// OK pauses and plays on, a short press on right seeks 5 s on
		press(video, KeyEvent.KEYCODE_DPAD_CENTER);
		assertFalse(video.isPlaying());
		press(video, KeyEvent.KEYCODE_DPAD_CENTER);
		assertTrue(video.isPlaying());
		int before = video.getCurrentPosition();
		press(video, KeyEvent.KEYCODE_DPAD_RIGHT);
		// idle() runs the posted seek without moving the clock, so any gain of 5000 ms or more
		// comes from the seek itself.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(video.getCurrentPosition() >= before + 5000);

		// at the end: play and buffer logs, then the post-roll with its skip button, then episode 2
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LENGTH + 1000));
		// Waits for a play log line for album 201 (containing "4=201,") and any buffer log line,
		// with no required part.
		StartChain.idleUntil(() -> logged("play,{", "4=201,") && logged("cache,{", null), 10, 10000);
		assertEquals(View.VISIBLE, act.findViewById(R.id.view_video_ad).getVisibility());
		// The ad container holds exactly one child, the post-roll view.
		assertEquals(1, ((ViewGroup) act.findViewById(R.id.view_video_ad)).getChildCount());
		Button skip = act.findViewById(R.id.view_button_ad);
		// The skip button appears some time after the post-roll starts, so it is polled every 50
		// ms.
		StartChain.idleUntil(() -> skip.getVisibility() == View.VISIBLE, 50, 10000);
		skip.performClick();
		// Checking the source's end tells episode 2 apart from episode 1, which may still be
		// playing.
		StartChain.idleUntil(() -> video.isPlaying() && source(video).endsWith("201002.mp4"), 10, 10000);
		assertEquals("宫墙柳 第2集", text(act, R.id.tv_web_name));

		// leaving stores where the user is
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		int at = video.getCurrentPosition();
		act.onBackPressed();
		assertTrue(act.isFinishing());
		VideoInfoRecord record = stored("201");
		assertEquals("201002", record.videoId);
		assertEquals("2", record.installment);
		// The record keeps the position in milliseconds as a decimal string.
		assertEquals(String.valueOf(at), record.duration);
	}

	@Test
	public void trailerPlaysAndClosesAtItsEnd() throws Exception {
		// Album 103 opens the trailer screen PlayPrevusActivity, not the series player.
		Intent intent = playIntentFromAlbum("103");
		assertEquals(PlayPrevusActivity.class.getName(), intent.getComponent().getClassName());
		PlayPrevusActivity act = Robolectric.buildActivity(PlayPrevusActivity.class, intent).setup().get();
		MeasureVideoView video = videoView(act, R.id.view_prevus_play);

		StartChain.idleUntil(video::isPlaying, 10, 10000);
		// The trailer address carries a query after ".mp4"; the provider still answers because it
		// matches only the MEDIA prefix.
		assertTrue(source(video), source(video).startsWith(MEDIA + "103000.mp4?st="));
		assertFalse(act.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LENGTH + 1000));
		// The trailer screen finishes itself when playback ends, with no post-roll or next item.
		assertTrue(act.isFinishing());
	}

	/** the point stored on leaving is where the next visit starts, and it names the episode played */
	@Test
	public void resumePoint() throws Exception {
		VideoPlayActivity act = Robolectric.buildActivity(VideoPlayActivity.class, playIntentFromAlbum("201")).setup().get();
		MeasureVideoView video = videoView(act, R.id.view_video_play);
		StartChain.idleUntil(video::isPlaying, 10, 10000);
		// Seven seconds of play gives a resume point well past the start.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
		int at = video.getCurrentPosition();
		act.onBackPressed();

		Intent again = playIntentFromAlbum("201");
		// The album screen hands the stored episode and position to the player through the
		// "videoId" and "playDuration" extras.
		assertEquals("201001", again.getStringExtra("videoId"));
		assertEquals(String.valueOf(at), again.getStringExtra("playDuration"));
		act = Robolectric.buildActivity(VideoPlayActivity.class, again).setup().get();
		MeasureVideoView resumed = videoView(act, R.id.view_video_play);
		StartChain.idleUntil(resumed::isPlaying, 10, 10000);
		// Lets the resume seek run before the position is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(resumed.getCurrentPosition() >= at);
		act.onBackPressed();

		// on the last episode the stored point is the last episode's, not the first's
		store("201", "201003", "3", "0");
		act = Robolectric.buildActivity(VideoPlayActivity.class, playIntentFromAlbum("201")).setup().get();
		video = videoView(act, R.id.view_video_play);
		StartChain.idleUntil(video::isPlaying, 10, 10000);
		assertEquals(MEDIA + "201003.mp4", source(video));
		act.onBackPressed();
		// After leaving, the stored record still names episode 3, not episode 1.
		assertEquals("201003", stored("201").videoId);
	}

	/** after an episode comes the next one; after the last the first; a film ends the player */
	@Test
	public void nextEpisode() throws Exception {
		// Starting on the last episode makes the end wrap around to episode 1.
		store("201", "201003", "3", "0");
		VideoPlayActivity act = Robolectric.buildActivity(VideoPlayActivity.class, playIntentFromAlbum("201")).setup().get();
		MeasureVideoView video = videoView(act, R.id.view_video_play);
		StartChain.idleUntil(video::isPlaying, 10, 10000);
		endAndSkipAd(act, video);
		// Waits for any other source first, so the next check names the episode that followed.
		StartChain.idleUntil(() -> video.isPlaying() && !source(video).endsWith("201003.mp4"), 10, 10000);
		assertEquals(MEDIA + "201001.mp4", source(video));
		act.onBackPressed();

		// Album 101 is a film: after its end the player finishes instead of moving on.
		act = Robolectric.buildActivity(VideoPlayActivity.class, playIntentFromAlbum("101")).setup().get();
		MeasureVideoView film = videoView(act, R.id.view_video_play);
		StartChain.idleUntil(film::isPlaying, 10, 10000);
		endAndSkipAd(act, film);
		assertTrue(act.isFinishing());
		// A finished film stores position "0", so the next visit starts from the beginning.
		assertEquals("0", stored("101").duration);
	}

	/** an address that cannot be had: the next play source is tried; when none is left it is reported and shown */
	@Test
	public void failedResolve() throws Exception {
		// The first play source "nosuch" cannot be resolved, so the player falls through to the
		// second, and no error is reported.
		VideoPlayActivity act = Robolectric.buildActivity(VideoPlayActivity.class,
				single(source("nosuch", 2), source("201002", 2))).setup().get();
		MeasureVideoView video = videoView(act, R.id.view_video_play);
		StartChain.idleUntil(video::isPlaying, 10, 10000);
		assertEquals(MEDIA + "201002.mp4", source(video));
		assertTrue(StandInServer.videoErrors().isEmpty());
		act.onBackPressed();

		// Both sources fail here, the second one with a full URL as its remotevid, so with no
		// source left an error report is sent.
		act = Robolectric.buildActivity(VideoPlayActivity.class,
				single(source("nosuch", 2), source(MEDIA + "gone.mp4", 6))).setup().get();
		StartChain.idleUntil(() -> !StandInServer.videoErrors().isEmpty(), 10, 10000);
		Map<String, String> report = StandInServer.videoErrors().get(0);
		// The report names the video by its vid "9001" from single(), carries code "2" and the
		// failed URL as thirdid.
		assertEquals("9001", report.get("wikiid"));
		assertEquals("2", report.get("code"));
		assertEquals(MEDIA + "gone.mp4", report.get("thirdid"));
		DialogError dialog = (DialogError) ShadowDialog.getLatestDialog();
		assertNotNull(dialog);
		assertTrue(dialog.isShowing());
		assertEquals(act.getString(R.string.video_error_runing), dialog.mTextTip.getText().toString());
		assertFalse(video.isPlaying());
	}

	/** the album screen, as the user reaches it, and a press on its play button: the intent it starts */
	Intent playIntentFromAlbum(String aid) throws Exception {
		// The album screen takes the album id in the "aid" extra.
		Activity album = Robolectric.buildActivity(AlbumDetailActivity.class, new Intent().putExtra("aid", aid)).setup().get();
		Button play = album.findViewById(R.id.btn_album_play);
		// The play button becomes visible only once the album details have loaded, so it is polled
		// before being clicked.
		StartChain.idleUntil(() -> play.getVisibility() == View.VISIBLE, 10, 10000);
		play.performClick();
		// getNextStartedActivity gives null if the click started nothing, which the assertion
		// below turns into a failure.
		Intent next = shadowOf(album).getNextStartedActivity();
		assertNotNull(next);
		return next;
	}

	/** a single video, as the home screen's video tile starts it */
	Intent single(PlayInfoResponse... sources) {
		// One video with an empty album id and vid "9001"; the player gets it as a one-element
		// "videoDetailList" and starts at that vid.
		VideoDetailResponse v = new VideoDetailResponse();
		v.aid = "";
		v.vid = "9001";
		v.name = "tile";
		v.playInfo = new ArrayList<PlayInfoResponse>(java.util.Arrays.asList(sources));
		ArrayList<VideoDetailResponse> list = new ArrayList<VideoDetailResponse>();
		list.add(v);
		return new Intent(app, VideoPlayActivity.class).putParcelableArrayListExtra("videoDetailList", list)
				.putExtra("videoId", "9001").putExtra("channelId", "");
	}

	/**
	 * One play source entry: the remote id to resolve and the site id it belongs to.
	 */
	static PlayInfoResponse source(String remotevid, int siteId) {
		PlayInfoResponse p = new PlayInfoResponse();
		p.remotevid = remotevid;
		p.siteId = siteId;
		return p;
	}

	/**
	 * Writes a resume record through the DAO, as the player would on leaving.
	 */
	void store(String aid, String vid, String installment, String duration) {
		VideoInfoRecord r = new VideoInfoRecord();
		r.aid = aid;
		r.videoId = vid;
		r.installment = installment;
		r.duration = duration;
		new VideoInFoDao(app).add(r);
	}

	/**
	 * Reads the resume record for an album and closes the DAO before returning it.
	 */
	VideoInfoRecord stored(String aid) {
		VideoInFoDao dao = new VideoInFoDao(app);
		VideoInfoRecord r = dao.query(aid);
		dao.close();
		return r;
	}

	/**
	 * Runs the current item past its end, waits for the post-roll's skip button and clicks it; it
	 * does not wait for whatever follows.
	 */
	void endAndSkipAd(Activity act, MeasureVideoView video) throws Exception {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LENGTH + 1000));
		Button skip = act.findViewById(R.id.view_button_ad);
		StartChain.idleUntil(() -> skip.getVisibility() == View.VISIBLE, 50, 10000);
		skip.performClick();
	}

	/**
	 * The view with this id wraps the actual MeasureVideoView in its videoView field.
	 */
	static MeasureVideoView videoView(Activity act, int id) {
		return ((VideoPlayView) act.findViewById(id)).videoView;
	}

	static String source(MeasureVideoView video) {
		// Returns "" before a media player exists, so the string checks in polling lambdas can run
		// before playback is prepared.
		return video.mMediaPlayer == null ? "" : ReflectionHelpers.getField(shadowOf(video.mMediaPlayer).getDataSource(), "dataSource");
	}

	static String text(Activity act, int id) {
		return ((TextView) act.findViewById(id)).getText().toString();
	}

	/**
	 * A full press: down then up, both sent to the given view.
	 */
	static void press(View v, int keyCode) {
		v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}

	static boolean logged(String kind, String part) {
		// Iterates over a copy taken by toArray rather than the live collection, so additions made
		// while the loop runs do not disturb it.
		for (String line : StandInServer.collected().toArray(new String[0])) {
			// A null part matches any line of the given kind.
			if (line.startsWith(kind) && (part == null || line.contains(part))) {
				return true;
			}
		}
		return false;
	}
}
