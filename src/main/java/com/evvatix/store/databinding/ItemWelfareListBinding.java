/*
 * Declares the binding for a welfare list row whose only exposed view is the clickable container;
 * the image and text views stay private in the concrete subclass. Callers supply a position index,
 * a press listener and a WelfareItem through the abstract setters and read them back through the
 * getters. Every factory resolves against item_welfare_list, with the default binding component
 * unless one is given.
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
import com.evvatix.store.bean.WelfareItem;

public abstract class ItemWelfareListBinding extends ViewDataBinding {
  /**
   * Container that the subclass wires to the click callback.
   */
  @NonNull
  public final LinearLayout welfareItem;

  /**
   * Written only by the subclass setters; the getters return them as stored.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected WelfareItem mData;

  protected ItemWelfareListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout welfareItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.welfareItem = welfareItem;
  }

  public abstract void setIndex(int index);

  public abstract void setClick(OnPressedListener click);

  public abstract void setData(WelfareItem data);

  public int getIndex() {
    return mIndex;
  }

  public OnPressedListener getClick() {
    return mClick;
  }

  public WelfareItem getData() {
    return mData;
  }

  @NonNull
  public static ItemWelfareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is only used for layout params; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<ItemWelfareListBinding>inflateInternal(inflater, R.layout.item_welfare_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelfareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is neither attached nor given container layout params.
    return ViewDataBinding.<ItemWelfareListBinding>inflateInternal(inflater, R.layout.item_welfare_list, null, false, component);
  }

  public static ItemWelfareListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelfareListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding bind creates; the cast narrows it to this class.
    return (ItemWelfareListBinding)bind(component, view, R.layout.item_welfare_list);
  }
}
