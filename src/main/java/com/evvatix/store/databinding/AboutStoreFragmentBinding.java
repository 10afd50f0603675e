/*
 * Data-binding base for the about_store_fragment layout, exposing its privacy-policy and
 * user-agreement views and the bindable click listener. Each inflate and bind factory goes through
 * ViewDataBinding with R.layout.about_store_fragment. AboutStoreFragmentBindingImpl fills the
 * fields and wires the clicks.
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

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;

public abstract class AboutStoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View privacyPolicy;

  @NonNull
  public final View userAgreement;

  /**
   * Bindable listener; setClick stores it here, and the subclass reads it each time a bound view
   * is tapped.
   */
  @Bindable
  protected OnPressedListener mClick;

  protected AboutStoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View privacyPolicy, View userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyPolicy = privacyPolicy;
    this.userAgreement = userAgreement;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  @NonNull
  public static AboutStoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutStoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot follow
    // LayoutInflater's rules.
    return ViewDataBinding.<AboutStoreFragmentBinding>inflateInternal(inflater, R.layout.about_store_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AboutStoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutStoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot, so the view is created detached.
    return ViewDataBinding.<AboutStoreFragmentBinding>inflateInternal(inflater, R.layout.about_store_fragment, null, false, component);
  }

  public static AboutStoreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutStoreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, so the view must come from about_store_fragment.
    return (AboutStoreFragmentBinding)bind(component, view, R.layout.about_store_fragment);
  }
}
