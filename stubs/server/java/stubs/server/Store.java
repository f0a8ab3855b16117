// Stands in for the backend's database: users, sessions, codes, uploads and content, seeded from
// stubs/server/data.json and shared by ApiServer and ChatServer. Everything lives in memory.
package stubs.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

public final class Store {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);
    static final SecureRandom RANDOM = new SecureRandom();
    private static Store instance;

    static final class User {
        long id;
        String mobile, pwHash, nick, sex = "0", signature = "", avatar, realName = "", icard = "", chatToken;
        boolean nickSet, verified;
    }

    static final class Topic {
        String id, tags, content, video = "", type = "2", created;
        long uid;
        int views;
        List<String> pics = new ArrayList<>();
        Set<Long> likes = new LinkedHashSet<>();
    }

    static final class Comment {
        String id, topicId, content, created;
        long uid;
    }

    record Upload(byte[] bytes, String contentType) {}

    record Code(String value, long expires) {}

    final Map<String, Object> data;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> sessions = new ConcurrentHashMap<>();
    final Map<String, Code> captchas = new ConcurrentHashMap<>();
    final Map<String, Code> smsCodes = new ConcurrentHashMap<>();
    final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    final List<Topic> topics = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final Map<String, List<Map<String, Object>>> chat = new LinkedHashMap<>();
    final Map<String, Set<String>> articleVotes = new HashMap<>();
    final Map<String, Integer> reads = new HashMap<>();
    long nextUserId, nextId = 1000;

    /** The shared store, loaded from data.json on first use. */
    public static synchronized Store get() {
        if (instance == null) instance = new Store(load());
        return instance;
    }

    /** Drops all changes and reseeds from data.json. */
    public static synchronized void reset() {
        instance = null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> load() {
        String prop = System.getProperty("tiyu.stubData");
        List<Path> candidates = new ArrayList<>();
        if (prop != null) candidates.add(Paths.get(prop));
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            candidates.add(dir.resolve("stubs/server/data.json"));
        }
        candidates.add(Paths.get("data.json"));
        for (Path p : candidates) {
            if (!Files.isRegularFile(p)) continue;
            try {
                return (Map<String, Object>) ints(JSON.fromJson(Files.readString(p)));
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + p, e);
            }
        }
        throw new IllegalStateException("data.json not found; set -Dtiyu.stubData=PATH");
    }

    /** Moshi reads every number as a double; whole ones become longs so they print as integers. */
    @SuppressWarnings("unchecked")
    private static Object ints(Object v) {
        if (v instanceof Double d && d == Math.rint(d)) return d.longValue();
        if (v instanceof Map<?, ?> m) ((Map<Object, Object>) m).replaceAll((k, x) -> ints(x));
        if (v instanceof List<?> l) ((List<Object>) l).replaceAll(Store::ints);
        return v;
    }

    private Store(Map<String, Object> data) {
        this.data = data;
        for (Map<String, Object> u : list("users")) {
            User user = new User();
            user.id = num(u.get("id"));
            user.mobile = str(u.get("mobile"));
            user.pwHash = hash(str(u.get("password")));
            user.nick = str(u.get("nick_name"));
            user.nickSet = true;
            user.sex = str(u.get("sex"));
            user.signature = str(u.get("signature"));
            user.chatToken = token();
            users.put(user.id, user);
            nextUserId = Math.max(nextUserId, user.id + 1);
        }
        for (Map<String, Object> t : list("topics")) {
            Topic topic = new Topic();
            topic.id = str(t.get("id"));
            topic.uid = num(t.get("uid"));
            topic.tags = str(t.get("tags"));
            topic.content = str(t.get("content"));
            topic.created = TS.format(daysAgo(num(t.get("days")), num(t.get("id"))));
            for (int i = 1; i <= num(t.get("pics")); i++) topic.pics.add("img/topic-" + topic.id + "-" + i + ".png");
            for (Object id : (List<?>) t.get("likes")) topic.likes.add(num(id));
            topics.add(topic);
        }
        int n = 0;
        for (Map<String, Object> c : list("comments")) {
            Comment comment = new Comment();
            comment.id = String.valueOf(++n);
            comment.topicId = str(c.get("topic"));
            comment.uid = num(c.get("uid"));
            comment.content = str(c.get("content"));
            comment.created = TS.format(LocalDateTime.now().minusMinutes(60L - n));
            comments.add(comment);
        }
        for (Map<String, Object> c : list("chat")) {
            User u = users.get(num(c.get("uid")));
            chatLog(str(c.get("room"))).add(chatMessage(2, u == null ? "游客" : u.nick, str(c.get("content"))));
        }
    }

    /** For tests: the code drawn in the captcha picture of this token, as a person would read it. */
    public synchronized String captchaCode(String token) {
        Code c = captchas.get(token);
        return c == null ? null : c.value();
    }

    /** For tests: the SMS code last sent to this mobile for this type, as the console shows it. */
    public synchronized String smsCode(String mobile, String type) {
        Code c = smsCodes.get(mobile + "/" + type);
        return c == null ? null : c.value();
    }

    // ---- helpers shared by the servers ----

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) data.get(key);
    }

    Map<String, Object> find(String key, String id) {
        for (Map<String, Object> item : list(key)) if (str(item.get("id")).equals(id)) return item;
        return null;
    }

    synchronized List<Map<String, Object>> chatLog(String room) {
        return chat.computeIfAbsent(room, r -> Collections.synchronizedList(new ArrayList<>()));
    }

    static Map<String, Object> chatMessage(int type, String nick, String content) {
        return m("msg_type", type, "nick_name", nick, "content", content);
    }

    synchronized User userByChatToken(String token) {
        if (token == null) return null;
        for (User u : users.values()) if (token.equals(u.chatToken)) return u;
        return null;
    }

    synchronized User userByMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    static LocalDateTime daysAgo(long days, long salt) {
        return LocalDateTime.now().plusDays(days).withHour(9 + (int) (salt % 10)).withMinute((int) (salt * 7 % 60)).withSecond(0).withNano(0);
    }

    /** An ordered map from alternating keys and values. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static long num(Object o) {
        return o instanceof Number n ? n.longValue() : Long.parseLong(str(o).trim());
    }

    static String token() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("tiyu:" + password).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(d);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
