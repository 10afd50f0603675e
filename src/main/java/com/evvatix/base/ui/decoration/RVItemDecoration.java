/*
 * Draws a solid divider strip under list rows in a RecyclerView and reserves the room for it. The
 * nested Builder turns dp values or dimension resources into pixel sizes and picks a colour, then
 * build hands the whole Builder to the decoration. The decoration keeps the Builder and reads its
 * height and paddings on every layout and draw pass.
 */
package com.evvatix.base.ui.decoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class RVItemDecoration extends RecyclerView.ItemDecoration {
    private Paint paint;
    private Builder builder;

    protected RVItemDecoration(Builder mBuilder) {
        super();
        builder = mBuilder;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(mBuilder.color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        //绘制间隔
        int childCount = parent.getChildCount();
        // With zero or one visible child there is no gap between rows to paint.
        if (childCount <= 1) return;
        // The last visible child is skipped, so no line is drawn below it, although getItemOffsets
        // still reserves space there.
        childCount = childCount - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // The strip fills the offset reserved below the child: for a child whose bottom is
            // 200px and a height of 3px, the rect spans y 200 to 203, and it is inset by the left
            // and right paddings.
            int top = child.getBottom();
            int bottom = top + builder.height;
            int left = child.getLeft() + builder.leftPadding;
            int right = child.getRight() - builder.rightPadding;
            canvas.save();
            canvas.drawRect(left, top, right, bottom, paint);
            canvas.restore();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item, including the last, gets a bottom offset equal to the divider height and no
        // other offset.
        outRect.set(0, 0, 0, builder.height);
    }

    public static class Builder {
        private Context context;
        private Resources resources;
        private int color, height, leftPadding, rightPadding;

        /**
         * Defaults are a 1dp light grey line with no padding; the application context is kept so
         * the builder does not hold an activity.
         */
        public Builder(Context context) {
            this.context = context.getApplicationContext();
            resources = this.context.getResources();
            height = convertSize(1);
            leftPadding = 0;
            rightPadding = 0;
            color = Color.parseColor("#CCCCCC");
        }

        /**
         * The cast truncates: 1dp at density 2.75 gives 2.75 and becomes 2px.
         */
        private int convertSize(float size) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, resources.getDisplayMetrics());
        }

        public Builder setHeight(float height) {
            this.height = convertSize(height);
            return this;
        }

        /**
         * An int argument picks this resource overload rather than the dp one, so a dp amount must
         * be passed as a float, as in setHeight(2f).
         */
        public Builder setHeight(@DimenRes int res) {
            this.height = resources.getDimensionPixelSize(res);
            return this;
        }

        public Builder setPadding(float padding) {
            return setLeftPadding(padding).setRightPadding(padding);
        }

        /**
         * As with setHeight, an int picks the resource overload and is read as a dimension id for
         * both sides.
         */
        public Builder setPadding(@DimenRes int padding) {
            return setLeftPadding(padding).setRightPadding(padding);
        }

        public Builder setLeftPadding(float leftPadding) {
            this.leftPadding = convertSize(leftPadding);
            return this;
        }

        public Builder setLeftPadding(@DimenRes int leftPadding) {
            this.leftPadding = resources.getDimensionPixelSize(leftPadding);
            return this;
        }

        public Builder setRightPadding(float rightPadding) {
            this.rightPadding = convertSize(rightPadding);
            return this;
        }

        public Builder setRightPadding(@DimenRes int rightPadding) {
            this.rightPadding = resources.getDimensionPixelSize(rightPadding);
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setColorRes(@ColorRes int res) {
            return setColor(ContextCompat.getColor(context, res));
        }

        public RVItemDecoration build() {
            return new RVItemDecoration(this);
        }
    }
}
