/*
 * Stand-in for AndroidAutoSize's AutoSize (no registry serves it), written from this app's
 * callers: when each activity is created, its density is set so that the screen width spans
 * design_width_in_dp (manifest meta-data). Without that meta-data nothing is adapted.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.utils.AutoSizeLog;

public final class AutoSize {
    private static boolean initialized;

    private AutoSize() {
    }

    /*
     * 任意进程都可调用:读取设计尺寸并监听Activity创建
     * */
    public static synchronized void initCompatMultiProcess(Context context) {
        if (initialized) return;
        initialized = true;
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                config.designWidthInDp = info.metaData.getInt("design_width_in_dp", 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            AutoSizeLog.d("no application info: " + e.getMessage());
        }
        if (config.designWidthInDp <= 0) {
            AutoSizeLog.d("design_width_in_dp is not set, nothing is adapted");
        }
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                        autoConvertDensity(activity);
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                        autoConvertDensity(activity);
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                    }
                });
    }

    /**
     * Unlike AndroidAutoSize, which skips activities that implement CancelAdapt and takes
     * per-activity sizes from CustomAdapt, this stub adapts every activity to the design width and
     * never reads design_height_in_dp, so only width-based adaptation happens.
     */
    static void autoConvertDensity(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.designWidthInDp <= 0) return;
        onAdaptListener listener = config.getOnAdaptListener();
        if (listener != null) listener.onAdaptBefore(activity, activity);
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float density = (float) metrics.widthPixels / config.designWidthInDp;
        float scaledDensity = config.isExcludeFontScale()
                ? density : density * (system.scaledDensity / system.density);
        apply(metrics, density, scaledDensity);
        apply(activity.getApplication().getResources().getDisplayMetrics(), density, scaledDensity);
        if (listener != null) listener.onAdaptAfter(activity, activity);
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
