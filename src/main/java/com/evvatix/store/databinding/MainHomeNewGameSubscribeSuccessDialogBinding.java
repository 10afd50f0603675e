/*
 * Wraps the main_home_new_game_subscribe_success_dialog layout: a LinearLayout root holding a
 * button row with cancel and confirm CardViews, a recommendation LinearLayout and an FLTableView.
 * Callers either inflate, which creates the tree and passes it to bind, or call bind on a tree
 * they already have. bind resolves all five children before constructing the object and throws
 * NullPointerException naming the first id it cannot find.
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
import com.evvatix.store.v1.flkit.ui.FLTableView;

public final class MainHomeNewGameSubscribeSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * buttonBoxView and the two button cards are separate lookups, so the cards need not be direct
   * children of the box, only descendants of the root.
   */
  @NonNull
  public final LinearLayout buttonBoxView;

  @NonNull
  public final CardView buttonCancelView;

  @NonNull
  public final CardView buttonConfirmView;

  @NonNull
  public final LinearLayout gameRecommendLayout;

  @NonNull
  public final FLTableView tableView;

  private MainHomeNewGameSubscribeSuccessDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonBoxView, @NonNull CardView buttonCancelView,
      @NonNull CardView buttonConfirmView, @NonNull LinearLayout gameRecommendLayout,
      @NonNull FLTableView tableView) {
    this.rootView = rootView;
    this.buttonBoxView = buttonBoxView;
    this.buttonCancelView = buttonCancelView;
    this.buttonConfirmView = buttonConfirmView;
    this.gameRecommendLayout = gameRecommendLayout;
    this.tableView = tableView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeNewGameSubscribeSuccessDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload leaves the dialog content unattached with no parent layout params. The caller
    // has to place getRoot() in a container or dialog window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeNewGameSubscribeSuccessDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the explicit addView does
    // it, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.main_home_new_game_subscribe_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeNewGameSubscribeSuccessDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is updated before each lookup, so after a break it still holds the id that
    // failed. For example, if only tableView is absent, the first four lookups succeed and the
    // message names tableView.
    missingId: {
      id = R.id.buttonBoxView;
      LinearLayout buttonBoxView = ViewBindings.findChildViewById(rootView, id);
      if (buttonBoxView == null) {
        break missingId;
      }

      id = R.id.buttonCancelView;
      // The assignment casts the found view to CardView. If the layout uses another class under
      // this id, ClassCastException is thrown instead of the missing-view error.
      CardView buttonCancelView = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelView == null) {
        break missingId;
      }

      id = R.id.buttonConfirmView;
      CardView buttonConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmView == null) {
        break missingId;
      }

      id = R.id.gameRecommendLayout;
      LinearLayout gameRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameRecommendLayout == null) {
        break missingId;
      }

      id = R.id.tableView;
      FLTableView tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new MainHomeNewGameSubscribeSuccessDialogBinding((LinearLayout) rootView, buttonBoxView,
          buttonCancelView, buttonConfirmView, gameRecommendLayout, tableView);
    }
    // This is reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
