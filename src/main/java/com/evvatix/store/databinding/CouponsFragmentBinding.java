/*
 * Declares the binding for coupons_fragment: one exposed ImageView, mineCoupon, and a single
 * bindable CouponsViewModel. getModel reads the field directly, while setModel is abstract and
 * implemented by the subclass, which records the change and schedules a rebind. Every inflate and
 * bind overload ends at ViewDataBinding with the coupons_fragment layout id, passing
 * DataBindingUtil's default component when the caller supplies none.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.CouponsViewModel;

public abstract class CouponsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mineCoupon;

  /**
   * Receives the screen's click events; it may stay null, in which case taps do nothing.
   */
  @Bindable
  protected CouponsViewModel mModel;

  protected CouponsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mineCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineCoupon = mineCoupon;
  }

  public abstract void setModel(@Nullable CouponsViewModel model);

  @Nullable
  public CouponsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static CouponsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the root view itself.
    return ViewDataBinding.<CouponsFragmentBinding>inflateInternal(inflater, R.layout.coupons_fragment, null, false, component);
  }

  @NonNull
  public static CouponsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponsFragmentBinding>inflateInternal(inflater, R.layout.coupons_fragment, root, attachToRoot, component);
  }

  public static CouponsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from coupons_fragment.
    return (CouponsFragmentBinding)bind(component, view, R.layout.coupons_fragment);
  }
}
