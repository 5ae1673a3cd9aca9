/*
 * Each query runs on a new thread, which sends HTTP GETs through get() and reads JSON from the
 * app's server. generation counts queries and cancellations: each thread keeps its own number and
 * reports only if that number is still current, so a newer query or cancleQueryYoutubeTask
 * silences every earlier one. The error and video callbacks run on the worker thread. The list
 * callback is posted to the main looper and rechecks generation there.
 */
package com.velrevan.player;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 查询 YouTube 视频/播放列表：视频 id 得到可播放的地址，播放列表 id 得到其中的视频列表。
 * 通过应用的服务器查询，在后台线程执行，结果通过监听回调(列表回调在主线程，其余不在主线程)。
 */
public class YouTubeUtility {
	/**
	 * Matched against the whole scheme argument with equals.
	 */
	private static final String SCHEME_VIDEO = "ytv://";
	private static final String SCHEME_PLAYLIST = "ytpl://";
	private static final String BASE_URL = "http://api.videohub.example/youtube_v1";
	/**
	 * Milliseconds, applied separately to connecting and to reading.
	 */
	private static final int TIMEOUT = 15000;

	public interface OnQueryYoutubeErrorListener {
		void onQueryYoutubeError(String errorMsg);
	}

	public interface OnQueryYoutubeSuccessListener {
		void onQueryYoutubeSuccess(Uri pResult);
	}

	public interface OnQueryYoutubeListSuccessListener {
		void onQueryYoutubeListSuccess(ArrayList<PlayListResponse> pResult);
	}

	private OnQueryYoutubeErrorListener errorListener;
	private OnQueryYoutubeSuccessListener successListener;
	private OnQueryYoutubeListSuccessListener listSuccessListener;
	/** 每次查询或取消加一，过期的查询不再回调 */
	private volatile int generation;

	public void setOnQueryYoutubeErrorListener(OnQueryYoutubeErrorListener listener) {
		errorListener = listener;
	}

	public void setOnQueryYoutubeSuccessListener(OnQueryYoutubeSuccessListener listener) {
		successListener = listener;
	}

	public void setOnQueryYoutubeListSuccessListener(OnQueryYoutubeListSuccessListener listener) {
		listSuccessListener = listener;
	}

	/**
	 * 查询可播放地址。scheme 为 ytv:// 时 id 是视频 id；为 ytpl:// 时 id 是播放列表 id，播放其第一个视频。
	 */
	public void executeQueryYouTubeTask(final String scheme, final String id) {
		// Query A takes 1 and query B takes 2; once B starts, A's results and errors are dropped
		// because generation is 2.
		final int mine = ++generation;
		new Thread("YouTubeQuery") {
			@Override
			public void run() {
				try {
					String videoId = id;
					if (SCHEME_PLAYLIST.equals(scheme)) {
						ArrayList<PlayListResponse> list = queryList(id);
						if (list.isEmpty()) {
							error(mine, "playlist " + id + " is empty");
							return;
						}
						videoId = list.get(0).videoId;
					} else if (!SCHEME_VIDEO.equals(scheme)) {
						error(mine, "unknown scheme " + scheme);
						return;
					}
					// getJSONObject throws if data is missing or not an object; the catch below
					// reports that as an error.
					JSONObject data = get("/playinfo?id=" + encode(videoId)).getJSONObject("data");
					String url = data.optString("url", "");
					// A missing url reads as "" and takes this error path too.
					if (url.isEmpty()) {
						error(mine, "no playable stream for " + videoId);
						return;
					}
					if (mine == generation && successListener != null) {
						successListener.onQueryYoutubeSuccess(Uri.parse(url));
					}
				} catch (Exception e) {
					error(mine, String.valueOf(e.getMessage()));
				}
			}
		}.start();
	}

	/** 查询播放列表中的视频 */
	public void executeQueryYouTubeListTask(final String playlistId) {
		// Video and list queries share generation, so starting either one silences the other's
		// pending callbacks.
		final int mine = ++generation;
		new Thread("YouTubeListQuery") {
			@Override
			public void run() {
				try {
					final ArrayList<PlayListResponse> list = queryList(playlistId);
					// 列表回调直接更新界面(列表、对话框)，在主线程执行
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							// Checked when the posted task runs, so a cancel made after posting
							// still suppresses the callback.
							if (mine == generation && listSuccessListener != null) {
								listSuccessListener.onQueryYoutubeListSuccess(list);
							}
						}
					});
				} catch (Exception e) {
					error(mine, String.valueOf(e.getMessage()));
				}
			}
		}.start();
	}

	/**
	 * Neither stops the thread nor closes its connection; callbacks from queries already running
	 * are suppressed.
	 */
	public void cancleQueryYoutubeTask() {
		generation++;
	}

	private void error(int mine, String msg) {
		if (mine == generation && errorListener != null) {
			errorListener.onQueryYoutubeError(msg);
		}
	}

	/**
	 * A missing field becomes "" through optString; an empty data array gives an empty list, which
	 * the video query reports as an empty playlist.
	 */
	private ArrayList<PlayListResponse> queryList(String playlistId) throws Exception {
		JSONArray array = get("/playlist?id=" + encode(playlistId)).getJSONArray("data");
		ArrayList<PlayListResponse> list = new ArrayList<PlayListResponse>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject o = array.getJSONObject(i);
			PlayListResponse item = new PlayListResponse();
			item.videoId = o.optString("videoId");
			item.title = o.optString("title");
			item.seconds = o.optString("seconds");
			item.uploaded = o.optString("uploaded");
			list.add(item);
		}
		return list;
	}

	private static String encode(String s) throws Exception {
		// null is encoded as "", so the query becomes "id=".
		return URLEncoder.encode(s == null ? "" : s, "UTF-8");
	}

	/** GET BASE_URL + path，应答需是 status 为 "1" 的 JSON */
	private static JSONObject get(String path) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(BASE_URL + path).openConnection();
		conn.setConnectTimeout(TIMEOUT);
		conn.setReadTimeout(TIMEOUT);
		try {
			int code = conn.getResponseCode();
			// Any non-200 code throws, e.g. a 404 throws "HTTP 404".
			if (code != 200) {
				throw new Exception("HTTP " + code);
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			// Copies until read returns -1; the body is then decoded as UTF-8 in one piece.
			for (int n; (n = in.read(buf)) > 0; ) {
				out.write(buf, 0, n);
			}
			JSONObject json = new JSONObject(out.toString("UTF-8"));
			// optString turns a numeric 1 into "1" as well; otherwise the server's message, or
			// "query failed", becomes the exception text.
			if (!"1".equals(json.optString("status"))) {
				throw new Exception(json.optString("message", "query failed"));
			}
			return json;
		} finally {
			// Runs even when a check above throws, so the connection is closed on every path.
			conn.disconnect();
		}
	}
}
