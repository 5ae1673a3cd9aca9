/*
 * Drives the search flow under Robolectric. SearchActivity's four wheels are filled once the
 * retrieve answer arrives; DPAD keys move the focused wheel, and OK starts SearchResultActivity,
 * whose current grid page and page counter are then read. Some tests expect fixed album names.
 * Others recompute the expected set from stubs/data/catalog.json using the items the wheels
 * actually show, so they follow whatever the catalog holds. A last test reaches the result grid
 * from OrderActivity's VIP button and checks it against the catalog's charged albums.
 */
package com.dorberen.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dorberen.tv.ui.dialog.DialogError;
import com.dorberen.tv.ui.widget.VideoListView;
import com.dorberen.tv.ui.widget.wheelview.WheelView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Search: the four wheels filled from the stand-in's retrieve answer, OK opens the result grid.
 * Wheel orders follow the stand-in catalog: channel 不限 电影 电视剧 综艺 少儿; 电影's forms 不限 动作 喜剧
 * and areas 不限 内地 香港 美国; 综艺's forms 不限 访谈 真人秀.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	/**
	 * The server runs for the JVM; starting it again when it is already up does nothing.
	 */
	@BeforeClass
	public static void server() {
		StandIn.start();
	}

	private static void key(Activity a, int code) {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		// Idling after each press runs the handlers the key posted before the next key or
		// assertion.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static SearchActivity open(Intent intent) {
		SearchActivity a = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
		// The wheel panel becomes visible only after the wheels are filled; waits up to 10 s.
		StandIn.await(() -> a.findViewById(R.id.lin_wheel).getVisibility() == View.VISIBLE, 10000);
		return a;
	}

	/** focuses the wheel and moves it down by the given steps */
	private static void move(SearchActivity a, int wheel, int steps) {
		// Focus decides which wheel receives the DOWN keys dispatched to the activity.
		a.findViewById(wheel).requestFocus();
		// Each DOWN moves one item; zero steps leaves the wheel on its first item, 不限.
		for (int i = 0; i < steps; i++) {
			key(a, KeyEvent.KEYCODE_DPAD_DOWN);
		}
	}

	/** opens the search screen, moves each wheel down by the given steps (channel, form, area), presses OK */
	private static SearchResultActivity search(int channel, int form, int area) {
		// The screen is built with a null intent, as no caller data is needed.
		SearchActivity a = open(null);
		move(a, R.id.wheelview_channel, channel);
		move(a, R.id.wheelview_form, form);
		move(a, R.id.wheelview_area, area);
		return confirm(a);
	}

	/** presses OK: the result grid opens */
	private static SearchResultActivity confirm(SearchActivity a) {
		// OK is sent with focus still on the last wheel moved; it must start SearchResultActivity,
		// which is then built from that same intent.
		key(a, KeyEvent.KEYCODE_DPAD_CENTER);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
	}

	private static TextView pageNumber(SearchResultActivity r) {
		return (TextView) r.findViewById(R.id.search_page_number);
	}

	/** titles of the tiles on the grid's current page */
	private static List<String> page(SearchResultActivity r) {
		List<String> names = new ArrayList<String>();
		// Only the views of the grid's current page are read, not every result.
		for (View tile : ((VideoListView) r.findViewById(R.id.search_video_list)).gridPageView.gridGetCurPageViews()) {
			names.add(((TextView) tile.findViewById(R.id.tv_video)).getText().toString());
		}
		return names;
	}

	@Test
	public void chosenFiltersShowOnlyMatchingAlbums() {
		SearchResultActivity r = search(1, 1, 3); // 电影 动作 美国
		// The page counter stays empty until results arrive.
		StandIn.await(() -> pageNumber(r).length() > 0, 10000);
		assertEquals(Arrays.asList("星际快递"), page(r));
		assertEquals("1 / 1", pageNumber(r).getText().toString());
	}

	/** the item that the wheel shows, from the screen's list for it */
	private static String shown(SearchActivity a, int wheel, String items) {
		// The list's field name is passed in; the field may hold a List or a String array, and
		// both are handled when the item is read.
		Object list = ReflectionHelpers.getField(a, items);
		int at = ((WheelView) a.findViewById(wheel)).getCurrentItem();
		return list instanceof List ? (String) ((List<?>) list).get(at) : ((String[]) list)[at];
	}

	private static JsonObject catalog() throws Exception {
		// The path is relative to the working directory, and the file is read as UTF-8.
		return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data/catalog.json")), "UTF-8")).getAsJsonObject();
	}

	private static boolean matches(String shown, JsonObject names, String id) {
		// && binds tighter than ||: 不限 matches any id; otherwise the id must be present in names
		// with the shown name. Example: names {"2":"香港"}, shown "香港": id "2" gives true, id "5"
		// gives false.
		return "不限".equals(shown) || names.has(id) && shown.equals(names.get(id).getAsString());
	}

	@Test
	public void areaAndAgeWheelsFollowANewChannel() throws Exception {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The search screen is reached from the home screen, so it opens with the intent home
		// starts.
		home.findViewById(R.id.tv_search).performClick();
		SearchActivity a = open(shadowOf(home).getNextStartedActivity());
		move(a, R.id.wheelview_channel, 1); // 电影
		move(a, R.id.wheelview_area, 2); // 香港
		move(a, R.id.wheelview_age, 1); // 7-12岁
		// Three more steps from index 1 reach index 4, 少儿; the form, area and age items read next
		// are whatever the channel change left showing.
		move(a, R.id.wheelview_channel, 3); // 少儿
		String channel = shown(a, R.id.wheelview_channel, "channelList");
		String form = shown(a, R.id.wheelview_form, "formArray");
		String area = shown(a, R.id.wheelview_area, "areaArray");
		String age = shown(a, R.id.wheelview_age, "ageArray");
		SearchResultActivity r = confirm(a);
		StandIn.await(() -> pageNumber(r).length() > 0, 10000);

		JsonObject data = catalog();
		Set<String> expected = new HashSet<String>();
		// Rebuilds the expected titles: the shown channel's albums whose form, area and age each
		// match the shown item.
		for (JsonElement c : data.getAsJsonArray("channels")) {
			if (channel.equals(c.getAsJsonObject().get("name").getAsString())) {
				for (JsonElement e : data.getAsJsonArray("albums")) {
					JsonObject album = e.getAsJsonObject();
					if (album.get("channelId").getAsString().equals(c.getAsJsonObject().get("id").getAsString())
							&& matches(form, c.getAsJsonObject().getAsJsonObject("categories"), album.get("categoryId").getAsString())
							&& matches(area, data.getAsJsonObject("areas"), album.get("areaId").getAsString())
							&& matches(age, data.getAsJsonObject("ages"), album.get("ageId").getAsString())) {
						expected.add(album.get("name").getAsString());
					}
				}
			}
		}
		// The message names the four shown items, so a mismatch shows what was searched.
		assertEquals(channel + " " + form + " " + area + " " + age, expected, new HashSet<String>(page(r)));
	}

	@Test
	public void resultsPageTenAtATime() {
		SearchResultActivity r = search(3, 2, 0); // 综艺 真人秀: 15 albums
		StandIn.await(() -> pageNumber(r).length() > 0, 10000);
		// 15 albums at ten per page give two pages.
		assertEquals("1 / 2", pageNumber(r).getText().toString());
		List<String> first = page(r);
		assertEquals(10, first.size());
		VideoListView list = (VideoListView) r.findViewById(R.id.search_video_list);
		// Focus on the lower row makes DOWN turn the page.
		list.gridPageView.getChildAt(5).requestFocus(); // first tile of the lower row
		key(r, KeyEvent.KEYCODE_DPAD_DOWN);
		// Waits for the counter to report the second page.
		StandIn.await(() -> "2 / 2".equals(pageNumber(r).getText().toString()), 5000);
		List<String> second = page(r);
		// The remaining 15 - 10 = 5 albums.
		assertEquals(5, second.size());
		for (String name : second) {
			// Every second-page tile is a 周末营地 album not already on the first page.
			assertTrue(name.startsWith("周末营地") && !first.contains(name));
		}
	}

	@Test
	public void noMatchShowsNothingFoundAndOkLeaves() {
		SearchResultActivity r = search(1, 2, 1); // 电影 喜剧 内地
		// With no match, an error dialog is shown instead of a grid.
		StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
		DialogError dialog = (DialogError) ShadowDialog.getLatestDialog();
		assertEquals(r.getString(R.string.string_no_search), dialog.mTextTip.getText().toString());
		// Confirming the dialog finishes the result screen.
		dialog.mYes.performClick();
		assertTrue(r.isFinishing());
	}
	@Test
	public void vipFilmsButtonShowsOnlyChargedAlbums() throws Exception {
		Intent order = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class);
		// The order screen is opened as it would be from PersonalInfoFragment.
		order.putExtra("activity", "PersonalInfoFragment");
		OrderActivity o = Robolectric.buildActivity(OrderActivity.class, order).setup().get();
		// The VIP film button starts the result grid directly, with no wheels.
		o.findViewById(R.id.vip_film).performClick();
		Intent next = shadowOf(o).getNextStartedActivity();
		assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
		SearchResultActivity r = Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
		StandIn.await(() -> pageNumber(r).length() > 0, 10000);

		Set<String> charged = new HashSet<String>();
		for (JsonElement a : catalog().getAsJsonArray("albums")) {
			// Albums whose ischarge is "1" in the catalog.
			if ("1".equals(a.getAsJsonObject().get("ischarge").getAsString())) {
				charged.add(a.getAsJsonObject().get("name").getAsString());
			}
		}
		List<String> shown = page(r);
		assertFalse(shown.isEmpty());
		// Only the first page is checked: it must be non-empty and hold charged albums only.
		assertTrue(shown + " not all charged", charged.containsAll(shown));
	}
}
