/*
 * Binds one wallet row: the MineWallet value and text go into two TextViews, and a single click
 * callback on the row reports the view, the data and the index. Each setter ORs its own bit into
 * mDirtyFlags (index 0x1, click 0x2, data 0x4), and invalidateAll writes 0x8. executeBindings
 * redraws the texts for mask 0xc and runs the one-time setup only for 0x8.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMineWalletBindingImpl extends ItemMineWalletBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Three slots: root 0, value view 1 and text view 2.
     */
    public ItemMineWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMineWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mineWallet.setTag(null);
        setRootTag(root);
        // listeners
        mCallback147 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        // Writes 0x8, which schedules the first full pass; that pass also attaches mCallback147.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR. 0x8 overlaps mask 0xc, so a pending data change is
                // still drawn.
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
        // variable ids: 4 index, 1 click, 2 data
        if (4 == variableId) {
            // A null value for id 4 throws NullPointerException on unboxing. A value of the wrong
            // type for any id throws ClassCastException.
            setIndex((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else if (2 == variableId) {
            setData((com.evvatix.store.bean.MineWallet) variable);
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
            // Bit 0x1 matches neither 0xc nor 0x8, so no view changes. The index is read when a
            // click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 likewise redraws nothing. The listener is read at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.evvatix.store.bean.MineWallet Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so both texts are recomputed.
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
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataValue = null;
        com.evvatix.store.bean.MineWallet data = mData;
        java.lang.String dataText = null;

        // Example: setData gives 0x4, and 0x4 & 0xc = 0x4, so the block runs. setIndex gives 0x1,
        // and 0x1 & 0xc = 0, so it is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // With null data both fields stay null before the valueOf calls.
                if (data != null) {
                    // read data.text
                    dataText = data.text;
                    // read data.value
                    dataValue = data.value;
                }


                // read String.valueOf(data.text)
                dataText = java.lang.String.valueOf(dataText);
                // read String.valueOf(data.value)
                dataValue = java.lang.String.valueOf(dataValue);
        }

        // Both strings went through String.valueOf, whose Object overload turns null into the text
        // "null". So with null data, or a null field, the view shows that word.
        if ((dirtyFlags & 0xcL) != 0) {

            // The value goes to mboundView1 and the text to mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataText);
        }
        // This setup depends on no variable, so it runs only on a full pass: fake bold on the
        // value view and the row's click listener.
        if ((dirtyFlags & 0x8L) != 0) {

            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView1, true);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.mineWallet, mCallback147);
        }
    }
    /**
     * sourceId is ignored because only one callback, id 1 on the row, exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // index
        int index = mIndex;
        // click
        com.evvatix.base.event.OnPressedListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // data
        com.evvatix.store.bean.MineWallet data = mData;


        // click != null
        clickJavaLangObjectNull = (click) != (null);
        // Values are read at click time, so the latest index and data are sent even before a
        // rebind. If no listener is set, the click is dropped.
        if (clickJavaLangObjectNull) {




            click.onClick(callbackArg_0, data, index);
        }
    }
}
