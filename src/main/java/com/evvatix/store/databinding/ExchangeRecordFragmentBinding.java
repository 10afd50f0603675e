/*
 * Declares the views of the points record page as public fields, along with the model and click
 * variables. It also gives static ways to get a binding, either by inflating the
 * exchange_record_fragment layout or by binding a view that is already inflated. The concrete
 * subclass fills the fields through the constructor and implements setModel and setClick, which
 * store the value, mark it dirty and request a rebind.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.base.widget.BaseRefreshLayout;
import com.evvatix.base.widget.BaseStatefulLayout;
import com.evvatix.base.widget.FooterIndicator;
import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.ExchangeRecordVM;
import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * Points exchange records: back, bold title, the points handed over and the record list.
 */
public abstract class ExchangeRecordFragmentBinding extends ViewDataBinding {
  /**
   * These fields are final and set once from the constructor. Only topNavigation gets a listener
   * from the bindings; the other views are left for outside code to drive.
   */
  @NonNull
  public final ProgressBar footerIndicator;

  @NonNull
  public final BaseRecyclerView recyclerView;

  @NonNull
  public final FooterIndicator refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final BaseRefreshLayout refreshLayout;

  @NonNull
  public final BaseStatefulLayout statefulLayout;

  @NonNull
  public final ImageView topNavigation;

  /**
   * Read by the subclass when it formats the points text; a null model makes that text null.
   */
  @Bindable
  protected ExchangeRecordVM mModel;

  /**
   * Looked up on each back tap rather than when bound, so it can be replaced at any time.
   */
  @Bindable
  protected OnPressedListener mClick;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the subclass passes 0.
   */
  protected ExchangeRecordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar footerIndicator, BaseRecyclerView recyclerView, FooterIndicator refreshFooter,
      ClassicsHeader refreshHeader, BaseRefreshLayout refreshLayout,
      BaseStatefulLayout statefulLayout, ImageView topNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerIndicator = footerIndicator;
    this.recyclerView = recyclerView;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.statefulLayout = statefulLayout;
    this.topNavigation = topNavigation;
  }

  /**
   * Implemented by the subclass to store the model, mark it dirty and request a rebind, so the
   * points text follows on the next pass.
   */
  public abstract void setModel(@Nullable ExchangeRecordVM model);

  @Nullable
  public ExchangeRecordVM getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  @NonNull
  public static ExchangeRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.exchange_record_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ExchangeRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot true the new view is added to
    // root.
    return ViewDataBinding.<ExchangeRecordFragmentBinding>inflateInternal(inflater, R.layout.exchange_record_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ExchangeRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.exchange_record_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ExchangeRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller has to place the returned root view itself.
    return ViewDataBinding.<ExchangeRecordFragmentBinding>inflateInternal(inflater, R.layout.exchange_record_fragment, null, false, component);
  }

  public static ExchangeRecordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ExchangeRecordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated exchange_record_fragment layout.
    return (ExchangeRecordFragmentBinding)bind(component, view, R.layout.exchange_record_fragment);
  }
}
