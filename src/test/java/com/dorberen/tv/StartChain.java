package com.dorberen.tv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.concurrent.Callable;

/** Does the host's part of the start: runs the launcher activity and the activities it starts. */
final class StartChain {
	private StartChain() {
	}

	/**
	 * What the host does at the start: the device is on Wi-Fi (with the sticky connectivity
	 * broadcast that goes with it), and the launcher intent starts LoadingActivity.
	 */
	static LoadingActivity launch() {
		Application app = RuntimeEnvironment.getApplication();
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		// named as on a device (the ad SDK tells the network by its type name)
		org.robolectric.util.ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
		shadowOf(cm).setActiveNetworkInfo(wifi);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.setClass(app, LoadingActivity.class);
		return Robolectric.buildActivity(LoadingActivity.class, intent).setup().get();
	}

	/**
	 * Idles the main looper, moving its clock on by step ms each round (the app's timers), while
	 * background threads (loopj, the ad SDK) get real time to answer, until cond holds.
	 */
	static void idleUntil(Callable<Boolean> cond, long stepMs, long timeoutMs) throws Exception {
		// counted in rounds of 20 ms real sleep: the clocks the app sees are Robolectric's
		for (long rounds = timeoutMs / 20; !cond.call(); rounds--) {
			assertTrue("timed out", rounds > 0);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs));
			Thread.sleep(20);
		}
	}

	/** Starts the next activity the given one asked for (startActivity), as the host would. */
	static <T extends Activity> ActivityController<T> startNext(Activity from, Class<T> cls) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertTrue("no start of " + cls.getSimpleName(), next != null && cls.getName().equals(next.getComponent().getClassName()));
		return Robolectric.buildActivity(cls, next).setup();
	}
}
