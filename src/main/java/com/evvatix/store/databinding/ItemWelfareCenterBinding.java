/*
 * Declares the binding for a welfare card layout whose only exposed view is the clickable row; the
 * image and text views are kept private in the concrete subclass. Callers set a position index, a
 * press listener and a Welfare entry through the abstract setters and read them back through the
 * getters. Every inflate and bind overload resolves against item_welfare_center, passing the
 * default binding component unless one is given.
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
import com.evvatix.store.bean.Welfare;

public abstract class ItemWelfareCenterBinding extends ViewDataBinding {
  /**
   * The row view that receives the click callback.
   */
  @NonNull
  public final LinearLayout welfareItem;

  /**
   * Bindable fields hold the last values passed to the subclass setters; the getters return them
   * without any rebind.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected Welfare mData;

  protected ItemWelfareCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout welfareItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.welfareItem = welfareItem;
  }

  public abstract void setIndex(int index);

  public abstract void setClick(OnPressedListener click);

  public abstract void setData(Welfare data);

  public int getIndex() {
    return mIndex;
  }

  public OnPressedListener getClick() {
    return mClick;
  }

  public Welfare getData() {
    return mData;
  }

  @NonNull
  public static ItemWelfareCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to root.
    return ViewDataBinding.<ItemWelfareCenterBinding>inflateInternal(inflater, R.layout.item_welfare_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelfareCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<ItemWelfareCenterBinding>inflateInternal(inflater, R.layout.item_welfare_center, null, false, component);
  }

  public static ItemWelfareCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelfareCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding bind creates; the cast narrows the general result to
    // this class.
    return (ItemWelfareCenterBinding)bind(component, view, R.layout.item_welfare_center);
  }
}
