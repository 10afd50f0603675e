/*
 * A plain View subclass: its three constructors forward to View, and setLayoutParams only calls
 * the superclass, so it acts as View under its own class name.
 */
package com.evvatix.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 可伸缩view
 */
public class BaseExpandView extends View {

    public BaseExpandView(Context context) {
        super(context);
    }

    public BaseExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseExpandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
    }
}
