package com.evvatix.store.v1.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line tag label, centred in its box. Its colours come from the caller.
 */
public class TagColorsView extends AppCompatTextView {

    public TagColorsView(Context context) {
        this(context, null);
    }

    public TagColorsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagColorsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
    }
}
