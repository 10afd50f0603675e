/*
 * Declares the data binding class for home_topbar_menu, whose only view is the ImageView
 * topMenuItem, along with three bindable variables: a press listener, a MainHome.TopBar.Button and
 * an int index. Setters are abstract and getters return the stored fields. Every inflate or bind
 * factory goes through the data binding library with R.layout.home_topbar_menu.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.MainHome;

public abstract class HomeTopbarMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topMenuItem;

  @Bindable
  protected OnPressedListener mClick;

  /**
   * Button entry for this menu item; the implementation loads its icon into topMenuItem.
   */
  @Bindable
  protected MainHome.TopBar.Button mData;

  /**
   * Position of this button, 0 until setIndex runs; the implementation passes it to the listener
   * on a press.
   */
  @Bindable
  protected int mIndex;

  /**
   * Stores the single view resolved from the inflated layout.
   */
  protected HomeTopbarMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topMenuItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topMenuItem = topMenuItem;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable MainHome.TopBar.Button data);

  @Nullable
  public MainHome.TopBar.Button getData() {
    return mData;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static HomeTopbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTopbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeTopbarMenuBinding>inflateInternal(inflater, R.layout.home_topbar_menu, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTopbarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent ViewGroup, so the view is returned detached.
   */
  @NonNull
  @Deprecated
  public static HomeTopbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeTopbarMenuBinding>inflateInternal(inflater, R.layout.home_topbar_menu, null, false, component);
  }

  public static HomeTopbarMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTopbarMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from home_topbar_menu.
    return (HomeTopbarMenuBinding)bind(component, view, R.layout.home_topbar_menu);
  }
}
