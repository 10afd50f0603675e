package sdk.core.net.log;

import android.util.Log;

/**
 * Log output of the SDK's network module.
 */
public class LogUtils {

    private static final String TAG = "SdkNet";

    public static void logError(Throwable e) {
        Log.e(TAG, "", e);
    }
}
