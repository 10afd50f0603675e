/*
 * Binds an item layout with an icon, a text view and a clickable row to three bindable variables:
 * a position index, a press listener and a MineAction entry. The abstract class holds the view
 * references and variable fields, while the concrete subclass supplies the setters and does the
 * view updates. Every static factory ends in inflateInternal or bind with the item_welfare_action
 * layout, so a caller gets an instance whichever overload it uses.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.MineAction;
import com.evvatix.store.widget.BaseTextView;

public abstract class ItemWelfareActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final BaseTextView actionText;

  @NonNull
  public final LinearLayout mineAction;

  /**
   * Bindable fields are written by the subclass setters; the getters below only read them back and
   * never trigger a rebind.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected MineAction mData;

  protected ItemWelfareActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionIcon, BaseTextView actionText, LinearLayout mineAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.actionText = actionText;
    this.mineAction = mineAction;
  }

  public abstract void setIndex(int index);

  public abstract void setClick(OnPressedListener click);

  public abstract void setData(MineAction data);

  public int getIndex() {
    return mIndex;
  }

  public OnPressedListener getClick() {
    return mClick;
  }

  public MineAction getData() {
    return mData;
  }

  /**
   * Delegates to the four-argument form, filling in the default binding component.
   */
  @NonNull
  public static ItemWelfareActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWelfareActionBinding>inflateInternal(inflater, R.layout.item_welfare_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelfareActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ItemWelfareActionBinding>inflateInternal(inflater, R.layout.item_welfare_action, null, false, component);
  }

  public static ItemWelfareActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelfareActionBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this layout id; the cast narrows the general ViewDataBinding
    // result to this class.
    return (ItemWelfareActionBinding)bind(component, view, R.layout.item_welfare_action);
  }
}
