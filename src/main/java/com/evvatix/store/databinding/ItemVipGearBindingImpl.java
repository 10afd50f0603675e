/*
 * Keeps the three text views of one VIP package row (time, formatted price and discount) in step
 * with the bound package. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under the lock. When the data bit or the
 * all-fields bit is set, it rewrites all three texts together. No view here is found by id, so the
 * parent class receives no view references.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

/**
 * One VIP package: duration, price and discount; selection is shown by the adapter.
 */
public class ItemVipGearBindingImpl extends ItemVipGearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, so mapBindings gets no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemVipGearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the root and the three text views, in the order the constructor
        // unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVipGearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes no views, so it gets only the component, the root and a local field
        // count of 0.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass fills all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-fields bit, and the mask 0x9 in executeBindings accepts it.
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
        // Ids 2, 1 and 4 map to data, click and index, and unknown ids return false. A value of
        // the wrong type throws ClassCastException, and a null index throws NullPointerException
        // when it is unboxed.
        if (2 == variableId) {
            setData((com.evvatix.store.bean.VipCard.VipGear) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else if (4 == variableId) {
            setIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evvatix.store.bean.VipCard.VipGear Data) {
        this.mData = Data;
        synchronized(this) {
            // Setting bit 0x1 makes the next pass rewrite all three texts, even if only one field
            // of the package changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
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
        // The bits are taken and reset under the lock, so a setter running at the same time leaves
        // a fresh bit and another rebind request, and its update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.store.bean.VipCard.VipGear data = mData;
        com.evvatix.base.event.OnPressedListener click = mClick;
        int index = mIndex;
        // For example, a dirtyFlags of 0x1 (from setData) or 0x8 (from invalidateAll) passes the
        // 0x9 test, while 0x2 or 0x4 alone skips all three writes.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data != null ? data.time : null);
            // The price is built from the format string vip_gear_money_format with payMoney as its
            // single argument; with null data the format is never called and null is passed as the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data != null ? com.blankj.utilcode.util.StringUtils.getString(R.string.vip_gear_money_format, data.payMoney) : null);
            // The discount is passed straight through, as the time is above; null data gives null
            // for all three texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data != null ? data.discount : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): click
        flag 2 (0x4L): index
        flag 3 (0x8L): null
    flag mapping end*/
}
