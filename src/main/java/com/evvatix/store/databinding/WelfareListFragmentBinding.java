/*
 * Declares the typed binding for the welfare list layout. It holds the bindable model field,
 * leaves setModel to the concrete subclass, and offers static inflate and bind entry points. Every
 * inflate overload ends in inflateInternal with R.layout.welfare_list_fragment. The overloads
 * without a component argument pass DataBindingUtil's default component.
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
import com.evvatix.store.ui.viewmodel.WelfareListInfoViewModel;

public abstract class WelfareListFragmentBinding extends ViewDataBinding {
  @Bindable
  protected WelfareListInfoViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields that the concrete subclass tracks.
   */
  protected WelfareListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable WelfareListInfoViewModel model);

  @Nullable
  public WelfareListInfoViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static WelfareListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelfareListFragmentBinding>inflateInternal(inflater, R.layout.welfare_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WelfareListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null root and false, so the inflated view is created detached from
    // any parent.
    return ViewDataBinding.<WelfareListFragmentBinding>inflateInternal(inflater, R.layout.welfare_list_fragment, null, false, component);
  }

  public static WelfareListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; bind looks up the binding by this
    // layout id.
    return (WelfareListFragmentBinding)bind(component, view, R.layout.welfare_list_fragment);
  }
}
