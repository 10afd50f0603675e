/*
 * Gives typed access to the table layout without data binding. inflate creates the view tree, and
 * bind looks up the single FLTableView child and fails at once if it is absent.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvatix.store.R;
import com.evvatix.store.v1.flkit.ui.FLTableView;

public final class TableFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FLTableView tableView;

  private TableFragmentBinding(@NonNull FrameLayout rootView, @NonNull FLTableView tableView) {
    this.rootView = rootView;
    this.tableView = tableView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout parameters.
    // The view is added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.table_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view fall through to one error path, which reports the id's
    // resource name in a NullPointerException.
    missingId: {
      id = R.id.tableView;
      FLTableView tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      // The cast requires the root view to be a FrameLayout.
      return new TableFragmentBinding((FrameLayout) rootView, tableView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
