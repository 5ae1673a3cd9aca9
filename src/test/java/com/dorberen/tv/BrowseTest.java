package com.dorberen.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cyrira.http.OnRequestListener;
import com.cyrira.http.response.AlbumDetailResponse;
import com.cyrira.http.response.MenuListResponse;
import com.cyrira.http.response.MenuResponse;
import com.cyrira.http.response.VideoDetailResponse;
import com.cyrira.http.service.AlbnumHttpService;
import com.dorberen.tv.db.FavoriteDao;
import com.dorberen.tv.db.HistoryDao;
import com.dorberen.tv.ui.widget.GridScrollView;
import com.dorberen.tv.ui.widget.VideoListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Browsing against the stand-in server (stubs/data/catalog.json): category grid, album detail, episodes and topics. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
	/** a free series of three episodes, a charged film, a single-pay film */
	static final String SERIES_AID = "201", SERIES_NAME = "宫墙柳", CHARGED_AID = "102", SINGLE_PAY_AID = "103";
	static final int SERIES_EPISODES = 3;

	@BeforeClass
	public static void startServer() throws Exception {
		StandIn.start();
	}

	static void idleUntil(java.util.concurrent.Callable<Boolean> cond) throws Exception {
		StartChain.idleUntil(cond, 10, 15000);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** the menu CategoryFargment lists, asked for as it does */
	static ArrayList<MenuListResponse> menus() throws Exception {
		final ArrayList<MenuListResponse> got = new ArrayList<MenuListResponse>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("platform", "2");
		map.put("tvchannel", "shafa");
		final boolean[] done = new boolean[1];
		AlbnumHttpService.doHttpMeumList(RuntimeEnvironment.getApplication(), map, new OnRequestListener<MenuResponse>() {
			public void onSuccess(MenuResponse r, String url) {
				got.addAll(r.data);
				done[0] = true;
			}

			public void onError(String code, String msg) {
				done[0] = true;
			}
		});
		idleUntil(() -> done[0]);
		return got;
	}

	/** a Film & TV tile, as CategoryFargment opens HomeActivity with it */
	static HomeActivity openCategory(MenuListResponse menu) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
		intent.putExtra(HomeActivity.INTENT_CHILD_NODE, menu);
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
		idleUntil(() -> grid(home).getChildCount() > 0);
		return home;
	}

	static GridScrollView grid(Activity a) {
		return ((VideoListView) a.findViewById(R.id.view_video_list)).gridPageView;
	}

	static String tileName(View tile) {
		return ((TextView) tile.findViewById(R.id.tv_video)).getText().toString();
	}

	static AlbumDetailActivity openAlbum(Intent intent) throws Exception {
		AlbumDetailActivity a = Robolectric.buildActivity(AlbumDetailActivity.class, intent).setup().get();
		// the buttons are laid out once the episodes and the pay check have answered
		idleUntil(() -> a.findViewById(R.id.btn_album_favorite).getVisibility() == View.VISIBLE
				|| a.findViewById(R.id.btn_album_order).getVisibility() == View.VISIBLE);
		return a;
	}

	static Intent albumIntent(String aid) {
		return new Intent(RuntimeEnvironment.getApplication(), AlbumDetailActivity.class).putExtra("aid", aid);
	}

	@Test
	public void categoryGridSwitchesSubMenuAndOpensAnAlbum() throws Exception {
		MenuListResponse menu = null;
		for (MenuListResponse m : menus()) {
			if (m.childNode != null && m.childNode.size() > 1) {
				menu = m;
				break;
			}
		}
		assertNotNull("a menu with sub-menus", menu);
		HomeActivity home = openCategory(menu);
		assertTrue(text(home, R.id.tv_page_number), text(home, R.id.tv_page_number).startsWith("1 / "));
		String first = tileName(grid(home).getChildAt(0));

		// the left sub-menu switches the category
		ViewGroup subMenu = (ViewGroup) ((ViewGroup) home.findViewById(R.id.view_submenu)).getChildAt(0);
		assertEquals(menu.childNode.size(), subMenu.getChildCount());
		assertEquals(menu.childNode.get(2).englishName, ((RadioButton) subMenu.getChildAt(2)).getText().toString());
		subMenu.getChildAt(2).performClick();
		idleUntil(() -> grid(home).getChildCount() > 0 && !first.equals(tileName(grid(home).getChildAt(0))));

		// a tile opens its album, which shows the same title
		View tile = grid(home).getChildAt(0);
		String name = tileName(tile);
		tile.performClick();
		AlbumDetailActivity album = openAlbum(StartChain.startNext(home, AlbumDetailActivity.class).getIntent());
		assertEquals(name, text(album, R.id.tv_album_name));
	}

	@Test
	public void albumEpisodesAreTabbedAndAPickIsRecordedAndPlayed() throws Exception {
		AlbumDetailActivity album = openAlbum(albumIntent(SERIES_AID));
		assertEquals(SERIES_NAME, text(album, R.id.tv_album_name));
		Button episodes = (Button) album.findViewById(R.id.btn_album_eposides);
		assertEquals(View.VISIBLE, episodes.getVisibility());
		episodes.performClick();

		Intent intent = shadowOf(album).getNextStartedActivity();
		Bundle b = intent.getBundleExtra("Episode");
		@SuppressWarnings("unchecked")
		ArrayList<VideoDetailResponse> list = (ArrayList<VideoDetailResponse>) b.getSerializable("videoDetaiList");
		assertEquals(SERIES_EPISODES, list.size());
		EpisodeActivity ep = Robolectric.buildActivity(EpisodeActivity.class, intent).setup().get();
		ViewGroup tabs = (ViewGroup) ep.findViewById(R.id.lay_h_tab);
		assertEquals((SERIES_EPISODES + 19) / 20, tabs.getChildCount());
		idleUntil(() -> ((ViewGroup) ep.findViewById(R.id.staggeredGridView1)) != null
				&& ((ViewGroup) ep.findViewById(R.id.staggeredGridView1)).getChildCount() > 0);
		ViewGroup grid = (ViewGroup) ep.findViewById(R.id.staggeredGridView1);
		assertEquals(Math.min(20, SERIES_EPISODES), grid.getChildCount());

		Button third = (Button) grid.getChildAt(2);
		assertEquals(list.get(2).installments, third.getText().toString());
		third.performClick();
		Intent play = shadowOf(ep).getNextStartedActivity();
		assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
		assertEquals(list.get(2).vid, play.getStringExtra("videoId"));
		ArrayList<AlbumDetailResponse> history = new HistoryDao(ep).queryAll();
		assertEquals(1, history.size());
		assertEquals(SERIES_AID, history.get(0).aid);
	}

	@Test
	public void favouriteToggleIsStoredAndRemoved() throws Exception {
		AlbumDetailActivity album = openAlbum(albumIntent(SERIES_AID));
		Button fav = (Button) album.findViewById(R.id.btn_album_favorite);
		assertEquals(album.getString(R.string.button_favorites), fav.getText().toString());

		fav.performClick();
		assertEquals(album.getString(R.string.button_has_favorites), fav.getText().toString());
		ArrayList<AlbumDetailResponse> stored = new FavoriteDao(album).queryAll();
		assertEquals(1, stored.size());
		assertEquals(SERIES_NAME, stored.get(0).name);

		// the album opened again knows it is a favourite; a second click removes it
		AlbumDetailActivity again = openAlbum(albumIntent(SERIES_AID));
		Button fav2 = (Button) again.findViewById(R.id.btn_album_favorite);
		assertEquals(album.getString(R.string.button_has_favorites), fav2.getText().toString());
		fav2.performClick();
		assertEquals(0, new FavoriteDao(again).queryAll().size());
		assertEquals(album.getString(R.string.button_favorites), fav2.getText().toString());
	}

	@Test
	public void unpaidAlbumsOfferOrderOrTrailerInsteadOfPlay() throws Exception {
		// charged album, no order: play reads Order and opens the package choice; no episodes
		AlbumDetailActivity charged = openAlbum(albumIntent(CHARGED_AID));
		idleUntil(() -> charged.findViewById(R.id.btn_album_play).getVisibility() == View.VISIBLE);
		assertEquals(charged.getString(R.string.tv_order_order), text(charged, R.id.btn_album_play));
		assertEquals(View.INVISIBLE, charged.findViewById(R.id.btn_album_eposides).getVisibility());
		assertEquals(View.GONE, charged.findViewById(R.id.btn_album_order).getVisibility());
		charged.findViewById(R.id.btn_album_play).performClick();
		assertEquals(OrderActivity.class.getName(), shadowOf(charged).getNextStartedActivity().getComponent().getClassName());

		// single-pay album, unpaid: play shows the trailer, the buy button orders this album
		AlbumDetailActivity single = openAlbum(albumIntent(SINGLE_PAY_AID));
		assertEquals(single.getString(R.string.string_tv_prevue), text(single, R.id.btn_album_play));
		assertEquals(View.VISIBLE, single.findViewById(R.id.btn_album_order).getVisibility());
		assertEquals(View.INVISIBLE, single.findViewById(R.id.btn_album_eposides).getVisibility());
		single.findViewById(R.id.btn_album_play).performClick();
		assertEquals(PlayPrevusActivity.class.getName(), shadowOf(single).getNextStartedActivity().getComponent().getClassName());
		single.findViewById(R.id.btn_album_order).performClick();
		Intent order = shadowOf(single).getNextStartedActivity();
		assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
		assertEquals(SINGLE_PAY_AID, order.getStringExtra("payId"));
	}

	@Test
	public void topicsListOpensTheTopicAndItsAlbums() throws Exception {
		TopicActivaity topics = Robolectric.buildActivity(TopicActivaity.class).setup().get();
		GridScrollView list = ((VideoListView) topics.findViewById(R.id.topic_video_list)).gridPageView;
		idleUntil(() -> list.getChildCount() > 0);
		assertTrue(text(topics, R.id.topic_page_number).startsWith("1 / "));
		String topicName = ((TextView) list.getChildAt(0).findViewById(R.id.tv_video_title_n)).getText().toString();
		list.getChildAt(0).performClick();

		TopicDetailActivity detail = StartChain.startNext(topics, TopicDetailActivity.class).get();
		assertEquals(topicName, detail.getIntent().getStringExtra("topicName"));
		GridScrollView albums = ((VideoListView) detail.findViewById(R.id.topic_detail_list)).gridPageView;
		idleUntil(() -> albums.getChildCount() > 0);
		String title = ((TextView) albums.getChildAt(0).findViewById(R.id.tv_topic_title_n)).getText().toString();
		albums.getChildAt(0).performClick();
		AlbumDetailActivity album = openAlbum(StartChain.startNext(detail, AlbumDetailActivity.class).getIntent());
		assertEquals(title, text(album, R.id.tv_album_name));

		// a Recommended topic tile opens the same topic by its id
		Intent byId = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class)
				.putExtra("from", "RecommendFragment").putExtra("url", detail.getIntent().getStringExtra("topicID"))
				.putExtra("topicName", topicName);
		TopicDetailActivity fromTile = Robolectric.buildActivity(TopicDetailActivity.class, byId).setup().get();
		GridScrollView same = ((VideoListView) fromTile.findViewById(R.id.topic_detail_list)).gridPageView;
		idleUntil(() -> same.getChildCount() > 0);
		assertEquals(albums.getChildCount(), same.getChildCount());
		assertEquals(title, ((TextView) same.getChildAt(0).findViewById(R.id.tv_topic_title_n)).getText().toString());
	}
}
