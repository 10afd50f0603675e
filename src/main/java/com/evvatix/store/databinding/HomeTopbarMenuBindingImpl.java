/*
 * Keeps topMenuItem's icon and click handling in step with the three variables of the topbar menu
 * binding. Setters OR their bit into mDirtyFlags (index 0x1, click 0x2, data 0x4) and request a
 * rebind, and invalidateAll sets the full-refresh bit 0x8. executeBindings reloads the icon only
 * for 0x4 or 0x8 and attaches the click listener only for 0x8. A press goes through
 * _internalCallbackOnClick to the current listener, with the current data and index.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeTopbarMenuBindingImpl extends HomeTopbarMenuBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; the one view, slot 0, is found by its tag.
        sViewsWithIds = null;
    }
    /**
     * Every bit is set, so the binding counts as pending from construction until invalidateAll
     * narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback181;

    public HomeTopbarMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for topMenuItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HomeTopbarMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        // Clears the tag used to locate the view, then tags the root with this binding.
        this.topMenuItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback181 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback181 exists, since the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no setter but lies inside both masks 0x8 and 0xc, so the next
                // pass attaches the listener and loads the icon.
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
        // Ids 4, 1 and 2 match what setIndex, setClick and setData pass to notifyPropertyChanged;
        // any other id returns false, and the int cast needs a non-null Integer.
        if (4 == variableId) {
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else if (2 == variableId) {
            setData((com.evvatix.store.bean.MainHome.TopBar.Button) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits 0x1 (here) and 0x2 (setClick) lie in no mask executeBindings tests, so a new index or
     * listener touches no view; both are read when a press arrives.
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
    public void setData(@Nullable com.evvatix.store.bean.MainHome.TopBar.Button Data) {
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
        // Taking and clearing the flags under the lock keeps a bit set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // index
        int index = mIndex;
        // click
        com.evvatix.base.event.OnPressedListener click = mClick;
        // data.icon
        java.lang.String dataIcon = null;
        // StoreUtils.fmtUrl(data.icon)
        java.lang.String stringFmtUrlDataIcon = null;
        // data
        com.evvatix.store.bean.MainHome.TopBar.Button data = mData;

        // 0xc is data bit 0x4 plus full-refresh bit 0x8; with data null, dataIcon stays null and
        // fmtUrl's result for null is what loadSrc receives.
        if ((dirtyFlags & 0xcL) != 0) {

                if (data != null) {
                    // read data.icon
                    dataIcon = data.icon;
                }


                // read StoreUtils.fmtUrl(data.icon)
                stringFmtUrlDataIcon = com.evvatix.store.utils.StoreUtils.fmtUrl(dataIcon);
        }

        if ((dirtyFlags & 0x8L) != 0) {
            com.evvatix.base.utils.ViewBinding.setOnClick(this.topMenuItem, mCallback181);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.evvatix.base.utils.ViewBinding.loadSrc(this.topMenuItem, stringFmtUrlDataIcon, 0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // index
        int index = mIndex;
        // click
        com.evvatix.base.event.OnPressedListener click = mClick;
        // data
        com.evvatix.store.bean.MainHome.TopBar.Button data = mData;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // localize variables for thread safety
        // click
        com.evvatix.base.event.OnPressedListener click1 = click;
        // click != null
        clickJavaLangObjectNull = (click1) != (null);
        // A press with no listener set is ignored.
        if (clickJavaLangObjectNull) {

            // read click.onClick(view, data, index)
            click1.onClick(callbackArg_0, data, index);
        }

    }
}
