/*
 * Declares the typed binding handle for the vip_card_fragment layout: it exposes four views as
 * fields and holds the VipCardViewModel that drives them. Callers get an instance through inflate
 * or bind, which resolve to the concrete subclass for this layout. They then call setModel, whose
 * body lives in that subclass.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.VipCardViewModel;
import com.evvatix.store.widget.dsbridge.X5BaseWebView;

public abstract class VipCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final X5BaseWebView describe;

  @NonNull
  public final BaseRecyclerView vipGears;

  @NonNull
  public final TextView vipRecharge;

  @NonNull
  public final TextView vipRecord;

  /**
   * Backing field for getModel. Only the subclass's setModel writes it, so it stays null until a
   * model is bound.
   */
  @Bindable
  protected VipCardViewModel mModel;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observable slots the subclass watches.
   */
  protected VipCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      X5BaseWebView describe, BaseRecyclerView vipGears, TextView vipRecharge, TextView vipRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.describe = describe;
    this.vipGears = vipGears;
    this.vipRecharge = vipRecharge;
    this.vipRecord = vipRecord;
  }

  public abstract void setModel(@Nullable VipCardViewModel model);

  @Nullable
  public VipCardViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VipCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false still lets the inflater use root for layout
    // parameters, while leaving the view unattached.
    return ViewDataBinding.<VipCardFragmentBinding>inflateInternal(inflater, R.layout.vip_card_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VipCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to
    // its container itself.
    return ViewDataBinding.<VipCardFragmentBinding>inflateInternal(inflater, R.layout.vip_card_fragment, null, false, component);
  }

  @NonNull
  public static VipCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated vip_card_fragment for this cast to hold.
    return (VipCardFragmentBinding)bind(component, view, R.layout.vip_card_fragment);
  }
}
