/*
 * Calls each request service against the server started by StandIn.start and asserts on the parsed
 * responses. Result is the listener passed to every call: its callbacks record the value or the
 * error code and set done. Its await and awaitError methods wait for done through StandIn.await,
 * then assert which of the two arrived. The map helper builds the query parameters from
 * alternating key and value arguments.
 */
package com.cyrira.http.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.cyrira.http.HttpUtils;
import com.cyrira.http.OnRequestListener;
import com.cyrira.http.response.AlbumListByLabelResponse;
import com.cyrira.http.response.CdnPathResponse;
import com.cyrira.http.response.CurrentOrderResponse;
import com.cyrira.http.response.DetailResponse;
import com.cyrira.http.response.FocusListResponse;
import com.cyrira.http.response.MenuListResponse;
import com.cyrira.http.response.MenuResponse;
import com.cyrira.http.response.OrderListResponse;
import com.cyrira.http.response.VideoDetailListResponse;
import com.cyrira.http.response.YoutubeAndCdnUrlDataResponse;
import com.dorberen.tv.StandIn;
import com.dorberen.tv.tools.DataUtils;
import com.gallenor.http.request.BrowserLogRequest;
import com.gallenor.http.service.BrowserLogService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import standin.StandInServer;

/** The request layer against the stand-in server: each service's answer parsed, and the error paths. */
@RunWith(RobolectricTestRunner.class)
public class HttpServicesTest {

	/** what a listener received */
	static class Result<T> implements OnRequestListener<T> {
		T value;
		/**
		 * Set by onError; null means no error arrived, which await asserts.
		 */
		String errorCode;
		/**
		 * Set by either callback, so waiting on it covers success and failure alike.
		 */
		boolean done;

		@Override
		public void onSuccess(T data, String url) {
			this.value = data;
			done = true;
		}

		@Override
		public void onError(String code, String message) {
			errorCode = code;
			done = true;
		}

		/**
		 * Waits up to 15 seconds for a callback, then fails if it was an error.
		 */
		T await() {
			StandIn.await(() -> done, 15000);
			assertNull("error " + errorCode, errorCode);
			return value;
		}

		/**
		 * The mirror of await: it fails if a value arrived instead of an error code, and returns
		 * the code.
		 */
		String awaitError() {
			StandIn.await(() -> done, 15000);
			assertNotNull("expected an error, got " + value, errorCode);
			return errorCode;
		}
	}

	Context context = RuntimeEnvironment.getApplication();

	@BeforeClass
	public static void startServer() {
		StandIn.start();
	}

	static Map<String, String> map(String... kv) {
		Map<String, String> m = new HashMap<String, String>();
		// Arguments are read two at a time, so map("a", "1", "b", "2") gives {a=1, b=2}; an odd
		// count throws on the missing value.
		for (int i = 0; i < kv.length; i += 2) {
			m.put(kv[i], kv[i + 1]);
		}
		return m;
	}

	/** menu -> the sub-menu's album list (filter as HomeActivity sends it) -> album detail -> episodes */
	@Test
	public void browsingChainIsParsed() throws Exception {
		Result<MenuResponse> menus = new Result<MenuResponse>();
		AlbnumHttpService.doHttpMeumList(context, map("platform", "2"), menus);
		MenuListResponse movie = null;
		// The loop keeps the last menu whose text is 电影; if none matches, movie stays null and the
		// child lookup below throws.
		for (MenuListResponse m : menus.await().data) {
			if ("电影".equals(m.text)) {
				movie = m;
			}
		}
		assertEquals("轮播", menus.value.data.get(0).text);
		MenuListResponse.ChildNode action = movie.childNode.get(1);
		assertEquals("动作", action.text);

		Result<AlbumListByLabelResponse> list = new Result<AlbumListByLabelResponse>();
		// The sub-menu URL is first formatted by DataUtils.getFormatJsonStr and then URL-encoded,
		// so it travels as a single query value.
		String url = java.net.URLEncoder.encode(DataUtils.getFormatJsonStr(action.url), "utf-8");
		AlbnumHttpService.doHttpAlbnumList(context, map("url", url, "size", "1", "page", "2"), list);
		// With a page size of 1, page 2 of a two-album category holds exactly one album, which
		// supplies the aid for the detail call.
		assertEquals("2", list.await().total);
		assertEquals(1, list.value.data.size());
		String aid = list.value.data.get(0).aid;
		assertEquals("动作", list.value.data.get(0).categoryName);

		Result<DetailResponse> detail = new Result<DetailResponse>();
		AlbnumHttpService.doHttpAlbumInfoNew(context, map("albumId", aid), detail);
		assertEquals(list.value.data.get(0).name, detail.await().data.name);

		Result<VideoDetailListResponse> episodes = new Result<VideoDetailListResponse>();
		// Album 201 has three episodes; the first play entry of the second episode carries
		// remotevid 201002 and siteId 2.
		AlbnumHttpService.doHttpAlbnumEpisodesList(context, map("albumId", "201", "videoType", "1", "serialType", "1"), episodes);
		assertEquals(3, episodes.await().data.size());
		assertEquals("201002", episodes.value.data.get(1).playInfo.get(0).remotevid);
		assertEquals(2, episodes.value.data.get(1).playInfo.get(0).siteId);
	}

	/** play address, CDN signing, error report, server time, pay state and the log collector */
	@Test
	public void playPayAndLogServicesAreParsed() throws Exception {
		Result<YoutubeAndCdnUrlDataResponse> play = new Result<YoutubeAndCdnUrlDataResponse>();
		YoutubeHttpService.doHttpYoutubeAndCdn(context, map("videoId", "202001"), play);
		assertEquals("城中灯火", play.await().data.aname);

		Result<CdnPathResponse> cdn = new Result<CdnPathResponse>();
		CDNHttpService.doHttpGetCdnPathEncryption(context, map("url", "http://api.videohub.example/media/live2.mp4"), cdn);
		// The signed address keeps the original path and adds an st query parameter; the assertion
		// message shows the URL if it does not.
		assertTrue(cdn.await().data.url, cdn.value.data.url.contains("/media/live2.mp4?st="));

		// Recorded reports are cleared first so that index 0 below is this test's report.
		StandInServer.videoErrors().clear();
		Result<String> report = new Result<String>();
		VideoErrorHttpService.doHttpVideoError(context, map("code", "2", "wikiid", "202001", "content", "x"), report);
		report.await();
		assertEquals("202001", StandInServer.videoErrors().get(0).get("wikiid"));

		Result<String> time = new Result<String>();
		UserInfoHttpService.doHttpGetCurrentTime(context, time);
		// The answer is a millisecond timestamp, possibly surrounded by whitespace, and must be
		// within a minute of the local clock.
		assertTrue(Math.abs(Long.parseLong(time.await().trim()) - System.currentTimeMillis()) < 60000);

		Result<CurrentOrderResponse> stat = new Result<CurrentOrderResponse>();
		UserInfoHttpService.doHttpCheckStatus(context, DataUtils.getPostHeaderMap(), "{\"did\":\"d1\",\"itemid\":\"103\"}", stat);
		assertEquals("0", stat.await().order.stat);
		assertEquals("103", stat.value.order.itemid);

		// The page block asks for page 1 with 200 entries; the answer has no orders but echoes
		// pagesize 200.
		Result<OrderListResponse> orders = new Result<OrderListResponse>();
		UserInfoHttpService.doHttpOrderList(context, DataUtils.getPostHeaderMap(),
				"{\"did\":\"d1\",\"page\":{\"pagenum\":\"1\",\"pagesize\":\"200\"}}", orders);
		assertEquals(0, orders.await().orderlist.size());
		assertEquals("200", orders.value.page.pagesize);

		StandInServer.collected().clear();
		// BrowserLogService takes an Activity, so a real one is built and set up.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		BrowserLogRequest browser = new BrowserLogRequest();
		browser.WIKIID = "201";
		BrowserLogService.doHttpBrowserLog(activity, browser);
		StandIn.await(() -> !StandInServer.collected().isEmpty(), 15000);
		// The collected line starts with the log type and a map in which WIKIID 201 sits under key
		// 3, with keys 1 and 2 unset.
		assertTrue(StandInServer.collected().get(0), StandInServer.collected().get(0).startsWith("browser,{1=null,2=null,3=201,"));
	}

	/** an unknown album and an answer that is not the expected JSON reach onError */
	@Test
	public void errorAnswersReachOnError() {
		Result<DetailResponse> detail = new Result<DetailResponse>();
		// Album 999 is unknown to the server, so both the detail request and the episode request
		// report code 404.
		AlbnumHttpService.doHttpAlbumInfoNew(context, map("albumId", "999"), detail);
		assertEquals("404", detail.awaitError());

		Result<VideoDetailListResponse> episodes = new Result<VideoDetailListResponse>();
		AlbnumHttpService.doHttpAlbnumEpisodesList(context, map("albumId", "999"), episodes);
		assertEquals("404", episodes.awaitError());

		// the log collector answers "100", which is no FocusListResponse (as StartOffService asks for)
		Result<FocusListResponse> focus = new Result<FocusListResponse>();
		// The collector's plain answer cannot be parsed as a FocusListResponse, so doHttpGet must
		// report an error; only its presence is checked, not its code.
		HttpUtils.getInstance(context).doHttpGet(FocusListResponse.class,
				"http://collect.example/usrAction/userActionCollectServlet", map("data", "start,{}"), focus, "t");
		focus.awaitError();
	}
}
