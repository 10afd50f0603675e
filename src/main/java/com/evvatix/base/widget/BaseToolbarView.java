/*
 * An AppCompat Toolbar subclass whose three constructors only forward to Toolbar, giving layouts
 * their own class with unchanged behaviour.
 */
package com.evvatix.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * 自定义 Toolbar
 */
public class BaseToolbarView extends Toolbar {

    public BaseToolbarView(Context context) {
        super(context);
    }

    public BaseToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
