/*
 * Wraps the float_cloud_game_window layout, whose FrameLayout root holds one required
 * LinearLayout, llFloatMainBtn. inflate builds the tree and hands it to bind, which finds that
 * view by id or fails naming it.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvatix.store.R;

public final class FloatCloudGameWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llFloatMainBtn;

  private FloatCloudGameWindowBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llFloatMainBtn) {
    this.rootView = rootView;
    this.llFloatMainBtn = llFloatMainBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatCloudGameWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatCloudGameWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because it never attaches; attaching is done by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.float_cloud_game_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatCloudGameWindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error below then names its id.
    int id;
    missingId: {
      id = R.id.ll_float_main_btn;
      // If this one view is absent, the block is left and the error names ll_float_main_btn's
      // resource.
      LinearLayout llFloatMainBtn = ViewBindings.findChildViewById(rootView, id);
      if (llFloatMainBtn == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException for any other type.
      return new FloatCloudGameWindowBinding((FrameLayout) rootView, llFloatMainBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
