/*
 * Holds the four radio buttons of the trumpet_shop_sort layout, whose root is a RadioGroup.
 * inflate creates the view tree and delegates to bind. bind looks up each button by id and fails
 * fast, naming the first one it cannot find.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvatix.store.R;

public final class TrumpetShopSortBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton priceAsc;

  @NonNull
  public final RadioButton priceDesc;

  @NonNull
  public final RadioButton timeAsc;

  @NonNull
  public final RadioButton timeDesc;

  private TrumpetShopSortBinding(@NonNull RadioGroup rootView, @NonNull RadioButton priceAsc,
      @NonNull RadioButton priceDesc, @NonNull RadioButton timeAsc,
      @NonNull RadioButton timeDesc) {
    this.rootView = rootView;
    this.priceAsc = priceAsc;
    this.priceDesc = priceDesc;
    this.timeAsc = timeAsc;
    this.timeDesc = timeDesc;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static TrumpetShopSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrumpetShopSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.trumpet_shop_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrumpetShopSortBinding bind(@NonNull View rootView) {
    @SuppressWarnings("UnnecessaryLocalVariable")
    View view = rootView;
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id holds the view
    // that was not found. Lookups run in a fixed order and stop at the first gap.
    missingId: {
      id = R.id.priceAsc;
      RadioButton priceAsc = ViewBindings.findChildViewById(view, id);
      if (priceAsc == null) {
        break missingId;
      }

      id = R.id.priceDesc;
      RadioButton priceDesc = ViewBindings.findChildViewById(view, id);
      if (priceDesc == null) {
        break missingId;
      }

      id = R.id.timeAsc;
      RadioButton timeAsc = ViewBindings.findChildViewById(view, id);
      if (timeAsc == null) {
        break missingId;
      }

      id = R.id.timeDesc;
      RadioButton timeDesc = ViewBindings.findChildViewById(view, id);
      if (timeDesc == null) {
        break missingId;
      }

      // The root view itself must be a RadioGroup, or this cast throws ClassCastException.
      return new TrumpetShopSortBinding((RadioGroup) rootView, priceAsc, priceDesc, timeAsc,
          timeDesc);
    }
    // getResourceName turns the numeric id into its resource name for the message. A missing
    // timeAsc, for example, is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
