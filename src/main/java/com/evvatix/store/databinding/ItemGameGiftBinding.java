/*
 * Typed handle for the game-gift row. It exposes the copyCode, gameGift and getGameGift views and
 * holds the bindable listener, GameGift and index. Its setters are abstract, left to a subclass
 * that schedules view updates. Static inflate and bind factories for item_game_gift cast the
 * library's result to this type.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.GameGift;

public abstract class ItemGameGiftBinding extends ViewDataBinding {
    @NonNull
    public final TextView copyCode;
    @NonNull
    public final LinearLayout gameGift;
    @NonNull
    public final TextView getGameGift;
    // variables
    @Bindable
    protected OnPressedListener mClick;
    /**
     * getData reads this; the subclass setter writes it and marks the binding dirty.
     */
    @Bindable
    protected GameGift mData;
    /**
     * This is the row position handed to the listener with each click; getIndex returns the last
     * value set.
     */
    @Bindable
    protected int mIndex;

    /**
     * Saves the three child views that the subclass resolves; _localFieldCount is passed through
     * to ViewDataBinding unchanged.
     */
    protected ItemGameGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView copyCode
        , LinearLayout gameGift
        , TextView getGameGift
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyCode = copyCode;
        this.gameGift = gameGift;
        this.getGameGift = getGameGift;
    }

    public abstract void setIndex(int Index);
    public int getIndex() {
        return mIndex;
    }
    public abstract void setData(@Nullable GameGift Data);
    @Nullable
    public GameGift getData() {
        return mData;
    }
    public abstract void setClick(@Nullable OnPressedListener Click);
    @Nullable
    public OnPressedListener getClick() {
        return mClick;
    }

    @NonNull
    public static ItemGameGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGameGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the row to its
        // container.
        return ((ItemGameGiftBinding)ViewDataBinding
            .<ItemGameGiftBinding>inflateInternal(
                inflater, R.layout.item_game_gift, null, false, bindingComponent
            )
        );
    }
    @NonNull
    public static ItemGameGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGameGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When a parent is given, the inflater uses it for the root's layout params; the view is
        // added only if attachToRoot is true.
        return ((ItemGameGiftBinding)ViewDataBinding
            .<ItemGameGiftBinding>inflateInternal(
                inflater, R.layout.item_game_gift, root, attachToRoot, bindingComponent
            )
        );
    }
    @NonNull
    public static ItemGameGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGameGiftBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This is for a view already inflated from item_game_gift; the cast expects the binding
        // found for that layout id to be of this type.
        return ((ItemGameGiftBinding)bind(bindingComponent, view, com.evvatix.store.R.layout.item_game_gift));
    }
}
