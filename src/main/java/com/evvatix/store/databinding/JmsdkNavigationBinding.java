/*
 * Wraps the jmsdk_navigation layout in typed fields: a LinearLayout root holding a close ImageView
 * and a title TextView. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each child by id and builds the instance, and the root itself doubles as
 * brDialogNavigation.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvatix.store.R;

@SuppressWarnings("all")
public final class JmsdkNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brClose;

  @NonNull
  public final LinearLayout brDialogNavigation;

  @NonNull
  public final TextView brTitle;

  private JmsdkNavigationBinding(@NonNull LinearLayout rootView, @NonNull ImageView brClose,
      @NonNull LinearLayout brDialogNavigation, @NonNull TextView brTitle) {
    this.rootView = rootView;
    this.brClose = brClose;
    this.brDialogNavigation = brDialogNavigation;
    this.brTitle = brTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmsdkNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmsdkNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params and attaching
    // happens separately below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.jmsdk_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmsdkNavigationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump out while id still holds the missing view's
    // id, so one exit path builds the error message.
    missingId: {
      id = R.id.brClose;
      ImageView brClose = ViewBindings.findChildViewById(rootView, id);
      if (brClose == null) {
        break missingId;
      }

      // Nothing is looked up here: the root view is cast, so a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout brDialogNavigation = (LinearLayout) rootView;

      id = R.id.brTitle;
      TextView brTitle = ViewBindings.findChildViewById(rootView, id);
      if (brTitle == null) {
        break missingId;
      }

      return new JmsdkNavigationBinding((LinearLayout) rootView, brClose, brDialogNavigation,
          brTitle);
    }
    // Reached only through a break. It turns the numeric id into its resource name, so the
    // exception names the absent view, such as brTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
