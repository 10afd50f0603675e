/*
 * Holds a view binding for a layout whose root is a LinearLayout containing one required web view.
 * inflate always inflates without attaching and then adds the view itself when asked, and both
 * paths end in bind, which looks up the child by id and throws if it is absent.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvatix.store.R;
import com.evvatix.store.sdk.BRWebView;

public final class JmsdkControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BRWebView brWebView;

  private JmsdkControlBinding(@NonNull LinearLayout rootView, @NonNull BRWebView brWebView) {
    this.rootView = rootView;
    this.brWebView = brWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmsdkControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmsdkControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; attachment is
    // done explicitly below.
    View root = inflater.inflate(R.layout.jmsdk_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmsdkControlBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block by break jumps to the error path with id still naming the view
    // that was not found.
    missingId: {
      id = R.id.brWebView;
      BRWebView brWebView = ViewBindings.findChildViewById(rootView, id);
      if (brWebView == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout; any other root type throws
      // ClassCastException.
      return new JmsdkControlBinding((LinearLayout) rootView, brWebView);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
