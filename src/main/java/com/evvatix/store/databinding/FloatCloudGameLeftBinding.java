/*
 * Wraps the float_cloud_game_left layout. inflate builds the view tree, and bind looks up an image
 * view, three LinearLayoutCompat containers and two text views by id, returning a holder with one
 * final field per view and the ConstraintLayout root from getRoot.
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

public final class FloatCloudGameLeftBinding implements ViewBinding {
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
  public final AppCompatTextView tvClarity;

  @NonNull
  public final AppCompatTextView tvTimeleft;

  private FloatCloudGameLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCloseFloat, @NonNull LinearLayoutCompat llClarity,
      @NonNull LinearLayoutCompat llDownload, @NonNull LinearLayoutCompat llExitGame,
      @NonNull AppCompatTextView tvClarity, @NonNull AppCompatTextView tvTimeleft) {
    this.rootView = rootView;
    this.ivCloseFloat = ivCloseFloat;
    this.llClarity = llClarity;
    this.llDownload = llDownload;
    this.llExitGame = llExitGame;
    this.tvClarity = tvClarity;
    this.tvTimeleft = tvTimeleft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatCloudGameLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatCloudGameLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root, which bind needs;
    // attaching is done by hand below. Passing true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.float_cloud_game_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatCloudGameLeftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error below then names its id.
    int id;
    missingId: {
      id = R.id.iv_close_float;
      // Lookups run in a fixed order and the first absent id ends the search, so only one missing
      // view is reported even when several are absent.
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

      id = R.id.tv_clarity;
      AppCompatTextView tvClarity = ViewBindings.findChildViewById(rootView, id);
      if (tvClarity == null) {
        break missingId;
      }

      id = R.id.tv_timeleft;
      AppCompatTextView tvTimeleft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeleft == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FloatCloudGameLeftBinding((ConstraintLayout) rootView, ivCloseFloat, llClarity,
          llDownload, llExitGame, tvClarity, tvTimeleft);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
