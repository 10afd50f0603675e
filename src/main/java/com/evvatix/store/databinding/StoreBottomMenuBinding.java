/*
 * Wraps the bottom menu layout, whose root is a LinearLayout holding a required negative-action
 * text view. inflate builds the view tree, then bind looks up that child and checks it before the
 * holder is created.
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

import com.evvatix.store.R;

public final class StoreBottomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogNegative;

  private StoreBottomMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogNegative) {
    this.rootView = rootView;
    this.dialogNegative = dialogNegative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.store_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreBottomMenuBinding bind(@NonNull View rootView) {
    TextView dialogNegative = ViewBindings.findChildViewById(rootView, R.id.dialogNegative);
    if (dialogNegative == null) {
      // A missing child fails fast with the resource name of its id, rather than building a holder
      // whose field would be null.
      String missingId = rootView.getResources().getResourceName(R.id.dialogNegative);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casts the root, so bind throws ClassCastException if the given view is not a LinearLayout.
    return new StoreBottomMenuBinding((LinearLayout) rootView, dialogNegative);
  }
}
