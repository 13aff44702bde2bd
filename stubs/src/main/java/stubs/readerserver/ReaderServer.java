/*
 * handle merges query and form-body parameters into one map, lets a root request name its call in
 * ApiName, and serves /v2/rpdf/pdf itself. Everything else goes to the synchronized route, with
 * the Authorization header mapped to a user through sessions, which only dcdLogin fills. Answers
 * use two envelopes: xx (code, msg, posts) for the /v2/read calls and gateway (Success, Code,
 * Description, Data) for the rest. An unknown path gives 404 and a RuntimeException gives 500 with
 * its text. Bookmarks, notes, mark records, history, collect flags, progress and sessions live
 * only in memory and are lost when the server stops. Saved records and bookmarks and notes share
 * one id counter, whose first id is 1001.
 */
package stubs.readerserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for the reader SDK's server (readbox): passport login, the resource list of the
 * full-text gateway, the /v2/read/* calls of the readers (book info, text, trial text, PDF file,
 * collect, bookmarks, notes, progress, kept per user: the one whose access token the request
 * carries as Authorization), the unified platform's alias login (which issues that token),
 * bookmarks and reading history, content detail and catalogue, and the full-text search of the
 * books' PDF pages. Licence, device binding
 * and authorize calls always refuse, with an integer Code as CommonReader expects. Runs on
 * 127.0.0.1; its data are seeded from readerserver/data.json and kept in memory.
 */
public class ReaderServer {

    private HttpServer server;
    private JsonObject data;
    private final Set<String> collected = new HashSet<>();
    private final Map<Long, JsonObject> bookmarks = new HashMap<>();
    private final Map<Long, JsonObject> notes = new HashMap<>();
    private final Map<String, String> progress = new HashMap<>();
    private final Map<Long, JsonObject> markRecords = new HashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final List<JsonObject> history = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(1000);

    /** Starts on the port (0: any free one). */
    public synchronized void start(int port) throws IOException {
        try (InputStream in = ReaderServer.class.getResourceAsStream("/readerserver/data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Base URL without a trailing slash, e.g. http://127.0.0.1:41234 */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Gives an account a new password (stored as its SHA-256 hash). */
    public synchronized void setPassword(String mobile, String password) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("mobile").getAsString().equals(mobile)) u.addProperty("passwordSha256", sha256(password));
        }
    }

    public static void main(String[] args) throws IOException {
        ReaderServer s = new ReaderServer();
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("reader server on " + s.getBaseUrl() + " (set -Dreadbox.api.base to it)");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> p = params(ex);
            String path = ex.getRequestURI().getPath();
            if (path.equals("/") && p.containsKey("ApiName")) path = p.get("ApiName");
            if (path.equals("/v2/rpdf/pdf")) {
                pdf(ex, p);
                return;
            }
            Long user = sessions.get(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
            JsonObject out = route(path, p, user == null ? 0 : user);
            if (out == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Answers the call; user is the account the request's access token names, 0 for none. */
    private synchronized JsonObject route(String path, Map<String, String> p, long user) {
        if (path.contains("Authorize") || path.equals("/Licence/GetLicence")) {
            return gateway(false, 4003, "没有可用的阅读授权", null);
        }
        switch (path) {
            case "/v1/api/device/bind":
                return gateway(false, 4004, "设备绑定未开放", null);
            case "/v2/passport/login":
                return login(p.get("mobile"), p.get("password"));
            case "/passport/net/passport/dcdlogin":
                return dcdLogin(p.get("number"));
            case "/passport/net/bookmark/create":
                return saveRecord(markRecords, JsonParser.parseString(p.get("dataJson")).getAsJsonObject());
            case "/passport/net/bookmark/delete":
                return markRecords.remove(num(p.get("id"))) != null ? gateway(true, 200, "", new JsonPrimitive(true)) : gateway(false, 404, "书签不存在", null);
            case "/passport/net/bookmark/list":
                return page(markRecords.values(), "ObjectId", p.get("objectId"), p);
            case "/analysis/php/history/create":
                JsonObject h = JsonParser.parseString(p.get("dataJson")).getAsJsonObject();
                h.addProperty("CreateTime", now());
                history.add(0, h);
                return gateway(true, 200, "", new JsonPrimitive("ok"));
            case "/fulltext/net/history/search":
                return page(history, "SkuId", p.get("skuId"), p);
            case "/fulltext/net/fulltext/resourcelist":
                return resourceList(p);
            case "/resource/net/content/FullTextSearch":
                return fullTextSearch(p.get("skuExternalId"), p.get("keyword"), p);
            case "/Content/Detail":
                return contentDetail(num(p.get("id")));
            case "/TableOfContent/List":
                return tableOfContent(num(p.get("contentId")));
            case "/v2/read/info":
            case "/v2/read/article":
                return info(num(p.get("resource_id")), path.endsWith("info") ? 1 : 2);
            case "/v2/read/show":
            case "/v2/read/showart":
            case "/v2/read/probation":
                return text(num(p.get("resource_id")), path.endsWith("probation"));
            case "/v2/read/collectstatus":
                return collectStatus(user + "/" + p.get("resource_id") + "/" + p.get("resource_type"), false);
            case "/v2/read/collectArt":
                if (user == 0) return xx(0, "请登录后再试", null);
                return collectStatus(user + "/" + p.get("resource_id") + "/" + p.get("resource_type"), true);
            case "/v2/read/srstep":
                if (user == 0) return xx(0, "请登录后再试", null);
                progress.put(user + "/" + p.get("resource_id") + "/" + p.get("resource_type"), p.get("readpart"));
                return xx(1, "ok", null);
            case "/v2/read/amark":
                return addRecord(bookmarks, p, "mark_id", user);
            case "/v2/read/lmark":
                return byArticle(listRecords(bookmarks, p, null, user, true), num(p.get("resource_id")));
            case "/v2/read/rmark":
                return remove(bookmarks, num(p.get("mark_id")), user) ? xx(1, "ok", null) : xx(0, "书签不存在", null);
            case "/v2/read/ascribing":
                return addRecord(notes, p, "scribing_id", user);
            case "/v2/read/lscribing":
                // the readers' public ideas (type 1) and the reader's own, private ones too: the
                // reader lists these beside its own underlines (lscribingone, type 0)
                return listRecords(notes, p, "1", user, false);
            case "/v2/read/lscribingone":
                return listRecords(notes, p, p.get("type"), user, true);
            case "/v2/read/rscribing":
                return remove(notes, num(p.get("scribing_id")), user) ? xx(1, "ok", null) : xx(0, "批注不存在", null);
            case "/v2/read/lsupnote":
                return xx(1, "ok", new JsonArray());
            default:
                return null;
        }
    }

    private JsonObject login(String mobile, String password) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!u.get("mobile").getAsString().equals(mobile)) continue;
            if (password == null || !sha256(password).equals(u.get("passwordSha256").getAsString())) {
                return xx(0, "密码错误", null);
            }
            JsonObject posts = new JsonObject();
            posts.add("id", u.get("id"));
            posts.add("name", u.get("name"));
            posts.add("picture", u.get("picture"));
            return xx(1, "登录成功", posts);
        }
        return xx(0, "用户不存在", null);
    }

    /** The account whose alias number the host app gives; a fresh access token each time. */
    private JsonObject dcdLogin(String number) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!u.has("alias") || !u.get("alias").getAsString().equals(number)) continue;
            JsonObject d = new JsonObject();
            d.add("Id", u.get("id"));
            d.add("MobilePhone", u.get("mobile"));
            String token = java.util.UUID.randomUUID().toString();
            sessions.put(token, u.get("id").getAsLong());
            d.addProperty("X_Public_AccessToken", token);
            return gateway(true, 200, "", d);
        }
        return gateway(false, 404, "用户不存在", null);
    }

    private JsonObject saveRecord(Map<Long, JsonObject> store, JsonObject r) {
        long id = ids.incrementAndGet();
        r.addProperty("Id", id);
        r.addProperty("CreateTime", now());
        store.put(id, r);
        return gateway(true, 200, "", new JsonPrimitive(id));
    }

    /** Records whose field equals the value (all when it is empty), newest first, page cp of ps. */
    private JsonObject page(Iterable<JsonObject> records, String field, String value, Map<String, String> p) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject r : records) {
            if (empty(value) || (r.has(field) && r.get(field).getAsString().equals(value))) items.add(r);
        }
        items.sort(Comparator.comparing((JsonObject r) -> r.get("CreateTime").getAsString()).reversed());
        return pageOf(items, p);
    }

    /** Page cp (from 1) of ps items, with the count of all items and of pages. */
    private static JsonObject pageOf(List<JsonObject> items, Map<String, String> p) {
        int cp = Math.max(1, (int) num(p.get("cp")));
        int ps = Math.max(1, (int) num(p.get("ps")));
        JsonArray list = new JsonArray();
        for (int i = (cp - 1) * ps; i < Math.min(items.size(), cp * ps); i++) list.add(items.get(i));
        JsonObject d = new JsonObject();
        d.addProperty("RecordCount", items.size());
        d.addProperty("TotalPage", (items.size() + ps - 1) / ps);
        d.add("ItemList", list);
        return gateway(true, 200, "", d);
    }

    /** Filters by object type and AQR, sorts by the named field, pages (cp from 1, ps per page). */
    private JsonObject resourceList(Map<String, String> p) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("resources")) {
            JsonObject r = e.getAsJsonObject();
            if (!empty(p.get("objectTypeId")) && !r.get("ObjectTypeId").getAsString().equals(p.get("objectTypeId"))) continue;
            if (!empty(p.get("AqrExternalId")) && !r.get("AqrExternalId").getAsString().equals(p.get("AqrExternalId"))) continue;
            items.add(r);
        }
        final String field = p.get("sortFieldName");
        if (!empty(field)) {
            Comparator<JsonObject> c = Comparator.comparing(r -> r.has(field) ? r.get(field).getAsString() : "");
            items.sort("desc".equalsIgnoreCase(p.get("sortType")) ? c.reversed() : c);
        }
        return pageOf(items, p);
    }

    /**
     * The pages of the sku's book PDF whose text holds the keyword (case aside), one hit a page, in
     * page order, page cp of ps: Value is the page's text, Url its page number from 1.
     */
    private JsonObject fullTextSearch(String skuExternalId, String keyword, Map<String, String> p) {
        List<JsonObject> hits = new ArrayList<>();
        JsonObject b = empty(keyword) ? null : bookOfSku(skuExternalId);
        if (b != null && b.get("read_pdf").getAsInt() == 1) {
            JsonArray pages = b.getAsJsonArray("pdf_pages");
            for (int i = 0; i < pages.size(); i++) {
                String text = pages.get(i).getAsString();
                if (!text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) continue;
                JsonObject hit = new JsonObject();
                hit.addProperty("Value", text);
                hit.addProperty("Url", String.valueOf(i + 1));
                hit.addProperty("KeyWord", keyword);
                hit.addProperty("position", hits.size());
                hits.add(hit);
            }
        }
        return pageOf(hits, p);
    }

    /** The book of the resource that sells the sku of that external id, or null. */
    private JsonObject bookOfSku(String skuExternalId) {
        for (JsonElement e : data.getAsJsonArray("resources")) {
            JsonObject r = e.getAsJsonObject();
            for (JsonElement sku : r.getAsJsonArray("Skus")) {
                if (!sku.getAsJsonObject().get("ExternalId").getAsString().equals(skuExternalId)) continue;
                for (JsonElement book : data.getAsJsonArray("books")) {
                    if (book.getAsJsonObject().get("book_id").getAsLong() == r.get("Id").getAsLong()) return book.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject contentDetail(long id) {
        for (JsonElement e : data.getAsJsonArray("contents")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (c.get("Id").getAsLong() != id) continue;
            c.addProperty("AuthorizeUrl", getBaseUrl() + "/resource/net/content/Authorize");
            return gateway(true, 200, "", c);
        }
        return gateway(false, 404, "内容不存在", null);
    }

    private JsonObject tableOfContent(long contentId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("tableOfContents")) {
            if (e.getAsJsonObject().get("ContentId").getAsLong() == contentId) list.add(e);
        }
        JsonObject d = new JsonObject();
        d.addProperty("RecordCount", list.size());
        d.add("ItemList", list);
        return gateway(true, 200, "", d);
    }

    private JsonObject book(long id, int type) {
        for (JsonElement e : data.getAsJsonArray("books")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("id").getAsLong() == id && (type == 0 || b.get("type").getAsInt() == type)) return b;
        }
        return null;
    }

    private JsonObject info(long id, int type) {
        JsonObject b = book(id, type);
        if (b == null) return xx(0, "资源不存在", null);
        JsonObject r = new JsonObject();
        for (String k : new String[]{"id", "book_id", "title", "author", "publisher", "price", "read_pdf"}) r.add(k, b.get(k));
        r.addProperty("cover_src", "");
        JsonObject auth = new JsonObject();
        auth.add("is_auth", b.get("is_auth"));
        r.add("read_auth", auth);
        r.addProperty("book_is_buy", b.get("is_auth").getAsInt() == 1);
        JsonArray catalog = new JsonArray();
        for (JsonElement c : b.getAsJsonArray("chapters")) {
            JsonObject item = new JsonObject();
            for (String k : new String[]{"id", "partcode", "title"}) item.add(k, c.getAsJsonObject().get(k));
            item.add("child", new JsonArray());
            catalog.add(item);
        }
        r.add("catalog_list", catalog);
        return xx(1, "ok", r);
    }

    /**
     * The book's body as HTML, one element per part code (data-partcode); the trial gives only
     * the first chapters (the reader's page parameter selects no chapter: it sends its resource
     * type there and builds the whole book from one answer).
     */
    private JsonObject text(long id, boolean trial) {
        JsonObject b = book(id, 0);
        if (b == null) return xx(0, "资源不存在", null);
        if (!trial && b.get("is_auth").getAsInt() != 1) return xx(0, "暂无阅读权限", null);
        JsonArray chapters = b.getAsJsonArray("chapters");
        int from = 0;
        int to = trial ? Math.min(chapters.size(), b.get("trial_chapters").getAsInt()) : chapters.size();
        StringBuilder html = new StringBuilder();
        for (int i = from; i < to; i++) {
            JsonObject c = chapters.get(i).getAsJsonObject();
            String code = c.get("partcode").getAsString();
            html.append("<h2 data-partcode=\"").append(code).append("\">").append(c.get("title").getAsString()).append("</h2>");
            int n = 1;
            for (JsonElement para : c.getAsJsonArray("paragraphs")) {
                html.append("<p data-partcode=\"").append(code).append("p").append(n++).append("\">").append(para.getAsString()).append("</p>");
            }
        }
        return xx(1, "ok", new JsonPrimitive(html.toString()));
    }

    private JsonObject collectStatus(String key, boolean toggle) {
        if (toggle && !collected.remove(key)) collected.add(key);
        JsonObject s = new JsonObject();
        s.addProperty("collectStatus", collected.contains(key) ? 1 : 0);
        return xx(1, "ok", s);
    }

    /** A new record of the user's, or the user's own record of that id changed. */
    private JsonObject addRecord(Map<Long, JsonObject> store, Map<String, String> p, String idKey, long user) {
        if (user == 0) return xx(0, "请登录后再试", null);
        long id = num(p.get(idKey));
        if (id <= 0 || !store.containsKey(id) || owner(store.get(id)) != user) id = ids.incrementAndGet();
        JsonObject r = new JsonObject();
        for (Map.Entry<String, String> e : p.entrySet()) r.addProperty(e.getKey(), e.getValue());
        r.add("member_id", member(user));
        r.addProperty("id", id);
        r.addProperty("create_time", System.currentTimeMillis() / 1000);
        store.put(id, r);
        JsonObject posts = new JsonObject();
        posts.addProperty("ascribing_id", id);
        posts.addProperty("id", id);
        return xx(1, "ok", posts);
    }

    /**
     * The book's records of the type (any for null): the user's own (own), or else the public ones
     * of every user and the user's own. A bookmark's member_id is the user's id, a note's the user
     * as {id, name, picture}.
     */
    private JsonObject listRecords(Map<Long, JsonObject> store, Map<String, String> p, String type, long user, boolean own) {
        JsonArray list = new JsonArray();
        for (JsonObject r : store.values()) {
            if (!String.valueOf(p.get("resource_id")).equals(r.get("resource_id").getAsString())) continue;
            if (type != null && r.has("type") && !type.equals(r.get("type").getAsString())) continue;
            if (owner(r) != user && (own || !r.has("public") || !"1".equals(r.get("public").getAsString()))) continue;
            JsonObject out = r.deepCopy();
            if (store == bookmarks) out.addProperty("member_id", owner(r));
            list.add(out);
        }
        return xx(1, "ok", list);
    }

    private boolean remove(Map<Long, JsonObject> store, long id, long user) {
        return store.containsKey(id) && owner(store.get(id)) == user && store.remove(id) != null;
    }

    private static long owner(JsonObject record) {
        return record.getAsJsonObject("member_id").get("id").getAsLong();
    }

    private JsonObject member(long user) {
        JsonObject m = new JsonObject();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("id").getAsLong() != user) continue;
            m.add("id", u.get("id"));
            m.add("name", u.get("name"));
            m.add("picture", u.get("picture"));
        }
        return m;
    }

    /** Bookmarks grouped by the chapter (article) their start part lies in: {article_id, title, list}. */
    private JsonObject byArticle(JsonObject records, long bookId) {
        JsonArray groups = new JsonArray();
        JsonObject b = book(bookId, 0);
        if (b == null) return xx(1, "ok", groups);
        for (JsonElement c : b.getAsJsonArray("chapters")) {
            String code = c.getAsJsonObject().get("partcode").getAsString();
            JsonArray list = new JsonArray();
            for (JsonElement r : records.getAsJsonArray("posts")) {
                String part = r.getAsJsonObject().get("start_part").getAsString();
                if (part.equals(code) || part.startsWith(code + "p")) list.add(r);
            }
            if (list.size() == 0) continue;
            JsonObject g = new JsonObject();
            g.add("article_id", c.getAsJsonObject().get("id"));
            g.add("title", c.getAsJsonObject().get("title"));
            g.add("list", list);
            groups.add(g);
        }
        return xx(1, "ok", groups);
    }

    /** The book's PDF, one page per entry of pdf_pages; only for books whose read_pdf is 1. */
    private void pdf(HttpExchange ex, Map<String, String> p) throws IOException {
        long id = num(p.containsKey("cid") ? p.get("cid") : p.get("id"));
        JsonObject b = book(id, 0);
        if (b == null || b.get("read_pdf").getAsInt() != 1) {
            send(ex, 403, "text/plain", "no pdf".getBytes(StandardCharsets.UTF_8));
            return;
        }
        List<String> pages = new ArrayList<>();
        for (JsonElement e : b.getAsJsonArray("pdf_pages")) pages.add(e.getAsString());
        send(ex, 200, "application/pdf", Pdf.write(pages));
    }

    private static JsonObject xx(int code, String msg, JsonElement posts) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (posts != null) o.add("posts", posts);
        return o;
    }

    private static JsonObject gateway(boolean success, int code, String description, JsonElement d) {
        JsonObject o = new JsonObject();
        o.addProperty("Success", success);
        o.addProperty("Code", code);
        o.addProperty("Description", description);
        if (d != null) o.add("Data", d);
        return o;
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) body.write(buf, 0, n);
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            parse(body.toString("UTF-8"), p);
        }
        return p;
    }

    private static void parse(String query, Map<String, String> p) throws IOException {
        if (empty(query)) return;
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            p.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Time of a new record, as the server writes it (yyyy-MM-dd HH:mm:ss.SSS). */
    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", java.util.Locale.US).format(new java.util.Date());
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static long num(String s) {
        try {
            return empty(s) ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
