package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.SetIdentifyViewModel;

/**
 * Real-name page: name and id number are two-way bound to the model; submit is enabled when both
 * are filled.
 */
public abstract class SetIdentifyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView identifySubmit;

  @Bindable
  protected SetIdentifyViewModel mModel;

  protected SetIdentifyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView identifySubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.identifySubmit = identifySubmit;
  }

  public abstract void setModel(@Nullable SetIdentifyViewModel model);

  @Nullable
  public SetIdentifyViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static SetIdentifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.set_identify_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SetIdentifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SetIdentifyFragmentBinding>inflateInternal(inflater, R.layout.set_identify_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SetIdentifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.set_identify_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SetIdentifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SetIdentifyFragmentBinding>inflateInternal(inflater, R.layout.set_identify_fragment, null, false, component);
  }

  public static SetIdentifyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SetIdentifyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SetIdentifyFragmentBinding)bind(component, view, R.layout.set_identify_fragment);
  }
}
