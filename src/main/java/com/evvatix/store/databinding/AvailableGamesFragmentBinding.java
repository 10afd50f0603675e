/*
 * Abstract binding for the available_games_fragment layout. It exposes the search EditText and
 * TextView, and holds a click listener and a view model as bindable properties. A subclass
 * implements setClick and setModel, while the getters return whatever the subclass last stored.
 * The static inflate and bind overloads all end in inflateInternal or ViewDataBinding.bind with
 * this layout id. The overloads without a component pass DataBindingUtil's default component.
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

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.AvailableGamesVM;

public abstract class AvailableGamesFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final TextView searchView;
    /**
     * Set through setClick and read when the back view is clicked.
     */
    @Bindable
    protected OnPressedListener mClick;
    /**
     * Supplies the keyword shown in the search field and receives clicks on the search view.
     */
    @Bindable
    protected AvailableGamesVM mModel;

    /**
     * _localFieldCount is how many observable fields the subclass can register; the subclass in
     * this document passes 1.
     */
    protected AvailableGamesFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText searchEdit, TextView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.searchView = searchView;
    }

    public abstract void setClick(@Nullable OnPressedListener click);

    @Nullable
    public OnPressedListener getClick() {
        return mClick;
    }

    public abstract void setModel(@Nullable AvailableGamesVM model);

    @Nullable
    public AvailableGamesVM getModel() {
        return mModel;
    }

    @NonNull
    public static AvailableGamesFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AvailableGamesFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding class that is registered for
        // this layout id.
        return (AvailableGamesFragmentBinding) inflateInternal(inflater, R.layout.available_games_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AvailableGamesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AvailableGamesFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return (AvailableGamesFragmentBinding) inflateInternal(inflater, R.layout.available_games_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static AvailableGamesFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AvailableGamesFragmentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of an inflated available_games_fragment layout for the binding
        // lookup to produce this type.
        return (AvailableGamesFragmentBinding)bind(bindingComponent, view, R.layout.available_games_fragment);
    }
}
