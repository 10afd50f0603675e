package cn.com.chinatelecom.account.api.d;

import android.content.Context;
import android.net.Network;

import org.json.JSONObject;

import cn.com.chinatelecom.account.api.b_2;
import cn.com.chinatelecom.account.api.c.h;

public final class a {

    /** Start time of a request, in milliseconds. */
    public static long a(Context context) {
        return System.currentTimeMillis();
    }

    /** Name of a request type: "auth" for b_2.d, "preauth" for any other. */
    public static String a(int type) {
        return type == b_2.d ? "auth" : "preauth";
    }

    /**
     * Reads the answer to a request. No answer gives 80001, an HTTP error or a body that is not
     * JSON gives 80001 with the reason; with checkNonce, an answer whose "nonce" is not the
     * request's gives 80103. Otherwise the server's JSON, without its nonce, with "reqId".
     */
    public static JSONObject a(Context context, h response, String nonce, Network network, boolean checkNonce,
                               String requestId) {
        if (response.c != null || response.b == null) {
            return j.b(80001, j.r + ": " + response.c, requestId);
        }
        if (response.a < 200 || response.a >= 300) {
            return j.b(80001, j.r + ": HTTP " + response.a, requestId);
        }
        JSONObject answer;
        try {
            answer = new JSONObject(response.b);
        } catch (Throwable e) {
            return j.b(80001, j.r + ": HTTP " + response.a, requestId);
        }
        if (checkNonce && !nonce.equals(answer.optString("nonce"))) {
            return j.b(80103, j.s, requestId);
        }
        answer.remove("nonce");
        try {
            answer.put("reqId", requestId);
        } catch (Throwable e) {
        }
        return answer;
    }
}
