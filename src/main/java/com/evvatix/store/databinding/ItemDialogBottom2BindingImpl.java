/*
 * Shows one Bottom.Menu as a clickable item. executeBindings sets the menu's icon and text on a
 * BaseTextView and, on a full refresh only, attaches a single click listener to the bottomMenu
 * container. That listener forwards taps to _internalCallbackOnClick, which passes the view,
 * current data and index to the bound click handler. Setters OR their bits into a mask
 * synchronized on this object: data (0x4) and full refresh (0x8) update views, while index (0x1)
 * and click (0x2) are read only when tapped.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.store.generated.callback.OnClickListener;

public class ItemDialogBottom2BindingImpl extends ItemDialogBottom2Binding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final com.evvatix.store.widget.BaseTextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback130;

    public ItemDialogBottom2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: bottomMenu at 0 and the icon-and-text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemDialogBottom2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.evvatix.store.widget.BaseFrameLayout) bindings[0]
        );
        this.bottomMenu.setTag(null);
        this.mboundView1 = (com.evvatix.store.widget.BaseTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback130 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting mask with the full-refresh bit, which both tests in
            // executeBindings accept.
            mDirtyFlags = 0x8L;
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
        if (4 == variableId) {
            setIndex((int) variable);
        } else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        } else if (2 == variableId) {
            setData((com.evvatix.store.ui.dialog.Bottom.Menu) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized (this) {
            // Example: a mask of 0x1 gives 0 against both 0xc and 0x8, so the rebind it requests
            // writes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.evvatix.store.ui.dialog.Bottom.Menu Data) {
        this.mData = Data;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data
        com.evvatix.store.ui.dialog.Bottom.Menu Data = mData;
        // data.icon
        int dataIcon = 0;
        // data.text
        java.lang.String dataText = null;

        // With null Data the icon stays 0 and the text stays null, and both are still written
        // below.
        if ((dirtyFlags & 0xcL) != 0) {


            if (Data != null) {
                // read data.icon
                dataIcon = Data.icon;
                // read data.text
                dataText = Data.text;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once per full refresh; later setData calls leave the listener as it is.
            com.evvatix.base.utils.ViewBinding.setOnClick(this.bottomMenu, mCallback130);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both values come from the same Data read, so icon and text stay in step.
            this.mboundView1.setTopIcon(dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataText);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        int index;
        com.evvatix.base.event.OnPressedListener click;
        com.evvatix.store.ui.dialog.Bottom.Menu data;
        // Read at tap time, so a setIndex or setClick that redrew nothing still takes effect on
        // the next tap.
        index = mIndex;
        click = mClick;
        data = mData;

        // is click != null
        boolean clickNotNull = (click) != (null);


        // A null click handler means the tap is ignored.
        if (clickNotNull) {
            click.onClick(callbackArg_0, data, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
