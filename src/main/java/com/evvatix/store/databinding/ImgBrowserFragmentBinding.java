/*
 * Declares the data binding class for img_browser_fragment: final references to the ViewPager
 * imgContainer and two TextViews, imgDownload and imgPosition, plus one bindable press listener
 * whose setter is abstract. The static inflate and bind factories all resolve the binding through
 * the data binding library using R.layout.img_browser_fragment.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;

public abstract class ImgBrowserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager imgContainer;

  @NonNull
  public final TextView imgDownload;

  @NonNull
  public final TextView imgPosition;

  /**
   * Press listener; getClick returns it, and it stays null until a setter implementation stores
   * one.
   */
  @Bindable
  protected OnPressedListener mClick;

  /**
   * Receives the three views already resolved from the inflated layout and only stores them.
   */
  protected ImgBrowserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager imgContainer, TextView imgDownload, TextView imgPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgContainer = imgContainer;
    this.imgDownload = imgDownload;
    this.imgPosition = imgPosition;
  }

  /**
   * getClick reads mClick directly, so the listener shows up there only after an implementation of
   * this setter stores it.
   */
  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  /**
   * Uses DataBindingUtil's default component.
   */
  @NonNull
  public static ImgBrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImgBrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImgBrowserFragmentBinding>inflateInternal(inflater, R.layout.img_browser_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ImgBrowserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view comes back detached and without parent-derived layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ImgBrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImgBrowserFragmentBinding>inflateInternal(inflater, R.layout.img_browser_fragment, null, false, component);
  }

  public static ImgBrowserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImgBrowserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from img_browser_fragment.
    return (ImgBrowserFragmentBinding)bind(component, view, R.layout.img_browser_fragment);
  }
}
