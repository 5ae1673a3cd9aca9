/*
 * Part of the stand-in server (StandInServer): the content API, the CDN, media, pictures and the
 * update server, answered from the catalog (Catalog) and the request.
 */
package standin;

import static standin.Catalog.HOST;
import static standin.Catalog.array;
import static standin.Catalog.img;
import static standin.Catalog.str;
import static standin.StandInServer.params;
import static standin.StandInServer.send;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Content {
	private static final String JSON = "application/json";

	private Content() {
	}

	static void register(HttpServer s) {
		s.createContext("/menu_v1/menuList", Content::menuList);
		s.createContext("/focus_v1/focusList", Content::focusList);
		s.createContext("/focus_v1/topicList", Content::topicList);
		s.createContext("/album_v1/albumListByIndex.json", Content::albumListByIndex);
		s.createContext("/album_v1/albumListByLabel.json", Content::albumList);
		s.createContext("/album_v1/retrieveList", Content::albumList);
		s.createContext("/album_v1/recommendation", Content::albumList);
		s.createContext("/album_v1/albumDetail", Content::albumDetail);
		s.createContext("/album_v1/getRetrieve", Content::retrieve);
		s.createContext("/video_v1/videoList", Content::videoList);
		s.createContext("/video_v1/playinfo", Content::playInfo);
		s.createContext("/live_v1/getLiveList", Content::liveList);
		s.createContext("/live_v1/liveNew", Content::liveNew);
		s.createContext("/live_v1/liveTopic", Content::liveTopic);
		s.createContext("/cdn_v1/getCdnPath", Content::cdnPath);
		s.createContext("/cdn_v1/getCdnPathEncryption", Content::cdnPathEncryption);
		s.createContext("/media/", Content::media);
		s.createContext("/img/", Content::image);
		s.createContext("/api/queryApkUpdateVersion", Content::checkUpdate);
		s.createContext("/api/saveUpdateLog", Content::saveUpdateLog);
		s.createContext("/apk/", Content::apk);
	}

	// ---- answers ----

	private static JsonObject ok() {
		JsonObject o = new JsonObject();
		o.addProperty("status", "1");
		o.addProperty("code", 200);
		o.addProperty("message", "success");
		o.addProperty("ts", String.valueOf(System.currentTimeMillis()));
		o.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
		return o;
	}

	private static void ok(HttpExchange ex, JsonObject o) throws IOException {
		send(ex, 200, JSON, o.toString());
	}

	/** an error answer: the HTTP status tells the client, the body says why */
	private static void error(HttpExchange ex, int code, String message) throws IOException {
		JsonObject o = new JsonObject();
		o.addProperty("status", "0");
		o.addProperty("code", code);
		o.addProperty("message", message);
		send(ex, code, JSON, o.toString());
	}

	private static int intParam(Map<String, String> p, String name, int def) {
		try {
			return Math.max(1, Integer.parseInt(p.get(name)));
		} catch (RuntimeException e) {
			return def;
		}
	}

	/** page (from 1) of size items, with page, size and total added to the answer */
	private static <T> List<T> page(List<T> all, Map<String, String> p, JsonObject answer) {
		int page = intParam(p, "page", 1);
		int size = intParam(p, "size", 20);
		answer.addProperty("page", String.valueOf(page));
		answer.addProperty("size", String.valueOf(size));
		answer.addProperty("total", String.valueOf(all.size()));
		int from = Math.min(all.size(), (page - 1) * size);
		return all.subList(from, Math.min(all.size(), from + size));
	}

	// ---- menus, focus tiles, topics ----

	private static void menuList(HttpExchange ex) throws IOException {
		JsonObject o = ok();
		o.add("data", array("menus"));
		ok(ex, o);
	}

	private static void focusList(HttpExchange ex) throws IOException {
		Map<String, String> p = params(ex);
		String focusId = p.get("focusId");
		if (focusId != null) {
			for (JsonElement t : array("topics")) {
				if (str(t.getAsJsonObject(), "focusId").equals(focusId)) {
					JsonObject o = topic(t.getAsJsonObject());
					for (Map.Entry<String, JsonElement> e : ok().entrySet()) {
						o.add(e.getKey(), e.getValue());
					}
					ok(ex, o);
					return;
				}
			}
			error(ex, 404, "topic not found: " + focusId);
			return;
		}
		JsonObject o = ok();
		JsonArray tiles = new JsonArray();
		int i = 0;
		for (JsonElement e : array("focus")) {
			JsonObject tile = e.getAsJsonObject().deepCopy();
			tile.addProperty("picUrl", img("focus_" + i++));
			tiles.add(tile);
		}
		o.add("data", tiles);
		ok(ex, o);
	}

	/** a topic as the app reads it (TopicDetailResponse / FocusListResponse): its albums as focus items */
	private static JsonObject topic(JsonObject t) {
		JsonObject o = new JsonObject();
		for (String k : new String[] { "focusId", "focusName", "type", "description", "sort", "displayOrder" }) {
			o.addProperty(k, str(t, k));
		}
		o.addProperty("image", img("topic_" + str(t, "focusId")));
		o.addProperty("backImage", img("topic_bg_" + str(t, "focusId")));
		JsonArray items = new JsonArray();
		for (JsonElement aid : t.getAsJsonArray("items")) {
			JsonObject album = Catalog.album(aid.getAsString());
			if (album != null) {
				JsonObject item = new JsonObject();
				item.addProperty("title", str(album, "name"));
				item.addProperty("desc", str(album, "description"));
				item.addProperty("type", "2");
				item.addProperty("picUrl", img("album_" + aid.getAsString()));
				item.addProperty("redirectUrl", aid.getAsString());
				item.addProperty("sourceSite", "");
				items.add(item);
			}
		}
		o.add("data", items);
		return o;
	}

	private static void topicList(HttpExchange ex) throws IOException {
		Map<String, String> p = params(ex);
		String type = p.get("type");
		List<JsonObject> all = new ArrayList<JsonObject>();
		for (JsonElement t : array("topics")) {
			if (type == null || type.equals(str(t.getAsJsonObject(), "type"))) {
				all.add(topic(t.getAsJsonObject()));
			}
		}
		JsonObject o = ok();
		JsonArray data = new JsonArray();
		for (JsonObject t : page(all, p, o)) {
			data.add(t);
		}
		o.add("data", data);
		ok(ex, o);
	}

	// ---- albums and videos ----

	/** filters of a menu entry: its url, e.g. "channelId=1&categoryId=11", sent as is or as JSON, maybe URL-encoded again */
	static Map<String, String> menuFilters(String url) {
		Map<String, String> filters = new HashMap<String, String>();
		if (url == null) {
			return filters;
		}
		for (int i = 0; i < 3 && url.contains("%"); i++) {
			url = StandInServer.decode(url);
		}
		Matcher m = Pattern.compile("\"?(\\w+)\"?\\s*[=:]\\s*\"?([^\"&,}]*)\"?").matcher(url);
		while (m.find()) {
			filters.put(m.group(1), m.group(2).trim());
		}
		return filters;
	}

	private static void albumListByIndex(HttpExchange ex) throws IOException {
		Map<String, String> p = params(ex);
		if (p.get("url") == null || p.get("url").isEmpty()) {
			error(ex, 400, "no url");
			return;
		}
		Map<String, String> filters = menuFilters(p.get("url"));
		filters.put("page", p.get("page"));
		filters.put("size", p.get("size"));
		albumList(ex, filters);
	}

	private static void albumList(HttpExchange ex) throws IOException {
		albumList(ex, params(ex));
	}

	private static void albumList(HttpExchange ex, Map<String, String> p) throws IOException {
		JsonObject o = ok();
		JsonArray data = new JsonArray();
		for (JsonObject album : page(Catalog.albums(p), p, o)) {
			data.add(Catalog.albumView(album));
		}
		o.add("data", data);
		ok(ex, o);
	}

	private static void albumDetail(HttpExchange ex) throws IOException {
		String aid = params(ex).get("albumId");
		JsonObject album = aid == null ? null : Catalog.album(aid);
		if (album == null) {
			error(ex, 404, "album not found: " + aid);
			return;
		}
		JsonObject o = ok();
		o.add("data", Catalog.albumView(album));
		ok(ex, o);
	}

	private static void videoList(HttpExchange ex) throws IOException {
		Map<String, String> p = params(ex);
		String aid = p.get("albumId");
		JsonObject album = aid == null ? null : Catalog.album(aid);
		if (album == null) {
			error(ex, 404, "album not found: " + aid);
			return;
		}
		List<JsonObject> videos = new ArrayList<JsonObject>();
		for (JsonElement v : album.getAsJsonArray("videos")) {
			videos.add(Catalog.videoView(album, v.getAsJsonObject()));
		}
		// 按日期分期的节目（serialType 2）最新一期在前
		if ("2".equals(str(album, "serialType"))) {
			Collections.reverse(videos);
		}
		JsonObject o = ok();
		JsonArray data = new JsonArray();
		Map<String, String> all = new HashMap<String, String>(p);
		all.putIfAbsent("size", String.valueOf(Math.max(1, videos.size())));
		for (JsonObject v : page(videos, all, o)) {
			data.add(v);
		}
		o.add("data", data);
		ok(ex, o);
	}

	/** a video and its real play address: served for YoutubeUrlDataResponse, YoutubeAndCdnUrlDataResponse and VideoInfoResponse */
	private static void playInfo(HttpExchange ex) throws IOException {
		String vid = params(ex).get("videoId");
		JsonObject[] found = vid == null ? null : Catalog.video(vid);
		if (found == null) {
			error(ex, 404, "video not found: " + vid);
			return;
		}
		JsonObject data = Catalog.videoView(found[0], found[1]);
		data.addProperty("videoId", vid);
		data.addProperty("description", found[0] == null ? "" : str(found[0], "description"));
		JsonObject play = data.getAsJsonArray("playInfo").get(0).getAsJsonObject();
		play.addProperty("duration", str(found[1], "duration"));
		play.addProperty("sourceURL", Catalog.mediaUrl(vid));
		play.addProperty("reSourceURL", Catalog.mediaUrl(vid));
		play.addProperty("hvStartTime", "0");
		play.addProperty("hvEndTime", str(found[1], "duration"));
		JsonObject o = ok();
		o.add("data", data);
		ok(ex, o);
	}

	private static void retrieve(HttpExchange ex) throws IOException {
		JsonArray data = new JsonArray();
		JsonObject areas = Catalog.data().getAsJsonObject("areas");
		JsonObject ages = Catalog.data().getAsJsonObject("ages");
		for (JsonElement c : array("channels")) {
			JsonObject channel = c.getAsJsonObject();
			Map<String, String> f = new HashMap<String, String>();
			f.put("channelId", str(channel, "id"));
			JsonObject areaRes = new JsonObject();
			JsonObject ageRes = new JsonObject();
			for (JsonObject album : Catalog.albums(f)) {
				areaRes.addProperty(str(album, "areaId"), str(areas, str(album, "areaId")));
				ageRes.addProperty(str(album, "ageId"), str(ages, str(album, "ageId")));
			}
			JsonArray res = new JsonArray();
			res.add(filter("类型", "1", channel.getAsJsonObject("categories")));
			res.add(filter("地区", "2", areaRes));
			res.add(filter("年龄", "4", ageRes));
			JsonObject o = new JsonObject();
			o.addProperty("id", channel.get("id").getAsInt());
			o.addProperty("name", str(channel, "name"));
			o.add("res", res);
			data.add(o);
		}
		JsonObject o = ok();
		o.add("data", data);
		ok(ex, o);
	}

	private static JsonObject filter(String name, String type, JsonObject res) {
		JsonObject o = new JsonObject();
		o.addProperty("name", name);
		o.addProperty("type", type);
		o.add("res", res);
		return o;
	}

	// ---- live ----

	private static void liveList(HttpExchange ex) throws IOException {
		JsonArray groups = new JsonArray();
		for (JsonElement g : array("liveChannels")) {
			JsonObject group = g.getAsJsonObject().deepCopy();
			for (JsonElement ch : group.getAsJsonArray("list")) {
				ch.getAsJsonObject().addProperty("imgUrl", img("live_" + str(ch.getAsJsonObject(), "liveNum")));
			}
			groups.add(group);
		}
		JsonObject o = ok();
		o.addProperty("page", "1");
		o.addProperty("size", String.valueOf(groups.size()));
		o.addProperty("total", String.valueOf(groups.size()));
		o.add("data", groups);
		ok(ex, o);
	}

	private static void liveNew(HttpExchange ex) throws IOException {
		Map<String, String> p = params(ex);
		long now = System.currentTimeMillis();
		List<JsonObject> all = new ArrayList<JsonObject>();
		int i = 0;
		for (JsonElement e : array("liveNew")) {
			JsonObject src = e.getAsJsonObject();
			JsonObject o = new JsonObject();
			for (String k : new String[] { "name", "subName", "isLive", "videoUrl", "description" }) {
				o.addProperty(k, str(src, k));
			}
			o.addProperty("startTime", now + src.get("startOffsetMinutes").getAsLong() * 60000L);
			o.addProperty("imgFocus", img("live_new_focus_" + i));
			o.addProperty("imgPoster", img("live_new_poster_" + i));
			o.addProperty("imgNormal", img("live_new_" + i));
			o.addProperty("imgbg", img("live_new_bg_" + i));
			JsonArray videos = new JsonArray();
			for (JsonElement vid : src.getAsJsonArray("videos")) {
				JsonObject[] found = Catalog.video(vid.getAsString());
				if (found != null) {
					videos.add(Catalog.videoView(found[0], found[1]));
				}
			}
			o.add("videoList", videos);
			all.add(o);
			i++;
		}
		JsonObject o = ok();
		o.addProperty("serverTime", now);
		JsonArray data = new JsonArray();
		Map<String, String> paging = new HashMap<String, String>(p);
		paging.putIfAbsent("size", String.valueOf(Math.max(1, all.size())));
		for (JsonObject item : page(all, paging, new JsonObject())) {
			data.add(item);
		}
		o.add("data", data);
		ok(ex, o);
	}

	private static void liveTopic(HttpExchange ex) throws IOException {
		JsonObject src = Catalog.data().getAsJsonObject("liveTopic");
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long now = System.currentTimeMillis();
		JsonObject info = new JsonObject();
		info.addProperty("liveStartTime", format.format(new Date(now + src.get("startOffsetMinutes").getAsLong() * 60000L)));
		info.addProperty("currentTime", format.format(new Date(now)));
		info.addProperty("text", str(src, "text"));
		info.addProperty("picUrl", img("live_topic"));
		JsonArray list = new JsonArray();
		int i = 0;
		for (JsonElement e : src.getAsJsonArray("list")) {
			JsonObject item = e.getAsJsonObject().deepCopy();
			item.addProperty("picUrl", img("live_topic_" + i++));
			list.add(item);
		}
		info.add("list", list);
		JsonObject o = ok();
		o.add("data", info);
		ok(ex, o);
	}

	// ---- CDN and media ----

	private static void cdnPath(HttpExchange ex) throws IOException {
		JsonObject path = new JsonObject();
		path.addProperty("version", "1");
		path.addProperty("url", HOST + "/media/");
		path.addProperty("key", str(Catalog.data(), "cdnKey"));
		JsonObject o = ok();
		o.addProperty("code", "0");
		o.add("data", path);
		ok(ex, o);
	}

	/** the signed address of a media file: url names it (an address or id whose last part is the name) */
	private static void cdnPathEncryption(HttpExchange ex) throws IOException {
		String url = params(ex).get("url");
		String name = url == null ? null : mediaName(url);
		if (name == null || !Catalog.media().contains(name)) {
			error(ex, 404, "no such media: " + url);
			return;
		}
		long st = System.currentTimeMillis() / 1000 + 3600;
		JsonObject path = new JsonObject();
		path.addProperty("version", "1");
		path.addProperty("url", Catalog.mediaUrl(name) + "?st=" + st + "&token=" + token(name, String.valueOf(st)));
		path.addProperty("key", "");
		JsonObject o = ok();
		o.addProperty("code", "0");
		o.add("data", path);
		ok(ex, o);
	}

	static String mediaName(String url) {
		String s = url;
		int q = s.indexOf('?');
		if (q >= 0) {
			s = s.substring(0, q);
		}
		s = s.substring(s.lastIndexOf('/') + 1);
		int dot = s.indexOf('.');
		return dot >= 0 ? s.substring(0, dot) : s;
	}

	static String token(String name, String st) {
		try {
			byte[] d = MessageDigest.getInstance("MD5")
					.digest((str(Catalog.data(), "cdnKey") + "/" + name + st).getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : d) {
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/** a small file for each media name the catalog knows; a signed address must carry a valid, unexpired token */
	private static void media(HttpExchange ex) throws IOException {
		String name = mediaName(ex.getRequestURI().getPath());
		if (!Catalog.media().contains(name)) {
			send(ex, 404, "text/plain", "no such media");
			return;
		}
		Map<String, String> p = params(ex);
		String st = p.get("st");
		if (st != null || p.get("token") != null) {
			boolean valid;
			try {
				valid = Long.parseLong(st) * 1000 > System.currentTimeMillis() && token(name, st).equals(p.get("token"));
			} catch (RuntimeException e) {
				valid = false;
			}
			if (!valid) {
				send(ex, 403, "text/plain", "bad token");
				return;
			}
		}
		byte[] body = new byte[2048];
		byte[] tag = ("stand-in media " + name + "\n").getBytes(StandardCharsets.UTF_8);
		for (int i = 0; i < body.length; i++) {
			body[i] = tag[i % tag.length];
		}
		send(ex, 200, "video/mp4", body);
	}

	private static void image(HttpExchange ex) throws IOException {
		File png = new File(Catalog.dataDir(), "img/placeholder.png");
		if (!png.isFile()) {
			send(ex, 404, "text/plain", "no picture");
			return;
		}
		send(ex, 200, "image/png", Files.readAllBytes(png.toPath()));
	}

	// ---- update server ----

	/** the newest apk of the platform the request names (status 1), or status 0 when there is none */
	static void checkUpdate(HttpExchange ex) throws IOException {
		Map<String, String> p = params(ex);
		String platform = p.getOrDefault("platformId", "1");
		TreeMap<Integer, JsonObject> versions = new TreeMap<Integer, JsonObject>();
		for (JsonElement e : array("apk")) {
			JsonObject apk = e.getAsJsonObject();
			if (str(apk, "platformId").equals(platform)) {
				versions.put(Integer.valueOf(str(apk, "versionCode")), apk);
			}
		}
		JsonObject o = new JsonObject();
		if (versions.isEmpty()) {
			o.addProperty("status", "0");
			o.addProperty("msg", "no version for platform " + platform);
		} else {
			JsonObject apk = versions.lastEntry().getValue().deepCopy();
			apk.addProperty("status", "1");
			apk.addProperty("modelNumber", p.getOrDefault("modelNumber", ""));
			apk.addProperty("brandNumber", p.getOrDefault("brandNumber", ""));
			o.addProperty("status", "1");
			o.addProperty("msg", "success");
			o.add("resultForApk", apk);
		}
		ok(ex, o);
	}

	private static void saveUpdateLog(HttpExchange ex) throws IOException {
		Map<String, String> p = params(ex);
		if (p.get("versionCode") == null || p.get("status") == null) {
			error(ex, 400, "versionCode and status wanted");
			return;
		}
		StandInServer.updateLogs().add(p);
		JsonObject o = new JsonObject();
		o.addProperty("status", "1");
		o.addProperty("msg", "success");
		ok(ex, o);
	}

	/** the apk file of each version the catalog lists (its fileUrl's path); 64 KB of the version's name */
	private static void apk(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		for (JsonElement e : array("apk")) {
			String url = str(e.getAsJsonObject(), "fileUrl");
			if (url.endsWith(path)) {
				byte[] body = new byte[64 * 1024];
				byte[] tag = ("stand-in apk " + str(e.getAsJsonObject(), "versionName") + "\n").getBytes(StandardCharsets.UTF_8);
				for (int i = 0; i < body.length; i++) {
					body[i] = tag[i % tag.length];
				}
				send(ex, 200, "application/vnd.android.package-archive", body);
				return;
			}
		}
		send(ex, 404, "text/plain", "no such apk");
	}
}
