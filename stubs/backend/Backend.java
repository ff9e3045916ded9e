/*
 * Stand-in for the app's backend. The host the code names (https://api.example/ in
 * com/lib/network/request/APIClient.kt, ApiConfig.kt and the DI component) is not reachable here,
 * so this small HTTP server on 127.0.0.1 answers the endpoints the app calls: the Retrofit
 * interfaces in com/lib/network/api, the PreMainService calls (nickname, income detail) and
 * TestApi. It answers in the app's envelope (com.lib.network.response.WaResponse: status 0 is
 * success, view is the error text) and keeps its state in memory: SMS codes per phone and type
 * (written to the log, checked, expiring), users and token pairs (401 with code 100252 for a
 * missing or stale bearer token, refresh on /api/authenticate/refresh), addresses, withdraw
 * accounts, invites, messages and their read state, welfare claims, task awards, follow/ban and
 * the conch ledger. The catalogue (games, tags, rankings, banners, system configs, ...) is read
 * from catalogue.json in this folder and is paged, filtered and searched here. It also serves the
 * files its answers link to: downloads (/files/), images (/img/), plain pages (/h5/) and the
 * plain stand-ins of the ad hosts (/xi9y/, /adwall/).
 *
 * Start: Backend.start() (free port) or Backend.start(port); baseUrl(), port(), stop().
 * From the command line: java backend.Backend [httpPort [udpPort]] also starts the UDP peer.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

public final class Backend {

    static final Logger LOG = Logger.getLogger("backend");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Envelope status codes. TOKEN/TOKEN_REFRESH are the ones ExceptionHelper signs the user off on. */
    static final int BAD = 400, NOT_FOUND = 404, CONFLICT = 409, TOKEN = 100252, TOKEN_REFRESH = 100254;
    private static final Object RAW = new Object();
    /** Catalogue keys of a game that are not GameBean fields. */
    private static final String[] GAME_EXTRAS = {"tags", "recommend", "detail", "tagIntro", "personalTasks", "downType"};

    /** Lifetimes in milliseconds; tests may shorten them. */
    public volatile long accessTtlMillis = TimeUnit.HOURS.toMillis(2);
    public volatile long refreshTtlMillis = TimeUnit.DAYS.toMillis(30);
    public volatile long otpTtlMillis = TimeUnit.MINUTES.toMillis(5);

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final JsonObject cat;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private byte[] png;

    // In-memory state, guarded by this.
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, Set<String>> popRead = new HashMap<>();
    private final Set<String> activations = new HashSet<>();
    private long nextUserId = 100001, nextId = 1;

    public static Backend start() throws IOException {
        return start(0);
    }

    public static Backend start(int port) throws IOException {
        return new Backend(port, catalogueText());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** With the trailing slash Retrofit wants, e.g. http://127.0.0.1:40123/ */
    public String baseUrl() {
        return base + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The live SMS code of a phone for a type (kind "verify" or "bind"), as written to the log. */
    public synchronized String smsCode(String kind, String type, String phone) {
        Otp o = otps.get(kind + "|" + type + "|" + phone);
        return o == null ? null : o.code;
    }

    public static void main(String[] args) throws Exception {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 0));
        UdpPeer p = UdpPeer.start(args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("udppeer.port", UdpPeer.DEFAULT_PORT));
        System.out.println("backend stand-in: " + b.baseUrl() + "  udp peer: 127.0.0.1:" + p.port());
        Thread.currentThread().join();
    }

    private Backend(int port, String catalogue) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        cat = JsonParser.parseString(fill(catalogue)).getAsJsonObject();
        routes();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        LOG.info("backend stand-in on " + baseUrl());
    }

    /** catalogue.json: -Dbackend.catalogue=path, else next to this class, else stubs/backend/ under the working directory. */
    private static String catalogueText() throws IOException {
        String path = System.getProperty("backend.catalogue");
        if (path == null) {
            try (InputStream in = Backend.class.getResourceAsStream("catalogue.json")) {
                if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            path = "stubs/backend/catalogue.json";
        }
        return Files.readString(Path.of(path));
    }

    /** {base} becomes this server's URL (no trailing slash), {day:N} the time N days from now. */
    private String fill(String text) {
        Matcher m = Pattern.compile("\\{day:([+-]?\\d+)}").matcher(text.replace("{base}", base));
        StringBuffer out = new StringBuffer();
        while (m.find()) m.appendReplacement(out, LocalDateTime.now().plusDays(Long.parseLong(m.group(1))).format(TIME));
        return m.appendTail(out).toString();
    }

    // ---------------------------------------------------------------- routes, by area

    private void routes() {
        // Sign-in and SMS codes (AuthorServices, SmsServices; PreMainService's phone login uses
        // /api/otp/{type}/verify and /api/authenticate/password with the code as password).
        post("/api/otp/{type}/verify", false, r -> sendOtp(r, "verify"));
        post("/api/otp/{type}/bind", true, r -> sendOtp(r, "bind"));
        post("/api/otp/{type}/bind/check", true, this::bindPhone);
        post("/api/authenticate/password", false, this::loginByCode);
        post("/api/authenticate/wechat", false, this::loginByWechat);
        post("/api/authenticate/refresh", false, this::refresh);
        // A visitor: a session of user 0, good for the pages that need no login.
        post("/api/authenticate/visitor", false, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("userId", 0);
            o.add("token", tokenJson(newSession(0)));
            return o;
        });
        get("/api/authenticate/logout", false, r -> {
            if (r.session != null) sessions.remove(r.session.token);
            return null;
        });

        // User (UserServices). PreMainService's modifyName and incomeDetail are answered here, on
        // either verb.
        get("/api/user/info", true, r -> userBean(r.user, r.session));
        get("/api/user/conchBalance", true, r -> conchBalance(r.user));
        post("/api/user/setNeedAdviceMeStatus", true, r -> {
            r.user.needAdviceMe = r.bool("need");
            return null;
        });
        get("/api/user/oceanWorld", true, r -> oceanWorld(r.user));
        any("/api/user/modifyName", true, this::modifyName);
        any("/api/user/incomeDetail", true, this::incomeDetail);

        // Addresses, withdraw accounts, invites, messages
        get("/api/address/myAddress", true, this::myAddress);
        post("/api/address/add", true, r -> saveAddress(r, false));
        post("/api/address/update", true, r -> saveAddress(r, true));
        get("/api/withdraw/{type}/all", true, r -> tree(accounts(r)));
        get("/api/withdraw/{type}/default", true, r -> accounts(r).stream().filter(a -> a.isDefault).findFirst().orElse(null));
        post("/api/withdraw/{type}/update/{id}/default", true, this::defaultAccount);
        post("/api/withdraw/{type}/update/{id}", true, r -> saveAccount(r, account(r)));
        post("/api/withdraw/{type}", true, r -> saveAccount(r, null));
        get("/api/invite/my/config/inviteTips", false, r -> cat.get("inviteTips"));
        get("/api/invite/inviterInfo", true, r -> invitee(inviter(r)));
        post("/api/invite/bind", true, this::bindInviter);
        get("/api/invite/my/invitees", true, this::invitees);
        get("/api/message/{type}", true, this::messages);
        post("/api/message/{type}/read/all", true, r -> {
            for (JsonObject m : messagesOf(r.user, r.v("type"))) r.user.read.add(str(m, "messageId"));
            return null;
        });
        post("/api/message/{type}/read", true, this::readMessage);

        // Games and their per-user state (GameServices, GameCpaService)
        get("/api/games/list", false, this::gameList);
        get("/api/games/banList", true, r -> page(r, beans(games(r.user, "-3"), r.user)));
        get("/api/games/searchSuggest", false, r -> cat.get("searchSuggest"));
        get("/api/games/search", false, this::search);
        get("/api/games/detail", false, this::gameDetail);
        get("/api/games/tagIntroInfo", false, r -> {
            JsonObject intro = obj(game(r).get("tagIntro"));
            intro.add("adid", game(r).get("adid"));
            return intro;
        });
        get("/api/games/tags", false, r -> cat.get("tags"));
        get("/api/games/tags/config", false, r -> {
            JsonObject configs = cat.getAsJsonObject("tagConfigs");
            JsonElement c = configs.get(r.q("tagId", ""));
            return c != null ? c : configs.get("default");
        });
        get("/api/games/followAd", true, r -> followOrBan(r, true));
        get("/api/games/banAd", true, r -> followOrBan(r, false));
        get("/api/games/gameNotify", false, r -> gameNotify());
        get("/api/games/getHelperCenter", false, r -> cat.get("helperCenter"));
        get("/api/games/getPopSet", false, this::popSets);
        get("/api/games/popSetRead", false, this::popSetRead); // called as /api//games/popSetRead: paths are read with "//" as "/"
        get("/api/games/myWelfareList", true, r -> page(r, welfare(r.user)));
        get("/api/games/receiveMyWelfare", true, this::receiveWelfare);
        get("/api/games/personalTaskInfo", true, r -> personalTasks(r, false));
        get("/api/games/personalTaskAward", true, this::personalTaskAward);
        get("/api/games/awardsToAudit", true, r -> personalTasks(r, true));
        get("/api/games/start", false, this::startGame);
        get("/api/cpa/xiqu/list", false, this::cpaList);

        // Home, rankings, banners, system configs, app update, activation
        get("/api/home/tabs/{id}", false, this::homeTab);
        get("/api/ranking/tryAvg", false, r -> rankingAvg(r.q("day", "0")));
        get("/api/ranking/tryGame", false, r -> rankingTryGame(r.q("issue", "0")));
        get("/api/ranking/conchGame", false, r -> rankingConch(r.q("day", "0"), r.qi("top", 30), r.user));
        get("/api/banners/{type}", false, r -> orEmpty(cat.getAsJsonObject("banners").get(r.v("type"))));
        get("/api/system/config/{key}", false, r -> member("config", r.v("key")));
        get("/api/system/levitation/{key}", false, r -> member("levitation", r.v("key")));
        get("/api/app/update", false, this::appUpdate);
        get("/api/spread/{key}/active", false, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("first", activations.add(r.v("key") + "|" + r.q("deviceId", "") + "|" + r.q("oaid", "")));
            return o;
        });
        get("/api/ppy/usercenter/test/test", false, r -> r.q("content", ""));

        // Files the answers link to
        get("/files/{name}", false, this::download);
        get("/img/**", false, r -> raw(r, 200, "image/png", png()));
        get("/h5/**", false, r -> html(r, "stand-in page " + r.path));

        // ---- The xi9y host (XJYUtils.XJY_HOST, an H5 mini-game page with ads): a plain page, no games, no ads.
        get("/xi9y/**", false, r -> html(r, "xi9y stand-in: no games, no ads"));
        // ---- The ad-wall SDK's server (com/elririo/sdk): its endpoints go here, one route each,
        // before this catch-all, which answers every other call with an empty list and no ads.
        get("/adwall/api/cpa/list", false, this::adwallList);
        get("/adwall/api/cpa/detail", false, this::adwallDetail);
        post("/adwall/api/cpa/task/submit", false, this::adwallSubmit);
        any("/adwall/**", false, r -> new JsonArray());
    }

    // ---------------------------------------------------------------- sign-in, SMS codes, tokens

    private Object sendOtp(Req r, String kind) {
        String type = r.v("type"), phone = phone(r.b("phoneNumber"));
        if (kind.equals("bind")) {
            User owner = byPhone(phone);
            if (owner != null && owner != r.user) throw new Fail(CONFLICT, "该手机号已绑定其他账号");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(kind + "|" + type + "|" + phone, new Otp(code, now() + otpTtlMillis));
        if (r.user != null) r.user.otpPhone.put(type, phone);
        LOG.info("SMS code " + code + " for " + phone + " (" + kind + " " + type + "), valid " + otpTtlMillis / 1000 + " s");
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        return o;
    }

    /** Checks and uses up a code; a null type accepts a code of any type. */
    private void checkOtp(String kind, String type, String phone, String code) {
        boolean live = false;
        for (Map.Entry<String, Otp> e : new ArrayList<>(otps.entrySet())) {
            String[] k = e.getKey().split("\\|");
            if (!k[0].equals(kind) || !k[2].equals(phone) || (type != null && !k[1].equals(type))) continue;
            if (e.getValue().expires < now()) {
                otps.remove(e.getKey());
                continue;
            }
            live = true;
            if (e.getValue().code.equals(code)) {
                otps.remove(e.getKey());
                return;
            }
        }
        throw new Fail(BAD, live ? "验证码错误" : "验证码已失效，请重新获取");
    }

    private Object bindPhone(Req r) {
        String phone = phone(r.b("phoneNumber"));
        checkOtp("bind", r.v("type"), phone, r.q("password", ""));
        User owner = byPhone(phone);
        if (owner != null && owner != r.user) throw new Fail(CONFLICT, "该手机号已绑定其他账号");
        r.user.phoneNumber = phone;
        r.user.phoneBind = true;
        return null;
    }

    private Object loginByCode(Req r) {
        String phone = phone(r.b("account"));
        checkOtp("verify", null, phone, r.b("password"));
        User u = byPhone(phone);
        if (u == null) {
            u = newUser("用户" + phone.substring(7));
            u.phoneNumber = phone;
            u.phoneBind = true;
        }
        return userBean(u, newSession(u.userId));
    }

    /** There is no WeChat here: a code stands for its WeChat account, so the same code signs the same user in. */
    private Object loginByWechat(Req r) {
        String code = r.b("code");
        if (code == null || code.isEmpty()) throw new Fail(BAD, "微信授权失败");
        User u = users.values().stream().filter(x -> code.equals(x.wechat)).findFirst().orElse(null);
        if (u == null) {
            u = newUser(String.format("微信用户%04d", nextUserId % 10000));
            u.wechat = code;
        }
        return userBean(u, newSession(u.userId));
    }

    /** The app sends its current (possibly expired) token; it is good while its refresh time lasts. */
    private Object refresh(Req r) {
        Session old = sessions.remove(String.valueOf(r.b("token")));
        if (old == null || old.refreshExpires < now()) throw new Fail(401, TOKEN_REFRESH, "登录已过期，请重新登录");
        return tokenJson(newSession(old.userId));
    }

    private Session newSession(long userId) {
        Session s = new Session();
        s.token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        s.userId = userId;
        s.expires = now() + accessTtlMillis;
        s.refreshExpires = now() + refreshTtlMillis;
        sessions.put(s.token, s);
        return s;
    }

    private JsonObject tokenJson(Session s) {
        JsonObject t = new JsonObject();
        t.addProperty("token", s.token);
        t.addProperty("expiredTime", time(s.expires));
        t.addProperty("refreshExpiredTime", time(s.refreshExpires));
        return t;
    }

    private User newUser(String nickname) {
        User u = new User();
        u.userId = nextUserId++;
        u.nickname = nickname;
        u.avatar = cat.get("defaultAvatar").getAsString();
        u.gender = "0";
        do {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
            u.inviteCode = code.toString();
        } while (byInviteCode(u.inviteCode) != null);
        users.put(u.userId, u);
        message(u, "注册成功", "欢迎加入，完成试玩任务即可领取奖励。");
        LOG.info("new user " + u.userId + " " + nickname);
        return u;
    }

    private JsonObject userBean(User u, Session s) {
        JsonObject o = gson.toJsonTree(u).getAsJsonObject();
        if (s != null) o.add("token", tokenJson(s));
        return o;
    }

    // ---------------------------------------------------------------- user

    private JsonObject conchBalance(User u) {
        JsonObject c = cat.getAsJsonObject("conch");
        double rate = c.get("rate").getAsDouble();
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.userId);
        o.addProperty("balance", u.balance);
        o.addProperty("gameUsed", 0);
        o.addProperty("unit", str(c, "unit"));
        o.addProperty("rate", rate);
        o.addProperty("formatMoney", String.format(Locale.ROOT, "%.2f", u.balance / rate));
        o.addProperty("tips", str(c, "tips"));
        o.addProperty("formattedBalance", String.valueOf(u.balance));
        return o;
    }

    /** Experience is the conch earned in all; the level is the highest whose need it reaches. */
    private JsonObject oceanWorld(User u) {
        JsonObject ocean = cat.getAsJsonObject("oceanWorld");
        JsonArray levels = ocean.getAsJsonArray("levels");
        int at = 0;
        for (int i = 0; i < levels.size(); i++) if (u.earned >= levels.get(i).getAsJsonObject().get("need").getAsLong()) at = i;
        JsonObject level = levels.get(at).getAsJsonObject();
        JsonObject next = at + 1 < levels.size() ? levels.get(at + 1).getAsJsonObject() : null;
        String today = LocalDate.now().toString();
        long todayEarned = u.ledger.stream().filter(d -> d.type == 1 && d.time.startsWith(today)).mapToLong(d -> (long) d.money).sum();
        JsonObject info = new JsonObject();
        info.addProperty("level", level.get("level").getAsInt());
        info.addProperty("levelName", str(level, "levelName"));
        info.addProperty("experience", u.earned);
        info.addProperty("nextLevelNeed", next == null ? 0 : next.get("need").getAsLong());
        info.addProperty("nextLevelStillNeed", next == null ? 0 : next.get("need").getAsLong() - u.earned);
        info.addProperty("hasNextLevel", next != null);
        info.addProperty("dayTotalExperience", todayEarned);
        info.addProperty("dayExpiringExperience", 0);
        JsonArray fish = new JsonArray();
        JsonArray all = ocean.getAsJsonArray("fish");
        for (int i = 0; i < Math.min(all.size(), at + 1); i++) fish.add(all.get(i));
        double addition = level.get("addition").getAsDouble();
        JsonObject o = new JsonObject();
        o.add("fish", fish);
        o.add("levelInfo", info);
        o.addProperty("addition", addition);
        o.addProperty("additionFormatted", String.format(Locale.ROOT, "+%.0f%%", addition * 100));
        return o;
    }

    /** PreMainService.modifyName: the name in the query (name or nickname) or the body. */
    private Object modifyName(Req r) {
        String name = r.q("name", r.q("nickname", r.b("name") != null ? r.b("name") : r.b("nickname")));
        if (name == null || name.trim().isEmpty()) throw new Fail(BAD, "昵称不能为空");
        if (name.trim().length() > 12) throw new Fail(BAD, "昵称最多12个字");
        r.user.nickname = name.trim();
        return null;
    }

    /** PreMainService income detail: type 0 all, else the entries of that IncomeType (1 in, 2 out, 4 exchange). */
    private Object incomeDetail(Req r) {
        int type = r.qi("type", 0);
        List<JsonElement> list = new ArrayList<>();
        for (int i = r.user.ledger.size() - 1; i >= 0; i--) {
            Detail d = r.user.ledger.get(i);
            if (type == 0 || d.notice == type) list.add(gson.toJsonTree(d));
        }
        return page(r, list);
    }

    private void credit(User u, long conch, String remark) {
        u.balance += conch;
        u.earned += conch;
        Detail d = new Detail();
        d.money = conch;
        d.notice = 1;
        d.remark = remark;
        d.time = time(now());
        d.type = 1;
        u.ledger.add(d);
    }

    // ---------------------------------------------------------------- addresses, withdraw accounts

    private Object myAddress(Req r) {
        List<JsonElement> list = tree(r.user.addresses);
        Paged p = page(r, list);
        JsonObject o = new JsonObject();
        o.addProperty("hasAddress", !list.isEmpty());
        o.add("list", p.list);
        return o;
    }

    private Object saveAddress(Req r, boolean update) {
        Address a = gson.fromJson(r.body, Address.class);
        if (a == null || blank(a.name) || blank(a.phone) || blank(a.provincial)) throw new Fail(BAD, "请填写完整的收货信息");
        List<Address> mine = r.user.addresses;
        if (update) {
            int at = -1;
            for (int i = 0; i < mine.size(); i++) if (mine.get(i).id == a.id) at = i;
            if (at < 0) throw new Fail(NOT_FOUND, "地址不存在");
            mine.set(at, a);
        } else {
            a.id = nextId++;
            mine.add(a);
        }
        if (mine.size() == 1 || "1".equals(a.isDefault)) for (Address x : mine) x.isDefault = x == a ? "1" : "0";
        return a;
    }

    private List<Account> accounts(Req r) {
        String type = r.v("type");
        if (!type.equals("Alipay") && !type.equals("WeChat")) throw new Fail(BAD, "不支持的账号类型");
        List<Account> list = new ArrayList<>();
        for (Account a : r.user.accounts) if (a.type.equals(type)) list.add(a);
        return list;
    }

    private Account account(Req r) {
        for (Account a : accounts(r)) if (String.valueOf(a.accountId).equals(r.v("id"))) return a;
        throw new Fail(NOT_FOUND, "提现账号不存在");
    }

    /** Add (old null) or update; the SMS code is the NestSMS code sent to the phone the user gave last. */
    private Object saveAccount(Req r, Account old) {
        List<Account> same = accounts(r);
        String account = r.b("account"), realName = r.b("realName");
        if (blank(account) || blank(realName)) throw new Fail(BAD, "请填写账号和真实姓名");
        String phone = r.user.otpPhone.getOrDefault("NestSMS", r.user.phoneNumber);
        if (phone == null) throw new Fail(BAD, "请先获取验证码");
        checkOtp("verify", "NestSMS", phone, r.b("code"));
        for (Account a : same) if (a != old && a.account.equals(account)) throw new Fail(CONFLICT, "该账号已添加");
        Account a = old != null ? old : new Account();
        if (old == null) {
            a.accountId = nextId++;
            a.type = r.v("type");
            a.canChange = true;
            a.isDefault = same.isEmpty();
            r.user.accounts.add(a);
        }
        a.account = account;
        a.realName = realName;
        a.idNumber = r.b("idNumber");
        return a;
    }

    private Object defaultAccount(Req r) {
        Account chosen = account(r);
        for (Account a : accounts(r)) a.isDefault = a == chosen;
        return chosen;
    }

    // ---------------------------------------------------------------- invites, messages

    private User inviter(Req r) {
        User u = byInviteCode(r.q("code", ""));
        if (u == null) throw new Fail(NOT_FOUND, "邀请码不存在");
        if (u == r.user) throw new Fail(BAD, "不能绑定自己的邀请码");
        return u;
    }

    private Object bindInviter(Req r) {
        if (!r.user.canBindInviter) throw new Fail(CONFLICT, "已绑定过邀请人");
        User inviter = inviter(r);
        if (String.valueOf(r.user.userId).equals(inviter.inviterId)) throw new Fail(BAD, "不能绑定自己邀请的好友");
        r.user.inviterId = String.valueOf(inviter.userId);
        r.user.canBindInviter = false;
        message(inviter, "新的好友", r.user.nickname + " 绑定了你的邀请码。");
        return null;
    }

    private Object invitees(Req r) {
        String search = r.q("search", "");
        List<JsonElement> list = new ArrayList<>();
        for (User u : users.values()) {
            if (!String.valueOf(r.user.userId).equals(u.inviterId)) continue;
            if (search.isEmpty() || u.nickname.contains(search) || String.valueOf(u.userId).contains(search)) list.add(invitee(u));
        }
        return page(r, list);
    }

    private JsonObject invitee(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.userId);
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", u.avatar);
        o.addProperty("gender", u.gender);
        o.addProperty("inviteCode", u.inviteCode);
        return o;
    }

    private void message(User u, String title, String text) {
        JsonObject content = new JsonObject();
        content.addProperty("text", text);
        content.addProperty("url", "");
        content.addProperty("icon", base + "/img/msg.png");
        JsonObject m = new JsonObject();
        m.addProperty("messageId", "u" + nextId++);
        m.addProperty("messageType", "SITE_MESSAGE_USER");
        m.addProperty("title", title);
        m.add("content", content);
        m.addProperty("createTime", time(now()));
        u.messages.add(m);
    }

    /** The catalogue's messages of a type and the user's own, newest first. */
    private List<JsonObject> messagesOf(User u, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : cat.getAsJsonArray("messages")) if (type.equals(str(e.getAsJsonObject(), "messageType"))) list.add(e.getAsJsonObject());
        for (JsonObject m : u.messages) if (type.equals(str(m, "messageType"))) list.add(m);
        list.sort(Comparator.comparing((JsonObject m) -> str(m, "createTime")).reversed());
        return list;
    }

    private Object messages(Req r) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject m : messagesOf(r.user, r.v("type"))) {
            JsonObject o = m.deepCopy();
            o.addProperty("read", r.user.read.contains(str(m, "messageId")));
            list.add(o);
        }
        return page(r, list);
    }

    private Object readMessage(Req r) {
        String id = r.q("messageId", "");
        if (messagesOf(r.user, r.v("type")).stream().noneMatch(m -> id.equals(str(m, "messageId")))) throw new Fail(NOT_FOUND, "消息不存在");
        r.user.read.add(id);
        return null;
    }

    // ---------------------------------------------------------------- games

    private JsonObject game(Req r) {
        String id = r.q("gameId", "");
        for (JsonElement e : cat.getAsJsonArray("games")) if (str(e.getAsJsonObject(), "adid").equals(id)) return e.getAsJsonObject();
        throw new Fail(NOT_FOUND, "游戏不存在");
    }

    private static long adid(JsonObject g) {
        return g.get("adid").getAsLong();
    }

    /**
     * The games of a list type: "0" all, "-2" recommended, "-4" the ones the user started (latest
     * first), "-6" followed, "-3" hidden (banned), any other number a tag id. Hidden games appear
     * only in "-3".
     */
    private List<JsonObject> games(User u, String type) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : cat.getAsJsonArray("games")) all.add(e.getAsJsonObject());
        List<JsonObject> list = new ArrayList<>();
        if (type.equals("-4")) {
            if (u != null) for (int i = u.started.size() - 1; i >= 0; i--) for (JsonObject g : all) if (adid(g) == u.started.get(i)) list.add(g);
        } else {
            for (JsonObject g : all) {
                long id = adid(g);
                boolean keep;
                switch (type) {
                    case "0": keep = true; break;
                    case "-2": keep = g.has("recommend") && g.get("recommend").getAsBoolean(); break;
                    case "-6": keep = u != null && u.followed.contains(id); break;
                    case "-3": keep = u != null && u.banned.contains(id); break;
                    default:
                        keep = false;
                        if (g.has("tags")) for (JsonElement t : g.getAsJsonArray("tags")) keep |= t.getAsString().equals(type);
                }
                if (keep) list.add(g);
            }
        }
        if (!type.equals("-3") && u != null) list.removeIf(g -> u.banned.contains(adid(g)));
        return list;
    }

    private JsonObject gameBean(JsonObject g, User u) {
        JsonObject o = g.deepCopy();
        for (String k : GAME_EXTRAS) o.remove(k);
        long id = adid(g);
        if (u != null) {
            o.addProperty("isFollow", u.followed.contains(id) ? 1 : 0);
            o.addProperty("isHide", u.banned.contains(id));
            if (u.started.contains(id)) o.addProperty("ustatus", 1);
        }
        return o;
    }

    private List<JsonElement> beans(List<JsonObject> games, User u) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject g : games) list.add(gameBean(g, u));
        return list;
    }

    /** orderType "1": highest reward first; otherwise the catalogue's order. */
    private Object gameList(Req r) {
        List<JsonObject> list = games(r.user, r.q("type", "0"));
        if (r.q("orderType", "0").equals("1")) list.sort(Comparator.comparingDouble((JsonObject g) -> g.get("longMoney").getAsDouble()).reversed());
        return page(r, beans(list, r.user));
    }

    private Object search(Req r) {
        String key = r.q("search", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> list = new ArrayList<>();
        if (!key.isEmpty()) for (JsonObject g : games(r.user, "0")) {
            if ((str(g, "adname") + " " + str(g, "intro") + " " + str(g, "tag")).toLowerCase(Locale.ROOT).contains(key)) list.add(g);
        }
        return page(r, beans(list, r.user));
    }

    private Object gameDetail(Req r) {
        JsonObject g = game(r);
        long id = adid(g);
        User u = r.user;
        JsonObject d = obj(g.get("detail"));
        JsonObject ad = d.has("ADInfo") ? d.getAsJsonObject("ADInfo") : new JsonObject();
        JsonObject info = ad.has("baseInfo") ? ad.getAsJsonObject("baseInfo") : new JsonObject();
        info.addProperty("adid", id);
        info.addProperty("adName", str(g, "adname"));
        info.addProperty("imgUrl", str(g, "imgurl"));
        info.addProperty("pageName", str(g, "pagename"));
        info.addProperty("appIntro", str(g, "intro"));
        info.addProperty("appSize", str(g, "appsize"));
        info.addProperty("unit", str(g, "unit"));
        info.addProperty("adtype", g.get("adtype").getAsInt());
        info.addProperty("avgMoney", str(g, "avgMoney"));
        info.addProperty("nowDate", time(now()));
        info.addProperty("stopTime", str(g, "stoptime"));
        info.addProperty("appBind", u != null && u.started.contains(id));
        info.addProperty("likeStatus", u == null ? 0 : u.banned.contains(id) ? -1 : u.followed.contains(id) ? 1 : 0);
        ad.add("baseInfo", info);
        d.add("ADInfo", ad);
        d.addProperty("userId", u == null ? 0 : u.userId);
        return d;
    }

    /** operate 1 adds, -1 removes; hiding a game also unfollows it. */
    private Object followOrBan(Req r, boolean follow) {
        long id = adid(game(r));
        int operate = r.qi("operate", 0);
        if (operate != 1 && operate != -1) throw new Fail(BAD, "参数错误");
        Set<Long> set = follow ? r.user.followed : r.user.banned;
        if (operate == 1) set.add(id);
        else set.remove(id);
        if (!follow && operate == 1) r.user.followed.remove(id);
        JsonObject o = new JsonObject();
        o.addProperty("title", follow ? (operate == 1 ? "关注成功" : "已取消关注") : (operate == 1 ? "已隐藏该游戏" : "已取消隐藏"));
        o.addProperty("note", follow ? (operate == 1 ? "可在“关注”中找到它" : "") : (operate == 1 ? "该游戏不再出现在列表中" : ""));
        return o;
    }

    /** Games that went online in the last days, and games going offline within the next days. */
    private Object gameNotify() {
        JsonObject n = cat.getAsJsonObject("gameNotify");
        LocalDateTime now = LocalDateTime.now(), window = now.plusDays(n.get("days").getAsLong()), since = now.minusDays(n.get("days").getAsLong());
        JsonArray online = new JsonArray(), offline = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("games")) {
            JsonObject g = e.getAsJsonObject();
            LocalDateTime start = LocalDateTime.parse(str(g, "starttime"), TIME), stop = LocalDateTime.parse(str(g, "stoptime"), TIME);
            JsonObject item = new JsonObject();
            item.add("adid", g.get("adid"));
            item.add("title", g.get("adname"));
            item.add("icon", g.get("imgurl"));
            item.add("endTime", g.get("stoptime"));
            item.addProperty("nowTime", time(now()));
            item.add("adlink", g.get("adlink"));
            item.add("intro", g.get("intro"));
            if (start.isAfter(since) && !start.isAfter(now)) online.add(item);
            if (stop.isAfter(now) && stop.isBefore(window)) offline.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("onlineJump", n.get("onlineJump"));
        o.add("offlineJump", n.get("offlineJump"));
        o.add("adOnlineItemList", online);
        o.add("adOfflineItemList", offline);
        return o;
    }

    /** Read state is kept per user, or per device for visitors. */
    private Set<String> popReadOf(Req r) {
        String viewer = r.user != null ? "u" + r.user.userId : "d" + r.q("deviceId", "");
        return popRead.computeIfAbsent(viewer, k -> new HashSet<>());
    }

    private Object popSets(Req r) {
        String platform = r.q("forPlatform", "");
        JsonArray list = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("popSets")) {
            JsonObject p = e.getAsJsonObject();
            if (!platform.equals(str(p, "forPlatform"))) continue;
            JsonObject o = p.deepCopy();
            o.remove("forPlatform");
            o.addProperty("isRead", popReadOf(r).contains(str(p, "popCode")));
            list.add(o);
        }
        return list;
    }

    private Object popSetRead(Req r) {
        String code = r.q("popCode", ""), platform = r.q("forPlatform", "");
        for (JsonElement e : cat.getAsJsonArray("popSets")) {
            JsonObject p = e.getAsJsonObject();
            if (code.equals(str(p, "popCode")) && platform.equals(str(p, "forPlatform"))) {
                popReadOf(r).add(code);
                return null;
            }
        }
        throw new Fail(NOT_FOUND, "弹窗不存在");
    }

    /** The ranking awards of the catalogue, each the user's own: astatus 1 to claim, 3 claimed. */
    private List<JsonElement> welfare(User u) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : cat.getAsJsonArray("welfare")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            String key = str(o, "adid") + "|" + str(o, "actid") + "|" + str(o, "arank");
            o.addProperty("userId", u.userId);
            o.addProperty("itime", u.created);
            o.addProperty("astatus", u.claimed.contains(key) ? 3 : 1);
            list.add(o);
        }
        return list;
    }

    private Object receiveWelfare(Req r) {
        long listUser = r.ql("listUserId", 0);
        if (listUser != 0 && listUser != r.user.userId) throw new Fail(BAD, "不能领取他人的奖励");
        String key = r.q("drawAdid", "") + "|" + r.q("actid", "") + "|" + r.q("arank", "");
        for (JsonElement e : welfare(r.user)) {
            JsonObject w = e.getAsJsonObject();
            if (!key.equals(str(w, "adid") + "|" + str(w, "actid") + "|" + str(w, "arank"))) continue;
            if (!r.user.claimed.add(key)) throw new Fail(CONFLICT, "奖励已领取");
            credit(r.user, w.get("money").getAsLong(), "领取奖励：" + str(w, "adName") + " " + str(w, "event"));
            message(r.user, "奖励已到账", str(w, "adName") + " " + str(w, "event") + "，" + str(w, "money") + str(w, "unit") + "已发放。");
            return null;
        }
        throw new Fail(NOT_FOUND, "奖励不存在");
    }

    /** personalTaskInfo (the tasks of personalType) or awardsToAudit (the ones the user claimed). */
    private Object personalTasks(Req r, boolean audit) {
        JsonObject g = game(r);
        JsonObject byType = obj(g.get("personalTasks"));
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> type : byType.entrySet()) {
            if (!audit && !type.getKey().equals(r.q("personalType", "0"))) continue;
            for (JsonElement e : type.getValue().getAsJsonArray()) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                boolean claimed = r.user.taskAwards.contains(adid(g) + "|" + str(t, "dlevel"));
                t.addProperty("toAudit", claimed);
                if (claimed || !audit) list.add(t);
            }
        }
        return list;
    }

    /** Claims a personal task's award; it then waits for audit (awardsToAudit). */
    private Object personalTaskAward(Req r) {
        JsonObject g = game(r);
        String dlevel = r.q("dlevel", "0");
        for (Map.Entry<String, JsonElement> type : obj(g.get("personalTasks")).entrySet()) {
            for (JsonElement e : type.getValue().getAsJsonArray()) {
                if (!dlevel.equals(str(e.getAsJsonObject(), "dlevel"))) continue;
                if (!r.user.taskAwards.add(adid(g) + "|" + dlevel)) throw new Fail(CONFLICT, "奖励已申请，请等待审核");
                return null;
            }
        }
        throw new Fail(NOT_FOUND, "任务不存在");
    }

    /** Records the start for the user and answers a link to the download this server serves. */
    private Object startGame(Req r) {
        JsonObject g = game(r);
        long id = adid(g);
        if (r.user != null) {
            r.user.started.remove(id);
            r.user.started.add(id);
        }
        int downType = g.has("downType") ? g.get("downType").getAsInt() : 0;
        JsonObject o = new JsonObject();
        o.addProperty("DownType", downType);
        o.addProperty("packageName", str(g, "pagename"));
        o.addProperty("APPUrl", downType == 2 ? str(g, "adlink") : base + "/files/" + str(g, "pagename") + ".apk");
        return o;
    }

    /** adListType 0 all, 1 the ones the user took part in on the ad wall; adName and tag filter when given. */
    private Object cpaList(Req r) {
        int listType = r.qi("adListType", 0);
        String name = r.q("adName", ""), tag = r.q("tag", "");
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : cat.getAsJsonArray("cpa")) {
            JsonObject c = e.getAsJsonObject();
            if (listType == 1 && (r.user == null || !adwallJoined(String.valueOf(r.user.userId)).contains(str(c, "adid")))) continue;
            if (!name.isEmpty() && !str(c, "adname").contains(name)) continue;
            if (!tag.isEmpty() && !tag.equals(str(c, "tag"))) continue;
            list.add(c);
        }
        return page(r, list);
    }

    // ---------------------------------------------------------------- the ad-wall SDK's server

    /**
     * Per user, named by the SDK's appSign (XQUtils sets it to the app's user id): the ads with a
     * submission (the participation record, status 1) and the user's copy of each ad's tasks.
     */
    private final Map<String, Set<String>> adwallJoined = new HashMap<>();
    private final Map<String, JsonArray> adwallTasks = new HashMap<>();

    private Set<String> adwallJoined(String user) {
        return adwallJoined.computeIfAbsent(user, k -> new HashSet<>());
    }

    /** The SDK's envelope: {"code":0,"msg":"","data":..}; code 0 is success. */
    private Object adwall(Req r, int code, String msg, JsonElement data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return raw(r, 200, "application/json;charset=UTF-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject adwallAd(String adId) {
        for (JsonElement e : cat.getAsJsonObject("adwall").getAsJsonArray("ads")) if (adId.equals(str(e.getAsJsonObject(), "adId"))) return e.getAsJsonObject();
        return null;
    }

    private JsonArray adwallTasks(String user, String adId) {
        JsonElement t = cat.getAsJsonObject("adwall").getAsJsonObject("tasks").get(adId);
        return adwallTasks.computeIfAbsent(user + "|" + adId, k -> t == null ? new JsonArray() : t.getAsJsonArray().deepCopy());
    }

    /** page from 1, pagesize rows; status 1 only the ads taken part in. */
    private Object adwallList(Req r) throws IOException {
        int page = Math.max(1, r.qi("page", 1)), size = Math.max(1, r.qi("pagesize", 20));
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : cat.getAsJsonObject("adwall").getAsJsonArray("ads")) {
            if (r.qi("status", 0) != 1 || adwallJoined(r.q("appSign", "")).contains(str(e.getAsJsonObject(), "adId"))) all.add(e);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(all.get(i));
        return adwall(r, 0, "", list);
    }

    private Object adwallDetail(Req r) throws IOException {
        String adId = r.q("adId", "");
        JsonObject ad = adwallAd(adId);
        if (ad == null) return adwall(r, 404, "任务不存在", null);
        JsonObject o = new JsonObject();
        o.add("adInfo", ad);
        o.add("tasks", adwallTasks(r.q("appSign", ""), adId));
        JsonArray recommends = new JsonArray();
        JsonElement ids = cat.getAsJsonObject("adwall").getAsJsonObject("recommends").get(adId);
        if (ids != null) for (JsonElement id : ids.getAsJsonArray()) recommends.add(adwallAd(id.getAsString()));
        o.add("recommends", recommends);
        return adwall(r, 0, "", o);
    }

    /**
     * multipart: adId, taskId, steps [{"id","type","answer"}], screenshot_<stepId> files. Each sent
     * step is finished with its answer (and screenshot); the task is under review (4) once a
     * screenshot is in, finished (2) when every step is done, else in progress (1).
     */
    private Object adwallSubmit(Req r) throws IOException {
        Map<String, byte[]> parts = multipart(r);
        String adId = text(parts.get("adId")), taskId = text(parts.get("taskId")), user = text(parts.get("appSign"));
        JsonObject task = null;
        for (JsonElement e : adwallTasks(user, adId)) if (taskId.equals(str(e.getAsJsonObject(), "id"))) task = e.getAsJsonObject();
        if (task == null) return adwall(r, 404, "任务不存在", null);
        boolean shot = false;
        for (JsonElement e : JsonParser.parseString(text(parts.get("steps"))).getAsJsonArray()) {
            String id = str(e.getAsJsonObject(), "id");
            for (JsonElement s : task.getAsJsonArray("steps")) {
                JsonObject step = s.getAsJsonObject();
                if (!id.equals(str(step, "id"))) continue;
                step.addProperty("finished", true);
                step.addProperty("fillText", str(e.getAsJsonObject(), "answer"));
                if (parts.containsKey("screenshot_" + id)) {
                    step.addProperty("screenshotUrl", base + "/img/shot-" + id + ".png");
                    shot = true;
                }
            }
        }
        boolean all = true;
        for (JsonElement s : task.getAsJsonArray("steps")) all &= str(s.getAsJsonObject(), "type").equals("1") || s.getAsJsonObject().has("finished");
        task.addProperty("status", shot ? 4 : all ? 2 : 1);
        adwallJoined(user).add(adId);
        JsonObject o = new JsonObject();
        o.addProperty("status", task.get("status").getAsInt());
        o.addProperty("award", str(task, "award"));
        return adwall(r, 0, "", o);
    }

    /** The parts of a multipart/form-data body by name. */
    private static Map<String, byte[]> multipart(Req r) {
        Map<String, byte[]> parts = new HashMap<>();
        String type = String.valueOf(r.ex.getRequestHeaders().getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        if (b < 0) return parts;
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + type.substring(b + 9).trim())) {
            int head = part.indexOf("\r\n\r\n");
            Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (head < 0 || !m.find() || m.start() > head) continue;
            String value = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            parts.put(m.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private static String text(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    private Object download(Req r) throws IOException {
        String name = r.v("name");
        boolean known = name.equals("update.apk");
        for (JsonElement e : cat.getAsJsonArray("games")) known |= name.equals(str(e.getAsJsonObject(), "pagename") + ".apk");
        if (!known) throw new Fail(404, NOT_FOUND, "文件不存在");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write(("Stand-in download " + name + " from the backend stand-in; not an installable app.\n").getBytes(StandardCharsets.UTF_8));
        }
        return raw(r, 200, "application/vnd.android.package-archive", bytes.toByteArray());
    }

    // ---------------------------------------------------------------- home, rankings, configs

    private Object homeTab(Req r) {
        JsonObject tab = null;
        for (JsonElement e : cat.getAsJsonObject("config").getAsJsonArray("homeIndexTabs")) if (str(e.getAsJsonObject(), "id").equals(r.v("id"))) tab = e.getAsJsonObject();
        if (tab == null) throw new Fail(NOT_FOUND, "栏目不存在");
        String code = str(tab, "code");
        JsonObject content = new JsonObject();
        if (code.equals("rankingCPL")) content.add("userRanking", rankingTryGame(r.q("issue", "0")));
        else if (code.equals("rankingConch")) content.add("conchRanking", rankingConch(r.q("day", "0"), r.qi("top", 30), r.user));
        else if (code.equals("rankingGame")) content.add("avgRank", rankingAvg(r.q("day", "0")));
        else {
            List<JsonObject> games = new ArrayList<>();
            if (code.equals("tabDirectRead")) games = games(r.user, "-4");
            else for (JsonElement id : orEmpty(cat.getAsJsonObject("homeTabGames").get(r.v("id"))).getAsJsonArray()) {
                for (JsonObject g : games(r.user, "0")) if (adid(g) == id.getAsLong()) games.add(g);
            }
            JsonArray items = new JsonArray();
            for (JsonObject g : games) {
                JsonObject i = new JsonObject();
                i.addProperty("gameId", str(g, "adid"));
                i.add("gameIcon", g.get("imgurl"));
                i.addProperty("showNoDownload", g.has("downType"));
                i.add("gameName", g.get("adnamecut"));
                i.addProperty("tipsIcon", base + "/img/tips.png");
                i.add("tipsNumber", g.get("showmoney"));
                i.add("tipsOther", g.get("unit"));
                i.addProperty("jump", "/game/detail?gameId=" + adid(g) + "s"); // "s": the page reads it as a String
                items.add(i);
            }
            content.add("items", items);
        }
        JsonObject o = new JsonObject();
        o.add("name", tab.get("name"));
        o.add("code", tab.get("code"));
        o.add("content", content);
        return o;
    }

    private JsonElement rankings(String kind, String key, JsonElement empty) {
        JsonElement e = cat.getAsJsonObject("rankings").getAsJsonObject(kind).get(key);
        return e != null ? e : empty;
    }

    private JsonElement rankingTryGame(String issue) {
        JsonObject empty = new JsonObject();
        empty.add("dayRank", new JsonArray());
        empty.add("weeklyRank", new JsonArray());
        return rankings("tryGame", issue, empty);
    }

    private JsonElement rankingAvg(String day) {
        return rankings("tryAvg", day, new JsonArray());
    }

    /** The day's list cut to top, and the user's own place by conch balance. */
    private JsonObject rankingConch(String day, int top, User u) {
        JsonArray all = rankings("conchGame", day, new JsonArray()).getAsJsonArray(), list = new JsonArray();
        for (int i = 0; i < all.size() && i < top; i++) list.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("rankList", list);
        if (u != null) {
            int place = 1;
            for (JsonElement e : all) if (e.getAsJsonObject().get("userData").getAsLong() > u.balance) place++;
            JsonObject me = new JsonObject();
            me.addProperty("userid", u.userId);
            me.addProperty("nickName", u.nickname);
            me.addProperty("headImg", u.avatar);
            me.addProperty("type", "0");
            me.addProperty("userData", String.valueOf(u.balance));
            me.addProperty("ranking", String.valueOf(place));
            me.addProperty("date", time(now()));
            me.addProperty("userDataFormat", String.valueOf(u.balance));
            me.addProperty("awardCoinFormat", "");
            o.add("myRank", me);
        }
        return o;
    }

    private JsonElement member(String group, String key) {
        JsonElement e = cat.getAsJsonObject(group).get(key);
        if (e == null) throw new Fail(NOT_FOUND, "配置不存在: " + key);
        return e;
    }

    /** updateFlag 0 when the app's verName is not older than the catalogue's version. */
    private Object appUpdate(Req r) {
        JsonObject u = cat.getAsJsonObject("appUpdate").deepCopy();
        String[] have = r.q("verName", "0").split("\\."), latest = str(u, "version").split("\\.");
        int cmp = 0;
        for (int i = 0; cmp == 0 && i < Math.max(have.length, latest.length); i++) {
            cmp = Integer.compare(i < latest.length ? num(latest[i]) : 0, i < have.length ? num(have[i]) : 0);
        }
        if (cmp <= 0) u.addProperty("updateFlag", 0);
        return u;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void serve(HttpExchange ex) throws IOException {
        String what = ex.getRequestMethod() + " " + ex.getRequestURI().getRawPath();
        try {
            int code = 200;
            JsonObject env;
            try {
                Req r = new Req(ex);
                Object data;
                synchronized (this) {
                    data = dispatch(r);
                }
                if (data == RAW) return;
                env = envelope(0, "success", "", data);
            } catch (Fail f) {
                code = f.http;
                env = envelope(f.status, f.getMessage(), f.getMessage(), null);
            } catch (com.google.gson.JsonParseException e) {
                code = 400;
                env = envelope(BAD, "请求格式错误", "请求格式错误", null);
            } catch (Exception e) {
                LOG.log(Level.WARNING, "failed: " + what, e);
                code = 500;
                env = envelope(500, "服务器错误", "服务器错误", null);
            }
            LOG.fine(what + " -> " + code + " status " + env.get("status"));
            send(ex, code, "application/json;charset=UTF-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Object dispatch(Req r) throws Exception {
        String token = null;
        List<String> auth = r.ex.getRequestHeaders().get("Authorization");
        if (auth != null) {
            String last = auth.get(auth.size() - 1).trim();
            if (last.regionMatches(true, 0, "bearer ", 0, 7)) token = last.substring(7).trim();
        }
        if (token != null && !token.isEmpty() && r.path.startsWith("/api/")) {
            Session s = sessions.get(token);
            if (s != null && s.expires >= now()) {
                r.session = s;
                r.user = users.get(s.userId);
            } else if (!r.path.startsWith("/api/authenticate/")) {
                throw new Fail(401, TOKEN, "登录已失效，请重新登录");
            }
        }
        for (Route route : routes) {
            Map<String, String> vars = route.match(r.method, r.path);
            if (vars == null) continue;
            // A visitor's session is alive but has no user: a plain refusal. No session at all is a dead login.
            if (route.login && r.user == null) throw r.session != null ? new Fail(BAD, "请先登录") : new Fail(401, TOKEN, "请先登录");
            r.vars = vars;
            return route.handler.handle(r);
        }
        throw new Fail(404, NOT_FOUND, "接口不存在: " + r.method + " " + r.path);
    }

    private JsonObject envelope(int status, String message, String view, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", status);
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.addProperty("view", view);
        o.addProperty("timestamp", now());
        if (data instanceof Paged) {
            Paged p = (Paged) data;
            o.add("data", p.list);
            o.addProperty("count", p.count);
            o.addProperty("page", p.page);
            o.addProperty("size", p.size);
        } else {
            o.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        }
        return o;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Object raw(Req r, int code, String type, byte[] body) throws IOException {
        send(r.ex, code, type, body);
        return RAW;
    }

    private Object html(Req r, String text) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + text + "</title></head><body><p>" + text + "</p></body></html>";
        return raw(r, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** page counts from 1 (0 means 1), pageSize 0 means 20. */
    private Paged page(Req r, List<JsonElement> all) {
        Paged p = new Paged();
        p.page = Math.max(1, r.qi("page", 1));
        p.size = r.qi("pageSize", 20) > 0 ? r.qi("pageSize", 20) : 20;
        p.count = all.size();
        p.list = new JsonArray();
        for (int i = (p.page - 1) * p.size; i < Math.min(all.size(), p.page * p.size); i++) p.list.add(all.get(i));
        return p;
    }

    private void get(String pattern, boolean login, Handler h) {
        routes.add(new Route("GET", pattern, login, h));
    }

    private void post(String pattern, boolean login, Handler h) {
        routes.add(new Route("POST", pattern, login, h));
    }

    private void any(String pattern, boolean login, Handler h) {
        routes.add(new Route("*", pattern, login, h));
    }

    // ---------------------------------------------------------------- small helpers

    private static long now() {
        return System.currentTimeMillis();
    }

    private static String time(long millis) {
        return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), java.time.ZoneId.systemDefault()).format(TIME);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject obj(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject().deepCopy() : new JsonObject();
    }

    private static JsonElement orEmpty(JsonElement e) {
        return e != null ? e : new JsonArray();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private List<JsonElement> tree(List<?> list) {
        List<JsonElement> out = new ArrayList<>();
        for (Object o : list) out.add(gson.toJsonTree(o));
        return out;
    }

    private static String phone(String p) {
        if (p == null || !p.matches("1\\d{10}")) throw new Fail(BAD, "请输入正确的手机号");
        return p;
    }

    private User byPhone(String phone) {
        return users.values().stream().filter(u -> phone.equals(u.phoneNumber)).findFirst().orElse(null);
    }

    private User byInviteCode(String code) {
        return users.values().stream().filter(u -> u.inviteCode.equalsIgnoreCase(code)).findFirst().orElse(null);
    }

    /** One small plain image, made on first use, for every /img/ path. */
    private byte[] png() {
        if (png != null) return png;
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xFF5675));
        g.fillRect(0, 0, 48, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png = out.toByteArray();
    }

    // ---------------------------------------------------------------- types

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A failed answer: HTTP code (200 unless 401/404), envelope status and the text shown (view). */
    static final class Fail extends RuntimeException {
        final int http, status;

        Fail(int status, String text) {
            this(200, status, text);
        }

        Fail(int http, int status, String text) {
            super(text, null, false, false);
            this.http = http;
            this.status = status;
        }
    }

    static final class Paged {
        JsonArray list;
        int count, page, size;
    }

    static final class Route {
        final String method;
        final String[] parts;
        final boolean login;
        final Handler handler;

        Route(String method, String pattern, boolean login, Handler handler) {
            this.method = method;
            this.parts = pattern.substring(1).split("/");
            this.login = login;
            this.handler = handler;
        }

        /** Path variables when the route matches; a last part "**" matches any rest. */
        Map<String, String> match(String m, String path) {
            if (!method.equals("*") && !method.equals(m)) return null;
            String[] p = path.substring(1).split("/", -1);
            boolean rest = parts[parts.length - 1].equals("**");
            if (rest ? p.length < parts.length - 1 : p.length != parts.length) return null;
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (rest && i == parts.length - 1) break;
                String seg = URLDecoder.decode(p[i], StandardCharsets.UTF_8);
                if (parts[i].startsWith("{")) vars.put(parts[i].substring(1, parts[i].length() - 1), seg);
                else if (!parts[i].equals(seg)) return null;
            }
            return vars;
        }
    }

    static final class Req {
        final HttpExchange ex;
        final String method, path;
        final Map<String, String> query = new HashMap<>();
        final JsonObject body;
        final byte[] raw;
        Map<String, String> vars;
        User user;
        Session session;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            parse(ex.getRequestURI().getRawQuery(), query);
            this.raw = ex.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            JsonObject b = new JsonObject();
            if (text.startsWith("{")) b = JsonParser.parseString(text).getAsJsonObject();
            else if (!text.isEmpty() && !String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).startsWith("multipart/")) {
                Map<String, String> form = new HashMap<>();
                parse(text, form);
                form.forEach(b::addProperty);
            }
            this.body = b;
        }

        /** The first value of a query parameter (the app's interceptor appends its own after the call's). */
        String q(String key, String def) {
            String v = query.get(key);
            return v == null ? def : v;
        }

        int qi(String key, int def) {
            return (int) ql(key, def);
        }

        long ql(String key, long def) {
            try {
                return Long.parseLong(q(key, "").trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String v(String key) {
            return vars.get(key);
        }

        String b(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        boolean bool(String key) {
            return Boolean.parseBoolean(b(key));
        }

        private void parse(String text, Map<String, String> into) {
            if (text == null) return;
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                into.putIfAbsent(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** The com.lib.model.model.UserBean fields; transient ones are this server's own. */
    static final class User {
        long userId;
        String nickname, avatar, gender, phoneNumber, inviteCode, inviterId;
        boolean phoneBind, canBindInviter = true, needAdviceMe;
        transient String wechat, created = time(now());
        transient long balance, earned;
        transient final Map<String, String> otpPhone = new HashMap<>();
        transient final List<Address> addresses = new ArrayList<>();
        transient final List<Account> accounts = new ArrayList<>();
        transient final List<JsonObject> messages = new ArrayList<>();
        transient final Set<String> read = new HashSet<>(), claimed = new HashSet<>(), taskAwards = new HashSet<>();
        transient final Set<Long> followed = new HashSet<>(), banned = new HashSet<>();
        transient final List<Long> started = new ArrayList<>();
        transient final List<Detail> ledger = new ArrayList<>();
    }

    static final class Session {
        String token;
        long userId, expires, refreshExpires;
    }

    static final class Otp {
        final String code;
        final long expires;

        Otp(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    /** com.lib.model.model.UserAddressInfo */
    static final class Address {
        long id;
        String provincial, municipal, county, town, phone, name, isDefault = "0";
    }

    /** com.lib.model.user.WithDrawAccount */
    static final class Account {
        long accountId;
        String account, realName, type;
        transient String idNumber;
        boolean canChange, isDefault;
    }

    /** com.lib.model.unuse.AccountDetail */
    static final class Detail {
        double money;
        int notice, type;
        String remark, time;
    }
}
