/*
 * Describes the binding for one coupon_game_item row. It exposes the action text and the outer
 * LinearLayout, and holds three bindable variables: a press listener, a Coupon.Project and a row
 * index. Getters read the protected fields directly, while the abstract setters are left to the
 * subclass, which marks each change dirty and schedules a rebind. The static inflate and bind
 * overloads all resolve to ViewDataBinding with the coupon_game_item layout id, and they use
 * DataBindingUtil's default component when none is passed.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class CouponGameItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponAction;

  @NonNull
  public final LinearLayout couponGame;

  /**
   * Listener that gets mData and mIndex on a press; it is read when the click arrives, not when
   * the views are bound.
   */
  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected Coupon.Project mData;

  /**
   * Position handed back to the listener; it stays at the int default of 0 until setIndex is
   * called.
   */
  @Bindable
  protected int mIndex;

  protected CouponGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponAction, LinearLayout couponGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponAction = couponAction;
    this.couponGame = couponGame;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable Coupon.Project data);

  @Nullable
  public Coupon.Project getData() {
    return mData;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static CouponGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CouponGameItemBinding>inflateInternal(inflater, R.layout.coupon_game_item, null, false, component);
  }

  @NonNull
  public static CouponGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponGameItemBinding>inflateInternal(inflater, R.layout.coupon_game_item, root, attachToRoot, component);
  }

  public static CouponGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponGameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from coupon_game_item.
    return (CouponGameItemBinding)bind(component, view, R.layout.coupon_game_item);
  }
}
