/*
 * Binds one exchange-record row: a PointsRecord's image, name, time and integral fill four child
 * views, and a click on projectItem passes the view, the record and the row index to an
 * OnPressedListener. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and refreshes only what they cover.
 * Index and listener are never written to a view; they are read at click time in
 * _internalCallbackOnClick, so the setters may be called in any order.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemExchangeRecordBindingImpl extends ItemExchangeRecordBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.evvatix.store.widget.RoundImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;

    public ItemExchangeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array with 5 slots, the root at 0 and the four children at 1 to 4,
        // and the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemExchangeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        this.mboundView1 = (com.evvatix.store.widget.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.projectItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0x8 alone. That bit passes both the
                // 0xc view mask and the 0x8 listener mask, so the next pass refreshes everything.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true while any bit is set, including the index and click bits that
            // executeBindings turns into no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged: 4 is the index, 1
        // the listener and 2 the record. Any other id changes nothing and returns false. The index
        // cast unboxes, so a null value for id 4 throws.
        if (4 == variableId) {
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else if (2 == variableId) {
            setData((com.evvatix.store.bean.PointsRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x1 is outside both masks in executeBindings, so a new index changes no view and
            // reaches the listener only at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is also ignored by executeBindings; the new listener is read from mClick
            // when the next click reaches _internalCallbackOnClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(@Nullable com.evvatix.store.bean.PointsRecord Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is the only setter bit inside the 0xc mask, so only a new record refreshes
            // the image and texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under one lock, so a setter that runs during this pass
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = mIndex;
        java.lang.String dataIntegralString = null;
        com.evvatix.base.event.OnPressedListener click = mClick;
        java.lang.String storeUtilsFmtUrlDataGoodsImage = null;
        com.evvatix.store.bean.PointsRecord data = mData;
        java.lang.String MDataGoodsImage = null;
        java.lang.String MDataIntegral = null;
        java.lang.String MDataCreateTime = null;
        java.lang.String MDataGoodsName = null;

        // For example, after setData alone dirtyFlags is 0x4. Since 0x4 & 0xc = 0x4, the texts and
        // image are refreshed, and since 0x4 & 0x8 = 0, the click wrapper is not attached again.
        // The integral gets a minus prefix, so "120" becomes "-120".
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read Data.goods_name
                    MDataGoodsName = data.getGoods_name();
                    // read Data.goods_image
                    MDataGoodsImage = data.getGoods_image();
                    // read Data.integral
                    MDataIntegral = data.getIntegral();
                    // read Data.create_time
                    MDataCreateTime = data.getCreate_time();
                }


                // read StoreUtils.fmtUrl(Data.goods_image)
                storeUtilsFmtUrlDataGoodsImage = com.evvatix.store.utils.StoreUtils.fmtUrl(MDataGoodsImage);
                // read ("-") + (Data.integral)
                dataIntegralString = ("-") + (MDataIntegral);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.evvatix.base.utils.ViewBinding.loadSrc(this.mboundView1, storeUtilsFmtUrlDataGoodsImage, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, MDataGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, MDataCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataIntegralString);
        }
        // Only bit 0x8, as set by invalidateAll, attaches the click wrapper; the wrapper object
        // never changes, so attaching it once per invalidation is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.projectItem, mCallback87);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        int index = mIndex;
        com.evvatix.base.event.OnPressedListener click = mClick;
        com.evvatix.store.bean.PointsRecord data = mData;
        boolean ClickJavaLangObjectNull = false;



        ClickJavaLangObjectNull = (click) != (null);
        // With a null listener the click does nothing. The record is passed as it is and may be
        // null.
        if (ClickJavaLangObjectNull) {




            click.onClick(callbackArg_0, data, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): click
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
