package stubs.appserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.appserver.AppApiServer.o;

/**
 * The in-memory state of the stand-in for the app's API server (see AppApiServer): the seed tables
 * of appserver/data.json plus what users do in one run, and the views that shape records as the
 * app's beans read them.
 */
class Data {
    static class Token {
        long member, expires;
    }

    final Map<String, Object> seed;
    final List<Map<String, Object>> users, books, sounds, authors, brands, columns, news, booklists,
            comments, feeds, notes, notices, messages, feedback, orders = new ArrayList<>(),
            shelf = new ArrayList<>(), history = new ArrayList<>(), marks = new ArrayList<>(),
            quotes = new ArrayList<>(), searches = new ArrayList<>(), invoices = new ArrayList<>(),
            scores = new ArrayList<>();
    final Set<String> likes = new HashSet<>(), follows = new HashSet<>(), owned = new HashSet<>(),
            read = new HashSet<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, Integer> loginFails = new HashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, Long> oauth = new HashMap<>();
    final Map<String, Map<String, Object>> oauthKeys = new HashMap<>(), steps = new HashMap<>();
    int smsSent;
    long seq = 100000, tokenLifetime = 2 * 3600 * 1000L;
    String base = "http://127.0.0.1/";

    Data(Map<String, Object> seed) {
        this.seed = seed;
        users = t("users");
        books = t("books");
        sounds = t("sounds");
        authors = t("authors");
        brands = t("brands");
        columns = t("columns");
        news = t("news");
        booklists = t("booklists");
        comments = t("comments");
        feeds = t("feeds");
        notes = t("notes");
        notices = t("notices");
        messages = t("messages");
        feedback = t("feedback");
        for (Map<String, Object> c : comments) c.putIfAbsent("kind", "rsc");
        for (Map<String, Object> n : notices) n.put("id", next());
        for (Map<String, Object> m : messages) m.put("id", next());
        for (Object f : (List<?>) seed.get("follows")) {
            List<?> p = (List<?>) f;
            follows.add(l(p.get(0)) + ":" + l(p.get(1)));
        }
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> t(String name) {
        List<Map<String, Object>> out = new ArrayList<>();
        Object v = seed.get(name);
        if (v != null) for (Object m : (List<?>) v) out.add(new LinkedHashMap<>((Map<String, Object>) m));
        return out;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> maps(Object v) {
        return v == null ? new ArrayList<>() : (List<Map<String, Object>>) v;
    }

    long next() {
        return ++seq;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static long l(Object v) {
        if (v instanceof Number) return ((Number) v).longValue();
        try {
            return v == null ? 0 : (long) Double.parseDouble(v.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double d(Object v) {
        if (v instanceof Number) return ((Number) v).doubleValue();
        try {
            return v == null ? 0 : Double.parseDouble(v.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String s(Object v) {
        return v == null ? "" : String.valueOf(v);
    }

    /** Money as a number that int, double and String fields all read (whole amounts stay whole). */
    static Number money(double v) {
        return v == Math.rint(v) ? (Number) (long) v : (Number) v;
    }

    /** Epoch seconds as the server's display text (China time), "" for 0. */
    static String fmt(long seconds) {
        return seconds <= 0 ? "" : java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
                .format(java.time.Instant.ofEpochSecond(seconds).atZone(java.time.ZoneOffset.ofHours(8)));
    }

    /** "2020-05" (or "2020-05-20") as epoch seconds, 0 when absent. */
    static long date(String ym) {
        if (ym.isEmpty()) return 0;
        return java.time.LocalDate.parse(ym.length() == 7 ? ym + "-01" : ym).atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond();
    }

    static Map<String, Object> find(List<Map<String, Object>> t, long id) {
        for (Map<String, Object> m : t) if (l(m.get("id")) == id) return m;
        return null;
    }

    static Map<String, Object> need(Map<String, Object> m, String what) {
        if (m == null) throw new AppApiServer.Fail(4004, what + "不存在");
        return m;
    }

    static <T> List<T> newestFirst(List<T> in, String key) {
        List<T> out = new ArrayList<>(in);
        out.sort(Comparator.comparingLong((T m) -> -l(((Map<?, ?>) m).get(key))));
        return out;
    }

    // ---- users and tokens ----

    Map<String, Object> user(long id) {
        return need(find(users, id), "用户");
    }

    Map<String, Object> userByMobile(String mobile) {
        for (Map<String, Object> u : users) if (s(u.get("mobile")).equals(mobile)) return u;
        return null;
    }

    String issue(long member) {
        Token t = new Token();
        t.member = member;
        t.expires = System.currentTimeMillis() + tokenLifetime;
        String key;
        do key = Long.toHexString(AppApiServer.RANDOM.nextLong()) + Long.toHexString(AppApiServer.RANDOM.nextLong());
        while (tokens.containsKey(key));
        tokens.put(key, t);
        return key;
    }

    Map<String, Object> login(long member) {
        return o("token", issue(member), "member_id", member, "tokenTime", System.currentTimeMillis());
    }

    /** The caller, by its access token: unknown or missing answers 303, expired 301. */
    Map<String, Object> me(AppApiServer.Req r) {
        Token found = null;
        for (String k : r.tokens) {
            Token t = tokens.get(k);
            if (t != null && (found == null || t.expires > found.expires)) found = t;
        }
        if (found == null) throw new AppApiServer.Fail(303, "请先登录");
        if (found.expires < System.currentTimeMillis()) throw new AppApiServer.Fail(301, "登录已过期");
        return user(found.member);
    }

    /** The caller when a valid token came, else null (pages that also show to guests). */
    Map<String, Object> opt(AppApiServer.Req r) {
        try {
            return me(r);
        } catch (AppApiServer.Fail f) {
            return null;
        }
    }

    static long id(Map<String, Object> u) {
        return u == null ? 0 : l(u.get("id"));
    }

    boolean vip(Map<String, Object> u) {
        return u != null && l(u.get("vip_expiry_time")) > now();
    }

    void checkCode(String mobile, String code) {
        String sent = smsCodes.get(mobile);
        if (sent == null || !sent.equals(code)) throw new AppApiServer.Fail(2203, "验证码错误");
        smsCodes.remove(mobile);
    }

    /** A member as the nested member beans read it, seen by viewer. */
    Map<String, Object> mem(long id, Map<String, Object> viewer) {
        Map<String, Object> u = find(users, id);
        if (u == null) u = o("id", id, "name", "用户" + id, "picture", "");
        long vipUntil = l(u.get("vip_expiry_time"));
        return o("id", id, "name", u.get("name"), "nickname", u.get("name"), "picture", u.get("picture"),
                "is_vip", vipUntil > now() ? 1 : 0, "is_author", l(u.get("is_author")), "vip_expiry_time", vipUntil,
                "is_attention", follows.contains(id(viewer) + ":" + id) ? 1 : 0, "sex", l(u.get("sex")),
                "introduce", s(u.get("introduce")), "birthday", s(u.get("birthday")));
    }

    /** A notice to member (type 2 order, 3 like, 4 comment, 6 follow) opening route rule with param. */
    void notice(long member, int type, String content, long from, String rule, Object param, long comment) {
        notices.add(o("id", next(), "member_id", member, "type", type, "content", content, "send_time", now(),
                "from", from, "rule", rule, "param", String.valueOf(param), "comment", comment));
    }

    /** The route rule and id of what a comment is on. */
    Object[] commentPlace(Map<String, Object> c) {
        long target = l(c.get("resource_id"));
        switch (s(c.get("kind"))) {
            case "feed":
                return new Object[]{"teaHouse/detail", target};
            case "news":
                return new Object[]{"news/detail", target};
            case "read":
                Map<String, Object> n = find(notes, target);
                return new Object[]{"note/detail", n == null ? 0 : l(n.get("resource_id"))};
            default:
                return new Object[]{detailRule(l(c.get("resource_type"))), target};
        }
    }

    // ---- resources (type 1 e-book, 4 audio book) ----

    Map<String, Object> res(long type, long id) {
        return need(find(type == 4 ? sounds : books, id), type == 4 ? "有声书" : "书籍");
    }

    String authorName(Map<String, Object> r) {
        Map<String, Object> a = find(authors, l(r.get("author_id")));
        return a == null ? "" : s(a.get("name"));
    }

    /** The limited offer running for a resource: [act_id, type, amount], or null. */
    Map<String, Object> offer(long type, long id) {
        long now = now();
        for (Map<String, Object> a : maps(seed.get("offers"))) {
            if (l(a.get("begin_time")) > now || l(a.get("end_time")) < now) continue;
            for (Object it : (List<?>) a.get("items")) {
                List<?> i = (List<?>) it;
                if (l(i.get(0)) == id && l(i.get(1)) == type) return o("act_id", a.get("act_id"), "type", a.get("type"),
                        "amount", d(i.get(2)), "end_time", a.get("end_time"));
            }
        }
        return null;
    }

    double price(long type, long id) {
        Map<String, Object> off = offer(type, id);
        return off != null ? d(off.get("amount")) : d(res(type, id).get("price"));
    }

    boolean bought(Map<String, Object> u, long type, long id) {
        return u != null && owned.contains(id(u) + ":" + type + ":" + id);
    }

    boolean canRead(Map<String, Object> u, long type, long id) {
        Map<String, Object> r = res(type, id);
        return price(type, id) == 0 || bought(u, type, id) || (l(r.get("is_vip")) == 1 && vip(u));
    }

    boolean onShelf(Map<String, Object> u, long type, long id) {
        for (Map<String, Object> s : shelf)
            if (l(s.get("member_id")) == id(u) && l(s.get("resource_id")) == id && l(s.get("resource_type")) == type)
                return true;
        return false;
    }

    /** Chapters of a resource, flattened (children after their parent). */
    List<Map<String, Object>> chapters(long type, long id) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : maps(res(type, id).get("chapters"))) {
            out.add(c);
            out.addAll(maps(c.get(type == 4 ? "son" : "child")));
        }
        return out;
    }

    /** The resource that holds a chapter id: [type, id], or null. */
    long[] chapterOwner(long chapter) {
        for (long type : new long[]{1, 4})
            for (Map<String, Object> r : type == 4 ? sounds : books)
                for (Map<String, Object> c : chapters(type, l(r.get("id"))))
                    if (l(c.get("id")) == chapter) return new long[]{type, l(r.get("id"))};
        return null;
    }

    int boughtChapters(Map<String, Object> u, long type, long id) {
        int n = 0;
        for (Map<String, Object> c : chapters(type, id))
            if (u != null && owned.contains(id(u) + ":" + type + ":" + id + ":" + l(c.get("id")))) n++;
        return n;
    }

    boolean chapterOpen(Map<String, Object> u, long type, long id, Map<String, Object> c, int index) {
        return canRead(u, type, id) || index < l(res(type, id).get("read_probation"))
                || (u != null && owned.contains(id(u) + ":" + type + ":" + id + ":" + l(c.get("id"))));
    }

    /**
     * A resource shaped as the superset of the app's book/audio item beans (BookListItemBean,
     * HomeLikeBean, BookPageFragmentListBean, VipPageBean, SearchResultBean.ListBean, ...).
     */
    Map<String, Object> item(long type, long id, Map<String, Object> u) {
        Map<String, Object> r = res(type, id);
        String pic = s(r.get("cover_src"));
        String text = s(r.get(type == 4 ? "desc" : "abstracts"));
        double src = d(r.get("price")), amount = price(type, id);
        Map<String, Object> off = offer(type, id);
        boolean can = canRead(u, type, id), isVip = l(r.get("is_vip")) == 1, buy = bought(u, type, id);
        Map<String, Object> cat = category(l(r.get("category_id")));
        long dur = 0;
        for (Map<String, Object> c : maps(r.get("chapters"))) dur += l(c.get("duration"));
        int shelfCount = 0;
        for (Map<String, Object> s : shelf)
            if (l(s.get("resource_id")) == id && l(s.get("resource_type")) == type) shelfCount++;
        return o("id", id, "book_id", id, "resource_id", id, "model_id", id, "resource_type", type, "model_type", type,
                "type", 1, "title", r.get("title"), "name", r.get("title"), "title_en", s(r.get("title_en")), "subtitle", "",
                "author", authorName(r), "author_id", l(r.get("author_id")), "cover_src", pic, "pic", pic, "thumb", pic,
                "pic_source", pic, "uploadImgId_url", pic, "abstracts", text, "desc", text, "introduction", text,
                "summary", text, "isbn", s(r.get("isbn")), "publisher", s(r.get("publisher")),
                "publish_date", date(s(r.get("publish_date"))), "price", money(src), "src_amount", money(src),
                "amount", money(amount), "discount", src == 0 ? 0 : money(Math.round(amount * 100 / src) / 10.0),
                "sell_activity_type", off == null ? 0 : l(off.get("type")),
                "category", cat == null ? "" : cat.get("name"), "keywords", s(r.get("keywords")),
                "search_keywords", s(r.get("keywords")), "create_time", l(r.get("create_time")),
                "publish_time", l(r.get("create_time")), "update_time", l(r.get("create_time")), "score", s(r.get("score")),
                "num", l(r.get("sold")), "collection_num", shelfCount, "words_number", l(r.get("words_number")),
                "read_probation", l(r.get("read_probation")), "is_auth", can ? 1 : 0, "can_read", can,
                "is_vip_resource", isVip, "resourceisvip", isVip, "memberisvip", vip(u), "bookisbuy", buy ? 1 : 0,
                "order_status", buy ? 1 : 0, "payCatalog", boughtChapters(u, type, id), "status", 1, "owner_id", 0,
                "duration", dur, "is_in_bookshelf", onShelf(u, type, id),
                "money", o("src_amount", money(src), "amount", money(amount), "discount", src == 0 ? 0 : amount / src,
                        "activityId", off == null ? 0 : l(off.get("act_id")), "activityDataId", 0,
                        "type", off == null ? 0 : l(off.get("type"))));
    }

    List<Map<String, Object>> items(long type, List<Map<String, Object>> table, Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table) out.add(item(type, l(r.get("id")), u));
        return out;
    }

    /** All e-books then audio books, as items. */
    List<Map<String, Object>> allItems(Map<String, Object> u) {
        List<Map<String, Object>> out = items(1, books, u);
        out.addAll(items(4, sounds, u));
        return out;
    }

    Map<String, Object> category(long id) {
        for (Map<String, Object> c : maps(seed.get("categories"))) {
            if (l(c.get("id")) == id) return c;
            for (Map<String, Object> s : maps(c.get("second"))) if (l(s.get("id")) == id) return s;
        }
        return null;
    }

    Map<String, Object> share(long type, long id, String title, String desc) {
        return o("title", title, "img", "", "desc", desc, "link", base + "share/" + type + "/" + id,
                "resource_id", id, "resource_type", type);
    }

    /** A RouteHomeInfoBean (param as a list of key/val/value). */
    static Map<String, Object> route(String rule, Object id) {
        List<Object> param = new ArrayList<>();
        param.add(o("key", "id", "val", String.valueOf(id), "value", String.valueOf(id)));
        return o("rule", rule, "type", "route", "param", param);
    }

    /** A RouteInfoBean (param as an object with id). */
    static Map<String, Object> routeInfo(String rule, long id) {
        return o("rule", rule, "type", "route", "param", o("id", String.valueOf(id)));
    }

    static String detailRule(long type) {
        return type == 4 ? "sounds/detail" : "book/detail";
    }

    // ---- counts ----

    boolean liked(String kind, long id, Map<String, Object> u) {
        return u != null && likes.contains(kind + ":" + id + ":" + id(u));
    }

    int likeCount(String kind, long id) {
        int n = 0;
        String p = kind + ":" + id + ":";
        for (String k : likes) if (k.startsWith(p)) n++;
        return n;
    }

    /** Toggles a like; returns true when it is now on. */
    boolean toggleLike(String kind, long id, Map<String, Object> u) {
        String k = kind + ":" + id + ":" + id(u);
        if (likes.remove(k)) return false;
        likes.add(k);
        return true;
    }

    List<Map<String, Object>> commentsOf(String kind, long target, long type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : comments)
            if (s(c.get("kind")).equals(kind) && l(c.get("resource_id")) == target
                    && (type < 0 || l(c.get("resource_type")) == type)) out.add(c);
        return newestFirst(out, "create_time");
    }

    int countWhere(List<Map<String, Object>> t, String key, long v) {
        int n = 0;
        for (Map<String, Object> m : t) if (l(m.get(key)) == v) n++;
        return n;
    }
}
