/*
 * Wraps the main_home_new_game_subscribe_recommend_cell layout and holds typed references to its
 * LinearLayout root, one ImageView and two TextViews. Both inflate overloads build the view tree
 * and hand it to bind, which finds each child by id and builds the object only when all three are
 * present. The constructor is private and is called only from bind, so every instance has all
 * fields non-null.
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

public final class MainHomeNewGameSubscribeRecommendCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameIconImageView;

  @NonNull
  public final TextView gameNameTextView;

  @NonNull
  public final TextView gameTagsTextView;

  private MainHomeNewGameSubscribeRecommendCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gameIconImageView, @NonNull TextView gameNameTextView,
      @NonNull TextView gameTagsTextView) {
    this.rootView = rootView;
    this.gameIconImageView = gameIconImageView;
    this.gameNameTextView = gameNameTextView;
    this.gameTagsTextView = gameTagsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeNewGameSubscribeRecommendCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeNewGameSubscribeRecommendCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent only supplies layout
    // params and the addView below does the attaching. If attachToParent is true, parent must not
    // be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.main_home_new_game_subscribe_recommend_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeNewGameSubscribeRecommendCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and the first id that is not found breaks out of the labeled
    // block with id still holding it. The exception below therefore names that first missing view.
    missingId: {
      id = R.id.gameIconImageView;
      ImageView gameIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameIconImageView == null) {
        break missingId;
      }

      id = R.id.gameNameTextView;
      TextView gameNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTextView == null) {
        break missingId;
      }

      id = R.id.gameTagsTextView;
      TextView gameTagsTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameTagsTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MainHomeNewGameSubscribeRecommendCellBinding((LinearLayout) rootView,
          gameIconImageView, gameNameTextView, gameTagsTextView);
    }
    // The numeric id is turned into its resource name (package:type/entry) so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
