/*
 * Data-binding adapter that creates StoreDBHolder rows and binds three variables to each: the row
 * position, the shared press listener and the item. The layout must declare variables with those
 * generated ids.
 */
package com.evvatix.store.ui.adapter;

import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.base.ui.adapter.BaseDBAdapter;
import com.evvatix.store.ui.holder.StoreDBHolder;

public class StoreDBAdapter<D, VH extends StoreDBHolder> extends BaseDBAdapter<D, VH> implements Filterable {

    public StoreDBAdapter(int layout, OnPressedListener listener) {
        super(layout, listener);
    }

    public StoreDBAdapter(int layout) {
        // Uses SimplePressedListener as the default press handler.
        this(layout, new OnPressedListener.SimplePressedListener());
    }

    @Override
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Always creates a plain StoreDBHolder and casts it unchecked to VH.
        return (VH) new StoreDBHolder<>(parent, getLayoutRes(viewType), getOnPressed());
    }

    @Override
    protected void convert(VH holder, D d) {
        // data binding variable ids
        holder.setVariable(4, holder.getLayoutPosition());
        holder.setVariable(1, getOnPressed());
        holder.setVariable(2, d);
    }

    @Override
    public Filter getFilter() {
        // Returns null, so callers get no filter object.
        return null;
    }

}
