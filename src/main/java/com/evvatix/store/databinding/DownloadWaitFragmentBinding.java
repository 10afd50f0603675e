package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.base.widget.BaseStatefulLayout;
import com.evvatix.store.R;

/**
 * The download queue page: only the list views, nothing bound from variables.
 */
public abstract class DownloadWaitFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView recyclerView;

  @NonNull
  public final BaseStatefulLayout statefulLayout;

  @Bindable
  protected OnPressedListener mClick;

  protected DownloadWaitFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView recyclerView, BaseStatefulLayout statefulLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statefulLayout = statefulLayout;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  @NonNull
  public static DownloadWaitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.download_wait_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DownloadWaitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DownloadWaitFragmentBinding>inflateInternal(inflater, R.layout.download_wait_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadWaitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.download_wait_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DownloadWaitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DownloadWaitFragmentBinding>inflateInternal(inflater, R.layout.download_wait_fragment, null, false, component);
  }

  public static DownloadWaitFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DownloadWaitFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DownloadWaitFragmentBinding)bind(component, view, R.layout.download_wait_fragment);
  }
}
