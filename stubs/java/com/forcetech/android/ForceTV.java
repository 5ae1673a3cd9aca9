/*
 * Stand-in for com.forcetech.android.ForceTV, the native ForceTV P2P live-TV engine (a JNI
 * library that is not served anywhere). Only the member the app calls is here:
 * initForceClient() starts the engine's local proxy on 127.0.0.1:9906, which
 * com.yl.task.P2PAsyncTask talks to:
 *   GET /cmd.xml?cmd=switch_chan&id=<ch>&server=<host:port>&link=..&userid=..
 *       joins channel <ch> through the named P2P server (the one channel playing; a switch
 *       leaves the previous one). A server whose host does not resolve is a P2P error.
 *   GET /api?func=query_chan_data_info&id=<ch>
 *       the channel's status in the XML XmlP2PInfoHandler reads:
 *       <channel timesize= avg_packet_size= cmsinfo=>, <result ret=>, <datainfo begin= end=>.
 *       cmsinfo: "" while buffering, 1 playing, 4 P2P error, 0 not the channel playing.
 *   GET /<ch>.<fmt>
 *       the data buffered so far for the channel playing.
 * The P2P network itself cannot be had: once joined, the stand-in receives its data locally, one
 * MPEG-TS packet group every PACKET_MS milliseconds (null packets, no picture).
 */
package com.forcetech.android;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class ForceTV {
	public static final int PORT = 9906;
	/** one packet group: 7 MPEG-TS packets of 188 bytes */
	static final int PACKET_SIZE = 7 * 188;
	static final long PACKET_MS = 20;

	private static HttpServer server;
	/** the channel playing; null before the first switch */
	private static Channel current;

	static final class Channel {
		final String id;
		final boolean error;
		final long joinedAt = System.currentTimeMillis();

		Channel(String id, boolean error) {
			this.id = id;
			this.error = error;
		}

		long packets() {
			return error ? 0 : (System.currentTimeMillis() - joinedAt) / PACKET_MS;
		}
	}

	/** Starts the local proxy once per process. Returns 0 when it listens, -1 when it cannot. */
	public static synchronized int initForceClient() {
		if (server != null) {
			return 0;
		}
		try {
			HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), PORT), 0);
			s.createContext("/", new HttpHandler() {
				@Override
				public void handle(HttpExchange exchange) throws IOException {
					try {
						serve(exchange);
					} finally {
						exchange.close();
					}
				}
			});
			s.setExecutor(Executors.newCachedThreadPool(r -> {
				Thread t = new Thread(r, "ForceTV-proxy");
				t.setDaemon(true);
				return t;
			}));
			s.start();
			server = s;
			return 0;
		} catch (IOException e) {
			return -1;
		}
	}

	private static void serve(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
		if (path.equals("/cmd.xml")) {
			reply(exchange, 200, "text/xml", xml(command(query)));
		} else if (path.equals("/api") && "query_chan_data_info".equals(query.get("func"))) {
			reply(exchange, 200, "text/xml", xml(status(query.get("id"))));
		} else {
			byte[] data = stream(path);
			if (data == null) {
				reply(exchange, 404, "text/plain", "no such channel".getBytes(StandardCharsets.UTF_8));
			} else {
				reply(exchange, 200, path.endsWith(".ts") ? "video/mp2t" : "application/octet-stream", data);
			}
		}
	}

	private static String command(Map<String, String> query) {
		String id = query.get("id");
		if (!"switch_chan".equals(query.get("cmd")) || id == null || id.isEmpty()) {
			return "<result ret=\"-1\"/>";
		}
		boolean reachable;
		try {
			String host = query.getOrDefault("server", "");
			int colon = host.indexOf(':');
			InetAddress.getByName(colon < 0 ? host : host.substring(0, colon));
			reachable = !host.isEmpty();
		} catch (IOException e) {
			reachable = false;
		}
		synchronized (ForceTV.class) {
			current = new Channel(id, !reachable);
		}
		return "<result ret=\"0\"/>";
	}

	private static String status(String id) {
		Channel ch;
		synchronized (ForceTV.class) {
			ch = current;
		}
		if (ch == null || id == null || !ch.id.equals(id)) {
			return "<result ret=\"-1\"/><channel id=\"" + attr(id) + "\" cmsinfo=\"0\"/>";
		}
		if (ch.error) {
			return "<result ret=\"-1\"/><channel id=\"" + attr(id) + "\" cmsinfo=\"4\"/>";
		}
		long end = ch.packets();
		long begin = end > 0 ? 1 : 0;
		long seconds = (System.currentTimeMillis() - ch.joinedAt) / 1000;
		return "<result ret=\"0\"/><channel id=\"" + attr(id) + "\" timesize=\"" + seconds
				+ "\" avg_packet_size=\"" + PACKET_SIZE + "\" cmsinfo=\"" + (end > 0 ? "1" : "")
				+ "\"/><datainfo begin=\"" + begin + "\" end=\"" + end + "\"/>";
	}

	/** the buffered packets of /<id>.<fmt> when <id> is the channel playing */
	private static byte[] stream(String path) {
		int dot = path.lastIndexOf('.');
		if (!path.startsWith("/") || dot < 2) {
			return null;
		}
		String id = path.substring(1, dot);
		Channel ch;
		synchronized (ForceTV.class) {
			ch = current;
		}
		if (ch == null || ch.error || !ch.id.equals(id)) {
			return null;
		}
		int groups = (int) Math.min(ch.packets(), 200);
		byte[] data = new byte[groups * PACKET_SIZE];
		for (int p = 0; p < data.length; p += 188) {
			// MPEG-TS null packet: sync byte, PID 0x1FFF, payload only, stuffing bytes
			data[p] = 0x47;
			data[p + 1] = 0x1F;
			data[p + 2] = (byte) 0xFF;
			data[p + 3] = 0x10;
			for (int i = 4; i < 188; i++) {
				data[p + i] = (byte) 0xFF;
			}
		}
		return data;
	}

	private static byte[] xml(String body) {
		return ("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<forcetv>" + body + "</forcetv>\n")
				.getBytes(StandardCharsets.UTF_8);
	}

	private static String attr(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> map = new HashMap<String, String>();
		if (raw == null) {
			return map;
		}
		for (String pair : raw.split("&")) {
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
		return map;
	}

	private static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		if (body.length > 0) {
			OutputStream out = exchange.getResponseBody();
			out.write(body);
		}
	}
}
