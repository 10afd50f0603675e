/*
 * Abstract binding for the game_coupon_v1_fragment layout. It holds five views of that layout,
 * handed in once by the subclass constructor. Its static inflate and bind entry points all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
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

import com.evvatix.store.R;
import com.evvatix.store.v1.flkit.ui.FLTableView;

public abstract class GameCouponV1FragmentBinding extends ViewDataBinding {
  @NonNull
  public final FLTableView couponTableView;

  @NonNull
  public final ImageView navigationBackView;

  @NonNull
  public final FrameLayout navigationBar;

  @NonNull
  public final TextView navigationMyCoupon;

  @NonNull
  public final TextView navigationTitleView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * exactly as given, so the subclass must pass them in this parameter order.
   */
  protected GameCouponV1FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FLTableView couponTableView, ImageView navigationBackView, FrameLayout navigationBar,
      TextView navigationMyCoupon, TextView navigationTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponTableView = couponTableView;
    this.navigationBackView = navigationBackView;
    this.navigationBar = navigationBar;
    this.navigationMyCoupon = navigationMyCoupon;
    this.navigationTitleView = navigationTitleView;
  }

  @NonNull
  public static GameCouponV1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameCouponV1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameCouponV1FragmentBinding>inflateInternal(inflater, R.layout.game_coupon_v1_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GameCouponV1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameCouponV1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a parent and is not
    // attached.
    return ViewDataBinding.<GameCouponV1FragmentBinding>inflateInternal(inflater, R.layout.game_coupon_v1_fragment, null, false, component);
  }

  @NonNull
  public static GameCouponV1FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameCouponV1FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated game_coupon_v1_fragment; the binding returned
    // for that layout id is cast to this type.
    return (GameCouponV1FragmentBinding)bind(component, view, R.layout.game_coupon_v1_fragment);
  }
}
