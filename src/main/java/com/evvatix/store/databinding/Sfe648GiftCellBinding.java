/*
 * Holds typed references to the seven child views of a gift cell layout whose root is a
 * FrameLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up every
 * required child by id and builds the holder only when all of them are found; otherwise it throws,
 * naming the first missing id. Callers then read the public fields and getRoot instead of
 * searching the tree themselves.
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
import com.evvatix.store.v1.views.StateButton;

public final class Sfe648GiftCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StateButton copyButton;

  @NonNull
  public final ImageView gameIconImageView;

  @NonNull
  public final StateButton goDetailButton;

  @NonNull
  public final TextView textGiftContent;

  @NonNull
  public final TextView textGiftDate;

  @NonNull
  public final TextView textGiftName;

  @NonNull
  public final TextView textGiftNumber;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * is non-null.
   */
  private Sfe648GiftCellBinding(@NonNull FrameLayout rootView, @NonNull StateButton copyButton,
      @NonNull ImageView gameIconImageView, @NonNull StateButton goDetailButton,
      @NonNull TextView textGiftContent, @NonNull TextView textGiftDate,
      @NonNull TextView textGiftName, @NonNull TextView textGiftNumber) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.gameIconImageView = gameIconImageView;
    this.goDetailButton = goDetailButton;
    this.textGiftContent = textGiftContent;
    this.textGiftDate = textGiftDate;
    this.textGiftName = textGiftName;
    this.textGiftNumber = textGiftNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sfe648GiftCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sfe648GiftCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it without
    // attaching. Attaching through inflate would make it return the parent instead of the cell
    // root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.sfe_648_gift_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sfe648GiftCellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the view that was not found. For example, if textGiftDate is absent, the first four
    // lookups succeed, id equals R.id.textGiftDate, and the message ends with that view's full
    // resource name.
    missingId: {
      id = R.id.copyButton;
      StateButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.gameIconImageView;
      ImageView gameIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameIconImageView == null) {
        break missingId;
      }

      id = R.id.goDetailButton;
      StateButton goDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (goDetailButton == null) {
        break missingId;
      }

      id = R.id.textGiftContent;
      TextView textGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (textGiftContent == null) {
        break missingId;
      }

      id = R.id.textGiftDate;
      TextView textGiftDate = ViewBindings.findChildViewById(rootView, id);
      if (textGiftDate == null) {
        break missingId;
      }

      id = R.id.textGiftName;
      TextView textGiftName = ViewBindings.findChildViewById(rootView, id);
      if (textGiftName == null) {
        break missingId;
      }

      id = R.id.textGiftNumber;
      TextView textGiftNumber = ViewBindings.findChildViewById(rootView, id);
      if (textGiftNumber == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type throws
      // ClassCastException.
      return new Sfe648GiftCellBinding((FrameLayout) rootView, copyButton, gameIconImageView,
          goDetailButton, textGiftContent, textGiftDate, textGiftName, textGiftNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
