/*
 * Concrete binding for a screenshot tile. It loads the data string into imageView, hides the
 * remove icon when data equals "add", and forwards clicks on either image to the bound
 * OnPressedListener. Each setter sets its own dirty bit and requests a rebind. executeBindings
 * consumes the bits and refreshes only the affected views, while the two click adapters are
 * attached once, on the invalidate-all pass. A click reads mClick, mData and mIndex at the moment
 * it happens, so later setter calls take effect without rewiring.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.base.utils.ViewBinding;
import com.evvatix.store.generated.callback.OnClickListener;

public class ItemScreenShotBindingImpl extends ItemScreenShotBinding  implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.evvatix.store.widget.BaseFrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;

    public ItemScreenShotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views: 0 is the BaseFrameLayout root, 1 is imageView and 2 is
        // removeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemScreenShotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (com.evvatix.store.widget.BaseFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.removeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 2);
        mCallback99 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false. Unboxing a null for the index id throws
        // NullPointerException.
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
            // The index bit 0x1, like the click bit 0x2, triggers a rebind, but no block in
            // executeBindings tests it, because the click path reads the field directly.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int index = 0;
        com.evvatix.base.event.OnPressedListener click = null;
        java.lang.String data = null;
        boolean dataEquals678321 = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        index = mIndex;
        click = mClick;
        data = mData;

        // 0xc covers data (0x4) or invalidate-all (0x8). ObjectUtils.equals is null-safe: null
        // data gives false and shows the remove icon, while "add" gives true and hides it.
        if ((dirtyFlags & 0xcL) != 0) {

                // read ObjectUtils.equals(data, "add")
                dataEquals678321 = ObjectUtils.equals(data, "add");
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on invalidate-all, since the adapter objects never change after
            // construction.
            ViewBinding.setOnClick(this.imageView, mCallback99);
            ViewBinding.setOnClick(this.removeView, mCallback100);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The image loads whenever data changes, including when data is "add"; the trailing 4
            // is passed to loadSrc unchanged.
            ViewBinding.loadSrc(this.imageView, data, 4);
            ViewBinding.showView(this.removeView, !dataEquals678321);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evvatix.base.event.OnPressedListener click = null;
        // data
        java.lang.String data = null;
        // index
        int index = 0;



        // sourceId tells which adapter fired. Both cases do the same work and pass the pressed
        // view, so the listener can tell image from remove icon. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                clickJavaLangObjectNull = false;
                // click
                click = mClick;
                // data
                data = mData;
                // index
                index = mIndex;


                // A null listener makes the click a no-op instead of throwing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // index is the last value given to setIndex, or 0 if setIndex was never
                    // called.
                    click.onClick(callbackArg_0, data, index);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                clickJavaLangObjectNull = false;
                // click
                click = mClick;
                // data
                data = mData;
                // index
                index = mIndex;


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
