/*
 * Concrete binding for the customer-service layout. It locates the root FrameLayout and eight
 * child views and hands them to the parent class's fields. No variables or observables are bound,
 * so the dirty-flag cycle only clears itself. invalidateAll marks one bit and requests a rebind,
 * and executeBindings resets the flags without touching any view.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

public class MainMineV1CustomerServiceFragmentBindingImpl extends MainMineV1CustomerServiceFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // which is why 9 slots are requested for these 8 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigationBar, 1);
        sViewsWithIds.put(R.id.navigationBackView, 2);
        sViewsWithIds.put(R.id.navigationTitleView, 3);
        sViewsWithIds.put(R.id.navigationSharedView, 4);
        sViewsWithIds.put(R.id.cardTableView, 5);
        sViewsWithIds.put(R.id.arrowLeftButton, 6);
        sViewsWithIds.put(R.id.chatButton, 7);
        sViewsWithIds.put(R.id.arrowRightButton, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1. Any
     * non-zero value means a bind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainMineV1CustomerServiceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainMineV1CustomerServiceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order. For
        // example, slot 6 becomes arrowLeftButton and slot 8 becomes arrowRightButton.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.evvatix.store.v1.views.CardTableView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding after its own tag was cleared on the line above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, so hasPendingBindings returns false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
