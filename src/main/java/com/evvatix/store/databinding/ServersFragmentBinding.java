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
import androidx.fragment.app.FragmentContainerView;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the back button to click and makes the title bold; the tabs and the shown page are set up
 * by the fragment.
 */
public abstract class ServersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentView;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ImageView topNavigation;

  @Bindable
  protected OnPressedListener mClick;

  protected ServersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentView, MagicIndicator tabIndicator, ImageView topNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentView = fragmentView;
    this.tabIndicator = tabIndicator;
    this.topNavigation = topNavigation;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  @NonNull
  public static ServersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.servers_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ServersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServersFragmentBinding>inflateInternal(inflater, R.layout.servers_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ServersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.servers_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ServersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServersFragmentBinding>inflateInternal(inflater, R.layout.servers_fragment, null, false, component);
  }

  public static ServersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ServersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServersFragmentBinding)bind(component, view, R.layout.servers_fragment);
  }
}
