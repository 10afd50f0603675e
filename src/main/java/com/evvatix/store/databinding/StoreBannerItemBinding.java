/*
 * Declares the binding for one banner item whose only view is a GifImageView. It has three
 * bindable variables: a click listener, a TopCover record and an int index. The static inflate and
 * bind overloads route through ViewDataBinding with the store_banner_item layout id, using the
 * default DataBindingComponent when none is passed. The getters return the values last stored by
 * the subclass setters.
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
import com.evvatix.store.R;
import com.evvatix.store.bean.TopCover;

import pl.droidsonroids.gif.GifImageView;

public abstract class StoreBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView bannerView;

  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected TopCover mData;

  /**
   * A primitive, so it reads 0 until setIndex is called.
   */
  @Bindable
  protected int mIndex;

  protected StoreBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable TopCover data);

  @Nullable
  public TopCover getData() {
    return mData;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static StoreBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded to inflateInternal. With attachToRoot true the item is also added
    // to root; with false, root only supplies layout params.
    return ViewDataBinding.<StoreBannerItemBinding>inflateInternal(inflater, R.layout.store_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static StoreBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreBannerItemBinding>inflateInternal(inflater, R.layout.store_banner_item, null, false, component);
  }

  public static StoreBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated store_banner_item, and the layout id picks the
    // binding class built for it.
    return (StoreBannerItemBinding)bind(component, view, R.layout.store_banner_item);
  }
}
