// Stands in for the content half of the app's REST backend (network/ApiService.kt): news, notices,
// banners, matches and their reports, community topics, uploads, chat history, /home/ipfilter,
// the config file /gp2/cfg.json, and the files it links to (pictures, uploads, web pages).
package stubs.server;

import static stubs.server.ApiServer.ok;
import static stubs.server.ApiServer.route;
import static stubs.server.Store.m;
import static stubs.server.Store.num;
import static stubs.server.Store.str;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import stubs.server.ApiServer.Fail;
import stubs.server.ApiServer.Req;

final class ContentApi {
    private static final String[] STATE_TEXT = {"未开始", "进行中", "已结束"};
    private static final DateTimeFormatter MDHM = DateTimeFormatter.ofPattern("MM-dd HH:mm");
    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter YMDHM = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private ContentApi() {}

    static void register() {
        route("GET /gp2/cfg.json", ContentApi::config);
        route("POST /home/ipfilter", ContentApi::ipFilter);
        route("GET /home/banners", r -> ok(r.store.list("home_banners").stream().map(b -> m("activity_id", b.get("activity_id"),
                "h5_img", r.url("img/banner-" + b.get("activity_id") + ".png"), "h5_link", r.url(str(b.get("link"))),
                "img", r.url("img/banner-" + b.get("activity_id") + ".png"), "link", r.url(str(b.get("link"))), "title", b.get("title"))).toList()));
        route("GET /topic/banners", r -> ok(r.store.list("topic_banners").stream().map(b -> m("img", r.url("img/topic-banner-" + str(b.get("link")).replaceAll("\\D", "") + ".png"),
                "link", r.url(str(b.get("link"))), "title", b.get("title"))).toList()));
        route("GET /bulletin/list", ContentApi::bulletins);
        route("GET /bulletin/detail-h5", ContentApi::bulletin);
        route("GET /article/category", r -> ok(r.store.list("categories").stream().map(c -> m("id", c.get("id"), "title", c.get("title"))).toList()));
        route("GET /article/news-list", ContentApi::newsList);
        route("GET /article/news-info", ContentApi::newsInfo);
        route("POST /article/like", ContentApi::likeArticle);
        route("GET /match/now", ContentApi::nowMatches);
        route("GET /match/home-type", r -> ok(r.store.list("sports").stream().map(s -> m("key", s.get("key"), "name", s.get("name"))).toList()));
        route("GET /match/list", ContentApi::matchList);
        route("GET /match/competition-types", ContentApi::competitionTypes);
        route("GET /match/intelligence-list", ContentApi::intelligence);
        route("GET /match/team-report", ContentApi::teamReport);
        route("GET /match/match-details", ContentApi::matchDetails);
        route("POST /topic/tags", r -> ok(tagCounts(r, t -> t.views).entrySet().stream().map(e -> m("tag", e.getKey(), "views", str(e.getValue()))).toList()));
        route("POST /topic/comment-tags", r -> ok(tagCounts(r, t -> (int) r.store.comments.stream().filter(c -> c.topicId.equals(t.id)).count())
                .entrySet().stream().map(e -> m("tag", e.getKey(), "view_count", str(e.getValue()))).toList()));
        route("POST /topic/list", r -> topicPage(r, t -> "2".equals(str(r.param("type") == null ? "2" : r.param("type"))) && t.type.equals("2")
                && (r.param("tags") == null || r.param("tags").equals("全部") || r.param("tags").equals("推荐") || t.tags.equals(r.param("tags")))));
        route("POST /topic/get-user-publish", ContentApi::userTopics);
        route("POST /topic/like", ContentApi::likeTopic);
        route("POST /topic/comment-list", ContentApi::commentList);
        route("POST /topic/comment", ContentApi::addComment);
        route("POST /topic/publish", ContentApi::publish);
        route("POST /app/addimg", r -> ok(m("path", r.url(ApiServer.storeBase64Image(r, r.need("pic", "图片"), "cover-" + r.login().id)))));
        route("POST /topic/addimg", r -> upload(r, true));
        route("POST /topic/add-video", r -> upload(r, false));
        route("POST /live/chat-history", r -> ok(new ArrayList<>(r.store.chatLog(r.need("live_id", "直播ID")))));
    }

    /** GET files: generated pictures, uploads and the web pages (match page, banner links). */
    static boolean serveFile(Req r, String path) throws IOException {
        if (path.startsWith("/img/") && path.endsWith(".png")) {
            ApiServer.send(r.ex, 200, "image/png", Images.placeholder(path.substring(5, path.length() - 4)));
        } else if (path.startsWith("/uploads/")) {
            Store.Upload u = r.store.uploads.get(path.substring(1));
            if (u == null) return false;
            ApiServer.send(r.ex, 200, u.contentType().split(";")[0], u.bytes());
        } else if (path.startsWith("/web/")) {
            String html = "<!doctype html><html><head><meta charset=\"utf-8\"><title>tiyu</title></head><body><h3>" + path
                    + "</h3><p class=\"service_gf\">stand-in page</p></body></html>";
            ApiServer.send(r.ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else {
            return false;
        }
        return true;
    }

    // ---- config, switch, paging ----

    private static Object config(Req r) {
        Map<String, Object> c = new LinkedHashMap<>(r.store.data.get("config") instanceof Map<?, ?> m ? castMap(m) : Map.of());
        c.put("prod_domain", r.base);
        c.put("test_domain", r.base);
        c.put("download_url", r.base + "web/download");
        c.put("android_dl_url", r.base + "web/download/tiyu-" + c.get("android_version") + ".apk");
        return Store.JSON.toJson(c).getBytes(StandardCharsets.UTF_8); // a bare object, no envelope
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Map<?, ?> m) {
        return (Map<String, Object>) m;
    }

    /** Blocks (and redirects) only a request that says it is on a VPN or does not come from this machine. */
    private static Object ipFilter(Req r) {
        boolean local = r.ex.getRemoteAddress().getAddress().isLoopbackAddress();
        boolean vpn = "true".equalsIgnoreCase(r.param("isvpn")) || "1".equals(r.param("isvpn"));
        boolean block = vpn || !local;
        Map<String, Object> sw = m("test", str(r.param("uuid")), "is_block", block ? 1 : 0, "ios_apply", "0",
                "string", str(r.param("app_name")) + " " + str(r.param("app_version")), "director", block ? r.base + "web/blocked" : "");
        return ok(sw);
    }

    static <T> Map<String, Object> page(Req r, List<T> all, int defaultSize, String listKey, Function<T, Object> view) {
        int page = Math.max(1, r.intParam("page", 1));
        int size = Math.min(50, Math.max(1, r.intParam("page_size", defaultSize)));
        int from = Math.min(all.size(), (page - 1) * size);
        List<Object> items = all.subList(from, Math.min(all.size(), from + size)).stream().map(view).toList();
        int pages = (all.size() + size - 1) / size;
        return m(listKey, items, "page_data", m("current_page", page, "page_count", pages, "page_size", size, "totalCount", str(all.size())));
    }

    private static String date(long days) {
        return LocalDate.now().plusDays(days).toString();
    }

    // ---- notices and news ----

    private static Object bulletins(Req r) {
        List<Map<String, Object>> all = new ArrayList<>(r.store.list("bulletins"));
        all.sort(Comparator.comparingLong(b -> -num(b.get("days"))));
        return ok(page(r, all, 5, "list", b -> m("id", b.get("id"), "title", b.get("title"), "desc", b.get("desc"), "created_at", date(num(b.get("days"))))));
    }

    private static Object bulletin(Req r) {
        Map<String, Object> b = r.store.find("bulletins", r.need("id", "公告ID"));
        if (b == null) throw new Fail(404, "公告不存在");
        String type = str(b.get("type"));
        return ok(m("title", b.get("title"), "content_h5", "<h3>" + b.get("title") + "</h3><p>" + b.get("desc") + "</p>", "type", type,
                "created_at", date(num(b.get("days"))), "type_text", type.equals("2") ? "活动公告" : "系统公告"));
    }

    private static String categoryName(Req r, Object id) {
        Map<String, Object> c = r.store.find("categories", str(id));
        return c == null ? "" : str(c.get("title"));
    }

    private static Object newsList(Req r) {
        String cat = r.param("category_id"), keyword = r.param("keyword");
        List<Map<String, Object>> all = r.store.list("articles").stream()
                .filter(a -> cat == null || cat.equals("0") || cat.equals(a.get("cat")))
                .filter(a -> keyword == null || str(a.get("title")).contains(keyword) || str(a.get("desc")).contains(keyword))
                .sorted(Comparator.comparingLong((Map<String, Object> a) -> -num(a.get("days"))).thenComparingLong(a -> -num(a.get("id"))))
                .toList();
        return ok(page(r, all, 10, "article_list", a -> m("ad", List.of(), "category_id", a.get("cat"), "comment_count", "0",
                "description", a.get("desc"), "id", a.get("id"), "label_id", a.get("cat"), "label_name", categoryName(r, a.get("cat")),
                "page_img", r.url("img/article-" + a.get("id") + ".png"), "special_id", "0", "special_name", "", "title", a.get("title"),
                "updated_at", date(num(a.get("days"))))));
    }

    private static Object newsInfo(Req r) {
        Map<String, Object> a = r.store.find("articles", r.need("article_id", "文章ID"));
        if (a == null) throw new Fail(404, "文章不存在");
        int reads = r.store.reads.merge(str(a.get("id")), 1, Integer::sum);
        List<Object> related = r.store.list("articles").stream().filter(o -> o != a && o.get("cat").equals(a.get("cat"))).limit(3)
                .map(o -> (Object) m("id", o.get("id"), "page_img", r.url("img/article-" + o.get("id") + ".png"), "title", o.get("title"))).toList();
        Map<String, Object> info = m("admin_name", a.get("admin"), "category_name", categoryName(r, a.get("cat")), "comment_count", 0,
                "content", "<h2>" + a.get("title") + "</h2><p>" + a.get("desc") + "。</p>", "description", a.get("desc"), "id", num(a.get("id")),
                "page_img", r.url("img/article-" + a.get("id") + ".png"), "read_count", reads, "title", a.get("title"), "updated_at", date(num(a.get("days"))));
        return ok(m("info", info, "relevant_article", related));
    }

    /** Type 1 likes, type 2 steps on; a second vote of the same kind by the same visitor takes it back. */
    private static Object likeArticle(Req r) {
        String id = r.need("id", "文章ID"), type = r.need("type", "类型");
        if (r.store.find("articles", id) == null) throw new Fail(404, "文章不存在");
        if (!type.equals("1") && !type.equals("2")) throw new Fail(400, "类型错误");
        Store.User u = r.user();
        String visitor = u != null ? "u" + u.id : r.sid != null ? r.sid : r.ex.getRemoteAddress().getAddress().getHostAddress();
        Set<String> votes = r.store.articleVotes.computeIfAbsent(id + "/" + type, k -> new HashSet<>());
        if (!votes.add(visitor)) votes.remove(visitor);
        return ok(m("count", str(votes.size())));
    }

    // ---- matches ----

    record Match(String id, String type, String comp, String compName, String home, String away, LocalDateTime start, int state,
                 int hs, int as, boolean hot, int round) {
        String sport() {
            return type.equals("1") ? "football" : type.equals("2") ? "basketball" : "esports";
        }

        int result(String team) { // 1 win, 2 draw, 0 loss
            int mine = team.equals(home) ? hs : as, theirs = team.equals(home) ? as : hs;
            return mine > theirs ? 1 : mine == theirs ? 2 : 0;
        }
    }

    private static List<Match> matches(Req r) {
        List<Match> all = new ArrayList<>();
        for (Map<String, Object> d : r.store.list("matches")) {
            Map<String, Object> comp = r.store.find("competitions", str(d.get("comp")));
            LocalDateTime start = LocalDate.now().plusDays(num(d.get("days"))).atTime(LocalTime.parse(str(d.get("time"))));
            all.add(new Match(str(d.get("id")), str(comp.get("type")), str(comp.get("id")), str(comp.get("name")), str(d.get("home")), str(d.get("away")),
                    start, (int) num(d.get("state")), (int) num(d.get("hs")), (int) num(d.get("as")), num(d.get("hot")) == 1, (int) num(d.get("round"))));
        }
        all.sort(Comparator.comparing(Match::start));
        return all;
    }

    private static Match match(Req r) {
        String id = r.need("match_id", "比赛ID");
        return matches(r).stream().filter(x -> x.id.equals(id)).findFirst().orElseThrow(() -> new Fail(404, "比赛不存在"));
    }

    private static String team(Req r, String code) {
        return str(castMap((Map<?, ?>) r.store.data.get("teams")).get(code));
    }

    private static String sportName(Req r, String type) {
        return r.store.list("sports").stream().filter(s -> s.get("type").equals(type)).map(s -> str(s.get("name"))).findFirst().orElse("");
    }

    /** The fields the match beans share, under the names HomeMatchBean and MatchBean use. */
    private static Map<String, Object> matchView(Req r, Match x) {
        String score = x.state == 0 ? "-" : null;
        return m("away_logo", r.url("img/team-" + x.away + ".png"), "away_name", team(r, x.away), "away_score", score != null ? score : str(x.as),
                "home_logo", r.url("img/team-" + x.home + ".png"), "home_name", team(r, x.home), "home_score", score != null ? score : str(x.hs),
                "id", x.id, "is_hot", x.hot ? "1" : "0", "match_name", x.compName, "show_match_time", x.start.format(HM),
                "stage_text", "第" + x.round + "轮", "state", str(x.state), "status_text", STATE_TEXT[x.state], "sub_type", x.comp,
                "type", x.type, "type_text", sportName(r, x.type));
    }

    private static Object nowMatches(Req r) {
        List<Match> now = matches(r).stream().filter(x -> x.state == 1 || x.state == 0 && x.start.toLocalDate().equals(LocalDate.now()))
                .sorted(Comparator.comparingInt((Match x) -> x.state == 1 ? 0 : 1).thenComparing(Match::start)).toList();
        List<Object> out = new ArrayList<>();
        for (Match x : now) {
            Map<String, Object> v = matchView(r, x);
            v.put("pc_show_match_time", x.start.format(MDHM));
            v.put("sort", out.size() + 1);
            out.add(v);
        }
        return ok(out);
    }

    private static Object matchList(Req r) {
        LocalDate day;
        try {
            day = r.param("choose_date") == null ? LocalDate.now() : LocalDate.parse(r.param("choose_date"));
        } catch (RuntimeException e) {
            throw new Fail(400, "日期格式错误");
        }
        int state = r.intParam("state", -1);
        String sub = r.param("sub_type"), type = r.param("type");
        boolean hot = "1".equals(r.param("is_hot"));
        List<Match> all = matches(r).stream().filter(x -> x.start.toLocalDate().equals(day) && (state < 0 || x.state == state)
                        && (sub == null || sub.equals("0") || sub.equals(x.comp)) && (!hot || x.hot)
                        && (type == null || type.equals("0") || type.equals(x.type) || type.equals(x.sport()))).toList();
        Object list = page(r, all, 5, "list", x -> {
            Map<String, Object> v = matchView(r, x);
            v.put("is_book", 0);
            v.put("logo", r.url("img/comp-" + x.comp + ".png"));
            v.put("match_id", x.id);
            return v;
        }).get("list");
        List<String> range = new ArrayList<>();
        for (int d = -3; d <= 3; d++) range.add(LocalDate.now().plusDays(d).toString());
        String[] week = {"一", "二", "三", "四", "五", "六", "日"};
        String text = day.getMonthValue() + "月" + day.getDayOfMonth() + "日 周" + week[day.getDayOfWeek().getValue() - 1];
        return ok(m("list", list, "date_range", range, "choose_date", day.toString(), "choose_date_text", text));
    }

    private static List<Object> competitions(Req r, String type) {
        return r.store.list("competitions").stream().filter(c -> c.get("type").equals(type))
                .map(c -> (Object) m("id", c.get("id"), "logo", r.url("img/comp-" + c.get("id") + ".png"), "name", c.get("name"))).toList();
    }

    private static Object competitionTypes(Req r) {
        String tab = str(r.param("tab"));
        return ok(m("football", tab.equals("basketball") ? List.of() : competitions(r, "1"),
                "basketball", tab.equals("football") ? List.of() : competitions(r, "2")));
    }

    private static Object intelligence(Req r) {
        String tab = r.need("tab", "tab");
        if (!tab.equals("football") && !tab.equals("basketball")) throw new Fail(400, "未知的赛事类型");
        String event = r.param("event_id");
        List<Match> all = matches(r).stream().filter(x -> x.sport().equals(tab)
                && (event == null || event.equals("0") || event.equals("null") || event.equals(x.comp))).toList();
        Map<String, Object> p = page(r, all, 5, "list", x -> m("tab_color", x.state == 1 ? "#D32F2F" : x.state == 0 ? "#2E7D32" : "#616161",
                "away_id", x.away, "away_logo", r.url("img/team-" + x.away + ".png"), "away_name", team(r, x.away), "away_score", str(x.as),
                "home_id", x.home, "home_logo", r.url("img/team-" + x.home + ".png"), "home_name", team(r, x.home), "home_score", str(x.hs),
                "match_id", x.id, "match_name", x.compName, "match_status", str(x.state), "match_status_text", STATE_TEXT[x.state],
                "match_time", str(epoch(x)), "match_time_text", x.start.format(MDHM), "matchevent_name", x.compName,
                "stage_round", str(x.round), "stage_text", "第" + x.round + "轮", "type", x.type, "type_text", sportName(r, x.type)));
        Map<?, ?> pd = (Map<?, ?>) p.get("page_data");
        return ok(m("list", p.get("list"), "total_count", all.size(), "current_page", pd.get("current_page"),
                "page_size", pd.get("page_size"), "page_count", pd.get("page_count")));
    }

    private static long epoch(Match x) {
        return x.start.atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    // ---- team reports, computed from the finished matches of the two teams ----

    private static List<Match> played(List<Match> all, Match x, String team, String other) {
        List<Match> out = new ArrayList<>(all.stream().filter(y -> y.state == 2 && y != x && !y.id.equals(x.id) && y.type.equals(x.type)
                && (y.home.equals(team) || y.away.equals(team)) && (other == null || y.home.equals(other) || y.away.equals(other))).toList());
        Collections.reverse(out); // most recent first
        return out;
    }

    private static Map<String, Object> counts(List<Match> games, String team) {
        return m("lose", games.stream().filter(g -> g.result(team) == 0).count(), "peace", games.stream().filter(g -> g.result(team) == 2).count(),
                "win", games.stream().filter(g -> g.result(team) == 1).count());
    }

    private static double rate(List<Match> games, String team) {
        return games.isEmpty() ? 0 : Math.round(1000.0 * games.stream().filter(g -> g.result(team) == 1).count() / games.size()) / 10.0;
    }

    private static int avg(List<Match> games, String team, boolean scored) {
        return games.isEmpty() ? 0 : (int) Math.round(games.stream().mapToInt(g -> (g.home.equals(team) == scored) ? g.hs : g.as).average().orElse(0));
    }

    private static Object teamReport(Req r) {
        Match x = match(r);
        if (!x.type.equals("1") && !x.type.equals("2")) throw new Fail(404, "暂无球队报告");
        List<Match> all = matches(r);
        List<Match> h2h = played(all, x, x.home, x.away), home = played(all, x, x.home, null), away = played(all, x, x.away, null);
        List<Match> home6 = home.subList(0, Math.min(6, home.size())), away6 = away.subList(0, Math.min(6, away.size()));
        Map<String, Object> report = m("away_logo", r.url("img/team-" + x.away + ".png"), "away_name", team(r, x.away),
                "home_logo", r.url("img/team-" + x.home + ".png"), "home_name", team(r, x.home), "match_time", epoch(x),
                "match_time_text", x.start.format(YMDHM), "matchevent_name", x.compName, "type", sportName(r, x.type));
        if (x.type.equals("1")) {
            report.put("away_six_per_goal", avg(away6, x.away, true));
            report.put("away_six_per_result", String.join(",", away6.stream().map(g -> str(g.result(x.away))).toList()));
            report.put("away_win_rate_history", rate(h2h, x.away));
            report.put("away_win_rate_recent", rate(away6, x.away));
            report.put("away_win_rate_season", rate(away, x.away));
            report.put("home_six_per_goal", avg(home6, x.home, true));
            report.put("home_six_per_result", String.join(",", home6.stream().map(g -> str(g.result(x.home))).toList()));
            report.put("home_win_rate_history", rate(h2h, x.home));
            report.put("home_win_rate_recent", rate(home6, x.home));
            report.put("home_win_rate_season", rate(home, x.home));
            report.put("home_away_win_lose_history", counts(h2h, x.home));
            report.put("home_win_lose_recent_count", counts(home6, x.home));
            report.put("away_win_lose_recent_count", counts(away6, x.away));
            report.put("home_win_lose_season_count", counts(home, x.home));
            report.put("away_win_lose_season_count", counts(away, x.away));
        } else {
            report.put("win_rate", m("away", rate(away, x.away) + "%", "home", rate(home, x.home) + "%"));
            report.put("hitory_rate", m("away", rate(h2h, x.away) + "%", "home", rate(h2h, x.home) + "%"));
            report.put("recent_ten_avg_goal", pair(avg(home.subList(0, Math.min(10, home.size())), x.home, true), avg(away.subList(0, Math.min(10, away.size())), x.away, true)));
            report.put("recent_ten_avt_fumble", pair(avg(home.subList(0, Math.min(10, home.size())), x.home, false), avg(away.subList(0, Math.min(10, away.size())), x.away, false)));
            report.put("recent_six", m("home_session", home6.stream().map(g -> g.result(x.home)).toList(), "away_session", away6.stream().map(g -> g.result(x.away)).toList()));
        }
        return ok(report);
    }

    /** A home/away statistic with each side's share in percent ("53%"), as FootNowDataBean and BaskNowDataBean read it. */
    private static Map<String, Object> pair(int home, int away) {
        int sum = home + away;
        return m("home", home, "home_rate", (sum == 0 ? 0 : Math.round(100.0 * home / sum)) + "%", "away", away, "away_rate", (sum == 0 ? 0 : Math.round(100.0 * away / sum)) + "%");
    }

    // ---- match details: live statistics derived from the match (seeded by its id) ----

    private static Object matchDetails(Req r) {
        Match x = match(r);
        Map<String, Object> d = m("away_logo", r.url("img/team-" + x.away + ".png"), "away_name", team(r, x.away),
                "home_logo", r.url("img/team-" + x.home + ".png"), "home_name", team(r, x.home), "match_status", x.state,
                "match_status_text", STATE_TEXT[x.state], "match_time", x.start.format(YMDHM), "round_text", "第" + x.round + "轮", "type", x.compName);
        if (!x.type.equals("1") && !x.type.equals("2")) {
            d.put("mlive", m("animations", List.of(m("url", r.base + "web/animation/" + x.id, "url_en", r.base + "web/animation/" + x.id + "?lang=en"))));
            return ok(d);
        }
        // only a match being played has a live animation; the others show the match header
        d.put("mlive", x.state == 1 ? r.base + "web/live/" + x.id : "");
        d.put("cartoon", x.state == 1 ? r.base + "web/cartoon/" + x.id : "");
        Random rnd = new Random(num(x.id));
        int k = x.state == 0 ? 0 : 1; // nothing has happened before kick-off
        Map<String, Object> now = new LinkedHashMap<>();
        if (x.type.equals("1")) {
            d.put("home_score", x.hs);
            d.put("away_score", x.as);
            int control = 35 + rnd.nextInt(31);
            now.put("ball_control", pair(k * control, k * (100 - control)));
            now.put("on_target", pair(k * (x.hs + rnd.nextInt(5)), k * (x.as + rnd.nextInt(5))));
            for (String key : List.of("half_shoot_wide", "full_shoot_wide", "corner", "yellow", "danger")) {
                int scale = key.equals("danger") ? 40 : key.equals("yellow") ? 4 : 9;
                now.put(key, pair(k * rnd.nextInt(scale), k * rnd.nextInt(scale)));
            }
            now.put("red", pair(k * (rnd.nextInt(8) == 0 ? 1 : 0), k * (rnd.nextInt(8) == 0 ? 1 : 0)));
            d.put("events", goals(x, rnd));
        } else {
            d.put("home_score", str(x.hs));
            d.put("away_score", str(x.as));
            Map<String, Object> score = new LinkedHashMap<>();
            int[] h = split(x.hs, rnd), a = split(x.as, rnd);
            for (int q = 0; q < 4; q++) score.put("q" + (q + 1), m("away", x.state == 0 ? "-" : str(a[q]), "home", x.state == 0 ? "-" : str(h[q])));
            score.put("qt", m("away", "-", "home", "-"));
            score.put("total", m("away", str(x.as), "home", str(x.hs)));
            now.put("foul_times", pair(k * rnd.nextInt(20), k * rnd.nextInt(20))); // BasketballMatchFragment reads them from now_data
            now.put("pause_times", pair(k * rnd.nextInt(5), k * rnd.nextInt(5)));
            d.put("score", score);
            int h3 = k * (x.hs / 10 + rnd.nextInt(4)), a3 = k * (x.as / 10 + rnd.nextInt(4));
            int h1 = k * (x.hs / 6 + rnd.nextInt(5)), a1 = k * (x.as / 6 + rnd.nextInt(5));
            now.put("three", pair(h3, a3));
            now.put("shoot", pair(k * (x.hs / 2 + rnd.nextInt(8)), k * (x.as / 2 + rnd.nextInt(8))));
            now.put("serve", pair(h1, a1));
            // the points rows with their shares: three-pointers, two-pointers, free throws
            now.put("three_goal", pair(3 * h3, 3 * a3));
            now.put("normal_goal", pair(Math.max(0, x.hs - 3 * h3 - h1), Math.max(0, x.as - 3 * a3 - a1)));
            now.put("foul_goal", pair(h1, a1));
        }
        d.put("now_data", now);
        return ok(d);
    }

    /** One "goal" event per goal of the final (or current) score, in minute order, with the running score. */
    private static List<Object> goals(Match x, Random rnd) {
        List<int[]> goals = new ArrayList<>(); // {minute, isHome}
        for (int i = 0; i < x.hs + x.as; i++) goals.add(new int[] {1 + rnd.nextInt(90), i < x.hs ? 1 : 0});
        goals.sort(Comparator.comparingInt(g -> g[0]));
        List<Object> out = new ArrayList<>();
        int h = 0, a = 0;
        for (int[] g : goals) {
            if (g[1] == 1) h++;
            else a++;
            out.add(m("is_home", g[1], "score", h + "-" + a, "time", g[0] + "'", "type", "goal"));
        }
        return out;
    }

    private static int[] split(int total, Random rnd) {
        int[] q = new int[4];
        int left = total;
        for (int i = 0; i < 3; i++) left -= q[i] = Math.max(0, Math.min(left, total / 4 + rnd.nextInt(7) - 3));
        q[3] = Math.max(0, left);
        return q;
    }

    // ---- community ----

    private static Map<String, Integer> tagCounts(Req r, Function<Store.Topic, Integer> weight) {
        Map<String, Integer> out = new LinkedHashMap<>();
        for (Object t : (List<?>) r.store.data.get("topic_tags")) out.put(str(t), 0);
        for (Store.Topic t : r.store.topics) out.merge(t.tags, weight.apply(t), Integer::sum);
        return out;
    }

    private static String nick(Req r, long uid) {
        Store.User u = r.store.users.get(uid);
        return u == null ? "已注销用户" : u.nick;
    }

    private static String avatar(Req r, long uid) {
        Store.User u = r.store.users.get(uid);
        return r.url(u != null && u.avatar != null ? u.avatar : "img/avatar-" + uid + ".png");
    }

    private static int commentCount(Req r, Store.Topic t) {
        return (int) r.store.comments.stream().filter(c -> c.topicId.equals(t.id)).count();
    }

    private static Object videoBean(Req r, Store.Topic t) {
        Store.User me = r.user();
        List<String> pics = t.pics.stream().map(r::url).toList();
        return m("avatar", avatar(r, t.uid), "comments", commentCount(r, t), "content", t.content, "create_at", t.created, "id", t.id,
                "is_liked", me != null && t.likes.contains(me.id) ? 1 : 0, "likes", t.likes.size(), "nick_name", nick(r, t.uid), "pic", pics,
                "tags", t.tags, "uid", str(t.uid), "video", r.url(t.video), "video_default_pic", pics.isEmpty() ? "" : pics.get(0));
    }

    private static Object topicPage(Req r, Predicate<Store.Topic> filter) {
        List<Store.Topic> all = r.store.topics.stream().filter(filter).sorted(Comparator.comparing((Store.Topic t) -> t.created).reversed()).toList();
        return ok(page(r, all, 10, "list", t -> videoBean(r, t)));
    }

    private static Object userTopics(Req r) {
        long uid = r.param("uid") != null ? r.intParam("uid", 0) : r.login().id;
        if (!r.store.users.containsKey(uid)) throw new Fail(404, "用户不存在");
        String type = r.param("type") == null ? "2" : r.param("type");
        return topicPage(r, t -> t.uid == uid && t.type.equals(type));
    }

    private static Store.Topic topic(Req r) {
        String id = r.need("topic_id", "话题ID");
        return r.store.topics.stream().filter(t -> t.id.equals(id)).findFirst().orElseThrow(() -> new Fail(404, "话题不存在"));
    }

    private static Object likeTopic(Req r) {
        Store.User u = r.login();
        Store.Topic t = topic(r);
        boolean liked = t.likes.add(u.id);
        if (!liked) t.likes.remove(u.id);
        return m("code", 200, "message", liked ? "点赞成功" : "已取消点赞", "data", null);
    }

    private static Map<String, Object> commentBean(Req r, Store.Comment c) {
        return m("avatar", avatar(r, c.uid), "content", c.content, "created_at", c.created, "id", c.id, "nick_name", nick(r, c.uid),
                "status", "1", "topic_id", c.topicId, "uid", str(c.uid));
    }

    private static Object commentList(Req r) {
        Store.Topic t = topic(r);
        if (r.intParam("page", 1) == 1) t.views++;
        List<Store.Comment> all = new ArrayList<>(r.store.comments.stream().filter(c -> c.topicId.equals(t.id)).toList());
        Collections.reverse(all); // newest first
        Map<String, Object> p = page(r, all, 10, "list", c -> commentBean(r, c));
        Store.User me = r.user();
        p.put("topic", m("avatar", avatar(r, t.uid), "comments", str(all.size()), "content", t.content, "created_at", t.created, "id", t.id,
                "is_liked", me != null && t.likes.contains(me.id) ? 1 : 0, "likes", str(t.likes.size()), "nick_name", nick(r, t.uid),
                "pic", t.pics.stream().map(r::url).toList(), "status", "1", "tags", t.tags, "type", t.type, "uid", str(t.uid),
                "video", r.url(t.video), "views", str(t.views)));
        return ok(p);
    }

    private static Object addComment(Req r) {
        Store.User u = r.login();
        Store.Topic t = topic(r);
        String content = r.need("content", "评论内容");
        if (content.length() > 200) throw new Fail(400, "评论不能超过200个字符");
        Store.Comment c = new Store.Comment();
        c.id = r.store.newId();
        c.topicId = t.id;
        c.uid = u.id;
        c.content = content;
        c.created = Store.TS.format(LocalDateTime.now());
        r.store.comments.add(c);
        return ok(commentBean(r, c));
    }

    private static String localPath(Req r, String url) {
        String path = url.startsWith(r.base) ? url.substring(r.base.length()) : url;
        if (!r.store.uploads.containsKey(path)) throw new Fail(400, "文件未上传: " + url);
        return path;
    }

    private static Object publish(Req r) {
        Store.User u = r.login();
        Store.Topic t = new Store.Topic();
        t.content = r.need("content", "内容");
        if (t.content.length() > 500) throw new Fail(400, "内容不能超过500个字符");
        t.tags = r.param("tags") != null ? r.param("tags") : str(((List<?>) r.store.data.get("topic_tags")).get(0));
        t.type = r.param("type") != null ? r.param("type") : "2";
        if (r.param("video") != null) t.video = localPath(r, r.param("video"));
        String pics = r.param("pic") != null ? r.param("pic") : r.param("pics");
        if (pics != null) for (String p : pics.split(",")) if (!p.isBlank()) t.pics.add(localPath(r, p.trim()));
        t.id = r.store.newId();
        t.uid = u.id;
        t.created = Store.TS.format(LocalDateTime.now());
        r.store.topics.add(t);
        return ok(m("content", t.content, "created_at", t.created, "id", Integer.parseInt(t.id), "tags", t.tags, "type", t.type,
                "uid", (int) u.id, "video", r.url(t.video)));
    }

    /** A multipart upload under any part name: a picture for /topic/addimg, a video for /topic/add-video. */
    private static Object upload(Req r, boolean image) {
        Store.User u = r.login();
        if (r.files.isEmpty()) throw new Fail(400, "请选择文件");
        Store.Upload f = r.files.values().iterator().next();
        if (f.bytes().length == 0) throw new Fail(400, "文件为空");
        String[] typeAndName = f.contentType().split(";", 2);
        String ext = image ? ApiServer.imageType(f.bytes()) : typeAndName[1].contains(".") ? typeAndName[1].replaceFirst(".*\\.", "") : "mp4";
        if (ext == null) throw new Fail(400, "不支持的图片格式");
        if (!image && !typeAndName[0].startsWith("video/") && !ext.matches("(?i)mp4|mov|3gp|webm|mkv")) throw new Fail(400, "不支持的视频格式");
        String path = "uploads/" + (image ? "pic-" : "video-") + u.id + "-" + Store.token().substring(0, 12) + "." + ext.toLowerCase();
        r.store.uploads.put(path, new Store.Upload(f.bytes(), typeAndName[0]));
        return ok(m("filePath", r.url(path)));
    }
}
