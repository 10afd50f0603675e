/*
 * Binds a grid cell made of a LinearLayout and two TextViews, with the GameServer's time in the
 * first TextView and its name in the second, and sends clicks on the cell to the OnPressedListener
 * with the item and index. The setters set bits 0x1, 0x2 and 0x4, and invalidateAll sets 0x8.
 * executeBindings attaches the click handler only on 0x8 and rewrites both texts on 0x4 or 0x8.
 * Index and click changes leave every view alone, because the click handler reads them at the
 * moment of the click.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.base.utils.ViewBinding;
import com.evvatix.store.bean.GameServer;
import com.evvatix.store.generated.callback.OnClickListener;

public class GameServerGridItemBindingImpl extends GameServerGridItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No ids are mapped, so all three views are found by layout tags, which the constructor
        // then clears.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Single wrapper with source id 1, reused across rebinds, which forwards to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback49;

    public GameServerGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GameServerGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        // Created before invalidateAll so that it exists when the first pass attaches it.
        mCallback49 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all earlier bits with the full-pass bit, which the 0xc and 0x8 masks
                // below both cover.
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
        // Ids 4, 1 and 2 select index, click and data. Passing null for id 4 throws
        // NullPointerException on unboxing.
        if (4 == variableId) {
            setIndex((Integer) variable);
        }
        else if (1 == variableId) {
            setClick((OnPressedListener) variable);
        }
        else if (2 == variableId) {
            setData((GameServer) variable);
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
    public void setData(@Nullable GameServer Data) {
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
            // Snapshot and clear under the lock, so bits set by a setter during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataName = null;
        String dataTime = null;
        int index = mIndex;
        OnPressedListener click = mClick;
        GameServer data = mData;

        // Mask 0xc is the data bit or the full-pass bit. For example, setIndex alone gives 0x1 &
        // 0xc = 0, so nothing is redrawn, while setData gives 0x4, so both texts are rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
                // With null data, both strings stay null and are pushed to the views as null.
                if (data != null) {
                    // read data.name
                    dataName = data.name;
                    // read data.time
                    dataTime = data.time;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBinding.setOnClick(this.mboundView0, mCallback49);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The first TextView takes the time and the second takes the name, which is the
            // reverse of the list-item binding.
            TextViewBindingAdapter.setText(this.mboundView1, dataTime);
            TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        int index = mIndex;
        OnPressedListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        GameServer data = mData;

        // A null listener drops the click. Otherwise the listener gets the clicked view and the
        // data and index held at that moment.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onClick(callbackArg_0, data, index);
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): click
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
