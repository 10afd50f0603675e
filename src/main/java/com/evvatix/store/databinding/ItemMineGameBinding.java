/*
 * Declares the binding for the item_mine_game layout. The layout is a LinearLayout row with two
 * TextView buttons, and the binding carries bindable variables for a press listener, a StoreGame
 * and an index. A subclass implements the abstract setters, fills the row from the StoreGame and
 * routes presses on the row and both buttons to the listener. The static inflate and bind helpers
 * all target R.layout.item_mine_game, and the overloads without a component use DataBindingUtil's
 * default component.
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
import com.evvatix.store.bean.StoreGame;

public abstract class ItemMineGameBinding extends ViewDataBinding {
  /**
   * Its background, text and visibility flag all come from the StoreGame in the subclass; its
   * visibility flag is always the negation of the one given to onlineEnter.
   */
  @NonNull
  public final TextView downloadGame;

  /**
   * Gets the StoreGame's h5Web value as its visibility flag, the opposite of downloadGame.
   */
  @NonNull
  public final TextView onlineEnter;

  /**
   * Root row; a press on it, on downloadGame or on onlineEnter reaches the same listener call with
   * the view that was pressed.
   */
  @NonNull
  public final LinearLayout projectItem;

  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected StoreGame mData;

  @Bindable
  protected int mIndex;

  protected ItemMineGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView downloadGame, TextView onlineEnter, LinearLayout projectItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadGame = downloadGame;
    this.onlineEnter = onlineEnter;
    this.projectItem = projectItem;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable StoreGame data);

  @Nullable
  public StoreGame getData() {
    return mData;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemMineGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes parent and attachToParent to ViewDataBinding.inflateInternal. With false, parent only
   * supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemMineGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMineGameBinding>inflateInternal(inflater, R.layout.item_mine_game, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMineGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given container layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ItemMineGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineGameBinding>inflateInternal(inflater, R.layout.item_mine_game, null, false, component);
  }

  public static ItemMineGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout; the view is expected to be the root
   * of an inflated item_mine_game layout.
   */
  @Deprecated
  public static ItemMineGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineGameBinding)bind(component, view, R.layout.item_mine_game);
  }
}
