/*
 * Concrete binding for the game gift page. The constructor maps the inflated views, creates one
 * click callback and marks the binding dirty, and executeBindings later applies whatever is dirty.
 * setModel stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2, the only bit executeBindings acts on. That bit attaches mCallback1 to mineGiftBag. A
 * tap there reaches _internalCallbackOnClick with source id 1, which reads mModel at that moment
 * and forwards the view to its onClick.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

/**
 * Game gift list page; the "my gift bag" entry reports its click to the model.
 */
public class GameGiftFragmentBindingImpl extends GameGiftFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expression get array slots 2 to 7. Slots 0 and 1 hold
        // the root LinearLayout and mineGiftBag, which are found by their binding tags.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.refreshHeader, 3);
        sViewsWithIds.put(R.id.statefulLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.refreshFooter, 6);
        sViewsWithIds.put(R.id.footerIndicator, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public GameGiftFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7 that the private constructor
        // casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GameGiftFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count. Each cast must match the view type at that slot, or
        // a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.evvatix.base.widget.BaseRecyclerView) bindings[5]
            , (com.evvatix.base.widget.FooterIndicator) bindings[6]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[3]
            , (com.evvatix.base.widget.BaseRefreshLayout) bindings[2]
            , (com.evvatix.base.widget.BaseStatefulLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags left on these views now that they are mapped.
        this.mboundView0.setTag(null);
        this.mineGiftBag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        // Field initializers run before this body, so the all-ones mDirtyFlags is replaced by 0x2
        // here. The first executeBindings therefore attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 bit is dropped;
                // executeBindings does nothing for 0x1 alone.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, telling the caller this layout has no such variable. A value
        // of the wrong type throws ClassCastException.
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.GameGiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.GameGiftViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // executeBindings tests only 0x2, so a new model changes no view. The click callback
            // picks up the model when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Copying and clearing under the lock keeps any flag a setter raises during the bind
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.store.ui.viewmodel.GameGiftViewModel model = mModel;
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            com.evvatix.base.utils.ViewBinding.setOnClick(this.mineGiftBag, mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // model
                com.evvatix.store.ui.viewmodel.GameGiftViewModel model = mModel;

                // With no model set, a tap is dropped.
                if ((model) != (null)) {

                    // Only the clicked view is real input; data is null and index is 0 on every
                    // call.
                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
