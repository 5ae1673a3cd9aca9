package com.dorberen.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.ui.dialog.DialogError;
import com.dorberen.tv.ui.widget.HLayoutContainer;
import com.dorberen.tv.ui.widget.HomeCategoryView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The start from the launcher: splash, update check, home with its three tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class StartTest {

	@Test
	public void unreachableServerStillOpensHomeAfterItsWait() throws Exception {
		LoadingActivity loading = StartChain.launch();
		// the failed check waits 5 s before the home screen
		for (int i = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
			Thread.sleep(20);
		}
		assertFalse(loading.isFinishing());
		StartChain.idleUntil(() -> loading.isFinishing(), 200, 60000);
		StartChain.startNext(loading, MainActivity.class);
	}

	@Test
	public void backKeyOnTheSplashAsksToExitAndHoldsTheHomeScreen() throws Exception {
		LoadingActivity loading = StartChain.launch();
		loading.onBackPressed();
		DialogError dialog = (DialogError) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(loading.getString(R.string.tip_exit), dialog.mTextTip.getText().toString());
		// while it asks, the splash does not move on
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
			Thread.sleep(20);
		}
		assertFalse(loading.isFinishing());
		assertNull(shadowOf(loading).getNextStartedActivity());
		dialog.mYes.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertTrue(loading.isFinishing());
		assertNull(shadowOf(loading).getNextStartedActivity());
	}
}
