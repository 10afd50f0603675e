/*
 * Declares the bindable click and model variables and the list view for the record layout, with
 * static inflate and bind factories that produce a binding for R.layout.store_record_fragment. A
 * subclass implements the setters and the view updates, and the getters only return the protected
 * fields.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evvatix.store.R;

public abstract class StoreRecordFragmentBinding extends androidx.databinding.ViewDataBinding {

    // getters
    @Nullable
    public com.evvatix.base.event.OnPressedListener getClick() { return mClick; }
    @Nullable
    public com.evvatix.store.ui.viewmodel.RecordViewModel getModel() { return mModel; }


    // setters
    public abstract void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click);
    public abstract void setModel(@Nullable com.evvatix.store.ui.viewmodel.RecordViewModel Model);

    @Bindable @Nullable protected com.evvatix.base.event.OnPressedListener mClick;
    @Bindable @Nullable protected com.evvatix.store.ui.viewmodel.RecordViewModel mModel;

    /**
     * minePlayGameList is the view found by its id, and localFieldCount tells the base class how
     * many observable slots to reserve.
     */
    protected StoreRecordFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull com.evvatix.base.widget.BaseRecyclerView minePlayGameList) {
        super(bindingComponent, root, localFieldCount);
        this.minePlayGameList = minePlayGameList;
    }

    // findViewById stubs
    @NonNull public final com.evvatix.base.widget.BaseRecyclerView minePlayGameList;

    // instance creator
    @NonNull
    public static StoreRecordFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreRecordFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent
        , boolean attachToParent
        , @Nullable Object bindingComponent) {
        // Inflates under parent, attaches only when attachToParent is true, and returns the
        // binding for the new view.
        return (StoreRecordFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.store_record_fragment, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static StoreRecordFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreRecordFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        // Without a parent, the root is neither attached nor given layout params from a parent.
        return (StoreRecordFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.store_record_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static StoreRecordFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreRecordFragmentBinding bind(@NonNull android.view.View view
        , @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (StoreRecordFragmentBinding)bind(bindingComponent, view, R.layout.store_record_fragment);
    }
}
