/*
 * Wraps the customer_service_v1_card_view layout in a holder of typed references to its root
 * LinearLayout and seven child views. inflate builds the view tree and hands it to bind, which
 * looks up each child by id once and fails fast if any is absent. As a result, a returned instance
 * always has every field non-null. There is no data or listener logic; callers read the public
 * fields and set their contents themselves.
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

public final class CustomerServiceV1CardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView describeTextView;

  @NonNull
  public final CardView ganderFemaleView;

  @NonNull
  public final CardView ganderMaleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView timeTextView;

  private CustomerServiceV1CardViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView describeTextView, @NonNull CardView ganderFemaleView,
      @NonNull CardView ganderMaleView, @NonNull ImageView imageView,
      @NonNull LinearLayout infoLayout, @NonNull TextView nameTextView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.describeTextView = describeTextView;
    this.ganderFemaleView = ganderFemaleView;
    this.ganderMaleView = ganderMaleView;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.nameTextView = nameTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerServiceV1CardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerServiceV1CardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here, so the inflater returns the inflated root itself
    // rather than the parent. The view is added to the parent afterwards when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.customer_service_v1_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerServiceV1CardViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of the labelled block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.describeTextView;
      TextView describeTextView = ViewBindings.findChildViewById(rootView, id);
      if (describeTextView == null) {
        break missingId;
      }

      id = R.id.ganderFemaleView;
      CardView ganderFemaleView = ViewBindings.findChildViewById(rootView, id);
      if (ganderFemaleView == null) {
        break missingId;
      }

      id = R.id.ganderMaleView;
      CardView ganderMaleView = ViewBindings.findChildViewById(rootView, id);
      if (ganderMaleView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CustomerServiceV1CardViewBinding((LinearLayout) rootView, describeTextView,
          ganderFemaleView, ganderMaleView, imageView, infoLayout, nameTextView, timeTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, for
    // example one ending in id/nameTextView when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
