/*
 * Binds the record screen, where an OnPressedListener and a RecordViewModel can be set and a
 * single click listener on mboundView1 forwards taps to the current listener. In mDirtyFlags, bit
 * 0x2 marks a listener change and 0x4 a full invalidate. executeBindings takes and clears the
 * bits, and only the 0x4 pass attaches the click handler. No observable slots are registered, so
 * onFieldChange always returns false.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.store.R;
import com.evvatix.store.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class StoreRecordFragmentBindingImpl extends StoreRecordFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // minePlayGameList has an id but no expression and goes to slot 3 of 4; slots 0 to 2 hold
        // the tagged views.
        sViewsWithIds.put(R.id.minePlayGameList, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.evvatix.base.widget.BaseRefreshLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback223;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StoreRecordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoreRecordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, so only values given through the setters drive this binding.
        super(bindingComponent, root, 0
            , (com.evvatix.base.widget.BaseRecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // The refresh layout is only kept and has its tag cleared; no binding sets anything on it.
        this.mboundView2 = (com.evvatix.base.widget.BaseRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback223 = new OnClickListener(this, 1);
        // The first pass carries bit 0x4 and attaches the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed; 0x4 is the only mask tested, so other pending bits
                // add nothing.
                mDirtyFlags = 0x4L;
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
        // Id 6 sets the model and 1 sets the click listener; other ids return false.
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.RecordViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.RecordViewModel Model) {
        // Stores the model without setting a bit or requesting a rebind.
        this.mModel = Model;
    }
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 marks the listener as changed, but executeBindings tests only 0x4; the callback
            // reads mClick when a tap arrives, so the new listener still takes effect.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            // Snapshot and clear under the lock so that changes made during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.base.event.OnPressedListener clickValue = mClick;
        if ((dirtyFlags & 0x4L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView1, mCallback223);
        }
    }

    /**
     * Only one listener exists (source id 1), so sourceId is not checked. With no click listener
     * set a tap does nothing; otherwise the listener gets the view, null data and 0.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickValue != null
        boolean clickValueJavaLangObjectNull = false;
        // clickValue
        com.evvatix.base.event.OnPressedListener clickValue = mClick;



        clickValueJavaLangObjectNull = (clickValue) != (null);
        if (clickValueJavaLangObjectNull) {



            clickValue.onClick(callbackArg_0, null, 0);
        }
    }
}
