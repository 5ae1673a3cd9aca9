/*
 * Checks UpdateDialogActivity both as the splash opens it from an update answer and when built
 * directly with an "update" extra, with downloads served by StandInServer. setUp starts the server
 * and empties its collected and update logs so each test sees only its own reports; tearDown
 * resets the update handler and removes the slow apk path. offerNewerVersion replaces the
 * update-check handler so the splash is offered version 23, while start() builds the dialog
 * without the splash. Download progress and reports arrive from background threads, so those tests
 * wait with StartChain.idleUntil.
 */
package com.dorberen.tv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cyrira.http.response.UpdateResponse;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The update dialog as the splash and the Me tab open it, against the stand-in update server. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
	/**
	 * Registered only by forcedUpdateDownloadsWithProgress; its file name is also the name the
	 * saved apk is looked up under.
	 */
	static final String SLOW_APK = "/apk/slow-23.apk";

	@Before
	public void setUp() {
		StandInServer.start();
		// Cleared per test because later waits search these lists for a matching entry, and one
		// left by an earlier test would satisfy them at once.
		StandInServer.collected().clear();
		StandInServer.updateLogs().clear();
	}

	@After
	public void tearDown() {
		StandInServer.resetUpdate();
		try {
			// removeContext throws IllegalArgumentException when the path has no handler, as
			// happens in every test that did not register the slow apk.
			StandInServer.start().removeContext(SLOW_APK);
		} catch (IllegalArgumentException ignored) {
		}
	}


	/** what a test may do: the stand-in's update check offers version 23 (this build is 22) */
	static void offerNewerVersion() {
		// Only the answer's versionCode, 23 against this build's 22, makes this offer newer.
		offerNewerVersion("/apk/tv-22.apk");
	}

	static void offerNewerVersion(String apk) {
		// Removed first because createContext rejects a path that already has a handler.
		StandInServer.start().removeContext("/api/queryApkUpdateVersion");
		StandInServer.start().createContext("/api/queryApkUpdateVersion", ex -> {
			// The file URL is the fixed host followed by the given path; type "0" matches what the
			// other tests treat as an optional update.
			byte[] b = ("{\"status\":\"1\",\"msg\":\"success\",\"resultForApk\":{\"status\":\"1\",\"versionCode\":\"23\",\"versionNumber\":\"1.12.0\",\"type\":\"0\","
					+ "\"fileUrl\":\"http://apk.streamco.example" + apk + "\"}}").getBytes(StandardCharsets.UTF_8);
			// The body is encoded before the headers so its exact byte length can be announced.
			ex.sendResponseHeaders(200, b.length);
			ex.getResponseBody().write(b);
			ex.close();
		});
	}

	@Test
	public void splashOpensTheDialogForANewerVersionAndCancelGoesHome() throws Exception {
		offerNewerVersion();
		final LoadingActivity loading = StartChain.launch();
		// peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below can
		// still take it.
		StartChain.idleUntil(() -> shadowOf(loading).peekNextStartedActivity() != null, 100, 15000);
		Intent asked = shadowOf(loading).getNextStartedActivity();
		UpdateDialogActivity dialog = Robolectric.buildActivity(UpdateDialogActivity.class, asked).setup().get();
		assertEquals(dialog.getString(R.string.tv_update_title) + "1.12.0", ((TextView) dialog.findViewById(R.id.tv_vsersion)).getText().toString());
		dialog.findViewById(R.id.btn_cancel).performClick();
		assertEquals(UpdateDialogActivity.RESULT_CODE_CANCEL_UPDATE, shadowOf(dialog).getResultCode());
		// The dialog's result is handed to the splash by hand; with the cancel code it goes on to
		// the home screen.
		shadowOf(loading).receiveResult(asked, shadowOf(dialog).getResultCode(), null);
		StartChain.idleUntil(loading::isFinishing, 200, 30000);
		StartChain.startNext(loading, MainActivity.class);
	}

	/** the "update" extra, as LoadingActivity and PersonalInfoFragment pass on the stand-in's answer */
	static UpdateDialogActivity start(String type, String fileUrl) {
		// UpdateInfoResponse is an inner class, so an UpdateResponse instance is needed to create
		// it.
		UpdateResponse.UpdateInfoResponse info = new UpdateResponse().new UpdateInfoResponse();
		info.status = "1";
		info.type = type;
		info.versionCode = "23";
		info.versionNumber = "1.12.0";
		// The parts are joined by a full-width semicolon, which the dialog is expected to show as
		// "one\ntwo".
		info.description = "one；two";
		info.fileUrl = fileUrl;
		Intent i = new Intent(RuntimeEnvironment.getApplication(), UpdateDialogActivity.class).putExtra("update", info);
		return Robolectric.buildActivity(UpdateDialogActivity.class, i).setup().get();
	}

	@Test
	public void forcedUpdateDownloadsWithProgress() throws Exception {
		// an apk served in two halves, the second once the test has seen the first
		final CountDownLatch half = new CountDownLatch(1);
		// The full length is announced but only half is written and flushed, so the client sees
		// partial progress while the handler waits up to 20 s on the latch.
		StandInServer.start().createContext(SLOW_APK, ex -> {
			byte[] b = new byte[64 * 1024];
			ex.sendResponseHeaders(200, b.length);
			OutputStream out = ex.getResponseBody();
			out.write(b, 0, b.length / 2);
			out.flush();
			try {
				half.await(20, TimeUnit.SECONDS);
			} catch (InterruptedException ignored) {
			}
			out.write(b, b.length / 2, b.length / 2);
			out.close();
		});
		final UpdateDialogActivity dialog = start("1", "http://apk.streamco.example" + SLOW_APK);
		assertEquals(String.format(dialog.getString(R.string.tv_update_title_must), "1.12.0"), ((TextView) dialog.findViewById(R.id.tv_vsersion)).getText().toString());
		assertEquals("one\ntwo", ((Button) dialog.findViewById(R.id.tv_update_info)).getText().toString());

		dialog.findViewById(R.id.btn_confirm).performClick();
		assertEquals(View.GONE, dialog.findViewById(R.id.btn_confirm).getVisibility());
		final View frame = dialog.findViewById(R.id.frame_progress);
		final View bar = dialog.findViewById(R.id.iv_update_progress);
		assertEquals(View.VISIBLE, frame.getVisibility());
		// frame.getWidth() > 0 is checked first because an unlaid frame of width 0 would let a bar
		// width of 0 pass the quarter test.
		StartChain.idleUntil(() -> frame.getWidth() > 0 && bar.getLayoutParams().width >= frame.getWidth() / 4, 100, 10000);
		// The bar stays below full width, showing the second half has not arrived.
		assertTrue(bar.getLayoutParams().width < frame.getWidth());
		assertFalse(dialog.isFinishing());
		// The upgrade report ending in 2=23 must arrive while the download is still held.
		StartChain.idleUntil(() -> StandInServer.collected().stream().anyMatch(d -> d.startsWith("upgrade,") && d.endsWith("2=23}")), 100, 10000);

		// Releasing the latch lets the handler write the rest, after which the dialog finishes.
		half.countDown();
		StartChain.idleUntil(dialog::isFinishing, 100, 10000);
		File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "slow-23.apk");
		// The saved file must hold all 65536 bytes, both halves.
		assertEquals(64 * 1024, apk.length());
	}

	@Test
	public void optionalUpdateReturnsBackgroundOrCancel() {
		UpdateDialogActivity later = start("0", "http://apk.streamco.example/apk/tv-22.apk");
		assertEquals(later.getString(R.string.tv_update_title) + "1.12.0", ((TextView) later.findViewById(R.id.tv_vsersion)).getText().toString());
		later.findViewById(R.id.btn_confirm).performClick();
		// An optional confirm finishes the dialog at once with RESULT_CODE_UPDATE.
		assertTrue(later.isFinishing());
		assertEquals(UpdateDialogActivity.RESULT_CODE_UPDATE, shadowOf(later).getResultCode());

		UpdateDialogActivity cancel = start("0", "http://apk.streamco.example/apk/tv-22.apk");
		cancel.findViewById(R.id.btn_cancel).performClick();
		assertTrue(cancel.isFinishing());
		assertEquals(UpdateDialogActivity.RESULT_CODE_CANCEL_UPDATE, shadowOf(cancel).getResultCode());

		// a forced update cancelled gives no result: the caller has already finished
		UpdateDialogActivity forced = start("1", "http://apk.streamco.example/apk/tv-22.apk");
		forced.findViewById(R.id.btn_cancel).performClick();
		assertTrue(forced.isFinishing());
		// RESULT_CANCELED is the shadow's value when no result was set.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(forced).getResultCode());
	}

	@Test
	public void failedDownloadOffersRetryAndReportsFailure() throws Exception {
		final UpdateDialogActivity dialog = start("1", "http://apk.streamco.example/apk/missing.apk");
		dialog.findViewById(R.id.btn_confirm).performClick();
		final Button confirm = (Button) dialog.findViewById(R.id.btn_confirm);
		// Confirm hides on click and must come back visible after the failure, now with the retry
		// label.
		StartChain.idleUntil(() -> confirm.getVisibility() == View.VISIBLE, 100, 10000);
		assertEquals(dialog.getString(R.string.button__update_try), confirm.getText().toString());
		assertFalse(dialog.isFinishing());
		// An update log with status "2" is the failure report expected on the server.
		StartChain.idleUntil(() -> StandInServer.updateLogs().stream().anyMatch(p -> "2".equals(p.get("status"))), 100, 10000);
		// The failed download must leave no file under the apk's name.
		assertFalse(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "missing.apk").exists());
	}
}
