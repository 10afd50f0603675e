/*
 * Declares the data binding class for the home_today_project_item layout. It holds final
 * references to eleven views of that layout and four bindable variables: a press listener, a
 * StoreGame, an int index and a MainHome.Project. The setters are abstract, so a subclass decides
 * how each change reaches the views, and the getters only return what those setters last stored.
 * Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.home_today_project_item, which leaves the choice of implementation to the data binding
 * library.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.MainHome;
import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.widget.RoundImageView;
import com.nex3z.flowlayout.FlowLayout;

public abstract class HomeTodayProjectItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView downloadGame;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RoundImageView ivGameIcon;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llGameInfo;

  @NonNull
  public final LinearLayout llPlayer;

  @NonNull
  public final AppCompatImageView moduleTitle;

  @NonNull
  public final TextView onlineEnter;

  @NonNull
  public final ConstraintLayout projectItem;

  @NonNull
  public final FlowLayout projectLabels;

  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected StoreGame mData;

  /**
   * Position value kept beside the data; as an int field it reads 0 until setIndex runs.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected MainHome.Project mParentData;

  /**
   * Receives views already resolved from the inflated hierarchy and only stores them;
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected HomeTodayProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, TextView downloadGame, FrameLayout frameLayout,
      RoundImageView ivGameIcon, LinearLayout linearLayout2, LinearLayout llGameInfo,
      LinearLayout llPlayer, AppCompatImageView moduleTitle, TextView onlineEnter,
      ConstraintLayout projectItem, FlowLayout projectLabels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.downloadGame = downloadGame;
    this.frameLayout = frameLayout;
    this.ivGameIcon = ivGameIcon;
    this.linearLayout2 = linearLayout2;
    this.llGameInfo = llGameInfo;
    this.llPlayer = llPlayer;
    this.moduleTitle = moduleTitle;
    this.onlineEnter = onlineEnter;
    this.projectItem = projectItem;
    this.projectLabels = projectLabels;
  }

  /**
   * The getters below read the m-fields directly, so a value shows up through them only once an
   * implementation of the matching setter has stored it.
   */
  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable StoreGame data);

  @Nullable
  public StoreGame getData() {
    return mData;
  }

  public abstract void setParentData(@Nullable MainHome.Project parentData);

  @Nullable
  public MainHome.Project getParentData() {
    return mParentData;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  /**
   * Inflates with DataBindingUtil's default component; with attachToRoot false, the root only
   * supplies layout parameters for the inflated view.
   */
  @NonNull
  public static HomeTodayProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTodayProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeTodayProjectItemBinding>inflateInternal(inflater, R.layout.home_today_project_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTodayProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent-derived layout parameters and is
   * never attached.
   */
  @NonNull
  @Deprecated
  public static HomeTodayProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeTodayProjectItemBinding>inflateInternal(inflater, R.layout.home_today_project_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from home_today_project_item instead of inflating a new one.
   */
  public static HomeTodayProjectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTodayProjectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding found for this layout id being a
    // HomeTodayProjectItemBinding.
    return (HomeTodayProjectItemBinding)bind(component, view, R.layout.home_today_project_item);
  }
}
