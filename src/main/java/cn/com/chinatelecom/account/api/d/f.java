package cn.com.chinatelecom.account.api.d;

import android.util.Log;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Records of the requests under way, by request id: filled while a request runs and written to
 * the log when it is closed.
 */
public final class f {

    private static final String TAG = "CtRecord";

    private static final Map<String, a> records = new ConcurrentHashMap<>();

    /** The request's record, opened on first use. */
    public static a a(String requestId) {
        a record = records.get(requestId);
        if (record == null) {
            record = new a();
            records.put(requestId, record);
        }
        return record;
    }

    /** Notes the result of the request, if its record is still open. */
    public static void b(String requestId, JSONObject result, String params) {
        a record = records.get(requestId);
        if (record != null) {
            record.put("code", result.optInt("result"));
            record.put("msg", result.optString("msg"));
            record.put("params", params);
        }
    }

    /** Closes the request's record and logs it. */
    public static void c(String requestId) {
        a record = records.remove(requestId);
        if (record != null) {
            record.put("reqId", requestId);
            Log.i(TAG, record.b.toString());
        }
    }

    public static final class a {
        private final JSONObject b = new JSONObject();

        private a put(String key, Object value) {
            try {
                b.put(key, value);
            } catch (Throwable e) {
            }
            return this;
        }

        public a a(String sdkVersion) {
            return put("sdkVersion", sdkVersion);
        }

        public a a(int code) {
            return put("code", code);
        }

        public a b(String networkType) {
            return put("networkType", networkType);
        }

        public a b(int retries) {
            return put("retries", retries);
        }

        public a b(long networkCost) {
            return put("networkCost", networkCost);
        }

        public a c(String authType) {
            return put("authType", authType);
        }

        public a e(String message) {
            return put("msg", message);
        }

        public a f(String operator) {
            return put("operator", operator);
        }

        public a g(String detail) {
            return put("detail", detail);
        }
    }
}
