/*
 * Stand-in for the app's backend server (not the real server): one HTTP server on 127.0.0.1 that
 * answers the web paths (<name>.php, GET, a JSON array or the text null) and the REST paths
 * (api/<name>, POST form or multipart, {errCode, message, status, data}). Its data lives in memory,
 * seeded from seed.json beside this file; every answer is computed from what it holds and is sent.
 */
package dkp3.hitungpangan.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class Backend {
	private final HttpServer server;
	private final JSONObject seed;
	private final LinkedHashMap<String, JSONObject> people = new LinkedHashMap<String, JSONObject>();
	private final ArrayList<JSONObject> intake = new ArrayList<JSONObject>();
	private final ArrayList<JSONObject> items = new ArrayList<JSONObject>();
	private final HashMap<String, byte[]> pictures = new HashMap<String, byte[]>();
	private int lastIntakeId, lastItemId, requests;

	/** Starts the server on the given port of 127.0.0.1 (0: a free port). */
	public static Backend start(int port) throws Exception {
		return new Backend(port);
	}

	private Backend(int port) throws Exception {
		try (InputStream in = Backend.class.getResourceAsStream("seed.json")) {
			seed = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
		}
		for (JSONObject p : list(seed.getJSONArray("people")))
			people.put(p.getString("nik"), p);
		for (JSONObject item : list(seed.getJSONArray("items"))) {
			items.add(item);
			lastItemId = Math.max(lastItemId, item.getInt("id"));
		}
		JSONObject seeded = seed.getJSONObject("pictures");
		for (Iterator<String> it = seeded.keys(); it.hasNext();) {
			String name = it.next();
			pictures.put(name, Base64.getDecoder().decode(seeded.getString(name)));
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	/** How many requests have come in. */
	public synchronized int requests() {
		return requests;
	}

	public void stop() {
		server.stop(0);
	}

	private synchronized void handle(HttpExchange exchange) {
		requests++;
		try {
			String path = exchange.getRequestURI().getPath().substring(1);
			Map<String, String> in = form(exchange.getRequestURI().getRawQuery());
			String type = exchange.getRequestHeaders().getFirst("Content-Type");
			String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
			in.putAll(type != null && type.startsWith("multipart/form-data") ? multipart(body, type.substring(type.indexOf("boundary=") + 9)) : form(body));
			String answer;
			if (path.startsWith("api/")) {
				answer = rest(path.substring(4), in).toString();
			} else {
				JSONArray rows = web(path, in);
				answer = rows == null ? "null" : rows.toString();
			}
			byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(200, bytes.length);
			exchange.getResponseBody().write(bytes);
		} catch (Exception e) {
			try {
				exchange.sendResponseHeaders(500, -1);
			} catch (Exception ignored) {
				// the client is gone
			}
		} finally {
			exchange.close();
		}
	}

	// ---- web paths ----

	private JSONArray web(String path, Map<String, String> in) throws Exception {
		switch (path) {
			case "cari_datamasyarakat.php": {
				JSONObject p = people.get(in.getOrDefault("nik", ""));
				if (p == null)
					return null;
				JSONObject out = new JSONObject(p.toString());
				// stored as the app sends them (1 = TIDAK), read back from 0 (0 = TIDAK)
				out.put("hamil", String.valueOf(Math.max(0, p.getInt("hamil") - 1)));
				out.put("menyusui", String.valueOf(Math.max(0, p.getInt("menyusui") - 1)));
				return new JSONArray().put(out);
			}
			case "registrasi_simpan.php": {
				JSONObject p = new JSONObject();
				for (String k : new String[] {"nik", "nama", "alamat", "usia", "jk", "hamil", "menyusui", "jenis"})
					p.put(k, in.getOrDefault(k, ""));
				p.put("jlhkeluarga", in.getOrDefault("jlh", "0"));
				people.put(p.getString("nik"), p);
				return new JSONArray().put(new JSONObject().put("simulasi", p.getString("jenis").equals("1") ? "pribadi" : "keluarga"));
			}
			case "autocomplete_tabulasi.php": {
				JSONArray names = new JSONArray();
				for (JSONObject food : list(seed.getJSONArray("foods")))
					names.put(food.getString("nama"));
				return names;
			}
			case "keluargadatapangan_additem.php":
			case "pribadidatapangan_additem.php":
				return new JSONArray().put(new JSONObject().put("pesan", addIntake(in) ? "berhasil" : "gagal"));
			case "pribadidatapangan.php": {
				JSONArray rows = new JSONArray();
				for (JSONObject r : todaysIntake(in.getOrDefault("nik", "")))
					rows.put(r);
				return rows.length() == 0 ? null : rows;
			}
			case "pribadidatapangan_delete.php": {
				boolean removed = intake.removeIf(r -> r.optString("id").equals(in.getOrDefault("id", "")));
				return new JSONArray().put(new JSONObject().put("pesan", removed ? "berhasil" : "gagal"));
			}
			case "keluargadatapangan_persen.php":
			case "pribadidatapangan_persen.php":
				return percent(in.getOrDefault("nik", ""), path.startsWith("keluarga"));
			default:
				throw new IllegalArgumentException(path);
		}
	}

	private boolean addIntake(Map<String, String> in) throws Exception {
		JSONObject food = null;
		for (JSONObject f : list(seed.getJSONArray("foods")))
			if (f.getString("nama").equalsIgnoreCase(in.getOrDefault("nama", "").trim()))
				food = f;
		double gram = number(in.get("gram"));
		if (food == null || !(gram > 0))
			return false;
		JSONObject row = new JSONObject().put("id", String.valueOf(++lastIntakeId)).put("nik", in.getOrDefault("nik", ""))
				.put("tanggal", LocalDate.now().toString()).put("makan", in.getOrDefault("makan", "3")).put("nama", food.getString("nama"))
				.put("gram", format(gram)).put("energy", format(food.getDouble("energi") * gram / 100))
				.put("protein", format(food.getDouble("protein") * gram / 100));
		intake.add(row);
		return true;
	}

	private ArrayList<JSONObject> todaysIntake(String nik) throws Exception {
		ArrayList<JSONObject> rows = new ArrayList<JSONObject>();
		for (JSONObject r : intake)
			if (r.getString("nik").equals(nik) && r.getString("tanggal").equals(LocalDate.now().toString()))
				rows.add(new JSONObject().put("id", r.get("id")).put("nama", r.get("nama")).put("makan", r.get("makan"))
						.put("gram", r.get("gram")).put("energy", r.get("energy")).put("protein", r.get("protein")));
		return rows;
	}

	/** Today's energy and protein against the daily need, for the person or for the whole family. */
	private JSONArray percent(String nik, boolean family) throws Exception {
		JSONObject p = people.get(nik);
		if (p == null)
			return null;
		double[] need = need(p);
		if (family)
			for (int i = 0; i < 2; i++)
				need[i] *= Math.max(1, (int) number(p.optString("jlhkeluarga")));
		double energy = 0, protein = 0;
		for (JSONObject r : todaysIntake(nik)) {
			energy += r.getDouble("energy");
			protein += r.getDouble("protein");
		}
		return new JSONArray().put(new JSONObject().put("energi", format(need[0])).put("protein", format(need[1]))
				.put("konenergi", format(energy)).put("konprotein", format(protein)).put("persen", String.valueOf(Math.round(energy * 100 / need[0]))));
	}

	/** The person's daily need {energy kcal, protein g}: the table row for sex and age, plus pregnancy or breastfeeding. */
	private double[] need(JSONObject p) throws Exception {
		int age = (int) number(p.optString("usia"));
		JSONObject row = null;
		for (JSONObject r : list(seed.getJSONArray("akg")))
			if ((r.getString("jk").equals("*") || r.getString("jk").equals(p.optString("jk"))) && r.getInt("usia") <= age
					&& (row == null || r.getInt("usia") >= row.getInt("usia")))
				row = r;
		double[] need = {row.getDouble("energi"), row.getDouble("protein")};
		for (String extra : new String[] {"hamil", "menyusui"}) {
			JSONObject add = seed.getJSONObject(extra).optJSONObject(p.optString(extra));
			if (add != null && p.optString("jk").equals("P")) {
				need[0] += add.getDouble("energi");
				need[1] += add.getDouble("protein");
			}
		}
		return need;
	}

	// ---- REST paths ----

	private JSONObject rest(String name, Map<String, String> in) throws Exception {
		switch (name) {
			case "authSupplier":
			case "authPenerima": {
				JSONObject user = find(seed.getJSONArray(name.equals("authSupplier") ? "suppliers" : "recipients"), "username", in.get("username"));
				if (user == null || !user.getString("password").equals(in.get("password")))
					return refuse("Username atau password salah");
				return answer(user);
			}
			case "getAllSupplier":
				return answer(seed.getJSONArray("suppliers"));
			case "getKategori":
				return answer(seed.getJSONArray("categories"));
			case "getFoodWasteSupplier":
			case "getFoodWastePenerima": {
				String key = name.equals("getFoodWasteSupplier") ? "id_supplier" : "id_penerima";
				String owner = in.getOrDefault(key, ""), status = in.getOrDefault("status", "-1");
				JSONArray rows = new JSONArray();
				for (JSONObject item : items)
					if ((owner.equals(item.getString(key)) || key.equals("id_supplier") && owner.equals("0"))
							&& (status.equals("-1") || status.equals(item.getString("status"))))
						rows.put(describe(item));
				return answer(rows);
			}
			case "addFoodWaste":
				return addFoodWaste(in);
			case "download_image": {
				byte[] picture = pictures.get(in.getOrDefault("file_name", ""));
				if (picture == null)
					return refuse("Gambar tidak ada");
				return answer("data:image/png;base64," + Base64.getEncoder().encodeToString(picture));
			}
			case "prosesAmbilFoodWaste": {
				JSONObject item = find(items, "id", in.get("id"));
				if (item == null || !item.getString("status").equals("0") || find(seed.getJSONArray("recipients"), "id", in.get("id_penerima")) == null)
					return refuse("Food waste tidak tersedia");
				item.put("status", "2").put("id_penerima", in.get("id_penerima")).put("tgl_proses", now());
				return answer(new JSONArray().put(describe(item)));
			}
			case "selesaiAmbilFoodWaste":
			case "tolakAmbilFoodWaste": {
				JSONObject item = find(items, "id", in.get("id"));
				if (item == null || !item.getString("status").equals("2"))
					return refuse("Food waste tidak dalam status Booked");
				if (name.equals("selesaiAmbilFoodWaste"))
					item.put("status", "3").put("tgl_ambil", now());
				else
					item.put("status", "0").put("id_penerima", "").put("tgl_proses", "");
				return answer(new JSONArray().put(describe(item)));
			}
			default:
				throw new IllegalArgumentException(name);
		}
	}

	private JSONObject addFoodWaste(Map<String, String> in) throws Exception {
		JSONObject supplier = find(seed.getJSONArray("suppliers"), "id", in.get("id_supplier"));
		if (supplier == null || !(number(in.get("jumlah")) > 0))
			return refuse("Data food waste tidak valid");
		String picture = "";
		if (!in.getOrDefault("gambar", "").isEmpty()) {
			picture = "fw" + (lastItemId + 1) + ".png";
			pictures.put(picture, Base64.getMimeDecoder().decode(in.get("gambar")));
		}
		JSONObject item = new JSONObject().put("id", String.valueOf(++lastItemId)).put("id_supplier", supplier.getString("id"))
				.put("kategori", in.getOrDefault("kategori", "")).put("jumlah", in.get("jumlah")).put("gambar", picture)
				.put("catatan", in.getOrDefault("catatan", "")).put("tanggal", LocalDate.now().toString()).put("expired", "")
				.put("status", "0").put("id_penerima", "").put("tgl_proses", "").put("tgl_ambil", "").put("hapus", "0");
		items.add(item);
		return answer(new JSONArray().put(describe(item)));
	}

	/** An item as the app reads it: with its supplier's business and phone and its recipient's name. */
	private JSONObject describe(JSONObject item) throws Exception {
		JSONObject supplier = find(seed.getJSONArray("suppliers"), "id", item.getString("id_supplier"));
		JSONObject recipient = find(seed.getJSONArray("recipients"), "id", item.getString("id_penerima"));
		return new JSONObject(item.toString()).put("usaha", supplier.getString("usaha")).put("notelp", supplier.getString("notelp"))
				.put("penerima", recipient == null ? "" : recipient.getString("penerima"));
	}

	private static JSONObject answer(Object data) throws Exception {
		return new JSONObject().put("errCode", "00").put("message", "Sukses").put("status", "success").put("data", data);
	}

	private static JSONObject refuse(String message) throws Exception {
		return new JSONObject().put("errCode", "01").put("message", message).put("status", "failed").put("data", JSONObject.NULL);
	}

	// ---- helpers ----

	private static JSONObject find(JSONArray rows, String key, String value) throws Exception {
		return find(list(rows), key, value);
	}

	private static JSONObject find(ArrayList<JSONObject> rows, String key, String value) throws Exception {
		for (JSONObject r : rows)
			if (r.getString(key).equals(value))
				return r;
		return null;
	}

	private static ArrayList<JSONObject> list(JSONArray a) throws Exception {
		ArrayList<JSONObject> l = new ArrayList<JSONObject>();
		for (int i = 0; i < a.length(); i++)
			l.add(a.getJSONObject(i));
		return l;
	}

	private static double number(String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
			return Double.NaN;
		}
	}

	/** A whole number without decimals, otherwise one decimal. */
	private static String format(double d) {
		double r = Math.round(d * 10) / 10.0;
		return r == Math.rint(r) ? String.valueOf((long) r) : String.format(Locale.US, "%.1f", r);
	}

	private static String now() {
		return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
	}

	private static Map<String, String> form(String text) throws Exception {
		LinkedHashMap<String, String> m = new LinkedHashMap<String, String>();
		if (text != null && !text.isEmpty())
			for (String pair : text.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0)
					m.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		return m;
	}

	private static Map<String, String> multipart(String body, String boundary) {
		LinkedHashMap<String, String> m = new LinkedHashMap<String, String>();
		for (String part : body.split("--" + boundary)) {
			int name = part.indexOf("name=\""), blank = part.indexOf("\r\n\r\n");
			if (name >= 0 && blank > name)
				m.put(part.substring(name + 6, part.indexOf('"', name + 6)), part.substring(blank + 4, part.lastIndexOf("\r\n")));
		}
		return m;
	}

	private static byte[] readAll(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;)
			out.write(buffer, 0, n);
		return out.toByteArray();
	}
}
