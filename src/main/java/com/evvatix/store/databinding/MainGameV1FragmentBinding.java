/*
 * Gives fragment code typed, final handles to the views of the main_game_v1_fragment layout. These
 * include two FLTableView tables, a RadioGroup of BaseRadioButton sort choices, and separate
 * loading, failure and content containers. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The views
 * arrive once, through the protected constructor, which MainGameV1FragmentBindingImpl calls after
 * mapping the inflated tree.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;
import com.evvatix.store.v1.flkit.ui.FLTableView;
import com.evvatix.store.widget.BaseRadioButton;

public abstract class MainGameV1FragmentBinding extends ViewDataBinding {
  @NonNull
  public final FLTableView categoryTable;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout failureLayout;

  @NonNull
  public final TextView failureReloadButton;

  @NonNull
  public final TextView failureTextView;

  @NonNull
  public final BaseRadioButton gameHot;

  @NonNull
  public final BaseRadioButton gameNew;

  @NonNull
  public final RadioGroup gameSorts;

  @NonNull
  public final FLTableView gameTable;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final LinearLayout tablesLayout;

  @NonNull
  public final ImageView topDownload;

  /**
   * Views must be passed in this exact parameter order. Two FLTableViews, four LinearLayouts and
   * two TextViews share types, so a swapped argument would still compile and bind the wrong view.
   */
  protected MainGameV1FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FLTableView categoryTable, LinearLayout contentLayout, LinearLayout failureLayout,
      TextView failureReloadButton, TextView failureTextView, BaseRadioButton gameHot,
      BaseRadioButton gameNew, RadioGroup gameSorts, FLTableView gameTable,
      FrameLayout loadingLayout, LinearLayout searchView, LinearLayout tablesLayout,
      ImageView topDownload) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // MainGameV1FragmentBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTable = categoryTable;
    this.contentLayout = contentLayout;
    this.failureLayout = failureLayout;
    this.failureReloadButton = failureReloadButton;
    this.failureTextView = failureTextView;
    this.gameHot = gameHot;
    this.gameNew = gameNew;
    this.gameSorts = gameSorts;
    this.gameTable = gameTable;
    this.loadingLayout = loadingLayout;
    this.searchView = searchView;
    this.tablesLayout = tablesLayout;
    this.topDownload = topDownload;
  }

  /**
   * Fills in DataBindingUtil's default component and forwards to the four-argument overload,
   * passing parent and the attach flag through unchanged.
   */
  @NonNull
  public static MainGameV1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates main_game_v1_fragment under parent and attaches it only when attachToParent is true.
   * Unlike the three-argument overload, parent may be null here.
   */
  @Deprecated
  @NonNull
  public static MainGameV1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainGameV1FragmentBinding>inflateInternal(inflater, R.layout.main_game_v1_fragment, parent, attachToParent, bindingComponent);
  }

  /**
   * Same as the two-argument form with the default component, so the result has no parent and is
   * not attached.
   */
  @NonNull
  public static MainGameV1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainGameV1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainGameV1FragmentBinding>inflateInternal(inflater, R.layout.main_game_v1_fragment, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The returned type
   * depends on that view being a main_game_v1_fragment root, since the layout id is what gets
   * passed along.
   */
  public static MainGameV1FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static MainGameV1FragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Marked Nullable, while the one-argument bind carries no nullness annotation.
    return (MainGameV1FragmentBinding)bind(bindingComponent, view, R.layout.main_game_v1_fragment);
  }
}
