/*
 * Shared app constants: JS bridge name, default channel code, web paths, cache directories, key
 * placeholders and trumpet type codes.
 */
package com.evvatix.store.data;

import com.blankj.utilcode.util.PathUtils;

public interface Constant {

    String jsInterface = "appAndroidJS";

    String CHANNEL_CODE = "csbm";

    String activate = "/activate";
    String adview = "/adview";

    String personalized = "/account/personalized";
    String userAgree = "/article/index?id=22";
    String priPolicy = "/article/index?id=21";

    /**
     * Built when Constant is first initialized; lists the external app files directory, then the
     * internal cache directory.
     */
    String[] cachePaths = new String[]{
            PathUtils.getExternalAppFilesPath(),
            PathUtils.getInternalAppCachePath(),
    };

    int walleIdKey = 0x12345678;

    boolean shadow = false;

    //正式用
    String APP_KEY = "YOUR_APP_KEY";
    String APP_SECRET = "YOUR_APP_SECRET";
    String DEBUG_APP_KEY = "YOUR_DEBUG_APP_KEY";
    String DEBUG_APP_SECRET = "YOUR_DEBUG_APP_SECRET";

    /**
     * Trumpet type codes, 1 for sell and 2 for rec.
     */
    int TRUMPET_TYPE_SELL = 1;
    int TRUMPET_TYPE_REC = 2;
}
