/*
 * Declares the typed view holder for the game gift list layout. It exposes the seven laid-out
 * views as final fields and keeps the bindable model in mModel. Its static inflate and bind entry
 * points all resolve to R.layout.game_gift_fragment. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to their component-taking twins, which call
 * into ViewDataBinding. setModel is abstract, so the concrete subclass decides how a new model
 * marks the binding for rebind, while getModel only reads the field.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.base.widget.BaseRefreshLayout;
import com.evvatix.base.widget.BaseStatefulLayout;
import com.evvatix.base.widget.FooterIndicator;
import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.GameGiftViewModel;
import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * Game gift list page; the "my gift bag" entry reports its click to the model.
 */
public abstract class GameGiftFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar footerIndicator;

  @NonNull
  public final TextView mineGiftBag;

  @NonNull
  public final BaseRecyclerView recyclerView;

  @NonNull
  public final FooterIndicator refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final BaseRefreshLayout refreshLayout;

  @NonNull
  public final BaseStatefulLayout statefulLayout;

  /**
   * Written by the subclass's setModel and read by getModel and by the subclass's click callback;
   * it is null until a model is given.
   */
  @Bindable
  protected GameGiftViewModel mModel;

  /**
   * Receives views the subclass has already located in the inflated hierarchy and stores them.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track; the
   * shown subclass passes 0.
   */
  protected GameGiftFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar footerIndicator, TextView mineGiftBag, BaseRecyclerView recyclerView,
      FooterIndicator refreshFooter, ClassicsHeader refreshHeader, BaseRefreshLayout refreshLayout,
      BaseStatefulLayout statefulLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerIndicator = footerIndicator;
    this.mineGiftBag = mineGiftBag;
    this.recyclerView = recyclerView;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.statefulLayout = statefulLayout;
  }

  public abstract void setModel(@Nullable GameGiftViewModel model);

  @Nullable
  public GameGiftViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static GameGiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.game_gift_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GameGiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot true the new
    // view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<GameGiftFragmentBinding>inflateInternal(inflater, R.layout.game_gift_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GameGiftFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as above, for inflation without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.game_gift_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static GameGiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<GameGiftFragmentBinding>inflateInternal(inflater, R.layout.game_gift_fragment, null, false, component);
  }

  public static GameGiftFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GameGiftFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for the view, and the
    // cast assumes that lookup yields this type.
    return (GameGiftFragmentBinding)bind(component, view, R.layout.game_gift_fragment);
  }
}
