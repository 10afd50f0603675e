/*
 * Declares the typed view handles and bindable variables for the main_trade_fragment layout. It
 * also provides the static entry points that build a binding, either by inflating that layout or
 * by attaching to a view that is already inflated. Each inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.main_trade_fragment, and the subclass for that layout fills
 * the fields through the protected constructor. Callers then set the model and click variables on
 * the result, and the abstract setters leave the rebinding behaviour to that subclass.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.BaseBindingVM;

public abstract class MainTradeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bannerBgImg;

  @NonNull
  public final AppCompatImageView ivBackoutAccount;

  @NonNull
  public final AppCompatImageView ivBuyAccount;

  @NonNull
  public final AppCompatImageView ivMyOrder;

  @NonNull
  public final AppCompatImageView ivSellAccount;

  @NonNull
  public final AppCompatTextView tvMinorsCannotParticipate;

  @NonNull
  public final AppCompatImageView tvRecyclingAndTrading;

  /**
   * Bindable model variable; written only through setModel and handed back as is by getModel.
   */
  @Bindable
  protected BaseBindingVM mModel;

  /**
   * Listener that the subclass reads when one of its clickable image views is tapped; null is
   * allowed and means taps do nothing.
   */
  @Bindable
  protected OnPressedListener mClick;

  /**
   * The order of the parameters decides which mapped view lands in which field, so a subclass must
   * pass its views in exactly this order.
   */
  protected MainTradeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bannerBgImg, AppCompatImageView ivBackoutAccount,
      AppCompatImageView ivBuyAccount, AppCompatImageView ivMyOrder,
      AppCompatImageView ivSellAccount, AppCompatTextView tvMinorsCannotParticipate,
      AppCompatImageView tvRecyclingAndTrading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBgImg = bannerBgImg;
    this.ivBackoutAccount = ivBackoutAccount;
    this.ivBuyAccount = ivBuyAccount;
    this.ivMyOrder = ivMyOrder;
    this.ivSellAccount = ivSellAccount;
    this.tvMinorsCannotParticipate = tvMinorsCannotParticipate;
    this.tvRecyclingAndTrading = tvRecyclingAndTrading;
  }

  public abstract void setModel(@Nullable BaseBindingVM model);

  @Nullable
  public BaseBindingVM getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  @NonNull
  public static MainTradeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTradeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates main_trade_fragment under root; when attachToRoot is false, the view tree is built
    // but not added to root.
    return ViewDataBinding.<MainTradeFragmentBinding>inflateInternal(inflater, R.layout.main_trade_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainTradeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTradeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<MainTradeFragmentBinding>inflateInternal(inflater, R.layout.main_trade_fragment, null, false, component);
  }

  public static MainTradeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTradeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from main_trade_fragment.
    return (MainTradeFragmentBinding)bind(component, view, R.layout.main_trade_fragment);
  }
}
