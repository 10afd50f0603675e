package app;

import android.content.Context;

/**
 * The host app's context for the report module; the same as the SDK core's.
 */
public class AppContext {

    public static Context getContext() {
        return sdk.core.AppContext.getContext();
    }
}
