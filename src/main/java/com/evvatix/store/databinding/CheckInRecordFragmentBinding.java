/*
 * Abstract binding for the check_in_record_fragment layout. It exposes the layout's title view and
 * two bindable values, a CheckInRecordVM model and an OnPressedListener, whose setters a concrete
 * subclass implements. The inflate and bind overloads are the entry points: they resolve the
 * layout and return the subclass instance. The caller then sets the model and the listener.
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
import com.evvatix.store.ui.viewmodel.CheckInRecordVM;
import com.evvatix.store.widget.BaseTextView;

public abstract class CheckInRecordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView tvPopTitle;

  @Bindable
  protected CheckInRecordVM mModel;

  @Bindable
  protected OnPressedListener mClick;

  /**
   * tvPopTitle arrives already resolved. The subclass passes 2 as _localFieldCount for the model's
   * two observed values.
   */
  protected CheckInRecordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTextView tvPopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPopTitle = tvPopTitle;
  }

  public abstract void setModel(CheckInRecordVM model);

  public CheckInRecordVM getModel() {
    return mModel;
  }

  public abstract void setClick(OnPressedListener click);

  public OnPressedListener getClick() {
    return mClick;
  }

  @NonNull
  public static CheckInRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root, or whether root only lends
    // it layout parameters.
    return ViewDataBinding.<CheckInRecordFragmentBinding>inflateInternal(inflater, R.layout.check_in_record_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CheckInRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<CheckInRecordFragmentBinding>inflateInternal(inflater, R.layout.check_in_record_fragment, null, false, component);
  }

  public static CheckInRecordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckInRecordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from check_in_record_fragment instead of inflating a new
    // one.
    return (CheckInRecordFragmentBinding)bind(component, view, R.layout.check_in_record_fragment);
  }
}
