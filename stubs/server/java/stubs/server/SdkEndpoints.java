/*
 * Part of the stand-in server (see StoreServer): the one-click verification SDK's server, which
 * cannot be had. It answers the SDK's requests on localhost from its own state: init (api/initSec),
 * page views (api/pv), used mobile numbers (api/usedMobile), log uploads (api/log, sdrl), and the
 * China Telecom account service's pre-authentication and authentication (api/preauth, api/auth,
 * api/backup). StoreServer mounts it on its SDK port; tests may mount it themselves.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each request is read whole, then split by path: the preauth, auth and backup paths take form
 * fields from the body and then the query string, with a query field replacing a body field of the
 * same name, while the other paths parse the body as a JSON object, or null when it is not one.
 * The fields and the lower-cased Ct-* headers are recorded before the answer is worked out, so a
 * refused or unknown request still shows in requests(). The JSON paths answer {status, res} or
 * {status, error}, and the account paths answer {nonce, result, msg, data}. A path that is not
 * matched gives 404, and a RuntimeException gives 500 with its text. The account checks run in
 * this order: app id, time, upper-case hex MD5 sign, then nonce, so a request refused earlier does
 * not use up its nonce.
 */
public class SdkEndpoints implements HttpHandler {

    /** App key the SDK's server knows (the sdk.appkey setting names it). */
    public static final String APP_KEY = "sdk-demo-appkey";
    /** App id and key registered with the account service. */
    public static final String CT_APP_ID = "8025010001";
    public static final String CT_APP_KEY = "ct-demo-key";

    /** Requests older or newer than this (ms) are refused by the account service. */
    private static final long CT_CLOCK_SKEW = 10 * 60 * 1000L;

    private final Gson gson = new Gson();
    private final Set<String> appKeys = Collections.synchronizedSet(new HashSet<>(Collections.singleton(APP_KEY)));
    private final Map<String, String> ctApps = new ConcurrentHashMap<>(Collections.singletonMap(CT_APP_ID, CT_APP_KEY));
    private final Map<String, Integer> pageViews = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> usedMobiles = new ConcurrentHashMap<>();
    private final Set<String> nonces = Collections.synchronizedSet(new HashSet<>());
    private final List<JsonObject> logs = new CopyOnWriteArrayList<>();
    private final Map<String, List<Map<String, Object>>> requests = new ConcurrentHashMap<>();

    /** What came to a path (e.g. "/api/pv"): the body's fields and the Ct-* headers, oldest first. */
    public List<Map<String, Object>> requests(String path) {
        return requests.getOrDefault(path, Collections.emptyList());
    }

    /** Log uploads received, oldest first. */
    public List<JsonObject> logs() {
        return logs;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String body = read(exchange.getRequestBody());
            Object answer;
            if (path.startsWith("/api/preauth") || path.startsWith("/api/auth") || path.startsWith("/api/backup")) {
                Map<String, String> form = form(body);
                form.putAll(form(exchange.getRequestURI().getRawQuery()));
                record(path, new LinkedHashMap<String, Object>(form), exchange);
                answer = account(form);
            } else {
                JsonObject json = parse(body);
                record(path, json == null ? new LinkedHashMap<String, Object>() : gson.fromJson(json, LinkedHashMap.class), exchange);
                switch (path) {
                    case "/api/initSec":
                        answer = initSec(json);
                        break;
                    case "/api/pv":
                        answer = pageView(json);
                        break;
                    case "/api/usedMobile":
                        answer = usedMobile(json);
                        break;
                    case "/api/log":
                    case "/sdrl":
                        answer = log(json);
                        break;
                    default:
                        send(exchange, 404, error(404, "not found: " + path));
                        return;
                }
            }
            send(exchange, 200, answer);
        } catch (RuntimeException e) {
            send(exchange, 500, error(500, String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    /** Refuses unknown app keys; otherwise hands out a session and says whether the carrier can verify. */
    private Object initSec(JsonObject json) {
        Object refused = checkAppKey(json);
        if (refused != null) return refused;
        String operator = string(json, "operator");
        String session = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("session", session);
        res.put("operator", operator);
        // One-click verification needs a known carrier: CMCC, CUCC or CTCC.
        res.put("verifyEnabled", "CMCC".equals(operator) || "CUCC".equals(operator) || "CTCC".equals(operator));
        return ok(res);
    }

    /** Counts the page views of each app key and package. */
    private Object pageView(JsonObject json) {
        Object refused = checkAppKey(json);
        if (refused != null) return refused;
        int count = pageViews.merge(string(json, "appkey") + "/" + string(json, "apppkg"), 1, Integer::sum);
        return ok(Collections.singletonMap("pv", count));
    }

    /** Says whether the app key has seen the mobile number before, and remembers it. */
    private Object usedMobile(JsonObject json) {
        Object refused = checkAppKey(json);
        if (refused != null) return refused;
        String mobile = string(json, "mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return error(400, "bad mobile");
        }
        Set<String> seen = usedMobiles.computeIfAbsent(string(json, "appkey"), k -> Collections.synchronizedSet(new HashSet<>()));
        return ok(Collections.singletonMap("used", !seen.add(mobile)));
    }

    /** Keeps a log upload. An empty answer means taken; an error map means refused. */
    private Object log(JsonObject json) {
        if (json == null || json.size() == 0) {
            return error(400, "empty log upload");
        }
        logs.add(json);
        return new LinkedHashMap<String, Object>();
    }

    /**
     * The account service: checks the app id, the time, the nonce (each is taken once) and the
     * sign, then hands out an access code. Every answer echoes the request's nonce.
     */
    private Object account(Map<String, String> form) {
        String nonce = form.getOrDefault("nonce", "");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("nonce", nonce);
        String appId = form.get("appId");
        String key = appId == null ? null : ctApps.get(appId);
        long time;
        try {
            time = Long.parseLong(form.getOrDefault("timeStamp", ""));
        } catch (NumberFormatException e) {
            time = 0L;
        }
        String account = form.getOrDefault("account", "");
        String kind = form.getOrDefault("kind", "");
        if (key == null) {
            return result(answer, -10001, "unknown appId", null);
        }
        if (Math.abs(System.currentTimeMillis() - time) > CT_CLOCK_SKEW) {
            return result(answer, -10002, "timeStamp out of range", null);
        }
        if (!md5(appId + kind + account + time + nonce + key).equals(form.get("sign"))) {
            return result(answer, -10003, "bad sign", null);
        }
        if (nonce.isEmpty() || !nonces.add(nonce)) {
            return result(answer, -10004, "nonce already used", null);
        }
        String accessCode = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accessCode", accessCode);
        data.put("expiredTime", 600);
        data.put("operatorType", "CT");
        data.put("kind", kind);
        if (account.matches("1\\d{10}")) {
            data.put("number", account.substring(0, 3) + "****" + account.substring(7));
        }
        return result(answer, 0, "success", data);
    }

    private Object checkAppKey(JsonObject json) {
        if (json == null) return error(400, "body is not a JSON object");
        String appKey = string(json, "appkey");
        if (appKey == null || appKey.isEmpty()) return error(400, "appkey missing");
        if (!appKeys.contains(appKey)) return error(403, "unknown appkey");
        return null;
    }

    private void record(String path, Map<String, Object> fields, HttpExchange exchange) {
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            if (header.getKey().toLowerCase().startsWith("ct-")) {
                fields.put(header.getKey().toLowerCase(), header.getValue().get(0));
            }
        }
        requests.computeIfAbsent(path, k -> new CopyOnWriteArrayList<>()).add(fields);
    }

    private static Map<String, Object> result(Map<String, Object> answer, int code, String msg, Object data) {
        answer.put("result", code);
        answer.put("msg", msg);
        if (data != null) answer.put("data", data);
        return answer;
    }

    private static Map<String, Object> ok(Object res) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", 200);
        answer.put("res", res);
        return answer;
    }

    private static Map<String, Object> error(int status, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        answer.put("error", message);
        return answer;
    }

    private static String string(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject parse(String body) {
        try {
            JsonElement element = JsonParser.parseString(body);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Map<String, String> form(String text) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return fields;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = input.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private void send(HttpExchange exchange, int status, Object answer) throws IOException {
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
