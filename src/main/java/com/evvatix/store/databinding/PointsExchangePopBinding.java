/*
 * Exposes the views and bindable variables of the points_exchange_pop layout as one typed object.
 * The seven public view fields are fixed at construction. The four variables live in protected
 * fields: their getters are here, but their setters are abstract, so a subclass decides how a new
 * value reaches the views. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.points_exchange_pop, and the shorter ones
 * supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.Commodity;
import com.evvatix.store.widget.BaseTextView;

public abstract class PointsExchangePopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etCount;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivSubtract;

  @NonNull
  public final LinearLayoutCompat llPointsItem;

  @NonNull
  public final AppCompatTextView tvExchange;

  @NonNull
  public final BaseTextView tvPopTitle;

  @NonNull
  public final TextView tvTipDescribe;

  /**
   * Item shown in the popup; getData reads it back, and the subclass turns it into the displayed
   * texts and image.
   */
  @Bindable
  protected Commodity mData;

  /**
   * String held for binding; getEvent returns whatever the last setEvent stored, or null before
   * any call.
   */
  @Bindable
  protected String mEvent;

  /**
   * As a primitive this reads 0 until setIndex is called.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected OnPressedListener mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view argument is stored once in a
   * final field, so the references cannot change after construction.
   */
  protected PointsExchangePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etCount, AppCompatImageView ivAdd, AppCompatImageView ivSubtract,
      LinearLayoutCompat llPointsItem, AppCompatTextView tvExchange, BaseTextView tvPopTitle,
      TextView tvTipDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCount = etCount;
    this.ivAdd = ivAdd;
    this.ivSubtract = ivSubtract;
    this.llPointsItem = llPointsItem;
    this.tvExchange = tvExchange;
    this.tvPopTitle = tvPopTitle;
    this.tvTipDescribe = tvTipDescribe;
  }

  public abstract void setData(@Nullable Commodity data);

  @Nullable
  public Commodity getData() {
    return mData;
  }

  public abstract void setEvent(@Nullable String event);

  @Nullable
  public String getEvent() {
    return mEvent;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  @NonNull
  public static PointsExchangePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsExchangePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointsExchangePopBinding>inflateInternal(inflater, R.layout.points_exchange_pop, root, attachToRoot, component);
  }

  @NonNull
  public static PointsExchangePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsExchangePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<PointsExchangePopBinding>inflateInternal(inflater, R.layout.points_exchange_pop, null, false, component);
  }

  public static PointsExchangePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsExchangePopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated points_exchange_pop layout; the returned binding
    // is cast to this type.
    return (PointsExchangePopBinding)bind(component, view, R.layout.points_exchange_pop);
  }
}
