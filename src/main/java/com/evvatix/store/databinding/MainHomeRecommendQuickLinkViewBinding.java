/*
 * Wraps the main_home_recommend_quick_link_view layout: a LinearLayout root holding a content
 * LinearLayout, a HorizontalScrollView and a scroll bar made of a CardView plus an inner plain
 * View. inflate creates the tree and calls bind. bind resolves the four children in order and
 * throws NullPointerException with the name of the first absent id, so every constructed instance
 * has all four references.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvatix.store.R;

public final class MainHomeRecommendQuickLinkViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CardView scrollBar;

  /**
   * Typed as plain View, so any view class in the layout is accepted under this id without a cast
   * failure.
   */
  @NonNull
  public final View scrollBarActive;

  @NonNull
  public final HorizontalScrollView scrollView;

  private MainHomeRecommendQuickLinkViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull CardView scrollBar,
      @NonNull View scrollBarActive, @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.scrollBar = scrollBar;
    this.scrollBarActive = scrollBarActive;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeRecommendQuickLinkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeRecommendQuickLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens in addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.main_home_recommend_quick_link_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeRecommendQuickLinkViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable tracks the current lookup, so a break leaves the failing id in it for the
    // message below.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.scrollBar;
      // The view found is cast to CardView on assignment. A different class under scrollBar throws
      // ClassCastException rather than the missing-view error.
      CardView scrollBar = ViewBindings.findChildViewById(rootView, id);
      if (scrollBar == null) {
        break missingId;
      }

      id = R.id.scrollBarActive;
      View scrollBarActive = ViewBindings.findChildViewById(rootView, id);
      if (scrollBarActive == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a LinearLayout.
      return new MainHomeRecommendQuickLinkViewBinding((LinearLayout) rootView, contentLayout,
          scrollBar, scrollBarActive, scrollView);
    }
    // Reached only by a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
