/*
 * Declares the data-binding contract for main_home_project: two bindable variables (an
 * OnPressedListener and a MainHome.Project) and a recyclerView reference typed as plain View. The
 * setters are abstract, so a subclass decides how a new value reaches the views. The static
 * inflate and bind helpers pass the layout id to ViewDataBinding or DataBindingUtil, which build
 * and return the concrete binding for it.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.MainHome;

public abstract class MainHomeProjectBinding extends ViewDataBinding {
  @NonNull
  public final View recyclerView;

  /**
   * The getters return these fields as stored; both are null until the matching setter runs.
   */
  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected MainHome.Project mData;

  protected MainHomeProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the value and mark it dirty. Views change only when bindings next
   * execute, not during this call.
   */
  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable MainHome.Project data);

  @Nullable
  public MainHome.Project getData() {
    return mData;
  }

  @NonNull
  public static MainHomeProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHomeProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the framework maps to this
    // layout id, cast to this type.
    return ViewDataBinding.<MainHomeProjectBinding>inflateInternal(inflater, R.layout.main_home_project, root, attachToRoot, component);
  }

  @NonNull
  public static MainHomeProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHomeProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the rooted overload with a null parent and no attachment.
    return ViewDataBinding.<MainHomeProjectBinding>inflateInternal(inflater, R.layout.main_home_project, null, false, component);
  }

  public static MainHomeProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHomeProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree for this layout id; the result is cast back to this
    // class.
    return (MainHomeProjectBinding)bind(component, view, R.layout.main_home_project);
  }
}
