/*
 * An indeterminate ProgressBar. The shorter constructors feed into the three-argument one, with no
 * attributes and the platform's progressBarStyle as defaults.
 */
package com.evvatix.store.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The turning wheel of the SDK loading dialog (jmsdk_loading).
 */
public class BRLoading extends ProgressBar {

    public BRLoading(Context context) {
        this(context, null);
    }

    public BRLoading(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public BRLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Turned on after super, so it holds whatever the XML attributes said.
        setIndeterminate(true);
    }
}
