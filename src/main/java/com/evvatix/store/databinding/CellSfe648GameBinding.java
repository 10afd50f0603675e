/*
 * Holds typed references to the views of the cell_sfe_648_game layout. inflate builds the view
 * tree from that layout and hands it to bind. bind looks up each of the eight children by id and
 * either returns a binding holding all of them or throws, naming the first id it could not find.
 * getRoot returns the top LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvatix.store.R;
import com.evvatix.store.v1.views.FlexBoxLayout;
import com.evvatix.store.v1.views.StateButton;

public final class CellSfe648GameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonRecycle;

  @NonNull
  public final ImageView imageGameIcon;

  @NonNull
  public final CardView layoutCoupons;

  @NonNull
  public final LinearLayout layoutCouponsContent;

  @NonNull
  public final FlexBoxLayout layoutTags;

  @NonNull
  public final StateButton packageText;

  @NonNull
  public final TextView textGameInfo;

  @NonNull
  public final TextView textGameName;

  /**
   * Private, so instances come only from bind after every view has been found, which is why each
   * field can be non-null.
   */
  private CellSfe648GameBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonRecycle,
      @NonNull ImageView imageGameIcon, @NonNull CardView layoutCoupons,
      @NonNull LinearLayout layoutCouponsContent, @NonNull FlexBoxLayout layoutTags,
      @NonNull StateButton packageText, @NonNull TextView textGameInfo,
      @NonNull TextView textGameName) {
    this.rootView = rootView;
    this.buttonRecycle = buttonRecycle;
    this.imageGameIcon = imageGameIcon;
    this.layoutCoupons = layoutCoupons;
    this.layoutCouponsContent = layoutCouponsContent;
    this.layoutTags = layoutTags;
    this.packageText = packageText;
    this.textGameInfo = textGameInfo;
    this.textGameName = textGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSfe648GameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSfe648GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent, while adding it stays under this method's control.
    View root = inflater.inflate(R.layout.cell_sfe_648_game, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSfe648GameBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first; the first missing view breaks out to the error below.
    int id;
    // In this labeled block, a break skips the return and lands on the error path, so each view is
    // checked once, in a straight line.
    missingId: {
      id = R.id.buttonRecycle;
      // findChildViewById searches only below the root, so the root's own id is never matched.
      TextView buttonRecycle = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecycle == null) {
        break missingId;
      }

      id = R.id.imageGameIcon;
      ImageView imageGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageGameIcon == null) {
        break missingId;
      }

      id = R.id.layoutCoupons;
      CardView layoutCoupons = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupons == null) {
        break missingId;
      }

      id = R.id.layoutCouponsContent;
      LinearLayout layoutCouponsContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponsContent == null) {
        break missingId;
      }

      id = R.id.layoutTags;
      FlexBoxLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.packageText;
      StateButton packageText = ViewBindings.findChildViewById(rootView, id);
      if (packageText == null) {
        break missingId;
      }

      id = R.id.textGameInfo;
      TextView textGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (textGameInfo == null) {
        break missingId;
      }

      id = R.id.textGameName;
      TextView textGameName = ViewBindings.findChildViewById(rootView, id);
      if (textGameName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new CellSfe648GameBinding((LinearLayout) rootView, buttonRecycle, imageGameIcon,
          layoutCoupons, layoutCouponsContent, layoutTags, packageText, textGameInfo, textGameName);
    }
    // Turns the numeric id that failed into its resource name, in package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
