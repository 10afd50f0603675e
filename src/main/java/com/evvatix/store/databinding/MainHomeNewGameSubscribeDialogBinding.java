/*
 * Holds the views of the game subscribe dialog: a root LinearLayout, a box layout holding the
 * buttons, and cancel and confirm cards. inflate builds the dialog view from its layout resource
 * and passes it to bind. bind finds the three children by id, in order, and throws with the
 * resource name of the first missing one.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvatix.store.R;

public final class MainHomeNewGameSubscribeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container of the two buttons, exposed so callers can show or hide both at once.
   */
  @NonNull
  public final LinearLayout buttonBoxView;

  /**
   * Cancel and confirm are CardViews, so click listeners are set on the cards themselves.
   */
  @NonNull
  public final CardView buttonCancelView;

  @NonNull
  public final CardView buttonConfirmView;

  private MainHomeNewGameSubscribeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonBoxView, @NonNull CardView buttonCancelView,
      @NonNull CardView buttonConfirmView) {
    this.rootView = rootView;
    this.buttonBoxView = buttonBoxView;
    this.buttonCancelView = buttonCancelView;
    this.buttonConfirmView = buttonConfirmView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeNewGameSubscribeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the layout file are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeNewGameSubscribeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and only added by hand when asked, so bind always gets the dialog root
    // itself.
    View root = inflater.inflate(R.layout.main_home_new_game_subscribe_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeNewGameSubscribeDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error message.
    int id;
    // id is set before each lookup; a break leaves it on the missing view for the message.
    missingId: {
      id = R.id.buttonBoxView;
      LinearLayout buttonBoxView = ViewBindings.findChildViewById(rootView, id);
      if (buttonBoxView == null) {
        break missingId;
      }

      id = R.id.buttonCancelView;
      CardView buttonCancelView = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelView == null) {
        break missingId;
      }

      id = R.id.buttonConfirmView;
      CardView buttonConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmView == null) {
        break missingId;
      }

      // All three views were found; the root cast requires a LinearLayout top element.
      return new MainHomeNewGameSubscribeDialogBinding((LinearLayout) rootView, buttonBoxView,
          buttonCancelView, buttonConfirmView);
    }
    // Maps the id to its resource name so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
