/*
 * Declares the abstract binding for the gift_info_fragment layout, exposing its two public
 * TextViews and the bindable GiftInfoViewModel; setModel is left to a subclass. Instances come
 * from the static inflate methods, which inflate the layout through the data binding runtime, or
 * from bind, which wraps a view that already holds that layout. Every overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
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

import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.GiftInfoViewModel;

public abstract class GiftInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyCode;

  @NonNull
  public final TextView getGameGift;

  /**
   * Returned by getModel; the subclass's setModel writes it along with the dirty flag and the
   * rebind request.
   */
  @Bindable
  protected GiftInfoViewModel mModel;

  /**
   * The subclass supplies the already located copyCode and getGameGift views and its count of
   * observed fields.
   */
  protected GiftInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyCode, TextView getGameGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyCode = copyCode;
    this.getGameGift = getGameGift;
  }

  public abstract void setModel(@Nullable GiftInfoViewModel model);

  @Nullable
  public GiftInfoViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static GiftInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.gift_info_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GiftInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftInfoFragmentBinding>inflateInternal(inflater, R.layout.gift_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GiftInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.gift_info_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static GiftInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<GiftInfoFragmentBinding>inflateInternal(inflater, R.layout.gift_info_fragment, null, false, component);
  }

  public static GiftInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GiftInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the runtime returns for this layout id to this type.
    return (GiftInfoFragmentBinding)bind(component, view, R.layout.gift_info_fragment);
  }
}
