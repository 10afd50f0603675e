/*
 * Receives a view's new and old scroll positions, typed to the view.
 */
package com.evvatix.base.event;

import android.view.View;

public interface OnScrolledListener<V extends View> {

    void onScrollChanged(V v, int l, int t, int oldl, int oldt);
}
