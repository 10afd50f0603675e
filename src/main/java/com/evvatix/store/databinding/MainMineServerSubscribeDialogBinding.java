/*
 * Holds typed references to a dialog layout's root LinearLayout and its three required child
 * views. It gets them either by inflating R.layout.main_mine_server_subscribe_dialog or by
 * wrapping a view that was already inflated. Both inflate overloads end in bind, which looks up
 * each child by id inside the root and throws at the first one it cannot find.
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

public final class MainMineServerSubscribeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonBoxView;

  @NonNull
  public final CardView buttonCancelView;

  @NonNull
  public final CardView buttonConfirmView;

  private MainMineServerSubscribeDialogBinding(@NonNull LinearLayout rootView,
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
  public static MainMineServerSubscribeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMineServerSubscribeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false and then adds the root itself. When attachToParent is
    // true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.main_mine_server_subscribe_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMineServerSubscribeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the single error path below. id always holds
    // the last id tried, so the message names the first view that is missing.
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

      // Reached only when all three children were found. The root itself must be a LinearLayout,
      // or this cast throws.
      return new MainMineServerSubscribeDialogBinding((LinearLayout) rootView, buttonBoxView,
          buttonCancelView, buttonConfirmView);
    }
    // Turns the numeric id into its resource name so the exception names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
