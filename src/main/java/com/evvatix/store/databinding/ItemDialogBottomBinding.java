/*
 * Declares the typed binding for the item_dialog_bottom layout. It has one public FrameLayout
 * handle and three bindable variables (index, menu entry, press listener), whose abstract setters
 * a subclass implements. Static inflate and bind factories turn a LayoutInflater or an existing
 * view into an instance through ViewDataBinding, with an optional component.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.ui.dialog.Bottom;

public abstract class ItemDialogBottomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomMenu;

  /**
   * Position of the menu entry. It is not shown in the row; it is handed back to the listener on a
   * press.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected Bottom.Menu mData;

  @Bindable
  protected OnPressedListener mClick;

  /**
   * Only a subclass constructs this. _localFieldCount tells ViewDataBinding how many observable
   * fields to track, and the subclass passes zero.
   */
  protected ItemDialogBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenu = bottomMenu;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setData(Bottom.Menu data);

  public Bottom.Menu getData() {
    return mData;
  }

  public abstract void setClick(OnPressedListener click);

  public OnPressedListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the app-wide default component from DataBindingUtil.
    // attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogBottomBinding>inflateInternal(inflater, R.layout.item_dialog_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogBottomBinding>inflateInternal(inflater, R.layout.item_dialog_bottom, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_dialog_bottom; the cast in the two-argument form
   * assumes that layout.
   */
  public static ItemDialogBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDialogBottomBinding)bind(component, view, R.layout.item_dialog_bottom);
  }
}
