/*
 * Banner from the youth banner library whose measurement passes through a ScaleUtils helper. The
 * helper receives the incoming measure specs and returns the pair that Banner measures with, and
 * setScaleSize forwards to the same helper.
 */
package com.evvatix.store.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

public class BaseBannerLayout<T, BA extends BannerAdapter<T, ?>>
        extends Banner<T, BA>
        implements ScaleUtils.IScaleSize {

    private ScaleUtils scaleUtils;

    public BaseBannerLayout(Context context) {
        this(context, null);
    }

    public BaseBannerLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseBannerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onInitView(context, attrs);
    }

    private void onInitView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Built in the constructor, so it exists before the first measure pass or any setScaleSize
        // call.
        scaleUtils = new ScaleUtils<>(this, context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Element 0 replaces the width spec and element 1 the height spec.
        int[] newWidthHeights = scaleUtils.onMeasure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(newWidthHeights[0], newWidthHeights[1]);
    }

    @Override
    public void setScaleSize(int width, int height) {
        scaleUtils.setScaleSize(width, height);
    }
}
