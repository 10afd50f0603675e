/*
 * Declares the binding type for the child_trade_fragment layout. It exposes the ViewPager
 * container and the MagicIndicator view and holds the bindable model and click variables. Its
 * static factories inflate or bind that layout and cast the result to this type. The concrete
 * subclass does the view lookup and implements setModel and setClick.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.BaseBindingVM;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ChildTradeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager container;
    @NonNull
    public final MagicIndicator indicator;
    @Bindable
    protected BaseBindingVM mModel;
    @Bindable
    protected com.evvatix.base.event.OnPressedListener mClick;
    /**
     * _localFieldCount is the number of observable slots the subclass uses. The two views arrive
     * already looked up by the subclass from its binding array.
     */
    protected ChildTradeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager container, MagicIndicator indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.indicator = indicator;
    }
    public abstract void setModel(@Nullable com.evvatix.store.ui.viewmodel.BaseBindingVM Model);
    @Nullable
    public com.evvatix.store.ui.viewmodel.BaseBindingVM getModel() {
        return mModel;
    }
    public abstract void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click);
    @Nullable
    public com.evvatix.base.event.OnPressedListener getClick() {
        return mClick;
    }
    @NonNull
    public static ChildTradeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChildTradeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.child_trade_fragment under root, attaching it only
        // when attachToRoot is true, and returns that layout's binding, which is then cast to this
        // type.
        return (ChildTradeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.child_trade_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChildTradeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChildTradeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the layout is inflated detached, so layout parameters on its root
        // element are not applied and attaching is left to the caller.
        return (ChildTradeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.child_trade_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static ChildTradeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChildTradeFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated child_trade_fragment layout.
        return (ChildTradeFragmentBinding)bind(bindingComponent, view, R.layout.child_trade_fragment);
    }
}
