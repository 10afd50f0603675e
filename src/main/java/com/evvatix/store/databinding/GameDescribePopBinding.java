/*
 * Abstract binding for the game_describe_pop layout. It holds the description TextView, the title
 * BaseTextView, and three bindable variables: a click listener, a GameDetailViewModel and an
 * index. The getters return the protected fields, which only the subclass setters write. The
 * static inflate and bind overloads build the binding from that layout id, using the default
 * component where none is given.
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

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.GameDetailViewModel;
import com.evvatix.store.widget.BaseTextView;

public abstract class GameDescribePopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGameDescribe;

  @NonNull
  public final BaseTextView tvPopTitle;

  /**
   * Null until setClick runs; getClick returns it as stored.
   */
  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected GameDetailViewModel mModel;

  /**
   * Holds 0 until setIndex is called.
   */
  @Bindable
  protected int mIndex;

  protected GameDescribePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGameDescribe, BaseTextView tvPopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGameDescribe = tvGameDescribe;
    this.tvPopTitle = tvPopTitle;
  }

  /**
   * The subclass decides whether setting this triggers a rebind; getClick reads the field
   * directly.
   */
  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setModel(@Nullable GameDetailViewModel model);

  @Nullable
  public GameDetailViewModel getModel() {
    return mModel;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static GameDescribePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameDescribePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<GameDescribePopBinding>inflateInternal(inflater, R.layout.game_describe_pop, root, attachToRoot, component);
  }

  @NonNull
  public static GameDescribePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameDescribePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameDescribePopBinding>inflateInternal(inflater, R.layout.game_describe_pop, null, false, component);
  }

  @NonNull
  public static GameDescribePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameDescribePopBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base bind returns for this view under the game_describe_pop
    // layout id.
    return (GameDescribePopBinding)bind(component, view, R.layout.game_describe_pop);
  }
}
