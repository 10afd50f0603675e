/*
 * Looks up a string resource by its id through the SDK's shared context.
 */
package auth.util;

import sdk.core.AppContext;

public class ResourceUtils {

    public static String getStringById(int id) {
        return AppContext.getContext().getString(id);
    }
}
