/*
 * Concrete binding for the save-card gear row. It shows a BuyMoney item's day description, price
 * and title in three text views and makes the price bold. setData records a change as a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. invalidateAll sets the bit that
 * forces every update, and the constructor calls it so the first pass fills all views.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSaveCardGearBindingImpl extends ItemSaveCardGearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemSaveCardGearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns an array of 4 views, index 0 the root
        // LinearLayout and 1 to 3 the text views, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSaveCardGearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing each tag drops the markers used to find the views, and setRootTag links this
        // binding to its root view.
        this.itemGear.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit: it makes both update blocks in executeBindings
                // run, including the one-time fake-bold call.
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
        // Ids not handled here return false. A null passed for the index id throws
        // NullPointerException when unboxed to int.
        if (4 == variableId) {
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else if (2 == variableId) {
            setData((com.evvatix.store.bean.BuyMoney) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        // Only stores the value; executeBindings reads neither index nor click, so no dirty bit is
        // set and no rebind is requested.
        this.mIndex = Index;
    }
    @Override
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
    }
    @Override
    public void setData(@Nullable com.evvatix.store.bean.BuyMoney Data) {
        // Marks bit 0x4, notifies property observers of id 2 and schedules a rebind so the three
        // text views pick up the new item.
        this.mData = Data;
        synchronized(this) {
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
        // Copying and zeroing the flags in one locked step means a setter racing this pass sets
        // its bit again and gets its own rebind, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.store.bean.BuyMoney data = mData;
        java.lang.String dataTitle = null;
        java.lang.String stringValueOfDataPayMoneyAndStringPriceView0xFFE5 = null;
        java.lang.String dataPayMoney = null;
        java.lang.String dataDayDes = null;

        // 0xc is data (0x4) or invalidate-all (0x8). For example, payMoney "30" gives "￥30". With
        // null data the title and day text stay null, and string concatenation turns the price
        // into "￥null".
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.payMoney
                    dataPayMoney = data.getPayMoney();
                    // read data.dayDes
                    dataDayDes = data.getDayDes();
                }


                // read ("￥") + (data.payMoney)
                stringValueOfDataPayMoneyAndStringPriceView0xFFE5 = ("￥") + (dataPayMoney);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDayDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfDataPayMoneyAndStringPriceView0xFFE5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the invalidate-all pass, because bolding depends on no variable.
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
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
