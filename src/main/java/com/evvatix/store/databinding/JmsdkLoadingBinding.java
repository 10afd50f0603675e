/*
 * Holds a view binding for a loading layout: a LinearLayout root with a loading widget and a
 * message text, both required. inflate inflates without attaching, adds the view to the parent
 * when asked, and hands it to bind, which checks each child in turn and returns a binding only
 * when both are found.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvatix.store.R;
import com.evvatix.store.sdk.BRLoading;

public final class JmsdkLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BRLoading brLoading;

  @NonNull
  public final TextView brMessage;

  private JmsdkLoadingBinding(@NonNull LinearLayout rootView, @NonNull BRLoading brLoading,
      @NonNull TextView brMessage) {
    this.rootView = rootView;
    this.brLoading = brLoading;
    this.brMessage = brMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmsdkLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmsdkLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here; attachment happens through addView.
    View root = inflater.inflate(R.layout.jmsdk_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmsdkLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, brLoading then brMessage, and id is updated before each, so if both
    // are missing the message names brLoading.
    missingId: {
      id = R.id.brLoading;
      BRLoading brLoading = ViewBindings.findChildViewById(rootView, id);
      if (brLoading == null) {
        break missingId;
      }

      id = R.id.brMessage;
      TextView brMessage = ViewBindings.findChildViewById(rootView, id);
      if (brMessage == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; another root type throws ClassCastException.
      return new JmsdkLoadingBinding((LinearLayout) rootView, brLoading, brMessage);
    }
    // The resource name of the first absent view forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
