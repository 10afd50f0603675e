/*
 * Declares the binding for the item_coupon_common layout: four views (a state image, a describe
 * container, a money text and a description text) and three bindable inputs, an OnPressedListener,
 * a Coupon.Column and an index. The setters are abstract for a subclass to implement, and the
 * getters return the stored fields. The static factories inflate or bind
 * R.layout.item_coupon_common through ViewDataBinding, using DataBindingUtil's default component
 * unless one is passed.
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

public abstract class ItemCouponCommonBinding extends ViewDataBinding {

        @NonNull
        public final android.widget.ImageView couponState;
        @NonNull
        public final android.widget.LinearLayout describe;
        @NonNull
        public final android.widget.TextView money;
        @NonNull
        public final android.widget.TextView textDescribe;
    @Bindable
    protected com.evvatix.base.event.OnPressedListener mClick;
    @Bindable
    protected com.evvatix.store.bean.Coupon.Column mData;
    @Bindable
    protected int mIndex;

    /**
     * Takes views already cast from the subclass's bindings array, and passes _localFieldCount on
     * to ViewDataBinding as the number of observed fields.
     */
    protected ItemCouponCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView couponState, android.widget.LinearLayout describe, android.widget.TextView money, android.widget.TextView textDescribe
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponState = couponState;
        this.describe = describe;
        this.money = money;
        this.textDescribe = textDescribe;
    }
    /**
     * Each abstract setter is where the subclass stores the value and marks it dirty, and the
     * matching getter returns whatever was stored last, or null or 0 before any set.
     */
    public abstract void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click);
    @Nullable
    public com.evvatix.base.event.OnPressedListener getClick() {
        return mClick;
    }
    public abstract void setData(@Nullable com.evvatix.store.bean.Coupon.Column Data);
    @Nullable
    public com.evvatix.store.bean.Coupon.Column getData() {
        return mData;
    }
    public abstract void setIndex(int Index);
    public int getIndex() {
        return mIndex;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemCouponCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCouponCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCouponCommonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_common, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result is not attached to any view group.
     */
    @NonNull
    public static ItemCouponCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCouponCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCouponCommonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_common, null, false, component);
    }
    /**
     * Wraps an already inflated item_coupon_common view rather than creating a new one.
     */
    public static ItemCouponCommonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCouponCommonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCouponCommonBinding)bind(component, view, R.layout.item_coupon_common);
    }
}
