/*
 * Wraps the pop_clarity_menu layout: a LinearLayout root holding four text views that are looked
 * up by id. Both inflate overloads inflate without attaching, add the root to the parent if asked,
 * and then call bind. bind either returns a binding holding all four views or throws, naming the
 * id it could not find.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvatix.store.R;

public final class PopClarityMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvHd;

  @NonNull
  public final AppCompatTextView tvNormal;

  @NonNull
  public final AppCompatTextView tvSmooth;

  @NonNull
  public final AppCompatTextView tvSuperHd;

  private PopClarityMenuBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvHd,
      @NonNull AppCompatTextView tvNormal, @NonNull AppCompatTextView tvSmooth,
      @NonNull AppCompatTextView tvSuperHd) {
    this.rootView = rootView;
    this.tvHd = tvHd;
    this.tvNormal = tvNormal;
    this.tvSmooth = tvSmooth;
    this.tvSuperHd = tvSuperHd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopClarityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopClarityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means bind always receives
    // the layout root, not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_clarity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopClarityMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the lookups decides the error message: if both tv_hd and tv_smooth are absent,
    // only tv_hd is named, because the search stops at the first miss.
    missingId: {
      id = R.id.tv_hd;
      AppCompatTextView tvHd = ViewBindings.findChildViewById(rootView, id);
      if (tvHd == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      AppCompatTextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_smooth;
      AppCompatTextView tvSmooth = ViewBindings.findChildViewById(rootView, id);
      if (tvSmooth == null) {
        break missingId;
      }

      id = R.id.tv_super_hd;
      AppCompatTextView tvSuperHd = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperHd == null) {
        break missingId;
      }

      return new PopClarityMenuBinding((LinearLayout) rootView, tvHd, tvNormal, tvSmooth,
          tvSuperHd);
    }
    // Reached only through break; getResourceName turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
