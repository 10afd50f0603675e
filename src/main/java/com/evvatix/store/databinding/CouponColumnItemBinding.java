/*
 * Declares the views and bindable properties of the coupon_column_item layout: an action label, an
 * image, two containers and two text views, plus a Coupon.Column item, its int index and a click
 * listener. Getters return the protected fields. The abstract setters let the subclass flag the
 * change and rebind. Static inflate and bind overloads pass R.layout.coupon_column_item to
 * ViewDataBinding.inflateInternal or the base bind, and use DataBindingUtil's default component
 * when none is given.
 */
package com.evvatix.store.databinding;

import android.annotation.SuppressLint;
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

public abstract class CouponColumnItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponAction;

  /**
   * The subclass shows this image only when the item's isGet() is true.
   */
  @NonNull
  public final ImageView couponGot;

  @NonNull
  public final LinearLayout describe;

  @NonNull
  public final LinearLayout money;

  @NonNull
  public final TextView textDescribe;

  @NonNull
  public final TextView textMoney;

  /**
   * Source of every text and selected state that the subclass writes; it is also handed to the
   * click listener.
   */
  @Bindable
  protected Coupon.Column mData;

  /**
   * Not drawn by any view; it is only passed to the click listener as its int argument.
   */
  @Bindable
  protected int mIndex;

  /**
   * Read by the subclass when a tap happens, so it can change without a view update.
   */
  @Bindable
  protected OnPressedListener mClick;

  /**
   * Receives the views that the subclass has already looked up from the bindings array.
   */
  protected CouponColumnItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponAction, ImageView couponGot, LinearLayout describe, LinearLayout money,
      TextView textDescribe, TextView textMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponAction = couponAction;
    this.couponGot = couponGot;
    this.describe = describe;
    this.money = money;
    this.textDescribe = textDescribe;
    this.textMoney = textMoney;
  }

  public abstract void setData(@Nullable Coupon.Column data);

  @Nullable
  public Coupon.Column getData() {
    return mData;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  @NonNull
  public static CouponColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressLint("UnknownNullness")
  @NonNull
  public static CouponColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation with a caller-chosen binding component.
    return ViewDataBinding.<CouponColumnItemBinding>inflateInternal(inflater, R.layout.coupon_column_item, root, attachToRoot, component);
  }

  @NonNull
  public static CouponColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressLint("UnknownNullness")
  @NonNull
  public static CouponColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view.
    return ViewDataBinding.<CouponColumnItemBinding>inflateInternal(inflater, R.layout.coupon_column_item, null, false, component);
  }

  public static CouponColumnItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressLint("UnknownNullness")
  public static CouponColumnItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so it is cast to this layout's type.
    return (CouponColumnItemBinding)bind(component, view, R.layout.coupon_column_item);
  }
}
