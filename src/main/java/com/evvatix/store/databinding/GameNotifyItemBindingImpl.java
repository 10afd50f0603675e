/*
 * Implements the notify item binding by recording in a bit set which inputs changed, then
 * refreshing only the affected views when the library runs executeBindings. Each setter stores its
 * value, sets its bit and requests a rebind. invalidateAll sets the one bit that also attaches the
 * click listeners. A data change reloads the icon, title and description views. Click and index
 * changes touch no view, because both click callbacks read mClick, mData and mIndex at the moment
 * of the tap.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GameNotifyItemBindingImpl extends GameNotifyItemBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public GameNotifyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates four views into bindings slots 0 to 3 (root, image, title, description), with no
        // included layouts and no extra view ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GameNotifyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvatix.store.widget.BaseTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.notifyInfo.setTag(null);
        this.notifyItem.setTag(null);
        // Stores this binding on the root so a later bind or getBinding on that view finds it.
        setRootTag(root);
        // listeners
        mCallback120 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        mCallback119 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass so every view is filled and the listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone also triggers the data block, because 0x8 &
                // 0xc is nonzero.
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

    // variable ids: 1 = click, 2 = data, 4 = index
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes an id to its typed setter and returns false for any other id. Id 4 unboxes its
        // argument, so the value must be a non-null Integer.
        boolean variableSet = true;
        if (4 == variableId) {
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else if (2 == variableId) {
            setData((com.evvatix.store.bean.GameInfo.Notify) variable);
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
            // No block in executeBindings tests bit 0x1, since taps read mIndex directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 likewise updates no view; the new mClick takes effect on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.evvatix.store.bean.GameInfo.Notify Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xc, so the next pass rebinds the icon and both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields of the variables are observed, so edits inside the same Notify only show after
        // setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock, so bits set during this pass schedule
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int index = mIndex;
        com.evvatix.base.event.OnPressedListener click = mClick;
        java.lang.String dataDesc = null;
        com.evvatix.store.bean.GameInfo.Notify data = mData;
        java.lang.String dataText = null;
        java.lang.String dataIcon = null;

        if ((dirtyFlags & 0xcL) != 0) {





                // With null data all three strings stay null, and fmtUrl still runs on the null
                // icon before the views are written.
                if (data != null) {
                    // read data.desc
                    dataDesc = data.desc;
                    // read data.text
                    dataText = data.text;
                    // read data.icon
                    dataIcon = data.icon;
                }


                // read com.evvatix.store.utils.StoreUtils.fmtUrl(data.icon)
                dataIcon = com.evvatix.store.utils.StoreUtils.fmtUrl(dataIcon);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: setData on an already bound item sets only 0x4, so this block runs and the
            // listener block below is skipped.
            com.evvatix.base.utils.ViewBinding.loadSrc(this.mboundView1, dataIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notifyInfo, dataDesc);
        }
        // Only invalidateAll sets 0x8, so the listeners are attached on the first pass and kept
        // afterwards.
        if ((dirtyFlags & 0x8L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.notifyInfo, mCallback120);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.notifyItem, mCallback119);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // index
        int index = mIndex;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evvatix.base.event.OnPressedListener click = mClick;
        // data
        com.evvatix.store.bean.GameInfo.Notify data = mData;



        // Both source ids pass the tapped view, the current item and its position; with no
        // listener set, the tap does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {








                    click.onClick(callbackArg_0, data, index);
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {








                    click.onClick(callbackArg_0, data, index);
                }
                break;
            }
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
