// Stand-in for the app's API server: one handler per method name, computed from the seed data and the per-user state.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import server.ApiServer.ApiError;
import server.Store.Banner;
import server.Store.Chapter;
import server.Store.Comment;
import server.Store.Episode;
import server.Store.Goods;
import server.Store.Label;
import server.Store.Novel;
import server.Store.Order;
import server.Store.Task;
import server.Store.User;
import server.Store.Video;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.ToDoubleFunction;
import java.util.stream.Collectors;

final class Api {
    /** One request: its parameters and the user that its user_id + token name (null for guests). */
    static final class Call {
        final Map<String, String> p;
        final User user;
        Call(Map<String, String> p, User user) { this.p = p; this.user = user; }
        String s(String k) { return p.getOrDefault(k, "").trim(); }
        int i(String k, int def) {
            try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return def; }
        }
        User need() {
            if (user == null) throw new ApiError(401, "login required");
            return user;
        }
        Set<Integer> ids(String... keys) {
            Set<Integer> set = new HashSet<>();
            for (String k : keys) for (String v : s(k).split(",")) {
                try { set.add(Integer.parseInt(v.trim())); } catch (NumberFormatException ignored) { }
            }
            return set;
        }
    }

    interface Handler { JsonElement handle(Call c); }

    private final Store st;
    private final Supplier<String> base;
    private final Map<String, Handler> handlers = new HashMap<>();

    Api(Store store, Supplier<String> baseUrl) {
        this.st = store;
        this.base = baseUrl;
        account();
        catalogue();
        novels();
        reviews();
        videos();
        wallet();
        welfare();
    }

    JsonElement call(String service, Map<String, String> params) {
        Handler h = handlers.get(service);
        if (h == null) throw new ApiError(404, "unknown method " + service);
        synchronized (st) {
            return h.handle(new Call(params, st.auth(params.get("user_id"), params.get("token"))));
        }
    }

    private void on(String name, Handler h) { handlers.put(name, h); }

    // ---------------------------------------------------------------- helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v == null ? "" : v.toString());
        }
        return o;
    }

    static JsonObject ok(String desc) { return obj("status", "success", "desc", desc); }
    static JsonObject fail(String desc) { return obj("status", "fail", "desc", desc); }

    /** BaseListInfo: {items,total,count,page,limit}, paged when the call sends a limit. */
    static JsonObject list(List<? extends JsonElement> all, Call c) {
        int page = Math.max(1, c.i("page", 1));
        int limit = c.i("limit", 0);
        List<? extends JsonElement> items = all;
        if (limit > 0) {
            int from = Math.min(all.size(), (page - 1) * limit);
            items = all.subList(from, Math.min(all.size(), from + limit));
        }
        return obj("items", Store.array(items), "total", all.size(), "count", all.size(), "page", page, "limit", limit > 0 ? limit : all.size());
    }

    private String url(String s) {
        if (s == null) return "";
        return s.startsWith("/files/") ? base.get() + s.substring(1) : s;
    }

    private static String thousands(long n, String unit) {
        return n >= 1000 ? String.format(Locale.ROOT, "%.1fK %s", n / 1000.0, unit) : n + " " + unit;
    }

    private static <T> List<T> sorted(List<T> list, ToDoubleFunction<T> key) {
        List<T> l = new ArrayList<>(list);
        l.sort(Comparator.comparingDouble(key).reversed());
        return l;
    }

    private static <T> List<T> top(List<T> list, int n) { return list.subList(0, Math.min(n, list.size())); }

    private static boolean inYear(JsonObject row, Call c) {
        String y = c.s("year");
        return y.isEmpty() || String.valueOf(Store.year(row.get("created").getAsLong())).equals(y);
    }

    private static List<JsonObject> newest(List<JsonObject> rows, Call c) {
        List<JsonObject> l = rows.stream().filter(r -> inYear(r, c)).collect(Collectors.toList());
        l.sort(Comparator.comparingLong((JsonObject r) -> r.get("created").getAsLong()).thenComparingInt(r -> r.get("id").getAsInt()).reversed());
        return l;
    }

    // ---------------------------------------------------------------- renderers

    JsonObject userJson(User u) {
        return obj("id", String.valueOf(u.id), "uid", u.uid, "token", u.token, "user_name", u.user_name, "avatar", url(u.avatar),
                "sign", u.sign, "gender", u.gender, "birthday", u.birthday, "sys_id", u.sysId, "coins", String.valueOf(u.coins),
                "vip_expires_time", u.vipExpires, "svip_expires_time", u.svipExpires, "isVip", u.vip(), "isSVip", u.svip(),
                "isLogin", true, "vipTime", Store.day(u.vipExpires), "sVipTime", Store.day(u.svipExpires), "SVipTime", Store.day(u.svipExpires),
                "isFirstRecharge", !u.paidOnce, "is_first_recharge", u.paidOnce ? 0 : 1, "created", u.created);
    }

    JsonObject novelJson(Novel n, User u) {
        Chapter first = n.chapters.get(0), last = n.chapters.get(n.chapters.size() - 1);
        boolean bought = u != null && n.chapters.stream().anyMatch(ch -> u.boughtChapters.contains(ch.id));
        Store.Author a = st.author(n.author_id);
        return obj("id", n.id, "book_id", n.id, "name", n.name, "thumb", url(n.thumb), "author", a == null ? "" : a.author_name,
                "author_id", n.author_id, "description", n.description, "category_id", n.category_id,
                "category_name", st.label(st.seed.novel_categories, n.category_id), "channel_type", n.channel_type,
                "finish", n.finish, "finish_txt", n.finish == 2 ? "Completed" : "Ongoing", "word", st.words(n),
                "word_txt", thousands(st.words(n), "words"), "score", String.valueOf(st.score(n)), "total_views", n.total_views,
                "total_favors", st.favors(n), "must_read", n.must_read, "tag", n.tag, "is_vip", n.vip, "isVip", n.vip == 1,
                "isSVip", n.vip == 2, "had_buy", bought ? 1 : 0, "chapter_id", first.id, "chapter_title", last.title,
                "total", n.chapters.size(), "position_id", 0, "lang_type", n.lang_type, "updated", updated(last),
                "is_free", st.freeLimited(n) ? 1 : 0);
    }

    long updated(Chapter c) { return c.updated > 0 ? c.updated : c.novel.created + c.sort * 86400L; }

    JsonObject chapterJson(Chapter c, User u, boolean withContent) {
        List<Chapter> all = c.novel.chapters;
        int i = c.sort - 1;
        boolean marked = u != null && u.bookmarks.stream().anyMatch(b -> b.get("chapter_id").getAsInt() == c.id);
        return obj("id", c.id, "book_id", c.novel.id, "status", 1, "title", c.title, "sort", c.sort, "word", c.text().length(),
                "created", c.novel.created, "updated", updated(c), "next_chapter_id", i + 1 < all.size() ? all.get(i + 1).id : 0,
                "pre_chapter_id", i > 0 ? all.get(i - 1).id : 0, "coins", c.coins, "_is_vip", c.vip,
                "_is_buy", u != null && u.boughtChapters.contains(c.id) ? 1 : 0, "_is_bookmark", marked ? 1 : 0,
                "content", withContent && st.canRead(u, c) ? c.text() : "");
    }

    JsonObject videoJson(Video v, User u) {
        return obj("id", v.id, "video_id", v.id, "name", v.name, "thumb", url(v.thumb), "author", v.author, "description", v.description,
                "category_id", v.category_id, "category_name", st.label(st.seed.video_categories, v.category_id),
                "channel_type", v.channel_type, "finish", v.finish, "finish_txt", v.finish == 2 ? "Completed" : "Ongoing",
                "word_txt", v.episodes.size() + " episodes", "score", String.valueOf(v.score), "total", v.episodes.size(),
                "total_views", v.total_views, "total_favors", st.followers(v), "tag", v.tag, "is_vip", v.vip, "isVip", v.vip == 1,
                "isSVip", v.vip == 2, "position_id", 0, "chapter_id", v.episodes.get(0).id,
                "is_videoshelf", u != null && u.videoLibrary.containsKey(v.id) ? 1 : 0);
    }

    JsonObject episodeJson(Episode e, User u) {
        return obj("id", e.id, "video_id", e.video.id, "title", e.title, "sort", e.sort, "coins", e.coins, "_is_vip", e.vip,
                "_is_buy", u != null && u.boughtEpisodes.contains(e.id) ? 1 : 0, "source_path", url(e.source_path),
                "isCanWatch", st.canWatch(u, e), "thumb", url(e.video.thumb), "name", e.video.name);
    }

    JsonObject bannerJson(Banner b) {
        return obj("id", b.id, "position_id", b.position_type, "position_type", b.position_type, "title", b.title, "thumb", url(b.thumb),
                "jump_type", b.jump_type, "jump_url", b.jump_url, "book_id", b.book_id, "chapter_id", b.chapter_id, "video_id", b.video_id);
    }

    JsonObject commentJson(Comment c, User u) {
        Comment parent = find(c.parentId);
        User author = st.users.get(c.userId);
        JsonArray replies = new JsonArray();
        if (c.parentId == 0) for (Comment r : st.comments) if (root(r) == c.id && r != c) replies.add(commentJson(r, u));
        return obj("id", c.id, "book_id", c.bookId, "user_id", c.userId, "user_name", c.userName, "avatar", url(c.avatar),
                "content", c.content, "score", c.score, "time", Store.fmt(c.created), "created", c.created,
                "isVip", author != null && (author.vip() || author.svip()), "parent_id", c.parentId,
                "parent_user_id", parent == null ? 0 : parent.userId, "parent_user_name", parent == null ? "" : parent.userName,
                "is_agree", u != null && c.likes.contains(u.id), "agree_count", c.likes.size(), "reply_count", replies.size(),
                "followCommentList", replies);
    }

    private Comment find(int id) {
        for (Comment c : st.comments) if (c.id == id) return c;
        return null;
    }

    private int root(Comment c) {
        while (c.parentId != 0) {
            Comment p = find(c.parentId);
            if (p == null) break;
            c = p;
        }
        return c.id;
    }

    private List<JsonElement> novels(List<Novel> l, User u) { return l.stream().map(n -> novelJson(n, u)).collect(Collectors.toList()); }
    private List<JsonElement> videos(List<Video> l, User u) { return l.stream().map(v -> videoJson(v, u)).collect(Collectors.toList()); }

    /** Novels of a channel: 0 all, 1 male, 2 female (adult titles left out); 3 the adult list. */
    private List<Novel> channel(Call c) {
        int ch = c.i("channel_type", 0);
        return st.novels.values().stream()
                .filter(n -> ch == 3 ? n.adult == 1 : n.adult == 0 && (ch == 0 || n.channel_type == ch))
                .collect(Collectors.toList());
    }

    private List<Video> videoChannel(Call c) {
        int ch = c.i("channel_type", 0);
        return st.videos.values().stream().filter(v -> ch == 0 || v.channel_type == ch).collect(Collectors.toList());
    }

    /** Rank tabs 1..6: must-read, views, favourites, score, newest, completed by views. */
    private List<Novel> rankNovels(List<Novel> l, int sort) {
        switch (sort) {
            case 1: return sorted(l, n -> n.must_read);
            case 3: return sorted(l, st::favors);
            case 4: return sorted(l, st::score);
            case 5: return sorted(l, n -> n.created);
            case 6: return sorted(l.stream().filter(n -> n.finish == 2).collect(Collectors.toList()), n -> n.total_views);
            default: return sorted(l, n -> n.total_views);
        }
    }

    private List<Video> rankVideos(List<Video> l, int sort) {
        switch (sort) {
            case 1: return sorted(l, v -> v.must_watch);
            case 3: return sorted(l, st::followers);
            case 4: return sorted(l, v -> v.score);
            case 5: return sorted(l, v -> v.created);
            case 6: return sorted(l.stream().filter(v -> v.finish == 2).collect(Collectors.toList()), v -> v.total_views);
            default: return sorted(l, v -> v.total_views);
        }
    }

    /** The category screens' sort tab: its tag names popularity, newest, score or reads. */
    private static <T> List<T> sortByTag(List<T> l, String tag, ToDoubleFunction<T> favors, ToDoubleFunction<T> created,
                                         ToDoubleFunction<T> score, ToDoubleFunction<T> views) {
        String t = tag.toLowerCase(Locale.ROOT);
        if (t.contains("new") || t.equals("2")) return sorted(l, created);
        if (t.contains("score") || t.equals("3")) return sorted(l, score);
        if (t.contains("read") || t.contains("view") || t.equals("4")) return sorted(l, views);
        if (t.contains("pop") || t.contains("hot") || t.equals("1")) return sorted(l, favors);
        return l;
    }

    private static boolean matches(String keyword, String... fields) {
        String k = keyword.toLowerCase(Locale.ROOT);
        for (String f : fields) if (f != null && f.toLowerCase(Locale.ROOT).contains(k)) return true;
        return false;
    }

    private Novel novel(Call c, String key) {
        Novel n = st.novels.get(c.i(key, -1));
        if (n == null) throw new ApiError(404, "no such book");
        return n;
    }

    private Video video(Call c, String key) {
        Video v = st.videos.get(c.i(key, -1));
        if (v == null) throw new ApiError(404, "no such video");
        return v;
    }

    private JsonObject statusOk() { return ok("ok"); }

    // ---------------------------------------------------------------- account, config, banners

    private void account() {
        on("App.Core.Visitor", c -> {
            String key = c.s("deviceId").isEmpty() ? "sys:" + c.s("sysId") + ":" + st.visitors.size() : c.s("deviceId");
            return obj("uid", st.visitors.computeIfAbsent(key, k -> st.newId()));
        });
        on("App.Authorization.ThirdPartyAccess", c -> {
            if (c.s("uid").isEmpty()) throw new ApiError(400, "uid required");
            if (c.s("token").isEmpty()) throw new ApiError(401, "sign-in token required");
            return userJson(st.login(c.s("uid"), c.s("deviceId"), c.i("sysId", 0)));
        });
        on("App.Client.RetrieveAccount", c -> userJson(c.need()));
        on("App.Client.ModifyDetails", c -> {
            User u = c.need();
            String v = c.s("value");
            switch (c.s("field")) {
                case "user_name": case "nickname":
                    if (v.isEmpty()) throw new ApiError(400, "empty name");
                    u.user_name = v; break;
                case "avatar": u.avatar = v; break;
                case "gender": u.gender = v; break;
                case "birthday": u.birthday = v; break;
                case "sign": case "signature": u.sign = v; break;
                default: throw new ApiError(400, "unknown field " + c.s("field"));
            }
            return userJson(u);
        });
        on("App.Client.SystemModification", c -> {
            User u = c.need();
            if (!c.s("field").equals("sysId") && !c.s("field").equals("sys_id")) throw new ApiError(400, "unknown field " + c.s("field"));
            u.sysId = c.i("value", u.sysId);
            return userJson(u);
        });
        on("App.Client.DisableAccount", c -> {
            User u = c.need();
            st.users.remove(u.id);
            st.comments.removeIf(x -> x.userId == u.id);
            JsonObject o = userJson(u);
            o.addProperty("token", "");
            o.addProperty("isLogin", false);
            return o;
        });
        on("App.Client.ReplyCount", c -> obj("num", c.user == null ? 0
                : c.user.feedback.stream().filter(f -> !f.get("reply").getAsString().isEmpty() && !f.get("read").getAsBoolean()).count()));
        on("App.Core.Mailbox", c -> obj("email", st.seed.email));
        on("App.Launch.Settings", c -> st.seed.settings.deepCopy());
        on("App.Launch.Paytxt", c -> obj("paytxt", st.seed.paytxt));
        Handler event = c -> {
            st.events.add(obj("service", c.s("service"), "user_id", c.user == null ? 0 : c.user.id, "params", c.p.toString(), "created", Store.now()));
            return statusOk();
        };
        on("App.MediaCore.Deep", event);
        on("App.Core.Tap", event);
        on("App.MediaCore.Touch", event);
        on("App.Event.TiktokAddToCart", event);
        on("App.Event.TiktokCompletePayment", event);

        Function<Integer, Handler> banners = pos -> c -> {
            int p = pos != null ? pos : c.i("position_type", 0);
            return list(st.seed.banners.stream().filter(b -> b.position_type == p).map(this::bannerJson).collect(Collectors.toList()), c);
        };
        on("App.Core.Location", banners.apply(null));
        on("App.MediaCore.Locale", banners.apply(null));
        on("App.Core.Promotion", banners.apply(7));
        on("App.MediaCore.BannerAds", banners.apply(5));
        on("App.Core.Route", c -> list(st.seed.channels.stream()
                .map(l -> obj("id", l.id, "channel_type", l.id, "name", l.title, "title", l.title)).collect(Collectors.toList()), c));
        on("App.Feedback_Core.Category", c -> list(st.seed.feedback_types.stream()
                .map(l -> obj("id", String.valueOf(l.id), "name", l.title)).collect(Collectors.toList()), c));
        on("App.Feedback_Core.Contribute", c -> {
            if (c.s("content").isEmpty()) return fail("Please describe the problem");
            JsonObject f = obj("id", st.newId(), "type", c.s("type"), "contact", c.s("contact"), "content", c.s("content"),
                    "images", c.s("images"), "reply", "", "read", false, "created", Store.now());
            if (c.user != null) c.user.feedback.add(f);
            st.reports.add(f);
            return ok("Thank you for your feedback");
        });
        Handler complaint = c -> {
            User u = c.need();
            st.reports.add(obj("user_id", u.id, "content", c.s("content"), "identify", c.s("identify"),
                    "type", c.p.getOrDefault("type", "1"), "identify_type", c.s("identify_type"), "created", Store.now()));
            return ok("Reported");
        };
        on("App.Client.FileComplaint", complaint);
        on("App.NovelReview.ReportReview", complaint);
    }

    // ---------------------------------------------------------------- novel discovery

    private void catalogue() {
        on("App.Core.PersonalizedSelection", c -> {
            User u = c.user;
            List<Novel> l = sorted(channel(c), n -> (u != null && u.library.containsKey(n.id) ? 0 : 100) + st.score(n));
            return list(novels(l, u), c);
        });
        Handler mustRead = c -> list(novels(top(rankNovels(channel(c), 1), 6), c.user), c);
        on("App.Core.RequiredReading", mustRead);
        on("App.Core.InitialRequiredReading", mustRead);
        on("App.Core.Featured", c -> list(novels(top(rankNovels(channel(c), 4), 6), c.user), c));
        on("App.Core.GenreNovel", c -> {
            List<JsonElement> cats = new ArrayList<>();
            for (Label l : st.seed.novel_categories) {
                List<Novel> in = channel(c).stream().filter(n -> n.category_id == l.id).collect(Collectors.toList());
                if (!in.isEmpty()) cats.add(obj("id", l.id, "category_title", l.title, "title", l.title, "items", Store.array(novels(in, c.user))));
            }
            return list(cats, c);
        });
        on("App.Core.RestrictedTop3", c -> {
            List<Novel> adult = st.novels.values().stream().filter(n -> n.adult == 1).collect(Collectors.toList());
            return list(List.of(obj("id", 0, "category_title", "18+", "title", "18+",
                    "items", Store.array(novels(top(rankNovels(adult, 2), 3), c.user)))), c);
        });
        on("App.Core.Restricted18", c -> {
            List<Novel> adult = st.novels.values().stream().filter(n -> n.adult == 1).collect(Collectors.toList());
            return list(novels(rankNovels(adult, c.i("sort_type", 1) == 2 ? 5 : 2), c.user), c);
        });
        on("App.Complimentary.Core", c -> list(novels(channel(c).stream().filter(st::freeLimited).collect(Collectors.toList()), c.user), c));
        on("App.Complimentary.PageContent", c -> {
            int days = Math.max(1, st.seed.free_limit_days);
            LocalDate start = LocalDate.ofEpochDay(Store.today() / days * days);
            long from = start.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            long to = start.plusDays(days).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            List<Novel> free = st.novels.values().stream().filter(st::freeLimited).collect(Collectors.toList());
            return obj("remaining_time", Math.max(0, to - Store.now()), "start_time", from, "end_time", to,
                    "items", Store.array(novels(free, c.user)));
        });
        on("App.Novel.Leaderboard", c -> list(novels(top(rankNovels(channel(c), c.i("sort_type", 2)), c.i("limit", 20)), c.user), c));
        on("App.NovelGenre.Main", c -> {
            List<Label> cats = new ArrayList<>();
            Label all = new Label();
            all.title = "All";
            cats.add(all);
            List<Novel> in = channel(c);
            for (Label l : st.seed.novel_categories) if (in.stream().anyMatch(n -> n.category_id == l.id)) cats.add(l);
            return obj("category", st.labels(cats), "finish_type", st.labels(withAll(st.seed.finish_types)), "pay_type", st.labels(withAll(st.seed.pay_types)));
        });
        on("App.NovelGenre.FilterListing", c -> {
            long[] bounds = {0, 5000, 20000, 50000, 100000, 300000, Long.MAX_VALUE};
            int cat = c.i("category_id", 0), fin = c.i("finish_type", 0), pay = c.i("pay_type", 0), word = c.i("word_type", 0);
            List<Novel> l = channel(c).stream()
                    .filter(n -> cat == 0 || n.category_id == cat)
                    .filter(n -> fin == 0 || n.finish == fin)
                    .filter(n -> pay == 0 || payType(n) == pay)
                    .filter(n -> word < 1 || word > 6 || st.words(n) >= bounds[word - 1] && st.words(n) < bounds[word])
                    .collect(Collectors.toList());
            return list(novels(sortByTag(l, c.s("sort_type"), st::favors, n -> n.created, st::score, n -> n.total_views), c.user), c);
        });
        on("App.NovelGenre.FinishedParts", c -> {
            Novel n = novel(c, "book_id");
            List<Novel> like = st.novels.values().stream().filter(x -> x != n && x.adult == n.adult && x.category_id == n.category_id).collect(Collectors.toList());
            if (like.isEmpty()) like = st.novels.values().stream().filter(x -> x != n && x.adult == n.adult).collect(Collectors.toList());
            return obj("over_info", obj("finish", n.finish, "bookshelf", c.user != null && c.user.library.containsKey(n.id) ? 1 : 0),
                    "relevant_book", Store.array(novels(top(rankNovels(like, 4), 6), c.user)));
        });
        on("App.Novel.Lookup", c -> {
            String k = c.s("keyword");
            List<Novel> l = k.isEmpty() ? List.of() : st.novels.values().stream().filter(n -> n.adult == 0 && matches(k, n.name, n.tag,
                    st.author(n.author_id) == null ? "" : st.author(n.author_id).author_name)).collect(Collectors.toList());
            return list(novels(l, c.user), c);
        });
        on("App.Novel.PopularLookup", c -> list(novels(top(rankNovels(channel(c), 2), 10), c.user), c));
        on("App.Novel.PopularLookupTitle", c -> {
            List<JsonElement> l = novels(top(rankNovels(channel(c), 2), 8), c.user);
            for (int i = 0; i < l.size(); i++) l.get(i).getAsJsonObject().addProperty("position_id", i + 1);
            return list(l, c);
        });
        on("App.Novel.Creator", c -> {
            Store.Author a = st.author(c.i("author_id", -1));
            if (a == null) throw new ApiError(404, "no such author");
            return obj("id", a.id, "author_name", a.author_name, "avatar", url(a.avatar), "sign", a.sign,
                    "book_count", st.novels.values().stream().filter(n -> n.author_id == a.id).count());
        });
        on("App.Novel.CreatorNovel", c -> list(novels(st.novels.values().stream()
                .filter(n -> n.author_id == c.i("author_id", -1)).collect(Collectors.toList()), c.user), c));
        on("App.Novel.DefaultLibrary", c -> list(novels(top(rankNovels(channel(c), 1), 3), c.user), c));
        on("App.Novel.LibraryBanner", c -> {
            User u = c.user;
            return list(novels(top(rankNovels(channel(c).stream().filter(n -> u == null || !u.library.containsKey(n.id))
                    .collect(Collectors.toList()), 4), 3), u), c);
        });
    }

    private static List<Label> withAll(List<Label> labels) {
        List<Label> l = new ArrayList<>();
        Label all = new Label();
        all.title = "All";
        l.add(all);
        l.addAll(labels);
        return l;
    }

    /** Pay filter: 1 free (no paid chapters), 2 paid with coins, 3 VIP. */
    private static int payType(Novel n) {
        if (n.vip > 0) return 3;
        return n.chapters.stream().anyMatch(c -> c.coins > 0) ? 2 : 1;
    }

    // ---------------------------------------------------------------- novel detail, chapters, purchases, library

    private void novels() {
        on("App.Novel.Information", c -> {
            Novel n = novel(c, "id");
            User u = c.user;
            JsonObject o = novelJson(n, u);
            int resume = n.chapters.get(0).id;
            if (u != null) for (JsonObject r : u.readHistory) if (r.get("book_id").getAsInt() == n.id) resume = r.get("chapter_id").getAsInt();
            Chapter last = n.chapters.get(n.chapters.size() - 1);
            List<Novel> like = st.novels.values().stream().filter(x -> x != n && x.adult == n.adult).collect(Collectors.toList());
            o.addProperty("chapter_id", resume);
            o.addProperty("intScore", (int) Math.round(st.score(n) / 2));
            o.add("newest_chapter", obj("id", last.id, "title", last.title, "updated", updated(last)));
            o.add("guess_like", Store.array(novels(top(rankNovels(like, 4), 4), u)));
            o.add("book", obj("id", n.id, "name", n.name, "thumb", url(n.thumb), "vip", n.vip, "downloadNumber", 0, "lang_type", n.lang_type));
            o.addProperty("isAddBookshelf", u != null && u.library.containsKey(n.id));
            o.addProperty("is_bookshelf", u != null && u.library.containsKey(n.id) ? 1 : 0);
            o.addProperty("is_score", u != null && u.scores.containsKey(n.id) ? 1 : 0);
            return o;
        });
        on("App.Novel.Part", c -> {
            List<Chapter> l = new ArrayList<>(novel(c, "book_id").chapters);
            if (c.i("sort_type", 1) == 2) java.util.Collections.reverse(l);
            return list(l.stream().map(ch -> chapterJson(ch, c.user, false)).collect(Collectors.toList()), c);
        });
        on("App.NovelSection.Particulars", c -> {
            Chapter ch = st.chapters.get(c.i("chapter_id", c.i("id", -1)));
            if (ch == null) throw new ApiError(404, "no such chapter");
            return chapterJson(ch, c.user, true);
        });
        on("App.Novel.IsUnlocked", c -> obj("is_free", st.freeLimited(novel(c, "book_id")) ? 1 : 0));
        on("App.NovelSection.Purchasable", c -> {
            List<Chapter> locked = locked(novel(c, "book_id"), c.user, 0);
            JsonArray tiers = new JsonArray();
            for (Store.Tier t : st.seed.buy_tiers) tiers.add(obj("chapter_num", t.chapter_num, "percent", t.percent));
            int unit = locked.isEmpty() ? 0 : (int) Math.round(locked.stream().mapToInt(x -> x.coins).average().orElse(0));
            return obj("can_buy_num", locked.size(), "unit_price", unit, "buy_percent", tiers);
        });
        on("App.NovelSection.SinglePurchase", c -> {
            User u = c.need();
            Chapter ch = st.chapters.get(c.i("chapter_id", -1));
            if (ch == null) return fail("Chapter not found");
            if (u.boughtChapters.contains(ch.id)) return ok("Already purchased");
            if (st.canRead(u, ch)) return ok("This chapter is free for you");
            if (u.coins < ch.coins) return fail("Not enough coins");
            u.coins -= ch.coins;
            u.boughtChapters.add(ch.id);
            u.expenses.add(obj("id", st.newId(), "book_id", ch.novel.id, "book_name", ch.novel.name, "chapter_id", ch.id,
                    "chapter_title", ch.title, "consume", String.valueOf(ch.coins), "coins", ch.coins, "time", Store.fmt(Store.now()), "created", Store.now()));
            return obj("status", "success", "desc", "Unlocked", "coins", String.valueOf(u.coins));
        });
        on("App.NovelSection.MultiplePurchase", c -> {
            User u = c.need();
            Chapter start = st.chapters.get(c.i("chapter_id", -1));
            // Without a chapter (the detail page's bulk buy), from the start of the book_id given.
            Novel book = st.novels.get(c.i("book_id", -1));
            if (start == null && book != null) start = book.chapters.get(0);
            if (start == null) return fail("Chapter not found");
            int num = c.i("num", -1);
            List<Chapter> l = locked(start.novel, u, start.sort);
            if (num > 0) l = top(l, num);
            if (l.isEmpty()) return fail("No chapters to buy");
            int percent = 100;
            for (Store.Tier t : st.seed.buy_tiers) if ((num < 0 || t.chapter_num <= num) && t.percent < percent) percent = t.percent;
            int sum = l.stream().mapToInt(x -> x.coins).sum();
            int price = (sum * percent + 99) / 100;
            if (u.coins < price) return fail("Not enough coins");
            u.coins -= price;
            l.forEach(x -> u.boughtChapters.add(x.id));
            u.expenses.add(obj("id", st.newId(), "book_id", start.novel.id, "book_name", start.novel.name, "chapter_id", l.get(0).id,
                    "chapter_title", l.get(0).title + (l.size() > 1 ? " - " + l.get(l.size() - 1).title : ""),
                    "consume", String.valueOf(price), "coins", price, "time", Store.fmt(Store.now()), "created", Store.now()));
            return obj("status", "success", "desc", l.size() + " chapters unlocked", "coins", String.valueOf(u.coins));
        });
        on("App.Novel.PurchaseFinalSection", c -> {
            User u = c.need();
            int last = 0;
            for (Chapter ch : novel(c, "book_id").chapters) if (u.boughtChapters.contains(ch.id)) last = ch.id;
            return obj("last_buy_chapter_id", last);
        });
        on("App.Client.AutoBuyFeature", c -> {
            User u = c.need();
            Novel n = novel(c, "book_id");
            if (c.i("type", 2) == 1) u.autoBooks.add(n.id); else u.autoBooks.remove(n.id);
            return ok(c.i("type", 2) == 1 ? "Auto-unlock on" : "Auto-unlock off");
        });
        on("App.Client.AutoBuyListingDetails", c -> {
            User u = c.need();
            return list(novels(u.autoBooks.stream().map(st.novels::get).collect(Collectors.toList()), u), c);
        });
        on("App.NovelSection.ReadingRecord", c -> {
            User u = c.need();
            Chapter ch = st.chapters.get(c.i("id", -1));
            if (ch == null) return fail("Chapter not found");
            JsonObject row = null;
            for (JsonObject r : u.readHistory) if (r.get("book_id").getAsInt() == ch.novel.id) row = r;
            if (row == null) u.readHistory.add(row = obj("id", st.newId(), "book_id", ch.novel.id));
            row.addProperty("chapter_id", ch.id);
            row.addProperty("created", Store.now());
            return statusOk();
        });
        on("App.NovelSection.ReadingDuration", c -> {
            User u = c.need();
            u.readMinutes.merge(Store.today(), Math.max(0, c.i("read_minute", 0)), Integer::sum);
            return statusOk();
        });
        on("App.Novel.PastReads", c -> {
            User u = c.need();
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject r : newest(u.readHistory, c)) {
                Chapter ch = st.chapters.get(r.get("chapter_id").getAsInt());
                JsonObject o = novelJson(ch.novel, u);
                o.addProperty("id", r.get("id").getAsInt());
                o.addProperty("chapter_id", ch.id);
                o.addProperty("chapter_title", ch.title);
                o.addProperty("time", Store.fmt(r.get("created").getAsLong()));
                l.add(o);
            }
            return list(l, c);
        });
        on("App.Novel.DeletePastReads", c -> {
            User u = c.need();
            Set<Integer> ids = c.ids("ids"), books = c.ids("book_ids");
            u.readHistory.removeIf(r -> ids.contains(r.get("id").getAsInt()) || books.contains(r.get("book_id").getAsInt()));
            return ok("Deleted");
        });
        on("App.Novel.IncludeLibrary", c -> {
            User u = c.need();
            Novel n = novel(c, "book_id");
            if (u.library.containsKey(n.id)) return ok("Already in your library");
            u.library.put(n.id, Store.now());
            return ok("Added to library");
        });
        on("App.Novel.RemoveLibrary", c -> {
            User u = c.need();
            c.ids("book_ids", "book_id", "ids", "id").forEach(u.library::remove);
            return ok("Removed");
        });
        on("App.Novel.LibraryList", c -> {
            User u = c.need();
            List<Integer> ids = new ArrayList<>(u.library.keySet());
            java.util.Collections.reverse(ids);
            return list(novels(ids.stream().map(st.novels::get).collect(Collectors.toList()), u), c);
        });
        on("App.NovelSection.AddBookmark", c -> {
            User u = c.need();
            Chapter ch = st.chapters.get(c.i("chapter_id", -1));
            if (ch == null) return fail("Chapter not found");
            int line = c.i("line_number", 0);
            for (JsonObject b : u.bookmarks) {
                if (b.get("chapter_id").getAsInt() == ch.id && b.get("line_number").getAsInt() == line) return ok("Already bookmarked");
            }
            u.bookmarks.add(obj("id", st.newId(), "book_id", ch.novel.id, "chapter_id", ch.id, "chapter_title", ch.title, "title", ch.title,
                    "line_number", line, "summary", c.s("summary"), "time", Store.fmt(Store.now()), "created", Store.now()));
            return ok("Bookmark added");
        });
        on("App.NovelSection.BookmarkCollection", c -> {
            User u = c.need();
            int book = c.i("book_id", -1);
            return list(newest(u.bookmarks, c).stream().filter(b -> b.get("book_id").getAsInt() == book).collect(Collectors.toList()), c);
        });
        on("App.NovelSection.DeleteBookmark", c -> {
            User u = c.need();
            int id = c.i("bookmark_id", -1);
            return u.bookmarks.removeIf(b -> b.get("id").getAsInt() == id) ? ok("Deleted") : fail("Bookmark not found");
        });
    }

    /** Chapters of a book, from the given sort on, that the user can't read yet and that cost coins. */
    private List<Chapter> locked(Novel n, User u, int fromSort) {
        return n.chapters.stream().filter(ch -> ch.sort >= fromSort && ch.coins > 0 && !st.canRead(u, ch)).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- reviews

    private void reviews() {
        on("App.NovelReview.ReviewListing", c -> {
            int rootId = c.i("comment_id", 0);
            List<Comment> l = st.comments.stream().filter(x -> rootId > 0 ? x.id != rootId && root(x) == rootId
                    : x.parentId == 0 && x.bookId == c.i("book_id", -1)).collect(Collectors.toList());
            return list(order(l, rootId > 0 ? -1 : c.i("order", 0)).stream().map(x -> commentJson(x, c.user)).collect(Collectors.toList()), c);
        });
        on("App.NovelReview.MyReviewListing", c -> {
            User u = c.need();
            List<Comment> l = st.comments.stream().filter(x -> x.userId == u.id).collect(Collectors.toList());
            return list(order(l, c.i("order", 0)).stream().map(x -> commentJson(x, u)).collect(Collectors.toList()), c);
        });
        on("App.NovelReview.SubmitReview", c -> {
            User u = c.need();
            Comment parent = c.i("comment_id", 0) > 0 ? find(c.i("comment_id", 0)) : null;
            if (c.i("comment_id", 0) > 0 && parent == null) return fail("The review no longer exists");
            Novel n = parent != null ? st.novels.get(parent.bookId) : st.novels.get(c.i("book_id", -1));
            if (n == null) return fail("Book not found");
            int score = c.i("score", 0);
            if (c.s("content").isEmpty() && score == 0) return fail("Please write something");
            if (parent == null && score >= 1 && score <= 5) u.scores.put(n.id, score);
            if (!c.s("content").isEmpty()) {
                Comment x = new Comment();
                x.id = st.newId(); x.bookId = n.id; x.userId = u.id; x.parentId = parent == null ? 0 : parent.id;
                x.score = parent == null ? score : 0; x.content = c.s("content"); x.userName = u.user_name; x.avatar = u.avatar;
                x.created = Store.now();
                st.comments.add(x);
            }
            return ok(parent == null ? "Review posted" : "Reply posted");
        });
        on("App.NovelReview.DeleteReview", c -> {
            User u = c.need();
            Comment x = find(c.i("comment_id", -1));
            if (x == null) return fail("Review not found");
            if (x.userId != u.id) return fail("You can only delete your own review");
            Set<Integer> gone = new HashSet<>();
            for (Comment y : st.comments) {
                for (Comment z = y; z != null; z = z.parentId == 0 ? null : find(z.parentId)) if (z == x) gone.add(y.id);
            }
            st.comments.removeIf(y -> gone.contains(y.id));
            return ok("Deleted");
        });
        on("App.NovelReview.SupportReview", c -> like(c, true));
        on("App.NovelReview.OpposeReview", c -> like(c, false));
    }

    private JsonObject like(Call c, boolean on) {
        User u = c.need();
        Comment x = find(c.i("comment_id", -1));
        if (x == null) return fail("Review not found");
        if (on) x.likes.add(u.id); else x.likes.remove(u.id);
        return obj("status", "success", "desc", on ? "Liked" : "Like removed", "agree_count", x.likes.size());
    }

    /** order 1: most liked first; otherwise newest first (-1: oldest first, for replies). */
    private static List<Comment> order(List<Comment> l, int order) {
        List<Comment> s = new ArrayList<>(l);
        if (order == 1) s.sort(Comparator.comparingInt((Comment x) -> x.likes.size()).thenComparingLong(x -> x.created).reversed());
        else if (order == -1) s.sort(Comparator.comparingLong((Comment x) -> x.created).thenComparingInt(x -> x.id));
        else s.sort(Comparator.comparingLong((Comment x) -> x.created).thenComparingInt(x -> x.id).reversed());
        return s;
    }

    // ---------------------------------------------------------------- short dramas

    private void videos() {
        on("App.MediaCore.HitAirwaves", c -> list(videos(rankVideos(videoChannel(c), 2), c.user), c));
        on("App.Media.RatingSystem", c -> list(videos(top(rankVideos(videoChannel(c), c.i("sort_type", 2)), c.i("limit", 20)), c.user), c));
        on("App.MediaCore.RequiredContent", c -> list(videos(rankVideos(videoChannel(c), 1), c.user), c));
        on("App.MediaCore.EveryoneChasing", c -> list(videos(rankVideos(videoChannel(c), 3), c.user), c));
        on("App.MediaCore.FeaturedContent", c -> list(videos(rankVideos(videoChannel(c), 4), c.user), c));
        on("App.MediaCore.CustomRecommendations", c -> {
            User u = c.user;
            return list(videos(sorted(videoChannel(c), v -> (u != null && u.videoLibrary.containsKey(v.id) ? 0 : 100) + v.score), u), c);
        });
        on("App.MediaCategory.Core", c -> {
            List<Label> cats = new ArrayList<>();
            Label all = new Label();
            all.title = "All";
            cats.add(all);
            List<Video> in = videoChannel(c);
            for (Label l : st.seed.video_categories) if (in.stream().anyMatch(v -> v.category_id == l.id)) cats.add(l);
            return obj("category", st.labels(cats), "finish_type", st.labels(withAll(st.seed.finish_types)), "pay_type", st.labels(withAll(st.seed.pay_types)));
        });
        on("App.MediaCategory.ChoiceList", c -> {
            int cat = c.i("category_id", 0), fin = c.i("finish_type", 0), pay = c.i("pay_type", 0), word = c.i("word_type", 0);
            Predicate<Video> free = v -> v.episodes.stream().allMatch(e -> e.coins == 0);
            List<Video> l = videoChannel(c).stream()
                    .filter(v -> cat == 0 || v.category_id == cat)
                    .filter(v -> fin == 0 || v.finish == fin)
                    .filter(v -> pay == 0 || (v.vip > 0 ? 3 : free.test(v) ? 1 : 2) == pay)
                    .filter(v -> word != 2 || free.test(v))
                    .filter(v -> word != 3 || v.vip > 0)
                    .filter(v -> word != 4 || v.finish == 2)
                    .filter(v -> word != 5 || v.finish != 2)
                    .collect(Collectors.toList());
            return list(videos(sortByTag(l, c.s("sort_type"), st::followers, v -> v.created, v -> v.score, v -> v.total_views), c.user), c);
        });
        Function<Integer, Handler> byCategory = n -> c -> {
            List<JsonElement> cats = new ArrayList<>();
            for (Label l : st.seed.video_categories) {
                List<Video> in = rankVideos(videoChannel(c).stream().filter(v -> v.category_id == l.id).collect(Collectors.toList()), 2);
                if (!in.isEmpty()) cats.add(obj("id", l.id, "category_title", l.title, "title", l.title, "items", Store.array(videos(top(in, n), c.user))));
            }
            return list(cats, c);
        };
        on("App.MediaCore.ContentByCategory", byCategory.apply(Integer.MAX_VALUE));
        on("App.MediaCore.Top3Limitations", byCategory.apply(3));
        on("App.Media.Information", c -> {
            Video v = video(c, "id");
            JsonObject o = videoJson(v, c.user);
            if (c.user != null) for (JsonObject r : c.user.watchHistory) if (r.get("video_id").getAsInt() == v.id) o.add("chapter_id", r.get("chapter_id"));
            return o;
        });
        on("App.Media.Episode", c -> {
            List<Episode> l = new ArrayList<>(video(c, "video_id").episodes);
            if (c.i("sort_type", 1) == 2) java.util.Collections.reverse(l);
            return list(l.stream().map(e -> episodeJson(e, c.user)).collect(Collectors.toList()), c);
        });
        on("App.MediaEpisode.Details", c -> {
            Episode e = st.episodes.get(c.i("id", -1));
            if (e == null) throw new ApiError(404, "no such episode");
            return episodeJson(e, c.user);
        });
        on("App.MediaEpisode.SingleAcquisition", c -> {
            User u = c.need();
            Episode e = st.episodes.get(c.i("chapter_id", -1));
            if (e == null) return fail("Episode not found");
            if (u.boughtEpisodes.contains(e.id)) return ok("Already purchased");
            if (st.canWatch(u, e)) return ok("This episode is free for you");
            if (u.coins < e.coins) return fail("Not enough coins");
            u.coins -= e.coins;
            u.boughtEpisodes.add(e.id);
            u.clipExpenses.add(obj("id", st.newId(), "video_id", e.video.id, "video_name", e.video.name, "book_name", e.video.name,
                    "chapter_id", e.id, "chapter_title", e.title, "consume", String.valueOf(e.coins), "coins", e.coins,
                    "time", Store.fmt(Store.now()), "created", Store.now()));
            return obj("status", "success", "desc", "Unlocked", "coins", String.valueOf(u.coins));
        });
        on("App.Client.AutoBuyClipFeature", c -> {
            User u = c.need();
            Video v = video(c, "video_id");
            if (c.i("type", 2) == 1) u.autoVideos.add(v.id); else u.autoVideos.remove(v.id);
            return ok(c.i("type", 2) == 1 ? "Auto-unlock on" : "Auto-unlock off");
        });
        on("App.Client.AutoBuyClipListingDetails", c -> {
            User u = c.need();
            return list(videos(u.autoVideos.stream().map(st.videos::get).collect(Collectors.toList()), u), c);
        });
        on("App.MediaEpisode.ViewHistoryLog", c -> {
            User u = c.need();
            Episode e = st.episodes.get(c.i("id", -1));
            if (e == null) return fail("Episode not found");
            JsonObject row = null;
            for (JsonObject r : u.watchHistory) if (r.get("video_id").getAsInt() == e.video.id) row = r;
            if (row == null) u.watchHistory.add(row = obj("id", st.newId(), "video_id", e.video.id));
            row.addProperty("chapter_id", e.id);
            row.addProperty("created", Store.now());
            u.watched.merge(Store.today(), 1, Integer::sum);
            return statusOk();
        });
        on("App.MediaEpisode.Duration", c -> {
            User u = c.need();
            u.watchMinutes.merge(Store.today(), Math.max(0, c.i("read_minute", 0)), Integer::sum);
            return statusOk();
        });
        on("App.Media.AddToLibrary", c -> {
            User u = c.need();
            Video v = st.videos.get(c.i("video_id", -1));
            if (v == null) return fail("Video not found");
            if (u.videoLibrary.containsKey(v.id)) return fail("Already in your list");
            u.videoLibrary.put(v.id, Store.now());
            return ok("Added to your list");
        });
        on("App.Media.RemoveFromLibrary", c -> {
            User u = c.need();
            c.ids("video_ids", "video_id").forEach(u.videoLibrary::remove);
            return ok("Removed");
        });
        on("App.Media.LibraryList", c -> {
            User u = c.need();
            List<Integer> ids = new ArrayList<>(u.videoLibrary.keySet());
            java.util.Collections.reverse(ids);
            return list(videos(ids.stream().map(st.videos::get).collect(Collectors.toList()), u), c);
        });
        on("App.Media.StandardLibrary", c -> list(videos(top(rankVideos(videoChannel(c), 1), 3), c.user), c));
        on("App.Media.LibraryBanner", c -> {
            User u = c.user;
            return list(videos(top(rankVideos(videoChannel(c).stream().filter(v -> u == null || !u.videoLibrary.containsKey(v.id))
                    .collect(Collectors.toList()), 4), 3), u), c);
        });
        on("App.Media.ViewHistory", c -> {
            User u = c.need();
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject r : newest(u.watchHistory, c)) {
                Episode e = st.episodes.get(r.get("chapter_id").getAsInt());
                JsonObject o = videoJson(e.video, u);
                o.addProperty("id", r.get("id").getAsInt());
                o.addProperty("chapter_id", e.id);
                o.addProperty("chapter_title", e.title);
                o.addProperty("sort", e.sort);
                o.addProperty("time", Store.fmt(r.get("created").getAsLong()));
                l.add(o);
            }
            return list(l, c);
        });
        on("App.Media.DeleteViewHistory", c -> {
            User u = c.need();
            Set<Integer> ids = c.ids("ids"), vids = c.ids("book_ids", "video_ids");
            u.watchHistory.removeIf(r -> ids.contains(r.get("id").getAsInt()) || vids.contains(r.get("video_id").getAsInt()));
            return ok("Deleted");
        });
        on("App.Media.HotSearchVideoName", c -> list(videos(top(rankVideos(videoChannel(c), 2), 8), c.user), c));
        on("App.Media.PopularDiscovery", c -> list(videos(top(rankVideos(videoChannel(c), 2), 10), c.user), c));
        on("App.Media.Discovery", c -> {
            String k = c.s("keyword");
            return list(videos(k.isEmpty() ? List.of() : st.videos.values().stream().filter(v -> matches(k, v.name, v.tag, v.author))
                    .collect(Collectors.toList()), c.user), c);
        });
    }

    // ---------------------------------------------------------------- wallet: goods, orders, records, refunds, transfers

    private static final String[] PAY_NAMES = {"", "Google Play", "", "PayPal", "Bank transfer"};

    private JsonObject goodsJson(Goods g) {
        return obj("id", g.id, "goods_type", g.goods_type, "title", g.title, "goods_name", g.title, "price", g.price, "coins", g.coins,
                "bonus", g.bonus, "days", g.days, "pay_type", g.pay_type, "is_first", g.is_first, "isFirst", g.is_first == 1,
                "is_sub", g.is_sub, "google_product_id", g.google_product_id, "tag", g.tag,
                "currency", Store.array(List.of(obj("local_amount", g.local_amount, "currency", g.currency))));
    }

    private JsonObject remitJson(JsonObject r) {
        JsonObject o = r.deepCopy();
        o.addProperty("time", Store.fmt(r.get("created").getAsLong()));
        return o;
    }

    private JsonObject remit(User u, int id) {
        for (JsonObject r : st.remits) if (r.get("id").getAsInt() == id && r.get("user_id").getAsInt() == u.id) return r;
        return null;
    }

    private JsonObject refundRow(User u, int id) {
        for (JsonObject r : st.refunds) if (r.get("id").getAsInt() == id && r.get("user_id").getAsInt() == u.id) return r;
        return null;
    }

    /** Credits a confirmed order once: coins for coin packs, VIP/SVIP days for memberships. */
    private int credit(User u, Order o) {
        Goods g = o.goods;
        long now = Store.now();
        o.status = "paid";
        o.paid = now;
        u.paidOnce = true;
        int coins = g.coins + g.bonus;
        u.coins += coins;
        if (g.goods_type == 1) {
            u.topups.add(obj("id", st.newId(), "order_no", o.order_no, "amount", g.price, "pay_type", PAY_NAMES[o.payType],
                    "total_coins", coins, "coins", g.coins, "bonus", g.bonus, "time", Store.fmt(now), "created", now));
        } else {
            boolean svip = g.goods_type == 3;
            long from = Math.max(now, svip ? u.svipExpires : u.vipExpires) + g.days * 86400L;
            if (svip) u.svipExpires = from; else u.vipExpires = from;
            u.memberships.add(obj("id", st.newId(), "order_no", o.order_no, "goods_name", g.title, "title", g.title, "price", g.price,
                    "type", svip ? "SVIP" : "VIP", "vip_type", svip ? 2 : 1, "days", g.days, "pay_type", PAY_NAMES[o.payType],
                    "expires_time", from, "expires", Store.day(from), "time", Store.fmt(now), "created", now));
        }
        return coins;
    }

    private void wallet() {
        on("App.Asset.Core", c -> list(st.seed.goods.stream().filter(g -> g.goods_type == c.i("goods_type", 1))
                .map(this::goodsJson).collect(Collectors.toList()), c));
        on("App.Zone.Core", c -> st.seed.payment.deepCopy());
        on("App.Financial.CreateTransaction", c -> {
            User u = c.need();
            Goods g = st.goods(c.i("goods_id", -1));
            if (g == null) throw new ApiError(400, "no such goods");
            int payType = c.i("pay_type", 0);
            if (payType != 1 && payType != 3 && payType != 4) throw new ApiError(400, "unknown pay_type");
            if (g.is_first == 1 && u.paidOnce) throw new ApiError(400, "the first-recharge offer is for first purchases only");
            Order o = new Order();
            o.order_no = "JT" + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(java.time.LocalDateTime.now()) + st.newId();
            o.userId = u.id; o.goods = g; o.payType = payType; o.type = c.i("type", 0);
            o.bookId = c.i("book_id", 0); o.chapterId = c.i("chapter_id", 0); o.created = Store.now();
            st.orders.put(o.order_no, o);
            JsonObject r = obj("order_no", o.order_no, "user_id", String.valueOf(u.id), "goods_id", g.id, "goods_name", g.title,
                    "price", g.price, "pay_type", payType, "pay_url", payType == 3 ? base.get() + "paypal/checkout?order_no=" + o.order_no : "",
                    "currency", Store.array(List.of(obj("local_amount", g.local_amount, "currency", g.currency))));
            if (payType == 4) {
                JsonObject remit = obj("id", st.newId(), "user_id", u.id, "order_no", o.order_no, "goods_name", g.title, "price", g.price,
                        "status", "0", "img", "0", "remark", o.order_no, "created", o.created);
                st.remits.add(remit);
                r.addProperty("remit_id", remit.get("id").getAsInt());
                r.addProperty("remark", o.order_no);
                for (Map.Entry<String, JsonElement> e : st.seed.bank.entrySet()) r.add(e.getKey(), e.getValue());
            } else {
                r.addProperty("remit_id", 0);
                r.addProperty("remark", "");
            }
            return r;
        });
        Handler google = c -> {
            User u = c.need();
            Order o = st.orders.get(c.s("order_no"));
            if (o == null || o.userId != u.id) return fail("Order not found");
            if (c.s("google_purchase_token").isEmpty()) return fail("Missing purchase token");
            // The store stand-in answers unpaid: a Google Play purchase is never confirmed here.
            return fail("Google Play reports this purchase as unpaid");
        };
        on("App.Financial.ConfirmTransaction", google);
        on("App.Pay.GoogleOrderSave", google);
        on("App.Financial.ConfirmTransactionByPaypal", c -> {
            User u = c.need();
            Order o = st.orders.get(c.s("order_no"));
            if (o == null || o.userId != u.id) return fail("Order not found");
            if (o.payType != 3) return fail("Not a PayPal order");
            String pay = c.s("paypal_purchase_id");
            if (pay.isEmpty() || pay.equals("null")) return fail("Payment not approved");
            if ("paid".equals(o.status)) return obj("status", "success", "desc", "Order already paid", "coins", "");
            o.paymentId = pay;
            int coins = credit(u, o);
            return obj("status", "success", "desc", "Payment confirmed", "coins", String.valueOf(coins));
        });
        on("App.Financial.TransactionIssues", c -> {
            User u = c.need();
            Order o = st.orders.get(c.s("order_no"));
            if (o == null || o.userId != u.id) return fail("Order not found");
            o.issue = c.s("res_code") + " " + c.s("res_msg");
            return ok("Recorded");
        });
        on("App.Financial.MembershipHistory", c -> list(newest(c.need().memberships, c), c));
        on("App.Client.TopUpHistory", c -> list(newest(c.need().topups, c), c));
        on("App.Client.ExpenseHistory", c -> list(newest(c.need().expenses, c), c));
        on("App.Client.ExpenseClipHistory", c -> list(newest(c.need().clipExpenses, c), c));

        on("App.Refund.Categorization", c -> {
            List<JsonElement> l = new ArrayList<>();
            for (int i = 0; i < st.seed.refund_types.size(); i++) l.add(obj("id", i + 1, "name", st.seed.refund_types.get(i)));
            return list(l, c);
        });
        on("App.Refund.OrderList", c -> {
            User u = c.need();
            List<JsonElement> l = new ArrayList<>();
            for (Order o : st.orders.values()) {
                if (o.userId == u.id && "paid".equals(o.status)) {
                    l.add(0, obj("order_no", o.order_no, "goods_name", o.goods.title, "price", o.goods.price, "time", Store.fmt(o.paid)));
                }
            }
            return list(l, c);
        });
        on("App.Refund.SubmitRefund", c -> {
            User u = c.need();
            Order o = st.orders.get(c.s("order_no"));
            if (o == null || o.userId != u.id || !"paid".equals(o.status)) return fail("Please choose a paid order");
            if (c.s("opinion").isEmpty()) return fail("Please describe the reason");
            for (JsonObject r : st.refunds) {
                if (r.get("order_no").getAsString().equals(o.order_no) && r.get("status").getAsInt() != 2) return fail("A refund for this order was already submitted");
            }
            int type = c.i("type", 1);
            String typeName = type >= 1 && type <= st.seed.refund_types.size() ? st.seed.refund_types.get(type - 1) : "";
            st.refunds.add(obj("id", st.newId(), "user_id", u.id, "order_no", o.order_no, "opinion", c.s("opinion"), "type", typeName,
                    "type_id", type, "images", c.s("images"), "status", 0, "add_time", Store.now(), "reply_message", "", "reply_time", "0"));
            return ok("Refund request submitted");
        });
        on("App.Refund.RefundList", c -> {
            User u = c.need();
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject r : st.refunds) {
                if (r.get("user_id").getAsInt() != u.id) continue;
                l.add(0, obj("id", r.get("id").getAsInt(), "status", r.get("status").getAsString(), "type", r.get("type").getAsString(),
                        "order_no", r.get("order_no").getAsString(), "add_time", r.get("add_time").getAsString()));
            }
            return list(l, c);
        });
        on("App.Refund.Details", c -> {
            JsonObject r = refundRow(c.need(), c.i("id", -1));
            if (r == null) throw new ApiError(404, "no such refund");
            return r.deepCopy();
        });
        on("App.Remit.GetRemitList", c -> {
            User u = c.need();
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject r : st.remits) if (r.get("user_id").getAsInt() == u.id) l.add(0, remitJson(r));
            return list(l, c);
        });
        on("App.Remit.GetRemitById", c -> {
            JsonObject r = remit(c.need(), c.i("id", -1));
            if (r == null) throw new ApiError(404, "no such transfer");
            return remitJson(r);
        });
        on("App.Remit.EditRemitStatus", c -> {
            JsonObject r = remit(c.need(), c.i("id", -1));
            if (r == null) return fail("Transfer not found");
            if (!r.get("status").getAsString().equals("0")) return fail("This transfer is no longer awaiting payment");
            r.addProperty("status", "3"); // processing: the bank still has to confirm it
            return ok("Marked as transferred");
        });
        on("App.Remit.EditRemitImg", c -> {
            JsonObject r = remit(c.need(), c.i("id", -1));
            if (r == null) return fail("Transfer not found");
            if (c.s("img").isEmpty()) return fail("Missing receipt");
            r.addProperty("img", c.s("img"));
            return ok("Receipt saved");
        });
    }

    // ---------------------------------------------------------------- check-in and tasks

    /** Days signed in the current 7-day cycle: the run breaks on a missed day and restarts after day 7. */
    private static int signDays(User u) {
        if (u == null) return 0;
        long today = Store.today();
        if (u.lastSignDay == today) return u.signDays;
        if (u.lastSignDay == today - 1 && u.signDays < 7) return u.signDays;
        return 0;
    }

    private int progress(User u, Task t) {
        if (u == null) return 0;
        long today = Store.today();
        switch (t.task_identify) {
            case 1: return 1;
            case 2: return u.paidOnce ? 1 : 0;
            case 3: return u.library.size();
            case 4: return u.videoLibrary.size();
            case 5: return u.lastSignDay == today ? 1 : 0;
            case 6: return (int) u.expenses.stream().filter(r -> LocalDate.ofEpochDay(today).equals(
                    java.time.Instant.ofEpochSecond(r.get("created").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate())).count();
            case 7: return u.watched.getOrDefault(today, 0);
            case 8: return u.watchMinutes.getOrDefault(today, 0);
            case 9: return u.readMinutes.getOrDefault(today, 0);
            default: return 0;
        }
    }

    private int target(Task t) { return t.task_identify == 8 || t.task_identify == 9 ? t.unit_num : Math.max(1, t.times); }

    private boolean claimed(User u, Task t) {
        Long day = u == null ? null : u.claimed.get(t.id);
        return day != null && ("newbie".equals(t.kind) || day == Store.today());
    }

    private JsonObject taskJson(Task t, User u) {
        int p = progress(u, t);
        int status = claimed(u, t) ? 2 : p >= target(t) ? 1 : 0;
        return obj("id", t.id, "title_en", t.title_en, "title_tw", t.title_tw, "title", t.title_en, "task_identify", t.task_identify,
                "times", t.times, "speed", Math.min(p, Math.max(1, t.times)), "unit_num", t.unit_num, "read_time", Math.min(p, t.unit_num),
                "reward", t.reward, "coins", t.reward, "task_status", status);
    }

    private void welfare() {
        on("App.ClientLogin.History", c -> {
            int days = signDays(c.user);
            List<JsonElement> items = new ArrayList<>();
            for (int i = 0; i < st.seed.sign_rewards.size(); i++) {
                items.add(obj("day", i + 1, "title", "Day " + (i + 1), "coins", st.seed.sign_rewards.get(i), "is_sign", i < days ? 1 : 0));
            }
            JsonObject o = list(items, c);
            o.addProperty("sign_days", days);
            o.addProperty("is_sign_today", c.user != null && c.user.lastSignDay == Store.today() ? 1 : 0);
            return o;
        });
        on("App.ClientLogin.Action", c -> {
            User u = c.need();
            JsonObject r;
            if (u.lastSignDay == Store.today()) {
                r = obj("status", "fail", "desc", "Already checked in today", "coins", "0");
            } else {
                int days = signDays(u);
                int reward = st.seed.sign_rewards.get(Math.min(days, st.seed.sign_rewards.size() - 1));
                u.signDays = days + 1;
                u.lastSignDay = Store.today();
                u.coins += reward;
                u.taskLog.add(obj("id", st.newId(), "desc", "Daily check-in, day " + u.signDays, "reward", "+" + reward,
                        "time", Store.fmt(Store.now()), "created", Store.now()));
                r = obj("status", "success", "desc", "Checked in: +" + reward + " coins", "coins", String.valueOf(reward));
            }
            JsonObject o = list(List.of(r), c);
            o.addProperty("sign_days", signDays(u));
            o.addProperty("is_sign_today", 1);
            return o;
        });
        on("App.ClientTask.TaskList", c -> {
            JsonArray newbie = new JsonArray(), daily = new JsonArray();
            for (Task t : st.seed.tasks) ("newbie".equals(t.kind) ? newbie : daily).add(taskJson(t, c.user));
            return obj("newbie_task", newbie, "day_task", daily);
        });
        on("App.ClientTask.CollectReward", c -> {
            User u = c.need();
            Task t = st.seed.tasks.stream().filter(x -> x.id == c.i("task_id", -1)).findFirst().orElse(null);
            if (t == null) return fail("Task not found");
            if (claimed(u, t)) return fail("Reward already collected");
            if (progress(u, t) < target(t)) return fail("Task not completed yet");
            u.claimed.put(t.id, Store.today());
            u.coins += t.reward;
            u.taskLog.add(obj("id", st.newId(), "desc", t.title_en, "reward", "+" + t.reward, "time", Store.fmt(Store.now()), "created", Store.now()));
            return obj("status", "success", "desc", "+" + t.reward + " coins", "coins", String.valueOf(t.reward));
        });
        on("App.ClientTask.ActivityLog", c -> list(newest(c.need().taskLog, c), c));
        // The new-user gift: a one-time coin grant that the account can claim.
        on("App.Client.RewardAccountStatus", c -> {
            User u = c.need();
            boolean got = u.claimed.containsKey(0);
            return obj("coins", st.seed.new_user_gift,
                    "is_receive", got ? 1 : 0, "status", got ? 0 : 1);
        });
        on("App.Client.ClaimReward", c -> {
            User u = c.need();
            if (u.claimed.containsKey(0)) return fail("Gift already claimed");
            int gift = st.seed.new_user_gift;
            u.claimed.put(0, Store.today());
            u.coins += gift;
            u.taskLog.add(obj("id", st.newId(), "desc", "New-user gift", "reward", "+" + gift, "time", Store.fmt(Store.now()), "created", Store.now()));
            return ok("+" + gift + " coins");
        });
    }
}
