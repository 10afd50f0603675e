/*
 * Binds one waiting-download row: the task's icon, name and saved/size text, a state text, an
 * event text, and a progress bar fed from percent, with three pressable views forwarding to one
 * OnPressedListener. Each setter stores its value, sets its bit in mDirtyFlags under the instance
 * lock, notifies observers and requests a rebind. executeBindings then takes and clears the bits
 * and updates only the views whose mask matches. Presses arrive through three OnClickListener
 * callbacks with ids 1 to 3 and are routed by _internalCallbackOnClick, which reads the current
 * task, index and listener at press time.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.download.bean.Task;

public class ItemDownloadWaitBindingImpl extends ItemDownloadWaitBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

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
    private final com.evvatix.store.widget.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;

    public ItemDownloadWaitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots: 0 is the root; 1 to 5 are the unnamed image, three texts
        // and progress bar; 6 is the event text and 7 the remove icon, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDownloadWaitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the lookup tags on each bound view and tags the root so bind() returns this
        // instance.
        this.downloadEvent.setTag(null);
        this.downloadRemove.setTag(null);
        this.downloadWait.setTag(null);
        this.mboundView1 = (com.evvatix.store.widget.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback265 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        mCallback266 = new com.evvatix.store.generated.callback.OnClickListener(this, 3);
        mCallback264 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and is part of every mask in executeBindings, so
                // this one bit redraws every view and re-attaches the three listeners.
                mDirtyFlags = 0x40L;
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
        if (2 == variableId) {
            setData((com.evvatix.store.download.bean.Task) variable);
        }
        else if (3 == variableId) {
            setEvent((java.lang.String) variable);
        }
        else if (8 == variableId) {
            // Unboxes to float, so the caller must pass a Float; a Double or null throws.
            setPercent((float) variable);
        }
        else if (4 == variableId) {
            setIndex((int) variable);
        }
        else if (9 == variableId) {
            setState((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable belongs to no slot
            // here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Task Data) {
        this.mData = Data;
        synchronized(this) {
            // Each setter sets its own bit (data 0x1 through click 0x20), notifies observers with
            // its variable id and requests a rebind. executeBindings later handles all bits set
            // since the last pass together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable String Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPercent(float Percent) {
        this.mPercent = Percent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable String State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is an observable field, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the bits in one locked step means a setter that runs during
            // binding is not lost; it starts another pass.
            mDirtyFlags = 0;
        }
        com.evvatix.store.download.bean.Task data = mData;
        java.lang.String event = mEvent;
        float percent = mPercent;
        int index = mIndex;
        java.lang.String state = mState;
        com.evvatix.base.event.OnPressedListener click = mClick;
        java.lang.String dataIcon = null;
        java.lang.String dataName = null;
        long dataSize = 0;
        int percentInt = 0;
        long dataSaved = 0;
        java.lang.String dataSizeFmtSize = null;
        java.lang.String dataSavedFmtSize = null;
        java.lang.String dataSavedOfSize = null;

        // Task-derived text is rebuilt only when data (0x1) or full refresh (0x40) is set. For
        // example, saved 1048576 and size 4194304 give fmtSize(1048576) + "/" + fmtSize(4194304).
        // A null task leaves name and icon null and both sizes 0, yet fmtSize is still called on
        // both zeros.
        if ((dirtyFlags & 0x41L) != 0) {



                if (data != null) {
                    // read data.size
                    dataSize = data.getSize();
                    // read data.saved
                    dataSaved = data.getSaved();
                    // read data.name
                    dataName = data.getName();
                    // read data.icon
                    dataIcon = data.getIcon();
                }


                // read StoreUtils.fmtSize(data.size)
                dataSizeFmtSize = com.evvatix.store.utils.StoreUtils.fmtSize(dataSize);
                // read StoreUtils.fmtSize(data.saved)
                dataSavedFmtSize = com.evvatix.store.utils.StoreUtils.fmtSize(dataSaved);


                // "saved/size"
                dataSavedOfSize = ((dataSavedFmtSize) + ("/")) + (dataSizeFmtSize);
        }
        if ((dirtyFlags & 0x44L) != 0) {

                // read (int) percent
                percentInt = (int) percent;
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadEvent, event);
        }
        // Listeners are attached only on full refresh. setClick (0x20) alone updates no view
        // because the callbacks read mClick when pressed.
        if ((dirtyFlags & 0x40L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.downloadEvent, mCallback265);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.downloadRemove, mCallback266);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.downloadWait, mCallback264);
        }
        // 0x50 means state (0x10) or full refresh.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, state);
        }
        // Name, icon and saved/size text share the 0x41 mask with the block above, so they always
        // show values computed in this pass.
        if ((dirtyFlags & 0x41L) != 0) {

            com.evvatix.base.utils.ViewBinding.loadSrc(this.mboundView1, dataIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSavedOfSize);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView5.setProgress(percentInt);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback265;
    private final android.view.View.OnClickListener mCallback266;
    private final android.view.View.OnClickListener mCallback264;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.evvatix.store.download.bean.Task data = mData;
        // index
        int index = mIndex;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evvatix.base.event.OnPressedListener click = mClick;


        // sourceId picks the pressed view. Every case reads mData and mClick at press time, and a
        // null listener makes the press do nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Only the row press passes the bound index.
                    click.onClick(callbackArg_0, data, index);
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // The event text and remove icon put 0 in the position slot rather than
                    // mIndex; only the view argument differs between these two cases.
                    click.onClick(callbackArg_0, data, 0);
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0, data, 0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): event
        flag 2 (0x4L): percent
        flag 3 (0x8L): index
        flag 4 (0x10L): state
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
