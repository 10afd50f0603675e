/*
 * View binding for item_search_history, whose root is itself the single TextView, so historyItem
 * and getRoot return the same view. inflate builds the view and hands it to bind, which checks for
 * null and casts it.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvatix.store.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView historyItem;

  private ItemSearchHistoryBinding(@NonNull TextView rootView, @NonNull TextView historyItem) {
    this.rootView = rootView;
    this.historyItem = historyItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still applies the parent's layout params. The addView
    // below then attaches the view, and it throws NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // Fails fast with the message "rootView" even when the caller ignores the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    TextView historyItem = (TextView) rootView;

    return new ItemSearchHistoryBinding((TextView) rootView, historyItem);
  }
}
