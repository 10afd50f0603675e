/*
 * Declares the abstract binding for the home_column_item layout. It exposes the columnItem view
 * and three bindable variables: a click listener, a MainHome.Column and an int index, whose
 * setters are left to a subclass. Callers inflate the layout through the static inflate methods or
 * wrap an existing view with bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.MainHome;

public abstract class HomeColumnItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat columnItem;

  /**
   * Each of the three variables is read back through its getter and written only through the
   * subclass's setter.
   */
  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected MainHome.Column mData;

  /**
   * A primitive, so getIndex returns 0 until setIndex is called, while the two object variables
   * start as null.
   */
  @Bindable
  protected int mIndex;

  /**
   * Receives the already located columnItem view and the subclass's count of observed fields.
   */
  protected HomeColumnItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat columnItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnItem = columnItem;
  }

  /**
   * Setting a variable goes through the subclass; getClick only returns the stored field.
   */
  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable MainHome.Column data);

  @Nullable
  public MainHome.Column getData() {
    return mData;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static HomeColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_column_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeColumnItemBinding>inflateInternal(inflater, R.layout.home_column_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_column_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no parent layout parameters are applied and the caller must
    // attach getRoot() itself.
    return ViewDataBinding.<HomeColumnItemBinding>inflateInternal(inflater, R.layout.home_column_item, null, false, component);
  }

  public static HomeColumnItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeColumnItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's binding for the home_column_item layout to this type.
    return (HomeColumnItemBinding)bind(component, view, R.layout.home_column_item);
  }
}
