/*
 * An image view that sizes itself through a ScaleUtils helper so its shape follows a
 * width-to-height ratio, and clips what it draws to a rounded rectangle when the corner radius is
 * above zero. The radius comes from the RoundImageView styleable or from setRadius. onLayout
 * refreshes the clip rectangle, and draw uses it to wrap the normal drawing in two saved layers
 * that it restores afterwards. setScale passes a new ratio on to the helper.
 */
package com.evvatix.store.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.store.R;

/**
 * 圆角的ImageView
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * Created in onInitView before any measure pass and read in onMeasure; it holds the ratio used
     * for sizing, and setScale writes through to it.
     */
    private ScaleUtils<RoundImageView> scaleUtils;

    /** 控件 图宽高比例 */
    private int scaleWidth = 1, scaleHeight = 1;
    /** 当前控件的 圆角 半径 */
    private int radius;

    /**
     * Paint for the inner layer; its SRC_IN mode keeps the image only where the outer layer
     * already holds the rounded shape.
     */
    private final Paint desPaint = new Paint();
    /**
     * Paints the rounded-rectangle mask into the outer layer; anti-aliasing smooths the corner
     * edges.
     */
    private final Paint srcPaint = new Paint();
    /**
     * Bounds of both layers and of the mask, in the view's own coordinates; it stays empty until
     * the first layout.
     */
    private final RectF radiusRect = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onInitView(context, attrs);
    }

    private void onInitView(Context context, AttributeSet attrs) {
        //解析自定义属性标签
        scaleUtils = new ScaleUtils<>(this, context, attrs);
        if (ObjectUtils.isNotEmpty(attrs)) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
            scaleWidth = typedArray.getInt(2, scaleWidth);
            scaleHeight = typedArray.getInt(1, scaleHeight);
            radius = typedArray.getDimensionPixelOffset(0, 0);
            typedArray.recycle();
        }
        /* 初始化 圆角 画笔 */
        onInitRadius();
    }

    private void onInitRadius() {
        srcPaint.setAntiAlias(true);
        desPaint.setAntiAlias(true);
        desPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper returns adjusted specs: when one side is exact, the other is made exact
        // through the ratio, and the image view then measures itself against them.
        int[] measureArray = scaleUtils.onMeasure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(measureArray[0], measureArray[1]);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        /* 计算 矩形 的 2个点坐标 */
        onLayoutRadius(changed, left, top, right, bottom);
    }

    private void onLayoutRadius(boolean changed, int left, int top, int right, int bottom) {
        // The parent-coordinate arguments are not used; width and height give a rect starting at
        // 0,0, so the layers and the mask line up with what the view draws.
        int width = getWidth();
        int height = getHeight();
        /* 坐标系 为 Layout 布局下的 坐标系 */
        radiusRect.set(0, 0, width, height);
    }

    @Override
    public void draw(Canvas canvas) {
        /* 创建 一个图层 放在起来 */
        if (radius > 0) {onDrawRadius(canvas);}
        // When the radius is positive, everything drawn here, the image included, lands in the
        // inner layer. The two restore calls after it pop that layer first, blending it with
        // SRC_IN onto the mask, and then pop the outer layer onto the real canvas; they must match
        // the two saveLayer calls in onDrawRadius.
        super.draw(canvas);
        /* 把 图层 渲染 到画布上 */
        if (radius > 0) {canvas.restore(); canvas.restore();}
    }

    private void onDrawRadius(Canvas canvas) {
        // 创建1个空白的图层
        canvas.saveLayer(radiusRect, srcPaint, Canvas.ALL_SAVE_FLAG);
        // 把空白的图层后 绘制一个矩形， 宽 ～ 高
        if (radius > 0) {
            // The same radius is used for x and y, so a 100x100 view with radius 20 gets a 20px
            // circular arc at each corner.
            canvas.drawRoundRect(radiusRect.left, radiusRect.top, radiusRect.right, radiusRect.bottom,
                    radius, radius, srcPaint);
        }
        // 新建图层，并设置混合模式
        canvas.saveLayer(radiusRect, desPaint, Canvas.ALL_SAVE_FLAG);
    }

    /**
     * 设置 控件宽度 与 高度的 比例
     * @param scaleWidth 宽度
     * @param scaleHeight 高度
     */
    public void setScale(int scaleWidth, int scaleHeight) {
        // The helper stores the ratio and requests a new layout, so the new shape applies on the
        // next measure pass.
        scaleUtils.setScaleSize(scaleWidth, scaleHeight);
        invalidate();
    }

    /**
     * 设置 四个脚都有圆角
     * @param radius 半径
     */
    public void setRadius(int radius) {
        // A value of 0 or less turns rounding off, because draw adds the layers only for positive
        // radii; a redraw is enough because the size does not change.
        this.radius = radius;
        invalidate();
    }

}
