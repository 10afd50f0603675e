/*
 * Declares the abstract binding for the get_campaign_fragment layout. It holds typed references to
 * six TextViews and the bindable model, and leaves setModel to a subclass that decides how the
 * model reaches the views. Callers get an instance in one of two ways: they inflate the layout
 * through a static inflate method, or they wrap an already inflated view with bind. Every overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one, and that overload hands the layout id to the data binding runtime.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.GetCampaignViewModel;

public abstract class GetCampaignFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView getCampaign;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final TextView roleLevel;

  @NonNull
  public final TextView roleName;

  @NonNull
  public final TextView server;

  @NonNull
  public final TextView trumpet;

  /**
   * Read by getModel and by the subclass's bindings. The subclass's setModel writes it, so
   * assigning it directly skips that method's dirty flag and rebind request.
   */
  @Bindable
  protected GetCampaignViewModel mModel;

  /**
   * Stores the views the subclass has already located. _localFieldCount is the number of
   * observable slots the subclass watches, and it is passed straight to ViewDataBinding.
   */
  protected GetCampaignFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView getCampaign, TextView recharge, TextView roleLevel, TextView roleName,
      TextView server, TextView trumpet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getCampaign = getCampaign;
    this.recharge = recharge;
    this.roleLevel = roleLevel;
    this.roleName = roleName;
    this.server = server;
    this.trumpet = trumpet;
  }

  public abstract void setModel(@Nullable GetCampaignViewModel model);

  @Nullable
  public GetCampaignViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static GetCampaignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated root is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.get_campaign_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GetCampaignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GetCampaignFragmentBinding>inflateInternal(inflater, R.layout.get_campaign_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GetCampaignFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.get_campaign_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static GetCampaignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<GetCampaignFragmentBinding>inflateInternal(inflater, R.layout.get_campaign_fragment, null, false, component);
  }

  public static GetCampaignFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GetCampaignFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from get_campaign_fragment and narrows the runtime's result
    // to this type.
    return (GetCampaignFragmentBinding)bind(component, view, R.layout.get_campaign_fragment);
  }
}
