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
import com.evvatix.store.bean.TrumpetOrder.Role;

/**
 * One role of a trumpet on sale: name, server, level, recharge and creation time.
 */
public abstract class ItemTrumpetRoleBinding extends ViewDataBinding {
  @Bindable
  protected Role mData;

  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected int mIndex;

  protected ItemTrumpetRoleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Role data);

  @Nullable
  public Role getData() {
    return mData;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemTrumpetRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_trumpet_role, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTrumpetRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrumpetRoleBinding>inflateInternal(inflater, R.layout.item_trumpet_role, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrumpetRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_trumpet_role, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTrumpetRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrumpetRoleBinding>inflateInternal(inflater, R.layout.item_trumpet_role, null, false, component);
  }

  public static ItemTrumpetRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTrumpetRoleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrumpetRoleBinding)bind(component, view, R.layout.item_trumpet_role);
  }
}
