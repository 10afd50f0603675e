/*
 * Declares the data-bound holder for the points mall screen. It exposes ten view references,
 * including the goods list and the check-in, record and rules rows, plus two bindable inputs: a
 * PointsMallViewModel and an OnPressedListener, whose abstract setters a subclass implements. Each
 * inflate and bind route ends in ViewDataBinding with the store_points_mall_fragment layout, with
 * DataBindingUtil supplying the default component.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.PointsMallViewModel;

public abstract class StorePointsMallFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final LinearLayout llCheckIn;

  @NonNull
  public final LinearLayout llExchangeRecord;

  /**
   * Typed as LinearLayoutCompat, not LinearLayout like the other rows.
   */
  @NonNull
  public final LinearLayoutCompat llPointsMall;

  @NonNull
  public final LinearLayout llPointsRecord;

  @NonNull
  public final LinearLayout llPointsRules;

  @NonNull
  public final BaseRecyclerView rvGoodsList;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvRules;

  /**
   * Holds the last value passed to setModel; getModel returns it as it is, and it is null before
   * any set.
   */
  @Bindable
  protected PointsMallViewModel mModel;

  /**
   * Holds the last listener passed to setClick; it is null until one is set.
   */
  @Bindable
  protected OnPressedListener mClick;

  /**
   * The views arrive already resolved and the constructor only stores them; _localFieldCount tells
   * the parent how many observed fields to track.
   */
  protected StorePointsMallFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView2,
      AppCompatTextView appCompatTextView3, LinearLayout llCheckIn, LinearLayout llExchangeRecord,
      LinearLayoutCompat llPointsMall, LinearLayout llPointsRecord, LinearLayout llPointsRules,
      BaseRecyclerView rvGoodsList, AppCompatTextView tvRecord, AppCompatTextView tvRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.llCheckIn = llCheckIn;
    this.llExchangeRecord = llExchangeRecord;
    this.llPointsMall = llPointsMall;
    this.llPointsRecord = llPointsRecord;
    this.llPointsRules = llPointsRules;
    this.rvGoodsList = rvGoodsList;
    this.tvRecord = tvRecord;
    this.tvRules = tvRules;
  }

  /**
   * Abstract, so the concrete binding decides how a new model reaches the views.
   */
  public abstract void setModel(@Nullable PointsMallViewModel model);

  @Nullable
  public PointsMallViewModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  @NonNull
  public static StorePointsMallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component and defer to the
    // deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorePointsMallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through, so with true the inflated tree is added to root.
    return ViewDataBinding.<StorePointsMallFragmentBinding>inflateInternal(inflater, R.layout.store_points_mall_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StorePointsMallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorePointsMallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached.
    return ViewDataBinding.<StorePointsMallFragmentBinding>inflateInternal(inflater, R.layout.store_points_mall_fragment, null, false, component);
  }

  public static StorePointsMallFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StorePointsMallFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from store_points_mall_fragment; the static
    // ViewDataBinding.bind resolves the binding for that layout.
    return (StorePointsMallFragmentBinding)bind(component, view, R.layout.store_points_mall_fragment);
  }
}
