package cn.com.chinatelecom.account.api.d;

import org.json.JSONObject;

/**
 * Error results of the account requests.
 */
public final class j {

    /** Message of 80000: the request ran out of time. */
    public static final String a = "request timed out";

    /** Message of 80102: the request could not be built or its answer read. */
    public static final String k = "request parameters could not be made";

    /** Message of 80800: the mobile network did not come in time. */
    public static final String o = "switching to mobile data timed out";

    /** Message of 80801: the mobile network could not be asked for. */
    public static final String p = "switching to mobile data failed";

    /** Message of 80802: switching to mobile data used up the time of the request. */
    private static final String q = "no time left after switching to mobile data";

    /** Message of 80001: the server could not be reached or gave no JSON answer. */
    static final String r = "network error";

    /** Message of 80103: the answer is not the one to this request. */
    static final String s = "answer does not match the request";

    public static String a(int code, String message, String requestId) {
        return b(code, message, requestId).toString();
    }

    public static JSONObject i() {
        return b(80102, cn.com.chinatelecom.account.api.a.d.a(k), "");
    }

    public static JSONObject c() {
        return b(80802, cn.com.chinatelecom.account.api.a.d.a(q), "");
    }

    static JSONObject b(int code, String message, String requestId) {
        JSONObject result = new JSONObject();
        try {
            result.put("result", code);
            result.put("msg", message);
            result.put("reqId", requestId);
        } catch (Throwable e) {
        }
        return result;
    }
}
