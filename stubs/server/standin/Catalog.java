/*
 * Part of the stand-in server (StandInServer): the content the app's servers would hold, read from
 * stubs/data/catalog.json (or the folder named by -Dstandin.data), and the views of it that the
 * answers are made of.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Catalog {
	static final String HOST = "http://api.videohub.example";
	/** site id of a CDN play source: its remotevid is a CDN address, signed by /cdn_v1/getCdnPathEncryption */
	static final int SITE_CDN = 6;
	/** site id of the other play sources: their remotevid is a video id, resolved by /video_v1/playinfo */
	static final int SITE_DEFAULT = 2;

	private static JsonObject data;
	private static Set<String> media;

	private Catalog() {
	}

	static File dataDir() {
		return new File(System.getProperty("standin.data", "stubs/data"));
	}

	static synchronized JsonObject data() {
		if (data == null) {
			try {
				String text = new String(Files.readAllBytes(new File(dataDir(), "catalog.json").toPath()), StandardCharsets.UTF_8);
				data = JsonParser.parseString(text).getAsJsonObject();
			} catch (IOException e) {
				throw new IllegalStateException("stand-in catalog not readable: " + e, e);
			}
		}
		return data;
	}

	static JsonArray array(String name) {
		return data().getAsJsonArray(name);
	}

	static String str(JsonObject o, String name) {
		JsonElement e = o.get(name);
		return e == null || e.isJsonNull() ? "" : e.getAsString();
	}

	static String img(String name) {
		return HOST + "/img/" + name + ".png";
	}

	static JsonObject channel(String id) {
		for (JsonElement e : array("channels")) {
			if (str(e.getAsJsonObject(), "id").equals(id)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	static JsonObject album(String aid) {
		for (JsonElement e : array("albums")) {
			if (str(e.getAsJsonObject(), "aid").equals(aid)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	/** the album a video belongs to (null for a single video) and the video, or null */
	static JsonObject[] video(String vid) {
		for (JsonElement a : array("albums")) {
			for (JsonElement v : a.getAsJsonObject().getAsJsonArray("videos")) {
				if (str(v.getAsJsonObject(), "vid").equals(vid)) {
					return new JsonObject[] { a.getAsJsonObject(), v.getAsJsonObject() };
				}
			}
		}
		for (JsonElement v : array("singles")) {
			if (str(v.getAsJsonObject(), "vid").equals(vid)) {
				return new JsonObject[] { null, v.getAsJsonObject() };
			}
		}
		return null;
	}

	/** names of the media files the stand-in serves: every video id and every /media/ address in the data */
	static synchronized Set<String> media() {
		if (media == null) {
			media = new HashSet<String>();
			Matcher m = Pattern.compile("/media/(\\w+)\\.mp4").matcher(data().toString());
			while (m.find()) {
				media.add(m.group(1));
			}
			for (JsonElement a : array("albums")) {
				for (JsonElement v : a.getAsJsonObject().getAsJsonArray("videos")) {
					media.add(str(v.getAsJsonObject(), "vid"));
				}
			}
			for (JsonElement v : array("singles")) {
				media.add(str(v.getAsJsonObject(), "vid"));
			}
		}
		return media;
	}

	static String mediaUrl(String name) {
		return HOST + "/media/" + name + ".mp4";
	}

	/** filters: channelId, categoryId, areaId, ageId, roleId (0 or empty: any), ischarge (1: paid, 0: free), keyword */
	static boolean matches(JsonObject album, Map<String, String> filters) {
		for (String key : new String[] { "channelId", "categoryId", "areaId", "ageId", "roleId" }) {
			String want = filters.get(key);
			if (want != null && !want.isEmpty() && !"0".equals(want) && !want.equals(str(album, key))) {
				return false;
			}
		}
		String charge = filters.get("ischarge");
		if (("1".equals(charge) || "0".equals(charge)) && "1".equals(charge) != "1".equals(str(album, "ischarge"))) {
			return false;
		}
		String keyword = filters.get("keyword");
		if (keyword != null && !keyword.isEmpty()) {
			return (str(album, "name") + " " + str(album, "starring") + " " + str(album, "tag")).contains(keyword);
		}
		return true;
	}

	static List<JsonObject> albums(Map<String, String> filters) {
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonElement e : array("albums")) {
			if (matches(e.getAsJsonObject(), filters)) {
				list.add(e.getAsJsonObject());
			}
		}
		return list;
	}

	/** an album as the app reads it (AlbumDetailResponse): the data plus names, counts and pictures */
	static JsonObject albumView(JsonObject album) {
		JsonObject o = new JsonObject();
		for (Map.Entry<String, JsonElement> e : album.entrySet()) {
			if (!"videos".equals(e.getKey())) {
				o.add(e.getKey(), e.getValue());
			}
		}
		String aid = str(album, "aid");
		JsonObject channel = channel(str(album, "channelId"));
		o.addProperty("columnName", channel == null ? "" : str(channel, "name"));
		o.addProperty("categoryName", channel == null ? "" : str(channel.getAsJsonObject("categories"), str(album, "categoryId")));
		o.addProperty("areaName", str(data().getAsJsonObject("areas"), str(album, "areaId")));
		o.addProperty("ageLevelDesc", str(data().getAsJsonObject("ages"), str(album, "ageId")));
		o.addProperty("img", img("album_" + aid));
		o.addProperty("standardPic", img("album_" + aid));
		o.addProperty("ystandardPic", img("album_" + aid));
		o.addProperty("newImg", img("album_" + aid));
		JsonArray videos = album.getAsJsonArray("videos");
		o.addProperty("episodes", String.valueOf(videos.size()));
		if (videos.size() > 0) {
			JsonObject first = videos.get(0).getAsJsonObject();
			JsonObject last = videos.get(videos.size() - 1).getAsJsonObject();
			o.addProperty("vid", str(first, "vid"));
			o.addProperty("videoName", str(first, "name"));
			o.addProperty("firstVideoInstallments", str(first, "installments"));
			o.addProperty("playDuration", str(first, "duration"));
			o.addProperty("videoFlag", String.valueOf(siteId(first)));
			o.addProperty("newVideoId", str(last, "vid"));
			o.addProperty("newVideoName", str(last, "name"));
			o.addProperty("newVideoInstallments", str(last, "installments"));
			o.addProperty("newVideoImg", img("video_" + str(last, "vid")));
		}
		return o;
	}

	static int siteId(JsonObject video) {
		return video.has("siteId") ? video.get("siteId").getAsInt() : SITE_DEFAULT;
	}

	/** a video as the app reads it (VideoDetailResponse) with its play source */
	static JsonObject videoView(JsonObject album, JsonObject video) {
		JsonObject o = new JsonObject();
		String vid = str(video, "vid");
		o.addProperty("aid", album == null ? "" : str(album, "aid"));
		o.addProperty("aname", album == null ? "" : str(album, "name"));
		o.addProperty("vid", vid);
		o.addProperty("name", str(video, "name"));
		o.addProperty("installments", album == null ? "1" : str(video, "installments"));
		JsonArray playInfo = new JsonArray();
		JsonObject play = new JsonObject();
		int site = siteId(video);
		play.addProperty("remotevid", site == SITE_CDN ? mediaUrl(vid) : vid);
		play.addProperty("siteId", site);
		playInfo.add(play);
		o.add("playInfo", playInfo);
		return o;
	}
}
