/*
 * Plain stand-in for ByteDance AppLog (an analytics service, not rebuilt), written from this
 * app's callers: nothing is sent anywhere; events are only written to the debug log once init
 * has run with logging enabled.
 */
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public final class AppLog {
    private static final String TAG = "AppLog";
    private static InitConfig config;
    private static String userUniqueId;

    private AppLog() {
    }

    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
    }

    public static void setUserUniqueID(String id) {
        userUniqueId = id;
    }

    public static void onEventV3(String event) {
        onEventV3(event, null);
    }

    public static void onEventV3(String event, JSONObject params) {
        if (config != null && config.isLogEnable()) {
            Log.d(TAG, event + " " + params + " user=" + userUniqueId + " channel=" + config.getChannel());
        }
    }
}
