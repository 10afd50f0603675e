/*
 * Typed binding for game_v1_label_item. It exposes two text views and declares no bindable
 * variables, so it only gives callers direct typed access to those views. The inflate overloads
 * without a component use DataBindingUtil's default one and delegate to the ones that inflate this
 * layout id. bind looks up an existing view's binding for the same layout.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

public abstract class GameV1LabelItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView imageTextView;

  @NonNull
  public final TextView projectLabel;

  protected GameV1LabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView imageTextView, TextView projectLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTextView = imageTextView;
    this.projectLabel = projectLabel;
  }

  @NonNull
  public static GameV1LabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameV1LabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<GameV1LabelItemBinding>inflateInternal(inflater, R.layout.game_v1_label_item, root, attachToRoot, component);
  }

  @NonNull
  public static GameV1LabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameV1LabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root that the caller must add to a parent.
    return ViewDataBinding.<GameV1LabelItemBinding>inflateInternal(inflater, R.layout.game_v1_label_item, null, false, component);
  }

  public static GameV1LabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameV1LabelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from game_v1_label_item.
    return (GameV1LabelItemBinding)bind(component, view, R.layout.game_v1_label_item);
  }
}
