package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.FeedbackViewModel;
import com.evvatix.store.widget.BaseRadioButton;

/**
 * Typed view references for R.layout.feedback_fragment plus the bound FeedbackViewModel. The
 * subclass supplies setModel and all binding logic.
 */
public abstract class FeedbackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etQq;

  @NonNull
  public final BaseRecyclerView feedbackImages;

  @NonNull
  public final TextView feedbackSubmit;

  @NonNull
  public final BaseRadioButton funcOther;

  @NonNull
  public final BaseRadioButton funcReport;

  @NonNull
  public final BaseRadioButton funcSuggest;

  @NonNull
  public final BaseRadioButton funcUnknown;

  @NonNull
  public final TextView tvFeedbackRecord;

  /**
   * Stays null until setModel is called. Every binding expression and click handler in the
   * subclass treats a null model as "do nothing".
   */
  @Bindable
  protected FeedbackViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   * FeedbackFragmentBindingImpl passes 4.
   */
  protected FeedbackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etPhone, AppCompatEditText etQq, BaseRecyclerView feedbackImages,
      TextView feedbackSubmit, BaseRadioButton funcOther, BaseRadioButton funcReport,
      BaseRadioButton funcSuggest, BaseRadioButton funcUnknown, TextView tvFeedbackRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etQq = etQq;
    this.feedbackImages = feedbackImages;
    this.feedbackSubmit = feedbackSubmit;
    this.funcOther = funcOther;
    this.funcReport = funcReport;
    this.funcSuggest = funcSuggest;
    this.funcUnknown = funcUnknown;
    this.tvFeedbackRecord = tvFeedbackRecord;
  }

  /**
   * Null is accepted. The subclass then stops observing the old model's LiveData, and submit turns
   * disabled because the feedback type reads as empty.
   */
  public abstract void setModel(@Nullable FeedbackViewModel model);

  @Nullable
  public FeedbackViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility is not enabled in Data Binding. There is no loss of type safety
   * because Data Binding's handling of DataBindingComponent is strongly typed.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackFragmentBinding>inflateInternal(inflater, R.layout.feedback_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The view is not attached, and root layout params are not resolved
    // until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility is not enabled in Data Binding. There is no loss of type safety
   * because Data Binding's handling of DataBindingComponent is strongly typed.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackFragmentBinding>inflateInternal(inflater, R.layout.feedback_fragment, null, false, component);
  }

  @NonNull
  public static FeedbackFragmentBinding bind(@NonNull View view) {
    // view must be the root view inflated from feedback_fragment. The result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility is not enabled in Data Binding. There is no loss of type safety
   * because Data Binding's handling of DataBindingComponent is strongly typed.
   * @Deprecated Use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  @NonNull
  public static FeedbackFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FeedbackFragmentBinding)bind(component, view, R.layout.feedback_fragment);
  }
}
