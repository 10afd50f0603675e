/*
 * FrameLayout that routes measurement and setScaleSize through one ScaleUtils helper typed to this
 * class. The two specs the helper returns replace the incoming ones before FrameLayout measures
 * itself and its children.
 */
package com.evvatix.store.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BaseFrameLayout extends FrameLayout implements ScaleUtils.IScaleSize {

    private ScaleUtils<BaseFrameLayout> scaleUtils;

    public BaseFrameLayout(Context context) {
        this(context, null);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onInitView(context, attrs);
    }

    private void onInitView(@NonNull Context context, @Nullable AttributeSet attrs) {
        scaleUtils = new ScaleUtils<>(this, context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Index 0 is width and index 1 is height. super.onMeasure receives these, not the original
        // specs.
        int[] newWidthHeights = scaleUtils.onMeasure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(newWidthHeights[0], newWidthHeights[1]);
    }

    @Override
    public void setScaleSize(int width, int height) {
        // Only forwards; this view keeps no size of its own.
        scaleUtils.setScaleSize(width, height);
    }
}
