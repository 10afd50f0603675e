/*
 * The store API of the stand-in server (see StoreServer): one handler per path that the app's
 * Retrofit interfaces call, each computing its answer from the request and StoreData. Answers use
 * the app's envelope {code, msg, data}: code 1 is success, 9001010 asks for a log-in.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import static stubs.server.StoreData.API_HOST;
import static stubs.server.StoreData.arr;
import static stubs.server.StoreData.img;
import static stubs.server.StoreData.now;
import static stubs.server.StoreData.num;
import static stubs.server.StoreData.obj;
import static stubs.server.StoreData.str;
import static stubs.server.StoreData.today;

/**
 * The constructor fills routes with one handler per path. handle() looks up the handler, runs it
 * while holding the lock of the shared StoreData, and wraps what it returns in the envelope: a
 * Done gives its own message, and any other result is taken as a JsonElement with the message
 * "OK". A Fail gives its code, which is 0 when made through fail(), and null data. The HTTP status
 * is 200 even for a refusal, and a path with no handler gives null. Handlers find the caller
 * through userToken, then StoreData.tokens, then the users table; me() refuses with NEED_LOGIN
 * where optionalMe() gives null. They change the records they find in place.
 */
class StoreEndpoints {

    static final int NEED_LOGIN = 9001010;
    private static final String H5 = "http://localhost:" + StoreServer.H5;
    private static final String PAY = "http://localhost:" + StoreServer.SDK_PAY;

    /** A refused request: its code and message go into the envelope. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A success carrying its own message. */
    static class Done {
        final String msg;
        final JsonElement data;

        Done(String msg, JsonElement data) {
            this.msg = msg;
            this.data = data;
        }
    }

    private final StoreData d;
    private final Map<String, Function<StoreServer.Request, Object>> routes = new HashMap<>();

    StoreEndpoints(StoreData data) {
        this.d = data;
        storeInit();
        games();
        users();
        welfare();
        trade();
        v1();
    }

    StoreServer.Response handle(StoreServer.Request r) {
        Function<StoreServer.Request, Object> route = routes.get(r.path);
        if (route == null) return null;
        JsonObject body;
        try {
            Object result;
            synchronized (d) {
                result = route.apply(r);
            }
            Done done = result instanceof Done ? (Done) result : new Done("OK", (JsonElement) result);
            body = obj("code", 1, "msg", done.msg, "data", done.data == null ? JsonNull.INSTANCE : done.data);
        } catch (Fail f) {
            body = obj("code", f.code, "msg", f.getMessage(), "data", JsonNull.INSTANCE);
        }
        return StoreServer.Response.text(200, "application/json", body.toString());
    }

    private void on(String path, Function<StoreServer.Request, Object> handler) {
        routes.put(path, handler);
    }

    // ---- shared pieces -------------------------------------------------------------------------

    private JsonObject me(StoreServer.Request r) {
        JsonObject user = optionalMe(r);
        if (user == null) throw new Fail(NEED_LOGIN, "请先登录");
        return user;
    }

    private JsonObject optionalMe(StoreServer.Request r) {
        String id = d.tokens.get(r.get("userToken"));
        return id == null ? null : d.userRecord(id);
    }

    private static Fail fail(String msg) {
        return new Fail(0, msg);
    }

    private static Done done(String msg, JsonElement data) {
        return new Done(msg, data);
    }

    private static void require(boolean ok, String msg) {
        if (!ok) throw fail(msg);
    }

    /** One page of a list: RVData reads list/pageCount/pageSize/dataSize, PageRespon currPage. */
    private static JsonObject page(StoreServer.Request r, List<? extends JsonElement> all) {
        int limit = Math.max(1, r.getInt("limit", 10));
        int page = Math.max(1, r.getInt("page", 1));
        int from = Math.min(all.size(), (page - 1) * limit);
        return obj("list", arr(all.subList(from, Math.min(all.size(), from + limit))),
                "pageCount", Math.max(1, (all.size() + limit - 1) / limit), "pageSize", limit,
                "dataSize", all.size(), "currPage", page);
    }

    private static JsonObject withParams(JsonObject item, Object... params) {
        JsonObject copy = item.deepCopy();
        JsonObject merged = copy.has("modelParams") ? copy.getAsJsonObject("modelParams") : new JsonObject();
        JsonObject extra = obj(params);
        extra.entrySet().forEach(e -> merged.add(e.getKey(), e.getValue()));
        copy.add("modelParams", merged);
        return copy;
    }

    private JsonArray seedArray(String key) {
        return d.seed.getAsJsonArray(key).deepCopy();
    }

    private static long epoch(LocalDateTime time) {
        return time.atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    private static LocalDateTime launchTime(JsonObject game) {
        return LocalDate.now().plusDays(num(game, "launch")).atTime(10, 0);
    }

    private static LocalDateTime serverTime(JsonObject server) {
        return LocalDateTime.now().truncatedTo(ChronoUnit.HOURS).plusHours(num(server, "hours"));
    }

    private JsonObject gameRecord(String id) {
        JsonObject game = d.find("games", "gameId", id);
        if (game == null) throw fail("游戏不存在");
        return game;
    }

    private String typeName(JsonObject game) {
        return str(d.find("types", "id", str(game, "typeId")), "name");
    }

    /** A game as StoreGame / v1 GameData / Sfe648GameData read it. */
    private JsonObject game(JsonObject g, JsonObject user) {
        String id = str(g, "gameId");
        JsonObject cloud = g.getAsJsonObject("cloud");
        JsonObject out = obj("gameId", id, "gameName", str(g, "gameName"), "gameIcon", img("game-" + id),
                "gameTypeDes", typeName(g), "dNum", str(g, "dNum"), "saleDes", str(g, "saleDes"),
                "describe", str(g, "describe"), "short_describe", str(g, "describe"), "screenShotList", shots(id),
                "playType", str(g, "playType"), "tagS", g.get("tagS"), "package_size", str(g, "size"),
                "is_online", cloud == null ? "0" : "1", "remainder", cloud == null ? "0" : String.valueOf(cloudLeft(user, g)),
                "cloud_id", cloud == null ? "" : str(cloud, "cloud_id"), "cloud_mark", cloud == null ? "" : str(cloud, "cloud_mark"),
                "cloud_package", cloud == null ? "" : str(cloud, "cloud_package"), "status_type", String.valueOf(num(g, "launch")),
                "game_id", id, "game_name", str(g, "gameName"), "game_icon", img("game-" + id), "downloads", str(g, "dNum"),
                "fuli_info", str(g, "welfareInfo"), "modelType", "native");
        JsonArray tags = g.getAsJsonArray("tagS");
        String[] names = {"tag_one", "tag_two", "tag_three"};
        for (int i = 0; i < names.length; i++) out.addProperty(names[i], i < tags.size() ? str(tags.get(i).getAsJsonObject(), "name") : "");
        JsonObject gift648 = d.table("gifts").stream().filter(x -> id.equals(str(x, "gameId")) && x.has("is648")).findFirst().orElse(null);
        if (gift648 != null) out.add("special", gift(gift648, user));
        return out;
    }

    private List<JsonElement> games(List<JsonObject> records, JsonObject user) {
        return records.stream().map(g -> game(g, user)).collect(Collectors.toList());
    }

    private static JsonArray shots(String id) {
        JsonArray shots = new JsonArray();
        for (int i = 1; i <= 3; i++) shots.add(img("shot-" + id + "-" + i));
        return shots;
    }

    private List<JsonObject> launched() {
        return d.table("games").stream().filter(g -> num(g, "launch") <= 0).collect(Collectors.toList());
    }

    private int cloudLeft(JsonObject user, JsonObject game) {
        JsonObject cloud = game.getAsJsonObject("cloud");
        if (cloud == null) return 0;
        if (user != null) {
            for (JsonObject row : d.table("cloudTime")) {
                if (str(row, "userId").equals(str(user, "id")) && str(row, "gameId").equals(str(game, "gameId"))) return num(row, "seconds");
            }
        }
        return num(cloud, "minutes") * 60;
    }

    private boolean claimed(String table, String key, String id, JsonObject user) {
        return user != null && d.table(table).stream().anyMatch(c -> id.equals(str(c, key)) && str(user, "id").equals(str(c, "userId")));
    }

    private JsonObject claimOf(String table, String key, String id, JsonObject user) {
        return user == null ? null : d.table(table).stream()
                .filter(c -> id.equals(str(c, key)) && str(user, "id").equals(str(c, "userId"))).findFirst().orElse(null);
    }

    /** A gift as GameGift / GiftInfo / GiftData read it. */
    private JsonObject gift(JsonObject g, JsonObject user) {
        JsonObject claim = claimOf("giftClaims", "giftId", str(g, "giftId"), user);
        JsonObject game = d.find("games", "gameId", str(g, "gameId"));
        String got = claim == null ? "2" : "1";
        String code = claim == null ? "" : str(claim, "code");
        return obj("giftId", str(g, "giftId"), "id", str(g, "giftId"), "name", str(g, "name"), "content", str(g, "content"),
                "des", str(g, "des"), "description", str(g, "des"), "useDes", str(g, "useDes"), "use_des", str(g, "useDes"),
                "timeDes", "领取后30天内有效", "iconPath", img("game-" + str(g, "gameId")), "isGet", got, "is_get", got,
                "cardNum", code, "card_num", code, "surplusNumber", str(g, "left"), "surplus", str(g, "left"),
                "totalNumber", str(g, "total"), "count", str(g, "total"), "is_finish", num(g, "left") == 0 ? "1" : "0",
                "gameInfo", game == null ? JsonNull.INSTANCE : obj("game_id", str(game, "gameId"), "game_name", str(game, "gameName"),
                        "game_icon", img("game-" + str(game, "gameId")), "describe", str(game, "describe")));
    }

    /** A coupon as Coupon.Column / MyCoupon.Coupon / v1 CouponData / Sfe648CouponData read it. */
    private JsonObject coupon(JsonObject c, JsonObject user) {
        JsonObject claim = claimOf("couponClaims", "couponId", str(c, "id"), user);
        JsonObject game = c.get("gameId").getAsString().isEmpty() ? null : d.find("games", "gameId", str(c, "gameId"));
        String state = claim == null ? "" : str(claim, "state");
        return obj("id", str(c, "id"), "gameId", str(c, "gameId"), "title", str(c, "title"), "name", str(c, "title"),
                "moneyYuan", str(c, "moneyYuan"), "moneyFen", String.valueOf(num(c, "moneyYuan") * 100),
                "moneyYuanFake", str(c, "moneyYuan"), "des", str(c, "des"), "desFake", str(c, "validDes"),
                "validDes", str(c, "validDes"), "isGet", claim == null ? "2" : "1",
                "useStatus", "usable".equals(state) ? "1" : "used".equals(state) ? "2" : "expired".equals(state) ? "3" : "",
                "surplusNumber", str(c, "left"), "totalNumber", str(c, "total"),
                "useGameTypeDesc", game == null ? "全部游戏可用" : "仅限" + str(game, "gameName"),
                "gameInfo", game == null ? JsonNull.INSTANCE : game(game, user));
    }

    private JsonObject order(JsonObject user, String kind, String subject, int moneyFen) {
        String orderNum = "JM" + System.currentTimeMillis() + d.nextId("");
        JsonObject order = obj("orderNum", orderNum, "userId", user == null ? "" : str(user, "id"), "kind", kind,
                "subject", subject, "moneyFen", moneyFen, "status", "unpaid", "createTime", now(),
                "payUrl", PAY + "/pay/" + orderNum);
        d.table("orders").add(order);
        return order;
    }

    private static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    private JsonObject newUser(String phone, String password) {
        JsonObject user = obj("id", d.nextId("u"), "account", phone, "phone", phone, "password", password,
                "nickName", "玩家" + phone.substring(Math.max(0, phone.length() - 4)), "avatarPath", img("avatar-default"),
                "platformCoin", 0, "moneyYuan", "0", "points", 0, "vipDays", 0, "realName", "", "idCard", "", "activated", "0");
        d.table("users").add(user);
        return user;
    }

    private JsonObject login(JsonObject user, boolean isNew) {
        return obj("userToken", d.newToken(str(user, "id")), "loginName", str(user, "account"), "is_new_user", isNew);
    }

    private static String phone(StoreServer.Request r) {
        String phone = r.get("phone").trim();
        require(phone.matches("1\\d{10}"), "请输入正确的手机号");
        return phone;
    }

    private static String password(StoreServer.Request r) {
        String password = r.get("userTemp");
        require(password.length() >= 6 && password.length() <= 20, "密码为6-20位");
        return password;
    }

    // ---- start-up, home, games -----------------------------------------------------------------

    private void storeInit() {
        on("/mb/init", r -> {
            JsonObject user = optionalMe(r);
            JsonObject latest = d.seed.getAsJsonObject("latest").deepCopy();
            int current = r.getInt("appVersionCode", 0);
            latest.addProperty("isUp", current >= num(latest, "versionCode") ? "100" : current < num(latest, "forceBelow") ? "1" : "2");
            latest.addProperty("dUrl", API_HOST + "/down/store-" + str(latest, "versionName") + ".apk");
            return obj("userData", obj("userToken", user == null ? "" : r.get("userToken"), "loginName", user == null ? "" : str(user, "account")),
                    "config", d.seed.get("activation"),
                    "commonData", obj("appMainUrl", H5 + "/h5/box", "fileMain", API_HOST + "/", "serviceUrl", H5 + "/h5/service",
                            "cancelAccountUrl", "http://localhost:" + StoreServer.AGREE + "/agree/cancel"),
                    "xyData", obj("yhXY", "http://localhost:" + StoreServer.AGREE + "/agree/user", "ysXY", "http://localhost:" + StoreServer.AGREE + "/agree/privacy"),
                    "appMenu", appMenu(), "upAppData", latest, "trumpetTradeData", d.seed.get("trade"),
                    "startUpImg", img("startup"));
        });
        on("/mb/activation", r -> {
            String code = r.get("code").trim();
            require(!code.isEmpty(), "请输入激活码");
            boolean known = false;
            for (JsonElement e : d.seed.getAsJsonArray("activationCodes")) known |= e.getAsString().equalsIgnoreCase(code);
            require(known, "激活码无效");
            require(d.find("activations", "code", code.toUpperCase(Locale.ROOT)) == null, "激活码已被使用");
            JsonObject user = optionalMe(r);
            if (user != null) user.addProperty("activated", "1");
            d.table("activations").add(obj("code", code.toUpperCase(Locale.ROOT), "userId", str(user, "id"), "deviceId", r.get("deviceId"), "time", now()));
            return done("激活成功", obj("code", code, "channel_id", r.get("channelCode"), "id", d.nextId("act"), "status", "1", "time", now()));
        });
        on("/mb/index", r -> {
            JsonObject user = optionalMe(r);
            JsonArray blocks = new JsonArray();
            JsonArray hotKey = new JsonArray();
            d.seed.getAsJsonArray("hotWords").forEach(hotKey::add);
            blocks.add(obj("class", "topBarView", "hotKey", hotKey, "button", seedArray("topButtons")));
            blocks.add(obj("class", "bannerView", "data", seedArray("banners")));
            blocks.add(obj("class", "quickEntranceView", "data", seedArray("columns")));
            List<JsonObject> hot = launched().stream().sorted(Comparator.comparingInt(g -> -num(g, "dNum"))).collect(Collectors.toList());
            blocks.add(project("hotRecommendView", "热门推荐", "hot", games(hot, user)));
            List<JsonObject> fresh = launched().stream().filter(g -> num(g, "launch") == 0).collect(Collectors.toList());
            blocks.add(project("todayFirstReleasedView", "今日首发", "new", games(fresh, user)));
            List<JsonElement> upcoming = new ArrayList<>();
            for (JsonObject notice : d.table("launchNotices")) {
                JsonObject game = game(gameRecord(str(notice, "gameId")), user);
                game.add("launchNotice", launchNotice(notice, user));
                upcoming.add(game);
            }
            blocks.add(project("newGameView", "新游预约", "new", upcoming));
            JsonObject subject = d.seed.getAsJsonObject("subject");
            List<JsonObject> subjectGames = new ArrayList<>();
            subject.getAsJsonArray("gameIds").forEach(id -> subjectGames.add(gameRecord(id.getAsString())));
            JsonObject subjectBlock = project("subjectView", str(subject, "title"), "hot", games(subjectGames, user));
            subjectBlock.addProperty("picture", str(subject, "picture"));
            subjectBlock.addProperty("dec", str(subject, "dec"));
            blocks.add(subjectBlock);
            blocks.add(obj("class", "gameTypeView", "title", "游戏分类", "data", gameTypes()));
            JsonObject ad = d.seed.getAsJsonObject("ad");
            JsonObject adGame = gameRecord(str(ad, "gameId"));
            JsonObject adInfo = obj("game_id", str(adGame, "gameId"), "name", str(adGame, "gameName"), "icon", img("game-" + str(adGame, "gameId")),
                    "subtitle", str(ad, "subtitle"), "background", str(ad, "background"), "button", str(ad, "button"), "id", "ad1");
            adInfo = withParams(adInfo, "gameId", str(adGame, "gameId"));
            adInfo.addProperty("modelType", "native");
            adInfo.addProperty("modelValue", "GameInfoView");
            blocks.add(obj("class", "adView", "name", str(ad, "name"), "data", adInfo));
            return blocks;
        });
        on("/mb/search_hot", r -> {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonElement word : d.seed.getAsJsonArray("hotWords")) {
                for (JsonObject g : launched()) {
                    if (str(g, "gameName").contains(word.getAsString()) && !hits.contains(g)) hits.add(g);
                }
            }
            return arr(games(hits, optionalMe(r)));
        });
    }

    /** The main tabs; the system property store.home=v1 serves the v1 home as the home tab. */
    private JsonArray appMenu() {
        JsonArray menus = seedArray("appMenu");
        for (JsonElement menu : menus) {
            if ("v1".equals(System.getProperty("store.home")) && "HomeMainView".equals(str(menu.getAsJsonObject(), "modelValue"))) {
                menu.getAsJsonObject().addProperty("modelValue", "V1HomeMainView");
            }
        }
        return menus;
    }

    private JsonObject project(String clazz, String title, String order, List<JsonElement> games) {
        return obj("class", clazz, "title", title, "icon", img("icon-" + clazz), "picture", img("cover-" + clazz), "dec", title,
                "moreData", obj("name", "更多", "modelType", "native", "modelValue", "GameListView",
                        "modelParams", obj("orderBy", order, "title", title)),
                "data", arr(games));
    }

    private JsonArray gameTypes() {
        JsonArray types = new JsonArray();
        for (JsonObject type : d.table("types")) {
            types.add(obj("id", str(type, "id"), "name", str(type, "name"), "modelType", "native",
                    "modelValue", "GameMainView", "modelParams", obj("gameTypeId", str(type, "id"))));
        }
        return types;
    }

    private void games() {
        on("/mb/game/type", r -> gameTypes());
        on("/mb/game/list", r -> {
            String type = r.get("gameTypeId", "typeId", "type_id", "categoryId", "category_id");
            String keyword = r.get("gameName", "keyword", "keyWord", "game_name").trim();
            String order = r.get("orderBy", "order", "sort");
            List<JsonObject> list = launched().stream()
                    .filter(g -> type.isEmpty() || "0".equals(type) || type.equals(str(g, "typeId")))
                    .filter(g -> keyword.isEmpty() || str(g, "gameName").contains(keyword))
                    .sorted("new".equals(order) ? Comparator.comparingInt(g -> -num(g, "launch")) : Comparator.comparingInt(g -> -num(g, "dNum")))
                    .collect(Collectors.toList());
            return page(r, games(list, optionalMe(r)));
        });
        on("/mb/game/info", r -> gameDetail(gameRecord(r.get("gameId", "game_id")), optionalMe(r)));
        on("/mb/game/detail", r -> {
            JsonObject user = optionalMe(r);
            JsonObject g = gameRecord(r.get("gameId", "game_id"));
            String id = str(g, "gameId");
            JsonArray notifies = new JsonArray();
            for (JsonObject server : d.where("servers", "gameId", id)) {
                if (num(server, "hours") > -24) {
                    notifies.add(obj("name", str(server, "serverName"), "des", serverTime(server).format(StoreData.TIME) + " 开服",
                            "iconPath", img("notify-server"), "gameName", str(g, "gameName"), "gameId", id,
                            "modelType", "native", "modelValue", "GameServerView", "modelParams", obj("gameId", id)));
                }
            }
            JsonArray columns = new JsonArray();
            for (JsonElement c : seedArray("gameColumns")) {
                JsonObject column = withParams(c.getAsJsonObject(), "gameId", id, "gameName", str(g, "gameName"));
                column.addProperty("gameId", id);
                column.addProperty("gameName", str(g, "gameName"));
                columns.add(column);
            }
            JsonArray tabs = new JsonArray();
            seedArray("gameTabs").forEach(t -> tabs.add(withParams(t.getAsJsonObject(), "gameId", id, "gameName", str(g, "gameName"))));
            return obj("gameInfo", game(g, user), "hotListData", notifies, "gnData", columns, "detail", gameDetail(g, user),
                    "tabData", tabs, "share_url", H5 + "/h5/share/" + id);
        });
        on("/mb/game_server/list", r -> {
            String id = r.get("gameId", "game_id");
            List<JsonElement> servers = d.where("servers", "gameId", id).stream()
                    .sorted(Comparator.comparingInt(s -> -num(s, "hours"))).map(this::server).collect(Collectors.toList());
            JsonObject page = page(r, servers);
            page.addProperty("tips", "开服时间以游戏内为准");
            return page;
        });
        on("/mb/game_server/game", r -> {
            LocalDate day = LocalDate.now().plusDays("yesterday".equals(r.get("timeType")) ? -1 : "tomorrow".equals(r.get("timeType")) ? 1 : 0);
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject server : d.table("servers")) {
                if (!serverTime(server).toLocalDate().equals(day)) continue;
                JsonObject game = game(gameRecord(str(server, "gameId")), optionalMe(r));
                game.addProperty("serverId", str(server, "serverId"));
                game.addProperty("serverName", str(server, "serverName"));
                game.addProperty("timeDes", serverTime(server).toLocalTime().toString() + " 开服");
                list.add(game);
            }
            return page(r, list);
        });
        on("/mb/game/down", r -> {
            JsonObject g = gameRecord(r.get("gameId", "game_id"));
            require(!"2".equals(str(g, "playType")), "H5游戏无需下载，请在线畅玩");
            require(num(g, "launch") <= 0, "游戏尚未上线，请先预约");
            if (g.has("building") && g.get("building").getAsBoolean()) throw new Fail(2, "游戏包准备中，请稍候");
            JsonObject user = optionalMe(r);
            if (user != null && d.table("played").stream().noneMatch(p -> str(p, "userId").equals(str(user, "id")) && str(p, "gameId").equals(str(g, "gameId")))) {
                d.table("played").add(obj("userId", str(user, "id"), "gameId", str(g, "gameId"), "time", now()));
            }
            return obj("id", str(g, "gameId"), "gameName", str(g, "gameName"), "iconPath", img("game-" + str(g, "gameId")),
                    "packageUrl", API_HOST + "/down/" + str(g, "gameId") + ".apk", "packageName", str(g, "packageName"),
                    "packageSize", str(g, "size"), "downLoadType", "1");
        });
        on("/mb/game/playH5", r -> {
            JsonObject user = me(r);
            JsonObject g = gameRecord(r.get("gameId", "game_id"));
            require("2".equals(str(g, "playType")), "该游戏不支持在线玩");
            return obj("playUrl", H5 + "/h5/play/" + str(g, "gameId") + "?uid=" + str(user, "id"), "gameName", str(g, "gameName"));
        });
        on("/mb/cloud_game/detail", r -> {
            JsonObject user = me(r);
            JsonObject g = gameRecord(r.get("gameId"));
            require(g.has("cloud"), "该游戏暂不支持云玩");
            return game(g, user);
        });
        on("/mb/cloud_game/update_time", r -> {
            JsonObject user = me(r);
            JsonObject g = gameRecord(r.get("gameId"));
            require(g.has("cloud"), "该游戏暂不支持云玩");
            int left = Math.max(0, Math.min(r.getInt("remainder", -1), cloudLeft(user, g)));
            require(r.getInt("remainder", -1) >= 0, "剩余时长有误");
            d.table("cloudTime").removeIf(row -> str(row, "userId").equals(str(user, "id")) && str(row, "gameId").equals(str(g, "gameId")));
            d.table("cloudTime").add(obj("userId", str(user, "id"), "gameId", str(g, "gameId"), "seconds", left));
            return new JsonArray();
        });
        on("/auth/getCloudToken", r -> {
            JsonObject user = me(r);
            String token = d.newToken(str(user, "id"));
            return obj("result", obj("ak", "ak-" + str(user, "id"), "sk", "sk-" + token.substring(0, 8), "token", token,
                    "expire", epoch(LocalDateTime.now().plusHours(1))));
        });
        on("/game_role", r -> {
            JsonObject user = me(r);
            require(!r.get("roleId").isEmpty(), "角色信息不完整");
            d.table("roles").removeIf(row -> str(row, "userId").equals(str(user, "id")) && str(row, "roleId").equals(r.get("roleId")));
            d.table("roles").add(obj("userId", str(user, "id"), "roleId", r.get("roleId"), "roleName", r.get("roleName"),
                    "roleLevel", r.getInt("roleLevel", 0), "serverId", r.get("serverId"), "serverName", r.get("serverName"),
                    "appId", r.get("appId"), "gameId", roleGame(r)));
            return new JsonObject();
        });
    }

    /** The game a reported role belongs to: gameId, or the game whose cloud id or id is the appId. */
    private String roleGame(StoreServer.Request r) {
        String appId = r.get("appId");
        return r.get("gameId").isEmpty() ? d.table("games").stream().filter(g -> appId.equals(str(g, "gameId"))
                || g.has("cloud") && appId.equals(str(g.getAsJsonObject("cloud"), "cloud_id"))).map(g -> str(g, "gameId"))
                .findFirst().orElse(appId) : r.get("gameId");
    }

    private JsonObject server(JsonObject s) {
        LocalDateTime time = serverTime(s);
        return obj("serverName", str(s, "serverName"), "serverId", str(s, "serverId"),
                "timeDes", time.format(StoreData.TIME), "time", String.valueOf(epoch(time)));
    }

    private JsonObject gameDetail(JsonObject g, JsonObject user) {
        String id = str(g, "gameId");
        JsonArray videos = new JsonArray();
        if (g.has("video")) videos.add(obj("video", str(g, "video"), "thumb", img("shot-" + id + "-1")));
        List<JsonObject> like = launched().stream().filter(x -> !id.equals(str(x, "gameId"))).limit(4).collect(Collectors.toList());
        return obj("describe", str(g, "describe"), "screenshots", shots(id), "screenShotList", shots(id), "videos", videos,
                "recommend", arr(games(like, user)), "welfareInfo", str(g, "welfareInfo"), "size", str(g, "size"));
    }

    // ---- users ---------------------------------------------------------------------------------

    private void users() {
        on("/auth/login", r -> {
            String name = r.get("loginName").trim();
            require(!name.isEmpty(), "请输入账号");
            require(!r.get("userTemp").isEmpty(), "请输入密码");
            JsonObject user = d.table("users").stream()
                    .filter(u -> name.equals(str(u, "account")) || (!str(u, "phone").isEmpty() && name.equals(str(u, "phone"))))
                    .findFirst().orElseThrow(() -> fail("账号不存在"));
            require(r.get("userTemp").equals(str(user, "password")), "账号或密码错误");
            return login(user, false);
        });
        on("/auth/getPhone", r -> {
            String token = r.get("token", "opToken");
            require(token.matches("yjyz-token-1\\d{10}"), "一键登录校验失败，请使用验证码登录");
            String phone = token.substring("yjyz-token-".length());
            JsonObject user = d.table("users").stream().filter(u -> phone.equals(str(u, "phone"))).findFirst().orElse(null);
            boolean isNew = user == null;
            return login(isNew ? newUser(phone, "") : user, isNew);
        });
        on("/auth/phone_register/get_code", r -> {
            String phone = phone(r);
            require(d.user(phone) == null, "该手机号已注册，请直接登录");
            d.sendCode("register", phone);
            return done("验证码已发送", new JsonObject());
        });
        on("/auth/phone_register/auth_code", r -> {
            String phone = phone(r);
            String password = password(r);
            require(d.user(phone) == null, "该手机号已注册，请直接登录");
            require(d.checkCode("register", phone, r.get("phoneCode")), "验证码错误");
            return done("注册成功", login(newUser(phone, password), true));
        });
        on("/auth/phone_login/get_code", r -> {
            d.sendCode("login", phone(r));
            return done("验证码已发送", new JsonObject());
        });
        on("/auth/phone_login/auth_code", r -> {
            String phone = phone(r);
            require(d.checkCode("login", phone, r.get("phoneCode")), "验证码错误");
            JsonObject user = d.table("users").stream().filter(u -> phone.equals(str(u, "phone"))).findFirst().orElse(null);
            boolean isNew = user == null;
            return done("登录成功", login(isNew ? newUser(phone, "") : user, isNew));
        });
        on("/info/forget/get_phone_code", r -> {
            String phone = phone(r);
            require(d.user(phone) != null, "该手机号未绑定账号");
            d.sendCode("forget", phone);
            return done("验证码已发送", new JsonObject());
        });
        on("/info/forget/set_pass", r -> {
            String phone = phone(r);
            String password = password(r);
            require(d.checkCode("forget", phone, r.get("phoneCode")), "验证码错误");
            d.table("users").stream().filter(u -> phone.equals(str(u, "phone"))).forEach(u -> u.addProperty("password", password));
            return done("密码已重置", new JsonObject());
        });
        on("/info/set_pass/get_code", r -> {
            JsonObject user = me(r);
            String phone = phone(r);
            require(phone.equals(str(user, "phone")), "请使用已绑定的手机号");
            d.sendCode("setpass", phone);
            return done("验证码已发送", new JsonObject());
        });
        on("/info/set_pass/auth_code", r -> {
            JsonObject user = me(r);
            String phone = phone(r);
            String password = password(r);
            require(phone.equals(str(user, "phone")) && d.checkCode("setpass", phone, r.get("phoneCode")), "验证码错误");
            user.addProperty("password", password);
            return done("密码设置成功", new JsonObject());
        });
        on("/info/check_phone/get_code", r -> {
            JsonObject user = me(r);
            require(!str(user, "phone").isEmpty(), "尚未绑定手机");
            d.sendCode("check", str(user, "phone"));
            return done("验证码已发送至" + mask(str(user, "phone")), new JsonObject());
        });
        on("/info/check_phone/auth_code", r -> {
            JsonObject user = me(r);
            require(d.checkCode("check", str(user, "phone"), r.get("phoneCode")), "验证码错误");
            user.addProperty("phoneChecked", true);
            return done("验证通过", new JsonObject());
        });
        on("/info/phone_bind/get_code", r -> {
            JsonObject user = me(r);
            String phone = phone(r);
            JsonObject owner = d.user(phone);
            require(owner == null || str(owner, "id").equals(str(user, "id")), "该手机号已绑定其他账号");
            d.sendCode("bind", phone);
            return done("验证码已发送", new JsonObject());
        });
        on("/info/phone_bind/auth_code", r -> {
            JsonObject user = me(r);
            String phone = phone(r);
            require(d.checkCode("bind", phone, r.get("phoneCode")), "验证码错误");
            user.addProperty("phone", phone);
            user.remove("phoneChecked");
            return done("绑定成功", new JsonObject());
        });
        on("/info/identify_set", r -> {
            JsonObject user = me(r);
            require(str(user, "idCard").isEmpty(), "已完成实名认证");
            String name = r.get("realName").trim();
            String id = r.get("identify").trim().toUpperCase(Locale.ROOT);
            require(name.matches("[\\u4e00-\\u9fa5·]{2,15}"), "请输入正确的姓名");
            require(id.matches("\\d{17}[\\dX]"), "请输入正确的身份证号");
            user.addProperty("realName", name);
            user.addProperty("idCard", id);
            return done("认证成功", new JsonObject());
        });
        on("/info/set_nick_name", r -> {
            JsonObject user = me(r);
            String name = r.get("nickName").trim();
            require(!name.isEmpty() && name.length() <= 16, "昵称为1-16个字符");
            user.addProperty("nickName", name);
            return done("修改成功", new JsonObject());
        });
        on("/updateAvatar", r -> {
            JsonObject user = me(r);
            require(!r.get("avatar").isEmpty(), "请选择头像");
            user.addProperty("avatarPath", r.get("avatar"));
            return done("修改成功", new JsonObject());
        });
        on("/mob_user/home", r -> {
            JsonObject user = optionalMe(r);
            JsonObject vip = d.seed.getAsJsonObject("vip");
            List<JsonObject> playing = user == null ? List.of() : d.where("played", "userId", str(user, "id")).stream()
                    .map(p -> gameRecord(str(p, "gameId"))).collect(Collectors.toList());
            JsonArray wallets = new JsonArray();
            wallets.add(wallet("平台币", user == null ? "0" : str(user, "platformCoin"), "SaveMoneyCardView"));
            wallets.add(wallet("优惠券", String.valueOf(count("couponClaims", user)), "MyCouponView"));
            wallets.add(wallet("礼包", String.valueOf(count("giftClaims", user)), "MineGiftView"));
            wallets.add(wallet("积分", user == null ? "0" : str(user, "points"), "PointsMallView"));
            return obj("userData", user == null ? obj("nickName", "未登录用户") : userData(user),
                    "vipInfo", obj("button", vipDays(user) > 0 ? "续费" : "开通", "daily_give_coin", str(vip, "daily_give_coin"),
                            "desc", str(vip, "desc"), "id", "vip", "rule_content", str(vip, "rule_content"), "title", str(vip, "title")),
                    "mainFunctionalAreaList", seedArray("mineActions"), "userPlayGameList", arr(playing.stream().map(g -> playedGame(g, user)).collect(Collectors.toList())),
                    "welfareActionList", seedArray("welfareActions"), "userPropertyList", wallets);
        });
        on("/kf/addcomplain", r -> {
            JsonObject user = me(r);
            JsonObject data;
            try {
                data = JsonParser.parseString(r.get("data")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw fail("反馈内容有误");
            }
            require(!str(data, "type").isEmpty(), "请选择问题类型");
            require(str(data, "content").trim().length() >= 5, "请至少填写5个字的问题描述");
            d.table("feedback").add(obj("userId", str(user, "id"), "type", str(data, "type"), "content", str(data, "content"),
                    "qq", str(data, "qq"), "phone", str(data, "phone"), "attachment", str(data, "attachment"),
                    "state", 1, "reply", "", "create_time", now()));
            return done("提交成功，我们会尽快处理", new JsonObject());
        });
        on("/kf/findcomplain", r -> {
            JsonObject user = me(r);
            List<JsonElement> list = new ArrayList<>(d.where("feedback", "userId", str(user, "id")));
            java.util.Collections.reverse(list);
            return page(r, list);
        });
        on("/kf/index", r -> arr(d.table("customerService")));
        for (String path : new String[]{"/upload/img", "/upload/vdo"}) {
            on(path, r -> {
                require(!r.files.isEmpty(), "请选择文件");
                StoreServer.Upload file = r.files.values().iterator().next();
                String head = new String(file.bytes, 0, Math.min(12, file.bytes.length), java.nio.charset.StandardCharsets.ISO_8859_1);
                require(path.endsWith("img") ? file.type.startsWith("image/") || head.matches("(?s)(\u0089PNG|\u00ff\u00d8|GIF8|RIFF).*")
                        : file.type.startsWith("video/") || head.matches("(?s)....ftyp.*"), "文件格式不支持");
                String stored = "/files/" + d.nextId("f") + "-" + file.name.replaceAll("[^\\w.-]", "_");
                d.files.put(stored, file);
                return obj("filePath", stored, "fileUrl", API_HOST + stored, "name", file.name, "size", String.valueOf(file.bytes.length));
            });
        }
        on("/tg/app_share", r -> obj("share_url", H5 + "/h5/share?inviter=" + str(optionalMe(r), "id")));
    }

    /** A played game with the server and role the user last reported in it. */
    private JsonObject playedGame(JsonObject g, JsonObject user) {
        JsonObject game = game(g, user);
        JsonObject role = d.where("roles", "userId", str(user, "id")).stream().filter(x -> str(x, "gameId").equals(str(g, "gameId")))
                .reduce((a, b) -> b).orElse(new JsonObject());
        game.addProperty("serverName", str(role, "serverName"));
        game.addProperty("roleName", str(role, "roleName"));
        return game;
    }

    private JsonObject userData(JsonObject user) {
        String phone = str(user, "phone");
        String id = str(user, "idCard");
        return obj("account", str(user, "account"), "avatar_frame_enabled", 0, "avatarPath", str(user, "avatarPath"),
                "nickName", str(user, "nickName"), "platformCoin", str(user, "platformCoin"),
                "couponNum", String.valueOf(count("couponClaims", user)), "giftNum", String.valueOf(count("giftClaims", user)),
                "moneyYuan", str(user, "moneyYuan"), "avatar_frame", "",
                "realNameTips", str(user, "realName").isEmpty() ? "" : str(user, "realName").charAt(0) + "**",
                "idCardTips", id.isEmpty() ? "" : id.substring(0, 3) + "***********" + id.substring(14),
                "phoneTips", phone, "isVIP", vipDays(user) > 0 ? "1" : "2", "is_activation", str(user, "activated"));
    }

    private static JsonObject wallet(String name, String value, String page) {
        return obj("name", name, "nameValueDes", value, "modelType", "native", "modelValue", page);
    }

    private int count(String table, JsonObject user) {
        return user == null ? 0 : d.where(table, "userId", str(user, "id")).size();
    }

    private static int vipDays(JsonObject user) {
        return user == null ? 0 : num(user, "vipDays");
    }

    // ---- gifts, coupons, campaigns, check-in, points, cards -------------------------------------

    private void welfare() {
        on("/game_gift/list", r -> {
            JsonObject user = optionalMe(r);
            Map<String, JsonArray> groups = new java.util.LinkedHashMap<>();
            for (JsonObject g : d.where("gifts", "gameId", r.get("gameId", "game_id"))) {
                groups.computeIfAbsent(str(g, "typeName"), k -> new JsonArray()).add(gift(g, user));
            }
            JsonArray out = new JsonArray();
            groups.forEach((name, gifts) -> out.add(obj("typeName", name, "giftList", gifts)));
            return out;
        });
        on("/game_gift/detail", r -> {
            JsonObject g = d.find("gifts", "giftId", r.get("giftId", "id"));
            if (g == null) throw fail("礼包不存在");
            return gift(g, optionalMe(r));
        });
        on("/game_gift/my", r -> {
            JsonObject user = me(r);
            JsonArray out = new JsonArray();
            for (JsonObject claim : d.where("giftClaims", "userId", str(user, "id"))) {
                boolean expired = LocalDate.parse(str(claim, "time").substring(0, 10)).plusDays(30).isBefore(LocalDate.now());
                if ("expired".equals(r.get("type")) != expired) continue;
                JsonObject g = d.find("gifts", "giftId", str(claim, "giftId"));
                out.add(obj("name", str(g, "name"), "timeDes", "领取于 " + str(claim, "time"), "iconPath", img("game-" + str(g, "gameId")),
                        "cardNum", str(claim, "code"), "giftId", str(g, "giftId")));
            }
            return out;
        });
        on("/game_gift/get", r -> {
            JsonObject user = me(r);
            JsonObject g = d.find("gifts", "giftId", r.get("giftId", "id", "gift_id"));
            if (g == null) throw fail("礼包不存在");
            require(!claimed("giftClaims", "giftId", str(g, "giftId"), user), "您已领取过该礼包");
            require(num(g, "left") > 0, "礼包已领完");
            String code = d.cardCode();
            g.addProperty("left", num(g, "left") - 1);
            d.table("giftClaims").add(obj("userId", str(user, "id"), "giftId", str(g, "giftId"), "code", code, "time", now()));
            return done("领取成功", obj("cardNumber", code, "cardNum", code, "giftId", str(g, "giftId")));
        });
        on("/mb/coupon/index", r -> {
            JsonObject user = optionalMe(r);
            List<JsonElement> hot = d.table("coupons").stream().filter(c -> num(c, "left") > 0).map(c -> coupon(c, user)).collect(Collectors.toList());
            return arr(List.of(obj("class", "picView", "data", obj("iconPath", img("coupon-top"), "title", "领券中心", "size", String.valueOf(hot.size()))),
                    obj("class", "couponHotItemView", "data", arr(hot))));
        });
        on("/mb/coupon/game", r -> {
            JsonObject user = optionalMe(r);
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject g : launched()) {
                long n = d.where("coupons", "gameId", str(g, "gameId")).size();
                if (n == 0) continue;
                JsonObject game = game(g, user);
                game.addProperty("couponCount", String.valueOf(n));
                list.add(game);
            }
            return page(r, list);
        });
        on("/mb/coupon/list", r -> {
            JsonObject user = optionalMe(r);
            String gameId = r.get("gameId", "game_id");
            return arr(d.table("coupons").stream().filter(c -> gameId.equals(str(c, "gameId")) || str(c, "gameId").isEmpty())
                    .map(c -> coupon(c, user)).collect(Collectors.toList()));
        });
        on("/mb/coupon/my", r -> {
            JsonObject user = me(r);
            String state = r.get("type").isEmpty() ? "usable" : r.get("type");
            JsonArray common = new JsonArray();
            Map<String, JsonArray> byGame = new java.util.LinkedHashMap<>();
            for (JsonObject claim : d.where("couponClaims", "userId", str(user, "id"))) {
                if (!state.equals(str(claim, "state"))) continue;
                JsonObject c = d.find("coupons", "id", str(claim, "couponId"));
                if (str(c, "gameId").isEmpty()) common.add(coupon(c, user));
                else byGame.computeIfAbsent(str(c, "gameId"), k -> new JsonArray()).add(coupon(c, user));
            }
            JsonArray games = new JsonArray();
            byGame.forEach((id, list) -> {
                JsonObject game = game(gameRecord(id), user);
                // the header's "N张可领": the game's coupons in stock that the user has not got yet
                game.addProperty("couponCount", String.valueOf(d.where("coupons", "gameId", id).stream()
                        .filter(c -> num(c, "left") > 0 && !claimed("couponClaims", "couponId", str(c, "id"), user)).count()));
                games.add(obj("gameInfo", game, "couponList", list));
            });
            return arr(List.of(obj("class", "couponListItemView", "data", common), obj("class", "couponGameItemView", "data", games)));
        });
        on("/mb/coupon/user_get", r -> {
            JsonObject user = me(r);
            JsonObject c = d.find("coupons", "id", r.get("couponId", "coupon_id", "id"));
            if (c == null) throw fail("优惠券不存在");
            require(!claimed("couponClaims", "couponId", str(c, "id"), user), "您已领取过该优惠券");
            require(num(c, "left") > 0, "优惠券已领完");
            c.addProperty("left", num(c, "left") - 1);
            d.table("couponClaims").add(obj("userId", str(user, "id"), "couponId", str(c, "id"), "state", "usable", "time", now()));
            return done("领取成功", new JsonObject());
        });
        on("/mb/coupon/648", r -> {
            JsonObject user = optionalMe(r);
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject g : launched()) {
                String id = str(g, "gameId");
                JsonObject c = d.table("coupons").stream().filter(x -> id.equals(str(x, "gameId")) && x.has("is648")).findFirst().orElse(null);
                JsonObject gift = d.table("gifts").stream().filter(x -> id.equals(str(x, "gameId")) && x.has("is648")).findFirst().orElse(null);
                if (c == null && gift == null) continue;
                list.add(obj("open", false, "gameInfo", game(g, user), "couponInfo", c == null ? JsonNull.INSTANCE : coupon(c, user),
                        "giftInfo", gift == null ? JsonNull.INSTANCE : gift(gift, user)));
            }
            return page(r, list);
        });
        on("/mb/coupon/my648", r -> {
            JsonObject user = me(r);
            String type = r.get("type", "card_type").toLowerCase(Locale.ROOT);
            List<JsonElement> list = new ArrayList<>();
            if (!type.contains("gift") && !"2".equals(type)) {
                d.where("couponClaims", "userId", str(user, "id")).stream().map(x -> d.find("coupons", "id", str(x, "couponId")))
                        .filter(c -> c.has("is648")).forEach(c -> list.add(coupon(c, user)));
            }
            if (!type.contains("coupon") && !"1".equals(type)) {
                for (JsonObject claim : d.where("giftClaims", "userId", str(user, "id"))) {
                    JsonObject g = d.find("gifts", "giftId", str(claim, "giftId"));
                    if (!g.has("is648")) continue;
                    JsonObject gift = gift(g, user);
                    gift.addProperty("time", String.valueOf(epoch(LocalDateTime.parse(str(claim, "time"), StoreData.TIME))));
                    list.add(gift);
                }
            }
            return page(r, list);
        });
        on("/mb/coupon/notice648", r -> {
            JsonArray list = new JsonArray();
            List<JsonObject> claims = new ArrayList<>();
            d.table("giftClaims").stream().filter(x -> d.find("gifts", "giftId", str(x, "giftId")).has("is648")).forEach(claims::add);
            d.table("couponClaims").stream().filter(x -> d.find("coupons", "id", str(x, "couponId")).has("is648")).forEach(claims::add);
            for (JsonObject claim : claims) {
                JsonObject item = claim.has("giftId") ? d.find("gifts", "giftId", str(claim, "giftId")) : d.find("coupons", "id", str(claim, "couponId"));
                JsonObject user = d.userRecord(str(claim, "userId"));
                String account = str(user, "account");
                list.add(obj("time", str(claim, "time").substring(5, 16), "account", account.charAt(0) + "***" + account.charAt(account.length() - 1),
                        "game", str(gameRecord(str(item, "gameId")), "gameName"), "content", str(item, claim.has("giftId") ? "name" : "title")));
            }
            return obj("total", String.valueOf(claims.size()), "list", list);
        });
        on("/mb/sale/index", r -> {
            JsonObject user = optionalMe(r);
            List<JsonObject> sale = launched().stream().filter(g -> str(g, "saleDes").contains("折"))
                    .sorted(Comparator.comparingDouble(g -> Double.parseDouble(str(g, "saleDes").replaceAll("[^\\d.]", "")))).collect(Collectors.toList());
            JsonObject list = page(r, games(sale, user));
            return arr(List.of(obj("class", "picView", "data", obj("iconPath", img("sale-top"), "title", "折扣专区", "size", String.valueOf(sale.size()))),
                    obj("class", "gameListItemView", "title", "热销折扣", "data", list.get("list"))));
        });
        on("/game_wel_activity/list", r -> {
            Map<String, JsonArray> groups = new java.util.LinkedHashMap<>();
            for (JsonObject a : d.where("campaigns", "gameId", r.get("gameId", "game_id"))) {
                groups.computeIfAbsent(str(a, "typeName"), k -> new JsonArray()).add(campaign(a));
            }
            JsonArray out = new JsonArray();
            groups.forEach((name, list) -> out.add(obj("typeName", name, "activityList", list)));
            return out;
        });
        on("/game_wel_activity/detail", r -> campaign(campaignRecord(r)));
        on("/game_wel_activity/apply_get_role", r -> {
            JsonObject user = me(r);
            JsonObject a = campaignRecord(r);
            JsonArray out = new JsonArray();
            for (JsonObject t : d.where("trumpets", "userId", str(user, "id"))) {
                if (str(t, "gameId").equals(str(a, "gameId"))) {
                    JsonArray roles = new JsonArray();
                    for (JsonElement e : t.getAsJsonArray("roles")) {
                        JsonObject role = e.getAsJsonObject().deepCopy();
                        role.addProperty("desName", str(role, "serverName") + " " + str(role, "roleName"));
                        role.addProperty("desPay", "已充值" + str(role, "payMoneyY") + "元");
                        roles.add(role);
                    }
                    out.add(obj("trumpetName", str(t, "name"), "trumpet", str(t, "trumpet"), "roleList", roles));
                }
            }
            require(out.size() > 0, "您在该游戏下还没有角色");
            return out;
        });
        on("/game_wel_activity/apply_post", r -> {
            JsonObject user = me(r);
            JsonObject a = campaignRecord(r);
            String roleId = r.get("brRoleId");
            JsonObject trumpet = ownerOfRole(user, roleId);
            require(trumpet != null && str(trumpet, "gameId").equals(str(a, "gameId")), "请选择角色");
            require(d.table("rebates").stream().noneMatch(x -> str(x, "activityId").equals(str(a, "activityId"))
                    && str(x, "brRoleId").equals(roleId) && str(x, "applyTime").startsWith(today())), "该角色今日已申请过此活动");
            JsonObject role = role(trumpet, roleId);
            d.table("rebates").add(obj("userId", str(user, "id"), "activityId", str(a, "activityId"), "brRoleId", roleId,
                    "activityName", str(a, "name"), "applyTime", now(), "gameName", str(gameRecord(str(a, "gameId")), "gameName"),
                    "gameServerName", str(role, "serverName"), "gameRoleName", str(role, "roleName"), "applyRemark", r.get("remark"),
                    "statusDes", "审核中", "examine_remark", "", "userTrumpet", str(trumpet, "name")));
            return done("申请已提交，请等待审核", new JsonObject());
        });
        on("/game_wel_activity/my", r -> {
            JsonObject user = me(r);
            boolean history = "history".equals(r.get("type"));
            List<JsonElement> list = d.where("rebates", "userId", str(user, "id")).stream()
                    .filter(x -> history != "审核中".equals(str(x, "statusDes"))).collect(Collectors.toList());
            return page(r, list);
        });
        on("/wel_activity/list", r -> page(r, new ArrayList<>(d.table("welfare"))));
        on("/activity", r -> page(r, d.table("activities").stream().map(a -> obj("id", str(a, "id"), "title", str(a, "title"),
                "picture", str(a, "picture"), "create_time", str(a, "create_time"))).collect(Collectors.toList())));
        on("/activity_info", r -> {
            JsonObject a = d.find("activities", "id", r.get("id", "activityId"));
            if (a == null) throw fail("活动不存在");
            return a;
        });
        signAndPoints();
        cards();
    }

    private JsonObject campaignRecord(StoreServer.Request r) {
        JsonObject a = d.find("campaigns", "activityId", r.get("activityId", "id"));
        if (a == null) throw fail("活动不存在");
        return a;
    }

    private JsonObject campaign(JsonObject a) {
        LocalDate start = LocalDate.now().minusDays(1);
        return obj("activityId", str(a, "activityId"), "name", str(a, "name"), "iconPath", img("game-" + str(a, "gameId")),
                "timeDes", str(a, "timeDes"), "applyMode", str(a, "applyMode"),
                "describeUrl", H5 + "/h5/campaign/" + str(a, "activityId"), "publishTime", start.toString(),
                "endTime", start.plusDays(num(a, "days")).toString());
    }

    private JsonObject ownerOfRole(JsonObject user, String roleId) {
        for (JsonObject t : d.where("trumpets", "userId", str(user, "id"))) {
            if (role(t, roleId) != null) return t;
        }
        return null;
    }

    private static JsonObject role(JsonObject trumpet, String roleId) {
        for (JsonElement e : trumpet.getAsJsonArray("roles")) {
            if (roleId.equals(str(e.getAsJsonObject(), "brRoleId"))) return e.getAsJsonObject();
        }
        return null;
    }

    private void signAndPoints() {
        on("/mb/sign/index", r -> {
            JsonObject user = me(r);
            List<JsonObject> signs = d.where("signs", "userId", str(user, "id"));
            LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
            JsonArray calendar = new JsonArray();
            for (int i = 0; i < 7; i++) {
                LocalDate day = monday.plusDays(i);
                calendar.add(obj("date", day.toString(), "is_today", day.equals(LocalDate.now()),
                        "status", signs.stream().anyMatch(s -> str(s, "sign_time").startsWith(day.toString())),
                        "week", day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.CHINA)));
            }
            int days = signs.size();
            JsonArray achievements = new JsonArray();
            int[] goals = {3, 7, 30};
            for (int i = 0; i < goals.length; i++) {
                achievements.add(obj("achievements_id", String.valueOf(i + 1), "days_required", String.valueOf(goals[i]),
                        "desc", "累计签到" + goals[i] + "天", "locked_icon", img("badge-off"), "my_sign_days", String.valueOf(days),
                        "name", goals[i] + "天勋章", "unlocked_icon", img("badge-on"), "user_achievements_id", i + 1,
                        "user_achievements_status", days >= goals[i] ? 1 : 0, "user_unlock_status", days >= goals[i]));
            }
            List<JsonObject> todays = d.table("signs").stream().filter(s -> str(s, "sign_time").startsWith(today())).collect(Collectors.toList());
            JsonArray notices = new JsonArray();
            todays.forEach(s -> notices.add(obj("avatar", str(d.userRecord(str(s, "user_id")), "avatarPath"),
                    "integral", str(s, "integral"), "name", str(d.userRecord(str(s, "user_id")), "nickName"))));
            return obj("background", img("sign-bg"), "my_integral", str(user, "points"), "calendar", calendar,
                    "is_today_sign", signedToday(user) ? 1 : 0, "lottery_arr", "[[5,50],[10,30],[20,15],[50,5]]", "my_sign_days", String.valueOf(days),
                    "rule_content", "<p>每日签到一次，翻牌获得5-50积分。</p>", "sign_achievements", achievements,
                    "sign_notic_list", notices, "today_sign_count", todays.size(), "today_sign_count_desc", "今日已有" + todays.size() + "人签到");
        });
        on("/mb/sign/sign_in", r -> {
            JsonObject user = me(r);
            require(!signedToday(user), "今日已签到");
            int[] prizes = {5, 10, 20, 50};
            int[] odds = {50, 30, 15, 5};
            int roll = new java.util.Random().nextInt(100);
            int won = 0;
            for (int i = 0, acc = 0; i < prizes.length; i++) {
                acc += odds[i];
                if (won == 0 && roll < acc) won = prizes[i];
            }
            JsonArray results = new JsonArray();
            for (int i = 0; i < prizes.length; i++) {
                results.add(obj("integral", prizes[i], "probability", odds[i], "winning", prizes[i] == won));
            }
            user.addProperty("points", num(user, "points") + won);
            int days = d.where("signs", "userId", str(user, "id")).size() + 1;
            d.table("signs").add(obj("userId", str(user, "id"), "user_id", str(user, "id"), "id", d.nextId("sign"),
                    "days", String.valueOf(days), "integral", String.valueOf(won), "sign_time", now()));
            return done("签到成功", obj("get_integral", won, "lottery_results", results, "my_sign_days", days));
        });
        on("/mb/sign/record", r -> {
            JsonObject user = me(r);
            List<JsonElement> list = new ArrayList<>(d.where("signs", "userId", str(user, "id")));
            java.util.Collections.reverse(list);
            return page(r, list);
        });
        on("/mb/integral/index", r -> {
            JsonObject user = me(r);
            return obj("account", str(user, "account"), "avatar", str(user, "avatarPath"), "background", img("points-bg"),
                    "is_open", true, "list", arr(d.table("goods")), "my_integral", str(user, "points"),
                    "nickname", str(user, "nickName"), "rule_content", "<p>积分可通过每日签到获得，用于兑换商品。</p>");
        });
        on("/mb/integral/place_order", r -> {
            JsonObject user = me(r);
            JsonObject goods = d.find("goods", "integral_goods_id", r.get("integral_goods_id"));
            if (goods == null) throw fail("商品不存在");
            int n = r.getInt("num", 1);
            require(n > 0, "数量有误");
            require(num(goods, "remaining_stock") >= n, "库存不足");
            int cost = num(goods, "integral") * n;
            require(num(user, "points") >= cost, "积分不足");
            user.addProperty("points", num(user, "points") - cost);
            user.addProperty("platformCoin", num(user, "platformCoin") + num(goods, "coin") * n);
            goods.addProperty("remaining_stock", String.valueOf(num(goods, "remaining_stock") - n));
            goods.addProperty("total_redeem", String.valueOf(num(goods, "total_redeem") + n));
            d.table("pointOrders").add(obj("id", d.nextId("po"), "user_id", str(user, "id"), "userId", str(user, "id"),
                    "create_time", now(), "goods_image", str(goods, "image"), "goods_name", str(goods, "name"),
                    "integral", String.valueOf(cost), "integral_goods_id", str(goods, "integral_goods_id"), "num", String.valueOf(n),
                    "order_number", "PO" + System.currentTimeMillis(), "order_remark", "", "order_status", "1", "unit", "积分"));
            return done("兑换成功", new JsonObject());
        });
        on("/mb/integral/orders", r -> {
            JsonObject user = me(r);
            List<JsonElement> list = new ArrayList<>(d.where("pointOrders", "userId", str(user, "id")));
            java.util.Collections.reverse(list);
            return page(r, list);
        });
    }

    private boolean signedToday(JsonObject user) {
        return d.where("signs", "userId", str(user, "id")).stream().anyMatch(s -> str(s, "sign_time").startsWith(today()));
    }

    private void cards() {
        on("/vip/center", r -> {
            JsonObject user = optionalMe(r);
            JsonObject vip = d.seed.getAsJsonObject("vip");
            return obj("userData", obj("validDes", vipDays(user) > 0 ? "剩余" + vipDays(user) + "天" : "未开通",
                            "userNameDes", user == null ? "未登录" : str(user, "nickName"), "isVIP", vipDays(user) > 0 ? "1" : "2"),
                    "buyMoneyList", vip.get("gears"), "buyButtonDes", "立即开通",
                    "viewData", obj("buttonDes", "开通会员", "describeUrl", "http://localhost:" + StoreServer.AGREE + "/agree/vip"),
                    "historyButtonData", obj("name", "购买记录", "modelType", "native", "modelValue", "BuySaveCardRecordView",
                            "modelParams", obj("page.title", "购买记录")),
                    "buyRuleContent", str(vip, "rule_content"));
        });
        on("/vip/buy/init", r -> {
            JsonObject user = me(r);
            JsonObject gear = null;
            for (JsonElement e : d.seed.getAsJsonObject("vip").getAsJsonArray("gears")) {
                if (str(e.getAsJsonObject(), "buyPriceID").equals(r.get("buyPriceID"))) gear = e.getAsJsonObject();
            }
            if (gear == null) throw fail("请选择会员档位");
            JsonObject order = order(user, "vip", "VIP " + str(gear, "dayDes"), num(gear, "payMoney") * 100);
            return obj("payUrl", str(order, "payUrl"), "orderNum", str(order, "orderNum"));
        });
        on("/sqk/center", r -> {
            JsonObject user = optionalMe(r);
            JsonArray grades = new JsonArray();
            for (JsonObject card : d.table("saveCards")) {
                grades.add(obj("buyMoneyList", card.get("buyMoneyList"), "id", str(card, "id"), "isVIP", 2, "level", str(card, "level"),
                        "name", str(card, "name"), "validDes", "未开通"));
            }
            return obj("buyGradeList", grades, "buyRuleContent", "<p>开通省钱卡后每日可领取福利币。</p>",
                    "userData", obj("avatar", str(user, "avatarPath"), "nickname", user == null ? "未登录用户" : str(user, "nickName")),
                    "historyButtonData", obj("name", "购买记录", "modelType", "native", "modelValue", "BuySaveCardRecordView"),
                    "claimRecordButtonData", obj("name", "领取记录", "modelType", "native", "modelValue", "BuySaveCardRecordView"));
        });
        on("/sqk/buy/init", r -> {
            JsonObject user = me(r);
            for (JsonObject card : d.table("saveCards")) {
                for (JsonElement e : card.getAsJsonArray("buyMoneyList")) {
                    JsonObject price = e.getAsJsonObject();
                    if (str(price, "buyPriceID").equals(r.get("buyPriceID"))) {
                        JsonObject order = order(user, "saveCard", str(card, "name"), num(price, "payMoney") * 100);
                        return obj("payUrl", str(order, "payUrl"), "orderNum", str(order, "orderNum"));
                    }
                }
            }
            throw fail("请选择省钱卡");
        });
        on("/sqk/buy/order_history", r -> {
            JsonObject user = me(r);
            List<JsonElement> list = d.where("orders", "userId", str(user, "id")).stream().filter(o -> List.of("saveCard", "vip").contains(str(o, "kind")))
                    .map(o -> obj("name", str(o, "subject"), "orderMoney", String.valueOf(num(o, "moneyFen") / 100.0),
                            "paySuccessTime", "未支付", "validStartTime", "", "validEndTime", "")).collect(Collectors.toList());
            return page(r, list);
        });
        on("/sqk/welfare_coin/receive", r -> {
            JsonObject user = me(r);
            JsonObject card = d.find("saveCards", "id", r.get("sqkGradeId"));
            if (card == null) throw fail("省钱卡不存在");
            // Orders stay unpaid here: only cards held from before (seed.json "cards") give coins.
            require(d.where("cards", "userId", str(user, "id")).stream().anyMatch(c -> str(c, "cardId").equals(str(card, "id"))), "您尚未开通" + str(card, "name"));
            require(d.where("coinClaims", "user_id", str(user, "id")).stream().noneMatch(c -> str(c, "receive_time").startsWith(today())),
                    "今日福利币已领取");
            user.addProperty("platformCoin", num(user, "platformCoin") + num(card, "coin"));
            d.table("coinClaims").add(obj("user_id", str(user, "id"), "handle_coin", str(card, "coin"), "handle_type", "1",
                    "receive_time", now(), "remark", str(card, "name") + "每日福利币"));
            return done("领取成功", obj("coin", str(card, "coin")));
        });
        on("/sqk/welfare_coin/receive_history", r -> page(r, new ArrayList<>(d.where("coinClaims", "user_id", str(me(r), "id")))));
        on("/sqk/game", r -> {
            String keyword = r.get("game_name", "gameName").trim();
            List<JsonObject> list = new ArrayList<>();
            d.seed.getAsJsonArray("saveMoneyGames").forEach(id -> list.add(gameRecord(id.getAsString())));
            list.removeIf(g -> !str(g, "gameName").contains(keyword));
            return page(r, games(list, optionalMe(r)));
        });
        on("/game/init", r -> {
            JsonObject user = me(r);
            int fen = r.getInt("orderMoneyFen", 0);
            require(fen > 0, "订单金额有误");
            require(!r.get("productId").isEmpty(), "商品信息有误");
            JsonObject order = order(user, "game", r.get("product"), fen);
            order.addProperty("roleId", r.get("roleId"));
            order.addProperty("serverId", r.get("serverId"));
            order.addProperty("extInfo", r.get("extInfo"));
            return obj("payModel", "1", "orderNum", str(order, "orderNum"), "orderMoneyFen", String.valueOf(fen),
                    "mainPayData", obj("payUrl", str(order, "payUrl")));
        });
    }

    // ---- trumpets (sub-accounts) and trade -----------------------------------------------------

    private void trade() {
        on("/trumpet/my/game_group_list", r -> {
            JsonObject user = me(r);
            Map<String, Integer> counts = new java.util.LinkedHashMap<>();
            d.where("trumpets", "userId", str(user, "id")).forEach(t -> counts.merge(str(t, "gameId"), 1, Integer::sum));
            JsonArray out = new JsonArray();
            counts.forEach((id, n) -> {
                JsonObject game = game(gameRecord(id), user);
                game.addProperty("trumpetCount", String.valueOf(n));
                out.add(game);
            });
            return out;
        });
        on("/trumpet/my/game_list", r -> {
            JsonObject user = me(r);
            JsonArray out = new JsonArray();
            for (JsonObject t : d.where("trumpets", "userId", str(user, "id"))) {
                if (!str(t, "gameId").equals(r.get("gameId"))) continue;
                JsonObject sale = activeSale(str(t, "trumpet"));
                String type = sale == null ? "1" : "1".equals(str(sale, "isRecover")) ? "4" : "3";
                out.add(obj("name", str(t, "name"), "trumpet", str(t, "trumpet"), "payMoneyYuan", str(t, "payMoneyYuan"),
                        "handleType", type, "createTime", LocalDate.now().minusDays(num(t, "createDays")).toString()));
            }
            return out;
        });
        on("/trumpet/my/role_list", r -> {
            JsonObject user = me(r);
            JsonObject t = d.find("trumpets", "trumpet", r.get("trumpet"));
            require(t != null && str(t, "userId").equals(str(user, "id")), "小号不存在");
            boolean recover = "1".equals(r.get("isRecover"));
            JsonArray out = new JsonArray();
            for (JsonElement e : t.getAsJsonArray("roles")) {
                JsonObject role = e.getAsJsonObject().deepCopy();
                role.addProperty("desName", str(role, "serverName") + " " + str(role, "roleName"));
                // the part of the recharge the recycle keeps back: 95%, the seller gets 5% (as sell_post books it)
                role.addProperty("rate", recover ? "0.95" : "");
                role.addProperty("desPay", "累计充值" + str(role, "payMoneyY") + "元");
                out.add(role);
            }
            return out;
        });
        on("/trumpet/sell_post", r -> {
            JsonObject user = me(r);
            JsonObject t = d.find("trumpets", "trumpet", r.get("trumpet"));
            require(t != null && str(t, "userId").equals(str(user, "id")), "小号不存在");
            require(role(t, r.get("brRoleId")) != null, "请选择角色");
            require(activeSale(str(t, "trumpet")) == null, "该小号已在交易中");
            boolean recover = "1".equals(r.get("isRecover"));
            int fen = r.getInt("sellMoneyFen", 0);
            JsonObject rules = d.seed.getAsJsonObject("trade");
            if (!recover) {
                require(fen >= num(rules, "sellMinMoney") * 100, "售价不能低于" + str(rules, "sellMinMoney") + "元");
                require(!r.get("describe").trim().isEmpty(), "请填写描述");
            }
            JsonArray shots = new JsonArray();
            for (String s : r.get("screenshot").split(",")) if (!s.isBlank()) shots.add(s.trim());
            d.table("sales").add(obj("sellId", d.nextId("sale"), "trumpet", str(t, "trumpet"), "brRoleId", r.get("brRoleId"),
                    "sellMoneyFen", recover ? num(t, "payMoneyYuan") * 5 : fen, "describe", r.get("describe"),
                    "status", recover ? "xj" : "sh", "isRecover", recover ? "1" : "0", "screenshot", shots,
                    "publishTime", System.currentTimeMillis() / 1000));
            return done(recover ? "小号已回收" : "提交成功，等待审核", new JsonObject());
        });
        on("/trumpet/sell_detail", r -> {
            JsonObject user = optionalMe(r);
            JsonObject sale = saleRecord(r);
            JsonObject t = d.find("trumpets", "trumpet", str(sale, "trumpet"));
            JsonObject g = gameRecord(str(t, "gameId"));
            boolean mine = user != null && str(user, "id").equals(str(t, "userId"));
            String status = str(sale, "status");
            JsonObject unpaid = user == null ? null : d.table("orders").stream().filter(o -> str(o, "subject").equals(str(sale, "sellId"))
                    && str(o, "userId").equals(str(user, "id"))).findFirst().orElse(null);
            String type = mine ? ("sh".equals(status) || "cs".equals(status) ? "2" : "xj".equals(status) ? "3" : "100")
                    : unpaid != null ? "4" : "cs".equals(status) ? "1" : "100";
            String[] names = {"审核中", "出售中", "已下架", "已出售"};
            String label = names[Math.max(0, List.of("sh", "cs", "xj", "ycs").indexOf(status))];
            JsonArray roles = new JsonArray();
            for (JsonElement e : t.getAsJsonArray("roles")) {
                JsonObject role = e.getAsJsonObject();
                roles.add(obj("serverName", str(role, "serverName"), "roleName", str(role, "roleName"), "roleLevel", str(role, "roleLevel"),
                        "rolePayMoney", str(role, "payMoneyY"), "createDay", String.valueOf(num(t, "createDays"))));
            }
            int fen = num(sale, "sellMoneyFen");
            int commission = num(d.seed.getAsJsonObject("trade"), "sellCommissionRatio");
            return obj("isRecover", str(sale, "isRecover"), "publish_time", num(sale, "publishTime"), "numDes", roles.size() + "个角色",
                    "sellMoney", String.valueOf(fen / 100.0), "sellId", str(sale, "sellId"), "trumpetPayMoney", str(t, "payMoneyYuan"),
                    "revenue", String.valueOf(fen * (100 - commission) / 10000.0), "gameId", str(g, "gameId"),
                    "gameIcon", img("game-" + str(g, "gameId")), "gameName", str(g, "gameName"), "trumpetName", str(t, "name"),
                    "screenshot", sale.get("screenshot"), "roleList", roles, "describe", str(sale, "describe"),
                    "statusData", obj("iconPath", img("status-" + status), "color", "#FF6A00", "type", type, "name", label,
                            "handleUrl", unpaid == null ? "" : str(unpaid, "payUrl"), "des", unpaid == null ? label : "订单未支付"));
        });
        on("/trumpet/sell_order_init_pay", r -> {
            JsonObject user = me(r);
            JsonObject sale = saleRecord(r);
            JsonObject t = d.find("trumpets", "trumpet", str(sale, "trumpet"));
            require(!str(t, "userId").equals(str(user, "id")), "不能购买自己的小号");
            require("cs".equals(str(sale, "status")), "该小号已不在出售中");
            JsonObject order = d.table("orders").stream().filter(o -> str(o, "subject").equals(str(sale, "sellId"))
                    && str(o, "userId").equals(str(user, "id"))).findFirst().orElse(null);
            if (order == null) order = order(user, "trumpet", str(sale, "sellId"), num(sale, "sellMoneyFen"));
            return obj("payUrl", str(order, "payUrl"), "orderNum", str(order, "orderNum"));
        });
        on("/trumpet/sell_cancel", r -> {
            JsonObject user = me(r);
            JsonObject sale = saleRecord(r);
            require(str(d.find("trumpets", "trumpet", str(sale, "trumpet")), "userId").equals(str(user, "id")), "无权操作");
            require("sh".equals(str(sale, "status")) || "cs".equals(str(sale, "status")), "当前状态不能下架");
            sale.addProperty("status", "xj");
            return done("已下架", new JsonObject());
        });
        on("/trumpet/redeem", r -> {
            JsonObject user = me(r);
            JsonObject sale = saleRecord(r);
            require(str(d.find("trumpets", "trumpet", str(sale, "trumpet")), "userId").equals(str(user, "id")), "无权操作");
            require("1".equals(str(sale, "isRecover")) && System.currentTimeMillis() / 1000 - num(sale, "publishTime") <= 86400, "已超过赎回期限");
            sale.addProperty("isRecover", "2");
            sale.addProperty("status", "done");
            return done("赎回成功", new JsonObject());
        });
        on("/trumpet/sell_list", r -> {
            String keyword = r.get("keyWord", "keyword").trim();
            String gameId = r.get("gameId");
            String order = r.get("orderBy");
            List<JsonObject> list = d.table("sales").stream().filter(s -> "cs".equals(str(s, "status")))
                    .filter(s -> gameId.isEmpty() || gameId.equals(str(d.find("trumpets", "trumpet", str(s, "trumpet")), "gameId")))
                    .filter(s -> keyword.isEmpty() || shopItem(s).toString().contains(keyword)).collect(Collectors.toList());
            Comparator<JsonObject> sort = order.startsWith("money") ? Comparator.comparingInt(s -> num(s, "sellMoneyFen"))
                    : Comparator.comparingInt(s -> num(s, "publishTime"));
            if (!order.endsWith("Asc")) sort = sort.reversed();
            list.sort(sort);
            return page(r, list.stream().map(this::shopItem).collect(Collectors.toList()));
        });
        on("/trumpet/my_trade_list", r -> {
            JsonObject user = me(r);
            String type = r.get("type").isEmpty() ? "cs" : r.get("type");
            List<JsonElement> list = new ArrayList<>();
            if ("gm".equals(type)) {
                d.where("orders", "userId", str(user, "id")).stream().filter(o -> "trumpet".equals(str(o, "kind")) && "paid".equals(str(o, "status")))
                        .forEach(o -> list.add(shopItem(d.find("sales", "sellId", str(o, "subject")))));
            } else {
                d.table("sales").stream().filter(s -> type.equals(str(s, "status"))
                        && str(d.find("trumpets", "trumpet", str(s, "trumpet")), "userId").equals(str(user, "id")))
                        .forEach(s -> list.add(shopItem(s)));
            }
            return page(r, list);
        });
    }

    private JsonObject activeSale(String trumpet) {
        return d.table("sales").stream().filter(s -> trumpet.equals(str(s, "trumpet"))
                && List.of("sh", "cs").contains(str(s, "status"))).findFirst().orElse(null);
    }

    private JsonObject saleRecord(StoreServer.Request r) {
        JsonObject sale = d.find("sales", "sellId", r.get("sellId", "id"));
        // a seller's page names the trumpet alone: its sale in progress
        if (sale == null && r.get("sellId", "id").isEmpty() && !r.get("trumpet").isEmpty()) sale = activeSale(r.get("trumpet"));
        if (sale == null) throw fail("商品不存在");
        return sale;
    }

    private JsonObject shopItem(JsonObject sale) {
        JsonObject t = d.find("trumpets", "trumpet", str(sale, "trumpet"));
        JsonObject g = gameRecord(str(t, "gameId"));
        return obj("sellId", str(sale, "sellId"), "gameId", str(g, "gameId"), "gameIcon", img("game-" + str(g, "gameId")),
                "gameName", str(g, "gameName"), "trumpetName", str(t, "name"), "sellMoneyY", String.valueOf(num(sale, "sellMoneyFen") / 100.0),
                "payMoneyY", str(t, "payMoneyYuan"), "count", "1", "describe", str(sale, "describe"));
    }

    // ---- v1 interfaces: new games, server notices, try-game tasks ------------------------------

    private void v1() {
        on("/mb/game_server/notice_list", r -> {
            JsonObject user = optionalMe(r);
            String when = r.get("timeType", "time_type", "type");
            LocalDate day = LocalDate.now().plusDays("yesterday".equals(when) ? -1 : "tomorrow".equals(when) ? 1 : 0);
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject notice : d.table("serverNotices")) {
                JsonObject server = d.find("servers", "serverId", str(notice, "serverId"));
                if (!when.isEmpty() && !serverTime(server).toLocalDate().equals(day)) continue;
                JsonObject game = game(gameRecord(str(server, "gameId")), user);
                game.addProperty("noticeListId", str(notice, "noticeListId"));
                game.addProperty("noticeOpenTime", serverTime(server).format(StoreData.TIME));
                game.addProperty("noticeServerName", str(server, "serverName"));
                game.addProperty("noticeTime", String.valueOf(epoch(serverTime(server).minusHours(1))));
                game.addProperty("isReservation", reserved(user, "server", str(notice, "noticeListId")));
                game.addProperty("status_type", serverTime(server).isAfter(LocalDateTime.now()) ? "0" : "1");
                list.add(game);
            }
            return page(r, list);
        });
        on("/mb/game_server/reservation", r -> reserve(r, "server", "serverNotices", true));
        on("/mb/game_server/reservation_cancel", r -> reserve(r, "server", "serverNotices", false));
        on("/mb/game_launch_notice/reservation", r -> {
            reserve(r, "launch", "launchNotices", true);
            List<JsonObject> like = launched().stream().sorted(Comparator.comparingInt(g -> -num(g, "dNum"))).limit(3).collect(Collectors.toList());
            return done("预约成功", obj("recommendGameList", arr(games(like, optionalMe(r)))));
        });
        on("/mb/game_launch_notice/reservation_cancel", r -> reserve(r, "launch", "launchNotices", false));
        on("/mb/game_launch_notice/list", r -> {
            JsonObject user = optionalMe(r);
            return page(r, d.table("launchNotices").stream().map(n -> subscribeItem(n, user)).collect(Collectors.toList()));
        });
        on("/mb/game_launch_notice/my_reservation", r -> {
            JsonObject user = me(r);
            return page(r, d.table("launchNotices").stream().filter(n -> reserved(user, "launch", str(n, "noticeListId")))
                    .map(n -> subscribeItem(n, user)).collect(Collectors.toList()));
        });
        on("/mb/game/new_launch", r -> {
            JsonObject user = optionalMe(r);
            Map<LocalDate, JsonArray> days = new java.util.TreeMap<>(Comparator.reverseOrder());
            for (JsonObject g : d.table("games")) {
                if (num(g, "launch") < -7 || num(g, "launch") > 7) continue;
                JsonObject game = game(g, user);
                game.addProperty("launch_time", String.valueOf(epoch(launchTime(g))));
                days.computeIfAbsent(launchTime(g).toLocalDate(), k -> new JsonArray()).add(game);
            }
            JsonArray out = new JsonArray();
            days.forEach((day, list) -> out.add(obj("launchTime", String.valueOf(epoch(day.atStartOfDay())), "gameData", list)));
            return out;
        });
        on("/mb/game/application", r -> {
            JsonObject user = me(r);
            require(!r.get("gameName").trim().isEmpty(), "请输入游戏名称");
            require(!r.get("applicationReason").trim().isEmpty(), "请填写申请理由");
            d.table("gameApplications").add(obj("userId", str(user, "id"), "gameName", r.get("gameName").trim(), "source", r.get("source"),
                    "applicationReason", r.get("applicationReason"), "imageUrls", r.get("imageUrls"), "videoUrl", r.get("videoUrl"), "time", now()));
            return done("申请已提交", new JsonObject());
        });
        on("/mb/game/play_tasks", r -> {
            JsonObject user = optionalMe(r);
            return page(r, d.table("tryTasks").stream().map(t -> tryTask(t, user)).collect(Collectors.toList()));
        });
        on("/mb/game/my_play_tasks", r -> {
            JsonObject user = me(r);
            return page(r, d.table("tryTasks").stream().filter(t -> taskPick(t, user) != null)
                    .map(t -> tryTask(t, user)).collect(Collectors.toList()));
        });
        on("/mb/game/get_play_task", r -> {
            JsonObject user = me(r);
            JsonObject task = taskRecord(r);
            require(taskPick(task, user) == null, "您已领取过该任务");
            require(num(task, "claimed") < num(task, "rewardQuantity"), "任务名额已满");
            task.addProperty("claimed", num(task, "claimed") + 1);
            d.table("taskPicks").add(obj("userId", str(user, "id"), "tasksListId", str(task, "tasksListId"), "state", "doing", "time", now()));
            return done("领取成功", new JsonObject());
        });
        on("/mb/game/receive_award", r -> {
            JsonObject user = me(r);
            JsonObject task = taskRecord(r);
            JsonObject pick = taskPick(task, user);
            require(pick != null, "请先领取任务");
            require(!"done".equals(str(pick, "state")), "奖励已领取");
            require(roleLevel(user, task) >= num(task, "requiredLevel"), "角色等级未达到" + str(task, "requiredLevelDesc"));
            pick.addProperty("state", "done");
            user.addProperty("platformCoin", num(user, "platformCoin") + num(task, "rewardCoin"));
            return done("奖励已发放", new JsonObject());
        });
        on("/mb/game/play_task_config", r -> d.seed.get("tryRule"));
    }

    private Object reserve(StoreServer.Request r, String kind, String table, boolean add) {
        JsonObject user = me(r);
        String id = r.get("noticeListId", "notice_list_id", "id");
        JsonObject notice = d.find(table, "noticeListId", id);
        if (notice == null) throw fail("预约信息不存在");
        boolean has = reserved(user, kind, id);
        require(add != has, add ? "您已预约" : "您尚未预约");
        if (add) {
            d.table("reservations").add(obj("userId", str(user, "id"), "kind", kind, "noticeListId", id, "time", now()));
        } else {
            d.table("reservations").removeIf(x -> str(x, "userId").equals(str(user, "id")) && kind.equals(str(x, "kind")) && id.equals(str(x, "noticeListId")));
        }
        notice.addProperty("bookingNumber", num(notice, "bookingNumber") + (add ? 1 : -1));
        return done(add ? "预约成功" : "已取消预约", new JsonObject());
    }

    private boolean reserved(JsonObject user, String kind, String id) {
        return user != null && d.table("reservations").stream().anyMatch(x -> str(x, "userId").equals(str(user, "id"))
                && kind.equals(str(x, "kind")) && id.equals(str(x, "noticeListId")));
    }

    private JsonObject launchNotice(JsonObject n, JsonObject user) {
        LocalDateTime launch = LocalDate.now().plusDays(num(n, "days")).atTime(10, 0);
        return obj("bookingNumber", str(n, "bookingNumber"), "createTime", launch.minusDays(30).format(StoreData.TIME),
                "isReservation", reserved(user, "launch", str(n, "noticeListId")), "launchTime", launch.format(StoreData.TIME),
                "noticeContent", str(n, "noticeContent"), "noticeListId", str(n, "noticeListId"),
                "noticeTime", String.valueOf(epoch(launch.minusDays(1))));
    }

    private JsonObject subscribeItem(JsonObject n, JsonObject user) {
        JsonObject game = game(gameRecord(str(n, "gameId")), user);
        // "1": not launched yet (the app offers the reservation); "2": launched.
        game.addProperty("status_type", num(n, "days") > 0 ? "1" : "2");
        return obj("gameInfo", game, "launchNotice", launchNotice(n, user));
    }

    private JsonObject taskRecord(StoreServer.Request r) {
        JsonObject task = d.find("tryTasks", "tasksListId", r.get("tasksListId", "tasks_list_id", "id"));
        if (task == null) throw fail("任务不存在");
        return task;
    }

    private JsonObject taskPick(JsonObject task, JsonObject user) {
        return user == null ? null : d.table("taskPicks").stream().filter(p -> str(p, "userId").equals(str(user, "id"))
                && str(p, "tasksListId").equals(str(task, "tasksListId"))).findFirst().orElse(null);
    }

    private int roleLevel(JsonObject user, JsonObject task) {
        return d.where("roles", "userId", str(user, "id")).stream().filter(x -> str(x, "gameId").equals(str(task, "gameId")))
                .mapToInt(x -> num(x, "roleLevel")).max().orElse(0);
    }

    private JsonObject tryTask(JsonObject t, JsonObject user) {
        JsonObject pick = taskPick(t, user);
        int status = pick == null ? 11 : "done".equals(str(pick, "state")) ? 14 : roleLevel(user, t) >= num(t, "requiredLevel") ? 13 : 12;
        String[] texts = {"领取任务", "进行中", "领取奖励", "已领取"};
        LocalDateTime start = LocalDate.now().minusDays(1).atStartOfDay();
        return obj("gameInfo", game(gameRecord(str(t, "gameId")), user), "taskInfo", obj("claimedQuantity", str(t, "claimed").isEmpty() ? "0" : str(t, "claimed"),
                "endTime", String.valueOf(epoch(start.plusDays(num(t, "days")))), "requiredLevel", str(t, "requiredLevel"),
                "requiredLevelDesc", str(t, "requiredLevelDesc"), "rewardCoin", str(t, "rewardCoin"), "rewardCoinTypeText", "平台币",
                "rewardQuantity", str(t, "rewardQuantity"), "startTime", String.valueOf(epoch(start)), "tasksListId", str(t, "tasksListId"),
                "buttonHandle", obj("btnStatus", status, "btnStatusText", texts[status - 11])));
    }
}
