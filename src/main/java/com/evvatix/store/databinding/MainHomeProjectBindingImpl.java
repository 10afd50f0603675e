/*
 * Implements the main_home_project binding by forwarding both variables into an included
 * include_module_title binding instead of setting views directly. Each setter sets a bit in
 * mDirtyFlags under the instance lock, notifies property observers and requests a rebind.
 * executeBindings then snapshots and clears the flags, pushes only the changed values into the
 * include and runs the include's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach the include, so the two bindings stay in step.
 */
package com.evvatix.store.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.store.R;

public class MainHomeProjectBindingImpl extends MainHomeProjectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots are mapped: 0 is the root, 1 the recyclerView and 2 the included title
        // binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Declares include_module_title as included under the root (slot 0), with its binding
        // stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_module_title"},
            new int[] {2},
            new int[] {R.layout.include_module_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    @NonNull
    private final IncludeModuleTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public MainHomeProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 3-element array in the slot order set up in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainHomeProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (IncludeModuleTitleBinding) bindings[2];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // setRootTag links the root view back to this binding, so a later bind on the same view
        // can return this instance.
        setRootTag(root);
        // Bit 0x4 matches both masks in executeBindings, so the first pass pushes null click and
        // null data into the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already selects both the click and the data
                // branches, so no pending bit is lost.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or the include has unexecuted bindings of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 match those passed to notifyPropertyChanged by setClick and setData. A value
        // of the wrong type throws ClassCastException on the cast, and any other id returns false.
        if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else if (2 == variableId) {
            setData((com.evvatix.store.bean.MainHome.Project) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 selects only the click branch in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Several setter calls before the next frame still lead to a single executeBindings pass.
        super.requestRebind();
    }
    public void setData(@Nullable com.evvatix.store.bean.MainHome.Project Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setter that runs during this pass
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.evvatix.base.event.OnPressedListener click = mClick;
        com.evvatix.store.bean.MainHome.Project data = mData;

        // Example: after only setData, dirtyFlags is 0x2. Then 0x2 & 0x5 is 0, so click is
        // skipped, and 0x2 & 0x6 is 2, so data is pushed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setClick(click);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setData(data);
        }
        // Runs the include's own pending bindings now, so its views update in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
    }
    /**
     * The constructor's invalidateAll replaces this all-ones starting value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
