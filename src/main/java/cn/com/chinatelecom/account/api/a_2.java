package cn.com.chinatelecom.account.api;

import android.util.Log;

import org.json.JSONObject;

import cn.com.chinatelecom.account.api.d.f;

public final class a_2 {

    public static void a(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /**
     * Closes the request's record and hands the result, with its "reqId", to the callback; with no callback the
     * result is dropped.
     */
    public static void a(String requestId, JSONObject result, c_2 callback) {
        f.c(requestId);
        try {
            result.put("reqId", requestId);
        } catch (Throwable e) {
        }
        if (callback != null) {
            callback.a(result.toString());
        }
    }
}
