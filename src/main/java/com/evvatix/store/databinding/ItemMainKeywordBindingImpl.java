/*
 * Implements the keyword item binding with a bit mask of pending changes. Each setter stores its
 * value, sets its own bit (index 0x1, click 0x2, data 0x4) and requests a rebind. executeBindings
 * later takes and clears the mask and redraws only what those bits affect. Bit 0x8, set by
 * invalidateAll from the constructor, marks a full bind, and the mask 0xc means either the data
 * changed or a full bind is due. The click listener is attached once, on the full bind, and reads
 * the current listener, data and index only when the view is pressed.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMainKeywordBindingImpl extends ItemMainKeywordBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no views located by id; the one bound view is reached
        // by its binding tag alone.
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback45;

    public ItemMainKeywordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 1 view from the root; bindings[0] is the root TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMainKeywordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the binding tag on the view once it is mapped, then setRootTag marks the root as
        // belonging to this binding.
        this.keywordItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-bind bit,
                // and the next executeBindings redoes every binding.
                mDirtyFlags = 0x8L;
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
        // Maps the layout's variable ids (4 index, 1 click, 2 data); any other id returns false so
        // the caller knows it was not consumed. A null value for id 4 throws NullPointerException
        // when it is unboxed to int.
        if (4 == variableId) {
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else if (2 == variableId) {
            setData((com.evvatix.store.bean.GameType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.evvatix.store.bean.GameType Data) {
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
        // Swaps the mask for zero under the lock, so a setter that runs on another thread during
        // binding leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = mIndex;
        com.evvatix.base.event.OnPressedListener click = mClick;
        com.evvatix.store.bean.GameType data = mData;
        // localize variables for thread safety
        // data.text
        java.lang.String dataText = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null GameType leaves dataText null, so the TextView is set to null text rather
                // than keeping the previous item's text.
                if (data != null) {
                    // read data.text
                    dataText = data.text;
                }
        }
        // Only the full bind attaches the listener. For example, setClick alone gives mask 0x2,
        // which matches neither 0x8 nor 0xc, so nothing is redrawn, and the new listener is picked
        // up at the next press.
        if ((dirtyFlags & 0x8L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.keywordItem, this.mCallback45);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordItem, dataText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // index
        int index = mIndex;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evvatix.base.event.OnPressedListener click = mClick;
        // data
        com.evvatix.store.bean.GameType data = mData;



        clickJavaLangObjectNull = (click) != (null);
        // With no listener set, a press does nothing.
        if (clickJavaLangObjectNull) {




            click.onClick(callbackArg_0, data, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
