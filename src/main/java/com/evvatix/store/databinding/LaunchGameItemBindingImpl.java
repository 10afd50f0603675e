/*
 * Concrete binding for a game launch item. It keeps the index, click listener and StoreGame in
 * fields and tracks which ones changed in a bit mask. Each setter sets its bit and requests a
 * rebind. executeBindings takes a snapshot of the mask and clears it under the object's lock, then
 * updates only the views whose inputs changed: the game's name into a TextView and its formatted
 * icon URL into the RoundImageView. A single callback forwards each click on the item, with the
 * view, game and index, to whichever listener is set at that moment.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LaunchGameItemBindingImpl extends LaunchGameItemBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id; all three views are located through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView nameText;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public LaunchGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root LinearLayout, slot 1 the icon
        // and slot 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LaunchGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvatix.store.widget.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the lookup tags once the views are captured.
        this.launchIcon.setTag(null);
        this.launchItem.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        // Forces a full first pass, so the click listener is attached even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Assigning it drops any single bits, which loses
                // nothing because 0x8 alone passes every test in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 4, 1 and 2 map to index, click and data; any other id leaves everything
        // unchanged and returns false.
        if (4 == variableId) {
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else if (2 == variableId) {
            setData((com.evvatix.store.bean.StoreGame) variable);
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
            // Index drives no view, so this bit only keeps hasPendingBindings true until the next
            // pass; clicks read mIndex directly.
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
    public void setData(@Nullable com.evvatix.store.bean.StoreGame Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a setter running during the pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = mIndex;
        com.evvatix.base.event.OnPressedListener click = mClick;
        com.evvatix.store.bean.StoreGame data = mData;
        java.lang.String dataName = null;
        java.lang.String dataIcon = null;

        // 0xc is data (0x4) or full rebind (0x8). For example, setIndex then setData leaves 0x5.
        // Since 0x5 & 0xc is 0x4, the name and icon are rebound, while 0x5 & 0x8 is 0, so the
        // listener is not reattached.
        if ((dirtyFlags & 0xcL) != 0) {



                // With null data both strings stay null, and fmtUrl still receives null for the
                // icon.
                if (data != null) {
                    // read data.name
                    dataName = data.name;
                    // read data.icon
                    dataIcon = data.icon;
                }


                // read com.evvatix.store.utils.StoreUtils.fmtUrl(data.icon)
                dataIcon = com.evvatix.store.utils.StoreUtils.fmtUrl(dataIcon);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.evvatix.base.utils.ViewBinding.loadSrc(this.launchIcon, dataIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full rebind. The callback reads its state at click time, so later
            // click or index changes need no reattachment.
            com.evvatix.base.utils.ViewBinding.setOnClick(this.launchItem, mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evvatix.base.event.OnPressedListener click = mClick;
        // index
        int index = mIndex;
        // data
        com.evvatix.store.bean.StoreGame data = mData;



        // A null listener turns the click into a no-op. sourceId is not checked because this
        // layout has only one callback.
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
