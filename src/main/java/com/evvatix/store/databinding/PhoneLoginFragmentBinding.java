/*
 * Declares the binding for the phone login layout. It holds eight view fields (phone field, code
 * sender, agreement checkbox and its frame, submit text, and three other login links) and a
 * PhoneLoginViewModel variable. The constructor stores the views as given, and a subclass must
 * implement setModel. All inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * bind with R.layout.phone_login_fragment. The overloads that take no component pass
 * DataBindingUtil's default one.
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
import com.evvatix.store.ui.viewmodel.PhoneLoginViewModel;
import com.evvatix.store.widget.SeparateEditText;

/**
 * Phone login page: phone number, verification code, agreement check and the other ways to log in.
 */
public abstract class PhoneLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountLogin;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final TextView loginSubmit;

  @NonNull
  public final SeparateEditText phoneNum;

  @NonNull
  public final TextView quickPhoneLogin;

  @NonNull
  public final TextView sendVerify;

  @NonNull
  public final CheckBox userProtocol;

  @NonNull
  public final TextView userRegister;

  @Bindable
  protected PhoneLoginViewModel mModel;

  protected PhoneLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountLogin, FrameLayout flCheck, TextView loginSubmit, SeparateEditText phoneNum,
      TextView quickPhoneLogin, TextView sendVerify, CheckBox userProtocol, TextView userRegister) {
    // The view arguments are stored without checks, so a caller must pass the views that exist in
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLogin = accountLogin;
    this.flCheck = flCheck;
    this.loginSubmit = loginSubmit;
    this.phoneNum = phoneNum;
    this.quickPhoneLogin = quickPhoneLogin;
    this.sendVerify = sendVerify;
    this.userProtocol = userProtocol;
    this.userRegister = userRegister;
  }

  public abstract void setModel(@Nullable PhoneLoginViewModel model);

  @Nullable
  public PhoneLoginViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static PhoneLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.phone_login_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PhoneLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates phone_login_fragment and returns its binding. As with LayoutInflater, attachToRoot
    // has no effect when root is null.
    return ViewDataBinding.<PhoneLoginFragmentBinding>inflateInternal(inflater, R.layout.phone_login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.phone_login_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PhoneLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<PhoneLoginFragmentBinding>inflateInternal(inflater, R.layout.phone_login_fragment, null, false, component);
  }

  public static PhoneLoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PhoneLoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout's id to the base bind. The cast relies on that layout id
    // mapping to this binding type.
    return (PhoneLoginFragmentBinding)bind(component, view, R.layout.phone_login_fragment);
  }
}
