/*
 * Adapts a list of items of type D into rows that all use one layout resource, creating each row's
 * holder as a BaseDBHolder given that layout and a shared press listener. convert binds nothing,
 * so subclasses fill rows, while getLayoutRes and getOnPressed are the hooks onCreateDefViewHolder
 * reads when it builds a holder.
 */
package com.evvatix.base.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.base.ui.holder.BaseDBHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BaseDBAdapter<D, VH extends BaseDBHolder> extends BaseQuickAdapter<D, VH> {
    private final int layoutRes;
    private final OnPressedListener onPressed;

    public BaseDBAdapter(int layoutRes) {
        this(layoutRes, new OnPressedListener.SimplePressedListener());
    }

    public BaseDBAdapter(int layoutRes, OnPressedListener onPressed) {
        super(layoutRes);
        this.layoutRes = layoutRes;
        this.onPressed = onPressed;
    }

    @Override
    protected void convert(@NonNull VH helper, D item) {

    }

    @Override
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return (VH) new BaseDBHolder<>(parent, getLayoutRes(viewType), getOnPressed());
    }

    /**
     * Ignores viewType and returns the single constructor layout; a subclass can override it to
     * give each view type its own layout.
     */
    public int getLayoutRes(int viewType) {
        return layoutRes;
    }

    public OnPressedListener getOnPressed() {
        return onPressed;
    }

}
