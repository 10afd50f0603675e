/*
 * Declares the typed binding for the item_download_wait layout, a row for a download task. It has
 * public handles for the event text, the remove icon and the LinearLayout root, plus six bindable
 * variables (task, event text, percent, index, state text, listener) whose abstract setters a
 * subclass implements. Static inflate and bind factories build it from a LayoutInflater or wrap an
 * existing view via ViewDataBinding.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.download.bean.Task;

public abstract class ItemDownloadWaitBinding extends ViewDataBinding {
  @NonNull
  public final TextView downloadEvent;

  @NonNull
  public final ImageView downloadRemove;

  @NonNull
  public final LinearLayout downloadWait;

  @Bindable
  protected Task mData;

  @Bindable
  protected String mEvent;

  /**
   * Progress as a float. The subclass truncates it to an int for the progress bar, so 42.9 shows
   * as 42.
   */
  @Bindable
  protected float mPercent;

  /**
   * Row position, passed to the listener only when the row itself is pressed.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected String mState;

  @Bindable
  protected OnPressedListener mClick;

  /**
   * The three views arrive from the subclass's lookup in this order: event text, remove icon,
   * root.
   */
  protected ItemDownloadWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView downloadEvent, ImageView downloadRemove, LinearLayout downloadWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadEvent = downloadEvent;
    this.downloadRemove = downloadRemove;
    this.downloadWait = downloadWait;
  }

  public abstract void setData(Task data);

  public Task getData() {
    return mData;
  }

  public abstract void setEvent(String event);

  public String getEvent() {
    return mEvent;
  }

  public abstract void setPercent(float percent);

  public float getPercent() {
    return mPercent;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setState(String state);

  public String getState() {
    return mState;
  }

  public abstract void setClick(OnPressedListener click);

  public OnPressedListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemDownloadWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to DataBindingUtil's app-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloadWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadWaitBinding>inflateInternal(inflater, R.layout.item_download_wait, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloadWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadWaitBinding>inflateInternal(inflater, R.layout.item_download_wait, null, false, component);
  }

  public static ItemDownloadWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the instance tied to a view from item_download_wait; the cast assumes that layout.
   */
  @Deprecated
  public static ItemDownloadWaitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDownloadWaitBinding)bind(component, view, R.layout.item_download_wait);
  }
}
