/*
 * Binds the eight required children of main_home_recommend_today_view, which is rooted in a
 * LinearLayout: a ConstraintLayout, a LinearLayout, five TextViews and an ImageView. Callers get
 * an instance through inflate, which builds the tree and passes its root to bind, or by calling
 * bind directly on an already inflated root. bind checks every child before building anything, so
 * a returned binding always has all eight fields non-null. Otherwise it throws, naming the first
 * missing id.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvatix.store.R;

/**
 * A view binding class for the layout 'main_home_recommend_today_view'.
 */
@SuppressWarnings("all")
public final class MainHomeRecommendTodayViewBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout; kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout discountLayout;

  @NonNull
  public final LinearLayout gameDetailButton;

  @NonNull
  public final TextView gameDetailTextView;

  @NonNull
  public final TextView gameDiscountTextView;

  @NonNull
  public final ImageView gameIconImageView;

  @NonNull
  public final TextView gameNameTextView;

  @NonNull
  public final TextView gamePlayerNumberTextView;

  @NonNull
  public final TextView gameTagTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private MainHomeRecommendTodayViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout discountLayout, @NonNull LinearLayout gameDetailButton,
      @NonNull TextView gameDetailTextView, @NonNull TextView gameDiscountTextView,
      @NonNull ImageView gameIconImageView, @NonNull TextView gameNameTextView,
      @NonNull TextView gamePlayerNumberTextView, @NonNull TextView gameTagTextView) {
    this.rootView = rootView;
    this.discountLayout = discountLayout;
    this.gameDetailButton = gameDetailButton;
    this.gameDetailTextView = gameDetailTextView;
    this.gameDiscountTextView = gameDiscountTextView;
    this.gameIconImageView = gameIconImageView;
    this.gameNameTextView = gameNameTextView;
    this.gamePlayerNumberTextView = gamePlayerNumberTextView;
    this.gameTagTextView = gameTagTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeRecommendTodayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add the returned root to a
    // container, and it has no parent layout params until then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeRecommendTodayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so bind receives the layout root. When attachToParent is true
    // the root is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_home_recommend_today_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeRecommendTodayViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields, and id is assigned before each one. A break
    // therefore leaves id on the first missing view, and the remaining lookups do not run.
    missingId: {
      id = R.id.discountLayout;
      ConstraintLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.gameDetailButton;
      LinearLayout gameDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailButton == null) {
        break missingId;
      }

      id = R.id.gameDetailTextView;
      TextView gameDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailTextView == null) {
        break missingId;
      }

      id = R.id.gameDiscountTextView;
      TextView gameDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameDiscountTextView == null) {
        break missingId;
      }

      id = R.id.gameIconImageView;
      ImageView gameIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameIconImageView == null) {
        break missingId;
      }

      id = R.id.gameNameTextView;
      TextView gameNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTextView == null) {
        break missingId;
      }

      id = R.id.gamePlayerNumberTextView;
      TextView gamePlayerNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (gamePlayerNumberTextView == null) {
        break missingId;
      }

      id = R.id.gameTagTextView;
      TextView gameTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameTagTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; rootView must be a LinearLayout or
      // this cast fails.
      return new MainHomeRecommendTodayViewBinding((LinearLayout) rootView, discountLayout,
          gameDetailButton, gameDetailTextView, gameDiscountTextView, gameIconImageView,
          gameNameTextView, gamePlayerNumberTextView, gameTagTextView);
    }
    // The numeric id is converted to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
