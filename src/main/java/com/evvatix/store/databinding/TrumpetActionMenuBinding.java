/*
 * Binds the views of the trumpet_action_menu layout into typed fields. The layout's root must be a
 * FrameLayout. Both inflate methods end in bind, and callers can also call bind on a view that is
 * already inflated. bind looks up three child views by id and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvatix.store.R;

public final class TrumpetActionMenuBinding implements ViewBinding {
  /**
   * The layout's outer FrameLayout, returned by getRoot. It is separate from the public rootView
   * field, which is the LinearLayout child whose id is rootView.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View windowDivide;

  @NonNull
  public final TextView windowTitle;

  private TrumpetActionMenuBinding(@NonNull FrameLayout rootView_, @NonNull LinearLayout rootView,
      @NonNull View windowDivide, @NonNull TextView windowTitle) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.windowDivide = windowDivide;
    this.windowTitle = windowTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static TrumpetActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrumpetActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand below, so bind always gets the layout's
    // own root and not the parent. parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.trumpet_action_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrumpetActionMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rootView;
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.windowDivide;
      View windowDivide = ViewBindings.findChildViewById(rootView, id);
      if (windowDivide == null) {
        break missingId;
      }

      id = R.id.windowTitle;
      TextView windowTitle = ViewBindings.findChildViewById(rootView, id);
      if (windowTitle == null) {
        break missingId;
      }

      // The cast assumes the bound view is a FrameLayout, and any other root type fails here with
      // a ClassCastException.
      return new TrumpetActionMenuBinding((FrameLayout) rootView, rootView_, windowDivide,
          windowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
