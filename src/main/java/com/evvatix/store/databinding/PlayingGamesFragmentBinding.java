/*
 * Abstract binding for the playing_games_fragment layout. It exposes the minePlayGameList recycler
 * view and two bindable variables, click and model, whose setters a subclass implements. Every
 * static inflate and bind overload ends at inflateInternal or the base bind with
 * R.layout.playing_games_fragment, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.BaseBindingVM;

public abstract class PlayingGamesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView minePlayGameList;

  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected BaseBindingVM mModel;

  /**
   * _localFieldCount goes to the base class as the number of observed fields the subclass will
   * register.
   */
  protected PlayingGamesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView minePlayGameList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minePlayGameList = minePlayGameList;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setModel(@Nullable BaseBindingVM model);

  @Nullable
  public BaseBindingVM getModel() {
    return mModel;
  }

  @NonNull
  public static PlayingGamesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayingGamesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through, so the caller decides whether the inflated
    // view joins the parent.
    return ViewDataBinding.<PlayingGamesFragmentBinding>inflateInternal(
        inflater, R.layout.playing_games_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PlayingGamesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayingGamesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is not attached anywhere; the caller adds
    // the root view itself.
    return ViewDataBinding.<PlayingGamesFragmentBinding>inflateInternal(
        inflater, R.layout.playing_games_fragment, null, false, component);
  }

  public static PlayingGamesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayingGamesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from playing_games_fragment and casts the result to this type.
    return (PlayingGamesFragmentBinding)bind(component, view, R.layout.playing_games_fragment);
  }
}
