/*
 * Wraps the float_cloud_game_right layout. inflate builds the view tree, and bind finds an image
 * view, three LinearLayoutCompat containers and one text view by id, then returns a holder whose
 * final fields and ConstraintLayout root from getRoot give direct access to them.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvatix.store.R;

public final class FloatCloudGameRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseFloat;

  @NonNull
  public final LinearLayoutCompat llClarity;

  @NonNull
  public final LinearLayoutCompat llDownload;

  @NonNull
  public final LinearLayoutCompat llExitGame;

  @NonNull
  public final AppCompatTextView tvTimeleft;

  private FloatCloudGameRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCloseFloat, @NonNull LinearLayoutCompat llClarity,
      @NonNull LinearLayoutCompat llDownload, @NonNull LinearLayoutCompat llExitGame,
      @NonNull AppCompatTextView tvTimeleft) {
    this.rootView = rootView;
    this.ivCloseFloat = ivCloseFloat;
    this.llClarity = llClarity;
    this.llDownload = llDownload;
    this.llExitGame = llExitGame;
    this.tvTimeleft = tvTimeleft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatCloudGameRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatCloudGameRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root for bind. attachToParent is
    // honoured by the addView below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.float_cloud_game_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatCloudGameRightBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error below then names its id.
    int id;
    missingId: {
      id = R.id.iv_close_float;
      // Ids are checked in a fixed order and the first one absent stops the search, so only that
      // one is named in the error.
      AppCompatImageView ivCloseFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFloat == null) {
        break missingId;
      }

      id = R.id.ll_clarity;
      LinearLayoutCompat llClarity = ViewBindings.findChildViewById(rootView, id);
      if (llClarity == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayoutCompat llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_exit_game;
      LinearLayoutCompat llExitGame = ViewBindings.findChildViewById(rootView, id);
      if (llExitGame == null) {
        break missingId;
      }

      id = R.id.tv_timeleft;
      AppCompatTextView tvTimeleft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeleft == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FloatCloudGameRightBinding((ConstraintLayout) rootView, ivCloseFloat, llClarity,
          llDownload, llExitGame, tvTimeleft);
    }
    // The numeric id is turned into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
