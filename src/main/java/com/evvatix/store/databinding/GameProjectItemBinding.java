/*
 * Binds the game_project_item layout to a click listener, a StoreGame entry and its position, and
 * exposes the root LinearLayout and a FlowLayout as fields. Instances come from the static inflate
 * and bind methods, which go through ViewDataBinding with this layout id. A subclass supplies the
 * setters, which store a value and schedule a refresh. The getters return the last stored value.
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
import com.evvatix.store.bean.StoreGame;
import com.nex3z.flowlayout.FlowLayout;

public abstract class GameProjectItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout projectItem;

  /**
   * Found by view id rather than through a binding expression; no variable in the subclass writes
   * to it.
   */
  @NonNull
  public final FlowLayout projectLabels;

  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected StoreGame mData;

  @Bindable
  protected int mIndex;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected GameProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout projectItem, FlowLayout projectLabels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectItem = projectItem;
    this.projectLabels = projectLabels;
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

  /**
   * Returns the position last passed to setIndex, which is 0 until one is set.
   */
  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static GameProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered globally, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameProjectItemBinding>inflateInternal(inflater, R.layout.game_project_item, root, attachToRoot, component);
  }

  @NonNull
  public static GameProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached and without layout
    // params from a parent.
    return ViewDataBinding.<GameProjectItemBinding>inflateInternal(inflater, R.layout.game_project_item, null, false, component);
  }

  public static GameProjectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameProjectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the library builds the binding registered for game_project_item
    // around the given view.
    return (GameProjectItemBinding)bind(component, view, R.layout.game_project_item);
  }
}
