/*
 * Draws a filled divider below each attached RecyclerView child except the last, and reserves room
 * for it under every item. Builder collects the height, the side insets and the colour, converting
 * dp floats and dimension resource IDs to pixels, and build passes itself to the decoration. The
 * decoration keeps that builder and reads its height and insets on every draw and offset pass.
 * Changing those on the builder after build therefore affects later passes, while the colour is
 * fixed in the Paint at construction.
 */
package com.evvatix.base.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分割线
 */
public class BaseRVItemDecoration extends RecyclerView.ItemDecoration {

    private Builder builder;
    private Paint paint;

    protected BaseRVItemDecoration(Builder builder) {
        this.builder = builder;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With one attached child or none, nothing is drawn. The loop stops before the last
        // attached child, so the bottom item has no line, although getItemOffsets still reserves
        // space under it.
        final int childCount = parent.getChildCount();
        if (childCount <= 1)
            return;
        for (int i = 0, count = childCount - 1; i < count; i++) {
            View view = parent.getChildAt(i);
            // 获得child的底部位置
            final int top = view.getBottom();
            // 获得分割线的底部位置，这样就可以画出一个与分割线高度相同的矩形
            final int bottom = top + builder.height;
            // 获得矩形的左边
            final int left = view.getLeft() + builder.leftPadding;
            // 获得矩形的右边
            final int right = view.getRight() - builder.rightPadding;
            // 放入矩形的参数
            c.save();
            c.drawRect(left, top, right, bottom, paint);
            c.restore();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        // Whatever the superclass puts in outRect is replaced below. Every item, the last one
        // included, gets the divider height as its bottom offset, and no other side gets any.
        super.getItemOffsets(outRect, view, parent, state);
        // 矩形的left top right bottom
        outRect.set(0, 0, 0, builder.height);
    }

    public static class Builder {
        private Context context;
        private Resources resources;
        /** 间隙高度 */
        private int height;
        /** 左填充 */
        private int leftPadding;
        /** 右填充 */
        private int rightPadding;
        /** 间隙颜色 */
        private int color;

        public Builder(Context context) {
            // The application context is kept for the later colour and resource lookups instead of
            // the context the caller passed in.
            this.context = context.getApplicationContext();
            resources = this.context.getResources();
            // 默认参数
            height = convertSize(1f);
            leftPadding = 0;
            rightPadding = 0;
            color = Color.parseColor("#CCCCCC");
        }

        /*** 转换尺寸 */
        private int convertSize(float f) {
            // The int cast truncates, but a positive size under one pixel is kept at 1 px. For
            // example, 0.5 dp at density 1.5 is 0.75, which becomes 1 px.
            float px = TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, resources.getDisplayMetrics());
            if (px > 0 && px < 1)
                return 1;
            return (int) px;
        }

        /*** 设置间隙尺寸 */
        public Builder setHeight(float height) {
            this.height = convertSize(height);
            return this;
        }

        /*** 设置间隙尺寸 */
        public Builder setHeight(int height) {
            // This takes a dimension resource ID, not pixels. A literal such as setHeight(2) picks
            // this int overload and is looked up as a resource; use 2f for 2 dp.
            this.height = resources.getDimensionPixelSize(height);
            return this;
        }

        /*** 填充间距,同时设置左右填充，单位dp */
        public Builder setPadding(float padding) {
            // The same dp value is converted separately for each side, so both sides always get
            // the same pixel count.
            setLeftPadding(padding);
            setRightPadding(padding);
            return this;
        }

        /*** 填充间距,同时设置左右填充 */
        public Builder setPadding(int padding) {
            // The int is a dimension resource ID, resolved once for each side.
            setLeftPadding(padding);
            setRightPadding(padding);
            return this;
        }

        /*** 填充左边间距，单位dp */
        public Builder setLeftPadding(float padding) {
            leftPadding = convertSize(padding);
            return this;
        }

        /*** 填充左边间距 */
        public Builder setLeftPadding(int padding) {
            // Like every int overload in Builder, this one reads a dimension resource, whereas the
            // float overloads convert dp through convertSize.
            leftPadding = resources.getDimensionPixelSize(padding);
            return this;
        }

        /*** 填充右边间距，单位dp */
        public Builder setRightPadding(float padding) {
            rightPadding = convertSize(padding);
            return this;
        }

        /*** 填充右边间距 */
        public Builder setRightPadding(int padding) {
            rightPadding = resources.getDimensionPixelSize(padding);
            return this;
        }

        /*** 设置分割线颜色 */
        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        /*** 设置分割线颜色资源 */
        public Builder setColorRes(int colorRes) {
            // The resource is resolved with the stored application context.
            return setColor(ContextCompat.getColor(context, colorRes));
        }

        /*** 构建 */
        public RecyclerView.ItemDecoration build() {
            // The Paint colour is copied from the builder at this point, so a setColor call made
            // after build does not change the line.
            return new BaseRVItemDecoration(this);
        }
    }
}
