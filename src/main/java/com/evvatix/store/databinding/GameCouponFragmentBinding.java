/*
 * Declares the typed binding for the game_coupon_fragment layout, exposing the mineCoupon text
 * view and a bindable GameCouponViewModel. Static inflate and bind overloads all reach
 * ViewDataBinding with this layout id, with the default binding component unless one is passed
 * explicitly. Callers set the model on the result, and the concrete subclass handles rebinding and
 * click routing.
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

import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.GameCouponViewModel;

/**
 * 游戏 优惠券主页
 */
public abstract class GameCouponFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView mineCoupon;

  @Bindable
  protected GameCouponViewModel mModel;

  /**
   * Receives mineCoupon already located by the subclass; _localFieldCount is the number of
   * observable fields the subclass may register.
   */
  protected GameCouponFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mineCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineCoupon = mineCoupon;
  }

  public abstract void setModel(@Nullable GameCouponViewModel model);

  @Nullable
  public GameCouponViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static GameCouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, so it behaves like the deprecated
    // overload when none is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameCouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameCouponFragmentBinding>inflateInternal(inflater, R.layout.game_coupon_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GameCouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameCouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated view detached, without root layout params resolved against
    // a container.
    return ViewDataBinding.<GameCouponFragmentBinding>inflateInternal(inflater, R.layout.game_coupon_fragment, null, false, component);
  }

  public static GameCouponFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameCouponFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Recovers the binding for a view already inflated from game_coupon_fragment and narrows it to
    // this type.
    return (GameCouponFragmentBinding)bind(component, view, R.layout.game_coupon_fragment);
  }
}
