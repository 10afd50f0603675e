/*
 * Declares the binding handle for the welfare_fragment layout; it exposes no views as fields and
 * only holds a WelfareViewModel. Instances come from inflate or bind, which resolve to the
 * concrete subclass for this layout, and setModel is implemented there.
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
import com.evvatix.store.ui.viewmodel.WelfareViewModel;

public abstract class WelfareFragmentBinding extends ViewDataBinding {
  /**
   * Stays null until the subclass's setModel stores a model; getModel returns it unchanged.
   */
  @Bindable
  protected WelfareViewModel mModel;

  /**
   * The subclass passes 0 local fields because it observes nothing on the model.
   */
  protected WelfareFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable WelfareViewModel model);

  @Nullable
  public WelfareViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static WelfareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelfareFragmentBinding>inflateInternal(inflater, R.layout.welfare_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WelfareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root view itself.
    return ViewDataBinding.<WelfareFragmentBinding>inflateInternal(inflater, R.layout.welfare_fragment, null, false, component);
  }

  @NonNull
  public static WelfareFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated welfare_fragment for the cast to hold.
    return (WelfareFragmentBinding)bind(component, view, R.layout.welfare_fragment);
  }
}
