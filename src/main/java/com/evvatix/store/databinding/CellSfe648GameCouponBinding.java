/*
 * Gives typed access to the views of the cell_sfe_648_game_coupon layout, whose root is a
 * CardView. Callers go through inflate, which creates the tree and passes it to bind. bind finds
 * the five children by id and builds the binding, or throws naming the first one that is missing.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvatix.store.R;
import com.evvatix.store.v1.views.StateButton;

public final class CellSfe648GameCouponBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final StateButton stateButton;

  @NonNull
  public final TextView textName;

  /**
   * Reached only from bind, once all five views are found, so no field is ever null.
   */
  private CellSfe648GameCouponBinding(@NonNull CardView rootView, @NonNull ImageView imageIcon,
      @NonNull TextView progressTextView, @NonNull ProgressBar progressView,
      @NonNull StateButton stateButton, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.progressTextView = progressTextView;
    this.progressView = progressView;
    this.stateButton = stateButton;
    this.textName = textName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSfe648GameCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated card has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSfe648GameCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching, when asked, happens in the next step, so bind sees the
    // same root either way.
    View root = inflater.inflate(R.layout.cell_sfe_648_game_coupon, parent, false);
    // Requires a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSfe648GameCouponBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first; the first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.progressTextView;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.stateButton;
      StateButton stateButton = ViewBindings.findChildViewById(rootView, id);
      if (stateButton == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed; another root type fails with a
      // ClassCastException.
      return new CellSfe648GameCouponBinding((CardView) rootView, imageIcon, progressTextView,
          progressView, stateButton, textName);
    }
    // Reports the first missing view by resource name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
