/*
 * Binds the coupon_column_view layout to a binding object that exposes no views or variables of
 * its own. Every inflate and bind entry point ends in ViewDataBinding with the layout id fixed, so
 * callers choose only the inflater or view, an optional parent, and whether to attach. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

public abstract class CouponColumnViewBinding extends ViewDataBinding {
  protected CouponColumnViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CouponColumnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponColumnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result detached, so the caller decides where the root
    // view goes.
    return ViewDataBinding.<CouponColumnViewBinding>inflateInternal(inflater, R.layout.coupon_column_view, null, false, component);
  }

  @NonNull
  public static CouponColumnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponColumnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponColumnViewBinding>inflateInternal(inflater, R.layout.coupon_column_view, root, attachToRoot, component);
  }

  public static CouponColumnViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponColumnViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from coupon_column_view, because the lookup is keyed
    // by that layout id.
    return (CouponColumnViewBinding)bind(component, view, R.layout.coupon_column_view);
  }
}
