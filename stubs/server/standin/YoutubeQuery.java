/*
 * Part of the stand-in server (StandInServer): the video-service queries that
 * com.velrevan.player.YouTubeUtility makes on the app's server (/youtube_v1), answered from the
 * catalog (Catalog):
 *   /youtube_v1/playlist?id    the videos of a playlist; a live channel's playlist id is its source
 *                              address, video ids joined by ";;" (those the catalog knows are listed)
 *   /youtube_v1/playinfo?id    a video's play address; unknown: 404
 */
package standin;

import static standin.Catalog.str;
import static standin.StandInServer.params;
import static standin.StandInServer.send;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;

final class YoutubeQuery {
	private YoutubeQuery() {
	}

	static void register(HttpServer s) {
		s.createContext("/youtube_v1/playlist", YoutubeQuery::playlist);
		s.createContext("/youtube_v1/playinfo", YoutubeQuery::playinfo);
	}

	private static void playlist(HttpExchange ex) throws IOException {
		String id = params(ex).get("id");
		JsonArray data = new JsonArray();
		for (String vid : (id == null ? "" : id).split(";;")) {
			JsonObject[] found = Catalog.video(vid);
			if (found != null) {
				JsonObject item = new JsonObject();
				item.addProperty("videoId", vid);
				item.addProperty("title", str(found[1], "name"));
				item.addProperty("seconds", str(found[1], "duration"));
				item.addProperty("uploaded", "");
				data.add(item);
			}
		}
		JsonObject o = new JsonObject();
		o.addProperty("status", "1");
		o.add("data", data);
		send(ex, 200, "application/json", o.toString());
	}

	private static void playinfo(HttpExchange ex) throws IOException {
		String id = params(ex).get("id");
		JsonObject o = new JsonObject();
		if (id == null || Catalog.video(id) == null) {
			o.addProperty("status", "0");
			o.addProperty("message", "video not found: " + id);
			send(ex, 404, "application/json", o.toString());
			return;
		}
		JsonObject data = new JsonObject();
		data.addProperty("url", Catalog.mediaUrl(id));
		o.addProperty("status", "1");
		o.add("data", data);
		send(ex, 200, "application/json", o.toString());
	}
}
