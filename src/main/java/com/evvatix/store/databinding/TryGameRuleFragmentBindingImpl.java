/*
 * Concrete binding for try_game_rule_fragment that maps three views and otherwise only tracks a
 * pending-rebind flag. invalidateAll sets the flag, executeBindings clears it and
 * hasPendingBindings reports it. No variable is stored or bound, so this class changes nothing in
 * the views after construction.
 */
package com.evvatix.store.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.store.R;

public class TryGameRuleFragmentBindingImpl extends TryGameRuleFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The navigation view goes to slot 1 and the web view to slot 2, both by id. Slot 0 is the
        // root FrameLayout.
        sViewsWithIds.put(R.id.navigationView, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // state
    private long mDirtyFlags = -1L;

    public TryGameRuleFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots hold the root plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private  TryGameRuleFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0,  (com.evvatix.store.v1.views.NavigationView) bindings[1],  (com.evvatix.store.sdk.BRWebView) bindings[2]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root before the first rebind is requested.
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
        // Accepts any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, so nothing in the views is touched.
            mDirtyFlags = 0;
        }
    }
}
