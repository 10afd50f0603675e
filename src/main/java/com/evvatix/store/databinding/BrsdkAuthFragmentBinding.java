/*
 * Abstract binding for the brsdk_auth_fragment layout. It holds the five views a subclass passes
 * to the constructor and the bindable model, and offers static inflate and bind factories. Each
 * factory ends in ViewDataBinding.inflateInternal or bind, with the default component unless one
 * is given.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.BRSdkAuthViewModel;

public abstract class BrsdkAuthFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView authAgree;

  @NonNull
  public final TextView authReject;

  @NonNull
  public final TextView authSwitch;

  @NonNull
  public final ImageView referrerIcon;

  @NonNull
  public final TextView referrerName;

  /**
   * Read by getModel; setModel is abstract, so the subclass assigns this field and schedules the
   * rebind.
   */
  @Bindable
  protected BRSdkAuthViewModel mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   */
  protected BrsdkAuthFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authAgree, TextView authReject, TextView authSwitch, ImageView referrerIcon,
      TextView referrerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authAgree = authAgree;
    this.authReject = authReject;
    this.authSwitch = authSwitch;
    this.referrerIcon = referrerIcon;
    this.referrerName = referrerName;
  }

  public abstract void setModel(@Nullable BRSdkAuthViewModel model);

  @Nullable
  public BRSdkAuthViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static BrsdkAuthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrsdkAuthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<BrsdkAuthFragmentBinding>inflateInternal(inflater, R.layout.brsdk_auth_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BrsdkAuthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrsdkAuthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent.
    return ViewDataBinding.<BrsdkAuthFragmentBinding>inflateInternal(inflater, R.layout.brsdk_auth_fragment, null, false, component);
  }

  public static BrsdkAuthFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrsdkAuthFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (BrsdkAuthFragmentBinding)bind(component, view, R.layout.brsdk_auth_fragment);
  }
}
