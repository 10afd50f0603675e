/*
 * Wraps R.layout.item_coupon_my, whose binding declares no variables and no public view fields, so
 * it offers only the constructor and the inflate and bind factories. The factories without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which call ViewDataBinding directly.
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

public abstract class ItemCouponMyBinding extends ViewDataBinding {
  protected ItemCouponMyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCouponMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through ViewDataBinding, attaching to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemCouponMyBinding>inflateInternal(inflater, R.layout.item_coupon_my, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the result is a detached view.
    return ViewDataBinding.<ItemCouponMyBinding>inflateInternal(inflater, R.layout.item_coupon_my, null, false, component);
  }

  public static ItemCouponMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating; the cast assumes the view came
    // from it.
    return (ItemCouponMyBinding)bind(component, view, R.layout.item_coupon_my);
  }
}
