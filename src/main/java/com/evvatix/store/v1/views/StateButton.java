/*
 * Renders a rounded label whose text and fill colour switch together by a state index. The
 * constructor reads the two "|"-separated attribute lists into arrays, then setState(0) paints the
 * first look. setTexts swaps the labels and repaints the state already shown. Each setState builds
 * a new GradientDrawable instead of recolouring the old one.
 */
package com.evvatix.store.v1.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.store.R;

/**
 * A button with numbered states. Each state has its text and its background colour, given in
 * order and split by "|": stateTexts="领取|去使用", stateColors="#0BB090|#FF8A00". A state
 * without a text keeps the text it has; a state past the last colour takes the last one.
 */
public class StateButton extends AppCompatTextView {

    /**
     * Used when stateColors is not set; with these three, state 2 and every higher state show the
     * grey.
     */
    private static final int[] defaultColors = new int[]{
            Color.parseColor("#0BB090"),
            Color.parseColor("#FF8A00"),
            Color.parseColor("#BBBBBB")
    };

    private String[] texts;
    private int[] colors = defaultColors;
    /**
     * Kept so that setTexts can repaint the state currently shown.
     */
    private int state = 0;

    public StateButton(Context context) {
        this(context, null);
    }

    public StateButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.StateButton);
        String stateTexts = array.getString(R.styleable.StateButton_stateTexts);
        if (stateTexts != null) {
            // The bar is escaped because split takes a regex, where a bare "|" means alternation;
            // trailing empty parts are dropped, so "a|b|" gives two texts.
            texts = stateTexts.split("\\|");
        }
        String stateColors = array.getString(R.styleable.StateButton_stateColors);
        if (stateColors != null) {
            String[] values = stateColors.split("\\|");
            colors = new int[values.length];
            for (int i = 0; i < values.length; i++) {
                // Trimming allows spaces around each entry, as in "#0BB090 | #FF8A00"; an entry
                // parseColor cannot read throws IllegalArgumentException and inflation fails.
                colors[i] = Color.parseColor(values[i].trim());
            }
        }
        array.recycle();
        setState(0);
    }

    public void setState(int state) {
        this.state = state;
        // A negative or too-large state leaves the current text; with two texts, state 5 keeps
        // whatever is shown.
        if (texts != null && state >= 0 && state < texts.length) {
            setText(texts[state]);
        }
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(SizeUtils.dp2px(15));
        // Clamped on both ends: with three colours, state -1 uses index 0 and state 4 uses index
        // 2.
        background.setColor(colors[Math.max(0, Math.min(state, colors.length - 1))]);
        setBackground(background);
    }

    public void setTexts(String[] texts) {
        this.texts = texts;
        setState(state);
    }
}
