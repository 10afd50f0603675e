/*
 * Declares the typed binding for the game_column_item layout, exposing its LinearLayout as
 * columnItem and three bindable inputs: a press listener, a GameInfo.Column and a position index.
 * The abstract setters are implemented by the concrete binding, which shows the column and, on a
 * click, hands all three inputs to the listener. The static inflate and bind overloads tie the
 * layout id to ViewDataBinding and pick the default binding component unless one is given.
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
import com.evvatix.store.bean.GameInfo;

public abstract class GameColumnItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout columnItem;

  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected GameInfo.Column mData;

  /**
   * Held as a primitive, so before setIndex is called it reads as 0, not null.
   */
  @Bindable
  protected int mIndex;

  /**
   * Takes the LinearLayout found by the subclass; the field is final, so the binding keeps
   * pointing at that one view.
   */
  protected GameColumnItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout columnItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnItem = columnItem;
  }

  /**
   * Each setter schedules its own rebind; the subclass merges changes made before the pending pass
   * runs through its dirty bits.
   */
  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable GameInfo.Column data);

  @Nullable
  public GameInfo.Column getData() {
    return mData;
  }

  @NonNull
  public static GameColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, matching the deprecated overload when no component
    // is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameColumnItemBinding>inflateInternal(inflater, R.layout.game_column_item, root, attachToRoot, component);
  }

  @NonNull
  public static GameColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated row is left detached and its root layout params aren't
    // resolved against a container.
    return ViewDataBinding.<GameColumnItemBinding>inflateInternal(inflater, R.layout.game_column_item, null, false, component);
  }

  public static GameColumnItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameColumnItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from game_column_item, narrowed to this
    // type.
    return (GameColumnItemBinding)bind(component, view, R.layout.game_column_item);
  }
}
