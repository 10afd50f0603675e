/*
 * Declares the binding for the item_sign_record layout, holding its root LinearLayoutCompat
 * projectItem and three bindable values: click listener, SignRecord data and index. Each setter is
 * abstract and each getter just returns the stored field. The static factories replace a missing
 * component with DataBindingUtil.getDefaultComponent() before handing R.layout.item_sign_record to
 * the ViewDataBinding base to inflate or bind.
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
import com.evvatix.store.bean.SignRecord;

public abstract  class ItemSignRecordBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; in the subclass this root row receives the click callback.
   */
  @NonNull
  public final LinearLayoutCompat projectItem;

  /**
   * Writing these fields directly bypasses the dirty bit and rebind request that the subclass
   * setters add.
   */
  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected SignRecord mData;

  @Bindable
  protected int mIndex;

  /**
   * The subclass passes 0 for _localFieldCount, as it tracks no observable fields.
   */
  protected ItemSignRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat projectItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectItem = projectItem;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable SignRecord data);

  @Nullable
  public SignRecord getData() {
    return mData;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemSignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this overload the same as calling the Object-component
    // variant with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_sign_record, root, attachToRoot,
   *     component)
   */
  @NonNull
  @Deprecated
  public static ItemSignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding for the newly inflated layout; with attachToRoot false the caller still
    // has to add the view to root.
    return ViewDataBinding.<ItemSignRecordBinding>inflateInternal(inflater, R.layout.item_sign_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_sign_record, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static ItemSignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the row is inflated on its own.
    return ViewDataBinding.<ItemSignRecordBinding>inflateInternal(inflater, R.layout.item_sign_record, null, false, component);
  }

  public static ItemSignRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSignRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for an already inflated view of this layout; the cast fixes the return
    // type.
    return (ItemSignRecordBinding)bind(component, view, R.layout.item_sign_record);
  }
}
