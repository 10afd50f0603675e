/*
 * Holds the views of one try_game_cell row: two CardView buttons, a game icon and seven text
 * fields under a LinearLayout root. inflate builds the view tree and delegates to bind. bind
 * resolves all ten children by id in a fixed order and either returns a fully populated binding or
 * throws naming the first absent view. Every field is final, so a binding stays tied to the one
 * view tree it was built from.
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

public final class TryGameCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView buttonPickAward;

  @NonNull
  public final CardView buttonPickTask;

  @NonNull
  public final ImageView imageGameIcon;

  @NonNull
  public final TextView textCoin;

  @NonNull
  public final TextView textGameInfo;

  @NonNull
  public final TextView textGameName;

  @NonNull
  public final TextView textGameTaskAward;

  @NonNull
  public final TextView textGameTryStatus;

  @NonNull
  public final TextView textTaskDate;

  @NonNull
  public final TextView textTaskTarget;

  /**
   * Private, so instances come only from bind, which checks that every argument is non-null.
   */
  private TryGameCellBinding(@NonNull LinearLayout rootView, @NonNull CardView buttonPickAward,
      @NonNull CardView buttonPickTask, @NonNull ImageView imageGameIcon,
      @NonNull TextView textCoin, @NonNull TextView textGameInfo, @NonNull TextView textGameName,
      @NonNull TextView textGameTaskAward, @NonNull TextView textGameTryStatus,
      @NonNull TextView textTaskDate, @NonNull TextView textTaskTarget) {
    this.rootView = rootView;
    this.buttonPickAward = buttonPickAward;
    this.buttonPickTask = buttonPickTask;
    this.imageGameIcon = imageGameIcon;
    this.textCoin = textCoin;
    this.textGameInfo = textGameInfo;
    this.textGameName = textGameName;
    this.textGameTaskAward = textGameTaskAward;
    this.textGameTryStatus = textGameTryStatus;
    this.textTaskDate = textTaskDate;
    this.textTaskTarget = textTaskTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TryGameCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TryGameCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, so parent only supplies layout params here. The view is
    // added by hand below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.try_game_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TryGameCellBinding bind(@NonNull View rootView) {
    @SuppressWarnings("UnnecessaryLocalVariable")
    View view = rootView;
    // Declared outside the labeled block so the code after it can still read which lookup failed.
    int id;
    // A found view falls through to the next lookup and the first null breaks out. For example, if
    // textGameName is absent, id was last set to R.id.textGameName, and the exception names that
    // resource.
    missingId: {
      id = R.id.buttonPickAward;
      CardView buttonPickAward = ViewBindings.findChildViewById(view, id);
      if (buttonPickAward == null) {
        break missingId;
      }

      id = R.id.buttonPickTask;
      CardView buttonPickTask = ViewBindings.findChildViewById(view, id);
      if (buttonPickTask == null) {
        break missingId;
      }

      id = R.id.imageGameIcon;
      ImageView imageGameIcon = ViewBindings.findChildViewById(view, id);
      if (imageGameIcon == null) {
        break missingId;
      }

      id = R.id.textCoin;
      TextView textCoin = ViewBindings.findChildViewById(view, id);
      if (textCoin == null) {
        break missingId;
      }

      id = R.id.textGameInfo;
      TextView textGameInfo = ViewBindings.findChildViewById(view, id);
      if (textGameInfo == null) {
        break missingId;
      }

      id = R.id.textGameName;
      TextView textGameName = ViewBindings.findChildViewById(view, id);
      if (textGameName == null) {
        break missingId;
      }

      id = R.id.textGameTaskAward;
      TextView textGameTaskAward = ViewBindings.findChildViewById(view, id);
      if (textGameTaskAward == null) {
        break missingId;
      }

      id = R.id.textGameTryStatus;
      TextView textGameTryStatus = ViewBindings.findChildViewById(view, id);
      if (textGameTryStatus == null) {
        break missingId;
      }

      id = R.id.textTaskDate;
      TextView textTaskDate = ViewBindings.findChildViewById(view, id);
      if (textTaskDate == null) {
        break missingId;
      }

      id = R.id.textTaskTarget;
      TextView textTaskTarget = ViewBindings.findChildViewById(view, id);
      if (textTaskTarget == null) {
        break missingId;
      }

      // Reached only when all ten children were found. The root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new TryGameCellBinding((LinearLayout) rootView, buttonPickAward, buttonPickTask,
          imageGameIcon, textCoin, textGameInfo, textGameName, textGameTaskAward, textGameTryStatus,
          textTaskDate, textTaskTarget);
    }
    // Reached only through a break. getResourceName can itself throw Resources.NotFoundException
    // if the id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
