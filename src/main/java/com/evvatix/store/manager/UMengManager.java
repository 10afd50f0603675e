/*
 * Wraps the analytics SDK. preInit and onInit both pass the app key from a string resource and the
 * channel read under walleIdKey. The other methods forward page start and end, profile sign-in and
 * sign-off, and process exit.
 */
package com.evvatix.store.manager;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.store.R;
import com.evvatix.store.data.Constant;
import com.evvatix.store.utils.StoreUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class UMengManager {

    private static String getAppKey(Context context) {
        return context.getString(R.string.store_analyze_ymeng);
    }

    private static String getChannel(Context context) {
        return StoreUtils.getApkChannel(Constant.walleIdKey);
    }

    public static void preInit(Context context) {
        UMConfigure.setLogEnabled(false);
        // Logging is turned off before pre-initialisation. Full setup happens later in onInit with
        // the same key and channel.
        UMConfigure.preInit(context, getAppKey(context), getChannel(context));
    }

    public static void onInit(Context context) {
        // Sets the session continuation interval to 60,000 ms (1000 × 60). Manual page mode means
        // pages are recorded only through onResume and onStop.
        MobclickAgent.setSessionContinueMillis(1000 * 60);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        UMConfigure.init(context, getAppKey(context), getChannel(context), UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    /**
     * A null or empty name signs the profile off instead of signing in.
     */
    public static void onLogin(String userName) {
        if (ObjectUtils.isNotEmpty(userName)) {
            MobclickAgent.onProfileSignIn(userName);
        } else {
            onLogout();
        }
    }

    public static void onResume(String page) {
        MobclickAgent.onPageStart(page);
    }

    public static void onStop(String page) {
        MobclickAgent.onPageEnd(page);
    }

    public static void onLogout() {
        MobclickAgent.onProfileSignOff();
    }

    public static void onExit(Context context) {
        MobclickAgent.onKillProcess(context);
    }
}
