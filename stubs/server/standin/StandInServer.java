/*
 * Stand-in for the app's servers (every *.example host the code names: the content API
 * api.videohub.example / api.streamco.example / api.video-service.example / api.tvservice.example,
 * the pay servers vp.videohub.example / pay.example / pay.billing-server.example, the update servers
 * apk.streamco.example / apk.update-server.example, the time server time-server.example:8080, the log
 * collector collect.example and the ad center ad-center.example), which cannot be had. stubs/hosts maps
 * those hosts to 127.0.0.1; this server answers on 127.0.0.1 port 80 and 8080, by path (the host does
 * not matter), computing each answer from the request and stubs/data/catalog.json (Catalog):
 *   /menu_v1/menuList                     menus with child nodes                       (MenuResponse)
 *   /focus_v1/focusList                   home focus tiles; with focusId: that topic  (FocusListResponse)
 *   /focus_v1/topicList?type&page&size    topics                                      (TopicListResponse)
 *   /album_v1/albumListByIndex.json?url=<filters>&page&size, /album_v1/albumListByLabel.json,
 *   /album_v1/retrieveList?channelId&categoryId&areaId&ageId&ischarge&keyword&page&size,
 *   /album_v1/recommendation?channelId&roleId&page&size                              (AlbumListByLabelResponse)
 *   /album_v1/albumDetail?albumId         one album; unknown id: 404                  (DetailResponse)
 *   /album_v1/getRetrieve                 the search filters of each channel
 *   /video_v1/videoList?albumId           the album's episodes; unknown id: 404       (VideoDetailListResponse)
 *   /video_v1/playinfo?videoId            a video and its play address; unknown: 404  (YoutubeUrl/YoutubeAndCdn/VideoInfo)
 *   /video_v1/videoError                  play error reports, kept in videoErrors()
 *   /live_v1/getLiveList                  live channel groups                         (LiveChannelDataResponse)
 *   /live_v1/liveNew?size                 live programmes, times relative to now       (LiveNewResponse)
 *   /live_v1/liveTopic                    the live match                              (LiveTopicResponse)
 *   /cdn_v1/getCdnPath, /cdn_v1/getCdnPathEncryption?url   CDN key / signed play address (CdnPathResponse)
 *   /media/<id>.mp4                       a small file for each video the catalog knows (any content)
 *   /img/<name>.png                       one plain placeholder picture
 *   /api/queryApkUpdateVersion?platformId the newest apk of the platform; /api/saveUpdateLog (kept in
 *                                         updateLogs()); /apk/<name> the apk file of each catalog version
 *   /date.jsp                             the time in milliseconds (plus an offset a test may set)
 *   /youtube_v1/playlist, /youtube_v1/playinfo   video-service queries (YoutubeQuery)
 *   /usrAction/userActionCollectServlet   log lines, kept in collected(); answers "100"
 *   /checkPayStat.html, /getCurrentOrder.html, /getPayHistory.html, /toPay.html   the pay server (Pay):
 *                                         unpaid, no order, an empty order list
 *   ad center paths                       AdCenter
 * Run by hand: java -cp <test classpath> standin.StandInServer  (needs the right to bind port 80).
 */
package standin;

import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
	/*
	 * The servers are kept JVM-wide in the system properties: Robolectric loads this class once per
	 * sandbox, but the ports exist once. A class copy that finds the servers started by another copy
	 * registers its own handlers again, so its static state (collected(), AdCenter.logs()) is the live one.
	 */
	private static final String KEY_SERVERS = "standin.servers";
	private static final String KEY_OWNER = "standin.owner";
	private static final String KEY_PATHS = "standin.paths";

	private static final List<String> collected = Collections.synchronizedList(new ArrayList<String>());
	private static final List<Map<String, String>> videoErrors = Collections.synchronizedList(new ArrayList<Map<String, String>>());
	private static final List<Map<String, String>> updateLogs = Collections.synchronizedList(new ArrayList<Map<String, String>>());

	private StandInServer() {
	}

	/** Starts the stand-in once (127.0.0.1:80 and :8080) and returns the port-80 server. */
	@SuppressWarnings("unchecked")
	public static synchronized HttpServer start() {
		Properties props = System.getProperties();
		HttpServer[] servers = (HttpServer[]) props.get(KEY_SERVERS);
		try {
			if (servers == null) {
				servers = new HttpServer[] { HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0),
						HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0) };
				ExecutorService pool = Executors.newCachedThreadPool(r -> {
					Thread t = new Thread(r, "stand-in");
					t.setDaemon(true);
					return t;
				});
				for (HttpServer s : servers) {
					s.setExecutor(pool);
					s.start();
				}
				props.put(KEY_SERVERS, servers);
				props.put(KEY_PATHS, Collections.synchronizedList(new ArrayList<String>()));
			}
		} catch (IOException e) {
			throw new IllegalStateException("stand-in server: cannot bind 127.0.0.1:80/8080", e);
		}
		if (props.get(KEY_OWNER) != StandInServer.class) {
			List<String> paths = (List<String>) props.get(KEY_PATHS);
			for (HttpServer s : servers) {
				for (String path : paths) {
					try {
						s.removeContext(path);
					} catch (IllegalArgumentException ignored) {
					}
				}
			}
			paths.clear();
			for (HttpServer s : servers) {
				register(new Recorder(s, paths));
			}
			props.put(KEY_OWNER, StandInServer.class);
		}
		return servers[0];
	}

	public static void main(String[] args) {
		start();
		System.out.println("stand-in server on 127.0.0.1:80 and :8080, data " + Catalog.dataDir().getAbsolutePath());
		// the servers' dispatcher threads keep the JVM running
	}

	/** how far the time server's clock is ahead of this machine's (ms); tests may set it */
	private static volatile long timeServerOffset;

	public static void setTimeServerOffset(long ms) {
		timeServerOffset = ms;
	}

	/** log lines the collector received (the "data" parameter) */
	public static List<String> collected() {
		return collected;
	}

	/** play error reports received (their parameters) */
	public static List<Map<String, String>> videoErrors() {
		return videoErrors;
	}

	/** update feedback received (the parameters of saveUpdateLog) */
	public static List<Map<String, String>> updateLogs() {
		return updateLogs;
	}

	/** puts the stand-in update check back (after a test replaced it to offer a newer version) */
	public static synchronized void resetUpdate() {
		try {
			start().removeContext("/api/queryApkUpdateVersion");
		} catch (IllegalArgumentException ignored) {
		}
		start().createContext("/api/queryApkUpdateVersion", Content::checkUpdate);
	}

	/** puts the stand-in pay handlers back (after a test replaced them) */
	public static synchronized void resetPay() {
		for (String path : Pay.PATHS) {
			try {
				start().removeContext(path);
			} catch (IllegalArgumentException ignored) {
			}
		}
		Pay.register(start());
	}

	private static void register(HttpServer s) {
		Content.register(s);
		Pay.register(s);
		s.createContext("/date.jsp", ex -> send(ex, 200, "text/plain", String.valueOf(System.currentTimeMillis() + timeServerOffset)));
		s.createContext("/usrAction/userActionCollectServlet", ex -> {
			String data = params(ex).get("data");
			if (data == null) {
				send(ex, 400, "text/plain", "no data");
				return;
			}
			collected.add(data);
			send(ex, 200, "text/plain", "100");
		});
		s.createContext("/video_v1/videoError", ex -> {
			Map<String, String> p = params(ex);
			if (p.get("code") == null) {
				send(ex, 400, "application/json", "{\"status\":\"0\",\"message\":\"no code\"}");
				return;
			}
			videoErrors.add(p);
			send(ex, 200, "application/json", "{\"status\":\"1\",\"message\":\"success\"}");
		});
		s.createContext("/", ex -> send(ex, 404, "application/json", "{\"status\":\"0\",\"message\":\"not found\"}"));
		AdCenter.register(s);
		YoutubeQuery.register(s);
	}

	// ---- helpers shared by the handlers ----

	/** query parameters, and for a form POST its body parameters */
	static Map<String, String> params(HttpExchange ex) throws IOException {
		Map<String, String> map = new LinkedHashMap<String, String>();
		parse(ex.getRequestURI().getRawQuery(), map);
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		if ("POST".equals(ex.getRequestMethod()) && type != null && type.startsWith("application/x-www-form-urlencoded")) {
			parse(body(ex), map);
		}
		return map;
	}

	static void parse(String raw, Map<String, String> map) {
		if (raw == null || raw.isEmpty()) {
			return;
		}
		for (String pair : raw.split("&")) {
			int i = pair.indexOf('=');
			if (i > 0) {
				map.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
			}
		}
	}

	static String decode(String s) {
		try {
			return URLDecoder.decode(s, StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			return s;
		}
	}

	static String body(HttpExchange ex) throws IOException {
		InputStream in = ex.getRequestBody();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		while ((n = in.read(buf)) > 0) {
			out.write(buf, 0, n);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	static void send(HttpExchange ex, int code, String type, String body) throws IOException {
		send(ex, code, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
	}

	static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	/** forwards to a server and notes each context path created, so that it can be removed again */
	private static final class Recorder extends HttpServer {
		private final HttpServer s;
		private final List<String> paths;

		Recorder(HttpServer s, List<String> paths) {
			this.s = s;
			this.paths = paths;
		}

		@Override
		public HttpContext createContext(String path, HttpHandler handler) {
			HttpContext c = s.createContext(path, handler);
			if (!paths.contains(path)) {
				paths.add(path);
			}
			return c;
		}

		@Override
		public HttpContext createContext(String path) {
			HttpContext c = s.createContext(path);
			if (!paths.contains(path)) {
				paths.add(path);
			}
			return c;
		}

		@Override
		public void bind(InetSocketAddress addr, int backlog) throws IOException {
			s.bind(addr, backlog);
		}

		@Override
		public void start() {
			s.start();
		}

		@Override
		public void setExecutor(Executor executor) {
			s.setExecutor(executor);
		}

		@Override
		public Executor getExecutor() {
			return s.getExecutor();
		}

		@Override
		public void stop(int delay) {
			s.stop(delay);
		}

		@Override
		public void removeContext(String path) {
			s.removeContext(path);
		}

		@Override
		public void removeContext(HttpContext context) {
			s.removeContext(context);
		}

		@Override
		public InetSocketAddress getAddress() {
			return s.getAddress();
		}
	}
}
