/*
 * Binds the main_home_column layout and exposes a single view, recyclerView, which is typed only
 * as View, so callers must cast it before using list methods. The inflate and bind factories all
 * pass R.layout.main_home_column to ViewDataBinding. They differ only in parent, attachment and
 * binding component.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

public abstract class MainHomeColumnBinding extends ViewDataBinding {
  @NonNull
  public final View recyclerView;

  /**
   * MainHomeColumnBindingImpl passes the view from slot 2 of its bindings array as recyclerView.
   */
  protected MainHomeColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Uses DataBindingUtil's default component and forwards to the four-argument overload.
   */
  @NonNull
  public static MainHomeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainHomeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainHomeColumnBinding>inflateInternal(inflater, R.layout.main_home_column, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static MainHomeColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainHomeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainHomeColumnBinding>inflateInternal(inflater, R.layout.main_home_column, null, false, bindingComponent);
  }

  /**
   * Attaches a binding to an existing main_home_column root rather than inflating a new one.
   */
  public static MainHomeColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static MainHomeColumnBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Marked Nullable, unlike the inflate factories, which are NonNull.
    return (MainHomeColumnBinding)bind(bindingComponent, view, R.layout.main_home_column);
  }
}
