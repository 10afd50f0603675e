/*
 * Base Application that subclasses extend by supplying getApiHost. attachBaseContext installs
 * MultiDex first. onCreate then enables Stetho and a StrictMode thread policy when isDebug() is
 * true, and in every case sets up the utility library, its logger, a global RxJava error handler
 * and the app locale. Unless a subclass overrides isDebug(), the debug set-up always runs.
 */
package com.evvatix.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.evvatix.base.utils.OSCode;
import com.facebook.stetho.Stetho;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Locale;

public abstract class BaseApp extends Application {

    /**
     * Returns true unconditionally; it also turns console logging on and sets the console filter
     * to VERBOSE instead of ERROR.
     */
    public boolean isDebug(){
        return true;
    }

    public abstract String getApiHost();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (isDebug()) {
            onInitDebug();
        }

        onInitUtils();
    }

    protected void onInitDebug() {
        // 开启 Stetho 调试
        Stetho.initialize(Stetho.newInitializerBuilder(this)
                .enableDumpapp(Stetho.defaultDumperPluginsProvider(this))
                .enableWebKitInspector(Stetho.defaultInspectorModulesProvider(this))
                .build()
        );

        // detectAll already covers the listed checks; violations are only written to the log,
        // never fatal.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectCustomSlowCalls()
                .detectDiskReads()
                .detectDiskWrites()
                .detectNetwork()
                .detectAll()
                .penaltyLog()
                .build());
    }

    protected void onInitUtils() {
        // Runs before the logger set-up, which reads the app name through AppUtils.
        Utils.init(this);

        // 初始化日志
        LogUtils.getConfig()
                // 设置是否输出到控制台开关
                .setLogSwitch(isDebug())
                // 设置 tag
                .setGlobalTag(AppUtils.getAppName())
                // 设置打印堆栈信息开关
                .setLogHeadSwitch(true)
                // 设置 log 边框的开关
                .setBorderSwitch(false)
                // 设置输出单个 tag 开关
                .setSingleTagSwitch(true)
                // 设置控制台日志的过滤器
                .setConsoleFilter(isDebug() ? Log.VERBOSE : Log.ERROR)
                // 设置堆栈深度为 1
                .setStackDeep(1)
                // 设置堆栈偏移
                .setStackOffset(0);

        // 设置 RxJava 全局错误处理
        RxJavaPlugins.setErrorHandler(throwable -> LogUtils.e("RxJava error handler", throwable));

        // 初始化语言
        initLanguage(getLang());
    }

    /**
     * When OSCode.is24N7() is true, only the log line runs; otherwise the default locale and the
     * base resources' configuration are switched to lang.
     */
    protected void initLanguage(@NonNull Locale lang) {
        LogUtils.d("当前设备语言:", lang.getLanguage());
        if (!OSCode.is24N7()) {
            Resources resources = getBaseContext().getResources();
            Locale.setDefault(lang);
            Configuration configuration = resources.getConfiguration();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            configuration.locale = lang;
            resources.updateConfiguration(configuration, metrics);
        }
    }

    /**
     * Any language other than "zh", compared ignoring case, yields ENGLISH; for zh the full
     * default locale is kept, country included, so zh_TW stays zh_TW while fr_FR becomes English.
     */
    public Locale getLang() {
        if (!StringUtils.equalsIgnoreCase(Locale.getDefault().getLanguage(), "zh")) {
            return Locale.ENGLISH;
        } else {
            return Locale.getDefault();
        }
    }
}
