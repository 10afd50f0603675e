/*
 * Declares the view handles and bindable variables for the home_project_item layout, and leaves
 * the setters to a concrete binding that applies the values to the views. Callers create it
 * through the inflate or bind factories, which resolve the layout and use DataBindingUtil's
 * default component unless one is passed. The binding is then given a StoreGame, its list index
 * and an OnPressedListener.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.StoreGame;
import com.nex3z.flowlayout.FlowLayout;

public abstract class HomeProjectItemBinding extends ViewDataBinding {
  /**
   * These views come from the inflated layout and are assigned once in the constructor.
   */
  @NonNull
  public final TextView downloadGame;

  @NonNull
  public final TextView onlineEnter;

  @NonNull
  public final LinearLayout projectItem;

  @NonNull
  public final FlowLayout projectLabels;

  /**
   * Bindable backing fields. The concrete setters assign them, mark them dirty and notify the
   * matching property id.
   */
  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected StoreGame mData;

  @Bindable
  protected int mIndex;

  /**
   * The local field count tells ViewDataBinding how many observable fields it must track for this
   * binding.
   */
  protected HomeProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView downloadGame, TextView onlineEnter, LinearLayout projectItem,
                                   FlowLayout projectLabels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadGame = downloadGame;
    this.onlineEnter = onlineEnter;
    this.projectItem = projectItem;
    this.projectLabels = projectLabels;
  }

  public abstract void setClick(@Nullable OnPressedListener Click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable StoreGame Data);

  @Nullable
  public StoreGame getData() {
    return mData;
  }

  public abstract void setIndex(int Index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static HomeProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeProjectItemBinding>inflateInternal(inflater, R.layout.home_project_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeProjectItemBinding>inflateInternal(inflater, R.layout.home_project_item, null, false, component);
  }

  /**
   * Expects a view that was already inflated from home_project_item and binds it with the default
   * component.
   */
  public static HomeProjectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeProjectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeProjectItemBinding)bind(component, view, R.layout.home_project_item);
  }
}
