package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evvatix.store.R;
import com.google.android.material.tabs.TabLayout;

/**
 * My coupons page: navigation bar, state tabs and their pages.
 */
public abstract class MyCouponV1FragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView navigationBackView;

  @NonNull
  public final FrameLayout navigationBar;

  @NonNull
  public final TextView navigationTitleView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected MyCouponV1FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView navigationBackView, FrameLayout navigationBar, TextView navigationTitleView,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBackView = navigationBackView;
    this.navigationBar = navigationBar;
    this.navigationTitleView = navigationTitleView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MyCouponV1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.my_coupon_v1_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MyCouponV1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyCouponV1FragmentBinding>inflateInternal(inflater, R.layout.my_coupon_v1_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyCouponV1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.my_coupon_v1_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MyCouponV1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyCouponV1FragmentBinding>inflateInternal(inflater, R.layout.my_coupon_v1_fragment, null, false, component);
  }

  public static MyCouponV1FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MyCouponV1FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyCouponV1FragmentBinding)bind(component, view, R.layout.my_coupon_v1_fragment);
  }
}
