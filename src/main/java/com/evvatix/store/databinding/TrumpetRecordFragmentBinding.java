/*
 * Base binding for the trumpet_record_fragment layout: it holds five radio buttons and the
 * bindable model, and setModel is left to a subclass. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.trumpet_record_fragment, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

import com.evvatix.store.R;

public abstract class TrumpetRecordFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RadioButton beRemoved;

    @NonNull
    public final android.widget.RadioButton bought;

    @NonNull
    public final android.widget.RadioButton forSale;

    /**
     * Protected so that the subclass's setModel can assign it; getModel returns it and may return
     * null before any model is set.
     */
    @Bindable
    protected com.evvatix.store.ui.viewmodel.TrumpetRecordViewModel mModel;

    @NonNull
    public final android.widget.RadioButton typeSold;


    @NonNull
    public final android.widget.RadioButton underReview;


/**
 * The radio buttons are stored as given, and _localFieldCount goes straight to ViewDataBinding.
 */
protected TrumpetRecordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton beRemoved
        , android.widget.RadioButton bought
        , android.widget.RadioButton forSale
        , android.widget.RadioButton typeSold
        , android.widget.RadioButton underReview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beRemoved = beRemoved;
        this.bought = bought;
        this.forSale = forSale;
        this.typeSold = typeSold;
        this.underReview = underReview;
    }

    public abstract void setModel(@Nullable com.evvatix.store.ui.viewmodel.TrumpetRecordViewModel Model);

    @Nullable
    public com.evvatix.store.ui.viewmodel.TrumpetRecordViewModel getModel() {
        return mModel;
    }


    @NonNull
    public static TrumpetRecordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrumpetRecordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the result of inflateInternal for this layout to this type. The other inflate
        // overloads delegate here or to the two-argument form below.
        return (TrumpetRecordFragmentBinding)ViewDataBinding.<TrumpetRecordFragmentBinding>inflateInternal(inflater, R.layout.trumpet_record_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TrumpetRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrumpetRecordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (TrumpetRecordFragmentBinding)ViewDataBinding.<TrumpetRecordFragmentBinding>inflateInternal(inflater, R.layout.trumpet_record_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static TrumpetRecordFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrumpetRecordFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view that was inflated from this layout, using the component given.
        return (TrumpetRecordFragmentBinding)bind(bindingComponent, view, R.layout.trumpet_record_fragment);
    }
}
