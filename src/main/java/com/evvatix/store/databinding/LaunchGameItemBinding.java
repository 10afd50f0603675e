/*
 * Abstract data-binding type for the launch_game_item layout. It exposes the item's icon and
 * container and holds three bindable values: a click listener, the StoreGame shown and the item's
 * index. The setters are abstract so the concrete subclass can mark its dirty state and schedule a
 * rebind, while the getters only read the protected fields. The inflate and bind factories name
 * the layout and route through ViewDataBinding, using the default DataBindingComponent unless one
 * is passed.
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
import com.evvatix.store.widget.RoundImageView;

public abstract class LaunchGameItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView launchIcon;

  @NonNull
  public final LinearLayout launchItem;

  /**
   * The concrete binding reads this at click time, together with mData and mIndex.
   */
  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected StoreGame mData;

  @Bindable
  protected int mIndex;

  protected LaunchGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView launchIcon, LinearLayout launchItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.launchIcon = launchIcon;
    this.launchItem = launchItem;
  }

  /**
   * Implementations store the listener and schedule a rebind. getClick returns whatever was last
   * set, possibly null.
   */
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
  public static LaunchGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LaunchGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the concrete binding for launch_game_item, cast to this type.
    return ViewDataBinding.<LaunchGameItemBinding>inflateInternal(inflater, R.layout.launch_game_item, root, attachToRoot, component);
  }

  @NonNull
  public static LaunchGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LaunchGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LaunchGameItemBinding>inflateInternal(inflater, R.layout.launch_game_item, null, false, component);
  }

  public static LaunchGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LaunchGameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through the launch_game_item layout id; the cast assumes view came from
    // that layout.
    return (LaunchGameItemBinding)bind(component, view, R.layout.launch_game_item);
  }
}
