package com.dorberen.tv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import com.velrevan.player.MeasureVideoView;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** What the live screen tests share: the device's player and the wait for answers from the servers. */
final class LiveTesting {
	private LiveTesting() {
	}

	/** Robolectric's media player stands for the device's: every source prepares as a ten-minute stream. */
	static void mediaPlays() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600000, 0));
	}

	/** Runs the main looper, its clock moving on (the overlays hide after a delay), until the condition holds; answers come on other threads. */
	static void waitFor(String what, Callable<Boolean> cond) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		while (!cond.call()) {
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	static void shadowIdle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** the address the video view's player plays, or "" */
	static String playing(MeasureVideoView view) {
		MediaPlayer mp = view.mMediaPlayer;
		DataSource ds = mp == null ? null : shadowOf(mp).getDataSource();
		return ds == null ? "" : String.valueOf((Object) ReflectionHelpers.getField(ds, "dataSource"));
	}
}
