/*
 * Abstract binding for the item_check_cards layout. It exposes an image view and a text view and
 * holds three bindable values: a click listener, a SignCard and an int index, whose setters a
 * subclass implements. The static inflate overloads load the item_check_cards layout through
 * ViewDataBinding, using the default component when none is given, and bind wraps a view that is
 * already inflated.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.SignCard;

public abstract class ItemCheckCardsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivItem;
  @NonNull
  public final AppCompatTextView tvItem;
  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected SignCard mData;

  /**
   * A primitive int, so it reads 0 until setIndex is called, never null.
   */
  @Bindable
  protected int mIndex;

  /**
   * The subclass passes in the image and text views taken from the inflated tree, and they stay
   * fixed for the life of the binding.
   */
  protected ItemCheckCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivItem, AppCompatTextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
    this.tvItem = tvItem;
  }

  public abstract void setClick(@Nullable OnPressedListener Click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable SignCard Data);

  @Nullable
  public SignCard getData() {
    return mData;
  }

  public abstract void setIndex(int Index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemCheckCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new layout is added to root; a null root with attachToRoot
    // false just returns a detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckCardsBinding>inflateInternal(inflater, R.layout.item_check_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root.
    return ViewDataBinding.<ItemCheckCardsBinding>inflateInternal(inflater, R.layout.item_check_cards, null, false, component);
  }

  public static ItemCheckCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated item_check_cards view instead of inflating a new
    // one.
    return (ItemCheckCardsBinding)bind(component, view, R.layout.item_check_cards);
  }
}
