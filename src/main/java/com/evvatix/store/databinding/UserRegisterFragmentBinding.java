/*
 * Declares the registration screen's binding: five view fields, a bindable UserRegisterViewModel,
 * and static inflate and bind factories. Each factory passes the user_register_fragment layout id
 * to ViewDataBinding. The overloads without a component use DataBindingUtil's default component. A
 * subclass supplies setModel and decides how the model reaches the views.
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
import com.evvatix.store.ui.viewmodel.UserRegisterViewModel;
import com.evvatix.store.widget.SeparateEditText;

public abstract class UserRegisterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final SeparateEditText phoneNum;

  @NonNull
  public final TextView registerSubmit;

  @NonNull
  public final TextView sendVerify;

  @NonNull
  public final CheckBox userProtocol;

  /**
   * Read by getModel and written by the subclass's setModel; null until a model is set.
   */
  @Bindable
  protected UserRegisterViewModel mModel;

  protected UserRegisterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCheck, SeparateEditText phoneNum, TextView registerSubmit, TextView sendVerify,
      CheckBox userProtocol) {
    // _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
    // will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.flCheck = flCheck;
    this.phoneNum = phoneNum;
    this.registerSubmit = registerSubmit;
    this.sendVerify = sendVerify;
    this.userProtocol = userProtocol;
  }

  public abstract void setModel(@Nullable UserRegisterViewModel model);

  @Nullable
  public UserRegisterViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static UserRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow the usual LayoutInflater meaning: the root supplies layout
    // params, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserRegisterFragmentBinding>inflateInternal(inflater, R.layout.user_register_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<UserRegisterFragmentBinding>inflateInternal(inflater, R.layout.user_register_fragment, null, false, component);
  }

  public static UserRegisterFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRegisterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserRegisterFragmentBinding)bind(component, view, R.layout.user_register_fragment);
  }
}
