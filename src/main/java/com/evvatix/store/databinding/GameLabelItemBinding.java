/*
 * Holds the two text views and three bindable inputs for the game_label_item layout: a position
 * index, a press listener and a StoreGame.Tag. It also provides static factories that inflate the
 * layout or bind a view that already exists. The inputs are read here only through getters. The
 * subclass's setters store them, flag the change and request a rebind, and that rebind decides how
 * the tag is shown across the two text views. Overloads without a component forward to the
 * deprecated ones using DataBindingUtil.getDefaultComponent(), and all of them resolve the binding
 * from R.layout.game_label_item.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.StoreGame;

public abstract class GameLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView imageTextView;

  @NonNull
  public final TextView projectLabel;

  /**
   * Passed back unchanged as the third argument of the press listener. No view displays it.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected StoreGame.Tag mData;

  /**
   * The subclass shown passes 0 for _localFieldCount, so none of the inputs is observed for
   * changes after it is set.
   */
  protected GameLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView imageTextView, TextView projectLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTextView = imageTextView;
    this.projectLabel = projectLabel;
  }

  public abstract void setIndex(int index);

  public abstract void setClick(@Nullable OnPressedListener click);

  public abstract void setData(@Nullable StoreGame.Tag data);

  public int getIndex() {
    return mIndex;
  }

  public OnPressedListener getClick() {
    return mClick;
  }

  public StoreGame.Tag getData() {
    return mData;
  }

  @NonNull
  public static GameLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameLabelItemBinding>inflateInternal(inflater, R.layout.game_label_item, root, attachToRoot, component);
  }

  @NonNull
  public static GameLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameLabelItemBinding>inflateInternal(inflater, R.layout.game_label_item, null, false, component);
  }

  /**
   * Expects a view inflated from game_label_item. The result is cast to this type.
   */
  public static GameLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameLabelItemBinding)bind(component, view, R.layout.game_label_item);
  }
}
