/*
 * Gives callers direct references to the four required child views of
 * main_home_recommend_subject_view. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each child by id and throws on the first one that is absent; otherwise it
 * hands all of them to the private constructor. getRoot returns the LinearLayout at the top of the
 * layout.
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
 * A view binding class for the layout 'main_home_recommend_subject_view'.
 */
@SuppressWarnings("all")
public final class MainHomeRecommendSubjectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gamesLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout moreButton;

  @NonNull
  public final TextView subjectTitleTextView;

  private MainHomeRecommendSubjectViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gamesLayout, @NonNull View lineView, @NonNull LinearLayout moreButton,
      @NonNull TextView subjectTitleTextView) {
    this.rootView = rootView;
    this.gamesLayout = gamesLayout;
    this.lineView = lineView;
    this.moreButton = moreButton;
    this.subjectTitleTextView = subjectTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeRecommendSubjectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeRecommendSubjectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind receives the layout root, not the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.main_home_recommend_subject_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeRecommendSubjectViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view that was not found,
    // and the later lookups are skipped.
    missingId: {
      id = R.id.gamesLayout;
      LinearLayout gamesLayout = ViewBindings.findChildViewById(rootView, id);
      if (gamesLayout == null) {
        break missingId;
      }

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

      // rootView must be a LinearLayout for this cast to hold.
      return new MainHomeRecommendSubjectViewBinding((LinearLayout) rootView, gamesLayout, lineView,
          moreButton, subjectTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
