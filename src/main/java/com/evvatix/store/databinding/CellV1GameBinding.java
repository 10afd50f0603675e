/*
 * Gives typed access to the seven views of the cell_v1_game layout under a FrameLayout root. The
 * two inflate overloads both build the tree from that layout and finish in bind. bind looks up
 * each child by id in declaration order and either returns a fully populated binding or throws,
 * naming the first id that is absent.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvatix.store.R;
import com.evvatix.store.v1.views.FlexBoxLayout;
import com.evvatix.store.widget.RoundImageView;

public final class CellV1GameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final TextView gameDetailTextView;

  @NonNull
  public final RoundImageView gameIconImageView;

  @NonNull
  public final TextView gameNameTextView;

  @NonNull
  public final ImageView numberImageView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final FlexBoxLayout tagsLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which makes every
   * field non-null.
   */
  private CellV1GameBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgImageView,
      @NonNull TextView gameDetailTextView, @NonNull RoundImageView gameIconImageView,
      @NonNull TextView gameNameTextView, @NonNull ImageView numberImageView,
      @NonNull TextView numberTextView, @NonNull FlexBoxLayout tagsLayout) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.gameDetailTextView = gameDetailTextView;
    this.gameIconImageView = gameIconImageView;
    this.gameNameTextView = gameNameTextView;
    this.numberImageView = numberImageView;
    this.numberTextView = numberTextView;
    this.tagsLayout = tagsLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellV1GameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellV1GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given; the parent only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.cell_v1_game, parent, false);
    // When true, the parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellV1GameBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first; the first missing view breaks out to the error below.
    int id;
    // The id is assigned before each lookup, so whichever check breaks out leaves the failing id
    // in place for the message.
    missingId: {
      id = R.id.bgImageView;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.gameDetailTextView;
      TextView gameDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailTextView == null) {
        break missingId;
      }

      id = R.id.gameIconImageView;
      // The expected type is RoundImageView; the result is assigned straight into that type, so
      // the layout must declare this id with that type.
      RoundImageView gameIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameIconImageView == null) {
        break missingId;
      }

      id = R.id.gameNameTextView;
      TextView gameNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTextView == null) {
        break missingId;
      }

      id = R.id.numberImageView;
      ImageView numberImageView = ViewBindings.findChildViewById(rootView, id);
      if (numberImageView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      FlexBoxLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new CellV1GameBinding((FrameLayout) rootView, bgImageView, gameDetailTextView,
          gameIconImageView, gameNameTextView, numberImageView, numberTextView, tagsLayout);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
