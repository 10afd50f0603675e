/*
 * Declares the bindable surface of main_home_fragment: public final handles to its views plus a
 * MainHomeViewModel held in mModel. The views include a search card with a TextBannerView, a
 * FlowLayout of title menus, a NewGameView, and paired normal and selected views for the recommend
 * and new-game buttons. Views are fixed at construction, while the model can be replaced at any
 * time through setModel, whose body is in MainHomeFragmentBindingImpl. Every static factory works
 * with R.layout.main_home_fragment.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.MainHomeViewModel;
import com.evvatix.store.v1.ui.home.view.NewGameView;
import com.nex3z.flowlayout.FlowLayout;
import com.superluo.textbannerlibrary.TextBannerView;

public abstract class MainHomeFragmentBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bannerBgImg;

  @NonNull
  public final ImageView bannerNewBgImg;

  @NonNull
  public final FrameLayout buttonNewGame;

  @NonNull
  public final FrameLayout buttonRecommend;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout layoutNaivgationLeftView;

  @NonNull
  public final NewGameView layoutNewGame;

  @NonNull
  public final FrameLayout layoutRecommend;

  @NonNull
  public final FrameLayout layoutSuper;

  @NonNull
  public final LinearLayout newGame;

  @NonNull
  public final LinearLayout newGameSelected;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final TextView recommendSelected;

  @NonNull
  public final LinearLayout recommendTopLayout;

  @NonNull
  public final TextBannerView searchText;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final FlowLayout titleMenus;

  /**
   * Marked Bindable so the model can take part in property-change notification. getModel returns
   * this field directly, and it stays null until setModel runs.
   */
  @Bindable
  protected MainHomeViewModel mModel;

  /**
   * Parameter order must match the casts in MainHomeFragmentBindingImpl. Several views share the
   * FrameLayout, LinearLayout and TextView types, so a mismatch would compile and bind the wrong
   * view.
   */
  protected MainHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bannerBgImg, ImageView bannerNewBgImg, FrameLayout buttonNewGame,
      FrameLayout buttonRecommend, CardView cardSearch, LinearLayout contentLayout,
      LinearLayout layoutNaivgationLeftView, NewGameView layoutNewGame, FrameLayout layoutRecommend,
      FrameLayout layoutSuper, LinearLayout newGame, LinearLayout newGameSelected,
      TextView recommend, TextView recommendSelected, LinearLayout recommendTopLayout,
      TextBannerView searchText, LinearLayout searchView, FlowLayout titleMenus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBgImg = bannerBgImg;
    this.bannerNewBgImg = bannerNewBgImg;
    this.buttonNewGame = buttonNewGame;
    this.buttonRecommend = buttonRecommend;
    this.cardSearch = cardSearch;
    this.contentLayout = contentLayout;
    this.layoutNaivgationLeftView = layoutNaivgationLeftView;
    this.layoutNewGame = layoutNewGame;
    this.layoutRecommend = layoutRecommend;
    this.layoutSuper = layoutSuper;
    this.newGame = newGame;
    this.newGameSelected = newGameSelected;
    this.recommend = recommend;
    this.recommendSelected = recommendSelected;
    this.recommendTopLayout = recommendTopLayout;
    this.searchText = searchText;
    this.searchView = searchView;
    this.titleMenus = titleMenus;
  }

  /**
   * MainHomeFragmentBindingImpl stores the model, flags it dirty, notifies property 6 and requests
   * a rebind.
   */
  public abstract void setModel(@Nullable MainHomeViewModel model);

  @Nullable
  public MainHomeViewModel getModel() {
    return mModel;
  }

  /**
   * Defaults the binding component and forwards to the four-argument overload with the same parent
   * and attach flag.
   */
  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent is optional here. With attachToParent true the root is added to parent; otherwise
   * parent only takes part in inflation.
   */
  @Deprecated
  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainHomeFragmentBinding>inflateInternal(inflater, R.layout.main_home_fragment, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainHomeFragmentBinding>inflateInternal(inflater, R.layout.main_home_fragment, null, false, bindingComponent);
  }

  /**
   * Wraps an existing main_home_fragment root; the model still has to be set afterwards.
   */
  public static MainHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static MainHomeFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MainHomeFragmentBinding)bind(bindingComponent, view, R.layout.main_home_fragment);
  }
}
