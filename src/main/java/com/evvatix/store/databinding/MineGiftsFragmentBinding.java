/*
 * Declares typed handles for the fragment container and tab indicator of mine_gifts_fragment, plus
 * a bindable click listener. It also provides static factories that inflate or bind that layout.
 * Each factory ends in a ViewDataBinding call with R.layout.mine_gifts_fragment, and the subclass
 * for that layout fills the fields through the protected constructor and implements setClick.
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
import androidx.fragment.app.FragmentContainerView;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MineGiftsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentView;

  @NonNull
  public final MagicIndicator tabIndicator;

  /**
   * Listener that the subclass reads on each tap; it may be null.
   */
  @Bindable
  protected OnPressedListener mClick;

  /**
   * A subclass must pass fragmentView before tabIndicator, matching the order of the fields.
   */
  protected MineGiftsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentView, MagicIndicator tabIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentView = fragmentView;
    this.tabIndicator = tabIndicator;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  @NonNull
  public static MineGiftsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineGiftsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the views are built but not added to root.
    return ViewDataBinding.<MineGiftsFragmentBinding>inflateInternal(inflater, R.layout.mine_gifts_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MineGiftsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineGiftsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<MineGiftsFragmentBinding>inflateInternal(inflater, R.layout.mine_gifts_fragment, null, false, component);
  }

  public static MineGiftsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineGiftsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from mine_gifts_fragment.
    return (MineGiftsFragmentBinding)bind(component, view, R.layout.mine_gifts_fragment);
  }
}
