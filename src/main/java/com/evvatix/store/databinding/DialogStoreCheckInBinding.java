/*
 * Gives typed access to the dialog_store_check_in layout: a close icon, a BaseRecyclerView list
 * and a tip TextView inside a LinearLayout root. inflate creates the tree and calls bind. bind
 * looks up the three children by ID and either returns a complete instance or throws a
 * NullPointerException that names the first missing ID.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.store.R;

public final class DialogStoreCheckInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Declared as the project's BaseRecyclerView, so the view found under rv_check_list must be that
   * class or a subclass.
   */
  @NonNull
  public final BaseRecyclerView rvCheckList;

  @NonNull
  public final AppCompatTextView tvCheckInTip;

  private DialogStoreCheckInBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull BaseRecyclerView rvCheckList,
      @NonNull AppCompatTextView tvCheckInTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvCheckList = rvCheckList;
    this.tvCheckInTip = tvCheckInTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so a null parent is only allowed when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_store_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreCheckInBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order iv_close, rv_check_list, tv_check_in_tip. If both of the last
    // two are missing, the message names rv_check_list, because id still holds it when the break
    // happens.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_check_list;
      BaseRecyclerView rvCheckList = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckList == null) {
        break missingId;
      }

      id = R.id.tv_check_in_tip;
      AppCompatTextView tvCheckInTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInTip == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes bind was given the layout's root, not one of its
      // children.
      return new DialogStoreCheckInBinding((LinearLayout) rootView, ivClose, rvCheckList,
          tvCheckInTip);
    }
    // Turns the stored numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
