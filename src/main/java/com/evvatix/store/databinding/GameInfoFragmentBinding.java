/*
 * Declares the typed view handles and the model slot for the game_info_fragment layout, plus
 * static factories that inflate that layout or attach to a view that already exists. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.game_info_fragment, so the data
 * binding library picks the concrete subclass it returns from that layout id. The shorter
 * overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take an explicit component. The model is stored by the subclass's setModel, which also
 * flags the change and schedules a rebind.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.GameInfoViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class GameInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentView;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ImageView topDownload;

  @NonNull
  public final ImageView topSearch;

  /**
   * Read back by getModel. It is set through setModel in the subclass so that each change is
   * flagged and a rebind is requested.
   */
  @Bindable
  protected GameInfoViewModel mModel;

  /**
   * Receives the views the subclass has already located. _localFieldCount is how many observable
   * fields the subclass may watch: the implementation shown passes 1, for the model's LiveData.
   */
  protected GameInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentView, AppCompatImageView ivShare, MagicIndicator tabIndicator,
      ImageView topDownload, ImageView topSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentView = fragmentView;
    this.ivShare = ivShare;
    this.tabIndicator = tabIndicator;
    this.topDownload = topDownload;
    this.topSearch = topSearch;
  }

  public abstract void setModel(@Nullable GameInfoViewModel model);

  @Nullable
  public GameInfoViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static GameInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads without a component end here. With attachToRoot false, a non-null root only
    // supplies layout params and the inflated view is not added to it.
    return ViewDataBinding.<GameInfoFragmentBinding>inflateInternal(inflater, R.layout.game_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GameInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameInfoFragmentBinding>inflateInternal(inflater, R.layout.game_info_fragment, null, false, component);
  }

  public static GameInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameInfoFragmentBinding)bind(component, view, R.layout.game_info_fragment);
  }
}
