/*
 * State of the stand-in store server (see StoreServer): seeded from seed.json on the class path,
 * then changed by the requests. Tests read it through the public methods.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Collectors;

public class StoreData {

    static final String API_HOST = "http://localhost:" + StoreServer.API;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Gson GSON = new Gson();

    final JsonObject seed;
    /** Seeded and runtime tables of records, by name (users, games, gifts, giftClaims, orders...). */
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** SMS codes "sent", by purpose + ":" + phone. */
    final Map<String, String> codes = new HashMap<>();
    final Map<String, StoreServer.Upload> files = new HashMap<>();
    private final Random random = new Random();
    private int sequence = 1;

    StoreData() {
        try (InputStream in = StoreData.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("stubs/server/seed.json not on the class path");
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    .replace("{api}", API_HOST)
                    .replace("{h5}", "http://localhost:" + StoreServer.H5)
                    .replace("{agree}", "http://localhost:" + StoreServer.AGREE);
            seed = JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonArray() && value.getAsJsonArray().size() > 0 && value.getAsJsonArray().get(0).isJsonObject()) {
                List<JsonObject> rows = new ArrayList<>();
                value.getAsJsonArray().forEach(e -> rows.add(e.getAsJsonObject()));
                tables.put(entry.getKey(), rows);
            }
        }
    }

    // ---- what tests read -------------------------------------------------------------------

    /** The last SMS code sent to a phone, whatever it was for; null when none was sent. */
    public synchronized String smsCode(String phone) {
        return codes.entrySet().stream().filter(e -> e.getKey().endsWith(":" + phone))
                .map(Map.Entry::getValue).reduce((a, b) -> b).orElse(null);
    }

    /** Gifts left of a gift id; -1 for an unknown gift. */
    public synchronized int giftsLeft(String giftId) {
        JsonObject gift = find("gifts", "giftId", giftId);
        return gift == null ? -1 : gift.get("left").getAsInt();
    }

    /** Coupons left of a coupon id; -1 for an unknown coupon. */
    public synchronized int couponsLeft(String couponId) {
        JsonObject coupon = find("coupons", "id", couponId);
        return coupon == null ? -1 : coupon.get("left").getAsInt();
    }

    /** A user found by id, account or phone, as a copy; null when absent. */
    public synchronized JsonObject user(String key) {
        for (JsonObject user : table("users")) {
            if (key.equals(str(user, "id")) || key.equals(str(user, "account")) || key.equals(str(user, "phone"))) {
                return user.deepCopy();
            }
        }
        return null;
    }

    /** Copies of the rows of a table, e.g. "giftClaims", "orders", "feedback", "reservations". */
    public synchronized List<JsonObject> rows(String table) {
        return table(table).stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    /** Logs a user in without a code (for tests that start logged in); returns the token. */
    public synchronized String login(String key) {
        JsonObject user = user(key);
        return user == null ? null : newToken(str(user, "id"));
    }

    /**
     * Publishes a new store version: apps below it are offered the update (forced below forceBelow),
     * to download in the app or, with webPage, in the browser.
     */
    public synchronized void publishVersion(int versionCode, String versionName, int forceBelow, boolean webPage) {
        JsonObject latest = seed.getAsJsonObject("latest");
        latest.addProperty("skipType", webPage ? "2" : "1");
        latest.addProperty("versionCode", String.valueOf(versionCode));
        latest.addProperty("versionName", versionName);
        latest.addProperty("forceBelow", String.valueOf(forceBelow));
    }

    /** Launches a new game of a type today, as the store's back office adds one; returns its id. */
    public synchronized String launchGame(String gameName, String typeId) {
        String id = nextId("9");
        table("games").add(obj("gameId", id, "gameName", gameName, "typeId", typeId, "playType", "1", "dNum", 0,
                "launch", 0, "packageName", "com.example.g" + id, "tagS", new JsonArray()));
        return id;
    }

    /** Starts (true) or finishes (false) building a game's download package, as the back office does after an upload. */
    public synchronized void buildingPackage(String gameId, boolean building) {
        find("games", "gameId", gameId).addProperty("building", building);
    }

    // ---- helpers for the endpoints -----------------------------------------------------------

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject find(String table, String key, String value) {
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(str(row, key))) return row;
        }
        return null;
    }

    List<JsonObject> where(String table, String key, String value) {
        return table(table).stream().filter(r -> value.equals(str(r, key))).collect(Collectors.toList());
    }

    JsonObject userRecord(String id) {
        return find("users", "id", id);
    }

    String newToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    String sendCode(String purpose, String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(purpose + ":" + phone, code);
        return code;
    }

    /** Checks and uses up a code; false when none was sent or it differs. */
    boolean checkCode(String purpose, String phone, String code) {
        String sent = codes.get(purpose + ":" + phone);
        if (sent == null || !sent.equals(code)) return false;
        codes.remove(purpose + ":" + phone);
        return true;
    }

    String nextId(String prefix) {
        return prefix + (sequence++);
    }

    String cardCode() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 12; i++) code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
        return code.toString();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key) {
        try {
            return (int) Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An object from key/value pairs; values go through Gson. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static String img(String name) {
        return API_HOST + "/img/" + name + ".png";
    }
}
