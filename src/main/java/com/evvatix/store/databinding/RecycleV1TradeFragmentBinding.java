package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evvatix.store.R;

/**
 * Trumpet recycling page: navigation bar and the page container.
 */
public abstract class RecycleV1TradeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager container;

  @NonNull
  public final ImageView navigationBackView;

  @NonNull
  public final FrameLayout navigationBar;

  protected RecycleV1TradeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager container, ImageView navigationBackView, FrameLayout navigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navigationBackView = navigationBackView;
    this.navigationBar = navigationBar;
  }

  @NonNull
  public static RecycleV1TradeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycle_v1_trade_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RecycleV1TradeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecycleV1TradeFragmentBinding>inflateInternal(inflater, R.layout.recycle_v1_trade_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RecycleV1TradeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycle_v1_trade_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RecycleV1TradeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecycleV1TradeFragmentBinding>inflateInternal(inflater, R.layout.recycle_v1_trade_fragment, null, false, component);
  }

  public static RecycleV1TradeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RecycleV1TradeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecycleV1TradeFragmentBinding)bind(component, view, R.layout.recycle_v1_trade_fragment);
  }
}
