// Stands in for the app's REST backend, which can't be had: the same endpoints under /api/, answered from data.json and in-memory state.
// Razorpay, the billing service, can't be had either: a payment update asks a stand-in of its payment check, which answers
// "not captured" for every payment, so a claim of success enrols nobody. Only test code that stands for a paid result may
// hand in another check (setPaymentCheck); nothing in the app, the data, a setting or the start command can.
package com.com.tailor.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Serves JSON over loopback from a route table keyed by method plus path, with /api/ and trailing
 * slashes stripped; handle is synchronized, so the in-memory maps change one request at a time. A
 * path with no handler gives 404, or 405 when another method owns it. API routes outside the three
 * login steps need a Bearer token that login issued, and any RuntimeException becomes a 400. Login
 * runs OTP, then verification, then registration for unknown numbers; course access depends on
 * enrolments, which only a payment update passing the captured check adds. Every reply carries
 * status, message and data.
 */
public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> LAST_OTPS = new ConcurrentHashMap<>();
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList(
            "POST v2/access_step_one", "POST v2/access_step_two", "POST v2/access_step_three"));
    private static byte[] png;

    private final HttpServer http;
    private final JsonObject db;
    private final int pageSize;
    private final Map<String, Function<Req, JsonObject>> routes = new HashMap<>();
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, String> otps = new HashMap<>();          // country code + mobile -> OTP
    private final Map<String, String> verifications = new HashMap<>(); // verification token -> country code + "|" + mobile
    private final Map<String, Integer> tokens = new HashMap<>();       // access token -> user id
    private final Map<Integer, Set<Integer>> bookmarks = new HashMap<>();
    private final Map<Integer, Set<String>> enrolments = new HashMap<>(); // "course:1", "combo:11"
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final List<JsonObject> payments = new ArrayList<>();
    private static final Predicate<String> NEVER_CAPTURED = paymentId -> false;
    private volatile Predicate<String> captured = NEVER_CAPTURED;

    private BackendServer(int port) throws IOException {
        db = loadData();
        pageSize = db.get("page_size").getAsInt();
        for (JsonElement u : db.getAsJsonArray("users")) users.add(u.getAsJsonObject().deepCopy());
        routes.put("POST v2/access_step_one", this::accessStepOne);
        routes.put("POST v2/access_step_two", this::accessStepTwo);
        routes.put("POST v2/access_step_three", this::accessStepThree);
        routes.put("GET v1/get-profile-details", r -> ok("Profile details", profile(r.user)));
        routes.put("POST v1/update-profile", this::updateProfile);
        routes.put("GET v2/get-app-banners", this::banners);
        routes.put("GET v1/fetch-all-categories", r -> ok("Categories", items(r, all("categories"), "id", "title", "thumb_link")));
        routes.put("POST v1/fetch-videos", this::fetchVideos);
        routes.put("GET v1/home-screen-videos", r -> ok("Videos", page(r, videos(r, v -> v.has("category_id")))));
        routes.put("POST v3/search", this::search);
        routes.put("GET v1/video-details", this::videoDetails);
        routes.put("POST v1/video-add-bookmark", r -> bookmark(r, true));
        routes.put("POST v1/remove-bookmark", r -> bookmark(r, false));
        routes.put("GET v1/get-bookmarks", r -> ok("Bookmarks", page(r, videos(r, v -> marks(r.user).contains(id(v))))));
        routes.put("GET v3/get-courses", this::courses);
        routes.put("GET v3/get-course-combos", this::combos);
        routes.put("GET v3/get-course-syllabus", r -> courseItems(r, "syllabus", "Syllabus", "id", "thumb_link"));
        routes.put("GET v1/get-course-photos", this::coursePhotos);
        routes.put("GET v3/fetch-price-slabs", r -> courseItems(r, "price_slabs", "Price slabs", "id", "duration", "price", "status"));
        routes.put("GET v2/fetch-demo-videos", this::demoVideos);
        routes.put("POST v1/get-course-videos", this::courseVideos);
        routes.put("POST v4/get-live-class", this::liveClasses);
        routes.put("POST v1/course-order-gen", this::courseOrder);
        routes.put("POST v3/course-combo-order-create", this::comboOrder);
        routes.put("POST v3/course-slab-payment-init", this::slabOrder);
        routes.put("POST v1/course-payment-update", r -> paymentUpdate(r, "course"));
        routes.put("POST v3/course-combo-payment-update", r -> paymentUpdate(r, "combo"));
        routes.put("POST v3/course-slab-payment-update", r -> paymentUpdate(r, "slab"));
        routes.put("GET v2/get-product-categories", r -> ok("Product categories", page(r, items(r, all("product_categories"), "id", "title", "thumb_link"))));
        routes.put("POST v2/get-products", this::products);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the replacement on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    /** For tests that stand for a paid result only: whether Razorpay captured a payment id; null restores "never". */
    public void setPaymentCheck(Predicate<String> check) {
        captured = check != null ? check : NEVER_CAPTURED;
    }

    /** The last OTP made for a number, given as country code + mobile ("+919876543210" or "919876543210"). */
    public static String lastOtp(String countryCodePlusMobile) {
        return LAST_OTPS.get(digits(countryCodePlusMobile));
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend replacement listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- transport ----

    private final class Req {
        final String route, host;
        final Map<String, String> query = new HashMap<>();
        final JsonObject body;
        final Integer user;

        Req(HttpExchange ex, String route) throws IOException {
            this.route = route;
            String h = ex.getRequestHeaders().getFirst("Host");
            host = h != null ? h : "127.0.0.1:" + port();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonElement parsed = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            if (!parsed.isJsonObject()) throw new IllegalArgumentException("The request body must be a JSON object");
            body = parsed.getAsJsonObject();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            user = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7).trim()) : null;
        }

        /** A parameter from the query string, else from the JSON body; "" when absent or null. */
        String str(String key) {
            if (query.containsKey(key)) return query.get(key).trim();
            JsonElement e = body.get(key);
            return e != null && e.isJsonPrimitive() ? e.getAsString().trim() : "";
        }

        int num(String... keys) {
            for (String k : keys) {
                try {
                    return Integer.parseInt(str(k));
                } catch (NumberFormatException ignored) {
                }
            }
            return -1;
        }

        String url(String path) {
            return path.startsWith("http") ? path : "http://" + host + "/" + path;
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonObject reply;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", placeholderPng());
                return;
            }
            String route = path.startsWith("/api/") ? path.substring(5) : path;
            while (route.endsWith("/")) route = route.substring(0, route.length() - 1);
            String key = ex.getRequestMethod() + " " + route;
            Function<Req, JsonObject> handler = routes.get(key);
            if (handler == null) {
                String r = " " + route;
                code = routes.keySet().stream().anyMatch(k -> k.endsWith(r)) ? 405 : 404;
                reply = fail(code == 405 ? "Method not allowed" : "Unknown endpoint");
            } else {
                Req req = new Req(ex, route);
                if (req.user == null && !PUBLIC.contains(key)) {
                    code = 401;
                    reply = fail("Unauthenticated. Please login again.");
                } else {
                    reply = handler.apply(req);
                }
            }
        } catch (RuntimeException e) {
            code = 400;
            reply = fail("Bad request: " + e.getMessage());
        }
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static synchronized byte[] placeholderPng() throws IOException {
        if (png == null) {
            System.setProperty("java.awt.headless", "true");
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0xC8, 0xB4, 0xD2));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
        }
        return png;
    }

    private static JsonObject loadData() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/data.json");
        if (in == null) in = Files.newInputStream(Paths.get("stubs/server/data.json"));
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    private static JsonObject ok(String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    private static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "failed");
        o.addProperty("message", message);
        o.add("data", null);
        return o;
    }

    private static String token(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // ---- data helpers ----

    private List<JsonObject> all(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(name)) list.add(e.getAsJsonObject());
        return list;
    }

    private List<JsonObject> where(String name, String field, int value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all(name)) if (o.has(field) && o.get(field).getAsInt() == value) list.add(o);
        return list;
    }

    private JsonObject find(String name, int id) {
        List<JsonObject> l = where(name, "id", id);
        return l.isEmpty() ? null : l.get(0);
    }

    private static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    private static String text(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    /** Copies the named keys; image paths become URLs on this server. */
    private static JsonObject pick(Req r, JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            JsonElement v = src.get(k);
            if (v == null) continue;
            if (k.equals("thumb_link") || k.equals("image")) {
                if (v.isJsonArray()) {
                    JsonArray urls = new JsonArray();
                    for (JsonElement p : v.getAsJsonArray()) urls.add(r.url(p.getAsString()));
                    v = urls;
                } else {
                    v = GSON.toJsonTree(r.url(v.getAsString()));
                }
            }
            o.add(k, v.deepCopy());
        }
        return o;
    }

    private static JsonArray items(Req r, List<JsonObject> src, String... keys) {
        JsonArray a = new JsonArray();
        for (JsonObject o : src) a.add(pick(r, o, keys));
        return a;
    }

    /** {list, next_page_url}: the given page of the query's "page", or everything when no page is asked for. */
    private JsonObject page(Req r, JsonArray list) {
        JsonObject data = new JsonObject();
        String p = r.str("page");
        String next = null;
        if (!p.isEmpty()) {
            int n = Math.max(1, r.num("page"));
            JsonArray slice = new JsonArray();
            for (int i = (n - 1) * pageSize; i < Math.min(list.size(), n * pageSize); i++) slice.add(list.get(i));
            if (n * pageSize < list.size()) next = "http://" + r.host + "/api/" + r.route + "?page=" + (n + 1);
            list = slice;
        }
        data.add("list", list);
        data.addProperty("next_page_url", next);
        return data;
    }

    private Set<Integer> marks(Integer user) {
        return bookmarks.computeIfAbsent(user, u -> new LinkedHashSet<>());
    }

    private Set<String> enrolled(Integer user) {
        return enrolments.computeIfAbsent(user, u -> new HashSet<>());
    }

    private JsonObject video(Req r, JsonObject v) {
        JsonObject o = pick(r, v, "id", "title", "description", "youtube_video_id", "duration", "is_premium", "thumb_link");
        String owner;
        if (v.has("category_id")) owner = text(find("categories", v.get("category_id").getAsInt()), "title");
        else owner = text(find("courses", (v.has("course_id") ? v.get("course_id") : v.get("demo_course_id")).getAsInt()), "title");
        o.addProperty("category_title", owner);
        o.addProperty("bookmark", marks(r.user).contains(id(v)));
        return o;
    }

    private JsonArray videos(Req r, Predicate<JsonObject> filter) {
        JsonArray a = new JsonArray();
        for (JsonObject v : all("videos")) if (filter.test(v)) a.add(video(r, v));
        return a;
    }

    private static boolean matches(JsonObject o, String keyword) {
        String k = keyword.toLowerCase();
        return k.isEmpty() || text(o, "title").toLowerCase().contains(k) || text(o, "description").toLowerCase().contains(k);
    }

    private JsonObject user(int id) {
        for (JsonObject u : users) if (id(u) == id) return u;
        return null;
    }

    private JsonObject profile(int userId) {
        JsonObject o = pick(null, user(userId), "id", "name", "mobile", "country_code", "email", "city", "gender");
        o.addProperty("is_premium", enrolled(userId).isEmpty() ? 0 : 1);
        return o;
    }

    // ---- login ----

    private JsonObject accessStepOne(Req r) {
        String cc = digits(r.str("country_code")), mobile = r.str("mobile");
        if (cc.isEmpty() || !mobile.matches("[0-9]{6,15}")) return fail("Please enter a valid mobile number");
        String otp = String.format("%06d", RANDOM.nextInt(1_000_000));
        otps.put(cc + mobile, otp);
        LAST_OTPS.put(cc + mobile, otp);
        System.out.println("OTP for +" + cc + mobile + ": " + otp);
        JsonObject data = new JsonObject();
        data.addProperty("country_code", cc);
        data.addProperty("mobile", mobile);
        return ok("OTP sent to +" + cc + " " + mobile, data);
    }

    private JsonObject accessStepTwo(Req r) {
        String cc = digits(r.str("country_code")), mobile = r.str("mobile"), otp = r.str("otp");
        String expected = otps.get(cc + mobile);
        if (expected == null) return fail("Please request an OTP first");
        if (!expected.equals(otp)) return fail("Invalid OTP. Please try again.");
        otps.remove(cc + mobile);
        for (JsonObject u : users) {
            if (text(u, "country_code").equals(cc) && text(u, "mobile").equals(mobile)) {
                return ok("Login successful", login(id(u), "login", "existing_user"));
            }
        }
        String vt = token(20);
        verifications.put(vt, cc + "|" + mobile);
        JsonObject data = new JsonObject();
        data.addProperty("action", "register");
        data.addProperty("verification_token", vt);
        return ok("OTP verified. Please complete your registration.", data);
    }

    private JsonObject accessStepThree(Req r) {
        String number = verifications.get(r.str("verification_token"));
        if (number == null) return fail("Invalid or expired verification token");
        String[] parts = number.split("\\|");
        if (!digits(r.str("mobile")).equals(parts[0] + parts[1])) return fail("The mobile number does not match the verified number");
        String name = r.str("name"), email = r.str("email");
        if (name.isEmpty()) return fail("Please enter your name");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Please enter a valid email");
        verifications.remove(r.str("verification_token"));
        int id = 1;
        for (JsonObject u : users) id = Math.max(id, id(u) + 1);
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("name", name);
        u.addProperty("country_code", parts[0]);
        u.addProperty("mobile", parts[1]);
        u.addProperty("email", email);
        u.addProperty("city", "");
        String gender = r.str("gender");
        u.addProperty("gender", gender.equals("null") ? "" : gender);
        users.add(u);
        return ok("Registration successful", login(id, "register", "new_user"));
    }

    private JsonObject login(int userId, String action, String result) {
        String at = token(32);
        tokens.put(at, userId);
        JsonObject data = new JsonObject();
        data.addProperty("action", action);
        data.addProperty("access_token", at);
        data.addProperty("result", result);
        JsonObject p = profile(userId);
        data.add("user", pick(null, p, "id", "name", "mobile", "email", "is_premium"));
        return data;
    }

    private JsonObject updateProfile(Req r) {
        String name = r.str("name"), email = r.str("email"), mobile = r.str("mobile");
        if (name.isEmpty()) return fail("Please enter your name");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Please enter a valid email");
        if (!mobile.isEmpty() && !mobile.matches("[0-9]{6,15}")) return fail("Please enter a valid mobile number");
        JsonObject u = user(r.user);
        u.addProperty("name", name);
        u.addProperty("email", email);
        if (!mobile.isEmpty()) u.addProperty("mobile", mobile);
        if (!r.str("city").isEmpty()) u.addProperty("city", r.str("city"));
        if (!r.str("gender").isEmpty()) u.addProperty("gender", r.str("gender"));
        return ok("Profile updated successfully", profile(r.user));
    }

    // ---- catalogue ----

    private JsonObject banners(Req r) {
        JsonObject data = new JsonObject();
        data.add("list", items(r, all("banners"), "id", "image", "link", "type"));
        return ok("Banners", data);
    }

    private JsonObject fetchVideos(Req r) {
        int cat = r.num("category_id"), sub = r.num("sub_category_id");
        String keyword = r.str("keyword");
        if (sub > 0) {
            JsonObject s = find("sub_categories", sub);
            if (s == null) return fail("Sub-category not found");
            cat = s.get("category_id").getAsInt();
        } else if (cat > 0 && find("categories", cat) == null) {
            return fail("Category not found");
        }
        int c = cat;
        JsonObject data = page(r, videos(r, v -> v.has("category_id") && (c <= 0 || v.get("category_id").getAsInt() == c)
                && (sub <= 0 || v.get("sub_category_id").getAsInt() == sub) && matches(v, keyword)));
        data.add("sub_category", items(r, c > 0 ? where("sub_categories", "category_id", c) : all("sub_categories"),
                "id", "title", "title_hi", "description", "thumb_link"));
        return ok("Videos", data);
    }

    private JsonObject search(Req r) {
        String keyword = r.str("keyword");
        if (keyword.isEmpty()) return fail("Please enter something to search");
        JsonObject data = page(r, videos(r, v -> v.has("category_id") && matches(v, keyword)));
        if (data.getAsJsonArray("list").size() == 0) return fail("No videos found for \"" + keyword + "\"");
        return ok("Search results", data);
    }

    private JsonObject videoDetails(Req r) {
        JsonObject v = find("videos", r.num("video"));
        return v == null ? fail("Video not found") : ok("Video details", video(r, v));
    }

    private JsonObject bookmark(Req r, boolean add) {
        int videoId = r.num("video_id", "video", "id");
        if (find("videos", videoId) == null) return fail("Video not found");
        Set<Integer> set = marks(r.user);
        if (!add && !set.contains(videoId)) return fail("This video is not in your bookmarks");
        if (add) set.add(videoId);
        else set.remove(videoId);
        JsonObject data = new JsonObject();
        data.addProperty("video_id", videoId);
        data.addProperty("bookmark", add);
        return ok(add ? "Video added to bookmarks" : "Video removed from bookmarks", data);
    }

    private JsonObject products(Req r) {
        int cat = r.num("category_id");
        if (find("product_categories", cat) == null) return fail("Product category not found");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : where("products", "category_id", cat)) if (matches(p, r.str("keyword"))) list.add(p);
        return ok("Products", page(r, items(r, list, "id", "title", "description", "price", "regular_price", "thumb_link", "image")));
    }

    // ---- courses ----

    private JsonObject course(Req r, JsonObject c) {
        JsonObject o = pick(r, c, "id", "title", "description", "price", "course_category_id", "thumb_link");
        o.addProperty("enrolled", enrolled(r.user).contains("course:" + id(c)));
        return o;
    }

    private JsonObject courses(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject c : all("courses")) a.add(course(r, c));
        return ok("Courses", a);
    }

    private JsonObject combos(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject c : all("combos")) {
            JsonObject o = pick(r, c, "id", "title", "price", "course_category_id", "thumb_link");
            o.addProperty("enrolled", enrolled(r.user).contains("combo:" + id(c)));
            JsonArray included = new JsonArray();
            for (JsonElement id : c.getAsJsonArray("courses")) included.add(pick(r, find("courses", id.getAsInt()), "id", "title", "price"));
            o.add("courses", included);
            a.add(o);
        }
        return ok("Course combos", a);
    }

    private JsonObject courseItems(Req r, String name, String what, String... keys) {
        int course = r.num("course");
        if (find("courses", course) == null) return fail("Course not found");
        return ok(what, items(r, where(name, "course_id", course), keys));
    }

    private JsonObject coursePhotos(Req r) {
        JsonObject reply = courseItems(r, "course_photos", "Course photos", "title", "description", "thumb_link");
        return reply.get("data").isJsonArray() && reply.getAsJsonArray("data").size() == 0 ? fail("This course has no photos yet") : reply;
    }

    private JsonObject demoVideos(Req r) {
        int course = r.num("course");
        if (find("courses", course) == null) return fail("Course not found");
        JsonObject data = new JsonObject();
        data.add("list", videos(r, v -> v.has("demo_course_id") && v.get("demo_course_id").getAsInt() == course));
        if (data.getAsJsonArray("list").size() == 0) return fail("This course has no demo videos yet");
        return ok("Demo videos", data);
    }

    private JsonObject courseVideos(Req r) {
        int course = r.num("course");
        if (find("courses", course) == null) return fail("Course not found");
        if (!enrolled(r.user).contains("course:" + course)) return fail("Please join this course to watch its videos");
        String keyword = r.str("keyword");
        return ok("Course videos", page(r, videos(r, v -> v.has("course_id") && v.get("course_id").getAsInt() == course && matches(v, keyword))));
    }

    private JsonObject liveClasses(Req r) {
        int course = r.num("course");
        if (find("courses", course) == null) return fail("Course not found");
        if (!enrolled(r.user).contains("course:" + course)) return fail("Please join this course to attend its live classes");
        return ok("Live classes", page(r, items(r, where("live_classes", "course_id", course),
                "id", "title", "thumb_link", "class_time", "status", "link")));
    }

    // ---- orders and payments ----

    private JsonObject order(Req r, String kind, int itemId, int courseId, String amount) {
        JsonObject o = new JsonObject();
        o.addProperty("order_id", "order_" + token(7));
        o.addProperty("kind", kind);
        o.addProperty("item_id", itemId);
        o.addProperty("course_id", courseId);
        o.addProperty("user_id", r.user);
        o.addProperty("amount", amount);
        o.addProperty("currency", "INR");
        o.addProperty("status", "created");
        orders.put(text(o, "order_id"), o);
        return ok("Order created", pick(r, o, "order_id", "amount", "currency"));
    }

    private JsonObject courseOrder(Req r) {
        JsonObject c = find("courses", r.num("course"));
        if (c == null) return fail("Course not found");
        if (enrolled(r.user).contains("course:" + id(c))) return fail("You have already joined this course");
        return order(r, "course", id(c), id(c), text(c, "price"));
    }

    private JsonObject comboOrder(Req r) {
        JsonObject c = find("combos", r.num("combo"));
        if (c == null) return fail("Combo not found");
        if (enrolled(r.user).contains("combo:" + id(c))) return fail("You have already joined this combo");
        return order(r, "combo", id(c), -1, text(c, "price"));
    }

    private JsonObject slabOrder(Req r) {
        int course = r.num("course", "course_id");
        JsonObject s = find("price_slabs", r.num("slab", "slab_id"));
        if (find("courses", course) == null) return fail("Course not found");
        if (s == null || s.get("course_id").getAsInt() != course || s.get("status").getAsInt() != 1) return fail("This price plan is not available");
        if (enrolled(r.user).contains("course:" + course)) return fail("You have already joined this course");
        return order(r, "slab", id(s), course, text(s, "price"));
    }

    private JsonObject paymentUpdate(Req r, String kind) {
        JsonObject o = orders.get(r.str("order_id"));
        if (o == null || !text(o, "kind").equals(kind) || o.get("user_id").getAsInt() != r.user) return fail("Order not found");
        boolean claimed = r.str("status").equals("success");
        if (claimed && r.str("payment_id").isEmpty()) return fail("Payment id is missing");
        boolean paid = claimed && captured.test(r.str("payment_id"));
        JsonObject p = new JsonObject();
        p.addProperty("order_id", text(o, "order_id"));
        p.addProperty("payment_id", r.str("payment_id"));
        p.addProperty("status", paid ? "success" : "failed");
        payments.add(p);
        if (claimed && !paid) return fail("Razorpay has not confirmed this payment. You have not joined yet.");
        if (paid) {
            o.addProperty("status", "paid");
            Set<String> e = enrolled(r.user);
            if (kind.equals("combo")) {
                e.add("combo:" + o.get("item_id").getAsInt());
                for (JsonElement c : find("combos", o.get("item_id").getAsInt()).getAsJsonArray("courses")) e.add("course:" + c.getAsInt());
            } else {
                e.add("course:" + o.get("course_id").getAsInt());
            }
        }
        return ok(paid ? "Payment successful. You have joined the course." : "Payment failed. Please try again.", p.deepCopy());
    }
}
