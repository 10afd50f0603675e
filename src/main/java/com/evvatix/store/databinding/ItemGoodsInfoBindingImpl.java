/*
 * Fills one Commodity item's image, name and three formatted counts into item_goods_info, and
 * forwards taps on the row to an OnPressedListener. Setters mark bits in mDirtyFlags: index 0x1,
 * click 0x2, data 0x4, full refresh 0x8. executeBindings refreshes all item views on 0x4 or 0x8
 * and attaches the row listener only on 0x8. Index and click are read only when a tap arrives, so
 * their bits update no view.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

public class ItemGoodsInfoBindingImpl extends ItemGoodsInfoBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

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
    private final com.evvatix.store.widget.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGoodsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 6 bound views: index 0 is the root row, index 1 is the image and indices
        // 2 to 5 are TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGoodsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        // The root is reached through the base class's llPointsItem field, so its tag is reset
        // there.
        this.llPointsItem.setTag(null);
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
        setRootTag(root);
        // listeners
        mCallback166 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh marker, and both masks in executeBindings include
                // it.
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
        // Variable ids: 4 index, 1 click, 2 data. Any other id returns false.
        if (4 == variableId) {
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else if (2 == variableId) {
            setData((com.evvatix.store.bean.Commodity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Index has its own bit, but no mask in executeBindings tests 0x1, so changing it
            // alone causes no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(@Nullable com.evvatix.store.bean.Commodity Data) {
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
            // Snapshot and clear happen under the same lock the setters use, so a bit set mid-pass
            // waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageFmt = null;
        int index = mIndex;
        com.evvatix.base.event.OnPressedListener click = mClick;
        java.lang.String integralHolderHowPoints = null;
        java.lang.String remaining_stockHolderRemainderPoints = null;
        java.lang.String image = null;
        java.lang.String integral = null;
        java.lang.String remaining_stock = null;
        com.evvatix.store.bean.Commodity data = mData;
        java.lang.String total_redeemHolderTotalExchange = null;
        java.lang.String name = null;
        java.lang.String total_redeem = null;

        // Mask 0xc means data changed or a full refresh. Every derived string is rebuilt together.
        if ((dirtyFlags & 0xcL) != 0) {



                // With null data, every field stays null. The format calls and fmtUrl still run on
                // those nulls.
                if (data != null) {
                    // read data.image
                    image = data.getImage();
                    // read data.integral
                    integral = data.getIntegral();
                    // read data.remaining_stock
                    remaining_stock = data.getRemaining_stock();
                    // read data.name
                    name = data.getName();
                    // read data.total_redeem
                    total_redeem = data.getTotal_redeem();
                }


                // read StoreUtils.fmtUrl(data.image)
                imageFmt = com.evvatix.store.utils.StoreUtils.fmtUrl(image);


                // read @{@string/how_points(data.integral)}
                integralHolderHowPoints = com.blankj.utilcode.util.StringUtils.getString(R.string.how_points, integral);


                // read @{@string/remainder_points(data.remaining_stock)}
                remaining_stockHolderRemainderPoints = com.blankj.utilcode.util.StringUtils.getString(R.string.remainder_points, remaining_stock);


                // read @{@string/total_exchange(data.total_redeem)}
                total_redeemHolderTotalExchange = com.blankj.utilcode.util.StringUtils.getString(R.string.total_exchange, total_redeem);
        }

        // The listener is attached only on a full refresh, because mCallback166 never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.llPointsItem, mCallback166);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // mboundView1 gets the fmtUrl result. Name goes to mboundView2. The how_points,
            // total_exchange and remainder_points texts go to mboundView3, 4 and 5, built from
            // integral, total_redeem and remaining_stock in that order.
            com.evvatix.base.utils.ViewBinding.loadSrc(this.mboundView1, imageFmt, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, integralHolderHowPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, total_redeemHolderTotalExchange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, remaining_stockHolderRemainderPoints);
        }
    }
    /**
     * sourceId is not checked, because only one listener exists. The row view, mData and mIndex
     * are read at tap time and passed to the listener.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // index
        int index = mIndex;
        // click
        com.evvatix.base.event.OnPressedListener click = mClick;
        // data
        com.evvatix.store.bean.Commodity data = mData;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        // A tap with no listener set is ignored.
        if (clickJavaLangObjectNull) {






            click.onClick(callbackArg_0, data, index);
        }
    }
}
