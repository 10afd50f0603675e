/*
 * Holds the views of a game subscribe cell: a root LinearLayout with cancel-subscribe and
 * subscribe controls, a ProgressButton for download, an icon, and name, info and time texts.
 * inflate builds the tree from its own layout resource and calls bind, which finds the seven
 * children in order and throws naming the first one it cannot find. Unlike the my-subscribe cell
 * it has info and time texts, not a launch-time text.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvatix.store.R;
import com.evvatix.store.widget.ProgressButton;

public final class MainHomeNewGameSubscribeCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cancel and subscribe are separate views, so showing one state or the other is left to the
   * caller.
   */
  @NonNull
  public final TextView buttonCancelSubscribe;

  @NonNull
  public final CardView buttonSubscribe;

  @NonNull
  public final ProgressButton gameDownload;

  @NonNull
  public final ImageView gameIconImageView;

  @NonNull
  public final TextView gameInfoTextView;

  @NonNull
  public final TextView gameNameTextView;

  /**
   * Time text of this cell; a separate view from gameInfoTextView, so each can be set alone.
   */
  @NonNull
  public final TextView gameTimeTextView;

  private MainHomeNewGameSubscribeCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonCancelSubscribe, @NonNull CardView buttonSubscribe,
      @NonNull ProgressButton gameDownload, @NonNull ImageView gameIconImageView,
      @NonNull TextView gameInfoTextView, @NonNull TextView gameNameTextView,
      @NonNull TextView gameTimeTextView) {
    this.rootView = rootView;
    this.buttonCancelSubscribe = buttonCancelSubscribe;
    this.buttonSubscribe = buttonSubscribe;
    this.gameDownload = gameDownload;
    this.gameIconImageView = gameIconImageView;
    this.gameInfoTextView = gameInfoTextView;
    this.gameNameTextView = gameNameTextView;
    this.gameTimeTextView = gameTimeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeNewGameSubscribeCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach false means the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeNewGameSubscribeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches; if attachToParent is true with a null parent, the addView
    // below throws.
    View root = inflater.inflate(R.layout.main_home_new_game_subscribe_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeNewGameSubscribeCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error message.
    int id;
    // Lookups run in field order and stop at the first missing view; later views are not searched.
    missingId: {
      id = R.id.buttonCancelSubscribe;
      TextView buttonCancelSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelSubscribe == null) {
        break missingId;
      }

      id = R.id.buttonSubscribe;
      CardView buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.gameDownload;
      ProgressButton gameDownload = ViewBindings.findChildViewById(rootView, id);
      if (gameDownload == null) {
        break missingId;
      }

      id = R.id.gameIconImageView;
      ImageView gameIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameIconImageView == null) {
        break missingId;
      }

      id = R.id.gameInfoTextView;
      // Info and time texts are looked up only after the icon is found; a missing icon reports the
      // icon's id even if these are missing too.
      TextView gameInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoTextView == null) {
        break missingId;
      }

      id = R.id.gameNameTextView;
      TextView gameNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTextView == null) {
        break missingId;
      }

      id = R.id.gameTimeTextView;
      TextView gameTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameTimeTextView == null) {
        break missingId;
      }

      // Only reached when all seven views were found; the root is cast to LinearLayout.
      return new MainHomeNewGameSubscribeCellBinding((LinearLayout) rootView,
          buttonCancelSubscribe, buttonSubscribe, gameDownload, gameIconImageView,
          gameInfoTextView, gameNameTextView, gameTimeTextView);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
