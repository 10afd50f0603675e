/*
 * Abstract binding for the game_detail_fragment layout. It exposes 24 of the layout's views as
 * final fields, set once by the constructor in the order the subclass passes them, plus one
 * bindable GameDetailViewModel. The views mix TextViews and plain layouts with four
 * BaseRecyclerView lists, a ProgressButton, a FlowLayout, CardViews and FLCardViews. This class
 * only holds them and writes nothing to them. Static inflate and bind overloads build the binding
 * from the layout id, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.GameDetailViewModel;
import com.evvatix.store.v1.flkit.ui.FLCardView;
import com.evvatix.store.widget.ProgressButton;
import com.nex3z.flowlayout.FlowLayout;

public abstract class GameDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout discountLayout;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final LinearLayout freeDiscountLayout;

  @NonNull
  public final TextView freeDiscountTextView;

  @NonNull
  public final FrameLayout freeGameLayout;

  @NonNull
  public final BaseRecyclerView gameColumns;

  @NonNull
  public final ProgressButton gameDownload;

  @NonNull
  public final FlowLayout gameLabels;

  @NonNull
  public final BaseRecyclerView gameMayLike;

  @NonNull
  public final BaseRecyclerView gameNotifies;

  @NonNull
  public final TextView gameOnline;

  @NonNull
  public final LinearLayout llDescribe;

  @NonNull
  public final LinearLayoutCompat llServerList;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final LinearLayoutCompat llSpecialGift;

  @NonNull
  public final AppCompatTextView projectLabel;

  @NonNull
  public final BaseRecyclerView screenshot;

  @NonNull
  public final CardView serversView;

  @NonNull
  public final FLCardView subscribeButton;

  @NonNull
  public final FLCardView subscribeCancelButton;

  @NonNull
  public final TextView subscribeText;

  @NonNull
  public final CardView subscribeView;

  @NonNull
  public final AppCompatTextView tvOpenTime;

  @NonNull
  public final TextView welfareText;

  /**
   * Null until the subclass setModel stores a model; getModel returns whatever was last stored.
   */
  @Bindable
  protected GameDetailViewModel mModel;

  /**
   * The parameters follow the alphabetical order of the field names and are stored without checks.
   * Several share a type, so passing two of them in the wrong order would still compile but bind
   * the wrong view.
   */
  protected GameDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout discountLayout, TextView discountTextView, LinearLayout freeDiscountLayout,
      TextView freeDiscountTextView, FrameLayout freeGameLayout, BaseRecyclerView gameColumns,
      ProgressButton gameDownload, FlowLayout gameLabels, BaseRecyclerView gameMayLike,
      BaseRecyclerView gameNotifies, TextView gameOnline, LinearLayout llDescribe,
      LinearLayoutCompat llServerList, LinearLayoutCompat llShare,
      LinearLayoutCompat llSpecialGift, AppCompatTextView projectLabel, BaseRecyclerView screenshot,
      CardView serversView, FLCardView subscribeButton, FLCardView subscribeCancelButton,
      TextView subscribeText, CardView subscribeView, AppCompatTextView tvOpenTime,
      TextView welfareText) {
    // _localFieldCount sizes the base class's table of fields the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.discountLayout = discountLayout;
    this.discountTextView = discountTextView;
    this.freeDiscountLayout = freeDiscountLayout;
    this.freeDiscountTextView = freeDiscountTextView;
    this.freeGameLayout = freeGameLayout;
    this.gameColumns = gameColumns;
    this.gameDownload = gameDownload;
    this.gameLabels = gameLabels;
    this.gameMayLike = gameMayLike;
    this.gameNotifies = gameNotifies;
    this.gameOnline = gameOnline;
    this.llDescribe = llDescribe;
    this.llServerList = llServerList;
    this.llShare = llShare;
    this.llSpecialGift = llSpecialGift;
    this.projectLabel = projectLabel;
    this.screenshot = screenshot;
    this.serversView = serversView;
    this.subscribeButton = subscribeButton;
    this.subscribeCancelButton = subscribeCancelButton;
    this.subscribeText = subscribeText;
    this.subscribeView = subscribeView;
    this.tvOpenTime = tvOpenTime;
    this.welfareText = welfareText;
  }

  /**
   * Implemented by the subclass, which decides how a new model is stored and when the views are
   * refreshed.
   */
  public abstract void setModel(@Nullable GameDetailViewModel model);

  @Nullable
  public GameDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static GameDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so binding adapters resolve through whatever
    // component was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates game_detail_fragment and returns the binding for its root. With
    // attachToRoot true, the view is also added to root.
    return ViewDataBinding.<GameDetailFragmentBinding>inflateInternal(inflater, R.layout.game_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GameDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view stays detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<GameDetailFragmentBinding>inflateInternal(inflater, R.layout.game_detail_fragment, null, false, component);
  }

  @NonNull
  public static GameDetailFragmentBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated game_detail_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here; the base bind returns the binding tied to that
    // layout for this view.
    return (GameDetailFragmentBinding)bind(component, view, R.layout.game_detail_fragment);
  }
}
