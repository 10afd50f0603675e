package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

/**
 * An empty row of no height, for list entries of unknown kind.
 */
public abstract class EmptyHiddenViewBinding extends ViewDataBinding {

  protected EmptyHiddenViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyHiddenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.empty_hidden_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EmptyHiddenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyHiddenViewBinding>inflateInternal(inflater, R.layout.empty_hidden_view, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyHiddenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.empty_hidden_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EmptyHiddenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyHiddenViewBinding>inflateInternal(inflater, R.layout.empty_hidden_view, null, false, component);
  }

  public static EmptyHiddenViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EmptyHiddenViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyHiddenViewBinding)bind(component, view, R.layout.empty_hidden_view);
  }
}
