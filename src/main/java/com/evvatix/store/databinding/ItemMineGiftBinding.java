/*
 * Abstract binding for the item_mine_gift layout. It holds the two views that carry ids, copyCode
 * and the root mineGift, and four bindable variables: a click listener, an index, a state string
 * and a MineGift. Callers get an instance from an inflate or bind factory and then push values
 * through the abstract setters. A subclass implements those setters to mark the affected views
 * dirty and schedule a rebind. The getters only read back the stored fields.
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
import com.evvatix.store.bean.MineGift;

public abstract class ItemMineGiftBinding extends ViewDataBinding {
  /**
   * In ItemMineGiftBindingImpl this view is click source 2, and it is shown only while the state
   * is "usable".
   */
  @NonNull
  public final TextView copyCode;

  /**
   * Root row of the layout, slot 0 of the mapped bindings. Its clicks go to the same listener as
   * copyCode, as source 1.
   */
  @NonNull
  public final LinearLayout mineGift;

  /**
   * Receives the clicked view, the data and the index. When it is null, clicks are ignored.
   */
  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected int mIndex;

  /**
   * Compared against "usable" and "expired" to decide which of copyCode and the expired marker is
   * visible.
   */
  @Bindable
  protected String mState;

  @Bindable
  protected MineGift mData;

  /**
   * _localFieldCount is the number of observable fields the base class tracks;
   * ItemMineGiftBindingImpl passes 0.
   */
  protected ItemMineGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyCode, LinearLayout mineGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyCode = copyCode;
    this.mineGift = mineGift;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    // Returns the last value set, whether or not executeBindings has run since.
    return mClick;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setState(@Nullable String state);

  @Nullable
  public String getState() {
    return mState;
  }

  public abstract void setData(@Nullable MineGift data);

  @Nullable
  public MineGift getData() {
    return mData;
  }

  @NonNull
  public static ItemMineGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default DataBindingComponent the app registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMineGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineGiftBinding>inflateInternal(inflater, R.layout.item_mine_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMineGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater cannot apply the root's layout params, and nothing is
    // attached.
    return ViewDataBinding.<ItemMineGiftBinding>inflateInternal(inflater, R.layout.item_mine_gift, null, false, component);
  }

  public static ItemMineGiftBinding bind(@NonNull View view) {
    // Wraps an already inflated item_mine_gift root view, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMineGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this layout's type.
    return (ItemMineGiftBinding)bind(component, view, R.layout.item_mine_gift);
  }
}
