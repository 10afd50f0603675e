/*
 * Declares the points-mall screen's view fields plus two bindable inputs: a PointsMallViewModel
 * and an OnPressedListener. The getters return whatever was last stored in mModel and mClick. The
 * setters are abstract, and MainPointsMallFragmentBindingImpl implements them to store the value,
 * mark it dirty and schedule a rebind. Instances come from the inflate and bind overloads. All of
 * them resolve to R.layout.main_points_mall_fragment and, when no component is given, use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class MainPointsMallFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final LinearLayout llCheckIn;

  @NonNull
  public final LinearLayout llExchangeRecord;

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
   * The Impl reads this during binding for the points text and the goods adapter, and again when a
   * view is clicked. While it is null, the text and adapter are bound as null and every click is
   * dropped.
   */
  @Bindable
  protected PointsMallViewModel mModel;

  /**
   * Read only when a view is clicked, never during binding. Seven of the eight clickable views
   * need both this and mModel to be non-null.
   */
  @Bindable
  protected OnPressedListener mClick;

  protected MainPointsMallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3,
      LinearLayout llCheckIn, LinearLayout llExchangeRecord, LinearLayoutCompat llPointsMall,
      LinearLayout llPointsRecord, LinearLayout llPointsRules, BaseRecyclerView rvGoodsList,
      AppCompatTextView tvRecord, AppCompatTextView tvRules) {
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
   * Implementations must also schedule a rebind, because the points text and the goods list depend
   * on the model.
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
  public static MainPointsMallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPointsMallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one call. root, when given, supplies layout params and,
    // with attachToRoot true, receives the view.
    return ViewDataBinding.<MainPointsMallFragmentBinding>inflateInternal(inflater, R.layout.main_points_mall_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainPointsMallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPointsMallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainPointsMallFragmentBinding>inflateInternal(inflater, R.layout.main_points_mall_fragment, null, false, component);
  }

  public static MainPointsMallFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainPointsMallFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (MainPointsMallFragmentBinding)bind(component, view, R.layout.main_points_mall_fragment);
  }
}
