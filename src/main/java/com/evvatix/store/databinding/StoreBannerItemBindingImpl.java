/*
 * Concrete binding for a banner item whose root is the GifImageView itself. Setting the index,
 * click or data only stores the value. executeBindings writes nothing to the view and just clears
 * the dirty flags.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.bean.TopCover;

import pl.droidsonroids.gif.GifImageView;

public class StoreBannerItemBindingImpl extends StoreBannerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed, because the only view is the root, held in slot 0 of a one-slot
        // bindings array.
        sViewsWithIds = null;
    }

    public StoreBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StoreBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GifImageView) bindings[0]
            );
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root.
        this.bannerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit here. Any nonzero value keeps hasPendingBindings true
                // until executeBindings resets it to 0.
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
            // The value is unboxed, so passing null for the index id throws NullPointerException.
            setIndex((Integer) variable);
        }
        else if (1 == variableId) {
            setClick((OnPressedListener) variable);
        }
        else if (2 == variableId) {
            setData((TopCover) variable);
        }
        else {
            // Unrecognised ids return false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
    }
    @Override
    public void setClick(@Nullable OnPressedListener Click) {
        this.mClick = Click;
    }
    @Override
    public void setData(@Nullable TopCover Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
