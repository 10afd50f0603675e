/*
 * Binds one gift row: a rounded icon, the title, the formatted code and the description come from
 * MineGift, and the state string drives a copy-code view and an expired marker. Each setter ORs
 * its own bit into mDirtyFlags (data 0x1, index 0x2, state 0x4, click 0x8) and requests a rebind;
 * invalidateAll writes 0x10, meaning a full pass. executeBindings later takes and clears the flags
 * under the lock and touches only the views whose mask matches. Index and click never reach a
 * view; the two click callbacks read them at the moment of a click.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.store.R;

public class ItemMineGiftBindingImpl extends ItemMineGiftBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.ImageView mboundView6;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback239;
    /**
     * Click source 2, attached to copyCode. mCallback239 is source 1 and is attached to the row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback240;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills seven slots: 0 is the root, 5 is copyCode, and the rest
     * are the mboundView fields.
     */
    public ItemMineGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMineGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to find each view, once the view has been taken
        // from the array.
        this.copyCode.setTag(null);
        this.mboundView1 = (com.evvatix.store.widget.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mineGift.setTag(null);
        // Registers this binding on the root view so that a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback239 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        mCallback240 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with 0x10 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so any pending bits are dropped. Nothing is lost,
                // because 0x10 matches every mask executeBindings checks (0x11, 0x14 and 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from a setter or from invalidateAll still waits for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so the caller knows the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // variable ids: 2 data, 4 index, 9 state, 1 click
        if (2 == variableId) {
            setData((com.evvatix.store.bean.MineGift) variable);
        }
        else if (4 == variableId) {
            // A null value for id 4 throws NullPointerException on unboxing. A value of the wrong
            // type for any id throws ClassCastException.
            setIndex((java.lang.Integer) variable);
        }
        else if (9 == variableId) {
            setState((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evvatix.store.bean.MineGift Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 matches mask 0x11, so the icon, title, code and description are recomputed
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable id 2. Views are not touched here; requestRebind defers
        // that work to executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so an index change alone redraws
            // nothing. The new value is read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable java.lang.String State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x14, so only the visibility of copyCode and of the
            // expired marker is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Like the index, the listener is used only at click time, so bit 0x8 updates no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another rebind, so its change is not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCode = null;
        java.lang.String stringUtilsGetStringGameCodeFormatDataCode = null;
        java.lang.String dataDescribe = null;
        java.lang.String dataTitle = null;
        java.lang.String dataIcon = null;
        java.lang.String storeUtilsFmtUrlDataIcon = null;
        com.evvatix.store.bean.MineGift data = mData;
        java.lang.String state = mState;
        boolean stateExpired = false;
        boolean stateUsable = false;

        // Example: after setData alone the flags are 0x1, and 0x1 & 0x11 = 0x1, so this block
        // runs. After setState alone, 0x4 & 0x11 = 0, so it is skipped.
        if ((dirtyFlags & 0x11L) != 0) {



                // With null data all four fields stay null, and the format and fmtUrl calls below
                // still run with null arguments.
                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                    // read data.code
                    dataCode = data.code;
                    // read data.describe
                    dataDescribe = data.describe;
                    // read data.icon
                    dataIcon = data.icon;
                }


                // read StringUtils.getString(R.string.game_code_format, data.code)
                stringUtilsGetStringGameCodeFormatDataCode = com.blankj.utilcode.util.StringUtils.getString(R.string.game_code_format, dataCode);
                // read StoreUtils.fmtUrl(data.icon)
                storeUtilsFmtUrlDataIcon = com.evvatix.store.utils.StoreUtils.fmtUrl(dataIcon);
        }

        // A state other than exactly "usable" or "expired" leaves both booleans false, so copyCode
        // and the marker are both hidden.
        if ((dirtyFlags & 0x14L) != 0) {


                    // read StringUtils.equals("expired", state)
                    stateExpired = com.blankj.utilcode.util.StringUtils.equals("expired", state);
                    // read StringUtils.equals("usable", state)
                    stateUsable = com.blankj.utilcode.util.StringUtils.equals("usable", state);
        }

        // These settings depend on no variable, so they run only on a full pass: both click
        // listeners, the title's visibility and its fake bold.
        if ((dirtyFlags & 0x10L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.copyCode, mCallback240);
            com.evvatix.base.utils.ViewBinding.showView(this.mboundView2, true);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.mineGift, mCallback239);
        }
        // Because the state can equal at most one of the two strings, copyCode and mboundView6 are
        // never shown together.
        if ((dirtyFlags & 0x14L) != 0) {

            com.evvatix.base.utils.ViewBinding.showView(this.copyCode, stateUsable);
            com.evvatix.base.utils.ViewBinding.showView(this.mboundView6, stateExpired);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The icon URL goes through StoreUtils.fmtUrl before loading, and the title, formatted
            // code and description are set as plain text.
            com.evvatix.base.utils.ViewBinding.loadSrc(this.mboundView1, storeUtilsFmtUrlDataIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringUtilsGetStringGameCodeFormatDataCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataDescribe);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources pass the same view, data and index to the listener, so it can tell the row
        // from the copy view only by the view argument.
        switch(sourceId) {
            case 1: {
                // index
                int index = mIndex;
                // click
                com.evvatix.base.event.OnPressedListener click = mClick;
                // data
                com.evvatix.store.bean.MineGift data = mData;
                // If no listener is set, the click does nothing.
                if (click != null) {




                    click.onClick(callbackArg_0, data, index);
                }
                break;
            }
            case 2: {
                // index
                int index = mIndex;
                // click
                com.evvatix.base.event.OnPressedListener click = mClick;
                // data
                com.evvatix.store.bean.MineGift data = mData;
                if (click != null) {




                    click.onClick(callbackArg_0, data, index);
                }
                break;
            }
        }
    }
}
