/*
 * Binds one bottom-dialog menu row: the menu entry's icon and text go into the single
 * BaseTextView, and the FrameLayout root gets a click callback that forwards to the
 * OnPressedListener with the view, entry and index. Each setter stores a value, sets its bit in
 * mDirtyFlags under the instance lock, notifies observers and requests a rebind. executeBindings
 * later takes and clears the bits and pushes only the affected values to the views. The click path
 * reads mData, mIndex and mClick at press time, so it sees the latest values without waiting for a
 * rebind.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.ui.dialog.Bottom;

public class ItemDialogBottomBindingImpl extends ItemDialogBottomBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.evvatix.store.widget.BaseTextView mboundView1;

    public ItemDialogBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the two tagged views of the layout, slot 0 the root FrameLayout and
        // slot 1 the text view, before the private constructor wires them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDialogBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the binding tags that located these views, then tags the root so bind() can later
        // return this instance.
        this.bottomMenu.setTag(null);
        this.mboundView1 = (com.evvatix.store.widget.BaseTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x8 full-refresh bit. Every view-updating mask in executeBindings
                // contains it, so one call rebinds the listener, icon and text.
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
        if (4 == variableId) {
            // Unboxes the value, so a null or non-Integer variable throws here. Ids other than 4,
            // 1 and 2 return false.
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else if (2 == variableId) {
            setData((com.evvatix.store.ui.dialog.Bottom.Menu) variable);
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
    public void setClick(@Nullable OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable Bottom.Menu Data) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits in one locked step means a setter that runs during
            // binding marks a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        int index = mIndex;
        com.evvatix.base.event.OnPressedListener click = mClick;
        com.evvatix.store.ui.dialog.Bottom.Menu data = mData;
        java.lang.String dataText = null;
        int dataIcon = 0;

        // Mask 0xc means data (0x4) or full refresh (0x8). With data null the text stays null and
        // the icon 0, so the row is blanked rather than left stale.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.text
                    dataText = data.text;
                    // read data.icon
                    dataIcon = data.icon;
                }
        }
        // The listener is attached only on full refresh. Changing click alone (0x2) updates no
        // view, since the callback reads mClick when pressed.
        if ((dirtyFlags & 0x8L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.bottomMenu, mCallback102);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setStartIcon(dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataText);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback102;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.evvatix.store.ui.dialog.Bottom.Menu data = mData;
        // index
        int index = mIndex;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evvatix.base.event.OnPressedListener click = mClick;


        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onClick(callbackArg_0, data, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): click
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
