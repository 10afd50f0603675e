/*
 * Holds the root LinearLayout and the apply-game TextView of search_game_empty_view. inflate
 * builds the view tree and passes it to bind, which finds the text view by id and throws when it
 * is absent.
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

/**
 * View binding for search_game_empty_view, the empty view of the search results with the link to
 * apply for a game.
 */
public final class SearchGameEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyGameTextView;

  private SearchGameEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyGameTextView) {
    this.rootView = rootView;
    this.applyGameTextView = applyGameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchGameEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGameEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's own root. When attachToParent is
    // true the parent must be non-null, since it is added to right after.
    View root = inflater.inflate(R.layout.search_game_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGameEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break to one error path that names the missing id by
    // its resource name in a NullPointerException.
    missingId: {
      id = R.id.applyGameTextView;
      TextView applyGameTextView = ViewBindings.findChildViewById(rootView, id);
      if (applyGameTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with
      // ClassCastException.
      return new SearchGameEmptyViewBinding((LinearLayout) rootView, applyGameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
