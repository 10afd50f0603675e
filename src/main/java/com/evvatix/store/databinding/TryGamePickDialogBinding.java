/*
 * Wraps the try_game_pick_dialog layout, a CardView root holding one confirm CardView. inflate
 * creates the tree and bind finds buttonConfirm by id, throwing with its resource name when it is
 * absent.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvatix.store.R;

public final class TryGamePickDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView buttonConfirm;

  private TryGamePickDialogBinding(@NonNull CardView rootView, @NonNull CardView buttonConfirm) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TryGamePickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TryGamePickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only afterwards, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.try_game_pick_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TryGamePickDialogBinding bind(@NonNull View rootView) {
    @SuppressWarnings("UnnecessaryLocalVariable")
    View view = rootView;
    int id;
    // With a single lookup, the block either returns the binding or breaks with id set to
    // buttonConfirm.
    missingId: {
      id = R.id.buttonConfirm;
      CardView buttonConfirm = ViewBindings.findChildViewById(view, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      // The root must itself be a CardView, or this cast throws ClassCastException.
      return new TryGamePickDialogBinding((CardView) rootView, buttonConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
