/*
 * Declares the binding for the item_servrole_select layout. It exposes a check image, a recharge
 * text, a server-role text and one bindable StoreRole variable. Instances come from the inflate
 * and bind helpers. setData is left to the subclass, and getData returns the stored role.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;
import com.evvatix.store.bean.StoreRole;

public abstract class ItemServroleSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkView;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final TextView servRole;

  @Bindable
  protected StoreRole mData;

  /**
   * The three views are passed in by the subclass after it locates them, and are kept final.
   */
  protected ItemServroleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkView, TextView recharge, TextView servRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkView = checkView;
    this.recharge = recharge;
    this.servRole = servRole;
  }

  public abstract void setData(@Nullable StoreRole data);

  public StoreRole getData() {
    return mData;
  }

  @NonNull
  public static ItemServroleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, leaving the deprecated component overloads unused by
    // callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServroleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_servrole_select under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemServroleSelectBinding>inflateInternal(inflater, R.layout.item_servrole_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServroleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServroleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached without parent layout params.
    return ViewDataBinding.<ItemServroleSelectBinding>inflateInternal(inflater, R.layout.item_servrole_select, null, false, component);
  }

  public static ItemServroleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServroleSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_servrole_select view and casts the result to this type.
    return (ItemServroleSelectBinding)bind(component, view, R.layout.item_servrole_select);
  }
}
