/*
 * Abstract data-binding holder for the try_game_fragment layout. It exposes the header frame,
 * header text row, table view and navigation view as final fields and declares no bound variable.
 * Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or bind with this
 * layout id. They use DataBindingUtil's default component when none is passed, and
 * TryGameFragmentBindingImpl supplies the concrete views.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;
import com.evvatix.store.v1.flkit.ui.FLTableView;
import com.evvatix.store.v1.views.NavigationView;

public abstract class TryGameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutHeaderText;

  @NonNull
  public final FLTableView tableView;

  @NonNull
  public final NavigationView viewNavigation;

  /**
   * Parameters come in the order header, header text, table, navigation.
   * TryGameFragmentBindingImpl reorders its mapped array to match this order.
   */
  protected TryGameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutHeader, LinearLayout layoutHeaderText, FLTableView tableView,
      NavigationView viewNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.layoutHeaderText = layoutHeaderText;
    this.tableView = tableView;
    this.viewNavigation = viewNavigation;
  }

  @NonNull
  public static TryGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TryGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged. The generic cast assumes the layout resolves
    // to this binding type.
    return ViewDataBinding.<TryGameFragmentBinding>inflateInternal(inflater, R.layout.try_game_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TryGameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TryGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached view tree.
    return ViewDataBinding.<TryGameFragmentBinding>inflateInternal(inflater, R.layout.try_game_fragment, null, false, component);
  }

  public static TryGameFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TryGameFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so a view from another layout fails here.
    return (TryGameFragmentBinding)bind(component, view, R.layout.try_game_fragment);
  }
}
