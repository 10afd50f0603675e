/*
 * Wraps the dialog_nickname_edit layout, whose root is a LinearLayout, and exposes its five child
 * views as final fields so callers can reach them without repeated lookups. The inflate overloads
 * build the view tree and pass it to bind, which finds each child by ID and constructs the
 * instance. bind can also be called directly on a tree inflated elsewhere. A missing child stops
 * construction with a NullPointerException naming the resource, so every instance that is built
 * holds all five views.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvatix.store.R;

public final class DialogNicknameEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dialogMessage;

  @NonNull
  public final ImageView dialogNegative;

  @NonNull
  public final TextView dialogPositive;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogWarning;

  private DialogNicknameEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dialogMessage, @NonNull ImageView dialogNegative,
      @NonNull TextView dialogPositive, @NonNull TextView dialogTitle,
      @NonNull TextView dialogWarning) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogNegative = dialogNegative;
    this.dialogPositive = dialogPositive;
    this.dialogTitle = dialogTitle;
    this.dialogWarning = dialogWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNicknameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNicknameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens separately below. attachToParent may be true only when parent is non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_nickname_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNicknameEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id holding the first view found
    // missing, in the order checked here. For example, if dialogMessage exists but dialogNegative
    // does not, the error names dialogNegative.
    missingId: {
      id = R.id.dialogMessage;
      EditText dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogNegative;
      ImageView dialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegative == null) {
        break missingId;
      }

      id = R.id.dialogPositive;
      TextView dialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositive == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogWarning;
      TextView dialogWarning = ViewBindings.findChildViewById(rootView, id);
      if (dialogWarning == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new DialogNicknameEditBinding((LinearLayout) rootView, dialogMessage, dialogNegative,
          dialogPositive, dialogTitle, dialogWarning);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
