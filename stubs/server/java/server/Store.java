// Stand-in for the app's API server: the seed catalogue (data.json) and the per-user state kept in memory.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {
    // ---- seed catalogue, read from data.json ----
    static final class Seed {
        JsonObject settings, payment;
        String email, paytxt;
        List<Author> authors;
        List<Label> novel_categories, video_categories, finish_types, pay_types, channels;
        List<Novel> novels;
        List<Video> videos;
        List<Goods> goods;
        List<Banner> banners;
        JsonObject bank;
        List<Integer> sign_rewards;
        List<Task> tasks;
        List<Tier> buy_tiers;
        List<String> refund_types;
        List<Label> feedback_types;
        List<Integer> free_limit_books;
        int free_limit_days;
        int new_user_coins, new_user_gift;
    }
    static final class Author { int id; String author_name, avatar, sign; }
    static final class Label { int id; String title; }
    static final class Tier { int chapter_num, percent; }
    static final class Novel {
        int id, author_id, category_id, channel_type, finish, vip, adult, lang_type;
        String name, thumb, description, tag;
        double score;
        long total_views, total_favors, must_read, created;
        List<Chapter> chapters;
    }
    static final class Chapter {
        int id, coins, vip;
        String title;
        long updated;
        List<String> content;
        transient Novel novel;
        transient int sort;
        String text() { return String.join("\n", content == null ? List.of() : content); }
    }
    static final class Video {
        int id, category_id, channel_type, finish, vip;
        String name, author, thumb, description, tag;
        double score;
        long total_views, total_favors, must_watch, created;
        List<Episode> episodes;
    }
    static final class Episode {
        int id, coins, vip;
        String title, source_path;
        transient Video video;
        transient int sort;
    }
    static final class Goods {
        int id, goods_type, coins, bonus, days, pay_type, is_first, is_sub;
        String title, price, google_product_id, tag, local_amount, currency;
    }
    static final class Banner {
        int id, position_type, jump_type, book_id, chapter_id, video_id;
        String title, thumb, jump_url;
    }
    static final class Task { int id, task_identify, times, unit_num, reward; String kind, title_en, title_tw; }

    // ---- per-user state ----
    static final class User {
        int id;
        String uid, token, deviceId, user_name, avatar = "", sign = "", gender = "0", birthday = "";
        int sysId, coins;
        long vipExpires, svipExpires, created;
        final Map<Integer, Long> library = new LinkedHashMap<>(), videoLibrary = new LinkedHashMap<>();
        final Set<Integer> boughtChapters = new LinkedHashSet<>(), boughtEpisodes = new LinkedHashSet<>();
        final Set<Integer> autoBooks = new LinkedHashSet<>(), autoVideos = new LinkedHashSet<>();
        final List<JsonObject> readHistory = new ArrayList<>(), watchHistory = new ArrayList<>(), bookmarks = new ArrayList<>();
        final List<JsonObject> expenses = new ArrayList<>(), clipExpenses = new ArrayList<>(), topups = new ArrayList<>();
        final List<JsonObject> memberships = new ArrayList<>(), taskLog = new ArrayList<>(), feedback = new ArrayList<>();
        final Map<Long, Integer> readMinutes = new HashMap<>(), watchMinutes = new HashMap<>(), watched = new HashMap<>();
        final Map<Integer, Long> claimed = new HashMap<>(); // task id -> epoch day of the claim
        final Map<Integer, Integer> scores = new HashMap<>(); // book id -> own rating
        int signDays;
        long lastSignDay = Long.MIN_VALUE;
        boolean paidOnce;
        boolean vip() { return vipExpires > now(); }
        boolean svip() { return svipExpires > now(); }
    }
    static final class Order {
        String order_no; int userId, payType, type, bookId, chapterId; Goods goods;
        String status = "unpaid"; long created, paid; String paymentId = "", issue = "";
    }
    static final class Comment {
        int id, bookId, userId, parentId, score; String content, userName, avatar; long created;
        final Set<Integer> likes = new LinkedHashSet<>();
    }

    final Seed seed;
    final Map<Integer, Novel> novels = new LinkedHashMap<>();
    final Map<Integer, Chapter> chapters = new HashMap<>();
    final Map<Integer, Video> videos = new LinkedHashMap<>();
    final Map<Integer, Episode> episodes = new HashMap<>();
    final Map<Integer, User> users = new HashMap<>();
    final Map<String, Integer> visitors = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final List<JsonObject> remits = new ArrayList<>(), refunds = new ArrayList<>(), reports = new ArrayList<>(), events = new ArrayList<>();
    int nextId = 1000;

    Store(Seed seed) {
        this.seed = seed;
        for (Novel n : seed.novels) {
            novels.put(n.id, n);
            for (int i = 0; i < n.chapters.size(); i++) {
                Chapter c = n.chapters.get(i);
                c.novel = n; c.sort = i + 1;
                chapters.put(c.id, c);
            }
        }
        for (Video v : seed.videos) {
            videos.put(v.id, v);
            for (int i = 0; i < v.episodes.size(); i++) {
                Episode e = v.episodes.get(i);
                e.video = v; e.sort = i + 1;
                episodes.put(e.id, e);
            }
        }
    }

    static Store load() {
        try {
            String path = System.getProperty("server.data");
            String json;
            if (path != null && !path.isEmpty()) {
                json = Files.readString(Path.of(path), StandardCharsets.UTF_8);
            } else {
                try (InputStream in = Store.class.getResourceAsStream("/server/data.json")) {
                    json = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                            : Files.readString(Path.of("stubs/server/java/server/data.json"), StandardCharsets.UTF_8);
                }
            }
            return new Store(new Gson().fromJson(json, Seed.class));
        } catch (Exception e) {
            throw new IllegalStateException("cannot load server data.json", e);
        }
    }

    int newId() { return ++nextId; }

    static long now() { return System.currentTimeMillis() / 1000; }
    static long today() { return LocalDate.now().toEpochDay(); }
    static String fmt(long seconds) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault()).format(Instant.ofEpochSecond(seconds));
    }
    static String day(long seconds) {
        return seconds <= 0 ? "" : DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.systemDefault()).format(Instant.ofEpochSecond(seconds));
    }
    static int year(long seconds) { return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).getYear(); }

    User login(String uid, String deviceId, int sysId) {
        for (User u : users.values()) {
            if (u.uid.equals(uid)) {
                u.token = UUID.randomUUID().toString().replace("-", "");
                return u;
            }
        }
        User u = new User();
        u.id = newId(); u.uid = uid; u.deviceId = deviceId; u.sysId = sysId;
        u.user_name = "Reader" + u.id; u.coins = seed.new_user_coins; u.created = now();
        u.token = UUID.randomUUID().toString().replace("-", "");
        users.put(u.id, u);
        return u;
    }

    User auth(String userId, String token) {
        if (token == null || token.isEmpty()) return null;
        User u = null;
        try { u = users.get(Integer.parseInt(userId)); } catch (NumberFormatException ignored) { }
        if (u == null) {
            for (User x : users.values()) if (token.equals(x.token)) u = x;
        }
        return u != null && token.equals(u.token) ? u : null;
    }

    // ---- reading rules ----
    boolean freeLimited(Novel n) { return seed.free_limit_books.contains(n.id); }

    boolean canRead(User u, Chapter c) {
        if (c.coins == 0 || freeLimited(c.novel)) return true;
        if (u == null) return false;
        if (u.boughtChapters.contains(c.id)) return true;
        return (c.vip == 1 && (u.vip() || u.svip())) || (c.vip == 2 && u.svip());
    }

    boolean canWatch(User u, Episode e) {
        if (e.coins == 0) return true;
        if (u == null) return false;
        if (u.boughtEpisodes.contains(e.id)) return true;
        return (e.vip == 1 && (u.vip() || u.svip())) || (e.vip == 2 && u.svip());
    }

    long words(Novel n) {
        long w = 0;
        for (Chapter c : n.chapters) w += c.text().length();
        return w;
    }

    long favors(Novel n) {
        long f = n.total_favors;
        for (User u : users.values()) if (u.library.containsKey(n.id)) f++;
        return f;
    }

    long followers(Video v) {
        long f = v.total_favors;
        for (User u : users.values()) if (u.videoLibrary.containsKey(v.id)) f++;
        return f;
    }

    /** The seed score (out of 10) averaged with readers' ratings (1-5 stars, doubled). */
    double score(Novel n) {
        double sum = n.score * 10;
        int votes = 10;
        for (User u : users.values()) {
            Integer s = u.scores.get(n.id);
            if (s != null) { sum += s * 2; votes++; }
        }
        return Math.round(sum / votes * 10) / 10.0;
    }

    String label(List<Label> labels, int id) {
        for (Label l : labels) if (l.id == id) return l.title;
        return "";
    }

    Author author(int id) {
        for (Author a : seed.authors) if (a.id == id) return a;
        return null;
    }

    Goods goods(int id) {
        for (Goods g : seed.goods) if (g.id == id) return g;
        return null;
    }

    JsonArray labels(List<Label> list) {
        JsonArray a = new JsonArray();
        for (Label l : list) {
            JsonObject o = new JsonObject();
            o.addProperty("id", l.id);
            o.addProperty("title", l.title);
            o.addProperty("name", l.title);
            a.add(o);
        }
        return a;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }
}
