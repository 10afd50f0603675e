/*
 * Declares the typed view fields and the model slot of the main_mine_fragment layout for data
 * binding, leaving setModel to a subclass. Every static inflate and bind method leads to
 * ViewDataBinding's inflateInternal or bind with this layout id; the overloads without a component
 * argument fill in DataBindingUtil's default component. The protected constructor stores fourteen
 * views passed in by the subclass and forwards the local field count, which tells the base class
 * how many observable slots it may watch.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.MainMineViewModel;
import com.evvatix.store.widget.RoundImageView;

public abstract class MainMineFragmentBinding extends ViewDataBinding {

  @Bindable
  protected MainMineViewModel mModel;

  public final ImageView avatarFrameImageView;

  public final FrameLayout ivServerInfo;

  public final LinearLayout llScrollbar;

  public final BaseRecyclerView mineActions;

  public final RoundImageView mineAvatar;

  public final LinearLayout mineIdentify;

  public final LinearLayout mineNickname;

  public final BaseRecyclerView minePlayGameList;

  public final ImageView mineSetting;

  public final BaseRecyclerView mineWallets;

  public final View scrollbarThumb;

  public final TextView tvPlayed;

  public final View vPlayLine;

  public final BaseRecyclerView welfareActions;

  /**
   * _localFieldCount goes to the base class untouched; the Impl class passes 1 for its single
   * LiveData slot.
   */
  protected MainMineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarFrameImageView, FrameLayout ivServerInfo, LinearLayout llScrollbar,
      BaseRecyclerView mineActions, RoundImageView mineAvatar, LinearLayout mineIdentify,
      LinearLayout mineNickname, BaseRecyclerView minePlayGameList, ImageView mineSetting,
      BaseRecyclerView mineWallets, View scrollbarThumb, TextView tvPlayed, View vPlayLine,
      BaseRecyclerView welfareActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarFrameImageView = avatarFrameImageView;
    this.ivServerInfo = ivServerInfo;
    this.llScrollbar = llScrollbar;
    this.mineActions = mineActions;
    this.mineAvatar = mineAvatar;
    this.mineIdentify = mineIdentify;
    this.mineNickname = mineNickname;
    this.minePlayGameList = minePlayGameList;
    this.mineSetting = mineSetting;
    this.mineWallets = mineWallets;
    this.scrollbarThumb = scrollbarThumb;
    this.tvPlayed = tvPlayed;
    this.vPlayLine = vPlayLine;
    this.welfareActions = welfareActions;
  }

  /**
   * Implemented in the Impl class, which stores the model, sets a dirty bit and schedules a
   * rebind.
   */
  public abstract void setModel(@Nullable MainMineViewModel model);

  @Nullable
  public MainMineViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through to inflateInternal, so with true the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainMineFragmentBinding>inflateInternal(inflater, R.layout.main_mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainMineFragmentBinding>inflateInternal(inflater, R.layout.main_mine_fragment, null, false, component);
  }

  @NonNull
  public static MainMineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout id to pick the binding class for a view already inflated from
    // main_mine_fragment.
    return (MainMineFragmentBinding)bind(component, view, R.layout.main_mine_fragment);
  }
}
