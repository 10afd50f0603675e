package sdk.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

/**
 * The SDK's view of its host app and its settings. Settings are system properties:
 * <ul>
 * <li>{@code sdk.server}: the server that stands for the SDK's hosts (all under the reserved
 * {@code .example} domain), default {@code http://localhost:18807};</li>
 * <li>{@code sdk.appkey}: the app key the host app registered with;</li>
 * <li>{@code sdk.privacy.granted}: {@code true} once the user has accepted the privacy policy.</li>
 * </ul>
 */
public class AppContext {

    private static final String DEFAULT_SERVER = "http://localhost:18807";

    /**
     * The host app's application context, read from the running ActivityThread; null outside an
     * app.
     */
    public static Context getContext() {
        try {
            Object application = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return application == null ? null : ((Context) application).getApplicationContext();
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Points a URL on one of the SDK's hosts at the server set by {@code sdk.server}, keeping its
     * path and query, e.g. "https://api.sdk.example/" becomes "http://localhost:18807/". Other
     * URLs are handed back unchanged.
     */
    public static String resolveHost(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (host == null || !host.endsWith(".example")) {
            return url;
        }
        String server = System.getProperty("sdk.server", DEFAULT_SERVER);
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        String origin = uri.getScheme() + "://" + uri.getEncodedAuthority();
        return server + url.substring(origin.length());
    }

    public static boolean isPrivacyDenied() {
        return !Boolean.parseBoolean(System.getProperty("sdk.privacy.granted"));
    }

    public static String getAppKey() {
        return System.getProperty("sdk.appkey");
    }
}
