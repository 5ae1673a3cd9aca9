/*
 * Drives the app from the launcher intent through the splash into the home screen under
 * Robolectric, each test first calling StandIn.start() so the app's requests reach a local HTTP
 * server. StartChain.launch() starts LoadingActivity, StartChain.idleUntil() advances the main
 * looper while real threads answer, and StartChain.startNext() builds the activity the previous
 * one asked for; startNext must come after the wait because it reads the intent the splash records
 * when it moves on. Expected tile counts and labels come from stubs/data/catalog.json, so the
 * assertions follow that file rather than fixed numbers. One test swaps the update-check handler
 * for a failing one and restores it in finally.
 */
package com.dorberen.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cyrira.http.response.VideoDetailResponse;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.ui.dialog.DialogError;
import com.dorberen.tv.ui.widget.HLayoutContainer;
import com.dorberen.tv.ui.widget.HomeCategoryView;

import com.gallenor.utils.StatisticalAnalysisShare;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import standin.StandInServer;

/** The start from the launcher: splash, update check, home with its three tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class StartTest {
	/**
	 * Path of the update-check request; failedUpdateCheckStillOpensHomeAfterItsWait removes the
	 * server's handler for it and installs one that answers 503.
	 */
	private static final String UPDATE_PATH = "/api/queryApkUpdateVersion";

	@Test
	public void startOpensHomeWithTheThreeTabsFilledFromTheStandIn() throws Exception {
		StandIn.start();
		LoadingActivity loading = StartChain.launch();
		// idleUntil allows timeoutMs / 20 rounds, here 60000 / 20 = 3000, each moving the looper
		// 200 ms, so the splash may use up to 600 s of looper time before the timeout assertion
		// fires.
		StartChain.idleUntil(loading::isFinishing, 200, 60000);
		final MainActivity main = StartChain.startNext(loading, MainActivity.class).get();

		final HLayoutContainer focus = (HLayoutContainer) main.findViewById(R.id.view_hlayout);
		final HLayoutContainer menu = (HLayoutContainer) main.findViewById(R.id.view_hlayout_category);
		final TextView order = (TextView) main.findViewById(R.id.tv_my_order);
		// The rows fill from answers that arrive on background threads, so the wait covers the
		// Recommended row, the Film & TV row and the order text together; waiting on one alone
		// could let the assertions below race the others.
		StartChain.idleUntil(() -> focus.getChildCount() > 0 && menu.getChildCount() > 0 && order.length() > 0, 50, 30000);

		JsonObject catalog = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data/catalog.json")), "UTF-8")).getAsJsonObject();
		// Recommended: one tile per focus item; history and favourites tiles carry their labels
		JsonArray focusItems = catalog.getAsJsonArray("focus");
		// Equal counts also line tile i up with focus entry i in the loop below.
		assertEquals(focusItems.size(), focus.getChildCount());
		for (int i = 0; i < focusItems.size(); i++) {
			String type = focusItems.get(i).getAsJsonObject().get("type").getAsString();
			String label = ((TextView) focus.getChildAt(i).findViewById(R.id.tv_home_name)).getText().toString();
			// Only types "4" and "5" carry a label; any other type must show an empty name, e.g. a
			// type "1" video tile expects "".
			assertEquals("4".equals(type) ? "History" : "5".equals(type) ? "Favourites" : "", label);
		}
		// Film & TV: one tile per menu, named in English on this device; the carousel tile has no name
		JsonArray menus = catalog.getAsJsonArray("menus");
		assertEquals(menus.size(), menu.getChildCount());
		for (int i = 0; i < menus.size(); i++) {
			JsonObject m = menus.get(i).getAsJsonObject();
			// The carousel entry expects an empty string and every other entry expects its
			// englishName field.
			String name = "轮播".equals(m.get("text").getAsString()) ? "" : m.get("englishName").getAsString();
			assertEquals(name, ((TextView) menu.getChildAt(i).findViewById(R.id.tv_home_name)).getText().toString());
		}
		// Me: the device id, no order on the stand-in pay server, the version
		assertEquals(main.getString(R.string.tv_order_no), order.getText().toString());
		// The Me tab must show exactly the id DataUtils.getDID computes for this activity.
		assertEquals(DataUtils.getDID(main), ((TextView) main.findViewById(R.id.tv_personal_id)).getText().toString());
		// Only the suffix is checked, so text before the version name may change without breaking
		// this.
		assertTrue(((TextView) main.findViewById(R.id.tv_update)).getText().toString().endsWith("V1.11.9"));
		// the clock
		StartChain.idleUntil(() -> ((TextView) main.findViewById(R.id.tv_main_time)).getText().toString().matches("\\d\\d:\\d\\d"), 50, 5000);
	}

	@Test
	public void recommendedTilesOpenTheScreenOfTheirType() throws Exception {
		StandIn.start();
		LoadingActivity loading = StartChain.launch();
		StartChain.idleUntil(loading::isFinishing, 200, 60000);
		MainActivity main = StartChain.startNext(loading, MainActivity.class).get();
		HLayoutContainer focus = (HLayoutContainer) main.findViewById(R.id.view_hlayout);
		StartChain.idleUntil(() -> focus.getChildCount() > 0, 50, 30000);

		JsonArray items = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data/catalog.json")), "UTF-8"))
				.getAsJsonObject().getAsJsonArray("focus");
		// Equal counts ensure every focus entry has a tile, so getChildAt(i) has a view to click.
		assertEquals(items.size(), focus.getChildCount());
		for (int i = 0; i < items.size(); i++) {
			JsonObject item = items.get(i).getAsJsonObject();
			String type = item.get("type").getAsString();
			String target = item.get("redirectUrl").getAsString();
			// The click only records an intent; getNextStartedActivity removes it from the shadow,
			// so each iteration reads just the start caused by its own tile.
			focus.getChildAt(i).performClick();
			Intent next = shadowOf(main).getNextStartedActivity();
			// Types 1 to 5 map to player, album, topic, history and favourites; any other type is
			// a live screen picked by redirectUrl, "0" for LiveSpecialSubjectActivity and anything
			// else for LiveTopicActivity.
			Class<?> expected = "1".equals(type) ? VideoPlayActivity.class : "2".equals(type) ? AlbumDetailActivity.class
					: "3".equals(type) ? TopicDetailActivity.class : "4".equals(type) ? HistoryRActivity.class
					: "5".equals(type) ? CollectActivity.class
					: "0".equals(target) ? LiveSpecialSubjectActivity.class : LiveTopicActivity.class;
			assertEquals("tile " + i, expected.getName(), next.getComponent().getClassName());
			// A video tile passes its id twice, as the videoId extra and as the vid of the first
			// videoDetailList entry, whose first playInfo must carry the item's sourceSite as
			// siteId.
			if ("1".equals(type)) {
				assertEquals(target, next.getStringExtra("videoId"));
				ArrayList<VideoDetailResponse> videos = next.getParcelableArrayListExtra("videoDetailList");
				assertEquals(target, videos.get(0).vid);
				assertEquals(item.get("sourceSite").getAsInt(), videos.get(0).playInfo.get(0).siteId);
			} else if ("2".equals(type)) {
				assertEquals(target, next.getStringExtra("aid"));
			} else if ("3".equals(type)) {
				assertEquals(target, next.getStringExtra("topicID"));
				assertEquals(item.get("title").getAsString(), next.getStringExtra("topicName"));
			}
		}
		// Nothing is left after the loop, so no tile started two activities.
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void homeSwitchesTabsOpensSearchAndAsksBeforeLeaving() throws Exception {
		StandIn.start();
		LoadingActivity loading = StartChain.launch();
		StartChain.idleUntil(loading::isFinishing, 200, 60000);
		MainActivity main = StartChain.startNext(loading, MainActivity.class).get();

		HomeCategoryView tabs = (HomeCategoryView) main.findViewById(R.id.view_status);
		assertEquals("Recommended", ((TextView) tabs.getChildAt(1)).getText().toString());
		assertEquals("Film & TV", ((TextView) tabs.getChildAt(2)).getText().toString());
		assertEquals("Me", ((TextView) tabs.getChildAt(3)).getText().toString());
		tabs.getChildAt(3).performClick();
		// Tab children sit one index above pager pages: child 3 (Me) is page 2, child 2 (Film &
		// TV) is page 1.
		assertEquals(2, main.viewPager.getCurrentItem());
		tabs.getChildAt(2).performClick();
		assertEquals(1, main.viewPager.getCurrentItem());
		// the categories set again: the same tabs, which still switch
		tabs.setHomeCategorys(main.getResources().getStringArray(R.array.home_category));
		// Setting the array again must replace the tabs rather than append, leaving four children.
		assertEquals(4, tabs.getChildCount());
		tabs.getChildAt(3).performClick();
		assertEquals(2, main.viewPager.getCurrentItem());

		main.findViewById(R.id.tv_search).performClick();
		assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		// Back does not finish the home screen by itself; it shows the exit dialog, and only its
		// yes button finishes.
		main.onBackPressed();
		DialogError dialog = (DialogError) ShadowDialog.getLatestDialog();
		assertEquals(main.getString(R.string.tip_exit), dialog.mTextTip.getText().toString());
		dialog.mYes.performClick();
		assertTrue(main.isFinishing());
		// the start/stop log goes to the collector with the start time the splash noted
		final String started = "2=" + StatisticalAnalysisShare.getSharedPreferenceUtils(main).getDate("APP_START_TIME", 0L) + ",";
		StartChain.idleUntil(() -> {
			// The list is iterated inside synchronized on that same list object, which keeps
			// writers locking it from changing it mid-loop.
			synchronized (StandInServer.collected()) {
				for (String line : StandInServer.collected()) {
					if (line.startsWith("start,{") && line.contains(started)) {
						return true;
					}
				}
			}
			return false;
		}, 50, 20000);
	}

	@Test
	public void failedUpdateCheckStillOpensHomeAfterItsWait() throws Exception {
		// the update server fails: for this test its path answers 503
		final AtomicBoolean asked = new AtomicBoolean();
		// start() returns the HttpServer, which lets this test replace one handler on it.
		HttpServer server = StandIn.start();
		// HttpServer.createContext throws when the path already has a handler, so the existing one
		// is removed first.
		server.removeContext(UPDATE_PATH);
		server.createContext(UPDATE_PATH, ex -> {
			asked.set(true);
			// A length of -1 sends the 503 with no body.
			ex.sendResponseHeaders(503, -1);
			ex.close();
		});
		try {
			LoadingActivity loading = StartChain.launch();
			// Waits only until the request reaches the handler; 20 ms steps keep the looper clock
			// close to that moment.
			StartChain.idleUntil(asked::get, 20, 20000);
			// the failed check waits 5 s before the home screen
			for (int i = 0; i < 20; i++) {
				// 20 rounds of 200 ms move the looper 4 s, short of the 5 s wait, so the splash
				// must still be open.
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
				Thread.sleep(20);
			}
			assertFalse(loading.isFinishing());
			// Further stepping passes the 5 s mark; the splash must then finish and have asked for
			// MainActivity.
			StartChain.idleUntil(() -> loading.isFinishing(), 200, 60000);
			StartChain.startNext(loading, MainActivity.class);
		} finally {
			// the next start() puts the stand-in's own handlers back
			System.getProperties().remove("standin.owner");
			// Placed in finally so a failed assertion above still leaves later tests with the
			// usual update answer.
			StandIn.start();
		}
	}

	@Test
	public void backKeyOnTheSplashAsksToExitAndHoldsTheHomeScreen() throws Exception {
		StandIn.start();
		LoadingActivity loading = StartChain.launch();
		// Back is pressed right after launch, before any idling, so the dialog opens while the
		// splash is still in its checks.
		loading.onBackPressed();
		DialogError dialog = (DialogError) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(loading.getString(R.string.tip_exit), dialog.mTextTip.getText().toString());
		// while it asks, the splash does not move on
		for (int i = 0; i < 100; i++) {
			// 100 rounds of 200 ms give 20 s of looper time, during which the open dialog must
			// keep the splash in place.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
			Thread.sleep(20);
		}
		assertFalse(loading.isFinishing());
		assertNull(shadowOf(loading).getNextStartedActivity());
		dialog.mYes.performClick();
		// After yes, 10 s of looper time lets pending work run; the splash must finish without
		// having started the home screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertTrue(loading.isFinishing());
		assertNull(shadowOf(loading).getNextStartedActivity());
	}
}
