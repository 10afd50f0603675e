/*
 * Holds the views of the new-game launch cell: a root LinearLayout with an icon, name and info
 * text, and a layout for tags. The inflate methods build the view tree from the layout resource
 * and hand it to bind. bind looks up each child by id, builds the binding only when all are found,
 * and otherwise throws with the missing id's resource name.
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

public final class MainHomeNewGameLaunchCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameIconImageView;

  @NonNull
  public final TextView gameInfoTextView;

  @NonNull
  public final TextView gameNameTextView;

  @NonNull
  public final LinearLayout gameTagsLayout;

  private MainHomeNewGameLaunchCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gameIconImageView, @NonNull TextView gameInfoTextView,
      @NonNull TextView gameNameTextView, @NonNull LinearLayout gameTagsLayout) {
    this.rootView = rootView;
    this.gameIconImageView = gameIconImageView;
    this.gameInfoTextView = gameInfoTextView;
    this.gameNameTextView = gameNameTextView;
    this.gameTagsLayout = gameTagsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeNewGameLaunchCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeNewGameLaunchCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; when attachToParent is true it is added afterwards,
    // so parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.main_home_new_game_launch_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeNewGameLaunchCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error message.
    int id;
    // Each lookup sets id before the search, so breaking out leaves id on the view that was not
    // found.
    missingId: {
      id = R.id.gameIconImageView;
      ImageView gameIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameIconImageView == null) {
        break missingId;
      }

      id = R.id.gameInfoTextView;
      TextView gameInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoTextView == null) {
        break missingId;
      }

      id = R.id.gameNameTextView;
      TextView gameNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTextView == null) {
        break missingId;
      }

      id = R.id.gameTagsLayout;
      LinearLayout gameTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameTagsLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException.
      return new MainHomeNewGameLaunchCellBinding((LinearLayout) rootView, gameIconImageView,
          gameInfoTextView, gameNameTextView, gameTagsLayout);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
