package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.CampaignRS;

/**
 * One trumpet to pick in the trumpet dialog: its name and the check mark the dialog selects.
 */
public abstract class ItemTrumpetSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkView;

  @Bindable
  protected CampaignRS mData;

  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected int mIndex;

  protected ItemTrumpetSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkView = checkView;
  }

  public abstract void setData(@Nullable CampaignRS data);

  @Nullable
  public CampaignRS getData() {
    return mData;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemTrumpetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_trumpet_select, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTrumpetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrumpetSelectBinding>inflateInternal(inflater, R.layout.item_trumpet_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrumpetSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_trumpet_select, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTrumpetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrumpetSelectBinding>inflateInternal(inflater, R.layout.item_trumpet_select, null, false, component);
  }

  public static ItemTrumpetSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTrumpetSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrumpetSelectBinding)bind(component, view, R.layout.item_trumpet_select);
  }
}
