/*
 * Binds a ClaimRecord to a claim row: a remark TextView and two TextViews for the coin change and
 * the claim time, all under the root LinearLayout. The dirty-flag handling matches the purchase
 * card: setData ORs in 0x4, invalidateAll sets 0x8, and executeBindings takes and clears the flags
 * under the lock. When either bit is set, it recomputes and writes every view. The coin text
 * carries a sign chosen from handle_type.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

public class ItemRecordClaimBindingImpl extends ItemRecordClaimBinding  {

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

    public ItemRecordClaimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0 and the three TextViews at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecordClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rebateItem.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x8, so the first pass fills the views even before any record is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false; id 4 unboxes its value, so a null there throws a
        // NullPointerException.
        if (4 == variableId) {
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else if (2 == variableId) {
            setData((com.evvatix.store.bean.ClaimRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Index and click are stored without a dirty bit or a rebind; only setData refreshes the
     * views.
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
    public void setData(@Nullable com.evvatix.store.bean.ClaimRecord Data) {
        this.mData = Data;
        synchronized(this) {
            // Locked because executeBindings reads and clears mDirtyFlags under the same monitor.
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
            // Taking and clearing in one locked step leaves the bit of a concurrent setData for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataReceive_time = null;
        java.lang.String dataRemark = null;
        java.lang.String dataHandle_coin = null;
        java.lang.String dataHandle_type = null;
        boolean dataHandle_typeEquals1 = false;
        java.lang.String dataStringExpressionResultClaimRecordHandleCoinDataHandle_coin = null;
        java.lang.String dataStringExpressionResultClaimRecordReceiveTimeDataReceive_time = null;
        com.evvatix.store.bean.ClaimRecord data = mData;

        // Worked example: handle_type "1" with handle_coin "5" formats record_status_welfare_coin
        // with "+5", while handle_type "2" with the same coin gives "-5".
        if ((dirtyFlags & 0xcL) != 0) {



                // The getters run only for a non-null record; otherwise all four values stay null
                // and the formats still run with them.
                if (data != null) {
                    // read data.receive_time
                    dataReceive_time = data.getReceive_time();
                    // read data.remark
                    dataRemark = data.getRemark();
                    // read data.handle_coin
                    dataHandle_coin = data.getHandle_coin();
                    // read data.handle_type
                    dataHandle_type = data.getHandle_type();
                }


                // read StringUtils.getString(R.string.record_status_claim_time, data.receive_time)
                dataStringExpressionResultClaimRecordReceiveTimeDataReceive_time = com.blankj.utilcode.util.StringUtils.getString(R.string.record_status_claim_time, dataReceive_time);

                // read StringUtils.equals(data.handle_type, "1")
                dataHandle_typeEquals1 = com.blankj.utilcode.util.StringUtils.equals(dataHandle_type, "1");
            // Records the chosen branch only in the local copy, 0x20 for type "1" and 0x10
            // otherwise; mDirtyFlags is not touched.
            if((dirtyFlags & 0xcL) != 0) {
                if(dataHandle_typeEquals1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // handle type "1" adds coins, any other type subtracts them
                dataStringExpressionResultClaimRecordHandleCoinDataHandle_coin = com.blankj.utilcode.util.StringUtils.getString(R.string.record_status_welfare_coin, (dataHandle_typeEquals1 ? "+" : "-") + dataHandle_coin);
        }
        // The remark goes in as plain text through setText; the coin and time strings go through
        // ViewBinding.setHtml.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setText(dataRemark);
            com.evvatix.base.utils.ViewBinding.setHtml(this.mboundView2, dataStringExpressionResultClaimRecordHandleCoinDataHandle_coin);
            com.evvatix.base.utils.ViewBinding.setHtml(this.mboundView3, dataStringExpressionResultClaimRecordReceiveTimeDataReceive_time);
        }
    }
    // dirty flag: 0x4 data, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
