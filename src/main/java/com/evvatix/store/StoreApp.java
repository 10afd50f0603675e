/*
 * Application subclass that, on creation, adds PostInterceptor to the shared OkHttp client,
 * initialises ObjectBox and screen adaptation, starts the background download service and keeps
 * the application context in a static field. Each host getter reads its base URL from a string
 * resource. The auth switch lives on the instance returned by Utils.getApp(), so its static
 * accessors work only once that returns this StoreApp.
 */
package com.evvatix.store;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.evvatix.base.BaseApp;
import com.evvatix.base.network.Network;
import com.evvatix.store.manager.UMengManager;
import com.evvatix.store.network.interceptor.PostInterceptor;
import com.evvatix.store.service.DownloadService;
import com.evvatix.store.utils.InitUtil;
import com.evvatix.store.utils.ObjectBox;

public class StoreApp extends BaseApp {

    private final boolean isReleaseApi = true;
    private static Context context;
    private boolean isAuthSwitch = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // 注册拦截器
        Network.setOkHttp(Network.getOkHttp().newBuilder().addInterceptor(new PostInterceptor()).build());
        ObjectBox.INSTANCE.init(this);
        InitUtil.screenAdaptation(this);
        // 后台下载服务
        DownloadService.background(this);
        // getContext returns null until onCreate has reached this line.
        context = getApplicationContext();
    }

    @Override
    protected void onInitUtils() {
        super.onInitUtils();
        UMengManager.preInit(this);
    }

    @Override
    public String getApiHost() {
        return getString(R.string.store_api_host);
    }

    public String getSdkApiHost() {
        return getString(R.string.sdk_user_phone_host);
    }

    public String getSdkPayApiHost() {
        return getString(R.string.sdk_pay_host);
    }

    public String getH5ApiHost() {
        return getString(R.string.store_h5_host);
    }

    public String getUserApi() {
        return getString(R.string.store_user_host);
    }

    public String getAgreeHost() {
        return getString(R.string.store_agree_host);
    }

    @Override
    public boolean isDebug() {
        return BuildConfig.isDebug;
    }

    public static void setAuthSwitch(boolean isAuthSwitch) {
        ((StoreApp) Utils.getApp()).isAuthSwitch = isAuthSwitch;
    }

    public static boolean isAuthSwitch() {
        return ((StoreApp) Utils.getApp()).isAuthSwitch;
    }

    public static Context getContext() {
        return context;
    }
}
