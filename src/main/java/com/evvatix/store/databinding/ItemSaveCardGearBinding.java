/*
 * Declares the binding for the item_save_card_gear row layout. It exposes one LinearLayout as
 * itemGear and three bindable variables: a press listener, a BuyMoney item and an int position.
 * Callers get an instance from inflate or bind, then pass values through the abstract setters. The
 * subclass decides which of those values cause a view refresh, and the getters return the last
 * stored field.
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
import com.evvatix.store.bean.BuyMoney;

public abstract class ItemSaveCardGearBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemGear;

  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected BuyMoney mData;

  @Bindable
  protected int mIndex;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and itemGear arrives already located by the
   * subclass from the inflated tree.
   */
  protected ItemSaveCardGearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemGear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGear = itemGear;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable BuyMoney data);

  public BuyMoney getData() {
    return mData;
  }

  @NonNull
  public static ItemSaveCardGearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers avoid the deprecated overload
    // that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaveCardGearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed item_save_card_gear resource under root and adds it there
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemSaveCardGearBinding>inflateInternal(inflater, R.layout.item_save_card_gear, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaveCardGearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaveCardGearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the row comes back detached, without layout params
    // from any parent.
    return ViewDataBinding.<ItemSaveCardGearBinding>inflateInternal(inflater, R.layout.item_save_card_gear, null, false, component);
  }

  public static ItemSaveCardGearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaveCardGearBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_save_card_gear and casts the generic result to this
    // type.
    return (ItemSaveCardGearBinding)bind(component, view, R.layout.item_save_card_gear);
  }
}
