/*
 * Declares the typed view fields of the customer-service screen's layout and the static ways to
 * obtain them through the Android data binding library. The inflate and bind overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that take one. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.main_mine_v1_customer_service_fragment. The class is abstract, and a subclass such as
 * MainMineV1CustomerServiceFragmentBindingImpl passes the located views to the constructor. The
 * fields are set once there and never reassigned.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;
import com.evvatix.store.v1.views.CardTableView;

public abstract class MainMineV1CustomerServiceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView arrowLeftButton;

  @NonNull
  public final CardView arrowRightButton;

  @NonNull
  public final CardTableView cardTableView;

  @NonNull
  public final CardView chatButton;

  @NonNull
  public final ImageView navigationBackView;

  @NonNull
  public final FrameLayout navigationBar;

  @NonNull
  public final ImageView navigationSharedView;

  @NonNull
  public final TextView navigationTitleView;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The Impl passes 0
   * because it observes nothing.
   */
  protected MainMineV1CustomerServiceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView arrowLeftButton, CardView arrowRightButton,
      CardTableView cardTableView, CardView chatButton, ImageView navigationBackView,
      FrameLayout navigationBar, ImageView navigationSharedView, TextView navigationTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowLeftButton = arrowLeftButton;
    this.arrowRightButton = arrowRightButton;
    this.cardTableView = cardTableView;
    this.chatButton = chatButton;
    this.navigationBackView = navigationBackView;
    this.navigationBar = navigationBar;
    this.navigationSharedView = navigationSharedView;
    this.navigationTitleView = navigationTitleView;
  }

  @NonNull
  public static MainMineV1CustomerServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMineV1CustomerServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step. With attachToRoot true, the view is
    // added to root.
    return ViewDataBinding.<MainMineV1CustomerServiceFragmentBinding>inflateInternal(inflater, R.layout.main_mine_v1_customer_service_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainMineV1CustomerServiceFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMineV1CustomerServiceFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attach, so the root has no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<MainMineV1CustomerServiceFragmentBinding>inflateInternal(inflater, R.layout.main_mine_v1_customer_service_fragment, null, false, component);
  }

  public static MainMineV1CustomerServiceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMineV1CustomerServiceFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast assumes that the binding found for
    // this layout id is of this type.
    return (MainMineV1CustomerServiceFragmentBinding)bind(component, view, R.layout.main_mine_v1_customer_service_fragment);
  }
}
