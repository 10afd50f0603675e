/*
 * Declares the views and bindable variables of the include_module_title header: a cover,
 * description, icon, "more" label, title, a click listener and a MainHome.Project. A concrete
 * subclass supplies the setters and the binding logic. The static inflate overloads that take no
 * component use DataBindingUtil's default component, and bind wraps a view that is already
 * inflated.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.MainHome;
import com.evvatix.store.widget.BaseTextView;
import com.evvatix.store.widget.RoundImageView;

public abstract class IncludeModuleTitleBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView moduleCover;
  @NonNull
  public final TextView moduleDesc;
  @NonNull
  public final ImageView moduleIcon;
  @NonNull
  public final BaseTextView moduleMore;
  @NonNull
  public final TextView moduleTitle;
  /**
   * The subclass setters write these fields and the getters return whatever was last set, which
   * can be null.
   */
  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected MainHome.Project mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the view
   * arguments come from the bindings array the subclass builds.
   */
  protected IncludeModuleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView moduleCover, TextView moduleDesc, ImageView moduleIcon,
      BaseTextView moduleMore, TextView moduleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moduleCover = moduleCover;
    this.moduleDesc = moduleDesc;
    this.moduleIcon = moduleIcon;
    this.moduleMore = moduleMore;
    this.moduleTitle = moduleTitle;
  }

  public abstract void setClick(@Nullable OnPressedListener Click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable MainHome.Project Data);

  @Nullable
  public MainHome.Project getData() {
    return mData;
  }

  @NonNull
  public static IncludeModuleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; when attachToRoot is true the new layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeModuleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeModuleTitleBinding>inflateInternal(inflater, R.layout.include_module_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeModuleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeModuleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeModuleTitleBinding>inflateInternal(inflater, R.layout.include_module_title, null, false, component);
  }

  public static IncludeModuleTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeModuleTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated include_module_title view instead of inflating a
    // new one.
    return (IncludeModuleTitleBinding)bind(component, view, R.layout.include_module_title);
  }
}
