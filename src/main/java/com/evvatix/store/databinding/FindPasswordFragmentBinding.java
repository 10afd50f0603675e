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
import com.evvatix.store.ui.viewmodel.FindPasswordViewModel;
import com.maksim88.passwordedittext.PasswordEditText;

/**
 * Typed view references for R.layout.find_password_fragment plus the bound FindPasswordViewModel.
 * Only three views are exposed as fields.
 */
public abstract class FindPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PasswordEditText findPassword2EditView;

  @NonNull
  public final TextView findSubmit;

  @NonNull
  public final TextView sendVerify;

  /**
   * Null until setModel is called.
   */
  @Bindable
  protected FindPasswordViewModel mModel;

  /**
   * _localFieldCount is how many observable slots the subclass registers.
   */
  protected FindPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordEditText findPassword2EditView, TextView findSubmit, TextView sendVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findPassword2EditView = findPassword2EditView;
    this.findSubmit = findSubmit;
    this.sendVerify = sendVerify;
  }

  /**
   * Null is accepted.
   */
  public abstract void setModel(@Nullable FindPasswordViewModel model);

  @Nullable
  public FindPasswordViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FindPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility is not enabled in Data Binding. There is no loss of type safety
   * because Data Binding's handling of DataBindingComponent is strongly typed.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static FindPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FindPasswordFragmentBinding>inflateInternal(inflater, R.layout.find_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FindPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The view is not attached, and root layout params are not resolved
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility is not enabled in Data Binding. There is no loss of type safety
   * because Data Binding's handling of DataBindingComponent is strongly typed.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static FindPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FindPasswordFragmentBinding>inflateInternal(inflater, R.layout.find_password_fragment, null, false, component);
  }

  @NonNull
  public static FindPasswordFragmentBinding bind(@NonNull View view) {
    // view must be the root view inflated from find_password_fragment. The result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility is not enabled in Data Binding. There is no loss of type safety
   * because Data Binding's handling of DataBindingComponent is strongly typed.
   * @Deprecated Use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  @NonNull
  public static FindPasswordFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FindPasswordFragmentBinding)bind(component, view, R.layout.find_password_fragment);
  }
}
