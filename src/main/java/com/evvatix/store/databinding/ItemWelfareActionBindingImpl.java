/*
 * Concrete binding for the action item: setters store the index, listener and MineAction, mark
 * bits in a shared dirty mask and request a rebind, and executeBindings later reads and clears
 * that mask to decide which views to update. Bit 0x2 marks the listener, 0x4 the data and 0x8 a
 * full refresh, so mask 0xc covers both data changes and invalidateAll. The row's click goes
 * through one callback object that reads the current listener and data at press time and forwards
 * them.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.store.R;

public class ItemWelfareActionBindingImpl extends ItemWelfareActionBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the icon is found by id, into slot 2 of the bindings array; the text and row fill
        // slots 1 and 0 passed to the superclass.
        sViewsWithIds.put(R.id.actionIcon, 2);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback231;

    public ItemWelfareActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views out of the inflated root before the private constructor casts them into
        // the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWelfareActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.evvatix.store.widget.BaseTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.actionText.setTag(null);
        this.mineAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback231 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        // Forces a first binding pass so the click listener is attached even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both masks in executeBindings: 0x8 & 0xc is nonzero, so the
                // text is refreshed, and the listener is reattached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the setters so a bit set from another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 1 and 2 name index, click and data; any other id returns false so the caller
        // knows the variable was not applied. Casting an Object to int unboxes it, so a null or
        // non-Integer value for id 4 throws.
        if (4 == variableId) {
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else if (2 == variableId) {
            setData((com.evvatix.store.bean.MineAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(int Index) {
        // Only stores the value; unlike the other setters it sets no dirty bit and requests no
        // rebind.
        this.mIndex = Index;
    }
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(@Nullable com.evvatix.store.bean.MineAction Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a setter that runs while views are being updated
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.base.event.OnPressedListener click = mClick;
        com.evvatix.store.bean.MineAction data = mData;
        java.lang.String dataText = null;

        // Example: after setData only the mask is 0x4, so 0x4 & 0xc is nonzero and the text is
        // read, but 0x4 & 0x8 is zero and the listener is not set again.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null MineAction leaves dataText null, which the adapter receives as null text.
                if (data != null) {
                    // read data.text
                    dataText = data.text;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, dataText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh, since the callback object itself never changes.
            com.evvatix.base.utils.ViewBinding.setOnClick(this.mineAction, mCallback231);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.evvatix.store.bean.MineAction data = mData;
        // click != null
        boolean dataJavaLangObjectNull = false;
        // Listener and data are read when the press happens, so a listener set after the last
        // binding pass is still used.
        com.evvatix.base.event.OnPressedListener click = mClick;



        dataJavaLangObjectNull = (click) != (null);
        if (dataJavaLangObjectNull) {

            // Passes 0 as the third argument rather than the stored index.
            click.onClick(callbackArg_0, data, 0);
        }
    }
}
