/*
 * Provides typed access to the dialog_trumpet_select layout: a title, two action TextViews and a
 * BaseRecyclerView inside a LinearLayout root. Both inflate overloads finish in bind, which looks
 * up the four children by ID below the root. bind builds the instance only when all four are found
 * and otherwise throws with the name of the first missing ID.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.store.R;

public final class DialogTrumpetSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogNegative;

  @NonNull
  public final TextView dialogPositive;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Declared as BaseRecyclerView, so the view found under recyclerView must be that class or a
   * subclass.
   */
  @NonNull
  public final BaseRecyclerView recyclerView;

  private DialogTrumpetSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogNegative, @NonNull TextView dialogPositive,
      @NonNull TextView dialogTitle, @NonNull BaseRecyclerView recyclerView) {
    this.rootView = rootView;
    this.dialogNegative = dialogNegative;
    this.dialogPositive = dialogPositive;
    this.dialogTitle = dialogTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrumpetSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrumpetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. Attaching is done afterwards with
    // addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_trumpet_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrumpetSelectBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order dialogNegative, dialogPositive, dialogTitle, recyclerView, and
    // id is set before each one. If only recyclerView is missing, the first three succeed, and the
    // error names recyclerView.
    missingId: {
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

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's root LinearLayout and not a child view.
      return new DialogTrumpetSelectBinding((LinearLayout) rootView, dialogNegative, dialogPositive,
          dialogTitle, recyclerView);
    }
    // Builds the error text from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
