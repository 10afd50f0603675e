/*
 * Holds the views of the cell for a game the user has subscribed to: a root LinearLayout with a
 * cancel-subscribe text, a subscribe card, a ProgressButton for download, an icon, a name and a
 * launch-time text. inflate builds the tree from its layout resource and calls bind. bind finds
 * the six children by id in a fixed order and fails on the first missing one. The binding keeps no
 * other state; callers read the public view fields directly.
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

public final class MainHomeNewGameMySubscribeCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The cancel action is a plain TextView, while subscribe uses a CardView, so each is styled and
   * clicked separately.
   */
  @NonNull
  public final TextView buttonCancelSubscribe;

  @NonNull
  public final CardView buttonSubscribe;

  /**
   * Project widget for the download action; its class must match the view declared in the layout
   * for the lookup to succeed.
   */
  @NonNull
  public final ProgressButton gameDownload;

  @NonNull
  public final ImageView gameIconImageView;

  @NonNull
  public final TextView gameNameTextView;

  @NonNull
  public final TextView launchTimeTextView;

  private MainHomeNewGameMySubscribeCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonCancelSubscribe, @NonNull CardView buttonSubscribe,
      @NonNull ProgressButton gameDownload, @NonNull ImageView gameIconImageView,
      @NonNull TextView gameNameTextView, @NonNull TextView launchTimeTextView) {
    this.rootView = rootView;
    this.buttonCancelSubscribe = buttonCancelSubscribe;
    this.buttonSubscribe = buttonSubscribe;
    this.gameDownload = gameDownload;
    this.gameIconImageView = gameIconImageView;
    this.gameNameTextView = gameNameTextView;
    this.launchTimeTextView = launchTimeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeNewGameMySubscribeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeNewGameMySubscribeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params and never attached here; attaching is done below
    // so bind always gets the new root.
    View root = inflater.inflate(R.layout.main_home_new_game_my_subscribe_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeNewGameMySubscribeCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error message.
    int id;
    // id always holds the view being looked up, so a break carries the first missing id to the
    // exception below.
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
      // The lookup is generic, so a view of another type under this id would fail with
      // ClassCastException at this assignment, not with the missing-view error.
      ProgressButton gameDownload = ViewBindings.findChildViewById(rootView, id);
      if (gameDownload == null) {
        break missingId;
      }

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

      id = R.id.launchTimeTextView;
      TextView launchTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (launchTimeTextView == null) {
        break missingId;
      }

      // All six children were found; the root cast assumes the layout's top element is a
      // LinearLayout.
      return new MainHomeNewGameMySubscribeCellBinding((LinearLayout) rootView,
          buttonCancelSubscribe, buttonSubscribe, gameDownload, gameIconImageView, gameNameTextView,
          launchTimeTextView);
    }
    // Converts the id to its resource name, such as package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
