package stubs.appserver;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.appserver.AppApiServer.Fail;
import stubs.appserver.AppApiServer.H;
import stubs.appserver.AppApiServer.Req;

import static stubs.appserver.AppApiServer.o;
import static stubs.appserver.AppApiServer.page;
import static stubs.appserver.Data.d;
import static stubs.appserver.Data.find;
import static stubs.appserver.Data.id;
import static stubs.appserver.Data.l;
import static stubs.appserver.Data.maps;
import static stubs.appserver.Data.money;
import static stubs.appserver.Data.need;
import static stubs.appserver.Data.newestFirst;
import static stubs.appserver.Data.now;
import static stubs.appserver.Data.route;
import static stubs.appserver.Data.routeInfo;
import static stubs.appserver.Data.s;

/**
 * The route table of the stand-in for the app's API server (see AppApiServer): "METHOD path" to a
 * handler, one per endpoint of the app's ApiServer interface, shaped as the app's beans read them.
 */
final class Routes {
    private final Data d;
    private final Map<String, H> m;

    private Routes(AppApiServer s) {
        d = s.data;
        m = s.routes;
        account();
        home();
        books();
        reading();
        audio();
        orders();
        social();
        messages();
        mine();
    }

    static void register(AppApiServer s) {
        new Routes(s);
    }

    private void add(String methods, String path, H h) {
        for (String x : methods.split(",")) m.put(x + " " + path, h);
    }

    private String text(String key) {
        return s(((Map<?, ?>) d.seed.get("texts")).get(key));
    }

    private static List<Map<String, Object>> filter(List<Map<String, Object>> t, String key, long v) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : t) if (l(x.get(key)) == v) out.add(x);
        return out;
    }

    // ---------------------------------------------------------------- account

    private static String password(Req r) {
        String pw = r.s("password");
        if (pw.length() < 6) throw new Fail(2105, "密码至少6位");
        if (!pw.equals(r.s("confirm_password")))
            throw new Fail(2104, "两次输入的密码不一致");
        return pw;
    }

    private static String mobile(String v) {
        if (!v.matches("1\\d{10}")) throw new Fail(2201, "手机号格式不正确");
        return v;
    }

    private Map<String, Object> newUser(String mobile, String password, String name, String picture) {
        Map<String, Object> u = o("id", d.next(), "mobile", mobile, "password", password,
                "name", name.isEmpty() ? "书友" + mobile.substring(7) : name, "picture", picture, "sex", 0,
                "birthday", "", "introduce", "", "email", "", "is_author", 0, "tags", new ArrayList<>(),
                "create_time", now());
        d.users.add(u);
        return u;
    }

    private static String oauthKind(String type) {
        return type.startsWith("qq") ? "qq" : type.startsWith("wx") || type.contains("wei") ? "wx" : "wb";
    }

    private Map<String, Object> info(Map<String, Object> u) {
        long id = id(u);
        List<Object> tags = new ArrayList<>();
        for (Object t : (List<?>) u.get("tags")) {
            Map<String, Object> tag = find(maps(d.seed.get("tags")), l(t));
            if (tag != null) tags.add(tag);
        }
        Map<String, Object> out = d.mem(id, u);
        boolean qq = false, wx = false, wb = false;
        for (Map.Entry<String, Long> e : d.oauth.entrySet()) {
            if (e.getValue() != id) continue;
            qq |= e.getKey().startsWith("qq:");
            wx |= e.getKey().startsWith("wx:");
            wb |= e.getKey().startsWith("wb:");
        }
        out.putAll(o("memberId", id, "qq_oauth", qq, "wx_oauth", wx, "wb_oauth", wb,
                "sum", s(money(d(u.get("money")))), "gold", s(money(d(u.get("gold")))),
                "notice_config", l(u.get("notice_config")), "mobile", s(u.get("mobile")), "email", s(u.get("email")),
                "last_login_time", s(u.get("last_login_time")), "ssapid", String.valueOf(id),
                "is_reset_pwd", s(u.get("password")).isEmpty(), "tag", tags,
                "is_sign", l(u.get("sign_day")) == now() / 86400,
                "fans_count", follows(id, false).size(), "be_attention_count", follows(id, true).size()));
        return out;
    }

    /** Points (积分) are the user's gold: earning or spending them is kept as a score entry. */
    private void score(Map<String, Object> u, double score, String desc) {
        u.put("gold", d(u.get("gold")) + score);
        d.scores.add(o("member_id", id(u), "order_time", now(), "desc", desc, "score", (score > 0 ? "+" : "") + money(score),
                "isScore", score > 0));
    }

    private Map<String, Object> tagList(Map<String, Object> u) {
        List<Object> out = new ArrayList<>();
        List<?> mine = u == null ? new ArrayList<>() : (List<?>) u.get("tags");
        for (Map<String, Object> t : maps(d.seed.get("tags"))) {
            boolean on = false;
            for (Object x : mine) on |= l(x) == l(t.get("id"));
            out.add(o("id", t.get("id"), "name", t.get("name"), "is_checked", on ? 1 : 0));
        }
        return o("data", out);
    }

    private void account() {
        add("GET", "v1/sendCode/send", r -> {
            d.smsCodes.put(mobile(r.s("mobile")), AppApiServer.random(6));
            d.smsSent++;
            return o("code", "");
        });
        add("GET", "v1/sms/threshold", r -> o("status", d.smsSent >= 5 ? 1 : 0));
        add("GET", "v1/login/getCodeStatus", r -> o("status", o("status",
                d.loginFails.getOrDefault(r.s("account"), 0) >= 3 ? 1 : 0, "code_url", d.base + "api/member/getVerifyImg")));
        add("POST", "v1/member/login", r -> {
            String acc = r.s("account", "mobile");
            Map<String, Object> u = d.userByMobile(acc);
            if (u == null) throw new Fail(2101, "账号不存在");
            int fails = d.loginFails.getOrDefault(acc, 0);
            if (fails >= 3 && r.s("code").isEmpty()) throw new Fail(2204, "请输入图形验证码");
            if (!s(u.get("password")).equals(r.s("password"))) {
                d.loginFails.put(acc, fails + 1);
                throw new Fail(2102, "密码错误");
            }
            d.loginFails.remove(acc);
            u.put("last_login_time", String.valueOf(now()));
            return d.login(id(u));
        });
        add("POST", "v1/member/registered", r -> {
            String mobile = mobile(r.s("mobile"));
            if (d.userByMobile(mobile) != null) throw new Fail(3010, "该手机号已注册");
            d.checkCode(mobile, r.s("sms_code", "code"));
            return d.login(id(newUser(mobile, password(r), "", "")));
        });
        add("PUT", "v1/member/password", r -> {
            Map<String, Object> me = d.opt(r);
            String mobile = r.s("mobile").isEmpty() && me != null ? s(me.get("mobile")) : r.s("mobile");
            Map<String, Object> u = d.userByMobile(mobile);
            if (u == null) throw new Fail(2101, "账号不存在");
            d.checkCode(mobile, r.s("sms_code", "code"));
            u.put("password", password(r));
            return o();
        });
        add("POST", "v1/member/changeMobile", r -> {
            Map<String, Object> u = d.me(r);
            String nm = mobile(r.s("new_mobile"));
            if (d.userByMobile(nm) != null) throw new Fail(3010, "该手机号已注册");
            d.checkCode(s(u.get("mobile")), r.s("old_sms_code"));
            d.checkCode(nm, r.s("new_sms_code"));
            u.put("mobile", nm);
            return o();
        });
        add("GET", "v1/member/reauth", r -> d.login(id(d.me(r))));
        add("POST", "v1/oauth/login", r -> {
            String uid = r.s("uid", "unionid", "openid");
            if (r.s("type").isEmpty() || uid.isEmpty()) throw new Fail(2301, "授权信息不完整");
            String key = oauthKind(r.s("type")) + ":" + uid;
            Map<String, Object> me = d.opt(r);
            Long bound = d.oauth.get(key);
            if (me != null) {
                if (bound != null && bound != id(me)) throw new Fail(2302, "该账号已绑定其他用户");
                d.oauth.put(key, id(me));
                return o("status", 0, "key", "", "token", "", "member_id", id(me));
            }
            if (bound != null) return o("status", 0, "key", "", "token", d.issue(bound), "member_id", bound);
            String k = AppApiServer.random(16);
            d.oauthKeys.put(k, o("key", key, "name", r.s("nickname"), "picture", r.s("headimgurl", "iconurl")));
            return o("status", 1, "key", k, "token", "", "member_id", 0);
        });
        add("GET", "v1/oauth/bindMobile", r -> {
            Map<String, Object> k = d.oauthKeys.get(r.s("key"));
            if (k == null) throw new Fail(2303, "授权已失效，请重新登录");
            String mobile = mobile(r.s("mobile"));
            d.checkCode(mobile, r.s("code", "sms_code"));
            Map<String, Object> u = d.userByMobile(mobile);
            if (u == null) u = newUser(mobile, password(r), s(k.get("name")), s(k.get("picture")));
            d.oauth.put(s(k.get("key")), id(u));
            d.oauthKeys.remove(r.s("key"));
            return o("status", 0, "key", "", "token", d.issue(id(u)), "member_id", id(u));
        });
        add("DELETE", "v1/oauth/unbind", r -> {
            long me = id(d.me(r));
            String kind = oauthKind(r.s("type"));
            if (!d.oauth.entrySet().removeIf(e -> e.getKey().startsWith(kind + ":") && e.getValue() == me))
                throw new Fail(2304, "未绑定该账号");
            return o();
        });
        add("GET", "v1/member/info", r -> info(d.me(r)));
        add("PUT", "v1/member/info", r -> {
            Map<String, Object> u = d.me(r);
            if (r.has("nickname")) {
                if (r.s("nickname").trim().isEmpty()) throw new Fail(2106, "昵称不能为空");
                u.put("name", r.s("nickname").trim());
            }
            for (String k : new String[]{"picture", "birthday", "introduce", "email"}) if (r.has(k)) u.put(k, r.s(k));
            if (r.has("sex")) u.put("sex", r.l("sex"));
            return info(u);
        });
        add("GET", "v1/tag/list", r -> tagList(d.opt(r)));
        add("POST", "v1/tag/member", r -> {
            Map<String, Object> u = d.me(r);
            List<Long> ids = new ArrayList<>();
            Object tag = r.json.containsKey("tag") ? r.json.get("tag") : r.s("tag");
            for (Object t : tag instanceof List ? (List<?>) tag : java.util.Arrays.asList(s(tag).split(","))) {
                if (s(t).trim().isEmpty()) continue;
                need(find(maps(d.seed.get("tags")), l(s(t).trim())), "标签");
                ids.add(l(s(t).trim()));
            }
            u.put("tags", ids);
            return tagList(u);
        });
        add("GET", "v1/member/signin", r -> {
            Map<String, Object> u = d.me(r);
            if (l(u.get("sign_day")) == now() / 86400) throw new Fail(5001, "今天已经签到过了");
            u.put("sign_day", now() / 86400);
            score(u, 5, "每日签到");
            return o("score", 5);
        });
        add("GET", "v1/score/list", r -> {
            Map<String, Object> u = d.me(r);
            List<Map<String, Object>> mine = newestFirst(filter(d.scores, "member_id", id(u)), "order_time");
            return o("score_sum", s(money(d(u.get("gold")))), "data", page(mine, r));
        });
        add("GET", "v1/score/info", r -> o("obtain", text("score_obtain"), "rule", text("score_rule")));
        add("GET", "v1/newContent/detail", r -> {
            String t = text(r.s("title"));
            if (t.isEmpty() || r.s("title").isEmpty()) throw new Fail(4004, "内容不存在");
            return t;
        });
        add("GET", "v1/member/usageAgreement", r -> o("agreement", text("usage")));
        add("GET", "v1/version", r -> {
            String asked = r.s("version");
            Map<String, Object> newest = null;
            boolean force = false;
            for (Map<String, Object> v : maps(d.seed.get("versions"))) {
                if (newest == null || l(v.get("version_code")) > l(newest.get("version_code"))) newest = v;
                force |= newer(v, asked) && l(v.get("force_updating")) == 1;
            }
            Map<String, Object> out = new LinkedHashMap<>(need(newest, "版本"));
            out.put("force_updating", force ? 1 : 0);
            out.put("apk_url", d.base + "download/xxbookread-" + newest.get("version") + ".apk");
            return out;
        });
        add("POST", "v1/SaveFile/base64", r -> {
            Map<String, Object> u = d.me(r);
            String b64 = r.s("base64", "picture", "img", "image");
            if (b64.contains(",")) b64 = b64.substring(b64.indexOf(',') + 1);
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(b64);
            } catch (IllegalArgumentException e) {
                throw new Fail(4601, "文件内容无效");
            }
            if (bytes.length == 0) throw new Fail(4601, "文件内容无效");
            String name = "upload/" + id(u) + "-" + d.next() + ".png";
            d.uploads.put(name, bytes);
            List<Object> out = new ArrayList<>();
            out.add(o("image", name, "domain", d.base));
            return out;
        });
        add("GET", "api/Route/demo", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : d.books) out.add(o("name", b.get("title"), "desc", "电子书详情",
                    "route_info", routeInfo("book/detail", l(b.get("id")))));
            for (Map<String, Object> b : d.sounds) out.add(o("name", b.get("title"), "desc", "有声书详情",
                    "route_info", routeInfo("sounds/detail", l(b.get("id")))));
            return out;
        });
    }

    private static boolean newer(Map<String, Object> v, String asked) {
        if (asked.matches("\\d+")) return l(v.get("version_code")) > Long.parseLong(asked);
        String[] a = s(v.get("version")).split("\\."), b = asked.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? l(a[i]) : 0, y = i < b.length ? l(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    // ---------------------------------------------------------------- home, brands, columns, news

    /** The home banners of the data file, or one banner per record of a table opening rule. */
    private List<Object> banners() {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> b : maps(d.seed.get("banners"))) {
            Map<String, Object> it = banner(s(b.get("rule")), l(b.get("id")));
            // A banner to a web page: its rule is the page's address, its type not "route".
            if (b.containsKey("web")) it.put("app_url", o("rule", d.base + b.get("web"), "type", "web", "param", new ArrayList<>()));
            out.add(it);
        }
        return out;
    }

    private List<Object> banners(String rule, List<Map<String, Object>> t) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> b : t) out.add(banner(rule, l(b.get("id"))));
        return out;
    }

    private static Map<String, Object> banner(String rule, long id) {
        return o("item_id", id, "url", "", "pic_url", "", "brand_id", 0, "click_num", 0, "app_url", route(rule, id));
    }

    private Map<String, Object> bl(Map<String, Object> b, Map<String, Object> u) {
        long id = l(b.get("id"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Object it : (List<?>) b.get("items")) {
            List<?> p = (List<?>) it;
            items.add(d.item(l(p.get(1)), l(p.get(0)), u));
        }
        return o("id", id, "title", b.get("list_name"), "list_name", b.get("list_name"), "desc", b.get("list_desc"),
                "list_desc", b.get("list_desc"), "picture", s(b.get("picture")), "uploadImgId_url", s(b.get("picture")),
                "tag", s(b.get("tag")), "read_count", l(b.get("read_count")), "create_time", l(b.get("create_time")),
                "count", items.size(), "book_count", items.size(), "status", 1, "member_info", d.mem(l(b.get("member_id")), u),
                "is_like", d.liked("booklist", id, u), "like_count", d.likeCount("booklist", id),
                "list", items, "book_list", items);
    }

    private List<Object> bls(List<Map<String, Object>> t, Map<String, Object> u) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> b : t) out.add(bl(b, u));
        return out;
    }

    private Map<String, Object> newsItem(Map<String, Object> n) {
        Map<String, Object> col = find(d.columns, l(n.get("column_id")));
        Map<String, Object> cat = null;
        Map<String, Object> brand = find(d.brands, l(n.get("brand_id")));
        if (brand != null) cat = find(maps(brand.get("categories")), l(n.get("category_id")));
        return o("id", n.get("id"), "name", n.get("name"), "summary", n.get("summary"), "uploadImgId_url", "",
                "img_url", "", "release_time", l(n.get("release_time")), "update_time", l(n.get("release_time")),
                "cid", l(n.get("column_id")), "jump_status", l(n.get("jump_status")), "jump_link", d.base + "news/" + n.get("id"),
                "column_info", o("catid", l(n.get("column_id")), "catname", col == null ? "" : col.get("name")),
                "catinfo", o("catid", l(n.get("category_id")), "catname", cat == null ? "" : cat.get("name")));
    }

    private List<Object> newsItems(List<Map<String, Object>> t) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> n : newestFirst(t, "release_time")) out.add(newsItem(n));
        return out;
    }

    private Map<String, Object> brandItem(Map<String, Object> b) {
        return o("id", b.get("id"), "name", b.get("name"), "summary", b.get("summary"), "logo", s(b.get("logo")),
                "banner", s(b.get("banner")), "brand_lexicon_category_id", 0, "list_order", b.get("id"), "status", 1,
                "create_time", 0, "update_time", 0);
    }

    private List<Map<String, Object>> brandBooks(long brand, Map<String, Object> u) {
        return d.items(1, filter(d.books, "brand_id", brand), u);
    }

    private Map<String, Object> column(Map<String, Object> c, Map<String, Object> u) {
        long id = l(c.get("id"));
        long last = 0;
        for (Map<String, Object> n : filter(d.news, "column_id", id)) last = Math.max(last, l(n.get("release_time")));
        return o("id", id, "name", c.get("name"), "desc", c.get("desc"), "logo", s(c.get("logo")), "tags", c.get("tags"),
                "type", 1, "status", 1, "member_id", 0, "create_time", 0, "update_time", last, "list_order", id,
                "bind_category", 0, "last_update_newscontent_time", last, "is_digg", d.liked("column", id, u),
                "digg_num", d.likeCount("column", id));
    }

    /** The articles of the columns, leaving out the events' own articles (column_id 0). */
    private List<Map<String, Object>> columnNews() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : d.news) if (l(x.get("column_id")) != 0) out.add(x);
        return out;
    }

    /** The events, each under the id of its article (news_id): the app opens an event as that article. */
    private List<Map<String, Object>> eventItems() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : maps(d.seed.get("events")))
            out.add(o("id", e.get("news_id"), "name", e.get("name"), "title", e.get("name"), "summary", e.get("summary"),
                    "desc", e.get("summary"), "image", "", "uploadImgId_url", "", "position_time", 0,
                    "spread", o("catinfo", o("id", 1, "name", "活动"),
                            "jump", o("jump_status", 1, "jump_link", d.base + s(e.get("link"))))));
        return out;
    }

    private void home() {
        add("GET", "v1/index/index", r -> {
            Map<String, Object> u = d.opt(r);
            List<Object> cats = new ArrayList<>(), brands = new ArrayList<>(), columns = new ArrayList<>();
            for (Map<String, Object> c : maps(d.seed.get("categories")))
                cats.add(o("id", c.get("id"), "name", c.get("name"), "list_order", c.get("id"), "pid", 0));
            for (Map<String, Object> b : d.brands) brands.add(brandItem(b));
            List<Map<String, Object>> notes = new ArrayList<>();
            for (Map<String, Object> f : newestFirst(d.feeds, "create_time"))
                if ("BookScribing".equals(f.get("model_type"))) notes.add(feed(f, u));
            List<Object> out = new ArrayList<>();
            out.add(o("index_key", "banner", "list", banners()));
            out.add(o("index_key", "category", "list", cats));
            out.add(o("index_key", "brand", "list", brands));
            out.add(o("index_key", "new_book_recommend", "list", newestFirst(d.allItems(u), "create_time")));
            out.add(o("index_key", "recommend_booklist", "list", bls(d.booklists, u)));
            out.add(o("index_key", "activity_recommend", "list", eventItems()));
            List<Object> news = newsItems(columnNews());
            // The home page reads a column item's release_time as text.
            for (Object n : news) ((Map<String, Object>) n).put("release_time", Data.fmt(l(((Map<String, Object>) n).get("release_time"))));
            out.add(o("index_key", "column", "list", news));
            out.add(o("index_key", "teahouse_note", "list", notes));
            return out;
        });
        add("GET", "v1/member/maylike", r -> {
            Map<String, Object> u = d.opt(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> it : newestFirst(d.allItems(u), "num"))
                if (!Boolean.TRUE.equals(it.get("is_in_bookshelf"))) out.add(it);
            return page(out, r);
        });
        add("GET", "v1/book/newbookrecommend", r -> page(newestFirst(d.allItems(d.opt(r)), "create_time"), r));
        add("GET", "v1/event/lists", r -> page(eventItems(), r));
        add("GET", "v1/activity/list", r -> {
            Map<String, Object> u = d.opt(r);
            for (Map<String, Object> a : maps(d.seed.get("offers"))) {
                if (r.has("type") && l(a.get("type")) != r.l("type")) continue;
                long left = Math.max(0, l(a.get("end_time")) - now());
                // timestatus: 0 running, 1 not started yet, -1 over (no countdown)
                int status = l(a.get("begin_time")) > now() ? 1 : left > 0 ? 0 : -1;
                List<Map<String, Object>> list = new ArrayList<>();
                for (Object it : (List<?>) a.get("items")) {
                    List<?> p = (List<?>) it;
                    Map<String, Object> item = d.item(l(p.get(1)), l(p.get(0)), u);
                    item.put("timestatus", status);
                    item.put("timeDifferLong", left);
                    list.add(item);
                }
                return o("act_id", a.get("act_id"), "type", a.get("type"), "name", a.get("name"),
                        "type_title", a.get("type_title"), "begin_time", Data.fmt(l(a.get("begin_time"))),
                        "end_time", Data.fmt(l(a.get("end_time"))), "time", left, "timestatus", status,
                        "timedesc", status == 0 ? "距结束还剩" : status == 1 ? "距开始还剩" : "活动已结束",
                        "list", page(list, r));
            }
            throw new Fail(4004, "活动不存在");
        });
        add("GET", "v1/brand/brandList", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : d.brands) out.add(brandItem(b));
            return page(out, r);
        });
        add("GET", "v1/brand/index", r -> {
            Map<String, Object> b = need(find(d.brands, r.l("brand_id")), "品牌");
            long id = l(b.get("id"));
            List<Object> cats = new ArrayList<>();
            for (Map<String, Object> c : maps(b.get("categories")))
                cats.add(o("id", c.get("id"), "name", c.get("name"), "desc", "", "uploadImgId_url", "", "name_en", ""));
            List<Map<String, Object>> products = brandBooks(id, d.opt(r));
            return o("page_title", b.get("name"), "share_info", d.share(0, id, s(b.get("name")), s(b.get("summary"))),
                    "banner", banners("book/detail", filter(d.books, "brand_id", id)), "product_position", products, "product_list", products,
                    "news_category", cats, "news_position", newsItems(filter(d.news, "brand_id", id)));
        });
        add("GET", "v1/brand/newscategory/list", r -> {
            List<Object> cats = new ArrayList<>();
            for (Map<String, Object> c : maps(need(find(d.brands, r.l("brand_id")), "品牌").get("categories")))
                cats.add(o("id", c.get("id"), "name", c.get("name"), "desc", "", "uploadImgId_url", "", "name_en", ""));
            return cats;
        });
        add("GET", "v1/brand/newscontent/list", r -> {
            List<Map<String, Object>> t = filter(d.news, "brand_id", r.l("brand_id"));
            if (r.l("category_id") > 0) t = filter(t, "category_id", r.l("category_id"));
            return page(newsItems(t), r);
        });
        add("GET", "v1/brand/productlist", r -> page(brandBooks(r.l("brand_id"), d.opt(r)), r));
        add("GET", "v1/column/index", r -> {
            Map<String, Object> u = d.opt(r);
            List<Object> cols = new ArrayList<>();
            for (Map<String, Object> c : d.columns) cols.add(column(c, u));
            return o("banner", banners("column/detail", d.columns), "column_list", cols, "news_list", newsItems(columnNews()));
        });
        add("GET", "v1/column/getNewsContentList", r -> page(newsItems(columnNews()), r));
        add("GET", "v1/column/getColumnNewsContentList", r -> page(newsItems(filter(d.news, "column_id", r.l("column_id"))), r));
        add("GET", "v1/column/detail", r -> {
            Map<String, Object> c = need(find(d.columns, r.l("column_id")), "专栏");
            return o("column_info", column(c, d.opt(r)), "share_info",
                    d.share(0, l(c.get("id")), s(c.get("name")), s(c.get("desc"))),
                    "news_list", newsItems(filter(d.news, "column_id", l(c.get("id")))));
        });
        add("GET", "v1/column/diggcolumn", r -> {
            Map<String, Object> u = d.me(r);
            long id = l(need(find(d.columns, r.l("column_id")), "专栏").get("id"));
            boolean on = d.toggleLike("column", id, u);
            return o("is_digg", on ? 1 : 0, "digg_count", d.likeCount("column", id));
        });
        add("GET", "v1/news/detail", r -> {
            Map<String, Object> u = d.opt(r);
            Map<String, Object> n = need(find(d.news, r.l("content_id")), "资讯");
            long id = l(n.get("id"));
            n.put("clicks", l(n.get("clicks")) + 1);
            List<Map<String, Object>> cs = d.commentsOf("news", id, -1);
            List<Object> comments = new ArrayList<>(), relate = new ArrayList<>();
            for (Map<String, Object> c : cs.subList(0, Math.min(3, cs.size()))) comments.add(comment(c, u));
            for (Map<String, Object> b : filter(d.books, "brand_id", l(n.get("brand_id")))) {
                Map<String, Object> it = d.item(1, l(b.get("id")), u);
                relate.add(o("id", b.get("id"), "content_id", id, "model_id", b.get("id"), "model_type", "1",
                        "create_time", it.get("create_time"), "score", it.get("score"), "list_order", 0, "info", it));
            }
            return o("content_info", o("id", id, "nid", id, "name", n.get("name"), "summary", n.get("summary"),
                    "author", n.get("author"), "source", n.get("source"), "keywords", "", "uploadImgId_url", "",
                    "text_content", n.get("text_content"), "release_time", n.get("release_time"),
                    "click_volume", l(n.get("clicks")), "comment_count", cs.size()),
                    "comment_List", comments, "relate_list", relate,
                    "share_info", d.share(0, id, s(n.get("name")), s(n.get("summary"))));
        });
    }

    // ---------------------------------------------------------------- comments

    private Map<String, Object> comment(Map<String, Object> c, Map<String, Object> u) {
        long id = l(c.get("id")), author = l(c.get("member_id"));
        Map<String, Object> who = d.mem(author, u);
        who.put("is_digg", d.liked("comment", id, u) ? 1 : 0);
        who.put("memberId", author);
        List<Object> replies = new ArrayList<>();
        for (Map<String, Object> x : d.comments)
            if (l(x.get("to_comment_id")) == id) {
                Map<String, Object> rep = comment(x, u);
                rep.put("userName", d.mem(l(x.get("member_id")), u).get("name"));
                replies.add(rep);
            }
        Map<String, Object> out = o("id", id, "memberId", author, "member_id", who, "content", c.get("content"),
                "create_time", l(c.get("create_time")), "update_time", l(c.get("create_time")), "status", 1,
                "score", l(c.get("score")), "resource_id", l(c.get("resource_id")), "resource_type", l(c.get("resource_type")),
                "feed_id", l(c.get("feed_id")), "to_comment_id", l(c.get("to_comment_id")),
                "is_digg", d.liked("comment", id, u) ? 1 : 0, "digg_count", d.likeCount("comment", id),
                "is_attention", who.get("is_attention"), "commentlist", replies);
        // a reply keeps the member it answered, also once that comment is deleted
        if (l(c.get("to_comment_id")) > 0) out.put("to_member_id", d.mem(l(c.get("to_member_id")), u));
        if ("rsc".equals(c.get("kind")) && l(c.get("resource_type")) > 0)
            out.put("resource", d.item(l(c.get("resource_type")), l(c.get("resource_id")), u));
        return out;
    }

    private List<Object> comments(List<Map<String, Object>> cs, Map<String, Object> u, Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : page(cs, r)) out.add(comment(c, u));
        return out;
    }

    private static List<Map<String, Object>> topLevel(List<Map<String, Object>> cs) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : cs) if (l(c.get("to_comment_id")) == 0) out.add(c);
        return out;
    }

    /** Stores a comment (kind rsc/news/feed/read on target) and tells the one replied to. */
    private Map<String, Object> addComment(Req r, String kind, long target, long type, long to) {
        Map<String, Object> u = d.me(r);
        String content = r.s("content").trim();
        if (content.isEmpty()) throw new Fail(4701, "评论内容不能为空");
        Map<String, Object> reply = to > 0 ? need(find(d.comments, to), "评论") : null;
        Map<String, Object> c = o("id", d.next(), "kind", kind, "resource_id", target, "resource_type", type,
                "member_id", id(u), "content", content, "score", r.l("score"), "to_comment_id", to,
                "to_member_id", reply == null ? 0 : l(reply.get("member_id")),
                "feed_id", r.l("feed_id"), "create_time", now());
        d.comments.add(c);
        score(u, 2, "发表评论");
        if (reply != null && l(reply.get("member_id")) != id(u))
            d.notice(l(reply.get("member_id")), 4, u.get("name") + " 回复了你：" + content, id(u),
                    (String) d.commentPlace(c)[0], d.commentPlace(c)[1], l(c.get("id")));
        return c;
    }

    private void deleteComment(Req r, String key) {
        Map<String, Object> u = d.me(r);
        Map<String, Object> c = need(find(d.comments, r.l(key)), "评论");
        if (l(c.get("member_id")) != id(u)) throw new Fail(4003, "只能删除自己的评论");
        d.comments.removeIf(x -> x == c || l(x.get("to_comment_id")) == l(c.get("id")));
    }

    // ---------------------------------------------------------------- books

    private List<Object> authors(Map<String, Object> res, Map<String, Object> u) {
        List<Object> out = new ArrayList<>();
        Map<String, Object> a = find(d.authors, l(res.get("author_id")));
        if (a != null) out.add(author(a, u));
        return out;
    }

    private Map<String, Object> author(Map<String, Object> a, Map<String, Object> u) {
        long member = l(a.get("member_id"));
        return o("id", a.get("id"), "author_id", a.get("id"), "member_id", member, "memberId", member,
                "ssap_id", String.valueOf(a.get("id")), "name", a.get("name"), "company", a.get("company"),
                "domain", a.get("domain"), "picture", s(a.get("picture")), "desc", a.get("desc"),
                "abstracts", a.get("desc"), "background", s(a.get("background")), "is_vip", 0, "status", 1,
                "is_attention", member > 0 && d.follows.contains(id(u) + ":" + member) ? 1 : 0);
    }

    /** Citations of a book in three styles (the book's "references"). */
    private List<Object> citations(Map<String, Object> b) {
        String a = d.authorName(b), t = s(b.get("title")), p = s(b.get("publisher")), y = s(b.get("publish_date"));
        String year = y.length() >= 4 ? y.substring(0, 4) : y;
        List<Object> out = new ArrayList<>();
        out.add(o("title", "GB/T 7714", "info", a + ". " + t + "[M]. " + p + ", " + year + "."));
        out.add(o("title", "MLA", "info", a + ". " + t + ". " + p + ", " + year + "."));
        out.add(o("title", "APA", "info", a + " (" + year + "). " + t + ". " + p + "."));
        return out;
    }

    private List<Object> catalog(long type, long id, Map<String, Object> u, List<Map<String, Object>> cs, int[] index) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : cs) {
            boolean open = d.chapterOpen(u, type, id, c, index[0]++);
            out.add(o("id", c.get("id"), "title", c.get("title"), "type", 1, "isCatalogBuy", open ? 1 : 0,
                    "readProbation", open ? 1 : 0, "isCanCatalogBuy", 1, "index", 0,
                    "price", money(Math.ceil(d.price(type, id) / Math.max(1, d.chapters(type, id).size()))),
                    "child", catalog(type, id, u, maps(c.get("child")), index)));
        }
        return out;
    }

    private List<Object> boughtChapterIds(Map<String, Object> u, long type, long id) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : d.chapters(type, id))
            if (u != null && d.owned.contains(id(u) + ":" + type + ":" + id + ":" + l(c.get("id")))) out.add(l(c.get("id")));
        return out;
    }

    private void browse(Map<String, Object> u, long type, long id) {
        if (u == null) return;
        d.history.removeIf(h -> "browse".equals(h.get("kind")) && l(h.get("member_id")) == id(u)
                && l(h.get("resource_id")) == id && l(h.get("resource_type")) == type);
        d.history.add(o("kind", "browse", "member_id", id(u), "resource_id", id, "resource_type", type, "update_time", now()));
    }

    /** The reading info of an e-book (BookInfoBean / BookMemuBean). */
    private Map<String, Object> bookInfo(long id, Map<String, Object> u) {
        Map<String, Object> b = d.res(1, id);
        Map<String, Object> out = d.item(1, id, u);
        Map<String, Object> step = u == null ? null : d.steps.get(id(u) + ":1:" + id);
        boolean quoted = false;
        for (Map<String, Object> q : d.quotes)
            quoted |= l(q.get("member_id")) == id(u) && l(q.get("resource_id")) == id && l(q.get("resource_type")) == 1;
        out.putAll(o("domain", "", "read_auth", o("is_auth", d.canRead(u, 1, id) ? 1 : 0, "catalog", boughtChapterIds(u, 1, id)),
                "catalog_buy", 1, "comment_num", d.commentsOf("rsc", id, 1).size(), "collect_num", out.get("collection_num"),
                "read_step", step == null ? o("article_id", 0, "start_part", "", "start_word", "0") : step,
                "book_quote", o("quote", quoted ? 1 : 0, "type", 1), "share_info", d.share(1, id, s(b.get("title")), s(b.get("abstracts"))),
                "share_info_qrcode", d.base + "share/1/" + id, "catalog_list", catalog(1, id, u, maps(b.get("chapters")), new int[]{0})));
        return out;
    }

    private List<Map<String, Object>> search(String kw, long type, Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> it : d.allItems(u)) {
            if (type > 0 && l(it.get("resource_type")) != type) continue;
            String hay = s(it.get("title")) + " " + s(it.get("author")) + " " + s(it.get("keywords")) + " " + s(it.get("abstracts"));
            if (!kw.isEmpty() && hay.toLowerCase().contains(kw.toLowerCase())) out.add(it);
        }
        return out;
    }

    private void books() {
        add("GET", "v1/book/index", r -> {
            Map<String, Object> u = d.opt(r);
            List<Object> cats = new ArrayList<>();
            for (Map<String, Object> c : maps(d.seed.get("categories")))
                cats.add(o("id", c.get("id"), "name", c.get("name"), "type", 1));
            List<Map<String, Object>> all = d.items(1, d.books, u);
            return o("category", cats, "banner", banners("book/detail", d.books), "maylike_list", all, "sell_top", newestFirst(all, "num"),
                    "hot_top", newestFirst(all, "collection_num"), "booklist", bls(d.booklists, u));
        });
        add("GET", "v1/book/list", r -> {
            List<Map<String, Object>> t = d.books;
            if (r.l("category_id") > 0) t = inCategory(t, r.l("category_id"));
            return page(newestFirst(d.items(1, t, d.opt(r)), "create_time"), r);
        });
        add("GET", "v1/category/nav", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : maps(d.seed.get("categories"))) {
                List<Object> second = new ArrayList<>();
                for (Map<String, Object> s : maps(c.get("second")))
                    second.add(o("id", s.get("id"), "pid", c.get("id"), "name", s.get("name"), "list_order", s.get("id")));
                out.add(o("id", c.get("id"), "first", c.get("name"), "second", second));
            }
            return out;
        });
        add("GET", "v1/category/list", r -> {
            long type = r.l("resource_type") == 4 ? 4 : 1;
            List<Map<String, Object>> t = inCategory(type == 4 ? d.sounds : d.books, r.l("category_id"));
            return o("total", t.size(), "list", page(d.items(type, t, d.opt(r)), r));
        });
        add("GET", "v1/book/top", r -> {
            List<Map<String, Object>> all = d.items(1, d.books, d.opt(r));
            // The charts show hot_top under 畅销榜 and sell_top under 热读榜.
            return o("hot_top", newestFirst(all, "num"), "sell_top", newestFirst(all, "collection_num"));
        });
        add("GET", "v1/book/detail", r -> {
            Map<String, Object> u = d.opt(r);
            long id = l(r.s("id", "resource_id"));
            Map<String, Object> b = d.res(1, id);
            Map<String, Object> book = bookInfo(id, u);
            book.putAll(o("book_score", d(b.get("score")), "total_read_num", l(b.get("sold")),
                    "book_is_buy", d.price(1, id) == 0 || d.bought(u, 1, id), "book_is_vip", l(b.get("is_vip")) == 1));
            List<Object> relate = new ArrayList<>();
            for (Map<String, Object> o2 : d.books)
                if (l(o2.get("id")) != id) relate.add(d.item(1, l(o2.get("id")), u));
            Map<String, Object> sound = null;
            for (Map<String, Object> s : d.sounds) if (l(s.get("book_id")) == id) sound = d.item(4, l(s.get("id")), u);
            browse(u, 1, id);
            return o("book", book, "author", authors(b, u), "reference", citations(b), "relate", relate, "sounds", sound,
                    "share_info", book.get("share_info"), "resource_comment_count", d.commentsOf("rsc", id, 1).size());
        });
        add("GET", "v1/book/reference", r -> {
            Map<String, Object> b = d.res(1, r.l("book_id", "id", "resource_id"));
            return o("book", d.item(1, l(b.get("id")), d.opt(r)), "list", citations(b));
        });
        add("GET", "v1/search/s", r -> {
            Map<String, Object> u = d.opt(r);
            String kw = r.s("keywords", "keyword").trim();
            if (u != null && !kw.isEmpty() && r.l("page") <= 1) {
                d.searches.removeIf(x -> l(x.get("member_id")) == id(u) && kw.equals(x.get("content")));
                d.searches.add(o("id", String.valueOf(d.next()), "member_id", id(u), "content", kw, "time", now()));
            }
            List<Map<String, Object>> hits = search(kw, r.l("resource_type"), u);
            return o("total", hits.size(), "keywords", o("cut", kw, "words", kw), "list", page(hits, r));
        });
        add("GET", "v1/search/h", r -> {
            Map<String, Object> u = d.opt(r);
            List<Object> hot = new ArrayList<>(), history = new ArrayList<>();
            int i = 0;
            for (Object h : (List<?>) d.seed.get("hot")) hot.add(o("id", String.valueOf(++i), "content", h));
            for (Map<String, Object> x : newestFirst(filter(d.searches, "member_id", id(u)), "time"))
                history.add(o("id", x.get("id"), "content", x.get("content")));
            return o("hot", hot, "history", u == null ? new ArrayList<>() : history);
        });
        add("DELETE", "v1/search/clearhs", r -> {
            long me = id(d.me(r));
            d.searches.removeIf(x -> l(x.get("member_id")) == me);
            return o();
        });
        add("DELETE", "v1/search/rmhs", r -> {
            long me = id(d.me(r));
            if (!d.searches.removeIf(x -> l(x.get("member_id")) == me && r.s("historyId").equals(x.get("id"))))
                throw new Fail(4004, "记录不存在");
            return o();
        });
        add("GET", "v1/bookShelf/getBookList", r -> {
            Map<String, Object> u = d.me(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : newestFirst(filter(d.shelf, "member_id", id(u)), "create_time")) {
                Map<String, Object> it = d.item(l(s.get("resource_type")), l(s.get("resource_id")), u);
                if (r.has("order_status") && l(it.get("bookisbuy")) != r.l("order_status")) continue;
                out.add(it);
            }
            return page(out, r);
        });
        add("POST", "v1/bookShelf/add", r -> {
            Map<String, Object> u = d.me(r);
            long type = Math.max(1, r.l("resource_type")), id = r.l("resource_id", "id");
            d.res(type, id);
            if (d.onShelf(u, type, id)) throw new Fail(4201, "已在书架中");
            d.shelf.add(o("member_id", id(u), "resource_id", id, "resource_type", type, "create_time", now()));
            return o("is_in_bookshelf", true);
        });
        add("POST", "v1/bookShelf/delete", r -> {
            Map<String, Object> u = d.me(r);
            long type = Math.max(1, r.l("resource_type"));
            boolean any = false;
            for (String one : r.s("resource_id", "id", "ids").split(",")) {
                long id = l(one.trim());
                any |= d.shelf.removeIf(s -> l(s.get("member_id")) == id(u) && l(s.get("resource_id")) == id
                        && l(s.get("resource_type")) == type);
            }
            if (!any) throw new Fail(4202, "不在书架中");
            return o("is_in_bookshelf", false);
        });
        add("GET", "v1/comment/rsclist", r -> {
            long type = Math.max(1, r.l("resource_type"));
            return comments(topLevel(d.commentsOf("rsc", r.l("resource_id", "id"), type)), d.opt(r), r);
        });
        add("GET", "v1/comment/rscmlist", r -> {
            Map<String, Object> u = d.me(r);
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> c : d.comments)
                if ("rsc".equals(c.get("kind")) && l(c.get("member_id")) == id(u)) mine.add(c);
            return comments(newestFirst(mine, "create_time"), u, r);
        });
        add("POST", "v1/comment/rscadd", r -> {
            long type = Math.max(1, r.l("resource_type", "bookType")), id = r.l("resource_id", "id");
            Map<String, Object> res = d.res(type, id);
            if (r.l("comment_id") > 0) {
                // my reviews' edit sends the review's own id: its text is replaced
                Map<String, Object> mine = need(find(d.comments, r.l("comment_id")), "评论");
                if (l(mine.get("member_id")) != id(d.me(r))) throw new Fail(4003, "只能修改自己的评论");
                if (r.s("content").trim().isEmpty()) throw new Fail(4701, "评论内容不能为空");
                mine.put("content", r.s("content").trim());
                return o("comment_id", mine.get("id"), "title", res.get("title"));
            }
            Map<String, Object> c = addComment(r, "rsc", id, type, r.l("tocomment"));
            Map<String, Object> u = d.me(r);
            if (!r.s("order_no").isEmpty()) {
                Map<String, Object> order = myOrder(u, r.s("order_no"));
                order.put("commented", true);
            }
            if (r.l("sharefeed") == 1)
                d.feeds.add(o("id", d.next(), "member_id", id(u), "model_type", "ResourceComment", "resource_id", id,
                        "resource_type", type, "content", c.get("content"), "create_time", now()));
            return o("comment_id", c.get("id"), "title", res.get("title"));
        });
        add("DELETE", "v1/comment/rscdel", r -> {
            deleteComment(r, "comment_id");
            return o();
        });
        for (String path : new String[]{"v1/comment/diggrsc", "v1/news/diggcomment", "v1/comment/diggreadcomment", "v1/comment/diggcomment"})
            add("GET", path, r -> {
                Map<String, Object> u = d.me(r);
                Map<String, Object> c = need(find(d.comments, r.l("comment_id")), "评论");
                boolean on = d.toggleLike("comment", l(c.get("id")), u);
                if (on && l(c.get("member_id")) != id(u))
                    d.notice(l(c.get("member_id")), 3, u.get("name") + " 赞了你的评论", id(u),
                            (String) d.commentPlace(c)[0], d.commentPlace(c)[1], l(c.get("id")));
                return o("is_digg", on ? 1 : 0, "digg_count", d.likeCount("comment", l(c.get("id"))));
            });
        add("GET", "v1/news/commentlist", r -> comments(d.commentsOf("news", r.l("content_id", "id"), -1), d.opt(r), r));
        add("POST", "v1/news/addcomment", r -> {
            long id = l(need(find(d.news, r.l("content_id")), "资讯").get("id"));
            long to = r.l("tocomment");
            return o("comment_id", addComment(r, "news", id, 0, to > 0 ? to : 0).get("id"));
        });
        add("GET", "v1/author/list", r -> {
            Map<String, Object> u = d.opt(r);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : d.authors) out.add(author(a, u));
            return page(out, r);
        });
        add("GET", "v1/author/detail", r -> {
            Map<String, Object> u = d.opt(r);
            Map<String, Object> a = need(find(d.authors, r.l("author_id")), "作者");
            List<Map<String, Object>> works = d.items(1, filter(d.books, "author_id", l(a.get("id"))), u);
            works.addAll(d.items(4, filter(d.sounds, "author_id", l(a.get("id"))), u));
            return o("background", s(a.get("background")), "author", author(a, u), "list", page(works, r));
        });
    }

    private List<Map<String, Object>> inCategory(List<Map<String, Object>> t, long cat) {
        if (cat <= 0) return t;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : t) {
            long c = l(b.get("category_id"));
            if (c == cat || c / 10 == cat) out.add(b);
        }
        return out;
    }

    // ---------------------------------------------------------------- reading, notes, marks, quotes

    private static String plain(String html) {
        return html.replaceAll("<[^>]*>", "");
    }

    private Map<String, Object> showBean(Map<String, Object> c, long parent) {
        String text = s(c.get("content"));
        return o("id", c.get("id"), "parent_id", parent, "artcode", c.get("id"), "title", c.get("title"),
                "content", text, "words_number", plain(text).length());
    }

    /** The chapters of a book the caller may open, one group (chapter + its children) per chapter. */
    private List<Object> groups(long id, Map<String, Object> u, int limit) {
        List<Object> out = new ArrayList<>();
        int index = 0;
        for (Map<String, Object> c : maps(d.res(1, id).get("chapters"))) {
            if (out.size() >= limit) break;
            if (!d.chapterOpen(u, 1, id, c, index++)) continue;
            List<Object> g = new ArrayList<>();
            g.add(showBean(c, 0));
            for (Map<String, Object> ch : maps(c.get("child"))) g.add(showBean(ch, l(c.get("id"))));
            out.add(g);
        }
        if (out.isEmpty()) throw new Fail(4101, "请购买后阅读");
        return out;
    }

    private Map<String, Object> note(Map<String, Object> n, Map<String, Object> u) {
        long id = l(n.get("id"));
        long[] owner = d.chapterOwner(l(n.get("article_id")));
        Map<String, Object> chapter = null;
        if (owner != null) for (Map<String, Object> c : d.chapters(owner[0], owner[1]))
            if (l(c.get("id")) == l(n.get("article_id"))) chapter = c;
        Map<String, Object> out = new LinkedHashMap<>(n);
        out.remove("public");
        out.putAll(o("id", id, "owner_id", l(n.get("member_id")), "resource_type", Math.max(1, l(n.get("resource_type"))),
                "start_article_id", l(n.get("article_id")), "end_article_id", l(n.get("article_id")),
                "article_id", l(n.get("article_id")), "article_title", chapter == null ? "" : chapter.get("title"),
                "start_article_title", chapter == null ? "" : chapter.get("title"),
                "percent", s(n.get("percent")), "publicX", l(n.get("public")), "status", 1, "feed_id", l(n.get("feed_id")),
                "update_time", l(n.get("create_time")), "create_time_c", Data.fmt(l(n.get("create_time"))), "content", s(n.get("note")),
                "list_order", id, "is_digg", d.liked("note", id, u) ? 1 : 0, "digg_count", d.likeCount("note", id),
                "comment_count", d.commentsOf("read", id, -1).size(),
                "share_info", d.share(1, l(n.get("resource_id")), s(n.get("excerpt")), s(n.get("note")))));
        return out;
    }

    /** A note with member_id as the nested member object (AllNotesListBean, BookNoteLineBean). */
    private Map<String, Object> noteWithMember(Map<String, Object> n, Map<String, Object> u) {
        Map<String, Object> out = note(n, u);
        out.put("member_id", d.mem(l(n.get("member_id")), u));
        out.put("id", String.valueOf(n.get("id")));
        return out;
    }

    private List<Map<String, Object>> notesOf(long member, long book, Map<String, Object> u, boolean publicOnly) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : d.notes) {
            if (member > 0 && l(n.get("member_id")) != member) continue;
            if (book > 0 && l(n.get("resource_id")) != book) continue;
            if (publicOnly && l(n.get("public")) != 1 && l(n.get("member_id")) != id(u)) continue;
            if (l(n.get("type")) == 3) continue;
            out.add(n);
        }
        return newestFirst(out, "create_time");
    }

    /** The books a member has notes of the given type in, one row each (MineBookNoteListBean). */
    private Map<String, Object> noteBooks(Map<String, Object> u, long type, Req r) {
        Map<Long, Map<String, Object>> rows = new LinkedHashMap<>();
        int total = 0;
        for (Map<String, Object> n : notesOf(id(u), 0, u, false)) {
            if (l(n.get("type")) != type) continue;
            total++;
            Map<String, Object> row = rows.get(l(n.get("resource_id")));
            if (row == null) {
                row = d.item(1, l(n.get("resource_id")), u);
                row.put("count", 0);
                row.put("note", n.get("note"));
                row.put("begin_time", n.get("create_time"));
                row.put("create_time_c", Data.fmt(l(n.get("create_time"))));
                rows.put(l(n.get("resource_id")), row);
            }
            row.put("count", l(row.get("count")) + 1);
        }
        return o("count", rows.size(), "note_count", total, "data", page(new ArrayList<>(rows.values()), r));
    }

    /** A book with its notes of a type grouped by chapter (BookNoteDetailsBean / BookScribingDetailsBean). */
    private Map<String, Object> noteDetails(Map<String, Object> u, long book, long type, Req r) {
        Map<String, Object> b = d.item(1, book, u);
        Map<String, List<Object>> byChapter = new LinkedHashMap<>();
        int count = 0;
        long last = 0;
        for (Map<String, Object> n : notesOf(id(u), book, u, false)) {
            if (l(n.get("type")) != type) continue;
            count++;
            last = Math.max(last, l(n.get("create_time")));
            Map<String, Object> v = note(n, u);
            byChapter.computeIfAbsent(s(v.get("article_title")), k -> new ArrayList<>()).add(v);
        }
        b.put("count", count);
        b.put("time_c", Data.fmt(last));
        b.put("last_time", last);
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byChapter.entrySet()) list.add(o("title", e.getKey(), "data", e.getValue()));
        return o("book", b, "list", page(list, r));
    }

    private Map<String, Object> myNote(Map<String, Object> u, long id) {
        Map<String, Object> n = need(find(d.notes, id), "笔记");
        if (l(n.get("member_id")) != id(u)) throw new Fail(4003, "只能删除自己的笔记");
        return n;
    }

    private Map<String, Object> addNote(Req r, long type) {
        Map<String, Object> u = d.me(r);
        long book = r.l("resource_id", "book_id");
        d.res(1, book);
        Map<String, Object> n = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : r.p.entrySet()) if (!e.getKey().equals("sign")) n.put(e.getKey(), e.getValue());
        long article = r.l("start_article_id", "article_id");
        String text = type == 3 ? r.s("content") : r.s("note");
        if (type == 3 && text.trim().isEmpty()) throw new Fail(4701, "内容不能为空");
        n.putAll(o("id", d.next(), "member_id", id(u), "resource_id", book, "resource_type", 1, "article_id", article,
                "type", type == 3 ? 3 : text.trim().isEmpty() ? 1 : 2, "note", text, "public", r.has("public") ? r.l("public") : 1,
                "create_time", now()));
        d.notes.add(n);
        return n;
    }

    private List<Object> marks(Map<String, Object> u, long book) {
        Map<String, List<Object>> byChapter = new LinkedHashMap<>();
        for (Map<String, Object> mk : d.marks)
            if (l(mk.get("member_id")) == id(u) && l(mk.get("resource_id")) == book)
                byChapter.computeIfAbsent(s(mk.get("article_id")), k -> new ArrayList<>()).add(mk);
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byChapter.entrySet()) {
            Map<String, Object> ch = null;
            for (Map<String, Object> c : d.chapters(1, book)) if (s(c.get("id")).equals(e.getKey())) ch = c;
            out.add(o("title", ch == null ? "" : ch.get("title"), "article_id", l(e.getKey()), "list", e.getValue()));
        }
        return out;
    }

    private Map<String, Object> citationOf(Map<String, Object> q) {
        Map<String, Object> b = d.res(l(q.get("resource_type")), l(q.get("resource_id")));
        return o("id", q.get("id"), "resource_id", q.get("resource_id"), "resource_type", q.get("resource_type"),
                "title", b.get("title"), "create_time", q.get("create_time"),
                "info", s(((Map<?, ?>) citations(b).get(0)).get("info")));
    }

    private void reading() {
        add("GET", "v1/read/info", r -> bookInfo(r.l("resource_id", "id"), d.opt(r)));
        add("POST", "v1/read/info", r -> bookInfo(r.l("resource_id", "id"), d.opt(r)));
        add("GET", "v1/read/article", r -> {
            long[] owner = d.chapterOwner(r.l("resource_id"));
            if (owner == null || owner[0] != 1) throw new Fail(4004, "文章不存在");
            Map<String, Object> out = bookInfo(owner[1], d.opt(r));
            for (Map<String, Object> c : d.chapters(1, owner[1]))
                if (l(c.get("id")) == r.l("resource_id")) out.put("title", c.get("title"));
            return out;
        });
        add("POST", "v1/read/show", r -> {
            List<Object> all = groups(r.l("resource_id"), d.opt(r), Integer.MAX_VALUE);
            return r.l("page") > 0 ? page(all, r) : all;
        });
        add("GET", "v1/read/probation", r -> {
            long id = r.l("resource_id");
            // a catalogue row's trial read sends the chapter's id with resource_type 2
            long[] owner = r.l("resource_type") == 2 ? d.chapterOwner(id) : null;
            if (owner != null) id = owner[1];
            return groups(id, null, (int) Math.max(1, l(d.res(1, id).get("read_probation"))));
        });
        add("GET", "v1/read/showart", r -> {
            Map<String, Object> u = d.opt(r);
            long[] owner = d.chapterOwner(r.l("resource_id"));
            if (owner == null || owner[0] != 1) throw new Fail(4004, "章节不存在");
            int index = 0;
            for (Map<String, Object> c : maps(d.res(1, owner[1]).get("chapters"))) {
                List<Object> g = new ArrayList<>();
                boolean open = d.chapterOpen(u, 1, owner[1], c, index++);
                if (l(c.get("id")) == r.l("resource_id")) g.add(showBean(c, 0));
                for (Map<String, Object> ch : maps(c.get("child")))
                    if (l(c.get("id")) == r.l("resource_id") || l(ch.get("id")) == r.l("resource_id")) g.add(showBean(ch, l(c.get("id"))));
                if (g.isEmpty()) continue;
                if (!open) throw new Fail(4101, "请购买后阅读");
                return g;
            }
            throw new Fail(4004, "章节不存在");
        });
        add("POST", "v1/read/srstep", r -> {
            Map<String, Object> u = d.me(r);
            long type = Math.max(1, r.l("resource_type")), id = r.l("resource_id");
            d.res(type, id);
            Map<String, Object> step;
            try {
                step = AppApiServer.GSON.fromJson(r.s("rstep"), new com.google.gson.reflect.TypeToken<Map<String, Object>>() {}.getType());
            } catch (RuntimeException e) {
                throw new Fail(4702, "阅读进度无效");
            }
            if (step == null) throw new Fail(4702, "阅读进度无效");
            d.steps.put(id(u) + ":" + type + ":" + id, step);
            record(u, type, id, l(step.get("article_id")), 0);
            return o();
        });
        add("GET", "v1/read/sc", r -> {
            long id = r.l("resource_id");
            String kw = r.s("keywords", "keyword");
            Map<String, Object> b = d.res(1, id);
            List<Object> chapters = new ArrayList<>();
            for (Map<String, Object> c : d.chapters(1, id)) {
                String text = plain(s(c.get("content")));
                List<Object> hits = new ArrayList<>();
                for (int i = kw.isEmpty() ? -1 : text.indexOf(kw); i >= 0; i = text.indexOf(kw, i + kw.length())) {
                    String hit = text.substring(Math.max(0, i - 10), Math.min(text.length(), i + kw.length() + 10));
                    List<Object> hl = new ArrayList<>();
                    hl.add(hit.replace(kw, "<font color=\"#FD882B\">" + kw + "</font>"));
                    hits.add(o("content", hit,
                            "partcode", c.get("id"), "book_id", id, "catalog_id", c.get("id"), "article_id", c.get("id"), "highlight", hl));
                }
                if (!hits.isEmpty()) chapters.add(o("id", c.get("id"), "title", c.get("title"), "list", hits));
            }
            List<Object> list = new ArrayList<>();
            if (!chapters.isEmpty()) list.add(o("id", id, "title", b.get("title"), "list", chapters));
            return o("list", list);
        });
        add("POST", "v1/read/ascribing", r -> o("mark_id", "", "question_id", "", "ascribing_id", String.valueOf(addNote(r, 1).get("id"))));
        add("POST", "v1/read/aquestion", r -> o("mark_id", "", "ascribing_id", "", "question_id", String.valueOf(addNote(r, 3).get("id"))));
        add("POST", "v1/read/amark", r -> {
            Map<String, Object> u = d.me(r);
            long book = r.l("resource_id");
            d.res(1, book);
            Map<String, Object> mk = o("id", d.next(), "member_id", id(u), "resource_id", book, "article_id", r.l("article_id", "start_article_id"),
                    "start_part", r.s("start_part"), "start_word", r.s("start_word"), "percent", r.s("percent"),
                    "excerpt", r.s("excerpt", "content"), "create_time", now());
            d.marks.add(mk);
            List<Object> one = new ArrayList<>();
            one.add(mk);
            return o("mark_id", o("list", one));
        });
        add("GET", "v1/read/lmark", r -> marks(d.me(r), r.l("resource_id")));
        add("DELETE", "v1/read/rmark", r -> {
            long me = id(d.me(r));
            if (!d.marks.removeIf(mk -> l(mk.get("id")) == r.l("mark_id") && l(mk.get("member_id")) == me))
                throw new Fail(4004, "书签不存在");
            return o();
        });
        add("GET", "v1/read/lsupnote", r -> {
            Map<String, Object> u = d.opt(r);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> n : notesOf(0, r.l("resource_id"), u, true)) out.add(noteWithMember(n, u));
            return out;
        });
        add("POST", "v1/read/lscribingone", r -> {
            Map<String, Object> u = d.opt(r);
            long member = r.l("member_id") > 0 ? r.l("member_id") : id(u);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> n : notesOf(member, r.l("resource_id"), u, true)) out.add(noteWithMember(n, u));
            return out;
        });
        add("GET", "v1/read/lsupnotepart", r -> {
            Map<String, Object> u = d.opt(r);
            List<String> parts = java.util.Arrays.asList(r.s("partcode").split(","));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> n : notesOf(0, r.l("resource_id"), u, true))
                if (parts.contains(s(n.get("start_part"))) || parts.contains(s(n.get("article_id")))) out.add(note(n, u));
            return out;
        });
        add("GET", "v1/read/lscribing", r -> {
            Map<String, Object> u = d.opt(r);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> n : notesOf(0, r.l("resource_id"), u, true)) {
                Map<String, Object> v = noteWithMember(n, u);
                v.put("id", l(n.get("id")));
                out.add(v);
            }
            return out;
        });
        add("DELETE", "v1/read/rscribing", r -> {
            d.notes.remove(myNote(d.me(r), r.l("scribing_id")));
            return o();
        });
        add("DELETE", "v1/note/del", r -> {
            d.notes.remove(myNote(d.me(r), r.l("id")));
            return o();
        });
        add("GET", "v1/read/diggscribing", r -> {
            Map<String, Object> u = d.me(r);
            Map<String, Object> n = need(find(d.notes, r.l("scribing_id")), "笔记");
            boolean on = d.toggleLike("note", l(n.get("id")), u);
            if (on && l(n.get("member_id")) != id(u))
                d.notice(l(n.get("member_id")), 3, u.get("name") + " 赞了你的笔记", id(u), "note/detail", l(n.get("resource_id")), 0);
            return o("is_digg", on ? 1 : 0, "digg_count", d.likeCount("note", l(n.get("id"))));
        });
        add("GET", "v1/note/list", r -> noteBooks(d.me(r), 2, r));
        add("GET", "v1/scribing/list", r -> noteBooks(d.me(r), 1, r));
        add("GET", "v1/note/book/lists", r -> noteDetails(d.me(r), r.l("book_id", "id", "resource_id"), 2, r));
        add("GET", "v1/scribing/book/lists", r -> noteDetails(d.me(r), r.l("id", "book_id", "resource_id"), 1, r));
        add("GET", "v1/note/detail", r -> {
            Map<String, Object> u = d.opt(r);
            Map<String, Object> n = need(find(d.notes, r.l("id")), "笔记");
            Map<String, Object> out = note(n, u);
            Map<String, Object> who = d.mem(l(n.get("member_id")), u);
            Map<String, Object> book = d.item(1, l(n.get("resource_id")), u);
            out.putAll(o("member_id", l(n.get("member_id")), "name", who.get("name"), "picture", who.get("picture"),
                    "is_author", who.get("is_author"), "is_vip", who.get("is_vip"), "title", book.get("title"),
                    "pic", book.get("pic"), "introduce", book.get("desc"), "author", book.get("author"), "repost_count", 0,
                    "digg_status", d.liked("note", l(n.get("id")), u),
                    "comment_list", comments(topLevel(d.commentsOf("read", l(n.get("id")), -1)), u, new Req())));
            return out;
        });
        add("GET", "v1/comment/lsreadcomment", r -> comments(topLevel(d.commentsOf("read", r.l("scribing_id", "id"), -1)), d.opt(r), r));
        add("POST", "v1/comment/areadcomment", r -> {
            Map<String, Object> n = need(find(d.notes, r.l("scribing_id", "id")), "笔记");
            Map<String, Object> c = addComment(r, "read", l(n.get("id")), 0, r.l("tocomment"));
            if (l(n.get("member_id")) != l(c.get("member_id")) && r.l("tocomment") == 0)
                d.notice(l(n.get("member_id")), 4, "你的笔记有了新评论：" + c.get("content"), l(c.get("member_id")), "note/detail",
                        l(n.get("resource_id")), l(c.get("id")));
            return o("comment_id", c.get("id"));
        });
        add("GET", "v1/book/quotels", r -> {
            long me = id(d.me(r));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> q : newestFirst(filter(d.quotes, "member_id", me), "create_time")) out.add(citationOf(q));
            return page(out, r);
        });
        add("POST", "v1/read/setquote", r -> {
            Map<String, Object> u = d.me(r);
            long type = Math.max(1, r.l("resource_type")), id = r.l("resource_id");
            d.res(type, id);
            boolean removed = d.quotes.removeIf(q -> l(q.get("member_id")) == id(u) && l(q.get("resource_id")) == id
                    && l(q.get("resource_type")) == type);
            if (!removed) d.quotes.add(o("id", d.next(), "member_id", id(u), "resource_id", id, "resource_type", type, "create_time", now()));
            return o("quote", removed ? 0 : 1);
        });
        add("POST", "v1/book/quotes/share", r -> {
            long me = id(d.me(r));
            StringBuilder text = new StringBuilder();
            for (String one : r.s("ids").split(",")) {
                Map<String, Object> q = find(d.quotes, l(one.trim()));
                if (q == null || l(q.get("member_id")) != me) throw new Fail(4004, "引用不存在");
                text.append(citationOf(q).get("info")).append('\n');
            }
            return o("share_info", o("title", "我的引用", "img", "", "desc", text.toString().trim(),
                    "link", d.base + "share/quotes/" + r.s("ids"), "resource_id", 0, "resource_type", 0));
        });
    }

    /** Adds or refreshes a reading/listening record (read/record, BrowsehistoryBean). */
    private void record(Map<String, Object> u, long type, long id, long article, long seconds) {
        d.history.removeIf(h -> "read".equals(h.get("kind")) && l(h.get("member_id")) == id(u)
                && l(h.get("resource_id")) == id && l(h.get("resource_type")) == type);
        d.history.add(o("kind", "read", "member_id", id(u), "resource_id", id, "resource_type", type,
                "article_id", article, "duration", seconds, "update_time", now()));
    }

    private List<Map<String, Object>> history(Map<String, Object> u, String kind, long type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> h : newestFirst(d.history, "update_time")) {
            if (!kind.equals(h.get("kind")) || l(h.get("member_id")) != id(u)) continue;
            if (type > 0 && l(h.get("resource_type")) != type) continue;
            long rt = l(h.get("resource_type")), rid = l(h.get("resource_id"));
            Map<String, Object> it = d.item(rt, rid, u);
            String article = "";
            for (Map<String, Object> c : d.chapters(rt, rid)) if (l(c.get("id")) == l(h.get("article_id"))) article = s(c.get("title"));
            it.putAll(o("article_id", l(h.get("article_id")), "article", article, "duration", l(h.get("duration")),
                    "update_time", h.get("update_time"), "is_read", 1, "buy_article", l(it.get("payCatalog")),
                    "price", s(it.get("amount"))));
            out.add(it);
        }
        return out;
    }

    // ---------------------------------------------------------------- audio books

    private Map<String, Object> vitem(long id, Map<String, Object> u) {
        Map<String, Object> it = d.item(4, id, u);
        it.put("can_read", d.canRead(u, 4, id) ? 1 : 0);
        it.put("amount", s(it.get("amount")));
        return it;
    }

    private List<Object> vitems(List<Map<String, Object>> t, Map<String, Object> u) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : t) out.add(vitem(l(s.get("id")), u));
        return out;
    }

    /**
     * One chapter (or sub-chapter) of an audio book as PlayBean / CatalogSunListBean read it. The
     * playable unit is the sub-chapter (sonCatalog_id); a chapter without sub-chapters is its own.
     */
    private Map<String, Object> play(long sid, Map<String, Object> parent, Map<String, Object> c, boolean openTop, Map<String, Object> u) {
        Map<String, Object> snd = d.res(4, sid);
        Map<String, Object> top = parent == null ? c : parent;
        boolean son = parent != null;
        String key = id(u) + ":4:" + sid + ":";
        boolean bought = u != null && (d.owned.contains(key + l(top.get("id"))) || d.owned.contains(key + l(c.get("id")))
                || d.bought(u, 4, sid));
        boolean open = openTop || bought;
        return o("id", c.get("id"), "sounds_id", sid, "pic", "", "title", top.get("title"), "subtitle", snd.get("title"),
                "sontitle", son ? c.get("title") : "", "sonsubtitle", son ? top.get("title") : "",
                "catalog_id", top.get("id"), "sonCatalog_id", c.get("id"), "is_son", maps(c.get("son")).isEmpty() ? 0 : 1,
                "is_sonCatalog", son ? 1 : 0, "url", open ? d.base + "media/sounds/" + c.get("id") + ".mp3" : "",
                "duration", l(c.get("duration")), "time", 0, "can_read", open ? 1 : 0, "is_buy", bought ? 1 : 0,
                "status", 1, "read_probation", open && !bought && !d.canRead(u, 4, sid) ? 1 : 0, "msg", open ? "" : "购买后收听");
    }

    /** Chapter rows (each followed by its sub-chapters), or only the playable units. */
    private List<Map<String, Object>> plays(long sid, Map<String, Object> u, boolean playable) {
        List<Map<String, Object>> out = new ArrayList<>();
        int index = 0;
        for (Map<String, Object> c : maps(d.res(4, sid).get("chapters"))) {
            boolean open = d.chapterOpen(u, 4, sid, c, index++);
            List<Map<String, Object>> sons = maps(c.get("son"));
            if (!playable || sons.isEmpty()) out.add(play(sid, null, c, open, u));
            for (Map<String, Object> son : sons) out.add(play(sid, c, son, open, u));
        }
        return out;
    }

    private Map<String, Object> rstep(long sid, Map<String, Object> u, long catalog, long son) {
        Map<String, Object> step = u == null ? null : d.steps.get(id(u) + ":4:" + sid);
        if (catalog == 0 && step != null) {
            catalog = l(step.get("catalog_id"));
            son = l(step.get("sonCatalog_id"));
        }
        List<Map<String, Object>> all = plays(sid, u, true);
        int at = 0;
        for (int i = 0; i < all.size(); i++)
            if (l(all.get(i).get("catalog_id")) == catalog && (son == 0 || l(all.get(i).get("sonCatalog_id")) == son)) {
                at = i;
                break;
            }
        Map<String, Object> cur = new LinkedHashMap<>(all.get(at));
        if (step != null && l(step.get("sonCatalog_id")) == l(cur.get("sonCatalog_id"))) cur.put("time", l(step.get("time")));
        return o("play", cur, "prev", at > 0 ? all.get(at - 1) : null, "next", at + 1 < all.size() ? all.get(at + 1) : null);
    }

    private void audio() {
        add("GET", "v1/sounds/index", r -> {
            Map<String, Object> u = d.opt(r);
            List<Map<String, Object>> free = new ArrayList<>();
            for (Map<String, Object> s : d.sounds) if (d.price(4, l(s.get("id"))) == 0 || d.offer(4, l(s.get("id"))) != null) free.add(s);
            return o("banner", banners("sounds/detail", d.sounds), "position", vitems(d.sounds, u), "like", vitems(newestFirst(d.sounds, "score"), u),
                    "newbook", vitems(newestFirst(d.sounds, "create_time"), u), "gratis", vitems(free, u));
        });
        add("GET", "v1/sounds/detail", r -> {
            Map<String, Object> u = d.opt(r);
            long id = r.l("id", "resource_id");
            Map<String, Object> s = d.res(4, id);
            Map<String, Object> a = find(d.authors, l(s.get("author_id")));
            Map<String, Object> sounds = vitem(id, u);
            sounds.put("rstep", rstep(id, u, 0, 0));
            sounds.put("price", money(d.price(4, id)));
            List<Object> others = new ArrayList<>();
            for (Map<String, Object> o2 : d.sounds) if (l(o2.get("id")) != id) others.add(vitem(l(o2.get("id")), u));
            browse(u, 4, id);
            return o("sounds", sounds, "book", s.get("book_id") == null ? null : d.item(1, l(s.get("book_id")), u), "share_info", d.share(4, id, s(s.get("title")), s(s.get("desc"))),
                    "member", a == null ? o() : d.mem(l(a.get("member_id")), u), "position", others, "score", d(s.get("score")),
                    "comment_num", d.commentsOf("rsc", id, 4).size(), "can_read", d.canRead(u, 4, id) ? 1 : 0,
                    "isbuy", d.bought(u, 4, id), "bookshelf", d.onShelf(u, 4, id), "sounds_is_vip", l(s.get("is_vip")) == 1);
        });
        add("GET", "v1/sounds/getCatalog", r -> {
            Map<String, Object> u = d.opt(r);
            long sid = r.l("id", "resource_id");
            List<Object> out = new ArrayList<>();
            Map<String, Object> top = null;
            List<Object> sons = null;
            for (Map<String, Object> p : plays(sid, u, false)) {
                Map<String, Object> c = new LinkedHashMap<>(p);
                c.put("duration", String.valueOf(p.get("duration")));
                c.put("isSon", l(p.get("is_sonCatalog")) == 1);
                c.put("play", p);
                if (l(p.get("is_sonCatalog")) == 1 && sons != null) {
                    c.put("title", p.get("sontitle"));
                    sons.add(c);
                    continue;
                }
                top = c;
                sons = new ArrayList<>();
                top.put("son", sons);
                out.add(top);
            }
            return out;
        });
        add("GET", "v1/sounds/getCatalogAndSun", r -> {
            return plays(r.l("id", "resource_id"), d.opt(r), true);
        });
        add("GET", "v1/sounds/getCatalogPlay", r -> rstep(r.l("resource_id", "id"), d.opt(r), r.l("catalog_id"), r.l("sonCatalog_id")));
        add("POST", "v1/sounds/addRstep", r -> {
            Map<String, Object> u = d.me(r);
            long sid = r.l("resource_id");
            d.res(4, sid);
            long catalog = r.l("catalog_id");
            if (!d.chapters(4, sid).stream().anyMatch(c -> l(c.get("id")) == catalog)) throw new Fail(4004, "章节不存在");
            d.steps.put(id(u) + ":4:" + sid, o("catalog_id", catalog, "sonCatalog_id", r.l("sonCatalog_id"), "time", r.l("time")));
            record(u, 4, sid, catalog, r.l("time"));
            return o();
        });
    }

    // ---------------------------------------------------------------- orders and payment

    private Map<String, Object> myOrder(Map<String, Object> u, String no) {
        for (Map<String, Object> o : d.orders)
            if (s(o.get("order_no")).equals(no) && l(o.get("member_id")) == id(u)) return o;
        throw new Fail(7062, "无效的订单");
    }

    private Map<String, Object> orderItem(long type, long id, long chapter, String chapterTitle, double amount) {
        Map<String, Object> r = d.res(type, id);
        return o("resource_id", id, "resource_type", type, "model_id", chapter > 0 ? chapter : id, "model_type", chapter > 0 ? type * 10 : type,
                "goods_name", r.get("title"), "catalog_goods_name", chapterTitle, "thumb", "", "author", d.authorName(r),
                "desc", s(r.get(type == 4 ? "desc" : "abstracts")), "amount", money(amount), "src_amount", money(amount),
                "publish_time", l(r.get("create_time")));
    }

    /** Creates an unpaid order ("waitting"); a free one is finished at once. */
    private Map<String, Object> placeOrder(Map<String, Object> u, String kind, Map<String, Object> item, double amount, long vipDays) {
        List<Object> items = new ArrayList<>();
        if (item != null) items.add(item);
        Map<String, Object> order = o("order_no", "XX" + now() + d.next(), "member_id", id(u), "kind", kind, "items", items,
                "amount", amount, "status", "waitting", "pay_type", "", "order_time", now(), "pay_time", 0,
                "vip_days", vipDays, "commented", false);
        d.orders.add(order);
        if (amount == 0) finish(u, order, "free");
        return o("order_no", order.get("order_no"));
    }

    private void finish(Map<String, Object> u, Map<String, Object> order, String payType) {
        order.put("status", "finished");
        order.put("pay_type", payType);
        order.put("pay_time", now());
        String kind = s(order.get("kind"));
        for (Map<String, Object> it : maps(order.get("items"))) {
            if (kind.equals("vip")) break; // the plan is no resource to own
            String key = id(u) + ":" + l(it.get("resource_type")) + ":" + l(it.get("resource_id"));
            d.owned.add(kind.equals("chapter") ? key + ":" + l(it.get("model_id")) : key);
            if (!kind.equals("chapter"))
                d.feeds.add(o("id", d.next(), "member_id", id(u), "model_type", "Order", "resource_id", it.get("resource_id"),
                        "resource_type", it.get("resource_type"), "content", "购买了《" + it.get("goods_name") + "》", "create_time", now()));
        }
        if (kind.equals("vip")) {
            long from = Math.max(now(), l(u.get("vip_expiry_time")));
            u.put("vip_expiry_time", from + l(order.get("vip_days")) * 86400);
        }
        if (kind.equals("recharge")) u.put("money", d(u.get("money")) + d(order.get("amount")));
        d.notice(id(u), 2, "订单 " + order.get("order_no") + " 已支付", 0, "myOrder/detail", order.get("order_no"), 0);
    }

    private Map<String, Object> orderView(Map<String, Object> o) {
        double amount = d(o.get("amount"));
        boolean paid = "finished".equals(o.get("status"));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> it : maps(o.get("items"))) {
            Map<String, Object> v = new LinkedHashMap<>(it);
            v.putAll(o("order_num", 1, "account_paid", money(paid ? d(it.get("amount")) : 0), "dis_amount", it.get("amount"),
                    "new_amount", s(it.get("amount")), "content", 0,
                    "is_comment", "vip".equals(o.get("kind")) || !paid ? 3 : Boolean.TRUE.equals(o.get("commented")) ? 1 : 0,
                    "newIsComment", Boolean.TRUE.equals(o.get("commented")), "order_status", o.get("status")));
            list.add(v);
        }
        String desc = list.isEmpty() ? ("vip".equals(o.get("kind")) ? "开通会员" : "账户充值")
                : s(((Map<?, ?>) list.get(0)).get("goods_name"));
        // dis_amount is the price after discounts (the app shows src_amount - dis_amount as the discount); there are none here.
        return o("order_no", o.get("order_no"), "order_time", Data.fmt(l(o.get("order_time"))), "pay_time", Data.fmt(l(o.get("pay_time"))),
                "order_status", o.get("status"), "order_num", Math.max(1, list.size()), "amount", money(amount),
                "src_amount", money(amount), "dis_amount", money(amount), "reduction", 0, "account_paid", money(paid ? amount : 0),
                "pay_type", paid ? PAY_TYPE.getOrDefault(s(o.get("pay_type")), s(o.get("pay_type"))) : "", "is_spend", paid ? 1 : 0, "order_desc", desc, "new_order_num", s(o.get("order_no")),
                "is_comment", Boolean.TRUE.equals(o.get("commented")) ? 1 : 0,
                "is_comment_zh", Boolean.TRUE.equals(o.get("commented")) ? "已评价" : "待评价",
                "order_comment", Boolean.TRUE.equals(o.get("commented")) ? 1 : 0,
                "order_comment_status", !paid ? ("waitting".equals(o.get("status")) ? "待付款" : "已取消")
                        : "vip".equals(o.get("kind")) ? "已完成" : Boolean.TRUE.equals(o.get("commented")) ? "已评价" : "待评价",
                "order_list", list);
    }

    private static final Map<String, String> PAY_TYPE = Map.of("purse", "余额支付", "gold", "金币支付", "aliapp", "支付宝支付",
            "wxapp", "微信支付", "uniapp", "银联支付", "free", "免费");

    private Map<String, Object> payWay(String type, double money, boolean ok, String no) {
        return o("money", money(money), "status", ok, "app_url", o("rule", "pay/" + type, "type", "route",
                "param", o("order_no", no, "pay_type", type)));
    }

    private Map<String, Object> payFrom(Req r, String field, String name) {
        Map<String, Object> u = d.me(r);
        Map<String, Object> order = myOrder(u, r.s("order_no"));
        if (!"waitting".equals(order.get("status"))) throw new Fail(7062, "无效的订单");
        if ("recharge".equals(order.get("kind"))) throw new Fail(4403, "充值订单只能在线支付");
        double have = d(u.get(field)), amount = d(order.get("amount"));
        if (have < amount) throw new Fail(4402, name + "不足");
        if (field.equals("gold")) score(u, -amount, "支付订单 " + order.get("order_no"));
        else u.put(field, have - amount);
        finish(u, order, field.equals("gold") ? "gold" : "purse");
        return o("order_no", order.get("order_no"), "status", order.get("status"));
    }

    private void orders() {
        add("GET", "v1/book/ebook/placeOrder", r -> {
            Map<String, Object> u = d.me(r);
            long id = r.l("id", "resource_id");
            if (d.bought(u, 1, id)) throw new Fail(4301, "已购买");
            return placeOrder(u, "book", orderItem(1, id, 0, "", d.price(1, id)), d.price(1, id), 0);
        });
        add("GET", "v1/book/article/placeOrder", r -> chapterOrder(d.me(r), r.l("id", "resource_id", "catalog_id")));
        add("POST", "v1/soundsCatalog/orderPay", r -> chapterOrder(d.me(r), r.l("resource_id", "id")));
        add("POST", "v1/sounds/orderPay", r -> {
            Map<String, Object> u = d.me(r);
            long id = r.l("resource_id", "id");
            if (d.bought(u, 4, id)) throw new Fail(4301, "已购买");
            return placeOrder(u, "sounds", orderItem(4, id, 0, "", d.price(4, id)), d.price(4, id), 0);
        });
        add("GET", "v1/vip/placeOrder", r -> {
            Map<String, Object> v = need(find(maps(d.seed.get("vip")), r.l("vip_id")), "会员套餐");
            // A VIP order carries its plan as its one item.
            Map<String, Object> plan = o("resource_id", v.get("id"), "resource_type", 0, "model_id", v.get("id"), "model_type", 0,
                    "goods_name", v.get("content"), "catalog_goods_name", "", "thumb", "", "author", "", "desc", "会员图书免费读",
                    "amount", money(d(v.get("price"))), "src_amount", money(d(v.get("price"))), "publish_time", 0);
            return placeOrder(d.me(r), "vip", plan, d(v.get("price")), l(v.get("days")));
        });
        add("POST", "v1/myAccount/recharge", r -> {
            long money = r.l("money");
            if (money <= 0) throw new Fail(4401, "充值金额无效");
            return placeOrder(d.me(r), "recharge", null, money, 0);
        });
        add("POST", "v1/myAccount/paycard", r -> {
            d.me(r);
            throw new Fail(4501, "充值卡号或密码错误");
        });
        add("GET", "v1/myAccount/account", r -> {
            Map<String, Object> u = d.me(r);
            return o("money", d(u.get("money")), "content", text("recharge"), "rechargeMoney", d.seed.get("recharge"));
        });
        add("POST", "v1/pay/modePay", r -> {
            Map<String, Object> u = d.me(r);
            Map<String, Object> order = myOrder(u, r.s("order_no"));
            if ("cancel".equals(order.get("status"))) throw new Fail(7062, "无效的订单");
            double amount = d(order.get("amount"));
            String no = s(order.get("order_no"));
            boolean inner = !"recharge".equals(order.get("kind"));
            Map<String, Object> view = orderView(order);
            return o("bookType", "finished".equals(order.get("status")) ? 2000 : 0, "isStayPay", false,
                    "pay", o("aliapp", payWay("aliapp", amount, true, no), "wxapp", payWay("wxapp", amount, true, no),
                            "uniapp", payWay("uniapp", amount, true, no),
                            "purse", payWay("purse", d(u.get("money")), inner && d(u.get("money")) >= amount, no),
                            "gold", payWay("gold", d(u.get("gold")), inner && d(u.get("gold")) >= amount, no)),
                    "resource", o("order_info", view, "order_list", view.get("order_list")));
        });
        add("POST", "v1/pay/goPay", r -> {
            Map<String, Object> u = d.me(r);
            Map<String, Object> order = myOrder(u, r.s("order_no"));
            if (!"waitting".equals(order.get("status"))) throw new Fail(7062, "无效的订单");
            String type = r.s("pay_type"), no = s(order.get("order_no"));
            String amount = s(money(d(order.get("amount"))));
            String info;
            // The WeChat payload carries fixed appid, mch_id and sign values, and the Alipay one
            // is a bare query string with no sign. Neither provider's app SDK would accept them,
            // since real WeChat Pay and Alipay payments need a request signed with the merchant's
            // key. This call also leaves the order "waitting": in this file, only a free order in
            // placeOrder or payFrom (v1/pay/purse, v1/pay/gold) calls finish.
            if (type.equals("wxapp"))
                info = AppApiServer.GSON.toJson(o("appid", "wx-standin", "mch_id", "standin", "nonce_str", AppApiServer.random(16),
                        "prepay_id", "prepay-" + no, "sign", "standin", "timestamp", String.valueOf(now())));
            else if (type.equals("aliapp")) info = "out_trade_no=" + no + "&total_amount=" + amount + "&subject=" + no;
            else if (type.equals("uniapp")) info = no;
            else throw new Fail(4404, "不支持的支付方式");
            order.put("pay_type", type);
            return o("pay_type", type, "payInfo", info);
        });
        add("POST", "v1/pay/purse", r -> payFrom(r, "money", "余额"));
        add("POST", "v1/pay/gold", r -> payFrom(r, "gold", "积分"));
        add("POST", "v1/pay/closeOrder", r -> {
            Map<String, Object> order = myOrder(d.me(r), r.s("order_no"));
            if (!"waitting".equals(order.get("status"))) throw new Fail(7062, "无效的订单");
            order.put("status", "cancel");
            return o();
        });
        add("GET", "v1/myOrder/list", r -> {
            Map<String, Object> u = d.me(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : newestFirst(filter(d.orders, "member_id", id(u)), "order_time")) {
                if (!r.s("order_status").isEmpty() && !r.s("order_status").equals(o.get("status"))) continue;
                if (r.l("no_comment") == 1 && (!"finished".equals(o.get("status")) || Boolean.TRUE.equals(o.get("commented"))
                        || maps(o.get("items")).isEmpty() || "vip".equals(o.get("kind")))) continue;
                out.add(orderView(o));
            }
            return page(out, r);
        });
        add("GET", "v1/myOrder/detail", r -> {
            Map<String, Object> v = orderView(myOrder(d.me(r), r.s("order_no")));
            return o("order_info", v, "order_list", v.get("order_list"));
        });
        add("GET", "v1/vip/details", r -> {
            Map<String, Object> u = d.opt(r);
            boolean vip = d.vip(u), had = u != null && l(u.get("vip_expiry_time")) > 0;
            List<Object> prices = new ArrayList<>();
            for (Map<String, Object> v : maps(d.seed.get("vip")))
                prices.add(o("id", v.get("id"), "price", s(v.get("price")), "content", v.get("content"), "isVip", vip,
                        "isOverdue", had && !vip, "isRenewalAndPurchase", had));
            return o("info", vip ? "会员有效期至 " + Data.fmt(l(u.get("vip_expiry_time"))) : "开通会员，会员图书免费读",
                    "share_info", d.share(0, 0, "开通会员", "会员图书免费读"), "price", prices);
        });
        add("GET", "v1/vip/ebook/recommend", r -> page(d.items(1, filter(d.books, "is_vip", 1), d.opt(r)), r));
        add("GET", "v1/vip/sounds/recommend", r -> page(d.items(4, filter(d.sounds, "is_vip", 1), d.opt(r)), r));
        // invoices
        add("GET", "v1/invoice/getOrderList", r -> {
            Map<String, Object> u = d.me(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : newestFirst(filter(d.orders, "member_id", id(u)), "order_time"))
                if ("finished".equals(o.get("status")) && d(o.get("amount")) > 0 && invoiceOf(s(o.get("order_no"))) == null) {
                    Map<String, Object> v = orderView(o);
                    v.put("amount", s(v.get("amount")));
                    out.add(v);
                }
            return page(out, r);
        });
        add("GET", "v1/invoice/project", r -> d.seed.get("invoice_projects"));
        add("POST", "v1/invoice/add", r -> {
            Map<String, Object> u = d.me(r);
            if (r.s("title").trim().isEmpty()) throw new Fail(4801, "请填写发票抬头");
            double amount = 0;
            List<Object> nos = new ArrayList<>();
            for (String no : r.s("order_no").split(",")) {
                if (no.trim().isEmpty()) continue;
                Map<String, Object> o = myOrder(u, no.trim());
                if (!"finished".equals(o.get("status")) || invoiceOf(no.trim()) != null) throw new Fail(4802, "订单不可开票");
                amount += d(o.get("amount"));
                nos.add(no.trim());
            }
            if (nos.isEmpty()) throw new Fail(4802, "请选择订单");
            Map<String, Object> project = find(maps(d.seed.get("invoice_projects")), r.l("invoice_project"));
            Map<String, Object> inv = o("id", d.next(), "member_id", id(u), "amount", money(amount), "status", 1, "order", nos,
                    "create_time", Data.fmt(now()), "invoice_no", "", "project", project == null ? "" : project.get("name"));
            for (String k : new String[]{"title", "tax_no", "invoice_type", "name", "phone", "address", "email", "bank_name",
                    "bank_no", "cmp_address", "tel", "type"}) inv.put(k, r.s(k));
            d.invoices.add(inv);
            return o("id", inv.get("id"));
        });
        add("GET", "v1/invoice/getInvoiceList", r -> {
            long me = id(d.me(r));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> i : newestFirst(filter(d.invoices, "member_id", me), "id"))
                if (!r.has("status") || r.s("status").isEmpty() || l(i.get("status")) == r.l("status")) out.add(invoice(i));
            return page(out, r);
        });
        add("GET", "v1/invoice/getInvoiceDet", r -> {
            Map<String, Object> i = need(find(d.invoices, r.l("id")), "发票");
            if (l(i.get("member_id")) != id(d.me(r))) throw new Fail(4004, "发票不存在");
            Map<String, Object> v = invoice(i);
            v.putAll(o("receive_info", o("name", i.get("name"), "phone", i.get("phone"), "address", i.get("address"),
                    "email", i.get("email")), "newOrder", String.join(",", (List<String>) (List<?>) i.get("order")),
                    "error_msg", "", "project", i.get("project"), "title", i.get("title"), "tax_no", i.get("tax_no"),
                    "tel", i.get("tel"), "bank_name", i.get("bank_name"), "bank_no", i.get("bank_no"),
                    "address", i.get("cmp_address"), "order", i.get("order")));
            return o("data", v);
        });
        add("POST", "v1/invoice/cancel", r -> {
            Map<String, Object> i = need(find(d.invoices, r.l("id")), "发票");
            if (l(i.get("member_id")) != id(d.me(r)) || l(i.get("status")) != 1) throw new Fail(4803, "发票不可取消");
            i.put("status", 4);
            return o();
        });
    }

    private Map<String, Object> chapterOrder(Map<String, Object> u, long chapter) {
        long[] owner = d.chapterOwner(chapter);
        if (owner == null) throw new Fail(4004, "章节不存在");
        if (d.canRead(u, owner[0], owner[1]) || d.owned.contains(id(u) + ":" + owner[0] + ":" + owner[1] + ":" + chapter))
            throw new Fail(4301, "已购买");
        String title = "";
        for (Map<String, Object> c : d.chapters(owner[0], owner[1])) if (l(c.get("id")) == chapter) title = s(c.get("title"));
        double price = Math.ceil(d.price(owner[0], owner[1]) / Math.max(1, d.chapters(owner[0], owner[1]).size()));
        return placeOrder(u, "chapter", orderItem(owner[0], owner[1], chapter, title, price), price, 0);
    }

    private Map<String, Object> invoiceOf(String orderNo) {
        for (Map<String, Object> i : d.invoices)
            if (l(i.get("status")) != 2 && l(i.get("status")) != 4 && ((List<?>) i.get("order")).contains(orderNo)) return i;
        return null;
    }

    private static final String[] INVOICE_STATUS = {"", "待审核", "审核未通过", "审核通过", "已取消"};
    private static final Map<String, String> INVOICE_TYPE = Map.of("1", "纸质普票", "2", "纸质专票", "3", "电子发票");

    private Map<String, Object> invoice(Map<String, Object> i) {
        int st = (int) l(i.get("status"));
        return o("id", i.get("id"), "amount", i.get("amount"), "status", st, "invoice_status", INVOICE_STATUS[st],
                "invoice_type", INVOICE_TYPE.getOrDefault(s(i.get("invoice_type")), s(i.get("invoice_type"))), "create_time", i.get("create_time"), "invoice_no", i.get("invoice_no"));
    }

    // ---------------------------------------------------------------- square, people, book lists

    private static final Map<String, String> TYPE_ZH = new LinkedHashMap<>();

    static {
        String[] t = {"BookProduct", "分享了图书", "SoundsProduct", "分享了有声书", "BookList", "分享了书单",
                "ResourceComment", "发表了评论", "BookScribing", "写了笔记", "Order", "购买了", "Feed", "转发了"};
        for (int i = 0; i < t.length; i += 2) TYPE_ZH.put(t[i], t[i + 1]);
    }

    private Map<String, Object> card(long type, long id) {
        Map<String, Object> it = d.item(type, id, null);
        String rule = Data.detailRule(type);
        return o("resource_type", type, "title", it.get("title"), "desc", it.get("desc"), "author", it.get("author"),
                "thumb", it.get("thumb"), "order_type", 0, "BookListCount", 0, "route", routeInfo(rule, id), "appurl", route(rule, id));
    }

    /** A community post as SquareListBean (and UserInfoHomeBean.FeedListBean) read it. */
    private Map<String, Object> feed(Map<String, Object> f, Map<String, Object> u) {
        long id = l(f.get("id")), author = l(f.get("member_id"));
        String type = s(f.get("model_type"));
        Map<String, Object> inner = f;
        if (type.equals("Feed")) inner = find(d.feeds, l(f.get("resource_id")));
        if (inner == null) inner = o("model_type", "Feed", "member_id", author, "content", "原动态已删除");
        String innerType = s(inner.get("model_type"));
        long rid = l(inner.get("resource_id")), rtype = l(inner.get("resource_type"));
        List<Object> list = new ArrayList<>();
        if (innerType.equals("BookList")) {
            Map<String, Object> b = need(find(d.booklists, rid), "书单");
            list.add(o("resource_type", 0, "title", b.get("list_name"), "desc", b.get("list_desc"), "author", d.mem(l(b.get("member_id")), null).get("name"),
                    "thumb", s(b.get("picture")), "order_type", 0, "BookListCount", ((List<?>) b.get("items")).size(),
                    "route", routeInfo("bookList/details", rid), "appurl", route("bookList/details", rid)));
        } else if (rtype > 0) list.add(card(rtype, rid));
        Map<String, Object> member = d.mem(author, u);
        member.put("create_time", Data.fmt(l(f.get("create_time"))));
        Map<String, Object> innerMember = d.mem(l(inner.get("member_id")), u);
        List<Map<String, Object>> cs = d.commentsOf("feed", id, -1);
        int reposts = 0;
        for (Map<String, Object> x : d.feeds) if ("Feed".equals(x.get("model_type")) && l(x.get("resource_id")) == id) reposts++;
        Map<String, Object> counts = o("comment_count", cs.size(), "repost_count", reposts, "digg_count", d.likeCount("feed", id));
        int typeId = new ArrayList<>(TYPE_ZH.keySet()).indexOf(type) + 1;
        return o("id", id, "feed_id", id, "model_id", rid, "model_type", type, "model_type_id", typeId, "resource_id", rid,
                "resource_type", rtype, "is_attention", member.get("is_attention"), "is_digg", d.liked("feed", id, u) ? 1 : 0,
                "digg_count", counts.get("digg_count"), "member", member, "feedCounts", counts, "content", f.get("content"),
                "feed_type", type.equals("Feed") ? 2 : 1, "delete", author == id(u), "isMineSquare", author == id(u),
                "model_type_zh", TYPE_ZH.getOrDefault(type, ""), "create_time", Data.fmt(l(f.get("create_time"))),
                "repost_count", reposts, "comment_count", cs.size(),
                "model_data", o("model_type", innerType, "resource_id", rid, "resource_type", rtype, "member", innerMember,
                        "feed_content", inner.get("content"), "is_attention", innerMember.get("is_attention"),
                        "feed_content_url", o("type", "route", "route", route(Data.detailRule(rtype), rid)), "list", list));
    }

    private List<Object> feeds(List<Map<String, Object>> t, Map<String, Object> u, Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> f : page(newestFirst(t, "create_time"), r)) out.add(feed(f, u));
        return out;
    }

    private Map<String, Object> square(List<Map<String, Object>> t, Map<String, Object> u, Req r) {
        List<Object> doing = new ArrayList<>();
        for (Map<String, Object> f : newestFirst(d.feeds, "create_time").subList(0, Math.min(5, d.feeds.size()))) {
            Map<String, Object> who = d.mem(l(f.get("member_id")), u);
            doing.add(o("id", f.get("id"), "member_id", f.get("member_id"), "name", who.get("name"), "picture", who.get("picture"),
                    "object", TYPE_ZH.getOrDefault(s(f.get("model_type")), ""), "content", f.get("content")));
        }
        return o("banner", banners("bookList/details", d.booklists), "now_doing", doing, "list", feeds(t, u, r));
    }

    /** Members that member follows (following) or that follow member. */
    private List<Long> follows(long member, boolean following) {
        List<Long> out = new ArrayList<>();
        for (String f : d.follows) {
            String[] p = f.split(":");
            if (l(p[following ? 0 : 1]) == member) out.add(l(p[following ? 1 : 0]));
        }
        return out;
    }

    private List<Object> friends(List<Long> ids, Map<String, Object> u, Req r) {
        List<Object> out = new ArrayList<>();
        for (long id : page(ids, r)) {
            Map<String, Object> m = d.mem(id, u);
            List<Object> tags = new ArrayList<>();
            Map<String, Object> who = find(d.users, id);
            if (who != null) for (Object t : (List<?>) who.get("tags")) {
                Map<String, Object> tag = find(maps(d.seed.get("tags")), l(t));
                if (tag != null) tags.add(tag);
            }
            m.put("tag", tags);
            m.put("memberId", id);
            out.add(m);
        }
        return out;
    }

    private Map<String, Object> myList(Map<String, Object> u, long id) {
        Map<String, Object> b = need(find(d.booklists, id), "书单");
        if (l(b.get("member_id")) != id(u)) throw new Fail(4003, "只能修改自己的书单");
        return b;
    }

    private void social() {
        add("GET", "v1/teaHouse/index", r -> {
            Map<String, Object> u = r.l("mine") == 1 ? d.me(r) : d.opt(r);
            String want = r.l("type") == 100 ? "ResourceComment" : r.l("type") == 7 ? "BookScribing"
                    : r.l("type") == 6 ? "BookList" : r.l("type") == 101 ? "Order" : "";
            List<Map<String, Object>> t = new ArrayList<>();
            for (Map<String, Object> f : d.feeds)
                if ((want.isEmpty() || want.equals(f.get("model_type"))) && (r.l("mine") != 1 || l(f.get("member_id")) == id(u)))
                    t.add(f);
            return square(t, u, r);
        });
        add("GET", "v1/teaHouse/member", r -> {
            Map<String, Object> u = d.opt(r);
            long member = r.l("member_id") > 0 ? r.l("member_id") : id(d.me(r));
            return square(filter(d.feeds, "member_id", member), u, r);
        });
        add("GET", "v1/teaHouse/detail", r -> feed(need(find(d.feeds, r.l("feed_id")), "帖子"), d.opt(r)));
        add("GET", "v1/teaHouse/diggfeed", r -> {
            Map<String, Object> u = d.me(r);
            Map<String, Object> f = need(find(d.feeds, r.l("feed_id")), "帖子");
            boolean on = d.toggleLike("feed", l(f.get("id")), u);
            if (on && l(f.get("member_id")) != id(u))
                d.notice(l(f.get("member_id")), 3, u.get("name") + " 赞了你的动态", id(u), "teaHouse/detail", l(f.get("id")), 0);
            return o("is_digg", on ? 1 : 0, "digg_count", d.likeCount("feed", l(f.get("id"))));
        });
        add("POST", "v1/teaHouse/repost", r -> {
            Map<String, Object> u = d.me(r);
            long type = r.l("resource_type"), id = r.l("resource_id");
            String modelType;
            if (type == 1 || type == 2 || type == 4) {
                d.res(type == 4 ? 4 : 1, id);
                modelType = type == 4 ? "SoundsProduct" : "BookProduct";
            } else {
                need(find(d.feeds, id), "帖子");
                modelType = "Feed";
            }
            Map<String, Object> f = o("id", d.next(), "member_id", id(u), "model_type", modelType, "resource_id", id,
                    "resource_type", type, "content", r.s("content"), "create_time", now());
            d.feeds.add(f);
            if (r.l("comment") == 1 && !r.s("content").trim().isEmpty() && !modelType.equals("Feed"))
                addComment(r, "rsc", id, type == 4 ? 4 : 1, 0);
            return o("feed_id", f.get("id"));
        });
        add("POST", "v1/teaHouse/delete", r -> {
            long me = id(d.me(r));
            Map<String, Object> f = need(find(d.feeds, r.l("feed_id")), "帖子");
            if (l(f.get("member_id")) != me) throw new Fail(4003, "只能删除自己的动态");
            d.feeds.remove(f);
            return o();
        });
        add("GET", "v1/comment/lscomment", r -> comments(d.commentsOf("feed", r.l("feed_id"), -1), d.opt(r), r));
        add("POST", "v1/comment/acomment", r -> {
            if (r.l("model_type") == 10) {
                // a reply to a book's review (model_id is the review)
                Map<String, Object> to = need(find(d.comments, r.l("model_id")), "评论");
                return o("comment_id", addComment(r, "rsc", l(to.get("resource_id")), l(to.get("resource_type")), l(to.get("id"))).get("id"));
            }
            long feedId = r.l("feed_id");
            Map<String, Object> f = feedId > 0 ? find(d.feeds, feedId) : null;
            if (f == null) for (Map<String, Object> x : d.feeds)
                if (l(x.get("resource_id")) == r.l("model_id") && f == null) f = x;
            need(f, "帖子");
            Map<String, Object> c = addComment(r, "feed", l(f.get("id")), 0, r.l("tocomment"));
            if (l(f.get("member_id")) != l(c.get("member_id")) && r.l("tocomment") == 0)
                d.notice(l(f.get("member_id")), 4, "你的动态有了新评论：" + c.get("content"), l(c.get("member_id")), "teaHouse/detail",
                        l(f.get("id")), l(c.get("id")));
            return o("comment_id", c.get("id"));
        });
        add("POST", "v1/teaHouse/deleteComment", r -> {
            deleteComment(r, "comment_id");
            return o();
        });
        add("POST", "v1/attention/list", r -> {
            Map<String, Object> u = d.me(r);
            long other = id(d.user(r.l("member_id")));
            if (other == id(u)) throw new Fail(4901, "不能关注自己");
            String k = id(u) + ":" + other;
            boolean on = !d.follows.remove(k);
            if (on) {
                d.follows.add(k);
                d.notice(other, 6, u.get("name") + " 关注了你", id(u), "member/home", id(u), 0);
            }
            return o("id", other, "memberId", other, "is_attention", on ? 1 : 0, "is_digg", 0, "digg_count", 0);
        });
        add("GET", "v1/attention/list", r -> {
            Map<String, Object> u = d.me(r);
            return friends(follows(r.l("member_id") > 0 ? r.l("member_id") : id(u), true), u, r);
        });
        add("GET", "v1/beAttention/list", r -> {
            Map<String, Object> u = d.me(r);
            return friends(follows(r.l("member_id") > 0 ? r.l("member_id") : id(u), false), u, r);
        });
        add("GET", "v1/member/home", r -> {
            Map<String, Object> u = d.opt(r);
            long id = id(d.user(r.l("member_id")));
            Map<String, Object> member = d.mem(id, u);
            member.putAll(o("be_attention_count", follows(id, true).size(), "fans_count", follows(id, false).size(),
                    "unique_id", String.valueOf(id), "ssapid", String.valueOf(id), "memberId", id));
            List<Map<String, Object>> mine = filter(d.feeds, "member_id", id);
            Map<String, Object> owner = find(d.users, id);
            List<Map<String, Object>> learning = history(owner, "read", 0);
            return o("feed_count", mine.size(), "member", member, "feed_list", feeds(mine, u, new Req()),
                    "learning_record", learning.subList(0, Math.min(5, learning.size())));
        });
        // book lists
        add("GET", "v1/bookList/list", r -> o("data", page(bls(d.booklists, d.opt(r)), r)));
        add("POST", "v1/bookList/list", r -> {
            Map<String, Object> u = d.me(r);
            String name = r.s("name").trim();
            if (name.isEmpty()) throw new Fail(4902, "请填写书单名称");
            Map<String, Object> b = r.l("id") > 0 ? myList(u, r.l("id")) : null;
            if (b == null) {
                b = o("id", d.next(), "member_id", id(u), "picture", "", "read_count", 0, "create_time", now(), "items", new ArrayList<>());
                d.booklists.add(b);
                d.feeds.add(o("id", d.next(), "member_id", id(u), "model_type", "BookList", "resource_id", b.get("id"),
                        "resource_type", 0, "content", "创建了书单《" + name + "》", "create_time", now()));
            }
            b.putAll(o("list_name", name, "list_desc", r.s("desc"), "tag", r.s("tag")));
            return o("id", b.get("id"));
        });
        add("DELETE", "v1/bookList/list", r -> {
            Map<String, Object> b = myList(d.me(r), r.l("id"));
            d.booklists.remove(b);
            d.feeds.removeIf(f -> "BookList".equals(f.get("model_type")) && l(f.get("resource_id")) == l(b.get("id")));
            return o();
        });
        add("GET", "v1/createBookLists/list", r -> {
            Map<String, Object> u = d.me(r);
            List<Object> mine = bls(filter(d.booklists, "member_id", id(u)), u);
            return o("count", mine.size(), "data", page(mine, r));
        });
        add("POST", "v1/bookList/resource", r -> {
            Map<String, Object> b = myList(d.me(r), r.l("book_list_id", "id"));
            long type = Math.max(1, r.l("model_type")), id = r.l("model_id");
            d.res(type, id);
            List<Object> items = (List<Object>) b.get("items");
            for (Object it : items)
                if (l(((List<?>) it).get(0)) == id && l(((List<?>) it).get(1)) == type) throw new Fail(4903, "书单里已有这本书");
            List<Object> one = new ArrayList<>();
            one.add(id);
            one.add(type);
            items.add(one);
            return o("count", items.size());
        });
        add("DELETE", "v1/bookList/resource", r -> {
            Map<String, Object> b = myList(d.me(r), r.l("book_list_id", "id"));
            long type = Math.max(1, r.l("model_type")), id = r.l("model_id");
            if (!((List<?>) b.get("items")).removeIf(it -> l(((List<?>) it).get(0)) == id && l(((List<?>) it).get(1)) == type))
                throw new Fail(4004, "书单里没有这本书");
            return o("count", ((List<?>) b.get("items")).size());
        });
        add("GET", "v1/bookList/details", r -> {
            Map<String, Object> u = d.opt(r);
            Map<String, Object> b = need(find(d.booklists, r.l("id", "book_list_id")), "书单");
            b.put("read_count", l(b.get("read_count")) + 1);
            Map<String, Object> out = bl(b, u);
            out.put("share_info", d.share(0, l(b.get("id")), s(b.get("list_name")), s(b.get("list_desc"))));
            return out;
        });
        add("GET", "v1/booklist/books", r -> page(maps(bl(need(find(d.booklists, r.l("id", "book_list_id")), "书单"), d.opt(r)).get("list")), r));
        add("POST", "v1/likeBookList/list", r -> {
            Map<String, Object> u = d.me(r);
            long id = l(need(find(d.booklists, r.l("booklist_id")), "书单").get("id"));
            return o("collectStatus", d.toggleLike("booklist", id, u) ? 1 : 0, "like_count", d.likeCount("booklist", id));
        });
        add("GET", "v1/likeBookList/list", r -> {
            Map<String, Object> u = d.me(r);
            List<Map<String, Object>> liked = new ArrayList<>();
            for (Map<String, Object> b : d.booklists) if (d.liked("booklist", l(b.get("id")), u)) liked.add(b);
            return o("count", liked.size(), "data", page(bls(liked, u), r));
        });
    }

    // ---------------------------------------------------------------- messages

    private boolean mineNotice(Map<String, Object> n, long me) {
        return l(n.get("member_id")) == me || l(n.get("member_id")) == 0;
    }

    private int unread(long me, int type) {
        int n = 0;
        for (Map<String, Object> x : d.notices)
            if (mineNotice(x, me) && (type < 0 || l(x.get("type")) == type) && !d.read.contains(me + ":" + x.get("id"))) n++;
        return n;
    }

    private int unreadMessages(long me, long from) {
        int n = 0;
        for (Map<String, Object> x : d.messages)
            if (l(x.get("receiver_id")) == me && (from == 0 || l(x.get("sender_id")) == from)
                    && !d.read.contains(me + ":m" + x.get("id"))) n++;
        return n;
    }

    private Map<String, Object> chatLine(Map<String, Object> x, long me) {
        Map<String, Object> sender = d.mem(l(x.get("sender_id")), null);
        return o("id", x.get("id"), "sender_id", x.get("sender_id"), "receiver_id", x.get("receiver_id"), "sender_group", 1,
                "receiver_group", 1, "send_time", l(x.get("send_time")), "content", x.get("content"),
                "isSend", l(x.get("sender_id")) == me, "user", o("id", String.valueOf(sender.get("id")), "name", sender.get("name"),
                        "picture", sender.get("picture"), "is_author", s(sender.get("is_author")), "is_vip", s(sender.get("is_vip"))));
    }

    private void messages() {
        add("GET", "v1/notice/systemAllUnread", r -> {
            long me = id(d.me(r));
            int msg = unreadMessages(me, 0);
            return o("system_notice_num", unread(me, 0), "order_notice_num", unread(me, 2), "digg_notice_num", unread(me, 3),
                    "comment_notice_num", unread(me, 4), "verify_notice_num", unread(me, 5), "attention_notice_num", unread(me, 6),
                    "msg_num", msg, "all_notice_num", unread(me, -1) + msg);
        });
        add("GET", "v1/notice/unreadNum", r -> {
            long me = id(d.me(r));
            int msg = unreadMessages(me, 0);
            return o("notice_count", unread(me, -1), "privateletter_count", msg, "msg_num", msg, "all_count", unread(me, -1) + msg);
        });
        add("GET", "v1/notice/system/list", r -> {
            Map<String, Object> u = d.me(r);
            long me = id(u);
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> n : newestFirst(d.notices, "send_time"))
                if (mineNotice(n, me) && l(n.get("type")) == r.l("type")) mine.add(n);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> n : page(mine, r)) {
                d.read.add(me + ":" + n.get("id"));
                Map<String, Object> from = d.mem(l(n.get("from")), u);
                Map<String, Object> c = find(d.comments, l(n.get("comment")));
                Map<String, Object> to = c == null ? null : find(d.comments, l(c.get("to_comment_id")));
                out.add(o("send_time", l(n.get("send_time")), "content", n.get("content"), "member_id", l(n.get("from")),
                        "name", l(n.get("from")) > 0 ? from.get("name") : "系统消息", "picture", from.get("picture"),
                        "reply_content", c == null ? "" : c.get("content"),
                        "comment_content", c == null ? "" : s(need(to == null ? c : to, "评论").get("content")),
                        "url", route(n.get("rule") == null ? "my/noticesystem" : s(n.get("rule")), s(n.get("param")))));
            }
            return o("count", mine.size(), "data", out);
        });
        add("POST", "v1/notice/config", r -> {
            d.me(r).put("notice_config", r.l("notice_config"));
            return o("notice_config", r.l("notice_config"));
        });
        add("POST", "v1/notice/privateMsg", r -> {
            Map<String, Object> u = d.me(r);
            long to = id(d.user(r.l("member_id")));
            if (to == id(u)) throw new Fail(4904, "不能给自己发私信");
            if (r.s("content").trim().isEmpty()) throw new Fail(4701, "内容不能为空");
            Map<String, Object> x = o("id", d.next(), "sender_id", id(u), "receiver_id", to, "content", r.s("content"), "send_time", now());
            d.messages.add(x);
            return chatLine(x, id(u));
        });
        add("GET", "v1/chat/refresh", r -> {
            Map<String, Object> u = d.me(r);
            long me = id(u), other = id(d.user(r.l("member_id")));
            // the app asks for "up to now" on its first load, then pages older ones before its first line
            long max = r.has("max_create_time") && r.l("max_create_time") < now() ? r.l("max_create_time") : Long.MAX_VALUE;
            List<Map<String, Object>> talk = new ArrayList<>();
            for (Map<String, Object> x : newestFirst(d.messages, "send_time")) {
                boolean between = (l(x.get("sender_id")) == me && l(x.get("receiver_id")) == other)
                        || (l(x.get("sender_id")) == other && l(x.get("receiver_id")) == me);
                long t = l(x.get("send_time"));
                if (!between || t >= max || (r.has("min_create_time") && t <= r.l("min_create_time"))) continue;
                talk.add(x);
            }
            talk = page(talk, r);
            List<Object> lines = new ArrayList<>();
            for (Map<String, Object> x : talk) {
                lines.add(chatLine(x, me));
                d.read.add(me + ":m" + x.get("id"));
            }
            Map<String, Object> mu = chatUser(me), mo = chatUser(other);
            return o("user", mo, "member", mu, "list", lines);
        });
        add("GET", "v1/notice/privateLetter/list", r -> {
            long me = id(d.me(r));
            Map<Long, Map<String, Object>> last = new LinkedHashMap<>();
            for (Map<String, Object> x : newestFirst(d.messages, "send_time")) {
                long other = l(x.get("sender_id")) == me ? l(x.get("receiver_id")) : l(x.get("receiver_id")) == me ? l(x.get("sender_id")) : 0;
                if (other > 0 && !last.containsKey(other)) last.put(other, x);
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<Long, Map<String, Object>> e : last.entrySet()) {
                Map<String, Object> who = d.mem(e.getKey(), null);
                out.add(o("id", e.getKey(), "receiver_id", e.getKey(), "receiver_group", 1, "send_time", l(e.getValue().get("send_time")),
                        "content", e.getValue().get("content"), "picture", who.get("picture"), "member_name", who.get("name"),
                        "unread_count", unreadMessages(me, e.getKey())));
            }
            return o("count", out.size(), "list", page(out, r));
        });
        add("POST", "v1/feedback/list", r -> {
            Map<String, Object> u = d.me(r);
            if (r.s("content").trim().isEmpty()) throw new Fail(4701, "内容不能为空");
            Map<String, Object> f = o("id", d.next(), "member_id", id(u), "content", r.s("content").trim(), "reply", "", "create_time", now());
            d.feedback.add(f);
            return o("id", f.get("id"));
        });
        add("GET", "v1/feedback/list", r -> {
            Map<String, Object> u = d.opt(r);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : newestFirst(d.feedback, "create_time")) out.add(feedback(f, u));
            return page(out, r);
        });
        add("GET", "v1/feedback/myList", r -> {
            Map<String, Object> u = d.me(r);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : newestFirst(filter(d.feedback, "member_id", id(u)), "create_time")) out.add(feedback(f, u));
            return page(out, r);
        });
    }

    private Map<String, Object> chatUser(long id) {
        Map<String, Object> m = d.mem(id, null);
        return o("id", String.valueOf(id), "name", m.get("name"), "picture", m.get("picture"),
                "is_author", s(m.get("is_author")), "is_vip", s(m.get("is_vip")));
    }

    private Map<String, Object> feedback(Map<String, Object> f, Map<String, Object> u) {
        Map<String, Object> who = d.mem(l(f.get("member_id")), u);
        String reply = s(f.get("reply"));
        return o("id", f.get("id"), "member_id", l(f.get("member_id")), "memberId", l(f.get("member_id")), "name", who.get("name"),
                "picture", who.get("picture"), "content", f.get("content"), "create_time", l(f.get("create_time")),
                "newTime", Data.fmt(l(f.get("create_time"))), "attention", who.get("is_attention"), "is_attention", who.get("is_attention"),
                "reply", reply.isEmpty() ? null : o("id", l(f.get("id")), "content", reply, "nickname", "客服"));
    }

    // ---------------------------------------------------------------- history

    private void mine() {
        add("GET", "v1/read/record", r -> page(history(d.me(r), "read", r.l("type")), r));
        add("DELETE", "v1/read/del", r -> {
            long me = id(d.me(r)), type = r.l("type");
            d.history.removeIf(h -> "read".equals(h.get("kind")) && l(h.get("member_id")) == me
                    && (type <= 0 || l(h.get("resource_type")) == type));
            return o();
        });
        add("GET", "v1/browsehistory/list", r -> page(history(d.me(r), "browse", r.l("type")), r));
        add("DELETE", "v1/browsehistory/del", r -> {
            long me = id(d.me(r));
            d.history.removeIf(h -> "browse".equals(h.get("kind")) && l(h.get("member_id")) == me);
            return o();
        });
    }
}
