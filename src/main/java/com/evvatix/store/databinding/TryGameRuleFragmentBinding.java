/*
 * Abstract data-binding holder for try_game_rule_fragment, exposing its navigation view and
 * BRWebView as final fields with no bound variable. Every inflate overload goes through
 * ViewDataBinding.inflateInternal with this layout, and every bind overload goes through
 * ViewDataBinding.bind. Both default to DataBindingUtil's component when none is given.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;
import com.evvatix.store.sdk.BRWebView;
import com.evvatix.store.v1.views.NavigationView;

public abstract class TryGameRuleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final BRWebView webView;

  /**
   * Both views must be resolved before construction, since the fields are final.
   * TryGameRuleFragmentBindingImpl passes them from its mapped array.
   */
  protected TryGameRuleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationView navigationView, BRWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationView = navigationView;
    this.webView = webView;
  }

  @NonNull
  public static TryGameRuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TryGameRuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag pass through unchanged to inflateInternal.
    return ViewDataBinding.<TryGameRuleFragmentBinding>inflateInternal(inflater, R.layout.try_game_rule_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TryGameRuleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TryGameRuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, leaving the view tree detached.
    return ViewDataBinding.<TryGameRuleFragmentBinding>inflateInternal(inflater, R.layout.try_game_rule_fragment, null, false, component);
  }

  public static TryGameRuleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TryGameRuleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout.
    return (TryGameRuleFragmentBinding)bind(component, view, R.layout.try_game_rule_fragment);
  }
}
