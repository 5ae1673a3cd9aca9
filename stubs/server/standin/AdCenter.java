/*
 * Stand-in for the ad center of the bundled ad SDK (ad-center.example), which cannot be had:
 *   GET  /domain.php?id=<publish id>   the ad server's URL prefix for that publisher, {"info":{"domain":...}}
 *   GET  /adcenter/layout?...&c=<cid>  the ad layout of that slot, from stubs/data/ad.json (keyed by cid);
 *                                      a slot without an ad gets a layout with no "box"
 *   POST /adcenter/log?uuid=<device>   impression log lines "cid,sid,bid,1,<query>"; answers OK
 *   GET  /adcenter/track?...           tracking URLs
 *   GET  /adcenter/img/<name>          ad images, from stubs/data/ad/
 *   GET  /adcenter/landing?...         the page an ad click opens
 * Logs and tracking requests received are kept in memory (logs(), tracks()).
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdCenter {

	private static final List<String> logs = Collections.synchronizedList(new ArrayList<String>());
	private static final List<String> tracks = Collections.synchronizedList(new ArrayList<String>());

	private AdCenter() {
	}

	/** impression log lines received, each prefixed with the device id: "<uuid> <line>" */
	public static List<String> logs() {
		return logs;
	}

	/** query strings of the tracking requests received */
	public static List<String> tracks() {
		return tracks;
	}

	public static void register(HttpServer server) {
		server.createContext("/domain.php", AdCenter::domain);
		server.createContext("/adcenter/layout", AdCenter::layout);
		server.createContext("/adcenter/log", AdCenter::log);
		server.createContext("/adcenter/track", AdCenter::track);
		server.createContext("/adcenter/img/", AdCenter::image);
		server.createContext("/adcenter/landing", AdCenter::landing);
	}

	/** the query parameters (a log POST's body is its lines, not parameters) */
	static Map<String, String> query(HttpExchange ex) {
		Map<String, String> map = new HashMap<String, String>();
		StandInServer.parse(ex.getRequestURI().getRawQuery(), map);
		return map;
	}

	static void sendJson(HttpExchange ex, JsonObject json) throws IOException {
		StandInServer.send(ex, 200, "application/json", json.toString());
	}

	private static void domain(HttpExchange ex) throws IOException {
		String id = query(ex).get("id");
		JsonObject info = new JsonObject();
		if (id != null && id.length() > 0) {
			// the SDK appends its query to this prefix
			info.addProperty("domain", "http://ad-center.example/adcenter/layout?pid=" + id + "&");
		}
		JsonObject root = new JsonObject();
		root.add("info", info);
		sendJson(ex, root);
	}

	private static void layout(HttpExchange ex) throws IOException {
		String cid = query(ex).get("c");
		JsonObject all = JsonParser.parseString(new String(Files.readAllBytes(new File(Catalog.dataDir(), "ad.json").toPath()),
				StandardCharsets.UTF_8)).getAsJsonObject();
		JsonObject layout;
		if (cid != null && all.has(cid)) {
			layout = all.getAsJsonObject(cid);
		} else {
			// no ad for this slot: the sys and option of any layout, without slots
			layout = new JsonObject();
			for (String key : all.keySet()) {
				JsonObject some = all.getAsJsonObject(key);
				layout.add("sys", some.get("sys"));
				layout.add("option", some.get("option"));
				break;
			}
		}
		sendJson(ex, layout);
	}

	private static void log(HttpExchange ex) throws IOException {
		if (!"POST".equals(ex.getRequestMethod())) {
			StandInServer.send(ex, 405, "text/plain", new byte[0]);
			return;
		}
		String uuid = query(ex).get("uuid");
		for (String line : StandInServer.body(ex).split("\n")) {
			if (line.trim().length() > 0) {
				logs.add(uuid + " " + line.trim());
			}
		}
		StandInServer.send(ex, 200, "text/plain", "OK");
	}

	private static void track(HttpExchange ex) throws IOException {
		tracks.add(String.valueOf(ex.getRequestURI().getRawQuery()));
		StandInServer.send(ex, 200, "text/plain", new byte[0]);
	}

	private static void image(HttpExchange ex) throws IOException {
		String name = new File(ex.getRequestURI().getPath()).getName();
		File file = new File(new File(Catalog.dataDir(), "ad"), name);
		if (!file.isFile()) {
			StandInServer.send(ex, 404, "text/plain", new byte[0]);
			return;
		}
		StandInServer.send(ex, 200, "image/png", Files.readAllBytes(file.toPath()));
	}

	private static void landing(HttpExchange ex) throws IOException {
		String bid = String.valueOf(query(ex).get("bid"));
		String page = "<html><body><p>Ad " + bid.replaceAll("[^0-9]", "") + "</p></body></html>";
		StandInServer.send(ex, 200, "text/html", page);
	}
}
