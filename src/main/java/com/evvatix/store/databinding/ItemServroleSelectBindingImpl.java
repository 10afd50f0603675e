/*
 * Shows one StoreRole as a row: its desName goes into the servRole TextView and its desPay into
 * the recharge TextView. setData stores the value, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the bits under the object
 * lock and writes both texts when either bit is set. The checkView ImageView is located and handed
 * to the superclass, but no value is bound to it here.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

public class ItemServroleSelectBindingImpl extends ItemServroleSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers checkView by its id so mapBindings places it in slot 3 of the bindings array,
        // which the constructor passes to the superclass as the ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemServroleSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 4 slots: 0 is the root layout, 1 is servRole, 2 is recharge and 3
        // is checkView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemServroleSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recharge.setTag(null);
        this.servRole.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write both texts, so they are set (to null) even if
        // setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value; the single 0x2 bit still
                // matches the 0x3 mask in executeBindings.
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
        boolean variableSet = true;
        // Only variable id 2 is accepted; a value of another type throws ClassCastException, and
        // any other id returns false.
        if (2 == variableId) {
            setData((com.evvatix.store.bean.StoreRole) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evvatix.store.bean.StoreRole Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Copying and zeroing under the lock means a setData arriving during the bind sets a
            // fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.store.bean.StoreRole data = mData;
        java.lang.String dataDesPayData = null;
        java.lang.String dataDesNameData = null;

        // Mask 0x3 is data or invalidate: after setData alone the flags are 0x1, and 0x1 & 0x3 =
        // 0x1, so both texts are rewritten; null data leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.desPay
                    dataDesPayData = data.desPay;
                    // read data.desName
                    dataDesNameData = data.desName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recharge, dataDesPayData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.servRole, dataDesNameData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
