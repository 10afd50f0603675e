/*
 * Wraps the layout main_mime_v1_servers_cell as a view binding, exposing eight child views as
 * final fields. Both inflate overloads end in bind, which looks up every child by id in a fixed
 * order and returns a binding only when all eight are found; otherwise it throws a
 * NullPointerException naming the first missing id. The fields are assigned once in the private
 * constructor, so a binding stays tied to the view tree it was built from.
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

public final class MainMimeV1ServersCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonCancelSubscribe;

  @NonNull
  public final CardView buttonSubscribe;

  /**
   * ProgressButton is the app's own view type, so if the layout puts a different view class under
   * this id, bind fails with a ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final ProgressButton gameDownload;

  @NonNull
  public final ImageView gameIconImageView;

  @NonNull
  public final TextView gameNameTextView;

  @NonNull
  public final TextView gameTypeTextView;

  @NonNull
  public final TextView launchTimeTextView;

  @NonNull
  public final TextView serverNameTextView;

  private MainMimeV1ServersCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonCancelSubscribe, @NonNull CardView buttonSubscribe,
      @NonNull ProgressButton gameDownload, @NonNull ImageView gameIconImageView,
      @NonNull TextView gameNameTextView, @NonNull TextView gameTypeTextView,
      @NonNull TextView launchTimeTextView, @NonNull TextView serverNameTextView) {
    this.rootView = rootView;
    this.buttonCancelSubscribe = buttonCancelSubscribe;
    this.buttonSubscribe = buttonSubscribe;
    this.gameDownload = gameDownload;
    this.gameIconImageView = gameIconImageView;
    this.gameNameTextView = gameNameTextView;
    this.gameTypeTextView = gameTypeTextView;
    this.launchTimeTextView = launchTimeTextView;
    this.serverNameTextView = serverNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMimeV1ServersCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMimeV1ServersCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the root is added to parent by
    // hand and parent must not be null.
    View root = inflater.inflate(R.layout.main_mime_v1_servers_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMimeV1ServersCellBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order and stop at the first null, so if both gameIconImageView and
    // serverNameTextView are absent, only gameIconImageView is reported.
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

      id = R.id.gameNameTextView;
      TextView gameNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTextView == null) {
        break missingId;
      }

      id = R.id.gameTypeTextView;
      TextView gameTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeTextView == null) {
        break missingId;
      }

      id = R.id.launchTimeTextView;
      TextView launchTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (launchTimeTextView == null) {
        break missingId;
      }

      id = R.id.serverNameTextView;
      TextView serverNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (serverNameTextView == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout; a view of another class
      // passed to bind fails here with ClassCastException.
      return new MainMimeV1ServersCellBinding((LinearLayout) rootView, buttonCancelSubscribe,
          buttonSubscribe, gameDownload, gameIconImageView, gameNameTextView, gameTypeTextView,
          launchTimeTextView, serverNameTextView);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
