/*
 * Sizes a view from a width-to-height ratio. The ratio starts at 1:1, is read from the
 * BaseScaleView styleable at construction and can be replaced through setScaleSize. The owning
 * view calls onMeasure from its own onMeasure and passes the returned specs to its superclass.
 * Before the ratio step, it sets a provisional measured size on the view through reflection,
 * because setMeasuredDimension is not public.
 */
package com.evvatix.store.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.store.R;

import java.lang.reflect.Method;
import java.util.Objects;

/**
 * 一个 自定义 控件扩展类
 */
public class ScaleUtils<V extends View> {

    /**
     * These are ratio terms, not pixels; only their quotient height/width is used.
     */
    private int width = 1, height = 1;
    private final V view;

    public ScaleUtils(V view, Context context, AttributeSet attributeSet) {
        onInitView(context, attributeSet);
        this.view = view;
    }

    private void onInitView(Context context, AttributeSet attrs) {
        //解析自定义属性标签
        if (ObjectUtils.isNotEmpty(attrs)) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseScaleView);
            height = typedArray.getInt(0, height);
            width = typedArray.getInt(1, width);
            typedArray.recycle();
        }
    }

    /**
     * Matches on name only, so the first method with that name wins. Public methods, inherited
     * ones included, are checked first, then methods declared on this class, and then the search
     * climbs to the superclass; null means no class in the chain has the name.
     * setMeasuredDimension is protected on View, so the declared-methods pass finds it once the
     * recursion reaches View.
     */
    private Method findMethod(Class<?> ownerClass, String name) {
        Method[] methods = ownerClass.getMethods();
        for (Method method : methods) {
            if (TextUtils.equals(method.getName(), name)) {
                return method;
            }
        }
        methods = ownerClass.getDeclaredMethods();
        for (Method method : methods) {
            if (TextUtils.equals(method.getName(), name)) {
                return method;
            }
        }
        Class<?> superClass = ownerClass.getSuperclass();
        if (ObjectUtils.isNotEmpty(superClass)) {
            return findMethod(superClass, name);
        }
        return null;
    }

    public int[] onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a default of 0, getDefaultSize gives the spec's size for AT_MOST and EXACTLY and
        // gives 0 for UNSPECIFIED.
        int defaultWidth = View.getDefaultSize(0, widthMeasureSpec);
        int defaultHeight = View.getDefaultSize(0, heightMeasureSpec);

        try {
            // Any failure here is only logged, including a missing method that requireNonNull
            // turns into an exception, and measuring goes on to the ratio step.
            Method  method = findMethod(view.getClass(), "setMeasuredDimension");
            Objects.requireNonNull(method).setAccessible(true);
            method.invoke(view, defaultWidth, defaultHeight);
            method.setAccessible(false);
        } catch (Throwable e) {
            LogUtils.w(e);
        }
        /* size = MeasureSpec.getSize(measureSpec) 获取的是相对父容器的剩余的宽 或者 高 = 父容器的可用区域 */
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthSize, widthMode);
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(heightSize, heightMode);
        // Example with width 16 and height 9: sc is 0.5625, an exact width of 320 gives an exact
        // height of 180, and an exact height of 180 gives a width of 320. Width wins when both
        // sides are exact; when neither is, the specs come back unchanged.
        float sc = height / (float) width;// 控件 高与宽的比值
        if (widthMode == View.MeasureSpec.EXACTLY) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (widthSize * sc), View.MeasureSpec.EXACTLY);
        } else if (heightMode == View.MeasureSpec.EXACTLY) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (heightSize / sc), View.MeasureSpec.EXACTLY);
        }
        return new int[]{widthMeasureSpec, heightMeasureSpec};
    }

    public void setScaleSize(int width, int height) {
        this.height = height;
        this.width = width;
        // requestLayout lets the new ratio take effect in the next measure pass.
        view.requestLayout();
        view.invalidate();
    }

    public interface IScaleSize {
        void setScaleSize(int width, int height);
    }
}
