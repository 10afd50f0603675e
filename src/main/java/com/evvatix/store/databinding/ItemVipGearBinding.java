package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.VipCard.VipGear;

/**
 * One VIP package: duration, price and discount; selection is shown by the adapter.
 */
public abstract class ItemVipGearBinding extends ViewDataBinding {
  @Bindable
  protected VipGear mData;

  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected int mIndex;

  protected ItemVipGearBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable VipGear data);

  @Nullable
  public VipGear getData() {
    return mData;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemVipGearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_vip_gear, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemVipGearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipGearBinding>inflateInternal(inflater, R.layout.item_vip_gear, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipGearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_vip_gear, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemVipGearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipGearBinding>inflateInternal(inflater, R.layout.item_vip_gear, null, false, component);
  }

  public static ItemVipGearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemVipGearBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipGearBinding)bind(component, view, R.layout.item_vip_gear);
  }
}
