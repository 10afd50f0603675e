/*
 * Binds a single GIF screenshot view. When it is clicked, the stored OnPressedListener receives
 * the view, the stored string and the index. setIndex, setClick and setData each mark their own
 * dirty bit (0x1, 0x2, 0x4) and request a rebind. executeBindings acts only on bit 0x8 from
 * invalidateAll, which attaches the click handler. The three values are read when the click
 * happens rather than pushed into views. A value changed between clicks is therefore used by the
 * next click without any binding pass.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.generated.callback.OnClickListener;

public class GameTrumpetOrderBindingImpl extends GameTrumpetOrderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback235;

    public GameTrumpetOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One tagged view: the screenshot is both the root and bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GameTrumpetOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (pl.droidsonroids.gif.GifImageView) bindings[0]
            );
        this.screenshot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback235 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since attaching the click handler under 0x8 is the
                // only view work.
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
            // Ids 4, 1 and 2 map to index, click and data; the (int) cast unboxes, so a null
            // passed for id 4 throws NullPointerException.
            if (4 == variableId) {
                setIndex((int) variable);
        }
        else if (1 == variableId) {
                setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else if (2 == variableId) {
                setData((java.lang.String) variable);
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
            // Bit 0x1 is never tested in executeBindings, so setting the index only changes what
            // the next click receives.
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
    public void setData(@Nullable java.lang.String Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = mIndex;
        com.evvatix.base.event.OnPressedListener click = mClick;
        java.lang.String data = mData;
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
                com.evvatix.base.utils.ViewBinding.setOnClick(this.screenshot, this.mCallback235);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.evvatix.base.event.OnPressedListener model = mClick;
        // index
        int index = mIndex;
        // data
        java.lang.String data = mData;

        modelJavaLangObjectNull = (model) != (null);
        // With no listener set, the click is dropped silently.
        if (modelJavaLangObjectNull) {

            // For example, after setIndex(2) and setData("a"), a click calls onClick(screenshot,
            // "a", 2).
            model.onClick(callbackArg_0, (java.lang.String) data, (int) index);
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
