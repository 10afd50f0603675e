/*
 * Declares the binding for the item_trumpet_game layout: it exposes three views (the
 * RoundImageView gameIcon, the ImageView readTrumpet and the root LinearLayout trumpetGame) and
 * three bindable values: TrumpetGame data, click listener and index. Setters are abstract, so a
 * subclass decides how each value reaches the views, and getters return the stored field without
 * rebinding. The inflate and bind factories fill in DataBindingUtil.getDefaultComponent() when no
 * component is given and pass R.layout.item_trumpet_game to the ViewDataBinding base.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.TrumpetGame;
import com.evvatix.store.widget.RoundImageView;

public abstract  class ItemTrumpetGameBinding extends ViewDataBinding {
  /**
   * The three view fields are assigned once in the constructor and are final afterwards.
   */
  @NonNull
  public final RoundImageView gameIcon;

  @NonNull
  public final ImageView readTrumpet;

  @NonNull
  public final LinearLayout trumpetGame;

  /**
   * Direct writes to these fields skip whatever dirty marking the subclass setters perform.
   */
  @Bindable
  protected TrumpetGame mData;

  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected int mIndex;

  /**
   * The views come in the order icon, readTrumpet, root layout, and a subclass must pass them in
   * that order.
   */
  protected ItemTrumpetGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView gameIcon, ImageView readTrumpet, LinearLayout trumpetGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameIcon = gameIcon;
    this.readTrumpet = readTrumpet;
    this.trumpetGame = trumpetGame;
  }

  public abstract void setData(@Nullable TrumpetGame data);

  @Nullable
  public TrumpetGame getData() {
    return mData;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemTrumpetGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_trumpet_game, root, attachToRoot,
   *     component)
   */
  @NonNull
  @Deprecated
  public static ItemTrumpetGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_trumpet_game under root and returns its binding; the view is attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemTrumpetGameBinding>inflateInternal(inflater, R.layout.item_trumpet_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrumpetGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_trumpet_game, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static ItemTrumpetGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the returned view is not attached anywhere.
    return ViewDataBinding.<ItemTrumpetGameBinding>inflateInternal(inflater, R.layout.item_trumpet_game, null, false, component);
  }

  public static ItemTrumpetGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTrumpetGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_trumpet_game view and casts the result to this type.
    return (ItemTrumpetGameBinding)bind(component, view, R.layout.item_trumpet_game);
  }
}
