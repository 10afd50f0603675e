/*
 * Abstract data binding for the check_in_column_item layout. It holds the two LinearLayout views
 * the layout exposes and three bindable values: an index, a Calendar item and an
 * OnPressedListener. A concrete subclass implements the setters for those values. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout, while the bind overloads wrap
 * a view that is already inflated. Either way the caller gets a binding object and then pushes
 * values in through the setters.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.Calendar;

public abstract class CheckInColumnItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout columnItem;

  @NonNull
  public final LinearLayout llCheckIn;

  @Bindable
  protected int mIndex;

  @Bindable
  protected Calendar mData;

  @Bindable
  protected OnPressedListener mClick;

  /**
   * The views arrive already resolved from the layout, and _localFieldCount tells the base class
   * how many observable objects the subclass may register.
   */
  protected CheckInColumnItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout columnItem, LinearLayout llCheckIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnItem = columnItem;
    this.llCheckIn = llCheckIn;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setData(Calendar data);

  public Calendar getData() {
    return mData;
  }

  public abstract void setClick(OnPressedListener click);

  public OnPressedListener getClick() {
    return mClick;
  }

  @NonNull
  public static CheckInColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<CheckInColumnItemBinding>inflateInternal(inflater, R.layout.check_in_column_item, root, attachToRoot, component);
  }

  @NonNull
  public static CheckInColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created without parent layout parameters and is left
    // unattached.
    return ViewDataBinding.<CheckInColumnItemBinding>inflateInternal(inflater, R.layout.check_in_column_item, null, false, component);
  }

  public static CheckInColumnItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckInColumnItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from check_in_column_item, since the result is
    // cast to this binding type.
    return (CheckInColumnItemBinding)bind(component, view, R.layout.check_in_column_item);
  }
}
