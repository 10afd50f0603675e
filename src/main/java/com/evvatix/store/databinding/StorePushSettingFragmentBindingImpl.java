/*
 * Binds the push settings screen, where a StoreSettingViewModel and an OnPressedListener can be
 * set and a single click listener on mboundView1 forwards taps to the model. In mDirtyFlags, bit
 * 0x1 marks a model change and 0x4 a full invalidate. executeBindings takes and clears the bits,
 * and only the 0x4 pass does view work: it attaches the click handler and makes mboundView2 bold.
 * No observable slots are registered, so onFieldChange always returns false.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.store.R;
import com.evvatix.store.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class StorePushSettingFragmentBindingImpl extends StorePushSettingFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // sb_pust_open has an id but no expression, so it takes slot 3 of the 4 that mapBindings
        // fills; slots 0 to 2 hold the tagged bound views.
        sViewsWithIds.put(R.id.sb_pust_open, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback101;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StorePushSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StorePushSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: this binding registers no State or observable field.
        super(bindingComponent, root, 0
            , (com.suke.widget.SwitchButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback101 = new OnClickListener(this, 1);
        // Starts the first pass with bit 0x4 so the click handler and the bold style are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing; 0x4 is the only mask tested, so earlier
                // bits would add nothing.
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
            setModel((com.evvatix.store.ui.viewmodel.StoreSettingViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.StoreSettingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks 0x1 and requests a rebind, but executeBindings tests only 0x4, so no view
            // changes here; the model is read again when a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        // Stores the listener only, with no bit, notification or rebind.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, no field change can cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that changes made during the pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.store.ui.viewmodel.StoreSettingViewModel modelValue = mModel;
        if ((dirtyFlags & 0x4L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView1, mCallback101);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
        }
    }

    /**
     * Only one listener exists (source id 1), so sourceId is not checked, and a tap does nothing
     * while the model is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.evvatix.store.ui.viewmodel.StoreSettingViewModel modelValue = mModel;



        modelJavaLangObjectNull = (modelValue) != (null);
        if (modelJavaLangObjectNull) {



            // Passes the view, null data and 0 to the model's onClick.
            modelValue.onClick(callbackArg_0, null, 0);
        }
    }
}
