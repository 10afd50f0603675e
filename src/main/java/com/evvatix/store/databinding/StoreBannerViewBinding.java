/*
 * Binding for a layout whose only named view is a BaseBannerLayout, with no bindable variables.
 * Callers get an instance from the inflate overloads, which create the store_banner_view tree, or
 * from bind on an already inflated root. Overloads without a component use the default
 * DataBindingComponent.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;
import com.evvatix.store.widget.BaseBannerLayout;

public abstract class StoreBannerViewBinding extends ViewDataBinding {
  @NonNull
  public final BaseBannerLayout bannerLayout;

  protected StoreBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBannerLayout bannerLayout) {
    // _localFieldCount tells the superclass how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
  }

  @NonNull
  public static StoreBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the banner tree is added to root; with false, root, if given, only
    // supplies layout params.
    return ViewDataBinding.<StoreBannerViewBinding>inflateInternal(inflater, R.layout.store_banner_view, root, attachToRoot, component);
  }

  @NonNull
  public static StoreBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreBannerViewBinding>inflateInternal(inflater, R.layout.store_banner_view, null, false, component);
  }

  public static StoreBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBannerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, which must be the root of an inflated
    // store_banner_view.
    return (StoreBannerViewBinding)bind(component, view, R.layout.store_banner_view);
  }
}
