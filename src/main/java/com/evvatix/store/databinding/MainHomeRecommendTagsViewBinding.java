/*
 * Exposes the four required children of main_home_recommend_tags_view as final fields, including
 * tagsLayout, a FlexBoxLayout from the app's own views package. inflate builds the layout and
 * delegates to bind. bind resolves the children by id in field order, then either constructs the
 * binding or throws, naming the first missing id. The binding holds no state beyond these view
 * references.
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
import com.evvatix.store.v1.views.FlexBoxLayout;

/**
 * A view binding class for the layout 'main_home_recommend_tags_view'.
 */
@SuppressWarnings("all")
public final class MainHomeRecommendTagsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout moreButton;

  @NonNull
  public final TextView subjectTitleTextView;

  @NonNull
  public final FlexBoxLayout tagsLayout;

  private MainHomeRecommendTagsViewBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull LinearLayout moreButton, @NonNull TextView subjectTitleTextView,
      @NonNull FlexBoxLayout tagsLayout) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.moreButton = moreButton;
    this.subjectTitleTextView = subjectTitleTextView;
    this.tagsLayout = tagsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeRecommendTagsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeRecommendTagsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params here. Attaching is done by addView below,
    // which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_home_recommend_tags_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeRecommendTagsViewBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out to the shared error path, with id still holding that
    // lookup's id.
    missingId: {
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.moreButton;
      LinearLayout moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.subjectTitleTextView;
      TextView subjectTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subjectTitleTextView == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      FlexBoxLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      return new MainHomeRecommendTagsViewBinding((LinearLayout) rootView, lineView, moreButton,
          subjectTitleTextView, tagsLayout);
    }
    // Resolves the failing id to its resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
