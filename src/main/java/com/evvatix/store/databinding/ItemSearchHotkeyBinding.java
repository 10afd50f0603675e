/*
 * Declares the binding for the item_search_hotkey row. It exposes a LinearLayout as hotKeyItem and
 * two bindable variables, a press listener and a StoreGame. Callers create it through inflate or
 * bind and set values with the abstract setters, and the getters return what was last stored.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.StoreGame;

public abstract class ItemSearchHotkeyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hotKeyItem;

  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected StoreGame mData;

  /**
   * hotKeyItem arrives already located by the subclass in the inflated tree.
   */
  protected ItemSearchHotkeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout hotKeyItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotKeyItem = hotKeyItem;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable StoreGame data);

  public StoreGame getData() {
    return mData;
  }

  @NonNull
  public static ItemSearchHotkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, leaving the deprecated component overloads
    // unused by callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHotkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemSearchHotkeyBinding>inflateInternal(inflater, R.layout.item_search_hotkey, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHotkeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHotkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is detached and has no parent layout params.
    return ViewDataBinding.<ItemSearchHotkeyBinding>inflateInternal(inflater, R.layout.item_search_hotkey, null, false, component);
  }

  public static ItemSearchHotkeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHotkeyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_search_hotkey view and casts the result to this type.
    return (ItemSearchHotkeyBinding)bind(component, view, R.layout.item_search_hotkey);
  }
}
