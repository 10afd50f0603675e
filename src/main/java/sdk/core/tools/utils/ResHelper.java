package sdk.core.tools.utils;

import android.content.Context;

public class ResHelper {

    /**
     * Id of the host app's string resource of that name; 0 when there is none or no context.
     */
    public static int getResourceId(Context context, String name) {
        if (context == null || name == null) {
            return 0;
        }
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
