/*
 * Declares the binding for the purchase-record card: it holds the root LinearLayout and the
 * bindable index, click listener and BuyRecord fields, which the subclass setters write and the
 * getters read back. The inflate overloads without a component pass DataBindingUtil's default
 * component on to their deprecated twins, and those inflate R.layout.item_record_buy_card. bind
 * wraps a view that already shows that layout.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.BuyRecord;

/**
 * 购买记录-卡片
 */
public abstract class ItemRecordBuyCardBinding extends ViewDataBinding {
  /**
   * Root LinearLayout of the card, set once in the constructor; the implementation passes its
   * first mapped view here.
   */
  @NonNull
  public final LinearLayout rebateItem;

  protected ItemRecordBuyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rebateItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rebateItem = rebateItem;
  }

  /**
   * In the implementation only setData marks the views dirty and requests a rebind; setIndex and
   * setClick just store the value.
   */
  public abstract void setIndex(int index);

  public abstract void setClick(@Nullable OnPressedListener click);

  public abstract void setData(@Nullable BuyRecord data);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  @Nullable
  public BuyRecord getData() {
    return mData;
  }

  public int getIndex() {
    return mIndex;
  }

  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected BuyRecord mData;

  @Bindable
  protected int mIndex;

  @NonNull
  public static ItemRecordBuyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordBuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no parent layout
    // params.
    return ViewDataBinding.<ItemRecordBuyCardBinding>inflateInternal(inflater, R.layout.item_record_buy_card, null, false, component);
  }

  @NonNull
  public static ItemRecordBuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordBuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordBuyCardBinding>inflateInternal(inflater, R.layout.item_record_buy_card, root, attachToRoot, component);
  }

  public static ItemRecordBuyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordBuyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the purchase card layout.
    return (ItemRecordBuyCardBinding)bind(component, view, R.layout.item_record_buy_card);
  }
}
