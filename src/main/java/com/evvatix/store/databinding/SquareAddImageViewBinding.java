/*
 * Holds typed references to the four children of an image tile whose root is a FrameLayout: an add
 * image, a delete button container, the main image and a play button. Inflation builds the tree
 * and passes it to bind. bind finds each child by id in a fixed order and either returns a
 * complete holder or throws with the first missing id's resource name.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvatix.store.R;

public final class SquareAddImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addImageView;

  @NonNull
  public final FrameLayout deleteButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView playButton;

  private SquareAddImageViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView addImageView,
      @NonNull FrameLayout deleteButton, @NonNull ImageView imageView,
      @NonNull ImageView playButton) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.deleteButton = deleteButton;
    this.imageView = imageView;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareAddImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareAddImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is added separately so that inflate still
    // returns the tile root, which means a non-null parent is required when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.square_add_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareAddImageViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. For example, a layout lacking playButton passes the first
    // three checks and reports playButton's full resource name in the exception.
    missingId: {
      id = R.id.addImageView;
      ImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      FrameLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // The root is cast, so it must be a FrameLayout or a ClassCastException is thrown.
      return new SquareAddImageViewBinding((FrameLayout) rootView, addImageView, deleteButton,
          imageView, playButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
