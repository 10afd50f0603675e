/*
 * Abstract binding type for one row of the server list, holding a position index, a click listener
 * and a GameServer item. The static factories use the default component when none is given and
 * hand the game_server_item layout id to ViewDataBinding, which builds the concrete subclass. The
 * abstract setters are filled in by the implementation, which records the value, marks it dirty
 * and schedules a rebind.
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

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.GameServer;

public abstract class GameServerItemBinding extends ViewDataBinding {
    /**
     * Position passed to the listener on click, and never shown in a view.
     */
    @Bindable
    protected int mIndex;
    /**
     * Nullable, and the implementation ignores clicks while it is null.
     */
    @Bindable
    protected OnPressedListener mClick;
    /**
     * Its name and time fields fill the row's two TextViews.
     */
    @Bindable
    protected GameServer mData;

    protected GameServerItemBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public int getIndex() {
        return mIndex;
    }
    public OnPressedListener getClick() {
        return mClick;
    }
    public GameServer getData() {
        return mData;
    }

    @NonNull
    public static GameServerItemBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup parent,boolean attachToParent) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameServerItemBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup parent,boolean attachToParent,@Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.game_server_item, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static GameServerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameServerItemBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object bindingComponent) {
        // No parent is used and no attach is done, so the caller places the returned root.
        return ViewDataBinding.<GameServerItemBinding>inflateInternal(inflater, R.layout.game_server_item, null, false, bindingComponent);
    }

    @NonNull
    public static GameServerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameServerItemBinding bind(@NonNull View view,@Nullable Object bindingComponent) {
        // Casts the result of binding an existing view to this type.
        return (GameServerItemBinding)bind(bindingComponent, view, R.layout.game_server_item);
    }

    /**
     * Implementations store the value and request a rebind, and views change only on the next
     * pass.
     */
    public abstract void setIndex(int index);

    public abstract void setClick(@Nullable OnPressedListener click);

    public abstract void setData(@Nullable GameServer data);
}
