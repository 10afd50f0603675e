/*
 * Wraps the jmsdk_webview layout, a LinearLayout root holding one BRWebView, so callers reach the
 * web view through brWebView. inflate builds the tree and passes it to bind, which fails at once
 * if the web view is absent.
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

@SuppressWarnings("all")
public final class JmsdkWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BRWebView brWebView;

  private JmsdkWebviewBinding(@NonNull LinearLayout rootView, @NonNull BRWebView brWebView) {
    this.rootView = rootView;
    this.brWebView = brWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmsdkWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmsdkWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind always receives the layout's own root
    // rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.jmsdk_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmsdkWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brWebView;
      BRWebView brWebView = ViewBindings.findChildViewById(rootView, id);
      if (brWebView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new JmsdkWebviewBinding((LinearLayout) rootView, brWebView);
    }
    // Reached only through the break, with id naming the missing view; the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
