/*
 * Declares the data-bound holder for the check-in screen: the view references it exposes and two
 * bindable inputs, a CheckInEveryDayViewModel and an OnPressedListener. Their setters are abstract
 * and are implemented by the Impl class. Every inflate and bind route ends in ViewDataBinding with
 * the store_check_in_fragment layout. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.CheckInEveryDayViewModel;
import com.youth.banner.Banner;

public abstract class StoreCheckInFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Banner checkInBanner;

  @NonNull
  public final LinearLayout llPointsMall;

  @NonNull
  public final BaseRecyclerView rvAchievement;

  @NonNull
  public final BaseRecyclerView rvCheckInWeek;

  @NonNull
  public final AppCompatTextView tvCheckIn;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvRules;

  /**
   * Read by the implementation when views are rebound and when clicks arrive; change it through
   * setModel so the dirty flags are raised.
   */
  @Bindable
  protected CheckInEveryDayViewModel mModel;

  /**
   * The implementation consults this at click time, not at bind time, so swapping it changes where
   * later clicks go.
   */
  @Bindable
  protected OnPressedListener mClick;

  /**
   * The local field count is how many observable fields the subclass tracks; the implementation
   * passes 1.
   */
  protected StoreCheckInFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner checkInBanner, LinearLayout llPointsMall, BaseRecyclerView rvAchievement,
      BaseRecyclerView rvCheckInWeek, AppCompatTextView tvCheckIn, AppCompatTextView tvRecord,
      AppCompatTextView tvRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInBanner = checkInBanner;
    this.llPointsMall = llPointsMall;
    this.rvAchievement = rvAchievement;
    this.rvCheckInWeek = rvCheckInWeek;
    this.tvCheckIn = tvCheckIn;
    this.tvRecord = tvRecord;
    this.tvRules = tvRules;
  }

  public abstract void setModel(@Nullable CheckInEveryDayViewModel model);

  @Nullable
  public CheckInEveryDayViewModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  @NonNull
  public static StoreCheckInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload, which does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCheckInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the view
    // is added to root.
    return ViewDataBinding.<StoreCheckInFragmentBinding>inflateInternal(inflater, R.layout.store_check_in_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StoreCheckInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCheckInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreCheckInFragmentBinding>inflateInternal(inflater, R.layout.store_check_in_fragment, null, false, component);
  }

  public static StoreCheckInFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCheckInFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this view and layout id; the cast
    // assumes the view was inflated from store_check_in_fragment.
    return (StoreCheckInFragmentBinding)bind(component, view, R.layout.store_check_in_fragment);
  }
}
