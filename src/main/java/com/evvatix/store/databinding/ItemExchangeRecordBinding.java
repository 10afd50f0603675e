/*
 * Declares the typed binding for the item_exchange_record layout. It has one public
 * LinearLayoutCompat handle and three bindable variables (a PointsRecord, an index and an
 * OnPressedListener), whose abstract setters and change tracking a subclass supplies. Static
 * inflate and bind factories build it from a LayoutInflater or wrap an existing view through
 * ViewDataBinding.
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
import com.evvatix.store.bean.PointsRecord;

public abstract class ItemExchangeRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat projectItem;

  @Bindable
  protected PointsRecord mData;

  @Bindable
  protected int mIndex;

  @Bindable
  protected OnPressedListener mClick;

  /**
   * Reachable only from subclasses; projectItem must be the view the subclass looked up in the
   * layout.
   */
  protected ItemExchangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat projectItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectItem = projectItem;
  }

  public abstract void setData(PointsRecord data);

  public PointsRecord getData() {
    return mData;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setClick(OnPressedListener click);

  public OnPressedListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil. attachToRoot true adds the new row
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExchangeRecordBinding>inflateInternal(inflater, R.layout.item_exchange_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the row gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemExchangeRecordBinding>inflateInternal(inflater, R.layout.item_exchange_record, null, false, component);
  }

  public static ItemExchangeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_exchange_record.
   */
  @Deprecated
  public static ItemExchangeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExchangeRecordBinding)bind(component, view, R.layout.item_exchange_record);
  }
}
