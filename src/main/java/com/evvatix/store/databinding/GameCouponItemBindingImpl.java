/*
 * Binds one coupon list row to a Coupon.Column, an index and an OnPressedListener. Each setter
 * stores its value and sets a bit in mDirtyFlags. executeBindings later takes and clears those
 * bits under the object's lock, and updates only the views whose inputs are dirty. Only the data
 * bit and the invalidate bit lead to view updates. Index and click are read fresh when getCoupon
 * is tapped, through the callback built in the constructor, which is attached while the invalidate
 * bit is set.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.utils.ViewBinding;
import com.evvatix.store.R;
import com.evvatix.store.generated.callback.OnClickListener;

/**
 * Binds one coupon row: title, usage text, amount, condition, the root's selected state, and which
 * of the get/use views is shown. A click on getCoupon is passed to the click listener along with
 * the row's data and index.
 */
public class GameCouponItemBindingImpl extends GameCouponItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id. The numbers are their slots in the 8-entry bindings array. Slots 0 to 4
        // hold the views found by tag.
        sViewsWithIds.put(R.id.money, 5);
        sViewsWithIds.put(R.id.describe, 6);
        sViewsWithIds.put(R.id.textDescribe, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Built with this binding as its listener and source id 1; executeBindings hands it to
     * ViewBinding.setOnClick for getCoupon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback204;

    public GameCouponItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 8 slots: tagged views at 0 to 4, and the id
        // views from sViewsWithIds at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GameCouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the view's tag once the view is held in a field.
        this.getCoupon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.useCoupon.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback204 = new OnClickListener(this, 1);
        // Sets only the 0x8 bit, and both tests in executeBindings include 0x8. The first pass
        // therefore attaches the click listener and also fills every text and visibility, with
        // null texts if setData has not run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because 0x8 alone already reaches every branch of
                // executeBindings (masks 0x8 and 0xc).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 1 and 2 match the ids each setter passes to notifyPropertyChanged. Any other id
        // returns false, so the caller can tell the variable is not part of this layout.
        if (4 == variableId) {
            // Unboxing cast: passing null or a non-Integer here throws instead of being ignored.
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else if (2 == variableId) {
            setData((com.evvatix.store.bean.Coupon.Column) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x1. The tap handler reads mIndex when the
            // tap happens, so a new index takes effect on the next click without any view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 also triggers no view work, and the listener on getCoupon is not
            // re-attached. The tap handler reads mClick at tap time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(@Nullable com.evvatix.store.bean.Coupon.Column Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so the next pass re-reads every field of the new
            // data.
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = mIndex;
        com.evvatix.base.event.OnPressedListener click = mClick;
        com.evvatix.store.bean.Coupon.Column data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataUseDesc = null;
        java.lang.String dataMoneyY = null;
        java.lang.String dataDescribe = null;
        boolean dataIsGet = false;
        boolean notDataIsGet = false;

        // 0xc means data (0x4) or invalidate (0x8). Example: setData with isGet() true sets 0x4;
        // 0x4 & 0xc is nonzero, so dataIsGet becomes true and notDataIsGet false.
        if ((dirtyFlags & 0xcL) != 0) {



                // With null data, the texts stay null and dataIsGet stays false. The
                // get button then shows and the use button hides.
                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                    // read data.useDesc
                    dataUseDesc = data.useDesc;
                    // read data.isGet()
                    dataIsGet = data.isGet();
                    // read StoreUtils.subZeroAndDot(data.moneyY)
                    dataMoneyY = com.evvatix.store.utils.StoreUtils.subZeroAndDot(data.moneyY);
                    // read data.describe
                    dataDescribe = data.describe;
                }


                // read !data.isGet()
                notDataIsGet = !dataIsGet;
        }
        // Only invalidateAll sets 0x8, so the listener is attached in the first pass and again
        // only after another invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBinding.setOnClick(this.getCoupon, this.mCallback204);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Continuing the example: getCoupon is passed false, the root is marked selected, and
            // useCoupon is passed true. With isGet() false, all three values flip.
            ViewBinding.showView(this.getCoupon, notDataIsGet);
            this.mboundView0.setSelected(dataIsGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataUseDesc);
            // money shows moneyY after StoreUtils.subZeroAndDot, not the raw field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.money, dataMoneyY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescribe, dataDescribe);
            ViewBinding.showView(this.useCoupon, dataIsGet);
        }
    }
    // callback impls
    @SuppressWarnings("unused")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The fields are read at tap time, so the listener gets the data and index as last set,
        // even if no pass has run since.
        int index = mIndex;
        com.evvatix.base.event.OnPressedListener click = mClick;
        com.evvatix.store.bean.Coupon.Column data = mData;
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        // With no listener set, the tap is dropped. sourceId is not checked because this binding
        // creates only one callback.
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
