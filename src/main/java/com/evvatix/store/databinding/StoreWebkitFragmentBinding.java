/*
 * Presents the web page screen's layout as a binding with one public view, the BaseWebKit, and one
 * bindable click listener. The static inflate and bind overloads resolve
 * R.layout.store_webkit_fragment and hand off to ViewDataBinding, which builds the concrete
 * subclass. That subclass supplies setClick and passes the web view to the constructor.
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
import com.evvatix.webkit.BaseWebKit;

public abstract class StoreWebkitFragmentBinding extends ViewDataBinding {
  /**
   * It is the only view this class exposes, and it is assigned once in the constructor.
   */
  @NonNull
  public final BaseWebKit webKitView;

  /**
   * The subclass reads this field when a tap arrives, so a listener set after binding still takes
   * effect.
   */
  @Bindable
  protected OnPressedListener mClick;

  protected StoreWebkitFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseWebKit webKitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webKitView = webKitView;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  @NonNull
  public static StoreWebkitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreWebkitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters even when attachToRoot is false.
    return ViewDataBinding.<StoreWebkitFragmentBinding>inflateInternal(inflater, R.layout.store_webkit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StoreWebkitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreWebkitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached anywhere.
    return ViewDataBinding.<StoreWebkitFragmentBinding>inflateInternal(inflater, R.layout.store_webkit_fragment, null, false, component);
  }

  public static StoreWebkitFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreWebkitFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.store_webkit_fragment.
    return (StoreWebkitFragmentBinding)bind(component, view, R.layout.store_webkit_fragment);
  }
}
