/*
 * Writes a SignNotic into the banner item: tvName gets the name, and tv gets the integral placed
 * between two fixed literals. setData stores the value, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2, so executeBindings acts when either bit (mask 0x3) is set. The
 * head-portrait image is only looked up by id and never written here.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.store.R;

public class ItemCheckInBannerBindingImpl extends ItemCheckInBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivHeadPortrait carries an id but no binding tag, so mapBindings places it in slot 3 by
        // id, and for the same reason its tag is not cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHeadPortrait, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemCheckInBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 tvName, 2 tv and 3 ivHeadPortrait.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCheckInBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tv.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and with only one input the mask 0x3 covers both
                // cases.
                mDirtyFlags = 0x2L;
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
        // Only id 2 (data) is known here, and any other id returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setData((com.evvatix.store.bean.SignNotic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evvatix.store.bean.SignNotic Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.store.bean.SignNotic Data = mData;
        java.lang.String tvNameAndroidTextDataName = null;
        java.lang.String dataIntegral = null;
        java.lang.String frameStringCField = null;
        java.lang.String dataName = null;

        // Example: integral "20" is joined between the fixed prefix and suffix with no spaces, and
        // name is copied as is.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read Data.name
                    dataName = Data.getName();
                    // read Data.integral
                    dataIntegral = Data.getIntegral();
                }


                // read ("获得") + (Data.integral) + ("积分")
                frameStringCField = ("获得") + (dataIntegral) + ("积分");
        }
            // read Data.name
            tvNameAndroidTextDataName = dataName;
        // Both texts are written together whenever new data or full invalidation is pending.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, frameStringCField);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameAndroidTextDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
