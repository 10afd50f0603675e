/*
 * Binds the dialog_store_confirm layout, a LinearLayout holding four TextViews and a ProgressBar,
 * to final fields. Callers either inflate through this class or pass an already inflated root to
 * bind. Either way, bind checks the five IDs in turn and refuses to build an instance if any view
 * is missing. After construction the fields never change, so one instance can be kept for the
 * dialog's lifetime.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvatix.store.R;

public final class DialogStoreConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogNegative;

  @NonNull
  public final TextView dialogPositive;

  /**
   * The only non-TextView child, so the view under dialogProgress must be a ProgressBar or the
   * assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final ProgressBar dialogProgress;

  @NonNull
  public final TextView dialogTitle;

  private DialogStoreConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogMessage, @NonNull TextView dialogNegative,
      @NonNull TextView dialogPositive, @NonNull ProgressBar dialogProgress,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogNegative = dialogNegative;
    this.dialogPositive = dialogPositive;
    this.dialogProgress = dialogProgress;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the new root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, with attach false, lets the inflater size the root from that parent's
    // layout params. The explicit addView then handles attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_store_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, and any null result breaks out of this block. For
    // example, if both dialogProgress and dialogTitle are absent, id holds dialogProgress at the
    // break, and that name appears in the error.
    missingId: {
      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogNegative;
      TextView dialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegative == null) {
        break missingId;
      }

      id = R.id.dialogPositive;
      TextView dialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositive == null) {
        break missingId;
      }

      id = R.id.dialogProgress;
      ProgressBar dialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgress == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Only reached once all five views were found; the cast requires rootView to be a
      // LinearLayout.
      return new DialogStoreConfirmBinding((LinearLayout) rootView, dialogMessage, dialogNegative,
          dialogPositive, dialogProgress, dialogTitle);
    }
    // Converts the stored ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
