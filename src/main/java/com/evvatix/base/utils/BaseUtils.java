/*
 * Static helpers for the base module: key-event checks, lenient parsing, turning throwables into
 * display text, styled toasts, URL joining and host trimming, fullscreen toggling, Glide defaults,
 * context unwrapping, byte-size formatting and drawing a view into a bitmap. fmtNull turns null or
 * empty text into "" for the parsers and URL helpers. All toast variants go through the private
 * show method, so styling is set in one place. resetFullscreen clears the same five system UI
 * flags that setFullscreen sets, and puts the cutout mode back to default.
 */
package com.evvatix.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.base.R;
import com.evvatix.base.error.NoDataException;
import com.evvatix.base.error.NoMoreDataException;
import com.evvatix.base.error.ResponseException;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import org.jetbrains.annotations.NotNull;

import java.lang.reflect.Field;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.Locale;

import retrofit2.HttpException;

import static android.view.KeyEvent.ACTION_DOWN;
import static android.view.KeyEvent.KEYCODE_BACK;
import static android.view.View.SYSTEM_UI_FLAG_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_IMMERSIVE;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
import static android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
import static android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
import static android.webkit.URLUtil.isNetworkUrl;
import static com.blankj.utilcode.util.ColorUtils.getColor;
import static com.blankj.utilcode.util.LogUtils.w;
import static com.blankj.utilcode.util.ObjectUtils.isEmpty;
import static com.blankj.utilcode.util.SizeUtils.dp2px;
import static com.blankj.utilcode.util.StringUtils.getString;
import static com.blankj.utilcode.util.ToastUtils.make;
import static com.blankj.utilcode.util.Utils.getApp;
import static java.lang.String.format;

public class BaseUtils {


    /**
     * The units are floats so the divisions in fmtSize keep the fraction; each unit is 1024 times
     * the one before, so tb is 1024 to the fourth power.
     */
    private static final float kb = 1024F;
    private static final float mb = kb * kb;
    private static final float gb = mb * kb;
    private static final float tb = gb * kb;

    public static boolean isDown(KeyEvent event) {
        return event.getAction() == ACTION_DOWN;
    }

    public static boolean isBack(int keyCode) {
        return keyCode == KEYCODE_BACK;
    }

    /**
     * True only for the down half of a back press, so a handler using it fires once per press
     * rather than also on release.
     */
    public static boolean isBackPressed(int keyCode, KeyEvent event) {
        return isBack(keyCode) && isDown(event);
    }

    public static String fmtNull(String msg) {

        return isEmpty(msg) ? "" : msg;
    }

    /**
     * String.valueOf turns null into "null", which fails to parse, so null, blank and non-numeric
     * input all give 0; spaces are trimmed first, so " 42 " gives 42.
     */
    public static int fmtInt(Object msg) {

        try {
            return Integer.parseInt(fmtNull(String.valueOf(msg)).trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static float fmtFloat(Object msg) {

        try {
            return Float.parseFloat(fmtNull(String.valueOf(msg)).trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The checks run in order and the first match wins. An UnknownHostException or HttpException
     * whose message contains "Not Found" maps to the page-lost text; any other message maps to the
     * unknown-host text. A throwable that matches nothing gives only its simple class name, such
     * as "IllegalStateException".
     */
    public static String fmtError(Throwable t) {

        if (t instanceof UnknownHostException || t instanceof HttpException) {

            return fmtNull(t.getMessage()).contains("Not Found") ? getString(R.string.base_page_lose) : getString(R.string.base_unknown_host);
        }

        if (t instanceof SocketTimeoutException) {

            return getString(R.string.base_socket_timeout);
        }

        if (t instanceof MalformedJsonException) {

            return getString(R.string.base_malformed_json);
        }

        if (t instanceof JsonSyntaxException) {

            return getString(R.string.base_json_syntax);
        }

        if (t instanceof UnknownServiceException) {

            return getString(R.string.base_unknown_service);
        }

        if (t instanceof SecurityException) {

            return getString(R.string.base_error_security);
        }

        if (t instanceof ConnectException) {

            return getString(R.string.base_error_connect);
        }

        // These module error types carry display text, which is returned as is without passing
        // through fmtNull.
        if (t instanceof NoDataException || t instanceof ResponseException || t instanceof NoMoreDataException) {

            return t.getMessage();
        }

        return t.getClass().getSimpleName();
    }


    private static void show(String msg, int gravity, boolean isLong) {


        // Top and bottom toasts are moved 96dp in from the screen edge, while centered ones get no
        // offset.
        int yOffset = gravity == Gravity.TOP || gravity == Gravity.BOTTOM ? dp2px(96) : 0;

        make().setBgResource(R.drawable.black75_round4)
                .setDurationIsLong(isLong)
                .setGravity(gravity, 0, yOffset)
                .setTextColor(getColor(R.color.base_white_solid))
                .setTextSize(16)
                .show(msg);
    }

    public static void topLong(String msg) {
        show(msg, Gravity.TOP, true);
    }

    public static void topShort(String msg) {
        show(msg, Gravity.TOP, false);
    }


    public static void centerLong(String msg) {
        show(msg, Gravity.CENTER, true);
    }

    public static void centerShort(String msg) {
        show(msg, Gravity.CENTER, false);
    }

    public static void centerShort(int msgId) {
        show(getApp().getString(msgId), Gravity.CENTER, false);
    }

    public static void bottomLong(String msg) {
        show(msg, Gravity.BOTTOM, true);
    }

    public static void bottomShort(String msg) {
        show(msg, Gravity.BOTTOM, false);
    }

    public static String fmtUrl(String baseUrl, String url) {

        if (isNetworkUrl(url)) {

            return url;
        }

        baseUrl = fmtNull(baseUrl).replaceAll("[/]+$", "");
        url = fmtNull(url).replaceAll("^[/]+", "");

        return format("%s/%s", baseUrl, url);
    }

    /**
     * 全屏
     *
     * @param activity Activity
     */
    public static void setFullscreen(@NonNull @NotNull final Activity activity) {

        final Window window = activity.getWindow();
        // The layout flags let content draw behind the hidden bars, and IMMERSIVE keeps the bars
        // hidden until the user swipes from an edge.
        window.getDecorView().setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_FULLSCREEN
                | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_IMMERSIVE);

        final WindowManager.LayoutParams attributes = window.getAttributes();

        try {

            /*
              @see LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES 1
              @see LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER 2
             */

            final Field cutoutMode = attributes.getClass().getDeclaredField("layoutInDisplayCutoutMode");
            // The cutout mode is written by reflection; if that fails it is only logged, and the
            // flags above still take effect.
            cutoutMode.setAccessible(true);
            cutoutMode.set(attributes, LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        } catch (Throwable t) {

            w(t);
        }

        // Changed LayoutParams reach the window only through setAttributes, so this call must come
        // after the field write.
        window.setAttributes(attributes);

    }

    /**
     * 取消全屏
     *
     * @param activity Activity
     */
    public static void resetFullscreen(@NonNull @NotNull final Activity activity) {

        final Window window = activity.getWindow();

        // Starts from the current flags and clears only the ones setFullscreen sets, so any other
        // flags stay in place.
        int uiVisibility = window.getDecorView().getSystemUiVisibility();

        uiVisibility &= ~SYSTEM_UI_FLAG_IMMERSIVE;
        uiVisibility &= ~SYSTEM_UI_FLAG_FULLSCREEN;
        uiVisibility &= ~SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        uiVisibility &= ~SYSTEM_UI_FLAG_LAYOUT_STABLE;
        uiVisibility &= ~SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;


        window.getDecorView().setSystemUiVisibility(uiVisibility);

        final WindowManager.LayoutParams attributes = window.getAttributes();

        try {

            /*
              @see LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT 0
             */

            final Field cutoutMode = attributes.getClass().getDeclaredField("layoutInDisplayCutoutMode");
            cutoutMode.setAccessible(true);
            cutoutMode.set(attributes, LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT);
        } catch (Throwable t) {

            w(t);
        }

        window.setAttributes(attributes);

    }

    /**
     * Adds automatic disk caching plus the module's loading and error drawables, then returns the
     * builder so load and into can still be chained.
     */
    public static RequestBuilder<Drawable> glide(@NonNull @NotNull RequestBuilder<Drawable> builder) {
        return builder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.base_loading_gray)
                .error(R.drawable.loading_error_gray);
    }

    @Nullable
    public static Activity asActivity(@Nullable Context context) {


        // Unwraps ContextWrapper base contexts one by one until an Activity turns up. It returns
        // null for null input, or when the chain ends in a non-activity context such as the
        // application.
        if (context instanceof Activity) {

            return (Activity) context;
        }

        if (context instanceof ContextWrapper) {

            return asActivity(((ContextWrapper) context).getBaseContext());
        }

        return null;
    }


    /**
     * Uses the largest unit the value reaches, with two decimals. For example, 1536 is below mb,
     * so it prints 1536 / 1024 as "1.50KB", with the default locale's decimal mark. Values under
     * 1024 print as whole bytes, such as "512B", and negative input returns "0" with no unit.
     */
    public static String fmtSize(long bytes) {

        if (bytes < 0) {

            return "0";
        }

        if (bytes < kb) {

            return format(Locale.getDefault(), "%dB", bytes);
        } else if (bytes < mb) {

            return format(Locale.getDefault(), "%.2fKB", bytes / kb);
        } else if (bytes < gb) {

            return format(Locale.getDefault(), "%.2fMB", bytes / mb);
        } else if (bytes < tb) {

            return format(Locale.getDefault(), "%.2fGB", bytes / gb);
        } else {

            return format(Locale.getDefault(), "%.2fTB", bytes / tb);
        }
    }

    public static String extraHost(String url) {

        if (isNetworkUrl(url)) {

            final int len = 10;

            if (url.length() < len) {

                return url;
            }

            // A URL without a path after the host has no further slash
            final int end = url.indexOf("/", len);

            return end < 0 ? url : url.substring(0, end);
        }

        return getString(R.string.base_unknown_origin);
    }

    @NotNull
    @NonNull
    public static Bitmap createBitmap(@NotNull @NonNull final View view) {

        // Width and height must be positive, since Bitmap.createBitmap rejects zero sizes.
        final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);

        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());

        final Drawable background = view.getBackground();

        // RGB_565 has no alpha channel, so a view with no background gets a white fill instead of
        // the bitmap's initial black.
        if (isEmpty(background)) {

            canvas.drawColor(Color.WHITE);
        } else {

            background.draw(canvas);
        }

        view.draw(canvas);

        return bitmap;
    }
}
