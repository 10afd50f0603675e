/*
 * Declares the bindable surface of the main_home_keyword layout: one BaseRecyclerView named
 * keywords, plus two Bindable fields, a MainHome.Project in mData and an OnPressedListener in
 * mClick. Subclasses supply the setters, and the getters simply return the fields, which stay null
 * until their setters run. All static factories work with R.layout.main_home_keyword.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.store.R;
import com.evvatix.store.bean.MainHome;

public abstract class MainHomeKeywordBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView keywords;

  @Bindable
  protected MainHome.Project mData;

  @Bindable
  protected OnPressedListener mClick;

  protected MainHomeKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView keywords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keywords = keywords;
  }

  /**
   * getData returns mData, so an implementation must store the value there for the getter to
   * reflect it.
   */
  public abstract void setData(@Nullable MainHome.Project data);

  @Nullable
  public MainHome.Project getData() {
    return mData;
  }

  /**
   * Same contract as setData: the value must land in mClick for getClick to return it.
   */
  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  /**
   * Defaults the binding component and forwards with the same parent and attach flag.
   */
  @NonNull
  public static MainHomeKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainHomeKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainHomeKeywordBinding>inflateInternal(inflater, R.layout.main_home_keyword, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static MainHomeKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainHomeKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainHomeKeywordBinding>inflateInternal(inflater, R.layout.main_home_keyword, null, false, bindingComponent);
  }

  /**
   * Binds an existing main_home_keyword root; the data and click listener must still be set
   * afterwards.
   */
  public static MainHomeKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static MainHomeKeywordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MainHomeKeywordBinding)bind(bindingComponent, view, R.layout.main_home_keyword);
  }
}
