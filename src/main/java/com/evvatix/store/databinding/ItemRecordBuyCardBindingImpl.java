/*
 * Binds a BuyRecord to the purchase card: the constructor maps the root LinearLayout and five
 * TextViews, and each rebind fills them from the record. setData stores the record, ORs the data
 * bit 0x4 into mDirtyFlags, notifies property id 2 and requests a rebind. executeBindings later
 * takes and clears the flags under the object lock. When bit 0x4 or the invalidate-all bit 0x8 is
 * set, it reads the record and writes all five views.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

public class ItemRecordBuyCardBindingImpl extends ItemRecordBuyCardBinding  {

    /**
     * Both tables are null, so there are no included layouts and mapBindings finds every view
     * through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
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
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemRecordBuyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 holds the root LinearLayout and 1 to 5 hold the five TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRecordBuyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rebateItem.setTag(null);
        // Registers this binding on the root, so a later bind on the same view can return it.
        setRootTag(root);
        // The field initializer set every dirty bit; this narrows them to 0x8, which still matches
        // the 0xc mask, so the first pass writes all views before any record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending data bit folds into the single
                // invalidate-all bit; both fall under the 0xc mask, so no update is lost.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after each
            // setData.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 1 and 2 route to setIndex, setClick and setData, and any other id returns false.
        // The (int) cast unboxes, so a null or non-Integer value for id 4 throws.
        if (4 == variableId) {
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else if (2 == variableId) {
            setData((com.evvatix.store.bean.BuyRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only, with no dirty bit, notification or rebind, so the views keep their
     * text until another change triggers a pass.
     */
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
    }
    @Override
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
    }
    @Override
    public void setData(@Nullable com.evvatix.store.bean.BuyRecord Data) {
        // The field is written before the rebind request, so the pass reads the new record; the
        // flag update is locked because executeBindings swaps the flags out under the same
        // monitor.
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
        synchronized(this) {
            // Taking and clearing in one locked step means a setData that arrives during this pass
            // sets a fresh bit and schedules another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataValidEndTime = null;
        java.lang.String dataPaySuccessTime = null;
        java.lang.String dataValidStartTime = null;
        java.lang.String dataOrderMoney = null;
        java.lang.String dataName = null;
        java.lang.String dataStringExpressionResultBuyRecordOrderMoneyRecordStatusValidEndTimeDataValidEndTime = null;
        java.lang.String dataStringExpressionResultBuyRecordOrderMoneyRecordStatusPayTimeDataPaySuccessTime = null;
        java.lang.String dataStringExpressionResultBuyRecordOrderMoneyRecordStatusTakeEffectDataValidStartTime = null;
        java.lang.String dataStringExpressionResultBuyRecordOrderMoneyRecordStatusPayMoneyDataOrderMoney = null;
        com.evvatix.store.bean.BuyRecord data = mData;

        // 0xc is 0x4 | 0x8, meaning a data change or invalidateAll. After construction the flags
        // are 0x8, and 0x8 & 0xc is 0x8, so this block runs.
        if ((dirtyFlags & 0xcL) != 0) {



                // With null data every field stays null, yet the four format calls below still run
                // with null arguments and the name view gets null text.
                if (data != null) {
                    // read data.validEndTime
                    dataValidEndTime = data.getValidEndTime();
                    // read data.paySuccessTime
                    dataPaySuccessTime = data.getPaySuccessTime();
                    // read data.validStartTime
                    dataValidStartTime = data.getValidStartTime();
                    // read data.orderMoney
                    dataOrderMoney = data.getOrderMoney();
                    // read data.name
                    dataName = data.getName();
                }


                // read StringUtils.getString(R.string.record_status_overdue, data.validEndTime)
                dataStringExpressionResultBuyRecordOrderMoneyRecordStatusValidEndTimeDataValidEndTime = com.blankj.utilcode.util.StringUtils.getString(R.string.record_status_overdue, dataValidEndTime);
                // read StringUtils.getString(R.string.record_status_pay_time, data.paySuccessTime)
                dataStringExpressionResultBuyRecordOrderMoneyRecordStatusPayTimeDataPaySuccessTime = com.blankj.utilcode.util.StringUtils.getString(R.string.record_status_pay_time, dataPaySuccessTime);
                // read StringUtils.getString(R.string.record_status_pay_money, data.orderMoney)
                dataStringExpressionResultBuyRecordOrderMoneyRecordStatusPayMoneyDataOrderMoney = com.blankj.utilcode.util.StringUtils.getString(R.string.record_status_pay_money, dataOrderMoney);
                // read StringUtils.getString(R.string.record_status_take_effect, data.validStartTime)
                dataStringExpressionResultBuyRecordOrderMoneyRecordStatusTakeEffectDataValidStartTime = com.blankj.utilcode.util.StringUtils.getString(R.string.record_status_take_effect, dataValidStartTime);
        }
        // Uses the same mask, so the views are written exactly when the strings were recomputed;
        // the name goes in through setText and the other four through ViewBinding.setHtml.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setText(dataName);
            com.evvatix.base.utils.ViewBinding.setHtml(this.mboundView2, dataStringExpressionResultBuyRecordOrderMoneyRecordStatusTakeEffectDataValidStartTime);
            com.evvatix.base.utils.ViewBinding.setHtml(this.mboundView3, dataStringExpressionResultBuyRecordOrderMoneyRecordStatusValidEndTimeDataValidEndTime);
            com.evvatix.base.utils.ViewBinding.setHtml(this.mboundView4, dataStringExpressionResultBuyRecordOrderMoneyRecordStatusPayTimeDataPaySuccessTime);
            com.evvatix.base.utils.ViewBinding.setHtml(this.mboundView5, dataStringExpressionResultBuyRecordOrderMoneyRecordStatusPayMoneyDataOrderMoney);
        }
    }
    // dirty flag: 0x4 data, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
