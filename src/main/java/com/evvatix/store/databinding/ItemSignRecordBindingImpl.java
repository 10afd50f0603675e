/*
 * Fills one sign-in record row: days go into a format string for the first text, sign_time is
 * shown as it is, and integral is prefixed with a plus sign for the third text. The data, index
 * and click setters each set their own dirty bit and request a rebind. Only data (0x4) and the
 * setup bit (0x8) change views; index and click are read at click time by the callback attached to
 * the root row.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

public class ItemSignRecordBindingImpl extends ItemSignRecordBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all four views are located through their layout binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback203;

    public ItemSignRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root projectItem and 1 to 3 are the three AppCompatTextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSignRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.projectItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone requests a full rebind, since it falls inside both the 0xc and the
                // 0x8 masks.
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
        // Here index is bit 0x1, click 0x2 and data 0x4; a null index value throws on unboxing.
        if (4 == variableId) {
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else if (2 == variableId) {
            setData((com.evvatix.store.bean.SignRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.evvatix.store.bean.SignRecord Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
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
            // The flags are swapped out under the lock, so setters racing with the bind mark the
            // next pass instead of being lost.
            mDirtyFlags = 0;
        }
        int index = mIndex;
        com.evvatix.base.event.OnPressedListener click = mClick;
        com.evvatix.store.bean.SignRecord data = mData;
        java.lang.String dataIntegral = null;
        java.lang.String dataSign_time = null;
        java.lang.String plusDataIntegral = null;
        java.lang.String stringFormatCoiledCheckInDaysDataDays = null;
        java.lang.String dataDays = null;

        // Mask 0xc is data or setup: after setData the flags are 0x4, and 0x4 & 0xc = 0x4, so the
        // texts are rebuilt; after setIndex alone, 0x1 & 0xc = 0 and the texts stay. An integral
        // of "5" becomes "+5".
        if ((dirtyFlags & 0xcL) != 0) {

                // Fields are read through the SignRecord getters; with null data they stay null
                // and the strings below are still built.
                if (data != null) {
                    // read data.integral
                    dataIntegral = data.getIntegral();
                    // read data.days
                    dataDays = data.getDays();
                    // read data.sign_time
                    dataSign_time = data.getSign_time();
                }


                    // read ("+") + (data.integral)
                    plusDataIntegral = ("+") + (dataIntegral);
                    // read StringUtils.getString(@com.evvatix.store:string/coiled_check_in_days, data.days)
                    stringFormatCoiledCheckInDaysDataDays = com.blankj.utilcode.util.StringUtils.getString(R.string.coiled_check_in_days, dataDays);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringFormatCoiledCheckInDaysDataDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataSign_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, plusDataIntegral);
        }
        // Only the setup bit attaches the click listener, so it is set once rather than after
        // every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.projectItem, mCallback203);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evvatix.base.event.OnPressedListener click = mClick;
        // index
        int index = mIndex;
        // data
        com.evvatix.store.bean.SignRecord data = mData;



        // The listener, index and data are read when the click happens; if no listener is set, the
        // click does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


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
