/*
 * Stand-in for the accelerator app's backend, which this build can't reach.
 *
 * It speaks the contract of com.jallenia.accelerator.net.ApiService: every call is
 * POST <base>/<path> with a JSON body (the caller's fields plus token, channel, version,
 * appClient, projectId) and every answer is {"code": int, "msg": string, "data": ...}, where 200
 * is success. Games, categories, articles, VIP plans and ad switches come from a JSON data file;
 * users, tokens, verification codes and (never paid) orders live in memory. Nothing here takes
 * payments or makes anyone VIP.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Pattern;

/**
 * Serves the app's POST API on loopback through a pool of four daemon threads. Each request is
 * matched to a route by its path without outer slashes. Its JSON or form body is flattened into
 * string params. The route then runs under the server's lock, so users, tokens, codes and orders
 * change one request at a time. Answers go out as HTTP 200 inside the code/msg/data envelope,
 * except unknown paths (404) and non-POST calls (405). lastCode, hasUser and orderCount let a test
 * read that in-memory state.
 */
public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");
    private static final String[] GAME_BEAN_FIELDS = {
            "id", "name", "icon", "package_name", "region", "desc", "category_id", "create_time", "update_time"};
    private static final int STATUS_ONLINE = 1;

    /** A failure answer thrown out of a handler: {"code": code, "msg": msg, "data": null}. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String msg) { super(msg, null, false, false); this.code = code; }
    }

    private static final class User {
        int id;
        String mobile = "", openid = "", nickname = "", headImgUrl = "";
        String touristDeviceId, oneKeyAccessToken;
    }

    private static final class Code {
        final String value;
        boolean spent;
        Code(String value) { this.value = value; }
    }

    private record Req(Map<String, String> params, String remoteIp) {
        String get(String key) { String v = params.get(key); return v == null ? "" : v.trim(); }
    }

    private final int requestedPort;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Function<Req, JsonElement>> routes = new HashMap<>();

    // Data from the file, never changed.
    private final JsonArray categories;
    private final List<JsonObject> games = new ArrayList<>();
    private final JsonArray articles;
    private final JsonObject vipPlans, adSwitch, payment;
    private final String ipCity;

    // State changed by the app.
    private final List<User> users = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();   // token -> user id
    private final Map<String, Code> codes = new HashMap<>();       // mobile -> last code issued
    private final List<JsonObject> orders = new ArrayList<>();
    private int nextUserId = 10001;
    private int nextOrderSeq = 1;

    private HttpServer server;
    private ExecutorService executor;

    public BackendServer(int port, Path dataFile) {
        this.requestedPort = port;
        JsonObject data;
        try {
            data = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read backend data file " + dataFile.toAbsolutePath(), e);
        }
        categories = data.getAsJsonArray("categories");
        articles = data.getAsJsonArray("articles");
        vipPlans = data.getAsJsonObject("vipPlans");
        adSwitch = data.getAsJsonObject("adSwitch");
        payment = data.getAsJsonObject("payment");
        ipCity = data.get("ipCity").getAsString();
        JsonArray columns = data.getAsJsonArray("gameColumns");
        for (JsonElement row : data.getAsJsonArray("games")) {
            JsonObject game = new JsonObject();
            for (int i = 0; i < columns.size(); i++) {
                game.add(columns.get(i).getAsString(), row.getAsJsonArray().get(i));
            }
            for (String f : new String[] {"name", "icon", "package_name", "desc"}) {
                if (!game.has(f) || game.get(f).isJsonNull()) game.addProperty(f, ""); // non-null in GameBean
            }
            games.add(game);
        }
        games.sort((a, b) -> Integer.compare(a.get("id").getAsInt(), b.get("id").getAsInt()));

        routes.put("login/sendVerifyCode", this::sendVerifyCode);
        routes.put("login/doRegisterByMobile", this::registerByMobile);
        routes.put("login/oneKeyLogin", this::oneKeyLogin);
        routes.put("login/doRegisterByWechat", this::registerByWechat);
        routes.put("login/doRegisterTourist", this::registerTourist);
        routes.put("center/userInfo", r -> userJson(requireUser(r), r.get("token")));
        routes.put("center/editMobile", this::editMobile);
        routes.put("center/unregister", this::unregister);
        routes.put("vip/vipList", r -> vipPlans.deepCopy());
        routes.put("vip/buyVipAli", this::buyVipAli);
        routes.put("vip/buyVipWechat", this::buyVipWechat);
        routes.put("game/article", this::article);
        routes.put("game/updateGames", this::updateGames);
        routes.put("game/updateCategory", this::updateCategory);
        routes.put("v2/game/gameList", this::gameList);
        routes.put("ad/getAdSwitchV2", r -> adSwitch.deepCopy());
        routes.put("reportIp/report", this::reportIp);
    }

    // ---------------------------------------------------------------- lifecycle and accessors

    public synchronized void start() {
        if (server != null) return;
        try {
            // Binding the loopback address keeps other hosts out. A requested port of 0 lets the
            // system pick a free port, which port() reports once the server has started.
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot bind backend port " + requestedPort, e);
        }
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
    }

    public synchronized int port() {
        return server != null ? server.getAddress().getPort() : requestedPort;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The last verification code issued for this mobile (spent or not), or null if none. */
    public synchronized String lastCode(String mobile) {
        Code c = codes.get(mobile);
        return c == null ? null : c.value;
    }

    /** Whether a (not unregistered) user has this mobile. */
    public synchronized boolean hasUser(String mobile) {
        return mobile != null && !mobile.isEmpty() && findUser(u -> mobile.equals(u.mobile)) != null;
    }

    /** How many orders buyVipAli/buyVipWechat have created (all of them unpaid). */
    public synchronized int orderCount() {
        return orders.size();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/backend-data.json");
        BackendServer s = new BackendServer(port, data);
        s.start();
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("[backend] listening on " + s.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Function<Req, JsonElement> route = routes.get(path);
            if (route == null) {
                send(ex, 404, envelope(404, "接口不存在", null));
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, envelope(405, "请求方式错误", null));
                return;
            }
            String body;
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String ip = ex.getRemoteAddress().getAddress().getHostAddress();
            JsonObject answer;
            // Handlers use plain HashMaps and lists with no locking of their own, so they rely on
            // this monitor. hasUser, which oneKeyLogin calls, re-enters the same lock.
            synchronized (this) {
                try {
                    answer = envelope(200, "成功", route.apply(new Req(parseParams(body), ip)));
                } catch (Fail f) {
                    answer = envelope(f.code, f.getMessage(), null);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    answer = envelope(500, "服务器异常", null);
                }
            }
            System.out.println("[backend] POST /" + path + " -> " + answer.get("code").getAsInt());
            // A Fail still goes out with HTTP status 200, and its code appears only inside the
            // envelope. For example, a call with an unknown token gets status 200 with code 401.
            send(ex, 200, answer);
        }
    }

    /** JSON object body (as RequestInterceptor sends), or a form body as a fallback. */
    private static Map<String, String> parseParams(String body) {
        Map<String, String> params = new HashMap<>();
        String trimmed = body.trim();
        if (trimmed.startsWith("{")) {
            try {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(trimmed).getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    if (v.isJsonNull()) continue;
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } catch (RuntimeException e) {
                throw new Fail(400, "请求参数格式错误");
            }
        } else if (!trimmed.isEmpty()) {
            for (String pair : trimmed.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static void send(HttpExchange ex, int status, JsonObject answer) throws IOException {
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- login and account

    private JsonElement sendVerifyCode(Req r) {
        String mobile = requireMobile(r);
        // %06d keeps leading zeros, so 4213 becomes "004213". The code is only printed to stdout
        // and no SMS is sent. A new request for the same mobile replaces the previous code, spent
        // or not.
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, new Code(code));
        System.out.println("[backend] verify code for " + mobile + ": " + code);
        return new JsonObject();
    }

    private JsonElement registerByMobile(Req r) {
        String mobile = requireMobile(r);
        spendCode(mobile, r.get("verifyCode"));
        User u = findUser(x -> mobile.equals(x.mobile));
        if (u == null) {
            u = newUser("用户" + mobile.substring(mobile.length() - 4));
            u.mobile = mobile;
        }
        return login(u);
    }

    private JsonElement oneKeyLogin(Req r) {
        String accessToken = r.get("accessToken");
        if (accessToken.isEmpty()) throw new Fail(400, "一键登录失败，请使用验证码登录");
        User u = findUser(x -> accessToken.equals(x.oneKeyAccessToken));
        if (u == null) {
            // A carrier would tell us the number; derive a stable one from the access token.
            long n = Long.parseLong(hex(digest("onekey:" + accessToken)).substring(0, 12), 16) % 100_000_000L;
            String mobile;
            do {
                mobile = String.format("170%08d", n);
                n = (n + 1) % 100_000_000L;
            } while (hasUser(mobile));
            u = newUser("用户" + mobile.substring(7));
            u.mobile = mobile;
            u.oneKeyAccessToken = accessToken;
        }
        return login(u);
    }

    private JsonElement registerByWechat(Req r) {
        String code = r.get("code");
        if (code.isEmpty()) throw new Fail(400, "微信授权失败，请重试");
        String openid = "o" + hex(digest("wechat:" + code)).substring(0, 27);
        User u = findUser(x -> openid.equals(x.openid));
        User current = currentUser(r);
        if (u == null && current != null && current.openid.isEmpty()) {
            u = current; // doBindWechat: a logged-in user without WeChat gets this openid bound
            u.openid = openid;
        } else if (u == null) {
            u = newUser("微信用户" + openid.substring(openid.length() - 4));
            u.openid = openid;
        }
        return login(u);
    }

    private JsonElement registerTourist(Req r) {
        String deviceId = r.get("deviceId");
        if (deviceId.isEmpty()) throw new Fail(400, "设备信息缺失，无法登录");
        User u = findUser(x -> deviceId.equals(x.touristDeviceId));
        if (u == null) {
            u = newUser("游客" + (deviceId.length() > 4 ? deviceId.substring(deviceId.length() - 4) : deviceId));
            u.touristDeviceId = deviceId;
        }
        return login(u);
    }

    private JsonElement editMobile(Req r) {
        User u = requireUser(r);
        String mobile = requireMobile(r);
        User owner = findUser(x -> mobile.equals(x.mobile));
        if (owner != null && owner != u) throw new Fail(400, "该手机号已绑定其他账号");
        spendCode(mobile, r.get("verifyCode"));
        u.mobile = mobile;
        return new JsonObject();
    }

    private JsonElement unregister(Req r) {
        User u = requireUser(r);
        users.remove(u);
        // All of the user's tokens are dropped, so later calls that send them get 401.
        // users.remove matches this exact object, because User does not override equals.
        tokens.values().removeIf(id -> id == u.id);
        return new JsonObject();
    }

    private User newUser(String nickname) {
        User u = new User();
        u.id = nextUserId++;
        u.nickname = nickname;
        users.add(u);
        return u;
    }

    private JsonElement login(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        String token = hex(b);
        tokens.put(token, u.id);
        return userJson(u, token);
    }

    private static JsonObject userJson(User u, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("headImgUrl", u.headImgUrl);
        o.addProperty("nickname", u.nickname);
        o.addProperty("mobile", u.mobile);
        o.addProperty("openid", u.openid);
        o.addProperty("vipExpireTime", "");
        o.addProperty("isVip", 0); // nobody can become VIP: there is no payment provider
        o.addProperty("token", token);
        return o;
    }

    private User currentUser(Req r) {
        Integer id = tokens.get(r.get("token"));
        return id == null ? null : findUser(x -> x.id == id);
    }

    private User requireUser(Req r) {
        User u = currentUser(r);
        if (u == null) throw new Fail(401, "请先登录");
        return u;
    }

    private User findUser(java.util.function.Predicate<User> p) {
        for (User u : users) if (p.test(u)) return u;
        return null;
    }

    private static String requireMobile(Req r) {
        String mobile = r.get("mobile");
        if (mobile.isEmpty()) throw new Fail(400, "请输入手机号");
        if (!MOBILE.matcher(mobile).matches()) throw new Fail(400, "请输入正确的手机号");
        return mobile;
    }

    private void spendCode(String mobile, String verifyCode) {
        if (verifyCode.isEmpty()) throw new Fail(400, "请输入验证码");
        Code c = codes.get(mobile);
        if (c == null || c.spent || !c.value.equals(verifyCode)) throw new Fail(400, "验证码错误");
        c.spent = true;
    }

    // ---------------------------------------------------------------- VIP orders (never paid)

    private JsonElement buyVipAli(Req r) {
        JsonObject order = newOrder(r, "alipay", "ALI");
        String id = order.get("orderId").getAsString();
        String bizContent = "{\"out_trade_no\":\"" + id + "\",\"total_amount\":\"" + order.get("price").getAsString()
                + "\",\"subject\":\"" + order.get("title").getAsString() + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String unsigned = "app_id=" + payment.get("alipayAppId").getAsString()
                + "&biz_content=" + URLEncoder.encode(bizContent, StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&out_trade_no=" + id
                + "&sign_type=RSA2&timestamp=" + URLEncoder.encode(now(), StandardCharsets.UTF_8) + "&version=1.0";
        JsonObject o = new JsonObject();
        // Alipay's RSA2 is a private-key RSA signature. This sign is only the hex SHA-256 of the
        // unsigned string, so it is not a valid Alipay signature despite sign_type=RSA2.
        o.addProperty("applyPayStr", unsigned + "&sign=" + hex(digest(unsigned)));
        return o;
    }

    private JsonElement buyVipWechat(Req r) {
        JsonObject order = newOrder(r, "wechat", "WX");
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        JsonObject o = new JsonObject();
        o.addProperty("appid", payment.get("wechatAppId").getAsString());
        o.addProperty("noncestr", hex(nonce));
        o.addProperty("package", "Sign=WXPay");
        o.addProperty("partnerid", payment.get("wechatPartnerId").getAsString());
        o.addProperty("prepayid", "wx" + order.get("orderId").getAsString().substring(2)); // order id minus "WX"
        o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder s = new StringBuilder();
        for (String k : new String[] {"appid", "noncestr", "package", "partnerid", "prepayid", "timestamp"}) {
            s.append(k).append('=').append(o.get(k).getAsString()).append('&');
        }
        // WeChat Pay signs sorted params with the merchant key appended. This sign hashes them
        // with no key and a trailing '&', then keeps 32 hex digits in upper case.
        o.addProperty("sign", hex(digest(s.toString())).substring(0, 32).toUpperCase());
        return o;
    }

    private JsonObject newOrder(Req r, String channel, String prefix) {
        User u = requireUser(r);
        String planId = r.get("vipConfigId");
        JsonObject plan = null;
        for (JsonElement e : vipPlans.getAsJsonArray(channel)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(planId)) plan = e.getAsJsonObject();
        }
        if (plan == null) throw new Fail(400, "会员套餐不存在");
        JsonObject order = new JsonObject();
        // The id is the prefix, then a 14-digit local timestamp, then a 4-digit sequence that
        // never resets. After order 9999 the sequence grows to five digits.
        order.addProperty("orderId", prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                + String.format("%04d", nextOrderSeq++));
        order.addProperty("userId", u.id);
        order.addProperty("channel", channel);
        order.addProperty("vipConfigId", planId);
        order.addProperty("price", plan.get("price").getAsString());
        order.addProperty("title", plan.get("title").getAsString());
        order.addProperty("oaid", r.get("oaid"));
        order.addProperty("status", "UNPAID");
        orders.add(order);
        return order;
    }

    // ---------------------------------------------------------------- games, articles, misc

    private JsonElement article(Req r) {
        String type = r.get("type");
        JsonArray out = new JsonArray();
        for (JsonElement a : articles) {
            if (type.isEmpty() || a.getAsJsonObject().get("type").getAsString().equals(type)) out.add(a.deepCopy());
        }
        return out;
    }

    /** Online games (status 1) with id > lastId, by id, as GameBean (no status field). */
    private JsonElement updateGames(Req r) {
        int lastId = intParam(r, "lastId", -1);
        JsonArray out = new JsonArray();
        for (JsonObject g : games) {
            if (g.get("id").getAsInt() <= lastId || g.get("status").getAsInt() != STATUS_ONLINE) continue;
            JsonObject bean = new JsonObject();
            for (String f : GAME_BEAN_FIELDS) bean.add(f, g.get(f));
            out.add(bean);
        }
        return out;
    }

    private JsonElement updateCategory(Req r) {
        int lastId = intParam(r, "lastId", -1);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement c : categories) {
            if (c.getAsJsonObject().get("id").getAsInt() > lastId) list.add(c.getAsJsonObject().deepCopy());
        }
        list.sort((a, b) -> Integer.compare(a.get("id").getAsInt(), b.get("id").getAsInt()));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    /** Games whose status equals type (all when type is absent), page (1-based, optional) of pageSize. */
    private JsonElement gameList(Req r) {
        String type = r.get("type");
        int pageSize = intParam(r, "pageSize", 20);
        int page = intParam(r, "page", 1);
        if (pageSize < 1) pageSize = 20;
        if (page < 1) page = 1;
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject g : games) {
            if (type.isEmpty() || g.get("status").getAsString().equals(type)) matching.add(g);
        }
        JsonArray list = new JsonArray();
        // Page 2 with pageSize 20 skips the first 20 matches. total still counts every match, not
        // just this page.
        Iterator<JsonObject> it = matching.stream().skip((long) (page - 1) * pageSize).limit(pageSize).iterator();
        while (it.hasNext()) list.add(it.next().deepCopy());
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("total", matching.size());
        return o;
    }

    private JsonElement reportIp(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("businessId", adSwitch.has("businessId") ? adSwitch.get("businessId").getAsString() : "");
        o.addProperty("ip", r.remoteIp());
        o.addProperty("ipCity", ipCity);
        return o;
    }

    // ---------------------------------------------------------------- helpers

    private static int intParam(Req r, String key, int dflt) {
        String v = r.get(key);
        if (v.isEmpty()) return dflt;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数错误：" + key);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static byte[] digest(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
