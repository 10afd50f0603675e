/*
 * Screen helpers. Width, height and orientation come from ScreenUtils. Context-based metrics and
 * dp conversion come from the resources' DisplayMetrics. The file also has a colour alpha helper
 * and a display-cutout setting for an activity's window.
 */
package com.evvatix.store.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * Screen sizes for the floating window and the SDK dialogs.
 */
public class ScreenUtil {

    public static int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return ScreenUtils.getScreenHeight();
    }

    /**
     * A square screen counts as portrait because the test uses >=.
     */
    public static boolean isPortrait() {
        return getScreenHeight() >= getScreenWidth();
    }

    /**
     * Read from the context's resources, which is a different source from ScreenUtils above.
     */
    public static int getWidthMetrics(Context context) {
        return getMetrics(context).widthPixels;
    }

    public static int getHeightMetrics(Context context) {
        return getMetrics(context).heightPixels;
    }

    private static DisplayMetrics getMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * dp 转 px
     */
    public static int getDip(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. At density 1.5, 3 dp gives
        // 4.5 and then 5 px instead of 4.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getMetrics(context)) + 0.5f);
    }

    /**
     * 设置颜色透明度，alpha 取 0~1
     */
    public static int setAlpha(float alpha, int color) {
        // The alpha is scaled to 0..255 and rounded, so 0.5 gives 128. Red, green and blue are
        // kept.
        return Color.argb(Math.round(alpha * 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * 刘海屏适配：全屏内容延伸到刘海区域
     */
    public static void adaptHolePhone(Activity activity) {
        // layoutInDisplayCutoutMode exists only from API 28, so older versions leave the window as
        // it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }
    }
}
