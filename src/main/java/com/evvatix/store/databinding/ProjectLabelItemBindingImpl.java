/*
 * Implements the label item binding. The tag's name is shown in projectLabel, and a click on the
 * label calls the click listener with the current tag and index. Setters store a value, set one
 * dirty bit, notify the property and request a rebind. executeBindings snapshots and clears the
 * bits, and refreshes the text only when the tag bit or the full-rebind bit is set.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.generated.callback.OnClickListener;

public class ProjectLabelItemBindingImpl extends ProjectLabelItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the layout has no included layouts and no views looked up by id,
        // so mapBindings fills the single slot on its own.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProjectLabelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProjectLabelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.projectLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 1);
        // The listener must exist before this call, because the first rebind attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 index, 0x2 click, 0x4 data, 0x8 full rebind. Only 0x4 and 0x8 (mask
                // 0xc) lead to a view change, and assigning 0x8 outright drops nothing because
                // both masks include it.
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
        // Ids match the values the setters pass to notifyPropertyChanged: 4 index, 1 click, 2
        // data. Any other id returns false.
        if (4 == variableId) {
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else if (2 == variableId) {
            setData((com.evvatix.store.bean.StoreGame.Tag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The index and click bits trigger a rebind that changes no view, since both values are read
     * only at click time.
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
    public void setData(@Nullable com.evvatix.store.bean.StoreGame.Tag Data) {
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
            // Taking and zeroing the mask together means a setter that runs meanwhile sets bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int Index = mIndex;
        com.evvatix.base.event.OnPressedListener Click = mClick;
        com.evvatix.store.bean.StoreGame.Tag Data = mData;
        java.lang.String dataGetNameJavaLangString = null;

        // Example: setData(tag) sets 0x4, and 0x4 & 0xc is non-zero, so projectLabel gets
        // tag.name. After setData(null), setText receives null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (Data != null) {
                    // read data.name
                    dataGetNameJavaLangString = Data.name;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached on each full rebind; the listener object itself never changes after
            // construction.
            com.evvatix.base.utils.ViewBinding.setOnClick(this.projectLabel, this.mCallback47);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectLabel, dataGetNameJavaLangString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // index
        int Index = mIndex;
        // data
        com.evvatix.store.bean.StoreGame.Tag Data = mData;
        // click
        com.evvatix.base.event.OnPressedListener Click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Tag and index come from the fields at click time, not from the last rebind, so a value
        // that has been set but not yet bound is what the listener receives.
        clickJavaLangObjectNull = (Click) != (null);
        if (clickJavaLangObjectNull) {




            Click.onClick(callbackArg_0, Data, Index);
        }
    }
}
