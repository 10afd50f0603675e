/*
 * Declares the settings screen's typed view fields, its two bindable variables (the view model and
 * a click listener) and the static entry points that produce a binding for the layout. Every
 * inflate and bind overload resolves R.layout.store_setting_fragment and hands off to
 * ViewDataBinding, which builds the concrete subclass. That subclass passes the views to the
 * constructor and implements both setters. Setting the model schedules a rebind in the subclass,
 * so view values follow whichever model is current when that rebind runs.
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

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.StoreSettingViewModel;

public abstract class StoreSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View aboutUs;

  @NonNull
  public final TextView clearCache;

  @NonNull
  public final View feedback;

  @NonNull
  public final View platformIntroduction;

  @NonNull
  public final View privacyAgreement;

  @NonNull
  public final View pustSetting;

  @NonNull
  public final View referralManagement;

  @NonNull
  public final View userAgreement;

  @NonNull
  public final TextView version;

  @Bindable
  protected StoreSettingViewModel mModel;

  @Bindable
  protected OnPressedListener mClick;

  /**
   * _localFieldCount sizes the table of observable fields the binding may watch. The view
   * arguments are stored in the order they are declared above.
   */
  protected StoreSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View aboutUs, TextView clearCache, View feedback, View platformIntroduction,
      View privacyAgreement, View pustSetting, View referralManagement, View userAgreement,
      TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.clearCache = clearCache;
    this.feedback = feedback;
    this.platformIntroduction = platformIntroduction;
    this.privacyAgreement = privacyAgreement;
    this.pustSetting = pustSetting;
    this.referralManagement = referralManagement;
    this.userAgreement = userAgreement;
    this.version = version;
  }

  public abstract void setModel(@Nullable StoreSettingViewModel model);

  @Nullable
  public StoreSettingViewModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  @NonNull
  public static StoreSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as the default on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated tree even when attachToRoot is
    // false. With attachToRoot true, the tree is also added to root.
    return ViewDataBinding.<StoreSettingFragmentBinding>inflateInternal(inflater, R.layout.store_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StoreSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root carries no layout parameters from a
    // container until it is added somewhere.
    return ViewDataBinding.<StoreSettingFragmentBinding>inflateInternal(inflater, R.layout.store_setting_fragment, null, false, component);
  }

  public static StoreSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.store_setting_fragment.
    return (StoreSettingFragmentBinding)bind(component, view, R.layout.store_setting_fragment);
  }
}
