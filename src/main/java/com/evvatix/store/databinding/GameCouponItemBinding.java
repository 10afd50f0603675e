/*
 * Declares the typed binding for a coupon row inflated from the game_coupon_item layout. It
 * exposes five views, describe, getCoupon, money, textDescribe and useCoupon, and three bindable
 * inputs: a press listener, a Coupon.Column and an index. The abstract setters belong to a
 * concrete subclass, while the static inflate and bind overloads attach the layout id and use the
 * default binding component unless one is passed.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.Coupon;

public abstract class GameCouponItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout describe;

  @NonNull
  public final TextView getCoupon;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView textDescribe;

  @NonNull
  public final ImageView useCoupon;

  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected Coupon.Column mData;

  /**
   * Primitive, so before setIndex runs it reads as 0 rather than null.
   */
  @Bindable
  protected int mIndex;

  /**
   * The views arrive in the order the subclass passes them and are assigned once to final fields,
   * so the binding keeps pointing at the same inflated views.
   */
  protected GameCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout describe, TextView getCoupon, TextView money, TextView textDescribe,
      ImageView useCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.describe = describe;
    this.getCoupon = getCoupon;
    this.money = money;
    this.textDescribe = textDescribe;
    this.useCoupon = useCoupon;
  }

  /**
   * Setters are implemented by the subclass; each getter returns the last value set, or null or 0
   * before any set.
   */
  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable Coupon.Column data);

  @Nullable
  public Coupon.Column getData() {
    return mData;
  }

  @NonNull
  public static GameCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, agreeing with the deprecated overload when no
    // component is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed straight to inflateInternal along with this layout id.
    return ViewDataBinding.<GameCouponItemBinding>inflateInternal(inflater, R.layout.game_coupon_item, root, attachToRoot, component);
  }

  @NonNull
  public static GameCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated row stays detached and its root layout params aren't resolved
    // against a container.
    return ViewDataBinding.<GameCouponItemBinding>inflateInternal(inflater, R.layout.game_coupon_item, null, false, component);
  }

  public static GameCouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from game_coupon_item, narrowed to this
    // type.
    return (GameCouponItemBinding)bind(component, view, R.layout.game_coupon_item);
  }
}
