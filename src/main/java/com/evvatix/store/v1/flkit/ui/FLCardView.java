/*
 * A CardView subclass with no behaviour of its own: each of its three constructors passes its
 * arguments unchanged to the matching CardView constructor.
 */
package com.evvatix.store.v1.flkit.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

/**
 * The card used as a button on the v1 pages.
 */
public class FLCardView extends CardView {

    public FLCardView(@NonNull Context context) {
        super(context);
    }

    /**
     * The layout inflater calls this two-argument form when the card is declared in an XML layout.
     */
    public FLCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FLCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
