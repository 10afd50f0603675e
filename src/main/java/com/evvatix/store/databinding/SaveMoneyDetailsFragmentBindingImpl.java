/*
 * Concrete binding for the details layout that binds no data: with no observable fields and no
 * expressions, executeBindings only clears the dirty flags, and setModel stores the model without
 * scheduling a rebind.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

public class SaveMoneyDetailsFragmentBindingImpl extends SaveMoneyDetailsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // vipGears has an id but no expression, so it is found by id and put in slot 1; slot 0 is
        // the root LinearLayout.
        sViewsWithIds.put(R.id.vipGears, 1);
    }

    private final LinearLayout mboundView0;
    /**
     * Apart from zero, only 0x2 from invalidateAll is written; the initial -1 keeps the binding
     * pending until then.
     */
    private long mDirtyFlags = -1L;

    public SaveMoneyDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and vipGears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SaveMoneyDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.evvatix.base.widget.BaseRecyclerView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts variable id 6 only; any other id returns false.
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.SaveDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.SaveDetailsViewModel Model) {
        // Sets no dirty bit and requests no rebind; no view reads the model, so nothing needs
        // refreshing.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing is all the pass does, and it makes
        // hasPendingBindings false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
