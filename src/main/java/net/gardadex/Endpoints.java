/*
 * Builds full request URLs from a numeric request type. Each known type joins the https scheme
 * with one of two hosts and makes sure the base ends in a slash. It then passes that base through
 * AppContext.resolveHost and appends the type's path. Unknown types give null.
 */
package net.gardadex;

import android.text.TextUtils;

import sdk.core.AppContext;

public class Endpoints {

    public static final String API_HOST = "api.sdk.example";
    public static final String CACHE_HOST = "cache.sdk.example";

    private static final String HTTP_SCHEME = "https://";
    private static final String INIT_SEC_PATH = "api/initSec";
    private static final String INIT_SEC_CDN_PATH = "api/initSecCdn/1/";
    private static final String USED_MOBILE_PATH = "api/usedMobile";
    private static final String PV_PATH = "api/pv";
    private static final String LOG_PATH = "api/log";

    public static final int TYPE_INIT_SEC = 1;
    public static final int TYPE_USED_MOBILE = 2;
    public static final int TYPE_LOG = 4;
    public static final int TYPE_PV = 5;

    public static String buildUrl(int type) {
        switch (type) {
            case TYPE_PV:
                return AppContext.resolveHost(ensureTrailingSlash(HTTP_SCHEME + API_HOST)) + PV_PATH;
            case TYPE_INIT_SEC:
                return AppContext.resolveHost(ensureTrailingSlash(HTTP_SCHEME + API_HOST)) + INIT_SEC_PATH;
            case TYPE_USED_MOBILE:
                return AppContext.resolveHost(ensureTrailingSlash(HTTP_SCHEME + CACHE_HOST)) + USED_MOBILE_PATH;
            case TYPE_LOG:
                return AppContext.resolveHost(ensureTrailingSlash(HTTP_SCHEME + API_HOST)) + LOG_PATH;
            default:
                return null;
        }
    }

    /**
     * Returns the base unchanged when it is empty or already ends in "/", so a base never gets a
     * doubled slash.
     */
    private static String ensureTrailingSlash(String base) {
        if (TextUtils.isEmpty(base) || base.endsWith("/")) {
            return base;
        }
        return base + "/";
    }

}
