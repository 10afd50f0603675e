/*
 * Declares the typed binding for discount_fragment with a single bindable DiscountViewModel
 * variable, and leaves setModel and the view updates to a subclass. Each static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout's ID. The overloads
 * without a component argument supply DataBindingUtil's default component.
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
import com.evvatix.store.ui.viewmodel.DiscountViewModel;

public abstract class DiscountFragmentBinding extends ViewDataBinding {
  @Bindable
  protected DiscountViewModel mModel;

  protected DiscountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable DiscountViewModel model);

  @Nullable
  public DiscountViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static DiscountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Equivalent to the four-argument form called with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DiscountFragmentBinding>inflateInternal(inflater, R.layout.discount_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static DiscountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller adds the root itself.
    return ViewDataBinding.<DiscountFragmentBinding>inflateInternal(inflater, R.layout.discount_fragment, null, false, component);
  }

  @NonNull
  public static DiscountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding class to create for the view. The cast
    // therefore expects the view to come from discount_fragment.
    return (DiscountFragmentBinding)bind(component, view, R.layout.discount_fragment);
  }
}
