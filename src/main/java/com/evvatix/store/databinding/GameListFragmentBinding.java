/*
 * Declares the binding for the game_list_fragment layout: a single bindable GameListViewModel and
 * no public view fields. Static factories inflate the layout or bind a view that already exists.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, and all of them resolve the concrete binding from R.layout.game_list_fragment.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.GameListViewModel;

public abstract class GameListFragmentBinding extends ViewDataBinding {
  /**
   * Read by getModel and by the subclass's click handler at click time. The subclass's setModel
   * stores it and requests a rebind.
   */
  @Bindable
  protected GameListViewModel mModel;

  /**
   * No views are passed in; the subclass keeps its bound views in private fields.
   */
  protected GameListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable GameListViewModel model);

  @Nullable
  public GameListViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static GameListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameListFragmentBinding>inflateInternal(inflater, R.layout.game_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GameListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameListFragmentBinding>inflateInternal(inflater, R.layout.game_list_fragment, null, false, component);
  }

  public static GameListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameListFragmentBinding)bind(component, view, R.layout.game_list_fragment);
  }
}
