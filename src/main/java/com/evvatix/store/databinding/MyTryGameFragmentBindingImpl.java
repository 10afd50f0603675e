/*
 * Binds the my_try_game_fragment layout to the abstract binding's three view fields. That layout
 * has a root FrameLayout holding three views with ids. The public constructor has mapBindings walk
 * the inflated tree into a four-slot array. The private constructor casts the slots into the base
 * fields, marks the root and calls invalidateAll to schedule one pass. The layout has no variables
 * and no observed fields, so executeBindings only clears the dirty flag.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

/**
 * My trial games: header background, table and navigation bar.
 */
public class MyTryGameFragmentBindingImpl extends MyTryGameFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 holds the root, so
        // ids start at 1 and four slots are requested below.
        sViewsWithIds.put(R.id.viewTopBackground, 1);
        sViewsWithIds.put(R.id.tableView, 2);
        sViewsWithIds.put(R.id.viewNavigation, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MyTryGameFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyTryGameFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts follow the base constructor's parameter order, so slot 2
        // comes before slot 1, and a swap would put a view in the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (com.evvatix.store.v1.flkit.ui.FLTableView) bindings[2]
            , (com.evvatix.store.v1.views.NavigationView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then ties this binding to the root,
        // where a later bind or getBinding on that view looks for it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and belongs to no variable. It makes hasPendingBindings
                // true until executeBindings resets it to 0.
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
            // No variable id belongs to this layout, so every call returns false and nothing is
            // stored.
            variableSet = false;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
