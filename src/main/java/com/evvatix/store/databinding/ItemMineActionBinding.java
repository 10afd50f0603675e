/*
 * Declares the binding for the item_mine_action layout. The layout is a LinearLayout root with an
 * icon ImageView and a BaseTextView label, and the binding carries bindable variables for a press
 * listener, a MineAction and an index. The setters are abstract, and a subclass implements them by
 * tracking changes and rebinding the views. The static inflate and bind helpers all target
 * R.layout.item_mine_action.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.MineAction;
import com.evvatix.store.widget.BaseTextView;

public abstract class ItemMineActionBinding extends ViewDataBinding {
  /**
   * Found through its view id; the subclass assigns it no value.
   */
  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final BaseTextView actionText;

  /**
   * Root of the layout and the view the subclass attaches the click listener to, so the whole row
   * is the press target.
   */
  @NonNull
  public final LinearLayout mineAction;

  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected MineAction mData;

  /**
   * Readable through getIndex, but the subclass's setter only stores it without requesting a
   * rebind.
   */
  @Bindable
  protected int mIndex;

  protected ItemMineActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionIcon, BaseTextView actionText, LinearLayout mineAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.actionText = actionText;
    this.mineAction = mineAction;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable MineAction data);

  @Nullable
  public MineAction getData() {
    return mData;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemMineActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, as do the other overloads that take no component
    // argument.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes parent and attachToParent to ViewDataBinding.inflateInternal. With false, parent only
   * supplies layout parameters and the view is not added.
   */
  @NonNull
  @Deprecated
  public static ItemMineActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMineActionBinding>inflateInternal(inflater, R.layout.item_mine_action, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMineActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given container layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ItemMineActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineActionBinding>inflateInternal(inflater, R.layout.item_mine_action, null, false, component);
  }

  public static ItemMineActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for the mine action layout; the view is expected to
   * be the root of an inflated item_mine_action layout.
   */
  @Deprecated
  public static ItemMineActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineActionBinding)bind(component, view, R.layout.item_mine_action);
  }
}
