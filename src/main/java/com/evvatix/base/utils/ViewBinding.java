/*
 * Static helpers that act on single views. setExpand grows a view once by the status bar height
 * and marks it with a view tag, so repeat calls change nothing. setOnClick wraps a listener with a
 * repeat-click guard. loadSrc builds a Glide request and passes it to setTransformation, which
 * uses the private factories to match the view's scale type and a corner radius in dp before the
 * image is loaded into the view. The remaining helpers toggle visibility, render HTML into a
 * TextView and set left and right padding.
 */
package com.evvatix.base.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.base.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ViewBinding {

    /**
     * 取屏幕状态栏高度,扩大位置（解决状态栏问题: 全面屏,顶部插屏） <br/>
     * @param view 扩展薄视图
     */
    public static void setExpand(View view, boolean expand) {
        if (ObjectUtils.isNotEmpty(view)) {
            // The tag under R.id.expandView marks a view that has already grown, so a second call
            // with expand true adds nothing. A call with expand false does nothing at all and
            // never undoes an earlier growth.
            if (expand && ObjectUtils.isEmpty(view.getTag(R.id.expandView))) {
                int statusH = BarUtils.getStatusBarHeight();
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                // A MATCH_PARENT or WRAP_CONTENT height is left alone, as it already follows the
                // parent or the content. In that case only the top padding grows.
                if (lp.height != ViewGroup.LayoutParams.MATCH_PARENT && lp.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    // A fixed height grows by the same amount as the top padding, so the content
                    // area keeps its size. For example, a 56 px bar with a 24 px status bar
                    // becomes 80 px tall with 24 px more top padding.
                    lp.height += statusH;
                    view.setLayoutParams(lp);
                }
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusH, view.getPaddingRight(), view.getPaddingBottom());
                view.setTag(R.id.expandView, true);
            }
        }
    }

    /**
     * Button|ImageView 点击事件监听 <br/>
     * @param view 视图
     * @param onClick 监听控件
     * @param clickable 是否响应后续事件
     */
    public static void setOnClick(View view, final View.OnClickListener onClick, boolean clickable) {
        view.setClickable(clickable);
        setOnClick(view, onClick);
    }

    /**
     * Button|ImageView 点击事件监听 <br/>
     * 默认可点击|加了规则算法：防止重复点击（500ms不触发） <br/>
     * @param view 视图
     * @param onClick 监听控件
     */
    public static void setOnClick(View view, final View.OnClickListener onClick) {
        // Holds the times of the last two clicks. It is created once per setOnClick call, so every
        // click on this view shares it.
        final long[] mHits = new long[2];
        view.setOnClickListener(v -> {
            // 防止重复点击（500ms不触发）
            System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
            mHits[mHits.length - 1] = SystemClock.uptimeMillis();
            // After the shift, mHits[0] holds the previous click time and mHits[1] this one. A
            // click 300 ms after the last is dropped, and one 600 ms after it goes through. A
            // dropped click still records its time, so taps that keep coming under 500 ms apart
            // keep being dropped.
            if (SystemClock.uptimeMillis() - mHits[0] >= 500) {
                onClick.onClick(v);
            }
        });
    }

    /**
     * 加载图片 <br/>
     * @param imageView 图片视图
     * @param image 图片地址或资源ID
     * @param round 圆角半径（dp）
     */
    public static void loadSrc(ImageView imageView, Object image, int round) {
        if (ObjectUtils.isNotEmpty(imageView)) {
            // A null image or an empty string clears the current drawable and starts no request,
            // so no stale picture stays behind.
            if (ObjectUtils.isEmpty(image)) {
                imageView.setImageDrawable(null);
                return;
            }
            RequestBuilder<Drawable> builder;
            // Anything that is not a String is cast to int and loaded as a resource ID, so any
            // other type fails the cast with a ClassCastException.
            if (image instanceof String) {
                builder = BaseUtils.glide(Glide.with(imageView).load((String) image));
            } else {
                builder = BaseUtils.glide(Glide.with(imageView).load((int) image));
            }
            setTransformation(builder, imageView.getScaleType(), round).into(imageView);
        }
    }


    /**
     * 设置图片样式 <br/>
     */
    private static RequestBuilder<Drawable> setTransformation(RequestBuilder<Drawable> modifier, ImageView.ScaleType scaleType, int round) {
        // With both a scale type and a radius, the two are chained with scaling first, so the
        // corners are cut on the scaled bitmap. A scale type with no Glide match, such as FIT_XY,
        // gets the rounding alone. A round of 0 means no rounding, and a view with a scale type
        // but no radius gets only its matching transformation or none.
        if (ObjectUtils.isNotEmpty(scaleType) && round != 0) {
            BitmapTransformation scaleTypeTransformation = getScaleTypeTransformation(scaleType);
            if (ObjectUtils.isNotEmpty(scaleTypeTransformation)) {
                modifier = modifier.transform(new MultiTransformation<>(scaleTypeTransformation, getRoundTransformation(round)));
            } else {
                modifier = modifier.transform(getRoundTransformation(round));
            }
        } else if (ObjectUtils.isNotEmpty(scaleType)) {
            BitmapTransformation scaleTypeTransformation = getScaleTypeTransformation(scaleType);
            if (ObjectUtils.isNotEmpty(scaleTypeTransformation)) {
                modifier = modifier.transform(scaleTypeTransformation);
            }
        } else if (round != 0) {
            modifier = modifier.transform(getRoundTransformation(round));
        }
        return modifier;
    }

    /**
     * 取圆角样式 <br/>
     * @param round 圆角半径
     */
    private static RoundedCorners getRoundTransformation(int round) {
        // The radius is given in dp; for example, 8 dp at density 3 gives 24 px corners.
        return new RoundedCorners(SizeUtils.dp2px((float) round));
    }

    /**
     * 取按比例样式 <br/>
     * @param scaleType 按比例枚举
     */
    private static BitmapTransformation getScaleTypeTransformation(ImageView.ScaleType scaleType) {
        // Only these three scale types have a Glide counterpart. Every other type returns null,
        // which setTransformation treats as no scaling step.
        switch (scaleType) {
            case FIT_CENTER:
                return new FitCenter();
            case CENTER_CROP:
                return new CenterCrop();
            case CENTER_INSIDE:
                return new CenterInside();
        }
        return null;
    }

    /**
     * 显示/隐藏组件 <br/>
     * @param view 视图
     * @param visibility 是否可见
     */
    public static void showView(View view, boolean visibility) {
        if (ObjectUtils.isNotEmpty(view)) {
            // Hiding uses GONE, so the view also gives up its space in the layout.
            view.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 加载html文本 <br/>
     */
    public static void setHtml(TextView textView, String html) {
        // Both branches parse the same string with the same image getter and no tag handler. They
        // differ only in which fromHtml overload they call: one takes a mode flag and the other
        // does not.
        Html.ImageGetter imageGetter = new ImageGetter(textView, true, null);
        textView.setIncludeFontPadding(false);
        String str = BaseUtils.fmtNull(html);
        if (OSCode.is24N7()) {
            textView.setText(Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
        } else {
            textView.setText(Html.fromHtml(str, imageGetter, null));
        }
    }

    /**
     * 设置横向padding（左，右）<br/>
     * @param textView {@link TextView}
     * @param value 值
     */
    public static void setPaddingHorizontal(TextView textView, int value) {
        // The value is in pixels here; the float overload takes dp instead.
        textView.setPadding(value, textView.getPaddingTop(), value, textView.getPaddingBottom());
    }

    /**
     * 设置横向padding（左，右）<br/>
     * @param textView {@link TextView}
     * @param value 值（dp）
     */
    public static void setPaddingHorizontal(TextView textView, float value) {
        // dp 转换为px
        Resources resources = textView.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // The dp value is rounded to pixels; for example, 10.5 dp at density 1.5 is 15.75, which
        // becomes 16 px.
        int post = Math.round(value * displayMetrics.density);
        textView.setPadding(post, textView.getPaddingTop(), post, textView.getPaddingBottom());
    }
}
