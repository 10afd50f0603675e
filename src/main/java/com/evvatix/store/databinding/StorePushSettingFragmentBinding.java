/*
 * Declares the bindable model and click variables and the switch view for the push settings
 * layout, and offers static inflate and bind factories that build a binding for
 * R.layout.store_push_setting_fragment. A concrete subclass supplies the setters and the binding
 * logic, and the getters only return the protected fields those setters fill.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evvatix.store.R;

public abstract class StorePushSettingFragmentBinding extends androidx.databinding.ViewDataBinding {

    // getters
    @Nullable
    public com.evvatix.store.ui.viewmodel.StoreSettingViewModel getModel() { return mModel; }
    @Nullable
    public com.evvatix.base.event.OnPressedListener getClick() { return mClick; }


    // setters
    public abstract void setModel(@Nullable com.evvatix.store.ui.viewmodel.StoreSettingViewModel Model);
    public abstract void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click);

    @Bindable @Nullable protected com.evvatix.store.ui.viewmodel.StoreSettingViewModel mModel;
    @Bindable @Nullable protected com.evvatix.base.event.OnPressedListener mClick;

    /**
     * localFieldCount is the number of observable slots the subclass tracks, and sbPustOpen is the
     * view found by its id.
     */
    protected StorePushSettingFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull com.suke.widget.SwitchButton sbPustOpen) {
        super(bindingComponent, root, localFieldCount);
        this.sbPustOpen = sbPustOpen;
    }

    // findViewById stubs
    @NonNull public final com.suke.widget.SwitchButton sbPustOpen;

    // instance creator
    @NonNull
    public static StorePushSettingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default component; pass attachToParent as false to let the caller
        // add the view.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StorePushSettingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent
        , boolean attachToParent
        , @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under parent, attaches it only when attachToParent
        // is true, and returns the binding made for it.
        return (StorePushSettingFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.store_push_setting_fragment, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static StorePushSettingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StorePushSettingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        // With no parent, the root is not attached and gets no layout params from a parent.
        return (StorePushSettingFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.store_push_setting_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static StorePushSettingFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StorePushSettingFragmentBinding bind(@NonNull android.view.View view
        , @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (StorePushSettingFragmentBinding)bind(bindingComponent, view, R.layout.store_push_setting_fragment);
    }
}
