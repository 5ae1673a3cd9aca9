/*
 * Fills the favourite and history tables through FavoriteDao and HistoryDao, then moves some rows
 * back in time. It checks that CollectActivity and HistoryRActivity sort the rows into today,
 * yesterday and earlier grids, open an album from a tile, and clear everything through the MENU
 * dialog. With nothing stored, each screen shows a DialogError note whose OK or BACK finishes it.
 * No server is started; the screens read only the local database.
 */
package com.dorberen.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrira.http.response.AlbumDetailResponse;
import com.dorberen.tv.db.DBHelper;
import com.dorberen.tv.db.FavoriteDao;
import com.dorberen.tv.db.HistoryDao;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.ui.dialog.DialogError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Favourites and watch history, as the Recommended tiles open them: local database only. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesHistoryTest {

	static AlbumDetailResponse album(String aid, String name) {
		// Every album gets the same channel, serial type, end flag and episode count; only aid and
		// name differ.
		AlbumDetailResponse a = new AlbumDetailResponse();
		a.aid = aid;
		a.name = name;
		a.channelId = "201";
		a.serialType = "1";
		a.isend = "1";
		a.newVideoInstallments = "12";
		return a;
	}

	/** moves a stored record to another day, as if it had been stored then */
	static void storedOn(String table, String aid, String day) {
		// A fresh DBHelper opens the database the DAOs use, and insertTime is rewritten as a
		// yyyy-MM-dd day string, the form daysAgo produces.
		new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase()
				.execSQL("UPDATE " + table + " SET insertTime = ? WHERE aid = ?", new Object[] { day, aid });
	}

	static String daysAgo(int n) {
		java.util.Calendar c = java.util.Calendar.getInstance();
		// Calendar rolls back across month and year ends, so a day count reaching past the start
		// of the month still gives the right earlier day.
		c.add(java.util.Calendar.DAY_OF_MONTH, -n);
		return DataUtils.getFormatTime("yyyy-MM-dd", c.getTime());
	}

	static int tiles(Activity a, int gridId) {
		return ((ViewGroup) a.findViewById(gridId)).getChildCount();
	}

	static String tileName(Activity a, int gridId, int i) {
		return ((TextView) ((ViewGroup) a.findViewById(gridId)).getChildAt(i).findViewById(R.id.tv_video)).getText().toString();
	}

	/** MENU asks to clear all; confirming empties the list and shows the empty note */
	static void clearAllWithMenu(Activity a, int emptyNoteId) throws Exception {
		// Only the key-down event is sent; it raises the DialogError confirmation.
		a.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		DialogError confirm = (DialogError) ShadowDialog.getLatestDialog();
		assertTrue(confirm.isShowing());
		confirm.mYes.performClick();
		// Clearing may finish after the click, so the wait ends only when the empty note is
		// visible.
		StartChain.idleUntil(() -> a.findViewById(emptyNoteId).getVisibility() == View.VISIBLE, 10, 10000);
	}

	@Test
	public void favouritesAreGroupedTodayYesterdayEarlierAndCleared() throws Exception {
		// All four albums are stored today; three are then moved back, leaving 9003 alone in
		// today.
		for (String[] f : new String[][] { { "9001", "Old one" }, { "9002", "Yesterday's" }, { "9003", "Today's" }, { "9004", "Older still" } }) {
			new FavoriteDao(RuntimeEnvironment.getApplication()).add(album(f[0], f[1]));
		}
		storedOn("favorite", "9001", daysAgo(2));
		storedOn("favorite", "9004", daysAgo(30));
		storedOn("favorite", "9002", daysAgo(1));

		CollectActivity a = Robolectric.buildActivity(CollectActivity.class).setup().get();
		StartChain.idleUntil(() -> tiles(a, R.id.staggeredGridView_today) > 0, 10, 10000);

		// Each day band is its own group: 9003 today, 9002 yesterday, and 9001 and 9004, at 2 and
		// 30 days back, together in the earlier grid.
		assertEquals(1, tiles(a, R.id.staggeredGridView_today));
		assertEquals("Today's", tileName(a, R.id.staggeredGridView_today, 0));
		assertEquals(1, tiles(a, R.id.staggeredGridView_yester));
		assertEquals("Yesterday's", tileName(a, R.id.staggeredGridView_yester, 0));
		assertEquals(2, tiles(a, R.id.staggeredGridView_more));
		assertEquals(View.VISIBLE, a.findViewById(R.id.lay_yester).getVisibility());

		// a tile opens its album
		((ViewGroup) a.findViewById(R.id.staggeredGridView_more)).getChildAt(0).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(AlbumDetailActivity.class.getName(), next.getComponent().getClassName());
		// The earlier grid lists 9004, the 30-day-old record, first.
		assertEquals("9004", next.getStringExtra("aid"));

		clearAllWithMenu(a, R.id.tv_no_collect);
		assertEquals(0, new FavoriteDao(a).queryAll().size());
		assertEquals(0, tiles(a, R.id.staggeredGridView_more));
	}

	@Test
	public void historyShowsOnlyTheGroupsItHasAndIsCleared() throws Exception {
		new HistoryDao(RuntimeEnvironment.getApplication()).add(album("9101", "Seen long ago"));
		new HistoryDao(RuntimeEnvironment.getApplication()).add(album("9102", "Seen today"));
		// Only 9101 is moved, seven days back, so the yesterday group is empty and its layout is
		// hidden.
		storedOn("history", "9101", daysAgo(7));

		HistoryRActivity a = Robolectric.buildActivity(HistoryRActivity.class).setup().get();
		StartChain.idleUntil(() -> tiles(a, R.id.staggeredGridView_today) > 0, 10, 10000);

		assertEquals("Seen today", tileName(a, R.id.staggeredGridView_today, 0));
		assertEquals("Seen long ago", tileName(a, R.id.staggeredGridView_more, 0));
		assertEquals(View.GONE, a.findViewById(R.id.lay_yester).getVisibility());

		clearAllWithMenu(a, R.id.tv_no_history);
		assertEquals(0, new HistoryDao(a).queryAll().size());
	}

	@Test
	public void emptyFavouritesSayWhy() throws Exception {
		// Robolectric gives each test a fresh application, so this screen finds no favourites and
		// shows its note.
		CollectActivity a = Robolectric.buildActivity(CollectActivity.class).setup().get();
		StartChain.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 10, 10000);
		DialogError note = (DialogError) ShadowDialog.getLatestDialog();
		assertEquals(a.getString(R.string.string_no_collect), note.mTextTip.getText().toString());
		note.mYes.performClick();
		assertTrue(a.isFinishing());
	}

	/** BACK on the empty note leaves the screen as OK does, for favourites and for history */
	@Test
	public void backOnTheEmptyNoteLeaves() throws Exception {
		for (Class<? extends Activity> screen : java.util.List.of(CollectActivity.class, HistoryRActivity.class)) {
			Activity a = Robolectric.buildActivity(screen).setup().get();
			StartChain.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10, 10000);
			// BACK goes to the dialog itself; the looper is then idled so that the dismissal, and
			// the finish it triggers, run.
			ShadowDialog.getLatestDialog().onBackPressed();
			shadowOf(android.os.Looper.getMainLooper()).idle();
			assertTrue(screen.getSimpleName(), a.isFinishing());
			// Reset so that the next screen's wait cannot see this screen's dialog.
			ShadowDialog.reset();
		}
	}
}
