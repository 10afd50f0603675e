/*
 * Fills a coupon list row from a Coupon.Column: the constructor pulls the row's views out of the
 * inflated layout, invalidateAll marks everything stale, and executeBindings copies title,
 * useDesc, the formatted moneyY and describe into four text views. A 64-bit dirty mask, guarded by
 * synchronizing on this object, records what changed. setData and invalidateAll set bits and
 * request a rebind, and executeBindings snapshots and clears the mask before writing views. Index
 * and click are only stored, because no bound expression here reads them.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.store.R;

public class ItemCouponCommonBindingImpl extends ItemCouponCommonBinding {

    /**
     * No included sub-layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views that have an id but no binding expression get slots 3 to 6, after slots 0 to 2
        // that carry expressions; the constructor casts these same indices, so changing one side
        // requires changing the other.
        sViewsWithIds.put(R.id.money, 3);
        sViewsWithIds.put(R.id.describe, 4);
        sViewsWithIds.put(R.id.textDescribe, 5);
        sViewsWithIds.put(R.id.couponState, 6);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCouponCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 through 6: the three expression-bound views plus the four
        // id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemCouponCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the scheduled executeBindings writes to
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the all-ones initial value; 0x8 is the
            // full-refresh bit that the 0xc test in executeBindings accepts.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes numeric variable ids to typed setters and returns false for any id not bound
        // here. A value of the wrong type fails the cast, and a null for id 4 fails unboxing to
        // int.
        if (4 == variableId) {
            setIndex((int) variable);
        } else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        } else if (2 == variableId) {
            setData((com.evvatix.store.bean.Coupon.Column) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        // Sets no dirty bit and requests no rebind, so changing the index alone never redraws the
        // row.
        this.mIndex = Index;
    }

    @Override
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
    }

    @Override
    public void setData(@Nullable com.evvatix.store.bean.Coupon.Column Data) {
        this.mData = Data;
        synchronized (this) {
            // 0x4 falls inside the 0xc mask, so a new Data always refreshes the text views.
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
        synchronized (this) {
            // Copying and zeroing under the lock means a setter racing with this pass sets bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data
        com.evvatix.store.bean.Coupon.Column Data = mData;
        // data.title
        java.lang.String dataTitle = null;
        // data.useDesc
        java.lang.String dataUseDesc = null;
        // StoreUtils.subZeroAndDot(data.moneyY)
        java.lang.String dataMoneyY = null;
        // data.describe
        java.lang.String dataDescribe = null;

        // Example: after invalidateAll the mask is 0x8, and 0x8 & 0xc is 0x8, so the data is read;
        // after setData alone it is 0x4, which also passes.
        if ((dirtyFlags & 0xcL) != 0) {


            // With null Data the strings stay null, so the text views are cleared.
            if (Data != null) {
                // read data.title
                dataTitle = Data.title;
                // read data.useDesc
                dataUseDesc = Data.useDesc;
                // read StoreUtils.subZeroAndDot(data.moneyY)
                dataMoneyY = com.evvatix.store.utils.StoreUtils.subZeroAndDot(Data.moneyY);
                // read data.describe
                dataDescribe = Data.describe;
            }
        }
        // Uses the same mask as the read block, so views are written only when their values were
        // just computed.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataUseDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.money, dataMoneyY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescribe, dataDescribe);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
