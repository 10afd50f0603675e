/*
 * Declares the search_fragment layout binding: a text field searchEdit, a TextView searchView and
 * a FragmentContainerView fragmentView, plus a SearchViewModel set through the abstract setModel.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout, and every bind
 * overload ends in bind with it. Forms without a component pass DataBindingUtil's default
 * component.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.SearchViewModel;

public abstract class SearchFragmentBinding extends ViewDataBinding {
  /**
   * Holds whatever the subclass's setModel stores; it may be null.
   */
  @Bindable
  protected SearchViewModel mModel;

  public final FragmentContainerView fragmentView;

  public final EditText searchEdit;

  public final TextView searchView;

  /**
   * _localFieldCount is the number of observables the subclass will register; the views arrive
   * already found in the layout.
   */
  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentView, EditText searchEdit, TextView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentView = fragmentView;
    this.searchEdit = searchEdit;
    this.searchView = searchView;
  }

  public abstract void setModel(@Nullable SearchViewModel model);

  @Nullable
  public SearchViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, null, false, component);
  }

  public static SearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated search_fragment layout.
    return (SearchFragmentBinding)bind(component, view, R.layout.search_fragment);
  }
}
