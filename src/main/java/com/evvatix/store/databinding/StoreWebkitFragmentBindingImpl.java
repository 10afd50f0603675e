/*
 * Fills the web page screen's binding with three views found by tag and the web view found by id,
 * and attaches a single click callback to the image view. No model is observed, so the dirty bits
 * track only the click listener (0x1) and the one-time full refresh (0x2). executeBindings acts
 * only on the full-refresh bit. A tap goes to whatever listener mClick holds at that moment.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.store.R;
import com.evvatix.store.generated.callback.OnClickListener;

public class StoreWebkitFragmentBindingImpl extends StoreWebkitFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the web view is located by id, in slot 3. Slots 0 to 2 are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webKitView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback218;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StoreWebkitFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots mapBindings fills, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoreWebkitFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields means nothing is ever registered, which is why onFieldChange has
        // no cases and always returns false.
        super(bindingComponent, root, 0
            , (com.evvatix.webkit.BaseWebKit) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback218 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, replacing the all-ones start value. The first
                // pass therefore attaches the listener and styles the title.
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
            if (1 == variableId) {
                setClick((com.evvatix.base.event.OnPressedListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        // Bit 0x1 schedules a rebind, but executeBindings acts only on 0x2, so changing the
        // listener updates no view. The callback reads mClick at tap time instead.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Takes and clears the bits under the lock, so a bit set during the pass leads to
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read click
        com.evvatix.base.event.OnPressedListener click = mClick;

        if ((dirtyFlags & 0x2L) != 0) {

            // Attached once per full refresh. The callback does not capture the listener, so it
            // needs no re-attach when mClick changes.
            com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView1, mCallback218);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Click  != null
        boolean clickJavaLangObjectNull = false;
        // Click
        com.evvatix.base.event.OnPressedListener click = mClick;

        // sourceId is not checked because only one callback exists. With no listener set, the tap
        // is ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            // The listener receives the tapped view, with null and 0 for its other two arguments.
            click.onClick(callbackArg_0, null, 0);
        }
    }
}
