/*
 * Concrete binding for a search hot-key row. It shows a StoreGame's icon and name and reports taps
 * on the whole row to the bound listener. Setters mark dirty bits and request a rebind.
 * executeBindings takes the bits under the lock, formats the icon URL, and updates the image and
 * text only when the data bit or invalidate-all bit is set. The click adapter is attached once, on
 * the invalidate-all pass, and reads the listener and data fields at click time.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.utils.ViewBinding;
import com.evvatix.store.generated.callback.OnClickListener;

public class ItemSearchHotkeyBindingImpl extends ItemSearchHotkeyBinding  implements com.evvatix.store.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;

    public ItemSearchHotkeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields 3 views: 0 is the root LinearLayout, 1 the icon ImageView and 2 the
        // name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchHotkeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.hotKeyItem.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit here, since this binding has only two variables:
                // 0x1 for click and 0x2 for data.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, including an index id, because this row declares no index
        // variable.
        if (1 == variableId) {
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
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // No view update tests bit 0x1. The click path reads mClick directly on each tap, so a
            // new listener takes effect on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.evvatix.store.bean.StoreGame Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        com.evvatix.base.event.OnPressedListener click = null;
        com.evvatix.store.bean.StoreGame data = null;
        java.lang.String fmtUrlDataIcon = null;
        java.lang.String dataName = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        click = mClick;
        data = mData;

        // 0x6 means data (0x2) or invalidate-all (0x4). With null data, name and icon stay null,
        // and fmtUrl is still called with a null icon.
        if ((dirtyFlags & 0x6L) != 0) {
                java.lang.String dataIcon = null;

                if (data != null) {
                    // read data.name
                    dataName = data.name;
                    // read data.icon
                    dataIcon = data.icon;
                }


                // read com.evvatix.store.utils.StoreUtils.fmtUrl(data.icon)
                fmtUrlDataIcon = com.evvatix.store.utils.StoreUtils.fmtUrl(dataIcon);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on invalidate-all, because the adapter object never changes.
            ViewBinding.setOnClick(this.hotKeyItem, mCallback104);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The trailing 4 is passed to loadSrc unchanged.
            ViewBinding.loadSrc(this.mboundView1, fmtUrlDataIcon, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // data
        com.evvatix.store.bean.StoreGame data = null;
        // click
        com.evvatix.base.event.OnPressedListener click = null;



        // click
        click = mClick;
        // data
        data = mData;


        // A null listener makes the tap do nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            // The row has no index variable, so the position argument is always 0, and the
            // listener must use data to identify the row.
            click.onClick(callbackArg_0, data, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
