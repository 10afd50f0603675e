/*
 * Declares the binding for the item_goods_info layout. It exposes the root LinearLayoutCompat as
 * llPointsItem and holds three bindable values: an OnPressedListener, a Commodity item and an
 * index. The setters are abstract, so a subclass decides how they reach the views, and the getters
 * return the stored fields. Inflate and bind overloads without a component use DataBindingUtil's
 * default component.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.Commodity;

public abstract class ItemGoodsInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llPointsItem;

  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected Commodity mData;

  @Bindable
  protected int mIndex;

  /**
   * Only the llPointsItem view is handed in. Any other views in the layout stay private to a
   * subclass.
   */
  protected ItemGoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llPointsItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPointsItem = llPointsItem;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable Commodity data);

  @Nullable
  public Commodity getData() {
    return mData;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_goods_info, attaching it to root only if attachToRoot is true.
    return ViewDataBinding.<ItemGoodsInfoBinding>inflateInternal(inflater, R.layout.item_goods_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached.
    return ViewDataBinding.<ItemGoodsInfoBinding>inflateInternal(inflater, R.layout.item_goods_info, null, false, component);
  }

  public static ItemGoodsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_goods_info.
    return (ItemGoodsInfoBinding)bind(component, view, R.layout.item_goods_info);
  }
}
