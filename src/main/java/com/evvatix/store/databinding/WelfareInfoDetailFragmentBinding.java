/*
 * Declares the binding handle for the welfare_info_detail_fragment layout. It exposes the layout's
 * X5BaseWebView as describe and holds a WelfareInfoDetailViewModel. inflate and bind look up the
 * concrete subclass for this layout, which locates the web view, passes it to the constructor and
 * implements setModel.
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
import com.evvatix.store.ui.viewmodel.WelfareInfoDetailViewModel;
import com.evvatix.store.widget.dsbridge.X5BaseWebView;

public abstract class WelfareInfoDetailFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so it refers to the web view of this
   * inflated layout.
   */
  @NonNull
  public final X5BaseWebView describe;

  /**
   * Null until the subclass's setModel stores a model.
   */
  @Bindable
  protected WelfareInfoDetailViewModel mModel;

  protected WelfareInfoDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, X5BaseWebView describe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.describe = describe;
  }

  public abstract void setModel(@Nullable WelfareInfoDetailViewModel model);

  @Nullable
  public WelfareInfoDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static WelfareInfoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument form lets a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareInfoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelfareInfoDetailFragmentBinding>inflateInternal(inflater, R.layout.welfare_info_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WelfareInfoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareInfoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attach is false, so the returned view has no parent and the caller must add
    // it.
    return ViewDataBinding.<WelfareInfoDetailFragmentBinding>inflateInternal(inflater, R.layout.welfare_info_detail_fragment, null, false, component);
  }

  @NonNull
  public static WelfareInfoDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareInfoDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated welfare_info_detail_fragment layout for this cast to
    // succeed.
    return (WelfareInfoDetailFragmentBinding)bind(component, view, R.layout.welfare_info_detail_fragment);
  }
}
