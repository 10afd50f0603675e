/*
 * Holds the views of the sfe_648_fragment layout: thirteen public final references to its buttons,
 * containers, tab strip, table, pager, navigation and banner views, set once by a subclass
 * constructor. Static factories either inflate that layout or bind an already inflated view. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, which calls ViewDataBinding.inflateInternal or bind with
 * R.layout.sfe_648_fragment.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evvatix.store.R;
import com.evvatix.store.v1.flkit.ui.FLTableView;
import com.evvatix.store.v1.ui.sfe648.view.Sfe648NoticesView;
import com.evvatix.store.v1.views.NavigationView;
import com.google.android.material.tabs.TabLayout;

public abstract class Sfe648FragmentBinding extends ViewDataBinding {
  public final FrameLayout buttonGameList;

  public final FrameLayout buttonMyPick;

  public final ImageView imageTopBackground;

  public final CardView layoutBanner;

  public final LinearLayout layoutGameListButtons;

  public final LinearLayout layoutMyPick;

  public final LinearLayout layoutMyPickButtons;

  public final TabLayout tabMyPick;

  public final FLTableView tableGameList;

  public final TextView textDidPick;

  public final NavigationView viewNavigation;

  public final ViewPager2 viewPagerMyPick;

  public final Sfe648NoticesView viewPickBanner;

  /**
   * Only reachable from subclasses. _localFieldCount sizes the observed-field slots in
   * ViewDataBinding, and each view argument is stored as given.
   */
  protected Sfe648FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonGameList, FrameLayout buttonMyPick, ImageView imageTopBackground,
      CardView layoutBanner, LinearLayout layoutGameListButtons, LinearLayout layoutMyPick,
      LinearLayout layoutMyPickButtons, TabLayout tabMyPick, FLTableView tableGameList,
      TextView textDidPick, NavigationView viewNavigation, ViewPager2 viewPagerMyPick,
      Sfe648NoticesView viewPickBanner) {
    super( _bindingComponent, _root, _localFieldCount );
    this.buttonGameList = buttonGameList;
    this.buttonMyPick = buttonMyPick;
    this.imageTopBackground = imageTopBackground;
    this.layoutBanner = layoutBanner;
    this.layoutGameListButtons = layoutGameListButtons;
    this.layoutMyPick = layoutMyPick;
    this.layoutMyPickButtons = layoutMyPickButtons;
    this.tabMyPick = tabMyPick;
    this.tableGameList = tableGameList;
    this.textDidPick = textDidPick;
    this.viewNavigation = viewNavigation;
    this.viewPagerMyPick = viewPagerMyPick;
    this.viewPickBanner = viewPickBanner;
  }

  @NonNull
  public static Sfe648FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Sfe648FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Sfe648FragmentBinding>inflateInternal(inflater, R.layout.sfe_648_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static Sfe648FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Sfe648FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Sfe648FragmentBinding>inflateInternal(inflater, R.layout.sfe_648_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from sfe_648_fragment instead of inflating a new one.
   */
  public static Sfe648FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Sfe648FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being sfe_648_fragment.
    return (Sfe648FragmentBinding)bind(component, view, R.layout.sfe_648_fragment);
  }
}
