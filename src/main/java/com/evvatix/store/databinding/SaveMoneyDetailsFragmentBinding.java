/*
 * Declares the view field and factory methods for the save_money_details_fragment layout binding,
 * which exposes one BaseRecyclerView, vipGears, and holds a SaveDetailsViewModel. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout, and every bind overload ends
 * in bind with it. The concrete subclass supplies setModel.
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

import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.SaveDetailsViewModel;

public abstract class SaveMoneyDetailsFragmentBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setModel; getModel returns it and it may be null.
   */
  @Bindable
  protected SaveDetailsViewModel mModel;

  public final BaseRecyclerView vipGears;

  protected SaveMoneyDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView vipGears) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vipGears = vipGears;
  }

  public abstract void setModel(@Nullable SaveDetailsViewModel model);

  @Nullable
  public SaveDetailsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static SaveMoneyDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forms without a component pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaveMoneyDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SaveMoneyDetailsFragmentBinding>inflateInternal(inflater, R.layout.save_money_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SaveMoneyDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaveMoneyDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SaveMoneyDetailsFragmentBinding>inflateInternal(inflater, R.layout.save_money_details_fragment, null, false, component);
  }

  public static SaveMoneyDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaveMoneyDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated save_money_details_fragment layout.
    return (SaveMoneyDetailsFragmentBinding)bind(component, view, R.layout.save_money_details_fragment);
  }
}
