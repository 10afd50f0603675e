/*
 * Gives typed access to the two views of the cell_v1_game_category layout under a FrameLayout
 * root. inflate creates the tree and passes it to bind. bind finds both children by id and returns
 * the binding, or throws a NullPointerException naming the one that is missing.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvatix.store.R;

public final class CellV1GameCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, since only the view itself is needed, not any subclass features.
   */
  @NonNull
  public final View categorySelected;

  @NonNull
  public final TextView categoryTextView;

  private CellV1GameCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull View categorySelected, @NonNull TextView categoryTextView) {
    this.rootView = rootView;
    this.categorySelected = categorySelected;
    this.categoryTextView = categoryTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellV1GameCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellV1GameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for the root's layout params; it is attached below only on
    // request, and a null parent with attach true throws.
    View root = inflater.inflate(R.layout.cell_v1_game_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellV1GameCategoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first; the first missing view breaks out to the error below.
    int id;
    // With both views missing, the error names categorySelected, because it is checked first.
    missingId: {
      id = R.id.categorySelected;
      View categorySelected = ViewBindings.findChildViewById(rootView, id);
      if (categorySelected == null) {
        break missingId;
      }

      id = R.id.categoryTextView;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new CellV1GameCategoryBinding((FrameLayout) rootView, categorySelected,
          categoryTextView);
    }
    // Turns the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
