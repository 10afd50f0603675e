/*
 * Abstract binding type for the game-server fragment layout, holding the GameServerViewModel that
 * a subclass pushes into views. Overloads that take no component use DataBindingUtil's default
 * component, and all of them hand the layout id to ViewDataBinding, which builds the concrete
 * subclass for that layout. Callers set the model through setModel, and the implementation records
 * it and schedules a rebind.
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
import com.evvatix.store.ui.viewmodel.GameServerViewModel;

public abstract class GameServerFragmentBinding extends ViewDataBinding {
    /**
     * Written only through setModel, and getModel returns this same reference.
     */
    @Bindable
    protected GameServerViewModel mModel;

    protected GameServerFragmentBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public GameServerViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static GameServerFragmentBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup parent,boolean attachToParent) {
        // The non-deprecated overloads differ from the deprecated ones only in passing the default
        // component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameServerFragmentBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup parent,boolean attachToParent,@Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.game_server_fragment, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static GameServerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameServerFragmentBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object bindingComponent) {
        // Passes no parent and no attach, so the returned root stands alone until the caller adds
        // it somewhere.
        return ViewDataBinding.<GameServerFragmentBinding>inflateInternal(inflater, R.layout.game_server_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static GameServerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameServerFragmentBinding bind(@NonNull View view,@Nullable Object bindingComponent) {
        // Binds a view that is already inflated, and casts the result to this type for the caller.
        return (GameServerFragmentBinding)bind(bindingComponent, view, R.layout.game_server_fragment);
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind, so views update
     * on the next pass rather than at once.
     */
    public abstract void setModel(@Nullable GameServerViewModel Model);
}
