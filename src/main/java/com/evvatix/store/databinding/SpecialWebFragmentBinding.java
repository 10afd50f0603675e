/*
 * Declares the binding for a layout holding a single DWebView, plus two bindable variables: a
 * click listener and a WebViewDialogVM model. The static inflate and bind overloads delegate to
 * ViewDataBinding, which builds the concrete subclass for the special_web_fragment layout. The
 * overloads without a component argument pass the default DataBindingComponent. Subclasses
 * implement the two setters, and the getters return whatever was last stored.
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
import com.evvatix.store.ui.viewmodel.WebViewDialogVM;
import com.evvatix.store.widget.dsbridge.DWebView;

public abstract class SpecialWebFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DWebView webView;

  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected WebViewDialogVM mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The web view
   * arrives already located by the subclass constructor.
   */
  protected SpecialWebFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setModel(@Nullable WebViewDialogVM model);

  @Nullable
  public WebViewDialogVM getModel() {
    return mModel;
  }

  @NonNull
  public static SpecialWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates special_web_fragment and returns the binding for its root. When
    // attachToRoot is true the inflated tree is also added to root; otherwise root, if given, only
    // supplies layout params.
    return ViewDataBinding.<SpecialWebFragmentBinding>inflateInternal(inflater, R.layout.special_web_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SpecialWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpecialWebFragmentBinding>inflateInternal(inflater, R.layout.special_web_fragment, null, false, component);
  }

  public static SpecialWebFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialWebFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated special_web_fragment, and the layout id selects
    // which binding class is built for it.
    return (SpecialWebFragmentBinding)bind(component, view, R.layout.special_web_fragment);
  }
}
