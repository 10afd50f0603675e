package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;
import com.evvatix.store.v1.flkit.ui.FLTableView;
import com.evvatix.store.v1.views.NavigationView;

/**
 * My trial games: header background, table and navigation bar.
 */
public abstract class MyTryGameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FLTableView tableView;

  @NonNull
  public final NavigationView viewNavigation;

  @NonNull
  public final ImageView viewTopBackground;

  protected MyTryGameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FLTableView tableView, NavigationView viewNavigation, ImageView viewTopBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableView = tableView;
    this.viewNavigation = viewNavigation;
    this.viewTopBackground = viewTopBackground;
  }

  @NonNull
  public static MyTryGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.my_try_game_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MyTryGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyTryGameFragmentBinding>inflateInternal(inflater, R.layout.my_try_game_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyTryGameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.my_try_game_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MyTryGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyTryGameFragmentBinding>inflateInternal(inflater, R.layout.my_try_game_fragment, null, false, component);
  }

  public static MyTryGameFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MyTryGameFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyTryGameFragmentBinding)bind(component, view, R.layout.my_try_game_fragment);
  }
}
