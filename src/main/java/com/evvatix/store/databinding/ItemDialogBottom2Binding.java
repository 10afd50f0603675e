/*
 * Public binding for one menu item laid out by R.layout.item_dialog_bottom2. It exposes one view
 * field, bottomMenu, plus bindable index, Bottom.Menu data and click listener with getters.
 * Setters are abstract so the subclass can mark its own dirty bits. The static factories inflate
 * or bind the layout through ViewDataBinding, filling in the default component when none is given.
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
import com.evvatix.store.ui.dialog.Bottom;
import com.evvatix.store.widget.BaseFrameLayout;

public abstract class ItemDialogBottom2Binding extends ViewDataBinding {
  @NonNull
  public final BaseFrameLayout bottomMenu;

  @Bindable
  protected int mIndex;

  @Bindable
  protected Bottom.Menu mData;

  @Bindable
  protected OnPressedListener mClick;

  /**
   * bottomMenu comes from the subclass, which finds it in the inflated layout.
   */
  protected ItemDialogBottom2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseFrameLayout bottomMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenu = bottomMenu;
  }

  /**
   * Implementations decide whether an index change redraws anything; the getter returns whatever
   * was last set, 0 by default.
   */
  public abstract void setIndex(int Index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setData(@Nullable Bottom.Menu Data);

  @Nullable
  public Bottom.Menu getData() {
    return mData;
  }

  public abstract void setClick(@Nullable OnPressedListener Click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemDialogBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogBottom2Binding>inflateInternal(inflater, R.layout.item_dialog_bottom2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached result: null parent and no attach.
    return ViewDataBinding.<ItemDialogBottom2Binding>inflateInternal(inflater, R.layout.item_dialog_bottom2, null, false, component);
  }

  public static ItemDialogBottom2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogBottom2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating one; the cast assumes the view
    // was inflated from it.
    return (ItemDialogBottom2Binding)bind(component, view, R.layout.item_dialog_bottom2);
  }
}
