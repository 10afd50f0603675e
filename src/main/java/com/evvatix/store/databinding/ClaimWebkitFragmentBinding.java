/*
 * Declares the binding type for the claim_webkit_fragment layout. It exposes the llToLogin
 * container, the tvToLogin text and the BaseWebKit view, and it holds a bindable click listener.
 * Its static factories inflate or bind that layout and cast the result to this type. The subclass
 * looks up the views and implements setClick.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;
import com.evvatix.webkit.BaseWebKit;

public abstract class ClaimWebkitFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llToLogin;
    @NonNull
    public final TextView tvToLogin;
    @NonNull
    public final BaseWebKit webKitView;
    /**
     * Returned by getClick and assigned in the subclass's setClick, which also requests a rebind.
     */
    @Bindable
    protected com.evvatix.base.event.OnPressedListener mClick;
    /**
     * The views arrive already found by the subclass, and _localFieldCount is its number of
     * observable slots.
     */
    protected ClaimWebkitFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llToLogin, TextView tvToLogin, BaseWebKit webKitView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llToLogin = llToLogin;
        this.tvToLogin = tvToLogin;
        this.webKitView = webKitView;
    }
    public abstract void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click);
    @Nullable
    public com.evvatix.base.event.OnPressedListener getClick() {
        return mClick;
    }
    @NonNull
    public static ClaimWebkitFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClaimWebkitFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.claim_webkit_fragment under root, attaching it only when attachToRoot
        // is true, and casts the resulting binding to this type.
        return (ClaimWebkitFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.claim_webkit_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClaimWebkitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClaimWebkitFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so attaching the view is left to the caller.
        return (ClaimWebkitFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.claim_webkit_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static ClaimWebkitFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClaimWebkitFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated claim_webkit_fragment layout.
        return (ClaimWebkitFragmentBinding)bind(bindingComponent, view, R.layout.claim_webkit_fragment);
    }
}
