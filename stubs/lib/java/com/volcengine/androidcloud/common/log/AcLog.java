/*
 * Plain stand-in for the Volcengine cloud-game SDK's AcLog (a remote renderer, not rebuilt),
 * written from this app's callers: the SDK's log, sent to the logger set through
 * VeGameEngine.setLogger, or to logcat before one is set.
 */
package com.volcengine.androidcloud.common.log;

import android.util.Log;

public final class AcLog {
    public interface ILogger {
        void onVerbose(String tag, String message);

        void onDebug(String tag, String message);

        void onInfo(String tag, String message);

        void onWarn(String tag, String message);

        void onError(String tag, String message);

        void onError(String tag, String message, Throwable throwable);
    }

    private static ILogger logger;

    private AcLog() {
    }

    public static void setLogger(ILogger logger) {
        AcLog.logger = logger;
    }

    public static void d(String tag, String message) {
        if (logger != null) {
            logger.onDebug(tag, message);
        } else {
            Log.d(tag, message);
        }
    }

    public static void e(String tag, String message) {
        if (logger != null) {
            logger.onError(tag, message);
        } else {
            Log.e(tag, message);
        }
    }
}
