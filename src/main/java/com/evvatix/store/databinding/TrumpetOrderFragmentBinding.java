/*
 * Declares the data-binding class for the trumpet_order_fragment layout. It exposes seven views
 * from that layout as public final fields and holds the TrumpetOrderViewModel they are bound to. A
 * subclass passes the views into the protected constructor and implements setModel. Callers get an
 * instance from the inflate and bind overloads, which all route to the ViewDataBinding helpers
 * with this layout id; the shorter forms supply the default binding component.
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
import com.evvatix.store.ui.viewmodel.TrumpetOrderViewModel;
import com.evvatix.store.v1.views.StateButton;

public abstract class TrumpetOrderFragmentBinding extends ViewDataBinding {
  /**
   * The seven view fields are set once at construction and never reassigned, so they stay tied to
   * a single inflated layout.
   */
  @NonNull
  public final TextView cancelSale;

  @NonNull
  public final StateButton recycleButton;

  @NonNull
  public final TextView trumpetGame;

  @NonNull
  public final BaseRecyclerView trumpetImages;

  @NonNull
  public final TextView trumpetNextPay;

  @NonNull
  public final TextView trumpetPay;

  @NonNull
  public final BaseRecyclerView trumpetRoles;

  /**
   * Null until setModel runs on the subclass, and getModel returns whatever was last set.
   */
  @Bindable
  protected TrumpetOrderViewModel mModel;

  protected TrumpetOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelSale, StateButton recycleButton, TextView trumpetGame,
      BaseRecyclerView trumpetImages, TextView trumpetNextPay, TextView trumpetPay,
      BaseRecyclerView trumpetRoles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSale = cancelSale;
    this.recycleButton = recycleButton;
    this.trumpetGame = trumpetGame;
    this.trumpetImages = trumpetImages;
    this.trumpetNextPay = trumpetNextPay;
    this.trumpetPay = trumpetPay;
    this.trumpetRoles = trumpetRoles;
  }

  @Nullable
  public TrumpetOrderViewModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable TrumpetOrderViewModel model);

  @NonNull
  public static TrumpetOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, which then must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrumpetOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrumpetOrderFragmentBinding>inflateInternal(inflater, R.layout.trumpet_order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TrumpetOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrumpetOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated unattached and its root's layout parameters
    // are not resolved against a container.
    return ViewDataBinding.<TrumpetOrderFragmentBinding>inflateInternal(inflater, R.layout.trumpet_order_fragment, null, false, component);
  }

  @NonNull
  public static TrumpetOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrumpetOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view from trumpet_order_fragment, because the layout id decides
    // which binding class is created.
    return (TrumpetOrderFragmentBinding)bind(component, view, R.layout.trumpet_order_fragment);
  }
}
