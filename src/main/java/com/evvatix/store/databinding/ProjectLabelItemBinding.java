/*
 * Gives typed access to the project_label_item layout: a single TextView plus three bindable
 * variables, which are a StoreGame tag, an index and a click listener. Getters read the protected
 * fields, while the setters are abstract and left to a subclass that turns them into view updates.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.project_label_item.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.StoreGame;

public abstract class ProjectLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView projectLabel;

  /**
   * Nullable tag whose name field the subclass shows in projectLabel.
   */
  @Bindable
  protected StoreGame.Tag mData;

  /**
   * Reads 0 until setIndex is called; it is passed along with the tag when the label is clicked.
   */
  @Bindable
  protected int mIndex;

  /**
   * Listener for a label click; while it is null, clicks do nothing.
   */
  @Bindable
  protected OnPressedListener mClick;

  protected ProjectLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView projectLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectLabel = projectLabel;
  }

  public abstract void setData(@Nullable StoreGame.Tag data);

  @Nullable
  public StoreGame.Tag getData() {
    return mData;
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
  public static ProjectLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params and becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProjectLabelItemBinding>inflateInternal(inflater, R.layout.project_label_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places getRoot() itself.
    return ViewDataBinding.<ProjectLabelItemBinding>inflateInternal(inflater, R.layout.project_label_item, null, false, component);
  }

  public static ProjectLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated project_label_item layout; the returned binding
    // is cast to this type.
    return (ProjectLabelItemBinding)bind(component, view, R.layout.project_label_item);
  }
}
