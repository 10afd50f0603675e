/*
 * Declares the typed binding for the game_campaign_fragment layout. It holds the mineCampaign text
 * view and the bindable campaign model, and offers static inflate and bind entry points that all
 * reach ViewDataBinding with that layout id. Callers inflate or bind, then call setModel on the
 * result; the concrete subclass decides when views are refreshed and where clicks go.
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
import com.evvatix.store.ui.viewmodel.GameCampaignViewModel;

public abstract class GameCampaignFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView mineCampaign;

  @Bindable
  protected GameCampaignViewModel mModel;

  /**
   * Receives mineCampaign already located in the inflated hierarchy; _localFieldCount is how many
   * observable fields the subclass may register.
   */
  protected GameCampaignFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mineCampaign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineCampaign = mineCampaign;
  }

  public abstract void setModel(@Nullable GameCampaignViewModel model);

  @Nullable
  public GameCampaignViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static GameCampaignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, so this overload and the four-argument
    // one agree when no component is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameCampaignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameCampaignFragmentBinding>inflateInternal(inflater, R.layout.game_campaign_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GameCampaignFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameCampaignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent passed, the inflated view stays detached and its root layout params aren't
    // resolved against a container.
    return ViewDataBinding.<GameCampaignFragmentBinding>inflateInternal(inflater, R.layout.game_campaign_fragment, null, false, component);
  }

  public static GameCampaignFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameCampaignFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from game_campaign_fragment and narrows it
    // to this type.
    return (GameCampaignFragmentBinding)bind(component, view, R.layout.game_campaign_fragment);
  }
}
