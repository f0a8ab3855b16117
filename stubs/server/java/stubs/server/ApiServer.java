// Stands in for the app's REST backend (network/ApiService.kt), its config host (ConfigService,
// GET /gp2/cfg.json) and its web pages: one loopback HTTP server, cookie session, JSON envelope
// {code, message, data}. This file has the plumbing and the account endpoints; ContentApi has the rest.
package stubs.server;

import static stubs.server.Store.m;
import static stubs.server.Store.str;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class ApiServer {
    static final String COOKIE = "TIYU_SESSION";
    private static HttpServer server;
    private static ExecutorService pool;
    static final Map<String, Function<Req, Object>> ROUTES = new HashMap<>();

    /** An application error: answered as HTTP 200 with this code and message in the envelope. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) and returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        Store.get(); // fail now, not on the first request, if data.json is missing
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4);
        s.setExecutor(pool);
        s.createContext("/", ApiServer::handle);
        s.start();
        server = s;
        return s.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
    }

    static {
        route("GET /site/captcha", ApiServer::captcha);
        route("POST /site/send-code", ApiServer::sendCode);
        route("POST /site/sign-up", ApiServer::signUp);
        route("POST /site/login", ApiServer::login);
        route("POST /site/forget-password", ApiServer::forgetPassword);
        route("POST /user/logout", ApiServer::logout);
        route("GET /user/info", r -> userInfo(r, r.login()));
        route("POST /user/change-mobile", ApiServer::changeMobile);
        route("POST /user/change-password", ApiServer::changePassword);
        route("POST /user/check-verify", ApiServer::checkVerify);
        route("POST /user/verify-info", ApiServer::verifyInfo);
        route("POST /user/modify-info", ApiServer::modifyInfo);
        route("POST /user/upload-avatar", ApiServer::uploadAvatar);
        route("POST /home/disable", ApiServer::disable);
        ContentApi.register();
    }

    static void route(String key, Function<Req, Object> handler) {
        ROUTES.put(key, handler);
    }

    // ---- plumbing ----

    private static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Req r = new Req(ex);
            if (method.equals("GET") && ContentApi.serveFile(r, path)) return;
            Function<Req, Object> handler = ROUTES.get(method + " " + path);
            if (handler == null) {
                boolean other = ROUTES.containsKey((method.equals("GET") ? "POST " : "GET ") + path);
                send(ex, other ? 405 : 404, "application/json", bytes(m("code", other ? 405 : 404, "message", "no such endpoint")));
                return;
            }
            Object body;
            try {
                synchronized (Store.get()) {
                    body = handler.apply(r);
                }
            } catch (Fail f) {
                body = m("code", f.code, "message", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                body = m("code", 500, "message", "server error: " + e);
            }
            send(ex, 200, "application/json; charset=utf-8", body instanceof byte[] b ? b : bytes(body));
        }
    }

    static byte[] bytes(Object body) {
        return Store.JSON.toJson(body).getBytes(StandardCharsets.UTF_8);
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, Object> ok(Object data) {
        return m("code", 200, "message", "success", "data", data);
    }

    /** One request: its parameters (query and form), uploaded files, session and base URL. */
    static final class Req {
        final HttpExchange ex;
        final Store store = Store.get();
        final Map<String, String> params = new HashMap<>();
        final Map<String, Store.Upload> files = new HashMap<>();
        final String base;
        String sid;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
            parseQuery(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = str(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) parseQuery(new String(body, StandardCharsets.UTF_8));
            else if (type.startsWith("multipart/form-data")) parseMultipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
                for (String c : header.split("[;,]")) { // also the quoted RFC 2965 form java.net sends
                    String[] kv = c.trim().split("=", 2);
                    String value = kv.length == 2 ? kv[1].replace("\"", "") : "";
                    if (kv[0].equals(COOKIE) && store.sessions.containsKey(value)) sid = value;
                }
            }
        }

        private void parseQuery(String q) {
            if (q == null || q.isEmpty()) return;
            for (String pair : q.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
            for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2)); // drop CRLF
                String name = head.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=")) {
                    String ct = head.matches("(?is).*content-type:\\s*([^\\r\\n]+).*") ? head.replaceFirst("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1").trim() : "application/octet-stream";
                    String fileName = head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
                    files.put(name, new Store.Upload(content.getBytes(StandardCharsets.ISO_8859_1), ct + ";" + fileName));
                } else {
                    params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        String param(String key) {
            String v = params.get(key);
            return v == null || v.isBlank() ? null : v.trim();
        }

        String need(String key, String label) {
            String v = param(key);
            if (v == null) throw new Fail(400, label + "不能为空");
            return v;
        }

        int intParam(String key, int def) {
            try {
                return param(key) == null ? def : Integer.parseInt(param(key));
            } catch (NumberFormatException e) {
                throw new Fail(400, key + " 不是数字");
            }
        }

        Store.User user() {
            Long id = sid == null ? null : store.sessions.get(sid);
            return id == null ? null : store.users.get(id);
        }

        Store.User login() {
            Store.User u = user();
            if (u == null) throw new Fail(401, "请先登录");
            return u;
        }

        String url(String relative) {
            return relative == null || relative.isEmpty() || relative.startsWith("http") ? str(relative) : base + relative;
        }

        void startSession(Store.User u) {
            sid = Store.token();
            store.sessions.put(sid, u.id);
            ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + sid + "; Path=/; Max-Age=2592000; HttpOnly");
        }

        void endSession() {
            if (sid != null) store.sessions.remove(sid);
            ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=; Path=/; Max-Age=0; HttpOnly");
        }
    }

    // ---- account ----

    static Map<String, Object> userInfo(Req r, Store.User u) {
        String card = u.icard.length() > 7 ? u.icard.substring(0, 3) + "***********" + u.icard.substring(u.icard.length() - 4) : "";
        return ok(m("avatar", r.url(u.avatar != null ? u.avatar : "img/avatar-" + u.id + ".png"), "chat_token", u.chatToken,
                "has_set_nickname", u.nickSet ? "1" : "0", "icard_no", card, "id", u.id, "is_verified", u.verified ? "1" : "0",
                "mobile", u.mobile, "nick_name", u.nick, "real_name", u.realName, "sex", u.sex, "signature", u.signature));
    }

    private static Object captcha(Req r) {
        String alphabet = "ABCDEFGHJKMNPQRSTUVWXY23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) code.append(alphabet.charAt(Store.RANDOM.nextInt(alphabet.length())));
        String token = Store.token();
        r.store.captchas.put(token, new Store.Code(code.toString(), System.currentTimeMillis() + 300_000));
        String img = "data:image/png;base64," + Base64.getEncoder().encodeToString(Images.captcha(code.toString()));
        return ok(m("captcha_img", img, "captcha_token", token));
    }

    private static String mobile(Req r, String key) {
        String mobile = r.need(key, "手机号");
        if (!mobile.matches("1\\d{10}")) throw new Fail(400, "手机号格式不正确");
        return mobile;
    }

    private static Object sendCode(Req r) {
        String mobile = mobile(r, "mobile");
        String type = r.need("type", "验证码类型");
        String value = r.need("captcha_value", "图形验证码");
        Store.Code captcha = r.store.captchas.remove(r.need("captcha_token", "图形验证码令牌"));
        if (captcha == null || captcha.expires() < System.currentTimeMillis()) throw new Fail(400, "图形验证码已失效，请刷新");
        if (!captcha.value().equalsIgnoreCase(value)) throw new Fail(400, "图形验证码错误");
        Store.User owner = r.store.userByMobile(mobile);
        switch (type) {
            case "1" -> { if (owner != null) throw new Fail(409, "该手机号已注册"); }
            case "2", "4" -> { if (owner == null) throw new Fail(404, "该手机号未注册"); }
            case "3" -> { r.login(); if (owner != null) throw new Fail(409, "该手机号已被绑定"); }
            case "7" -> { if (!r.login().mobile.equals(mobile)) throw new Fail(400, "请使用账号绑定的手机号"); }
            default -> throw new Fail(400, "验证码类型错误");
        }
        String code = Store.digits(6);
        r.store.smsCodes.put(mobile + "/" + type, new Store.Code(code, System.currentTimeMillis() + 300_000));
        System.out.println("SMS code for " + mobile + ": " + code);
        return ok("验证码已发送至" + mobile.substring(0, 3) + "****" + mobile.substring(7));
    }

    private static void checkSms(Req r, String mobile, String type) {
        String key = mobile + "/" + type;
        Store.Code sent = r.store.smsCodes.get(key);
        if (sent == null || sent.expires() < System.currentTimeMillis()) throw new Fail(400, "短信验证码已失效，请重新获取");
        if (!sent.value().equals(r.need("code", "短信验证码"))) throw new Fail(400, "短信验证码错误");
        r.store.smsCodes.remove(key);
    }

    private static String newPassword(Req r, String key, String retypeKey) {
        String pwd = r.need(key, "密码");
        if (pwd.length() < 6 || pwd.length() > 20) throw new Fail(400, "密码长度应为6-20位");
        if (retypeKey != null && !pwd.equals(r.param(retypeKey))) throw new Fail(400, "两次输入的密码不一致");
        return pwd;
    }

    private static Object signUp(Req r) {
        String mobile = mobile(r, "mobile");
        String pwd = newPassword(r, "password", null);
        if (r.store.userByMobile(mobile) != null) throw new Fail(409, "该手机号已注册");
        checkSms(r, mobile, "1");
        Store.User u = new Store.User();
        u.id = r.store.nextUserId++;
        u.mobile = mobile;
        u.pwHash = Store.hash(pwd);
        u.nick = "用户" + mobile.substring(7);
        u.chatToken = Store.token();
        r.store.users.put(u.id, u);
        r.startSession(u);
        return userInfo(r, u);
    }

    private static Object login(Req r) {
        String mobile = r.need("username", "手机号");
        Store.User u = r.store.userByMobile(mobile);
        if (u == null) throw new Fail(404, "用户不存在");
        if (r.param("password") != null) {
            if (!u.pwHash.equals(Store.hash(r.param("password")))) throw new Fail(403, "密码错误");
        } else {
            checkSms(r, mobile, "2");
        }
        r.startSession(u);
        return userInfo(r, u);
    }

    private static void dropSessions(Req r, long userId) {
        r.store.sessions.values().removeIf(id -> id == userId);
    }

    private static Object forgetPassword(Req r) {
        String mobile = mobile(r, "mobile");
        String pwd = newPassword(r, "new_password", "retype_password");
        Store.User u = r.store.userByMobile(mobile);
        if (u == null) throw new Fail(404, "用户不存在");
        checkSms(r, mobile, "4");
        u.pwHash = Store.hash(pwd);
        dropSessions(r, u.id);
        return ok(null);
    }

    private static Object logout(Req r) {
        r.login();
        r.endSession();
        return ok(null);
    }

    private static Object changeMobile(Req r) {
        Store.User u = r.login();
        String mobile = mobile(r, "mobile");
        if (r.store.userByMobile(mobile) != null) throw new Fail(409, "该手机号已被绑定");
        checkSms(r, mobile, "3");
        u.mobile = mobile;
        return userInfo(r, u);
    }

    private static Object changePassword(Req r) {
        Store.User u = r.login();
        if (!u.pwHash.equals(Store.hash(r.need("old_password", "原密码")))) throw new Fail(403, "原密码错误");
        String pwd = newPassword(r, "new_password", "retype_password");
        if (pwd.equals(r.param("old_password"))) throw new Fail(400, "新密码不能与原密码相同");
        u.pwHash = Store.hash(pwd);
        dropSessions(r, u.id);
        return ok(null);
    }

    private static Object checkVerify(Req r) {
        Store.User u = r.login();
        String nick = r.need("nick_name", "昵称"), name = r.need("realname", "真实姓名"), card = r.need("icard", "身份证号");
        if (!u.verified) throw new Fail(400, "该账号尚未实名认证");
        if (!u.nick.equals(nick) || !u.realName.equals(name) || !u.icard.equalsIgnoreCase(card)) throw new Fail(400, "认证信息不匹配");
        return ok(null);
    }

    private static Object verifyInfo(Req r) {
        Store.User u = r.login();
        String mobile = mobile(r, "mobile");
        String name = r.need("realname", "真实姓名"), card = r.need("icard", "身份证号");
        if (u.verified) throw new Fail(409, "已完成实名认证");
        if (!mobile.equals(u.mobile)) throw new Fail(400, "请使用账号绑定的手机号");
        if (name.length() < 2 || name.length() > 20) throw new Fail(400, "姓名格式不正确");
        if (!card.matches("\\d{17}[\\dXx]")) throw new Fail(400, "身份证号格式不正确");
        checkSms(r, mobile, "7");
        u.realName = name;
        u.icard = card.toUpperCase();
        u.verified = true;
        return userInfo(r, u);
    }

    private static Object modifyInfo(Req r) {
        Store.User u = r.login();
        String nick = r.param("nickname"), signature = r.params.get("signature"), sex = r.param("sex");
        if (nick == null && signature == null && sex == null) throw new Fail(400, "没有要修改的内容");
        if (nick != null) {
            if (nick.length() < 2 || nick.length() > 16) throw new Fail(400, "昵称长度应为2-16个字符");
            for (Store.User other : r.store.users.values()) if (other != u && other.nick.equals(nick)) throw new Fail(409, "昵称已被使用");
        }
        if (signature != null && signature.length() > 60) throw new Fail(400, "签名不能超过60个字符");
        if (sex != null && !sex.matches("[012]")) throw new Fail(400, "性别取值错误");
        if (nick != null) {
            u.nick = nick;
            u.nickSet = true;
        }
        if (signature != null) u.signature = signature.trim();
        if (sex != null) u.sex = sex;
        return userInfo(r, u);
    }

    /** The extension of a PNG, JPEG, GIF or WebP picture, or null for anything else. */
    static String imageType(byte[] b) {
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "png";
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "jpg";
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "gif";
        if (b.length > 12 && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') return "webp";
        return null;
    }

    /** Decodes Base64 (a data URI prefix is allowed), checks it is a picture and stores it; returns its path. */
    static String storeBase64Image(Req r, String value, String prefix) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(value.startsWith("data:") ? value.substring(value.indexOf(',') + 1) : value);
        } catch (IllegalArgumentException e) {
            throw new Fail(400, "图片数据不是有效的Base64");
        }
        String ext = imageType(bytes);
        if (ext == null) throw new Fail(400, "不支持的图片格式");
        String path = "uploads/" + prefix + "-" + Store.token().substring(0, 12) + "." + ext;
        r.store.uploads.put(path, new Store.Upload(bytes, "image/" + (ext.equals("jpg") ? "jpeg" : ext)));
        return path;
    }

    private static Object uploadAvatar(Req r) {
        Store.User u = r.login();
        u.avatar = storeBase64Image(r, r.need("avatar_source", "头像"), "avatar-" + u.id);
        return ok(m("avatar", r.url(u.avatar)));
    }

    private static Object disable(Req r) {
        Store.User u = r.login();
        if (!u.pwHash.equals(Store.hash(r.need("pwd", "密码")))) throw new Fail(403, "密码错误");
        r.store.users.remove(u.id);
        dropSessions(r, u.id);
        r.endSession();
        return ok(null);
    }
}
