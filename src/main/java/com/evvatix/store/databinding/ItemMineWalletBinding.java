/*
 * Abstract binding for the item_mine_wallet layout. It exposes the root row as mineWallet and
 * holds three bindable variables: a click listener, a MineWallet and an index. Instances come from
 * the inflate and bind factories, values go in through the abstract setters that a subclass
 * implements, and the getters return the stored fields.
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
import com.evvatix.store.bean.MineWallet;

public abstract class ItemMineWalletBinding extends ViewDataBinding {
  /**
   * Root row of the layout, slot 0 of the mapped bindings. In ItemMineWalletBindingImpl, clicks on
   * it reach the listener.
   */
  @NonNull
  public final LinearLayout mineWallet;

  /**
   * Called with the clicked view, the data and the index. While it is null, clicks are ignored.
   */
  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected MineWallet mData;

  @Bindable
  protected int mIndex;

  /**
   * ItemMineWalletBindingImpl passes 0 observable local fields.
   */
  protected ItemMineWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mineWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineWallet = mineWallet;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable MineWallet data);

  @Nullable
  public MineWallet getData() {
    return mData;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_mine_wallet and returns its binding typed to this class.
    return ViewDataBinding.<ItemMineWalletBinding>inflateInternal(inflater, R.layout.item_mine_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the row unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's XML layout params cannot be applied.
    return ViewDataBinding.<ItemMineWalletBinding>inflateInternal(inflater, R.layout.item_mine_wallet, null, false, component);
  }

  public static ItemMineWalletBinding bind(@NonNull View view) {
    // Binds an existing item_mine_wallet root view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMineWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's result to this layout's type.
    return (ItemMineWalletBinding)bind(component, view, R.layout.item_mine_wallet);
  }
}
