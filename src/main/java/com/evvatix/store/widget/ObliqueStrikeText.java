/*
 * TextView that draws a 1 dp diagonal line over its text, from the left edge at one third of the
 * height to the right edge at two thirds. The line takes its color from the text color list for
 * the current selected state. drawableStateChanged invalidates the view, so the line recolors when
 * selection changes.
 */
package com.evvatix.store.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;

public class ObliqueStrikeText extends TextView {
    private Paint paint;

    public ObliqueStrikeText(Context context) {
        super(context);
        onInitView(context);
    }

    public ObliqueStrikeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        onInitView(context);
    }

    public ObliqueStrikeText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onInitView(context);
    }

    private void onInitView(Context context) {
        paint = new Paint();
        paint.setStrokeWidth(SizeUtils.dp2px(1));
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(getStateColor());
        canvas.drawLine(0, getHeight() / 3f, getWidth(), getHeight() * 2 / 3f, paint);
        LogUtils.d("111", paint.getColor(), isSelected());
    }

    // 选中状态的颜色
    private int getStateColor() {
        // A negative state_selected entry asks the color list for its not-selected color;
        // Color.BLACK is the fallback when no entry matches.
        int state = isSelected() ? 1 : -1;
        return getTextColors().getColorForState(new int[]{state * android.R.attr.state_selected}, Color.BLACK);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }
}
