/*
 * Stands in for the vendor's course/data server, which can't be had here. Tests point
 * http.proxyHost/http.proxyPort at it, so it gets the app's requests for any host and routes by
 * path only. It answers /app/riyuchujishang/data.php (version and lesson list, login,
 * person_center, check_new, message, notice), the messNum.php checks, and the downloads: lesson
 * videos, avatars and the apk. Every answer is built at request time from the request and the
 * public `data` (parsed from stubs/server/vendor_data.json, read from the project folder), which
 * tests may change.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;
import org.json.JSONArray;
import org.json.JSONObject;

public class VendorServer {
	/**
	 * One charset decodes the data file and the form parameters and encodes every response body.
	 */
	private static final java.nio.charset.Charset UTF8 = StandardCharsets.UTF_8;
	/**
	 * Parsed once in the constructor and read again by every request, so a test that changes it
	 * sees the change in the next answer; up to four pool threads read it at once and nothing here
	 * locks it.
	 */
	public final JSONObject data;
	private final HttpServer http;
	private final ExecutorService pool = Executors.newFixedThreadPool(4);

	private VendorServer() throws IOException {
		// The relative path resolves against the working directory, so the server has to be
		// started from the project folder or construction fails with an IOException.
		byte[] raw = Files.readAllBytes(Paths.get("stubs/server/vendor_data.json"));
		try {
			data = new JSONObject(new String(raw, UTF8));
		} catch (Exception e) {
			// Wrapping the JSON parse error keeps the constructor's only checked exception
			// IOException.
			throw new IOException(e);
		}
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// A single context on "/" receives every path and handle() routes it; any exception
		// becomes a 500 carrying the exception text, and the finally block closes the exchange on
		// both paths.
		http.createContext("/", ex -> {
			try {
				handle(ex);
			} catch (Exception e) {
				send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF8));
			} finally {
				ex.close();
			}
		});
		http.setExecutor(pool);
	}

	public static VendorServer start() throws IOException {
		VendorServer s = new VendorServer();
		// The server only accepts requests after this call, so port() and the routes are usable
		// once start() returns.
		s.http.start();
		return s;
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public void stop() {
		// stop(0) does not wait for open exchanges, and shutdownNow then interrupts the pool
		// threads still running handlers.
		http.stop(0);
		pool.shutdownNow();
	}

	private void handle(HttpExchange ex) throws Exception {
		String path = ex.getRequestURI().getPath();
		String host = ex.getRequestHeaders().getFirst("Host");
		// URLs in the answers are built from the Host header, so they point back at whatever host
		// the app asked for; without that header they fall back to this server's loopback address.
		String base = "http://" + (host != null ? host : "127.0.0.1:" + port());
		if (path.equals("/app/riyuchujishang/data.php")) {
			Map<String, String> p = params(ex.getRequestURI().getRawQuery());
			// Body parameters are merged over query ones, so on a duplicate key the body value
			// wins.
			p.putAll(params(new String(ex.getRequestBody().readAllBytes(), UTF8)));
			json(ex, answer(p, base));
		} else if (path.equals("/api/mobile_app/messNum.php") || path.equals("/api/app/messNum.php")) {
			json(ex, checkNew());
		} else if (path.startsWith("/video/") && path.endsWith(".mp4")) {
			// The bounds strip "/video/" and ".mp4", so "/video/a12.mp4" looks up lesson "a12".
			JSONObject l = lesson(path.substring(7, path.length() - 4));
			if (l == null) notFound(ex);
			else send(ex, 200, "video/mp4", bytes(l.getString("lesson_id"), l.getInt("size")));
		} else if (path.startsWith("/uc/avatar/") && path.endsWith(".png")) {
			// 11 is the length of "/uc/avatar/", so "/uc/avatar/7.png" looks up uid "7".
			JSONObject u = find(data.getJSONArray("users"), "uid", path.substring(11, path.length() - 4));
			if (u == null) notFound(ex);
			else send(ex, 200, "image/png", png(u.getString("uid")));
		} else if (path.equals("/app/" + data.getString("apk") + ".apk")) {
			send(ex, 200, "application/vnd.android.package-archive", bytes(data.getString("apk"), data.getInt("apk_size")));
		} else {
			notFound(ex);
		}
	}

	private Object answer(Map<String, String> p, String base) throws Exception {
		// type is tested before ctype, so a request carrying both type=login and ctype=message is
		// answered as a login.
		String type = p.get("type"), ctype = p.get("ctype");
		if (type == null && ctype == null) {
			JSONArray list = new JSONArray(), groups = data.getJSONArray("groups");
			for (int g = 0; g < groups.length(); g++) {
				JSONObject group = groups.getJSONObject(g);
				JSONArray lessons = group.getJSONArray("lessons");
				for (int i = 0; i < lessons.length(); i++) {
					JSONObject l = lessons.getJSONObject(i);
					String id = l.getString("lesson_id");
					// group_id is the group's 1-based position in data, so a lesson of the second
					// group gets 2.
					list.put(copy(l, "title", "view", "lesson_id").put("url", base + "/video/" + id + ".mp4")
							.put("video_type", ".mp4").put("group_id", g + 1).put("group_name", group.getString("name")));
				}
			}
			// The version answer is a three-element array, and its third element carries both
			// version_url and the lesson list.
			return new JSONArray().put(new JSONObject().put("version_code", data.get("version_code").toString()))
					.put(new JSONObject().put("version_info", data.getString("version_info")))
					.put(new JSONObject().put("version_url", base + "/app/" + data.getString("apk") + ".apk").put("list", list));
		}
		if ("person_center".equals(type)) {
			JSONObject u = find(data.getJSONArray("users"), "uid", p.get("uid"));
			// Without a uid parameter find() gets null, matches nothing, and the error is
			// returned.
			if (u == null) return error("用户不存在");
			String img = "<img src=\"" + base + "/uc/avatar/" + u.getString("uid") + ".png\" />";
			return new JSONObject().put("data", copy(u, "username", "group", "zd", "zy").put("img", img));
		}
		if ("login".equals(type)) {
			JSONObject u = find(data.getJSONArray("users"), "username", p.get("username"));
			// A missing password parameter is null and never equals the stored one, so it fails
			// like a wrong password.
			if (u == null || !u.getString("password").equals(p.get("password"))) return error("用户名或密码错误");
			return new JSONObject().put("data", copy(u, "uid", "payfor", "identity"));
		}
		if ("check_new".equals(ctype)) return checkNew();
		if ("message".equals(ctype) || "notice".equals(ctype)) {
			JSONArray notices = new JSONArray(), reminders = new JSONArray();
			for (JSONObject n : newestFirst("notices"))
				notices.put(ctype.equals("message") ? copy(n, "id", "title", "content", "retime") : copy(n, "title", "content", "retime"));
			// The notice answer returns here and never reads the reminders.
			if (ctype.equals("notice")) return new JSONObject().put("data_arr", notices);
			for (JSONObject r : newestFirst("reminders"))
				reminders.put(copy(r, "id", "content", "retime"));
			// nums and shu are "y" when the notice or reminder list is non-empty and "n"
			// otherwise.
			return new JSONObject().put("nums", notices.length() > 0 ? "y" : "n").put("shu", reminders.length() > 0 ? "y" : "n")
					.put("data_arr", notices).put("data_arr1", reminders);
		}
		return error("未知的请求类型");
	}

	/**
	 * Collects the ids of all notices, then all reminders; two notices and one reminder give
	 * num_cc 3.
	 */
	private JSONObject checkNew() throws Exception {
		JSONArray ids = new JSONArray();
		for (String key : new String[] {"notices", "reminders"}) {
			JSONArray a = data.getJSONArray(key);
			// An entry without "id" makes getString throw, and the whole request becomes a 500.
			for (int i = 0; i < a.length(); i++) ids.put(new JSONObject().put("id", a.getJSONObject(i).getString("id")));
		}
		return new JSONObject().put("num_cc", ids.length()).put("data_arr5", ids);
	}

	private List<JSONObject> newestFirst(String key) throws Exception {
		JSONArray a = data.getJSONArray(key);
		List<JSONObject> l = new ArrayList<>();
		for (int i = 0; i < a.length(); i++) l.add(a.getJSONObject(i));
		// Sorts descending by plain string order of retime, so dates read newest-first only if
		// they compare lexically; a missing retime counts as "" and sorts last.
		l.sort((x, y) -> y.optString("retime").compareTo(x.optString("retime")));
		return l;
	}

	private JSONObject lesson(String id) throws Exception {
		JSONArray groups = data.getJSONArray("groups");
		for (int g = 0; g < groups.length(); g++) {
			JSONObject l = find(groups.getJSONObject(g).getJSONArray("lessons"), "lesson_id", id);
			if (l != null) return l;
		}
		return null;
	}

	private static JSONObject find(JSONArray a, String key, String value) throws Exception {
		for (int i = 0; i < a.length(); i++)
			if (a.getJSONObject(i).optString(key).equals(value)) return a.getJSONObject(i);
		return null;
	}

	/** A new object with the given keys of o, as strings. */
	private static JSONObject copy(JSONObject o, String... keys) throws Exception {
		JSONObject c = new JSONObject();
		// A missing key throws and turns the request into a 500; numbers become strings, so a view
		// of 5 is sent as "5".
		for (String k : keys) c.put(k, o.get(k).toString());
		return c;
	}

	private static JSONObject error(String msg) throws Exception {
		return new JSONObject().put("error", msg);
	}

	private static Map<String, String> params(String s) {
		Map<String, String> m = new HashMap<>();
		if (s == null) return m;
		for (String pair : s.split("&")) {
			if (pair.isEmpty()) continue;
			int i = pair.indexOf('=');
			// Splitting happens at the first '=' only: "a=1&&b&k=x=y" gives a="1", b="" and
			// k="x=y".
			String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
			m.put(URLDecoder.decode(k, UTF8).trim(), URLDecoder.decode(v, UTF8).trim());
		}
		return m;
	}

	/** Deterministic filler bytes for a file named by seed. */
	private static byte[] bytes(String seed, int size) {
		byte[] b = new byte[size];
		// Seeding with seed.hashCode() makes the same id give the same bytes on every request, so
		// repeated downloads compare equal.
		new Random(seed.hashCode()).nextBytes(b);
		return b;
	}

	/** A 48x48 PNG in one colour derived from the uid. */
	private static byte[] png(String uid) throws IOException {
		BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
		// Masking keeps the low 24 bits as an RGB colour, fixed for a given uid.
		int rgb = new Random(uid.hashCode()).nextInt() & 0xFFFFFF;
		for (int y = 0; y < 48; y++)
			for (int x = 0; x < 48; x++) img.setRGB(x, y, rgb);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	private static void json(HttpExchange ex, Object body) throws IOException {
		send(ex, 200, "application/json; charset=utf-8", body.toString().getBytes(UTF8));
	}

	private static void notFound(HttpExchange ex) throws IOException {
		send(ex, 404, "text/plain; charset=utf-8", ("not found: " + ex.getRequestURI().getPath()).getBytes(UTF8));
	}

	private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		// A length of -1 tells HttpServer that no body follows; any other value sets a fixed
		// Content-Length.
		ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
