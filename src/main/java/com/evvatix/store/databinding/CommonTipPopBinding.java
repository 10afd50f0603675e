/*
 * Declares the views and bindable properties of the common_tip_pop layout: a title view, a
 * description view and a confirm view, plus a click listener, a data string, a title string, an
 * event string and an int index. Getters read the protected fields directly. Setters are abstract
 * so that the subclass can record which property changed and schedule a rebind. Static inflate and
 * bind overloads reach ViewDataBinding.inflateInternal or the base bind with
 * R.layout.common_tip_pop, and use DataBindingUtil's default component when none is passed.
 */
package com.evvatix.store.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.widget.BaseTextView;

public abstract class CommonTipPopBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView tvPopTitle;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final TextView tvTipDescribe;

  /**
   * The subclass reads this when tvSure is tapped, not during a binding pass, so a new listener
   * takes effect on the next tap.
   */
  @Bindable
  protected OnPressedListener mClick;

  /**
   * The subclass passes this text to tvTipDescribe through ViewBinding.setHtml.
   */
  @Bindable
  protected String mData;

  @Bindable
  protected String mTitle;

  /**
   * Text for tvSure; when it is null, the subclass shows a string resource instead.
   */
  @Bindable
  protected String mEvent;

  /**
   * The subclass neither draws this value nor passes it to the listener.
   */
  @Bindable
  protected int mIndex;

  protected CommonTipPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTextView tvPopTitle, AppCompatTextView tvSure, TextView tvTipDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPopTitle = tvPopTitle;
    this.tvSure = tvSure;
    this.tvTipDescribe = tvTipDescribe;
  }

  /**
   * Each subclass setter stores its value, sets a dirty bit and requests a rebind; setIndex only
   * stores its value.
   */
  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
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

  @NonNull
  public static CommonTipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressLint("UnknownNullness")
  @NonNull
  public static CommonTipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation with a caller-chosen binding component.
    return ViewDataBinding.<CommonTipPopBinding>inflateInternal(inflater, R.layout.common_tip_pop, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTipPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressLint("UnknownNullness")
  @NonNull
  public static CommonTipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view.
    return ViewDataBinding.<CommonTipPopBinding>inflateInternal(inflater, R.layout.common_tip_pop, null, false, component);
  }

  public static CommonTipPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressLint("UnknownNullness")
  public static CommonTipPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so it is cast to this layout's type.
    return (CommonTipPopBinding)bind(component, view, R.layout.common_tip_pop);
  }
}
