/*
 * Fills an achievement item from a SignAchievement: a LinearLayoutCompat root that is also the
 * click target, an icon and two text views. The index and the listener are only read when the item
 * is tapped. Each setter stores its value, sets a dirty bit and requests a rebind. On new data or
 * full invalidation, executeBindings snapshots the bits, loads the locked or unlocked icon URL
 * according to user_unlock_status, and writes a progress line and the name. The click stub
 * forwards the view, data and index to the listener if one is set.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.base.utils.ViewBinding;

public class ItemCheckInAchievementBindingImpl extends ItemCheckInAchievementBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null because there are no included layouts and no id-only views, so all
     * four views are found by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public ItemCheckInAchievementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root column, 1 the icon, 2 textView3 and 3 textView2, so textView2
        // comes from the higher slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCheckInAchievementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.appCompatImageView.setTag(null);
        this.columnItem.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks everything dirty. The bits in use are 0x1 data, 0x2 index, 0x4 click
                // and 0x8 full, plus 0x10 and 0x20, which executeBindings derives.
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
        // Ids 2, 4 and 1 map to data, index and click, and other ids return false. The int cast
        // throws on a null or non-Integer value.
        boolean variableSet = true;
        if (2 == variableId) {
            setData((com.evvatix.store.bean.SignAchievement) variable);
        }
        else if (4 == variableId) {
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evvatix.store.bean.SignAchievement Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // The index bit here and the click bit below change no view, because the click stub
            // reads mIndex and mClick at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps any bit that a setter sets during this
        // pass for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.store.bean.SignAchievement Data = mData;
        int Index = mIndex;
        com.evvatix.base.event.OnPressedListener Click = mClick;
        boolean dataUserUnlockStatus = false;
        java.lang.String dataDays_required = null;
        java.lang.String dataDesc = null;
        java.lang.String dataMy_sign_days = null;
        java.lang.String dataName = null;
        java.lang.String textView2AndroidTextDataProgressDesc = null;
        java.lang.String fmtUrlDataUnlockedIcon = null;
        java.lang.String fmtUrlDataLockedIcon = null;
        java.lang.String dataUserUnlockStatusFmtUrlDataUnlockedIconFmtUrlDataLockedIcon = null;

        // Runs on new data (0x1) or full invalidation (0x8). A null Data leaves user_unlock_status
        // false, so the locked-icon branch is taken.
        if ((dirtyFlags & 0x9L) != 0) {



                if (Data != null) {
                    // read Data.desc
                    dataDesc = Data.getDesc();
                    // read Data.my_sign_days
                    dataMy_sign_days = Data.getMy_sign_days();
                    // read Data.user_unlock_status
                    dataUserUnlockStatus = Data.getUser_unlock_status();
                    // read Data.days_required
                    dataDays_required = Data.getDays_required();
                    // read Data.name
                    dataName = Data.getName();
                }
        // Adds 0x20 when unlocked or 0x10 when locked, so only the icon URL that will be shown
        // goes through StoreUtils.fmtUrl.
        if((dirtyFlags & 0x9L) != 0) {
            if(dataUserUnlockStatus) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


                // read "(" + Data.my_sign_days + "/" + Data.days_required + ")" + Data.desc
                textView2AndroidTextDataProgressDesc = ("(") + (dataMy_sign_days) + ("/") + (dataDays_required) + (")") + (dataDesc);
        }

        // Example: unlocked data gives 0x1|0x20 = 0x21, so this block formats unlocked_icon and
        // the 0x10 block below is skipped.
        if ((dirtyFlags & 0x20L) != 0) {
                // read StoreUtils.fmtUrl(Data.unlocked_icon)
                fmtUrlDataUnlockedIcon = com.evvatix.store.utils.StoreUtils.fmtUrl(Data != null ? Data.getUnlocked_icon() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read StoreUtils.fmtUrl(Data.locked_icon)
                fmtUrlDataLockedIcon = com.evvatix.store.utils.StoreUtils.fmtUrl(Data != null ? Data.getLocked_icon() : null);
        }

        // Takes whichever URL was formatted, since the other one stays null.
        if ((dirtyFlags & 0x9L) != 0) {
            // read Data.user_unlock_status ? StoreUtils.fmtUrl(Data.unlocked_icon) : StoreUtils.fmtUrl(Data.locked_icon)
            dataUserUnlockStatusFmtUrlDataUnlockedIconFmtUrlDataLockedIcon = dataUserUnlockStatus ? fmtUrlDataUnlockedIcon : fmtUrlDataLockedIcon;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ViewBinding.loadSrc(this.appCompatImageView, dataUserUnlockStatusFmtUrlDataUnlockedIconFmtUrlDataLockedIcon, 0);
            // textView2 gets the progress line with no spaces added: my_sign_days "3",
            // days_required "7" and desc "Days" give "(3/7)Days". textView3 gets the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, textView2AndroidTextDataProgressDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, dataName);
        }
        // The listener is attached to the root only on full invalidation, since its inputs are
        // read when the item is clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBinding.setOnClick(this.columnItem, mCallback15);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Index
        int dataIndex = mIndex;
        // click
        com.evvatix.base.event.OnPressedListener dataClick = mClick;
        // Data
        com.evvatix.store.bean.SignAchievement dataData = mData;
        // click != null
        boolean dataClickJavaLangObjectNull = false;



        // With no listener set, a tap does nothing.
        dataClickJavaLangObjectNull = (dataClick) != (null);
        if (dataClickJavaLangObjectNull) {


            dataClick.onClick(callbackArg_0, dataData, dataIndex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
