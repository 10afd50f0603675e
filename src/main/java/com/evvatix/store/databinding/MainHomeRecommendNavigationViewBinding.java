/*
 * Wraps the main_home_recommend_navigation_view layout: a LinearLayout root with a buttons
 * LinearLayout, a search CardView and a TextBannerView for the search text. inflate produces the
 * tree and passes it to bind. bind finds the three children in order and builds the object only
 * when all are present, otherwise it throws NullPointerException naming the missing id.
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
import com.superluo.textbannerlibrary.TextBannerView;

public final class MainHomeRecommendNavigationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsView;

  @NonNull
  public final CardView searchCardView;

  /**
   * Typed as TextBannerView. The layout must use that class under searchText, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextBannerView searchText;

  private MainHomeRecommendNavigationViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsView, @NonNull CardView searchCardView,
      @NonNull TextBannerView searchText) {
    this.rootView = rootView;
    this.buttonsView = buttonsView;
    this.searchCardView = searchCardView;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeRecommendNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left without a parent and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeRecommendNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This never attaches during inflation; addView does it when attachToParent is true, which
    // also requires a non-null parent.
    View root = inflater.inflate(R.layout.main_home_recommend_navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeRecommendNavigationViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go buttonsView, searchCardView, then searchText. The first one not found stops the
    // search, so later ids are not checked.
    missingId: {
      id = R.id.buttonsView;
      LinearLayout buttonsView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsView == null) {
        break missingId;
      }

      id = R.id.searchCardView;
      CardView searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextBannerView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MainHomeRecommendNavigationViewBinding((LinearLayout) rootView, buttonsView,
          searchCardView, searchText);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
