/*
 * Declares the public face of the game-coupon row binding: three view fields, three bindable
 * variables (a Coupon.Project, a click listener and an index) with getters, and static inflate and
 * bind factories for R.layout.item_coupon_game. Setters are abstract, so the concrete subclass
 * decides which view updates each variable triggers. The factories return that subclass through
 * ViewDataBinding.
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

public abstract class ItemCouponGameBinding extends ViewDataBinding {
  @NonNull
  public final TextView downloadGame;

  @NonNull
  public final TextView onlineEnter;

  @NonNull
  public final LinearLayout projectItem;

  @Bindable
  protected Coupon.Project mData;

  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected int mIndex;

  /**
   * Receives views already located by the subclass, so the public fields are set before any
   * binding runs.
   */
  protected ItemCouponGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView downloadGame, TextView onlineEnter, LinearLayout projectItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadGame = downloadGame;
    this.onlineEnter = onlineEnter;
    this.projectItem = projectItem;
  }

  /**
   * Implementations must record the change and request a rebind for it to reach the views.
   */
  public abstract void setData(@Nullable Coupon.Project Data);

  @Nullable
  public Coupon.Project getData() {
    return mData;
  }

  public abstract void setClick(@Nullable OnPressedListener Click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setIndex(int Index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemCouponGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root supplying layout params and, when attachToRoot is true, the
    // parent.
    return ViewDataBinding.<ItemCouponGameBinding>inflateInternal(inflater, R.layout.item_coupon_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root view has no parent.
    return ViewDataBinding.<ItemCouponGameBinding>inflateInternal(inflater, R.layout.item_coupon_game, null, false, component);
  }

  public static ItemCouponGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one; the cast
    // assumes the view came from this layout.
    return (ItemCouponGameBinding)bind(component, view, R.layout.item_coupon_game);
  }
}
