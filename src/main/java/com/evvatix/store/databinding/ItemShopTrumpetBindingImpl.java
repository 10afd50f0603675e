/*
 * Fills one shop row from a ShopTrumpet: it loads the icon into a RoundImageView and writes the
 * game name, describe text and three formatted strings (trumpet, recharge, payment) into five
 * TextViews. Setters store their value, set a dirty bit and request a rebind. executeBindings
 * later reads the bits and rewrites only the views whose inputs changed. A single click callback
 * on the root row passes the view, the current data and the index to the OnPressedListener at
 * click time, so changes to index and click take effect without a rebind.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

public class ItemShopTrumpetBindingImpl extends ItemShopTrumpetBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With a null id map, every bound view is found through its layout binding tag and none by
        // id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.evvatix.store.widget.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback107;

    public ItemShopTrumpetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root shopTrumpet layout, and 1 to 6 are the image and the five
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShopTrumpetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (com.evvatix.store.widget.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.shopTrumpet.setTag(null);
        setRootTag(root);
        // listeners
        mCallback107 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks the one-time setup of bold text and the click listener; it
                // replaces any other pending bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 4 and 1 map to data, index and click; for index the (int) cast unboxes an
        // Integer, so a null value throws NullPointerException.
        if (2 == variableId) {
            setData((com.evvatix.store.bean.ShopTrumpet) variable);
        }
        else if (4 == variableId) {
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evvatix.store.bean.ShopTrumpet Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 is in neither the 0x9 nor the 0x8 mask, so a new index alone rewrites no
            // view; it is read when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Like index, bit 0x4 triggers no view update; the listener is looked up at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets setters called during the bind
            // queue bits for the next pass.
            mDirtyFlags = 0;
        }
        com.evvatix.store.bean.ShopTrumpet data = mData;
        int index = mIndex;
        java.lang.String dataIcon = null;
        com.evvatix.base.event.OnPressedListener click = mClick;
        java.lang.String dataPayment = null;
        java.lang.String stringFormatRechargeMoneyDataRecharge = null;
        java.lang.String stringFormatPaymentMoneyDataPayment = null;
        java.lang.String dataDescribe = null;
        java.lang.String dataGameName = null;
        java.lang.String stringFormatTrumpetNameDataTrumpet = null;
        java.lang.String dataTrumpet = null;
        java.lang.String dataRecharge = null;

        // Mask 0x9 is data or setup: after setData the flags hold 0x1 and 0x1 & 0x9 = 0x1, so the
        // icon and all texts are redone; after setIndex alone, 0x2 & 0x9 = 0 and nothing is
        // redone.
        if ((dirtyFlags & 0x9L) != 0) {

                // With null data every field stays null, and the three format strings below are
                // still built from those null arguments.
                if (data != null) {
                    // read data.icon
                    dataIcon = data.icon;
                    // read data.payment
                    dataPayment = data.payment;
                    // read data.describe
                    dataDescribe = data.describe;
                    // read data.gameName
                    dataGameName = data.gameName;
                    // read data.trumpet
                    dataTrumpet = data.trumpet;
                    // read data.recharge
                    dataRecharge = data.recharge;
                }


                    // read StringUtils.getString(@com.evvatix.store:string/recharge_money_format, data.recharge)
                    stringFormatRechargeMoneyDataRecharge = com.blankj.utilcode.util.StringUtils.getString(R.string.recharge_money_format, dataRecharge);
                    // read StringUtils.getString(@com.evvatix.store:string/payment_money_format, data.payment)
                    stringFormatPaymentMoneyDataPayment = com.blankj.utilcode.util.StringUtils.getString(R.string.payment_money_format, dataPayment);
                    // read StringUtils.getString(@com.evvatix.store:string/trumpet_name_format, data.trumpet)
                    stringFormatTrumpetNameDataTrumpet = com.blankj.utilcode.util.StringUtils.getString(R.string.trumpet_name_format, dataTrumpet);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The icon string goes through StoreUtils.fmtUrl before loadSrc puts it into the round
            // image, with 0 passed as the last argument.
            com.evvatix.base.utils.ViewBinding.loadSrc(this.mboundView1, com.evvatix.store.utils.StoreUtils.fmtUrl(dataIcon),0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatTrumpetNameDataTrumpet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatRechargeMoneyDataRecharge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringFormatPaymentMoneyDataPayment);
        }
        // Only invalidateAll sets bit 0x8, so bold styling and the click listener are applied once
        // after construction or an explicit invalidateAll, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView6, true);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.shopTrumpet, mCallback107);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // index
        int index = mIndex;
        // click
        com.evvatix.base.event.OnPressedListener click = mClick;
        // data
        com.evvatix.store.bean.ShopTrumpet data = mData;



        // Index, listener and data are read into locals at click time, so the listener gets
        // current values even before a pending rebind runs; with no listener the click is ignored,
        // and sourceId is not consulted.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onClick(callbackArg_0, data, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): index
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
