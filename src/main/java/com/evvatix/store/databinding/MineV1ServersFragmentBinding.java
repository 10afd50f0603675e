/*
 * Declares typed handles for six views of mine_v1_servers_fragment: navigationBackView,
 * navigationBar, navigationSharedView, navigationTitleView, a TabLayout and a ViewPager2. It also
 * provides static factories that inflate or bind that layout. The class declares no bindable
 * variables, so a binding from here only gives callers direct access to those views. Each factory
 * ends in a ViewDataBinding call with R.layout.mine_v1_servers_fragment, and the subclass for that
 * layout fills the fields through the protected constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.evvatix.store.R;
import com.google.android.material.tabs.TabLayout;

public abstract class MineV1ServersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView navigationBackView;

  @NonNull
  public final FrameLayout navigationBar;

  @NonNull
  public final ImageView navigationSharedView;

  @NonNull
  public final TextView navigationTitleView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The order of the parameters decides which mapped view lands in which field, so a subclass must
   * pass its views in exactly this order.
   */
  protected MineV1ServersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView navigationBackView, FrameLayout navigationBar, ImageView navigationSharedView,
      TextView navigationTitleView, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBackView = navigationBackView;
    this.navigationBar = navigationBar;
    this.navigationSharedView = navigationSharedView;
    this.navigationTitleView = navigationTitleView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MineV1ServersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineV1ServersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the views are built but not added to root.
    return ViewDataBinding.<MineV1ServersFragmentBinding>inflateInternal(inflater, R.layout.mine_v1_servers_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MineV1ServersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineV1ServersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<MineV1ServersFragmentBinding>inflateInternal(inflater, R.layout.mine_v1_servers_fragment, null, false, component);
  }

  public static MineV1ServersFragmentBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineV1ServersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from mine_v1_servers_fragment.
    return (MineV1ServersFragmentBinding)bind(component, view, R.layout.mine_v1_servers_fragment);
  }
}
