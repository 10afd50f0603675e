/*
 * Holds typed references to the views of the dialog_shop_protocol layout: three TextViews, an
 * ImageView and a BaseWebKit, all under a LinearLayout root. The inflate overloads create the tree
 * and delegate to bind. bind resolves each child by ID and throws if any is absent, so every field
 * of an instance is non-null. Instances hold only view references and have no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvatix.store.R;
import com.evvatix.webkit.BaseWebKit;

public final class DialogShopProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogNegative;

  @NonNull
  public final TextView dialogPositive;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Typed as the custom BaseWebKit, so the view found under dialogWebKit must be of that class.
   * Otherwise the generic lookup fails with ClassCastException at the assignment.
   */
  @NonNull
  public final BaseWebKit dialogWebKit;

  @NonNull
  public final ImageView topNavigation;

  private DialogShopProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogNegative, @NonNull TextView dialogPositive,
      @NonNull TextView dialogTitle, @NonNull BaseWebKit dialogWebKit,
      @NonNull ImageView topNavigation) {
    this.rootView = rootView;
    this.dialogNegative = dialogNegative;
    this.dialogPositive = dialogPositive;
    this.dialogTitle = dialogTitle;
    this.dialogWebKit = dialogWebKit;
    this.topNavigation = topNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand rather than passed to the inflater. This keeps root as the
    // layout's own LinearLayout, which the cast in bind needs. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shop_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopProtocolBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as a single exit for every failed lookup. Because id is overwritten
    // before each search, the exception reports the first ID in this order that has no matching
    // view, for example topNavigation when only that one is absent.
    missingId: {
      id = R.id.dialogNegative;
      TextView dialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegative == null) {
        break missingId;
      }

      id = R.id.dialogPositive;
      TextView dialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositive == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogWebKit;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when nothing matches.
      BaseWebKit dialogWebKit = ViewBindings.findChildViewById(rootView, id);
      if (dialogWebKit == null) {
        break missingId;
      }

      id = R.id.topNavigation;
      ImageView topNavigation = ViewBindings.findChildViewById(rootView, id);
      if (topNavigation == null) {
        break missingId;
      }

      return new DialogShopProtocolBinding((LinearLayout) rootView, dialogNegative, dialogPositive,
          dialogTitle, dialogWebKit, topNavigation);
    }
    // Built only after the block is left through a break. A successful bind returns from inside
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
