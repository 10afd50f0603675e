/*
 * Concrete binding for game_coupon_v1_fragment with no variables and no observed fields. The
 * constructor maps six views, keeps the root FrameLayout, passes the other five to the base class,
 * and schedules one pass. executeBindings only clears the dirty flags, so this binding never
 * changes any of the views it holds.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

public class GameCouponV1FragmentBindingImpl extends GameCouponV1FragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id views sit in slots 1 to 5. Slot 0 is the root, found by tag, which gives the array
        // size of 6 used below.
        sViewsWithIds.put(R.id.navigationBar, 1);
        sViewsWithIds.put(R.id.navigationBackView, 2);
        sViewsWithIds.put(R.id.navigationTitleView, 3);
        sViewsWithIds.put(R.id.navigationMyCoupon, 4);
        sViewsWithIds.put(R.id.couponTableView, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public GameCouponV1FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GameCouponV1FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.evvatix.store.v1.flkit.ui.FLTableView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A pass still follows, but it only resets the flags to zero, after which
                // hasPendingBindings returns false.
                mDirtyFlags = 0x1L;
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
        return variableSet;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
