/*
 * Concrete binding for a welfare list row: it loads a picture and fills a title and a
 * creation-time text from a WelfareItem, and forwards the row's press with the item and its index.
 * Each setter stores its value, ORs one dirty bit (0x1 index, 0x2 listener, 0x4 data) and requests
 * a rebind, while invalidateAll sets 0x8. executeBindings takes and clears the mask under a lock,
 * redraws the three views when 0x4 or 0x8 is set and attaches the click callback only for 0x8. The
 * callback reads the current fields when pressed.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemWelfareListBindingImpl extends ItemWelfareListBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nothing is looked up by id; the four views come from mapBindings by slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.evvatix.store.widget.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback230;

    public ItemWelfareListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the row passed to the superclass; slots 1, 2 and 3 are the picture, title and
        // time views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWelfareListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (com.evvatix.store.widget.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.welfareItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback230 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        // Ensures one first pass, attaching the listener even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, since 0x8 alone already redoes every update in
                // executeBindings.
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
        // Ids 4, 1 and 2 are index, click and data; unknown ids return false. A null or
        // non-Integer value for id 4 throws on unboxing.
        if (4 == variableId) {
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else if (2 == variableId) {
            setData((com.evvatix.store.bean.WelfareItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which neither mask in executeBindings includes, so changing only the index
     * redraws nothing; the press handler picks the new value up directly.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(@Nullable com.evvatix.store.bean.WelfareItem Data) {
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
            // Taking and clearing together under the lock keeps bits set by a setter during the
            // redraw for the next pass.
            mDirtyFlags = 0;
        }
        // index
        int index = mIndex;
        // click
        com.evvatix.base.event.OnPressedListener click = mClick;
        // data
        com.evvatix.store.bean.WelfareItem data = mData;
        java.lang.String dataCreate_time = null;
        java.lang.String dataPicture = null;
        java.lang.String dataPictureJavaLangStringNullDataPictureJavaLangString = null;
        java.lang.String dataTitle = null;

        // Example: after setClick only, the mask is 0x2; 0x2 & 0xc and 0x2 & 0x8 are both 0, so
        // nothing is redrawn and the callback reads the new listener on the next press.
        if ((dirtyFlags & 0xcL) != 0) {



                // Values are read through the item's getters; with null data all three strings
                // stay null and fmtUrl still receives null.
                if (data != null) {
                    // read data.create_time
                    dataCreate_time = data.getCreate_time();
                    // read data.picture
                    dataPicture = data.getPicture();
                    // read data.title
                    dataTitle = data.getTitle();
                }


                // read com.evvatix.store.utils.StoreUtils.fmtUrl(data.picture)
                dataPictureJavaLangStringNullDataPictureJavaLangString = com.evvatix.store.utils.StoreUtils.fmtUrl(dataPicture);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // loadSrc receives 0 as its third argument.
            com.evvatix.base.utils.ViewBinding.loadSrc(this.mboundView1, dataPictureJavaLangStringNullDataPictureJavaLangString, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataCreate_time);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback never changes, so it is attached only on a full refresh.
            com.evvatix.base.utils.ViewBinding.setOnClick(this.welfareItem, mCallback230);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // index
        int index = mIndex;
        // data
        com.evvatix.store.bean.WelfareItem data = mData;
        // click != null
        boolean dataJavaLangObjectNull = false;
        com.evvatix.base.event.OnPressedListener click = mClick;



        // Reads listener, item and index when pressed, so values set after the last redraw are
        // used; a null listener makes the press a no-op.
        dataJavaLangObjectNull = (click) != (null);
        if (dataJavaLangObjectNull) {

            click.onClick(callbackArg_0, data, index);
        }
    }
}
