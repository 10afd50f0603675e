/*
 * A forward-laid-out GridLayoutManager that reports it cannot scroll in either direction, so the
 * scrolling is left to an enclosing container.
 */
package com.evvatix.store.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 不可滚动的网格布局（内容全部展开，滚动交给外层）
 */
public class NonScrollableGridLayoutManager extends GridLayoutManager {

    public NonScrollableGridLayoutManager(Context context, int spanCount, int orientation) {
        super(context, spanCount, orientation, false);
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
