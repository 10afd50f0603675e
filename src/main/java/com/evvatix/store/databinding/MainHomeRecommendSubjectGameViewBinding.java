/*
 * Wraps the main_home_recommend_subject_game_view layout: a LinearLayout root with twelve typed
 * children covering a discount area, game icon, name, detail and tags, a "free" image and a "good
 * game" block. inflate builds the tree and calls bind, the only caller of the private constructor.
 * bind looks up each child by id in a fixed order and constructs the object only when every lookup
 * succeeds, so no field of an instance is null. The first id it cannot find is named in a
 * NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvatix.store.R;

public final class MainHomeRecommendSubjectGameViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * discountLayout, discountTagLayout and discountTagTextView are separate lookups from the root,
   * so they only need to be descendants of it, in any nesting.
   */
  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final CardView discountTagLayout;

  @NonNull
  public final TextView discountTagTextView;

  @NonNull
  public final ImageView freeImageView;

  @NonNull
  public final TextView gameDetailTextView;

  /**
   * Other bindings use the same id name. Because R ids are app-wide constants and the lookup is
   * limited to this rootView, they do not clash.
   */
  @NonNull
  public final ImageView gameIconImageView;

  @NonNull
  public final TextView gameNameTextView;

  @NonNull
  public final LinearLayout gameTagsLayout;

  @NonNull
  public final TextView goodDiscountTextView;

  @NonNull
  public final ImageView goodGameImageView;

  /**
   * Declared as ConstraintLayout, so the layout must use that class under goodGameLayout.
   */
  @NonNull
  public final ConstraintLayout goodGameLayout;

  @NonNull
  public final TextView goodGameTextView;

  /**
   * Parameter order has to match the argument order in bind, because several parameters share a
   * type and a swap would still compile.
   */
  private MainHomeRecommendSubjectGameViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout discountLayout, @NonNull CardView discountTagLayout,
      @NonNull TextView discountTagTextView, @NonNull ImageView freeImageView,
      @NonNull TextView gameDetailTextView, @NonNull ImageView gameIconImageView,
      @NonNull TextView gameNameTextView, @NonNull LinearLayout gameTagsLayout,
      @NonNull TextView goodDiscountTextView, @NonNull ImageView goodGameImageView,
      @NonNull ConstraintLayout goodGameLayout, @NonNull TextView goodGameTextView) {
    this.rootView = rootView;
    this.discountLayout = discountLayout;
    this.discountTagLayout = discountTagLayout;
    this.discountTagTextView = discountTagTextView;
    this.freeImageView = freeImageView;
    this.gameDetailTextView = gameDetailTextView;
    this.gameIconImageView = gameIconImageView;
    this.gameNameTextView = gameNameTextView;
    this.gameTagsLayout = gameTagsLayout;
    this.goodDiscountTextView = goodDiscountTextView;
    this.goodGameImageView = goodGameImageView;
    this.goodGameLayout = goodGameLayout;
    this.goodGameTextView = goodGameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeRecommendSubjectGameViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller places getRoot() afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeRecommendSubjectGameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching. addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_home_recommend_subject_game_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeRecommendSubjectGameViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order. For example, if freeImageView is absent, the first three are
    // found, id is left at R.id.freeImageView, and the exception names it without checking the
    // remaining eight.
    missingId: {
      id = R.id.discountLayout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discountTagLayout;
      CardView discountTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountTagLayout == null) {
        break missingId;
      }

      id = R.id.discountTagTextView;
      // Each assignment casts to the declared type. A view of another class under this id throws
      // ClassCastException at this line instead of reaching the missing-view path.
      TextView discountTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTagTextView == null) {
        break missingId;
      }

      id = R.id.freeImageView;
      ImageView freeImageView = ViewBindings.findChildViewById(rootView, id);
      if (freeImageView == null) {
        break missingId;
      }

      id = R.id.gameDetailTextView;
      TextView gameDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailTextView == null) {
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

      id = R.id.gameTagsLayout;
      // gameTagsLayout is only a LinearLayout reference. Nothing here adds or removes its
      // children.
      LinearLayout gameTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameTagsLayout == null) {
        break missingId;
      }

      id = R.id.goodDiscountTextView;
      TextView goodDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodDiscountTextView == null) {
        break missingId;
      }

      id = R.id.goodGameImageView;
      ImageView goodGameImageView = ViewBindings.findChildViewById(rootView, id);
      if (goodGameImageView == null) {
        break missingId;
      }

      id = R.id.goodGameLayout;
      // A view that is not a ConstraintLayout under this id fails with ClassCastException at this
      // assignment.
      ConstraintLayout goodGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodGameLayout == null) {
        break missingId;
      }

      id = R.id.goodGameTextView;
      TextView goodGameTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodGameTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different top-level element in the layout fails
      // here, after all twelve children were found.
      return new MainHomeRecommendSubjectGameViewBinding((LinearLayout) rootView, discountLayout,
          discountTagLayout, discountTagTextView, freeImageView, gameDetailTextView, gameIconImageView,
          gameNameTextView, gameTagsLayout, goodDiscountTextView, goodGameImageView, goodGameLayout,
          goodGameTextView);
    }
    // Only a break reaches this line; id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resolved resource name, so it identifies the view by its
    // layout id name rather than by number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
