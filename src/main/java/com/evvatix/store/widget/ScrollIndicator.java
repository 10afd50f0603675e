/*
 * Draws a horizontal track with a thumb on it, both rounded rectangles of the view's full height,
 * and places the thumb from a scroll fraction. Colors, thumb width and corner radius come from the
 * ScrollIndicator styleable. onSizeChanged caches the sizes that onDraw uses, and onDraw paints
 * the track first so the thumb lies on top. Callers report progress with onScroll, which stores
 * the fraction and redraws.
 */
package com.evvatix.store.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.store.R;

/**
 * 滚动指示器
 */
public class ScrollIndicator extends View {
    /**
     * Shared by both draw steps; each step sets its own color just before drawing.
     */
    private final Paint paint;
    /** 背景颜色、选择颜色、选择部分宽度 */
    private int normalColor = -7829368, activeColor = -1, activeWidth = -1;
    /** 控件宽 */
    private int viewWidth;
    /** 控件高 */
    private int viewHeight;
    /** 背景的圆角半径 */
    private int radius = 0;
    /** 滚动的百分比 */
    private float scrollXPercent = 0;

    public ScrollIndicator(Context context) {
        this(context, null);
    }

    public ScrollIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        /* 涂抹器 */
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        onInitView(context, attrs);
    }

    public ScrollIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        onInitView(context, attrs);
    }

    private void onInitView(Context context, AttributeSet attrs) {
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        //解析自定义属性标签
        if (ObjectUtils.isNotEmpty(attrs)) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScrollIndicator);
            normalColor = typedArray.getColor(2, normalColor);
            activeColor = typedArray.getColor(0, activeColor);
            activeWidth = typedArray.getDimensionPixelSize(1, activeWidth);
            radius = typedArray.getDimensionPixelSize(3, radius);
            typedArray.recycle();
        }
    }

    @Override
    protected void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        // A negative width means unset and becomes half the view width, e.g. 100 for a 200px view.
        // After that it is no longer negative, so later size changes keep the first value.
        this.activeWidth = (activeWidth < 0) ? newWidth/2 : activeWidth;
        this.viewWidth = newWidth;
        this.viewHeight = newHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        /* 绘制背景 */
        onDrawBackground(canvas);
        /* 绘制追踪的位置指示器 */
        onDrawActivated(canvas);
        super.onDraw(canvas);
    }

    /** 绘制背景 */
    private void onDrawBackground(Canvas canvas) {
        paint.setColor(normalColor);
        canvas.drawRoundRect(0, 0, viewWidth, viewHeight, radius, radius, paint);
    }

    /** 绘制追踪的位置指示器 */
    private void onDrawActivated(Canvas canvas) {
        paint.setColor(activeColor);
        // The thumb travels over the width left beside it: with viewWidth 200, activeWidth 100 and
        // a fraction of 0.5, startX is 50 and the thumb spans 50 to 150; at 1 it spans 100 to 200
        // and touches the right edge.
        float startX = (viewWidth - activeWidth) * scrollXPercent;
        canvas.drawRoundRect(startX, 0, startX + activeWidth, viewHeight, radius, radius, paint);
    }

    /**
     * 滚动
     * @param scrollXPercent 0~1
     * */
    public void onScroll(float scrollXPercent) {
        // Fractions outside 0 to 1 are not clamped, so for those the thumb is drawn past the ends
        // of the track.
        this.scrollXPercent = scrollXPercent;
        invalidate();
    }

}
