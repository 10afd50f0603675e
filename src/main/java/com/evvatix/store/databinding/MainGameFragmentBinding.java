/*
 * Abstract data-binding type for main_game_fragment. It exposes the hot and new sort buttons, a
 * RadioGroup, the game-type list, the search bar and a download icon, plus one bindable
 * MainGameViewModel. setModel is abstract so the concrete binding can flag the change and request
 * a rebind, while getModel reads the stored field. The static inflate and bind overloads name the
 * layout and delegate to ViewDataBinding, using the default DataBindingComponent when none is
 * given.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.MainGameViewModel;
import com.evvatix.store.widget.BaseRadioButton;

public abstract class MainGameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BaseRadioButton gameHot;

  @NonNull
  public final BaseRadioButton gameNew;

  @NonNull
  public final RadioGroup gameSorts;

  @NonNull
  public final BaseRecyclerView gameTypes;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final ImageView topDownload;

  /**
   * The concrete binding passes this model the clicks on the search bar and the download icon.
   */
  @Bindable
  protected MainGameViewModel mModel;

  protected MainGameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRadioButton gameHot, BaseRadioButton gameNew, RadioGroup gameSorts,
      BaseRecyclerView gameTypes, LinearLayout searchView, ImageView topDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameHot = gameHot;
    this.gameNew = gameNew;
    this.gameSorts = gameSorts;
    this.gameTypes = gameTypes;
    this.searchView = searchView;
    this.topDownload = topDownload;
  }

  /**
   * The model may be null; clicks then do nothing.
   */
  public abstract void setModel(@Nullable MainGameViewModel model);

  @Nullable
  public MainGameViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static MainGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding class, and component replaces the default one.
    return ViewDataBinding.<MainGameFragmentBinding>inflateInternal(inflater, R.layout.main_game_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainGameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainGameFragmentBinding>inflateInternal(inflater, R.layout.main_game_fragment, null, false, component);
  }

  public static MainGameFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainGameFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from main_game_fragment.
    return (MainGameFragmentBinding)bind(component, view, R.layout.main_game_fragment);
  }
}
