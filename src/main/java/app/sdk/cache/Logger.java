/*
 * Writes the cache module's errors, warnings and debug text to the Android log under one tag,
 * through a shared instance made on first use.
 */
package app.sdk.cache;

import android.util.Log;

/**
 * Log output of the cache module.
 */
public class Logger {

    private static final String TAG = "SdkCache";

    /**
     * It is volatile so that the double check sees a fully built instance, and the lock is only
     * taken until the instance exists.
     */
    private static volatile Logger instance;

    public static Logger getInstance() {
        if (instance == null) {
            synchronized (Logger.class) {
                if (instance == null) {
                    instance = new Logger();
                }
            }
        }
        return instance;
    }

    public void logError(Throwable e) {
        Log.e(TAG, "", e);
    }

    public void logWarning(Throwable e) {
        Log.w(TAG, e);
    }

    public void logDebug(String message) {
        Log.d(TAG, message);
    }
}
