/*
 * Tests the Me tab's update and contact tiles on MainActivity against StandInServer. setUp builds
 * the home screen and waits for the "my order" text to load before any tile is clicked. In the
 * update flow, a version that is not newer only shows a toast, and a newer one opens a DialogError
 * whose yes button starts UpdateDialogActivity. Returning RESULT_CODE_UPDATE makes the home screen
 * download the apk and report a status into the server's update log. setUp clears that log and
 * tearDown resets the offered update and drops any added apk handler, so each test starts from the
 * server's defaults.
 */
package com.dorberen.tv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyrira.http.response.UpdateResponse;
import com.dorberen.tv.ui.dialog.DialogError;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The Me tab's account tiles: check update (the version compare), contact. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class MeTabAccountTest {
	/**
	 * Kept so a test can destroy the home screen in the middle of a download.
	 */
	ActivityController<MainActivity> controller;
	MainActivity home;

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		// Cleared so the status checks below only see entries from this test.
		StandInServer.updateLogs().clear();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		home = controller.get();
		final TextView order = (TextView) home.findViewById(R.id.tv_my_order);
		// The order text fills once the Me tab has its data from the server; clicks come only
		// after that.
		StartChain.idleUntil(() -> order.getText().length() > 0, 100, 10000);
	}

	@After
	public void tearDown() {
		StandInServer.resetUpdate();
		try {
			// removeContext throws IllegalArgumentException when nothing is registered at the
			// path, as after tests that never added it, so that exception is swallowed.
			StandInServer.start().removeContext("/apk/refused.apk");
		} catch (IllegalArgumentException ignored) {
		}
	}

	@Test
	public void checkUpdateOpensTheDialogOnlyForANewerVersion() throws Exception {
		// the stand-in's newest apk is this build's version code: no update
		home.findViewById(R.id.linear_update).performClick();
		// Only the "latest version" toast appears and no update dialog is opened.
		StartChain.idleUntil(() -> home.getString(R.string.string_ver_latest).equals(ShadowToast.getTextOfLatestToast()), 100, 10000);
		assertFalse(ShadowDialog.getLatestDialog() instanceof DialogError);

		// a newer one, as a test sets it up
		UpdateDialogTest.offerNewerVersion();
		home.findViewById(R.id.linear_update).performClick();
		StartChain.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogError && ShadowDialog.getLatestDialog().isShowing(), 100, 10000);
		DialogError ask = (DialogError) ShadowDialog.getLatestDialog();
		assertEquals(home.getString(R.string.string_have_ver), ask.mTextTip.getText().toString());
		ask.mYes.performClick();
		Intent update = shadowOf(home).getNextStartedActivity();
		assertEquals(UpdateDialogActivity.class.getName(), update.getComponent().getClassName());
		// The offered update travels to UpdateDialogActivity as a serializable extra whose
		// versionCode is a string.
		assertEquals("23", ((UpdateResponse.UpdateInfoResponse) update.getSerializableExtra("update")).versionCode);

		// "update in background": the Me tab downloads the file and reports it
		shadowOf(home).receiveResult(update, UpdateDialogActivity.RESULT_CODE_UPDATE, null);
		// An entry with status "1" is the report this download is expected to produce.
		StartChain.idleUntil(() -> StandInServer.updateLogs().stream().anyMatch(p -> "1".equals(p.get("status"))), 100, 15000);
	}

	/** "update in background" whose download fails once the home screen is gone: the failure is still reported */
	@Test
	public void failedBackgroundUpdateAfterLeavingIsReported() throws Exception {
		// the apk is refused only once the home screen is gone
		final CountDownLatch gone = new CountDownLatch(1);
		// The handler blocks until the latch is released, at most 10 s, and only then refuses the
		// apk with a 404, so the download stays open until the home screen is gone.
		StandInServer.start().createContext("/apk/refused.apk", ex -> {
			try {
				gone.await(10, TimeUnit.SECONDS);
			} catch (InterruptedException ignored) {
			}
			// A length of -1 sends the 404 with no body.
			ex.sendResponseHeaders(404, -1);
			ex.close();
		});
		UpdateDialogTest.offerNewerVersion("/apk/refused.apk");
		home.findViewById(R.id.linear_update).performClick();
		StartChain.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogError && ShadowDialog.getLatestDialog().isShowing(), 100, 10000);
		((DialogError) ShadowDialog.getLatestDialog()).mYes.performClick();
		Intent update = shadowOf(home).getNextStartedActivity();
		shadowOf(home).receiveResult(update, UpdateDialogActivity.RESULT_CODE_UPDATE, null);
		// The screen is destroyed before the latch is released, so the failure arrives after it is
		// gone.
		controller.pause().stop().destroy();
		gone.countDown();
		// The failure must still be logged, as status "2".
		StartChain.idleUntil(() -> StandInServer.updateLogs().stream().anyMatch(p -> "2".equals(p.get("status"))), 100, 15000);
	}

	@Test
	public void contactTileShowsTheContactPopup() {
		home.findViewById(R.id.linear_contact).performClick();
		// The popup is taken from the application shadow's latest popup window, which the contact
		// tile is expected to have just shown.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		// The contact popup hides the pay text and must still carry its picture as a background.
		assertEquals(View.GONE, popup.getContentView().findViewById(R.id.pay_text).getVisibility());
		assertNotNull(popup.getContentView().findViewById(R.id.pay_pic).getBackground());
	}
}
