/*
 * Sends the report module's errors and debug text to the Android log under one tag, through one
 * shared instance made when the class loads.
 */
package app.cache;

import android.util.Log;

/**
 * Log output of the report module.
 */
public class Logger {

    private static final String TAG = "SdkReport";

    private static final Logger instance = new Logger();

    public static Logger getInstance() {
        return instance;
    }

    public void error(Throwable e) {
        Log.e(TAG, "", e);
    }

    public void debug(String format, Object... args) {
        // With no args the format is logged as it stands, so a stray % cannot throw; a null format
        // logs "null".
        Log.d(TAG, args == null || args.length == 0 ? String.valueOf(format) : String.format(format, args));
    }
}
