/*
 * Declares the typed binding for the game_trumpet_fragment layout. It holds one bindable view
 * model and offers factory methods that inflate that layout or attach to an existing view. The
 * inflate and bind overloads that take no component fetch DataBindingUtil's default component and
 * delegate to the overloads that take one. Those call ViewDataBinding with this layout's id. A
 * concrete subclass implements setModel and decides when the views refresh.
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

import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.GameTrumpetViewModel;

public abstract class GameTrumpetFragmentBinding extends ViewDataBinding {
  @Bindable
  protected GameTrumpetViewModel mModel;

  protected GameTrumpetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model in mModel and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable GameTrumpetViewModel model);

  @Nullable
  public GameTrumpetViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static GameTrumpetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameTrumpetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<GameTrumpetFragmentBinding>inflateInternal(inflater, R.layout.game_trumpet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GameTrumpetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameTrumpetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a detached root, which the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<GameTrumpetFragmentBinding>inflateInternal(inflater, R.layout.game_trumpet_fragment, null, false, component);
  }

  public static GameTrumpetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameTrumpetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from game_trumpet_fragment, because
    // ViewDataBinding picks the binding class by layout id.
    return (GameTrumpetFragmentBinding)bind(component, view, R.layout.game_trumpet_fragment);
  }
}
