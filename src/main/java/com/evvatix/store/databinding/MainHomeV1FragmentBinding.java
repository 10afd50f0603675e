/*
 * Declares the data-binding contract for main_home_v1_fragment. It holds fifteen view references,
 * including the app's NavigationButtonsView, NewGameView, RecommendView and TextColorsView, and
 * two bindable variables: a BaseBindingVM model and an OnPressedListener click. The getters return
 * the protected fields, while the abstract setters leave storing the value and scheduling a rebind
 * to a subclass. Every inflate and bind overload resolves through ViewDataBinding with the
 * main_home_v1_fragment layout id. Unless a component is passed, they use DataBindingUtil's
 * default component.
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

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.BaseBindingVM;
import com.evvatix.store.v1.ui.home.recommend.NavigationButtonsView;
import com.evvatix.store.v1.ui.home.view.NewGameView;
import com.evvatix.store.v1.ui.home.view.RecommendView;
import com.evvatix.store.v1.views.TextColorsView;

public abstract class MainHomeV1FragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonNewGame;

  @NonNull
  public final FrameLayout buttonRecommend;

  @NonNull
  public final FrameLayout layoutSuper;

  @NonNull
  public final LinearLayout navigationBar;

  @NonNull
  public final NavigationButtonsView navigationButtonsView;

  @NonNull
  public final LinearLayout newGame;

  @NonNull
  public final LinearLayout newGameSelected;

  @NonNull
  public final ImageView newGameSelectedSign;

  @NonNull
  public final NewGameView newGameView;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final TextColorsView recommendSelected;

  @NonNull
  public final ImageView recommendSelectedSign;

  @NonNull
  public final RecommendView recommendView;

  @NonNull
  public final ImageView viewNewGameBackground;

  @NonNull
  public final View viewRecommendBackground;

  /**
   * Returned by getModel and may be null; the abstract setModel is the public way to change it.
   */
  @Bindable
  protected BaseBindingVM mModel;

  /**
   * Returned by getClick; null is allowed, as the annotation on setClick shows.
   */
  @Bindable
  protected OnPressedListener mClick;

  /**
   * Fifteen view arguments in the same order as the public fields they fill; _localFieldCount is
   * forwarded unchanged to ViewDataBinding.
   */
  protected MainHomeV1FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonNewGame, FrameLayout buttonRecommend, FrameLayout layoutSuper,
      LinearLayout navigationBar, NavigationButtonsView navigationButtonsView,
      LinearLayout newGame, LinearLayout newGameSelected, ImageView newGameSelectedSign,
      NewGameView newGameView, TextView recommend, TextColorsView recommendSelected,
      ImageView recommendSelectedSign, RecommendView recommendView,
      ImageView viewNewGameBackground, View viewRecommendBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNewGame = buttonNewGame;
    this.buttonRecommend = buttonRecommend;
    this.layoutSuper = layoutSuper;
    this.navigationBar = navigationBar;
    this.navigationButtonsView = navigationButtonsView;
    this.newGame = newGame;
    this.newGameSelected = newGameSelected;
    this.newGameSelectedSign = newGameSelectedSign;
    this.newGameView = newGameView;
    this.recommend = recommend;
    this.recommendSelected = recommendSelected;
    this.recommendSelectedSign = recommendSelectedSign;
    this.recommendView = recommendView;
    this.viewNewGameBackground = viewNewGameBackground;
    this.viewRecommendBackground = viewRecommendBackground;
  }

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  /**
   * Abstract, so the concrete binding decides how a new listener is stored and whether views must
   * be rebound.
   */
  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public BaseBindingVM getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable BaseBindingVM model);

  @NonNull
  public static MainHomeV1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHomeV1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding creation to ViewDataBinding.inflateInternal with this
    // layout's id and the given component.
    return ViewDataBinding.<MainHomeV1FragmentBinding>inflateInternal(inflater, R.layout.main_home_v1_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainHomeV1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHomeV1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attachment, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<MainHomeV1FragmentBinding>inflateInternal(inflater, R.layout.main_home_v1_fragment, null, false, component);
  }

  public static MainHomeV1FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHomeV1FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this view and layout id.
    return (MainHomeV1FragmentBinding)bind(component, view, R.layout.main_home_v1_fragment);
  }
}
