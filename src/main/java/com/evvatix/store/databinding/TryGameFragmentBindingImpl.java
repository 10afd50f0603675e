/*
 * Concrete binding for try_game_fragment with no variables or expressions. The constructor maps
 * five views, and the dirty-flag methods only track whether a rebind is pending. executeBindings
 * does nothing but clear that flag, so this class never writes to its views after construction.
 */
package com.evvatix.store.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.store.R;

public class TryGameFragmentBindingImpl extends TryGameFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are all looked up by id, and slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.layoutHeader, 1);
        sViewsWithIds.put(R.id.layoutHeaderText, 2);
        sViewsWithIds.put(R.id.viewNavigation, 3);
        sViewsWithIds.put(R.id.tableView, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // state
    private long mDirtyFlags = -1L;

    public TryGameFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private  TryGameFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        // Slot 4 is passed before slot 3 because the superclass takes the table view before the
        // navigation view.
        super(bindingComponent, root, 0,  (android.widget.FrameLayout) bindings[1],  (android.widget.LinearLayout) bindings[2],  (com.evvatix.store.v1.flkit.ui.FLTableView) bindings[4],  (com.evvatix.store.v1.views.NavigationView) bindings[3]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices, since any nonzero value reads as pending, including the
                // initial -1L.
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
        // Nothing is stored and every id is reported as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
