/*
 * Declares the data-binding class for the trumpet_game_fragment layout and holds the
 * TrumpetGameViewModel it is bound to. Every inflate and bind overload ends in the ViewDataBinding
 * helpers with this layout id. The overloads without a component argument pass the default binding
 * component. A subclass implements setModel, which stores the model and schedules a rebind.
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
import com.evvatix.store.ui.viewmodel.TrumpetGameViewModel;

public abstract class TrumpetGameFragmentBinding extends ViewDataBinding {
  /**
   * Read by the subclass during rebinds and by its listeners, and null until setModel runs.
   */
  @Bindable
  protected TrumpetGameViewModel mModel;

  /**
   * _localFieldCount is how many observable values the subclass watches, and it is passed
   * unchanged to ViewDataBinding.
   */
  protected TrumpetGameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public TrumpetGameViewModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable TrumpetGameViewModel model);

  @NonNull
  public static TrumpetGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrumpetGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrumpetGameFragmentBinding>inflateInternal(inflater, R.layout.trumpet_game_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TrumpetGameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrumpetGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrumpetGameFragmentBinding>inflateInternal(inflater, R.layout.trumpet_game_fragment, null, false, component);
  }

  @NonNull
  public static TrumpetGameFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrumpetGameFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from trumpet_game_fragment, because the binding
    // class is chosen by the layout id.
    return (TrumpetGameFragmentBinding)bind(component, view, R.layout.trumpet_game_fragment);
  }
}
