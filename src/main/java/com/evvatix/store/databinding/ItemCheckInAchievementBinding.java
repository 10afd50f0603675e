/*
 * Declares the binding for the item_check_in_achievement layout: its four views, three bindable
 * inputs (a SignAchievement, an index and an OnPressedListener) and the static inflate and bind
 * entry points. The setters are abstract, so the implementing subclass records each change and
 * rebinds, while the getters here just return the stored fields. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_check_in_achievement, using
 * DataBindingUtil's default component unless one is passed.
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

public abstract class ItemCheckInAchievementBinding extends ViewDataBinding {

        @NonNull
        public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;
        @NonNull
        public final androidx.appcompat.widget.LinearLayoutCompat columnItem;
        @NonNull
        public final android.widget.TextView textView2;
        @NonNull
        public final android.widget.TextView textView3;
    @Bindable
    protected com.evvatix.store.bean.SignAchievement mData;
    @Bindable
    protected int mIndex;
    @Bindable
    protected com.evvatix.base.event.OnPressedListener mClick;

    /**
     * Receives views the subclass has already cast from its bindings array, and hands
     * _localFieldCount to ViewDataBinding as the number of observed fields.
     */
    protected ItemCheckInAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView, androidx.appcompat.widget.LinearLayoutCompat columnItem, android.widget.TextView textView2, android.widget.TextView textView3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView = appCompatImageView;
        this.columnItem = columnItem;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }
    public abstract void setData(@Nullable com.evvatix.store.bean.SignAchievement Data);
    @Nullable
    public com.evvatix.store.bean.SignAchievement getData() {
        return mData;
    }
    public abstract void setIndex(int Index);
    public int getIndex() {
        return mIndex;
    }
    public abstract void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click);
    @Nullable
    public com.evvatix.base.event.OnPressedListener getClick() {
        return mClick;
    }

    /**
     * Inflates with the default component. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemCheckInAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCheckInAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCheckInAchievementBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_check_in_achievement, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root is not attached to any view group.
     */
    @NonNull
    public static ItemCheckInAchievementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCheckInAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCheckInAchievementBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_check_in_achievement, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_check_in_achievement instead of inflating a new one.
     */
    public static ItemCheckInAchievementBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCheckInAchievementBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCheckInAchievementBinding)bind(component, view, R.layout.item_check_in_achievement);
    }
}
