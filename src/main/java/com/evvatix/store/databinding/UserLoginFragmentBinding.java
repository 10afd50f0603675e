/*
 * Declares the binding for the user_login_fragment layout. Six of its views sit in public final
 * fields, resolved once and passed into the constructor, and mModel holds the bound
 * UserLoginViewModel. The static inflate and bind methods hand the layout id to ViewDataBinding,
 * which creates the concrete subclass; the overloads without a component pass DataBindingUtil's
 * default component. setModel is left abstract so the subclass can mark the binding dirty and
 * schedule an update.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.UserLoginViewModel;

public abstract class UserLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView findPassword;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final TextView loginSubmit;

  @NonNull
  public final TextView phoneLogin;

  @NonNull
  public final CheckBox userProtocol;

  @NonNull
  public final TextView userRegister;

  @Bindable
  protected UserLoginViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The view arguments,
   * including the userProtocol CheckBox and the flCheck FrameLayout, arrive already looked up from
   * the inflated layout.
   */
  protected UserLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView findPassword, FrameLayout flCheck, TextView loginSubmit, TextView phoneLogin,
      CheckBox userProtocol, TextView userRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findPassword = findPassword;
    this.flCheck = flCheck;
    this.loginSubmit = loginSubmit;
    this.phoneLogin = phoneLogin;
    this.userProtocol = userProtocol;
    this.userRegister = userRegister;
  }

  public abstract void setModel(@Nullable UserLoginViewModel model);

  @Nullable
  public UserLoginViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static UserLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched at call time, so whatever DataBindingUtil holds as default
    // then is used for this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates user_login_fragment into root, attaching it only if attachToRoot is
    // true, and returns the binding built for that layout.
    return ViewDataBinding.<UserLoginFragmentBinding>inflateInternal(inflater, R.layout.user_login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view is left unattached, and the
    // caller must add it to a parent.
    return ViewDataBinding.<UserLoginFragmentBinding>inflateInternal(inflater, R.layout.user_login_fragment, null, false, component);
  }

  public static UserLoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from user_login_fragment; the cast holds only if the
    // view really comes from that layout.
    return (UserLoginFragmentBinding)bind(component, view, R.layout.user_login_fragment);
  }
}
