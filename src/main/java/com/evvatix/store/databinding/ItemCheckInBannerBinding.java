/*
 * Declares the binding for the item_check_in_banner layout: a head-portrait image, two text views
 * and one bindable SignNotic input. setData is abstract for the subclass that writes the views,
 * and getData returns the stored value. The inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_check_in_banner, using
 * DataBindingUtil's default component unless one is given.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

public abstract class ItemCheckInBannerBinding extends ViewDataBinding {

        @NonNull
        public final android.widget.ImageView ivHeadPortrait;
        @NonNull
        public final android.widget.TextView tv;
        @NonNull
        public final android.widget.TextView tvName;
    /**
     * This is the layout's only input; with no index or listener, the binding itself sets up no
     * click handling.
     */
    @Bindable
    protected com.evvatix.store.bean.SignNotic mData;

    /**
     * Stores the views the subclass has already cast from its bindings array, and passes
     * _localFieldCount on to ViewDataBinding.
     */
    protected ItemCheckInBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivHeadPortrait, android.widget.TextView tv, android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeadPortrait = ivHeadPortrait;
        this.tv = tv;
        this.tvName = tvName;
    }
    public abstract void setData(@Nullable com.evvatix.store.bean.SignNotic Data);
    @Nullable
    public com.evvatix.store.bean.SignNotic getData() {
        return mData;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters for the inflated view.
     */
    @NonNull
    public static ItemCheckInBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCheckInBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCheckInBannerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_check_in_banner, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result is not attached to any view group.
     */
    @NonNull
    public static ItemCheckInBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCheckInBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCheckInBannerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_check_in_banner, null, false, component);
    }
    /**
     * Binds an existing view inflated from item_check_in_banner rather than inflating a new one.
     */
    public static ItemCheckInBannerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCheckInBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCheckInBannerBinding)bind(component, view, R.layout.item_check_in_banner);
    }
}
