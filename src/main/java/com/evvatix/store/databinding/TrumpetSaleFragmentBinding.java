package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.TrumpetSaleViewModel;

/**
 * Trumpet sale form: game, trumpet, server and role come from the model and open their pickers
 * through it; amount and description are two-way; submit follows model.enable.
 */
public abstract class TrumpetSaleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText saleAmount;

  @NonNull
  public final TextView saleGame;

  @NonNull
  public final RecyclerView saleImages;

  @NonNull
  public final TextView saleRole;

  @NonNull
  public final TextView saleServer;

  @NonNull
  public final TextView saleSubmit;

  @NonNull
  public final TextView saleTrumpet;

  @NonNull
  public final ImageView topNavigation;

  @Bindable
  protected TrumpetSaleViewModel mModel;

  protected TrumpetSaleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText saleAmount, TextView saleGame, RecyclerView saleImages, TextView saleRole,
      TextView saleServer, TextView saleSubmit, TextView saleTrumpet, ImageView topNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saleAmount = saleAmount;
    this.saleGame = saleGame;
    this.saleImages = saleImages;
    this.saleRole = saleRole;
    this.saleServer = saleServer;
    this.saleSubmit = saleSubmit;
    this.saleTrumpet = saleTrumpet;
    this.topNavigation = topNavigation;
  }

  public abstract void setModel(@Nullable TrumpetSaleViewModel model);

  @Nullable
  public TrumpetSaleViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static TrumpetSaleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.trumpet_sale_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TrumpetSaleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrumpetSaleFragmentBinding>inflateInternal(inflater, R.layout.trumpet_sale_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TrumpetSaleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.trumpet_sale_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TrumpetSaleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrumpetSaleFragmentBinding>inflateInternal(inflater, R.layout.trumpet_sale_fragment, null, false, component);
  }

  public static TrumpetSaleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TrumpetSaleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrumpetSaleFragmentBinding)bind(component, view, R.layout.trumpet_sale_fragment);
  }
}
