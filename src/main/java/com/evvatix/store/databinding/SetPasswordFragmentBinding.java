/*
 * Declares the abstract binding for the set_password_fragment layout, holding its password field,
 * two TextViews and a FindPasswordViewModel. The static inflate and bind methods pass that layout
 * id to ViewDataBinding, which builds the concrete binding.
 */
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

public abstract class SetPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PasswordEditText findPassword2EditView;

  @NonNull
  public final TextView sendVerify;

  @NonNull
  public final TextView setPassword;

  @Bindable
  protected FindPasswordViewModel mModel;

  protected SetPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordEditText findPassword2EditView, TextView sendVerify, TextView setPassword) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.findPassword2EditView = findPassword2EditView;
    this.sendVerify = sendVerify;
    this.setPassword = setPassword;
  }

  public abstract void setModel(@Nullable FindPasswordViewModel model);

  @Nullable
  public FindPasswordViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static SetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
    // ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SetPasswordFragmentBinding>inflateInternal(inflater, R.layout.set_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, so the caller must add it
    // to a parent.
    return ViewDataBinding.<SetPasswordFragmentBinding>inflateInternal(inflater, R.layout.set_password_fragment, null, false, component);
  }

  public static SetPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a set_password_fragment layout for the cast to hold.
    return (SetPasswordFragmentBinding)bind(component, view, R.layout.set_password_fragment);
  }
}
