/*
 * Declares the data-binding contract for main_home_today_project: six view references, a
 * MainHome.Project data variable and an OnPressedListener click variable. The getters read the
 * protected fields directly. The setters are abstract, so a subclass stores the value and
 * schedules a rebind. Every inflate and bind overload routes to ViewDataBinding with the layout
 * id, using the default binding component unless one is passed in.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.MainHome;
import com.evvatix.store.widget.BaseTextView;
import com.evvatix.store.widget.RoundImageView;

public abstract class MainHomeTodayProjectBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView moduleCover;

  @NonNull
  public final TextView moduleDesc;

  @NonNull
  public final ImageView moduleIcon;

  @NonNull
  public final BaseTextView moduleMore;

  @NonNull
  public final TextView moduleTitle;

  /**
   * Declared as a plain View, so this binding gives it no list-specific API.
   */
  @NonNull
  public final View recyclerView;

  /**
   * Read by getData and written by the subclass's setData; may be null.
   */
  @Bindable
  protected MainHome.Project mData;

  @Bindable
  protected OnPressedListener mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the view arguments fill the public
   * final fields in the same order.
   */
  protected MainHomeTodayProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView moduleCover, TextView moduleDesc, ImageView moduleIcon,
      BaseTextView moduleMore, TextView moduleTitle, View recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moduleCover = moduleCover;
    this.moduleDesc = moduleDesc;
    this.moduleIcon = moduleIcon;
    this.moduleMore = moduleMore;
    this.moduleTitle = moduleTitle;
    this.recyclerView = recyclerView;
  }

  public abstract void setData(@Nullable MainHome.Project data);

  @Nullable
  public MainHome.Project getData() {
    return mData;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  @NonNull
  public static MainHomeTodayProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the four-argument form below performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHomeTodayProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainHomeTodayProjectBinding>inflateInternal(inflater, R.layout.main_home_today_project, root, attachToRoot, component);
  }

  @NonNull
  public static MainHomeTodayProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHomeTodayProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attach false: the returned tree is detached and has no parent layout params.
    return ViewDataBinding.<MainHomeTodayProjectBinding>inflateInternal(inflater, R.layout.main_home_today_project, null, false, component);
  }

  public static MainHomeTodayProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHomeTodayProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id to this type.
    return (MainHomeTodayProjectBinding)bind(component, view, R.layout.main_home_today_project);
  }
}
