/*
 * Concrete binding for main_game_v1_fragment. It locates the layout's views through a static
 * id-to-slot table, hands them to MainGameV1FragmentBinding, then runs a rebind cycle that has
 * nothing to bind. Its only state is mDirtyFlags, guarded by synchronizing on this: invalidateAll
 * sets it, hasPendingBindings reads it, executeBindings clears it.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

public class MainGameV1FragmentBindingImpl extends MainGameV1FragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because the
        // root is found without an id entry, so slots 1 to 13 plus the root fill all 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.gameSorts, 2);
        sViewsWithIds.put(R.id.gameHot, 3);
        sViewsWithIds.put(R.id.gameNew, 4);
        sViewsWithIds.put(R.id.topDownload, 5);
        sViewsWithIds.put(R.id.searchView, 6);
        sViewsWithIds.put(R.id.loadingLayout, 7);
        sViewsWithIds.put(R.id.failureLayout, 8);
        sViewsWithIds.put(R.id.failureTextView, 9);
        sViewsWithIds.put(R.id.failureReloadButton, 10);
        sViewsWithIds.put(R.id.tablesLayout, 11);
        sViewsWithIds.put(R.id.categoryTable, 12);
        sViewsWithIds.put(R.id.gameTable, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MainGameV1FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MainGameV1FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot sViewsWithIds gives that view's id; for example,
        // categoryTable is 12 and gameTable is 13. A wrong index can silently bind another view of
        // the same type.
        super(bindingComponent, root, 0
            , (com.evvatix.store.v1.flkit.ui.FLTableView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.evvatix.store.widget.BaseRadioButton) bindings[3]
            , (com.evvatix.store.widget.BaseRadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (com.evvatix.store.v1.flkit.ui.FLTableView) bindings[13]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned. The mDirtyFlags initializer has already run, and
        // this call overwrites its all-ones value with 0x1.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags to 0, so hasPendingBindings turns false once a scheduled rebind has
     * run.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
