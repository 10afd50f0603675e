/*
 * Declares the binding for the item_main_keyword layout. It holds that layout's single TextView
 * and three bindable variables: a press listener, a GameType and an int index. The setters are
 * abstract; a subclass records each change and rebinds the view. Callers get an instance through
 * the static inflate or bind helpers, and all of them resolve to R.layout.item_main_keyword.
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
import com.evvatix.store.bean.GameType;

public abstract class ItemMainKeywordBinding extends ViewDataBinding {
  /**
   * Root view of the layout; the subclass writes the GameType text into it and attaches the click
   * listener to it.
   */
  @NonNull
  public final TextView keywordItem;

  /**
   * The subclass reads this at press time rather than at bind time, and forwards it to the
   * listener along with the data and the index.
   */
  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected GameType mData;

  @Bindable
  protected int mIndex;

  protected ItemMainKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView keywordItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keywordItem = keywordItem;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable GameType data);

  @Nullable
  public GameType getData() {
    return mData;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemMainKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, as do the other overloads that take no component
    // argument.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes parent and attachToParent through to ViewDataBinding.inflateInternal. With
   * attachToParent true the view is added to parent; with false, parent only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ItemMainKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMainKeywordBinding>inflateInternal(inflater, R.layout.item_main_keyword, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMainKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters and is not
   * attached to anything.
   */
  @NonNull
  @Deprecated
  public static ItemMainKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainKeywordBinding>inflateInternal(inflater, R.layout.item_main_keyword, null, false, component);
  }

  public static ItemMainKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for the keyword layout; the view is expected to be
   * the root of an inflated item_main_keyword layout.
   */
  @Deprecated
  public static ItemMainKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMainKeywordBinding)bind(component, view, R.layout.item_main_keyword);
  }
}
