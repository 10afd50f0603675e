/*
 * Data-binding list holder that hands its three constructor forms straight to BaseDBHolder and
 * adds one call that fills the layout's position, press-listener and item variables.
 */
package com.evvatix.store.ui.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.base.ui.holder.BaseDBHolder;

public class StoreDBHolder<DB extends ViewDataBinding> extends BaseDBHolder<DB> {

    public StoreDBHolder(View item) {
        super(item);
    }

    public StoreDBHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    public StoreDBHolder(ViewGroup parent, int layoutId, OnPressedListener onPressed) {
        super(parent, layoutId, onPressed);
    }

    // Binds position, press listener and item data to their data binding variable ids
    public void setVariable(Object obj) {
        // The position is read through getLayoutPosition at the moment setVariable is called, so
        // it matches the row's place at that time.
        setVariable(4, getLayoutPosition());
        setVariable(1, getOnPressed());
        setVariable(2, obj);
    }

}
