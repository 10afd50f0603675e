/*
 * Declares the typed handle for the game-campaign row. It exposes three child views as fields and
 * holds the bindable listener, Campaign and index values. Its setters are abstract, so a subclass
 * implements them to schedule view updates. Static factories inflate item_game_campaign or bind an
 * existing view, then cast the result to this type.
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
import com.evvatix.store.bean.Campaign;

public abstract class ItemGameCampaignBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout gameCampaign;
    @NonNull
    public final TextView getCampaign;
    @NonNull
    public final TextView readCampaign;
    // variables
    @Bindable
    protected OnPressedListener mClick;
    /**
     * Like mClick, this backs a getter that only returns the last value given to the subclass
     * setter.
     */
    @Bindable
    protected Campaign mData;
    /**
     * This is the row position handed to the listener with each click.
     */
    @Bindable
    protected int mIndex;

    /**
     * Stores the three child views that the subclass resolves from the inflated layout;
     * _localFieldCount is passed on to ViewDataBinding unchanged.
     */
    protected ItemGameCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout gameCampaign
        , TextView getCampaign
        , TextView readCampaign
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameCampaign = gameCampaign;
        this.getCampaign = getCampaign;
        this.readCampaign = readCampaign;
    }

    public abstract void setIndex(int Index);
    public int getIndex() {
        return mIndex;
    }
    public abstract void setData(@Nullable Campaign Data);
    @Nullable
    public Campaign getData() {
        return mData;
    }
    public abstract void setClick(@Nullable OnPressedListener Click);
    @Nullable
    public OnPressedListener getClick() {
        return mClick;
    }

    @NonNull
    public static ItemGameCampaignBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component; the deprecated overloads let a caller supply
        // its own.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGameCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent and attachToRoot is false, so the row is inflated on its own and the
        // caller must attach it.
        return ((ItemGameCampaignBinding)ViewDataBinding
            .<ItemGameCampaignBinding>inflateInternal(
                inflater, R.layout.item_game_campaign, null, false, bindingComponent
            )
        );
    }
    @NonNull
    public static ItemGameCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent given with attachToRoot false still lets the inflater use it for the root's
        // layout params without adding the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGameCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((ItemGameCampaignBinding)ViewDataBinding
            .<ItemGameCampaignBinding>inflateInternal(
                inflater, R.layout.item_game_campaign, root, attachToRoot, bindingComponent
            )
        );
    }
    @NonNull
    public static ItemGameCampaignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGameCampaignBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This is for a view already inflated from item_game_campaign; the cast expects the
        // binding found for that layout to be of this type.
        return ((ItemGameCampaignBinding)bind(bindingComponent, view, com.evvatix.store.R.layout.item_game_campaign));
    }
}
