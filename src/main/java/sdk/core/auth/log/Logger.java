package sdk.core.auth.log;

import android.util.Log;

/**
 * Log output of the verification module.
 */
public class Logger {

    private static final String TAG = "SdkAuth";

    public static void logError(Throwable e, String message) {
        Log.e(TAG, message, e);
    }
}
