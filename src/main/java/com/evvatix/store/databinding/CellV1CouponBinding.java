/*
 * Gives typed access to the eight views of the cell_v1_coupon layout under a FrameLayout root.
 * inflate creates the view tree and delegates to bind, which resolves each child by id in a fixed
 * order. If every child is found, bind returns the binding; otherwise it throws a
 * NullPointerException naming the first id that is missing. getRoot returns that FrameLayout.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvatix.store.R;
import com.evvatix.store.widget.ProgressButton;

public final class CellV1CouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView couponDateView;

  @NonNull
  public final TextView couponTitleView;

  @NonNull
  public final TextView desTextView;

  @NonNull
  public final ImageView expaidImageView;

  @NonNull
  public final ProgressButton gameDownload;

  @NonNull
  public final ImageView gameIconImageView;

  @NonNull
  public final TextView moneyTextView;

  @NonNull
  public final ImageView usedImageView;

  /**
   * Private, so the only path to an instance is bind, which has already checked that all eight
   * views are present.
   */
  private CellV1CouponBinding(@NonNull FrameLayout rootView, @NonNull TextView couponDateView,
      @NonNull TextView couponTitleView, @NonNull TextView desTextView,
      @NonNull ImageView expaidImageView, @NonNull ProgressButton gameDownload,
      @NonNull ImageView gameIconImageView, @NonNull TextView moneyTextView,
      @NonNull ImageView usedImageView) {
    this.rootView = rootView;
    this.couponDateView = couponDateView;
    this.couponTitleView = couponTitleView;
    this.desTextView = desTextView;
    this.expaidImageView = expaidImageView;
    this.gameDownload = gameDownload;
    this.gameIconImageView = gameIconImageView;
    this.moneyTextView = moneyTextView;
    this.usedImageView = usedImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellV1CouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout params stay unset until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellV1CouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; the real
    // attach happens below.
    View root = inflater.inflate(R.layout.cell_v1_coupon, parent, false);
    // Only when asked: a true attachToParent with a null parent throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellV1CouponBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first; the first missing view breaks out to the error below.
    int id;
    // Lookups go in a fixed order, so with several views missing the error always names the
    // earliest in this list.
    missingId: {
      id = R.id.couponDateView;
      // Searches the root's descendants, not the root itself.
      TextView couponDateView = ViewBindings.findChildViewById(rootView, id);
      if (couponDateView == null) {
        break missingId;
      }

      id = R.id.couponTitleView;
      TextView couponTitleView = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleView == null) {
        break missingId;
      }

      id = R.id.desTextView;
      TextView desTextView = ViewBindings.findChildViewById(rootView, id);
      if (desTextView == null) {
        break missingId;
      }

      id = R.id.expaidImageView;
      ImageView expaidImageView = ViewBindings.findChildViewById(rootView, id);
      if (expaidImageView == null) {
        break missingId;
      }

      id = R.id.gameDownload;
      ProgressButton gameDownload = ViewBindings.findChildViewById(rootView, id);
      if (gameDownload == null) {
        break missingId;
      }

      id = R.id.gameIconImageView;
      ImageView gameIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameIconImageView == null) {
        break missingId;
      }

      id = R.id.moneyTextView;
      TextView moneyTextView = ViewBindings.findChildViewById(rootView, id);
      if (moneyTextView == null) {
        break missingId;
      }

      id = R.id.usedImageView;
      ImageView usedImageView = ViewBindings.findChildViewById(rootView, id);
      if (usedImageView == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout makes this cast throw a ClassCastException.
      return new CellV1CouponBinding((FrameLayout) rootView, couponDateView, couponTitleView,
          desTextView, expaidImageView, gameDownload, gameIconImageView, moneyTextView,
          usedImageView);
    }
    // getResourceName maps the stored id back to its name, which becomes the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
