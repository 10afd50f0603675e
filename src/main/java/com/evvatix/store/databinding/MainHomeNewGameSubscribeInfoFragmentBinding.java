/*
 * Declares the data-binding base for the subscribe-info fragment layout: a navigation bar with
 * back, title and share views, and a FragmentContainerView for child content. The fields are set
 * once in the constructor from views the subclass has already found. The static inflate and bind
 * methods are the entry points; each goes through the data binding library, which builds the
 * binding for this layout, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.evvatix.store.R;

/**
 * Abstract, so instances come only from the inflate and bind methods below.
 */
public abstract class MainHomeNewGameSubscribeInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentView;

  @NonNull
  public final ImageView navigationBackView;

  @NonNull
  public final FrameLayout navigationBar;

  @NonNull
  public final ImageView navigationSharedView;

  @NonNull
  public final TextView navigationTitleView;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its store of observed fields by
   * it.
   */
  protected MainHomeNewGameSubscribeInfoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentView, ImageView navigationBackView,
      FrameLayout navigationBar, ImageView navigationSharedView, TextView navigationTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentView = fragmentView;
    this.navigationBackView = navigationBackView;
    this.navigationBar = navigationBar;
    this.navigationSharedView = navigationSharedView;
    this.navigationTitleView = navigationTitleView;
  }

  @NonNull
  public static MainHomeNewGameSubscribeInfoFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHomeNewGameSubscribeInfoFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding the library builds for it;
    // attachToRoot is passed through, so root must be non-null when it is true.
    return ViewDataBinding.<MainHomeNewGameSubscribeInfoFragmentBinding>inflateInternal(inflater, R.layout.main_home_new_game_subscribe_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainHomeNewGameSubscribeInfoFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached; the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHomeNewGameSubscribeInfoFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parent form with root null and attach false.
    return ViewDataBinding.<MainHomeNewGameSubscribeInfoFragmentBinding>inflateInternal(inflater, R.layout.main_home_new_game_subscribe_info_fragment, null, false, component);
  }

  @NonNull
  public static MainHomeNewGameSubscribeInfoFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as one from a fragment's own inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHomeNewGameSubscribeInfoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout, since the layout id passed here decides
    // which binding is built.
    return (MainHomeNewGameSubscribeInfoFragmentBinding)bind(component, view, R.layout.main_home_new_game_subscribe_info_fragment);
  }
}
