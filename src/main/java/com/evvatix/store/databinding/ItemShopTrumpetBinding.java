/*
 * Declares the binding for the item_shop_trumpet layout: it holds the root LinearLayout and three
 * bindable values (click listener, ShopTrumpet data, index), leaving their setters to a subclass.
 * The static inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the Object-component variants, which hand
 * R.layout.item_shop_trumpet to the ViewDataBinding base. Getters only return the stored field and
 * trigger no rebind.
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
import com.evvatix.store.bean.ShopTrumpet;

public abstract  class ItemShopTrumpetBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the layout's root view; the subclass attaches its click
   * callback to it.
   */
  @NonNull
  public final LinearLayout shopTrumpet;

  /**
   * Assigning this field directly skips the dirty bit and rebind request that the subclass setters
   * perform.
   */
  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected ShopTrumpet mData;

  @Bindable
  protected int mIndex;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this layout.
   */
  protected ItemShopTrumpetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout shopTrumpet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopTrumpet = shopTrumpet;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable ShopTrumpet data);

  @Nullable
  public ShopTrumpet getData() {
    return mData;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemShopTrumpetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_shop_trumpet, root, attachToRoot,
   *     component)
   */
  @NonNull
  @Deprecated
  public static ItemShopTrumpetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.<ItemShopTrumpetBinding>inflateInternal(inflater, R.layout.item_shop_trumpet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopTrumpetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_shop_trumpet, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static ItemShopTrumpetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the row detached, without layout params from
    // any parent.
    return ViewDataBinding.<ItemShopTrumpetBinding>inflateInternal(inflater, R.layout.item_shop_trumpet, null, false, component);
  }

  public static ItemShopTrumpetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemShopTrumpetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, cast here to this type.
    return (ItemShopTrumpetBinding)bind(component, view, R.layout.item_shop_trumpet);
  }
}
