/*
 * Implements the mine action row binding with a dirty bit mask. setClick sets 0x2 and setData sets
 * 0x4, and each then requests a rebind; 0x8 marks the full bind that invalidateAll queues from the
 * constructor. executeBindings copies and clears the mask. It writes MineAction.text into the
 * label when the data changed or a full bind is due (mask 0xc), and attaches the row's click
 * listener only on the full bind. The listener reads the current press listener and data when the
 * row is pressed.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.store.R;

public class ItemMineActionBindingImpl extends ItemMineActionBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only actionIcon is located by id, at slot 2 of the bindings array; the root and the
        // label carry binding tags at slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionIcon, 2);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback134;

    public ItemMineActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 views: slot 0 is the LinearLayout root, slot 1 the label and slot 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMineActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.evvatix.store.widget.BaseTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags are cleared only on the two tagged views; the icon was found by id and has no
        // binding tag.
        this.actionText.setTag(null);
        this.mineAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-bind bit, so the next pass both sets the text
                // and attaches the listener.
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
        // Maps variable ids 4 (index), 1 (click) and 2 (data); any other id returns false. A null
        // value for id 4 throws NullPointerException when it is unboxed.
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

    @Override
    public void setIndex(int Index) {
        // Only stores the index: it sets no dirty bit, sends no property notification and requests
        // no rebind, and neither executeBindings nor the click callback reads it.
        this.mIndex = Index;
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
            // Swaps the mask for zero under the lock, so bits set by a setter during binding
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.base.event.OnPressedListener click = mClick;
        com.evvatix.store.bean.MineAction data = mData;
        // localize variables for thread safety
        // data.text
        java.lang.String dataText = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null MineAction leaves dataText null, which clears the label.
                if (data != null) {
                    // read data.text
                    dataText = data.text;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, dataText);
        }
        // Runs only on a full bind. For example, after setData alone the mask is 0x4, which
        // matches 0xc but not 0x8, so the text is updated and the existing listener stays.
        if ((dirtyFlags & 0x8L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.mineAction, this.mCallback134);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evvatix.base.event.OnPressedListener click = mClick;
        // data
        com.evvatix.store.bean.MineAction data = mData;



        clickJavaLangObjectNull = (click) != (null);
        // With no press listener set, clicks on the row are ignored.
        if (clickJavaLangObjectNull) {




            click.onClick(callbackArg_0, data, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
