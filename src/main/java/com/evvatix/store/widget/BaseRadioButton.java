/*
 * Radio button that sizes every compound drawable to one configured icon size and shifts drawing
 * so a start icon and its text are centered together. The size is read once from BaseTextView's
 * styleable attributes. Each measure pass reapplies it to the drawables, and each draw translates
 * the canvas by half the width left unused.
 */
package com.evvatix.store.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.store.R;

public class BaseRadioButton extends AppCompatRadioButton {

    private int iconHeight;
    private int iconWidth;

    public BaseRadioButton(Context context) {
        super(context);
        initialize(context, null);
    }

    public BaseRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public BaseRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        if (ObjectUtils.isNotEmpty(attrs)) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseTextView);
            // Entries are read by index. Entry 1 is a shared default that falls back to the
            // current text size in pixels, and entries 2 and 0 give width and height, each falling
            // back to that default.
            int defaultSize = (int) typedArray.getDimensionPixelOffset(1, (int) getTextSize());
            iconWidth = typedArray.getDimensionPixelOffset(2, defaultSize);
            iconHeight = typedArray.getDimensionPixelOffset(0, defaultSize);
            // The TypedArray must not be read after it is recycled.
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable[] drawables = getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (ObjectUtils.isNotEmpty(drawable)) {
                // Every non-null drawable in any of the four slots gets the same width and height.
                drawable.setBounds(0, 0, iconWidth, iconHeight);
            }
        }
        // Setting the drawables back after changing their bounds makes the TextView take up their
        // new sizes. Doing it before super.onMeasure lets this measure pass count them.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        float contentWidth = 0;
        if (ObjectUtils.isNotEmpty(drawables)) {
            Drawable prefixDrawable = drawables[0];
            if (ObjectUtils.isNotEmpty(prefixDrawable)) {
                // Center the start icon together with the text horizontally
                float textWidth = getPaint().measureText(getText().toString());
                contentWidth = prefixDrawable.getBounds().width() + getCompoundDrawablePadding() + textWidth;
                // Width 200, a 24 px icon, 8 px padding and 88 px of text give content 120, so
                // drawing moves right by 40 px. Content wider than the view gives a negative
                // shift.
                canvas.translate((getWidth() - contentWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }
}
