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

import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.SearchMainViewModel;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Search start page: history keys and hot games; filled in by the fragment.
 */
public abstract class SearchMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout historyData;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final TextView hotKeyText;

  @NonNull
  public final BaseRecyclerView recyclerView;

  @Bindable
  protected SearchMainViewModel mModel;

  protected SearchMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout historyData, TextView historyText, TextView hotKeyText,
      BaseRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyData = historyData;
    this.historyText = historyText;
    this.hotKeyText = hotKeyText;
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(@Nullable SearchMainViewModel model);

  @Nullable
  public SearchMainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static SearchMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_main_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SearchMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchMainFragmentBinding>inflateInternal(inflater, R.layout.search_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_main_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SearchMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchMainFragmentBinding>inflateInternal(inflater, R.layout.search_main_fragment, null, false, component);
  }

  public static SearchMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SearchMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchMainFragmentBinding)bind(component, view, R.layout.search_main_fragment);
  }
}
