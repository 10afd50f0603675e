/*
 * Plain stand-in for ByteDance AppLog's GameReportHelper (an analytics service, not rebuilt),
 * written from this app's callers: turns register and purchase reports into AppLog events.
 */
package com.bytedance.applog.game;

import com.bytedance.applog.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public final class GameReportHelper {
    private GameReportHelper() {
    }

    public static void onEventRegister(String method, boolean isSuccess) {
        try {
            AppLog.onEventV3("register", new JSONObject().put("method", method).put("is_success", isSuccess));
        } catch (JSONException ignored) {
        }
    }

    public static void onEventPurchase(String type, String name, String id, int num, String channel,
                                       String currency, boolean isSuccess, int amount) {
        try {
            AppLog.onEventV3("purchase", new JSONObject().put("content_type", type).put("content_name", name)
                    .put("content_id", id).put("content_num", num).put("payment_channel", channel)
                    .put("currency", currency).put("is_success", isSuccess).put("currency_amount", amount));
        } catch (JSONException ignored) {
        }
    }
}
