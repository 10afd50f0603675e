/*
 * Holds typed references to five views of the protocol_fragment layout: three TextViews, an
 * ImageView and a LinearLayout. There are no bindable variables, so callers read and change these
 * views directly. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.protocol_fragment, and the shorter ones use DataBindingUtil.getDefaultComponent()
 * as the component.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

public abstract class ProtocolFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView protocolAgree;

  @NonNull
  public final ImageView protocolBgImg;

  @NonNull
  public final TextView protocolContent;

  @NonNull
  public final LinearLayout protocolLayout;

  @NonNull
  public final TextView protocolReject;

  /**
   * Each view is assigned once to a public final field, so every caller works with the same view
   * instances for the life of the binding.
   */
  protected ProtocolFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView protocolAgree, ImageView protocolBgImg, TextView protocolContent,
      LinearLayout protocolLayout, TextView protocolReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.protocolAgree = protocolAgree;
    this.protocolBgImg = protocolBgImg;
    this.protocolContent = protocolContent;
    this.protocolLayout = protocolLayout;
    this.protocolReject = protocolReject;
  }

  @NonNull
  public static ProtocolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProtocolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProtocolFragmentBinding>inflateInternal(inflater, R.layout.protocol_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProtocolFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProtocolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds getRoot() to its container.
    return ViewDataBinding.<ProtocolFragmentBinding>inflateInternal(inflater, R.layout.protocol_fragment, null, false, component);
  }

  public static ProtocolFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProtocolFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated protocol_fragment layout; the returned object is
    // cast to this type.
    return (ProtocolFragmentBinding)bind(component, view, R.layout.protocol_fragment);
  }
}
