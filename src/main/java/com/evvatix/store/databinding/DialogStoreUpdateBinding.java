/*
 * Maps the dialog_store_update layout onto typed fields: a message, two action TextViews, a
 * ProgressBar and a title under a LinearLayout root. inflate turns the layout into a view tree and
 * calls bind. bind finds each child below the root by ID and passes the results to the private
 * constructor. When any child is missing, bind throws instead of returning a partly filled
 * instance, so every field can be used without null checks.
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

public final class DialogStoreUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogNegative;

  @NonNull
  public final TextView dialogPositive;

  /**
   * Must be a ProgressBar in the layout, because the lookup's result type is taken from this
   * declaration.
   */
  @NonNull
  public final ProgressBar dialogProgress;

  @NonNull
  public final TextView dialogTitle;

  private DialogStoreUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogMessage,
      @NonNull TextView dialogNegative, @NonNull TextView dialogPositive,
      @NonNull ProgressBar dialogProgress, @NonNull TextView dialogTitle) {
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
  public static DialogStoreUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent, so adding it to a window or container is
    // the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root stays the LinearLayout that bind casts.
    // With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_store_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreUpdateBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in a fixed order, and id always holds the one being searched. With only
    // dialogNegative missing, the break leaves id at dialogNegative, and the thrown message names
    // it.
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

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new DialogStoreUpdateBinding((LinearLayout) rootView, dialogMessage, dialogNegative,
          dialogPositive, dialogProgress, dialogTitle);
    }
    // The resource name makes the failure point to the exact view entry that is missing from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
