/*
 * Part of the stand-in server (StandInServer): the pay server (vp.videohub.example, pay.example,
 * pay.billing-server.example). It answers every device as unpaid: its current order and the state of
 * any item have stat "0", and its order list is empty; the pay page takes the order. It has no switch
 * to paid: a test that needs a paid device replaces these contexts on the server with its own handler
 * (StandInServer.resetPay() puts them back).
 *   POST /checkPayStat.html     JSON {clienttype, did, softwareid, itemid} (or the same as form fields)
 *   POST /getCurrentOrder.html  JSON {clienttype, did, softwareid}
 *   POST /getPayHistory.html    JSON {clienttype, did, softwareid, stat, page:{pagenum, pagesize}}
 *   GET  /toPay.html?q=<URL-encoded order query c, d, si, ii, in, qt, am, v>
 */
package standin;

import static standin.StandInServer.params;
import static standin.StandInServer.send;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

final class Pay {
	static final String[] PATHS = { "/checkPayStat.html", "/getCurrentOrder.html", "/getPayHistory.html", "/toPay.html" };

	private Pay() {
	}

	static void register(HttpServer s) {
		s.createContext(PATHS[0], Pay::order);
		s.createContext(PATHS[1], Pay::order);
		s.createContext(PATHS[2], Pay::history);
		s.createContext(PATHS[3], Pay::toPay);
	}

	/** the request's JSON body, or its form / query fields as a JSON object */
	private static JsonObject request(HttpExchange ex) throws IOException {
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		if ("POST".equals(ex.getRequestMethod()) && type != null && type.startsWith("application/json")) {
			try {
				JsonElement e = JsonParser.parseString(StandInServer.body(ex));
				return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
			} catch (RuntimeException e) {
				return new JsonObject();
			}
		}
		JsonObject o = new JsonObject();
		for (Map.Entry<String, String> e : params(ex).entrySet()) {
			o.addProperty(e.getKey(), e.getValue());
		}
		return o;
	}

	private static JsonObject answer(String code, String info) {
		JsonObject o = new JsonObject();
		JsonObject error = new JsonObject();
		error.addProperty("code", code);
		error.addProperty("info", info);
		o.add("error", error);
		return o;
	}

	private static void order(HttpExchange ex) throws IOException {
		JsonObject req = request(ex);
		JsonObject order = new JsonObject();
		for (String k : new String[] { "did", "clienttype", "softwareid", "itemid", "uid" }) {
			order.addProperty(k, Catalog.str(req, k));
		}
		order.addProperty("stat", "0");
		JsonObject o = answer("0", "success");
		o.add("order", order);
		send(ex, 200, "application/json", o.toString());
	}

	private static void history(HttpExchange ex) throws IOException {
		JsonObject req = request(ex);
		JsonObject asked = req.has("page") && req.get("page").isJsonObject() ? req.getAsJsonObject("page") : new JsonObject();
		JsonObject page = new JsonObject();
		page.addProperty("pagenum", Catalog.str(asked, "pagenum").isEmpty() ? "1" : Catalog.str(asked, "pagenum"));
		page.addProperty("pagesize", Catalog.str(asked, "pagesize").isEmpty() ? "20" : Catalog.str(asked, "pagesize"));
		page.addProperty("total", "0");
		page.addProperty("pagecount", "0");
		JsonObject o = answer("0", "success");
		o.add("page", page);
		o.add("orderlist", new com.google.gson.JsonArray());
		send(ex, 200, "application/json", o.toString());
	}

	/** the pay page of an order: it needs the device (d) and the item (ii) */
	private static void toPay(HttpExchange ex) throws IOException {
		String q = params(ex).get("q");
		Map<String, String> order = new HashMap<String, String>();
		if (q != null) {
			for (int i = 0; i < 2 && q.contains("%"); i++) {
				q = StandInServer.decode(q);
			}
			for (String pair : q.split("&")) {
				int i = pair.indexOf('=');
				if (i > 0) {
					order.put(pair.substring(0, i), pair.substring(i + 1));
				}
			}
		}
		if (order.get("d") == null || order.get("ii") == null || order.get("ii").isEmpty()) {
			send(ex, 400, "text/html", "<html><body>bad order</body></html>");
			return;
		}
		send(ex, 200, "text/html", "<html><body><h1>" + escape(order.getOrDefault("in", order.get("ii"))) + "</h1><p>"
				+ escape(order.getOrDefault("am", "")) + "</p></body></html>");
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
