/*
 * Paints its text through a horizontal LinearGradient shader. The constructor only records the two
 * colours and whether both attributes were given. The shader is built in onSizeChanged, because
 * only then is the view's width known.
 */
package com.evvatix.store.v1.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.evvatix.store.R;

/**
 * Text painted with a left-to-right gradient from textStartColor to textEndColor. Without both
 * colours it is plain text.
 */
public class TextColorsView extends AppCompatTextView {

    private int startColor;
    private int endColor;
    private boolean gradient;

    public TextColorsView(Context context) {
        this(context, null);
    }

    public TextColorsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextColorsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TextColorsView);
        // Both attributes must be present; with only one, gradient stays false and the text keeps
        // its normal colour.
        gradient = array.hasValue(R.styleable.TextColorsView_textStartColor) && array.hasValue(R.styleable.TextColorsView_textEndColor);
        startColor = array.getColor(R.styleable.TextColorsView_textStartColor, 0);
        endColor = array.getColor(R.styleable.TextColorsView_textEndColor, 0);
        array.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (gradient) {
            // The gradient spans the view's full width w, not the width of the text, and is
            // rebuilt on every size change; with CLAMP, anything past either end takes the end
            // colour.
            getPaint().setShader(new LinearGradient(0, 0, w, 0, startColor, endColor, Shader.TileMode.CLAMP));
        }
    }
}
