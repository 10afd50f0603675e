/*
 * Binds one game-gift row from a GameGift. Title and content fill two text views, and isGot()
 * decides whether copyCode or getGameGift receives a true flag. The last field drives mboundView7,
 * and mboundView4 shows either the description or a formatted code. Three clickable views forward
 * clicks, with the gift and row index, to one OnPressedListener. Setters set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits, refreshes views only for the
 * data bit 0x4 or the full-invalidation bit 0x8, and uses two extra local bits so it reads only
 * the gift field that the chosen text needs.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.store.R;

public class ItemGameGiftBindingImpl extends ItemGameGiftBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;

    public ItemGameGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root frame at 0, gameGift at 1, three texts at 2 to 4,
        // getGameGift at 5, copyCode at 6 and mboundView7 at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGameGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.copyCode.setTag(null);
        this.gameGift.setTag(null);
        this.getGameGift.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback184 = new com.evvatix.store.generated.callback.OnClickListener(this, 3);
        mCallback182 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        mCallback183 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes both the 0xc view mask and the 0x8 listener mask, so the
                // next pass refreshes everything.
                mDirtyFlags = 8L;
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
        // Index is id 4, listener id 1 and gift id 2, the same ids used in notifyPropertyChanged.
        // Other ids return false with no change, and a null index throws when unboxed.
        if (4 == variableId) {
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else if (2 == variableId) {
            setData((com.evvatix.store.bean.GameGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // The index bit 0x1 and listener bit 0x2 lie outside both masks; those values are read
            // only in _internalCallbackOnClick.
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
    public void setData(@Nullable com.evvatix.store.bean.GameGift Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is the only setter bit inside 0xc, so only a new gift refreshes the views.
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
            // The flags are taken and cleared under one lock, so a concurrent setter's bit is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = mIndex;
        com.evvatix.base.event.OnPressedListener click = mClick;
        com.evvatix.store.bean.GameGift data = mData;
        java.lang.String MDataTitle = null;
        boolean dataGetIsGot = false;
        boolean notDataIsGot = false;
        java.lang.String gameCodeFormatString = null;
        java.lang.String mboundView4String = null;
        java.lang.String MDataDescribe = null;
        boolean dataLast = false;
        boolean notDataLast = false;
        java.lang.String MDataCode = null;
        java.lang.String MDataContent = null;



        // This runs for bit 0x4 or 0x8. With a null gift the booleans stay false, so copyCode gets
        // false while getGameGift and mboundView7 get true.
        if ((dirtyFlags & 0xcL) != 0) {


                if (data != null) {
                    // read Data.title
                    MDataTitle = data.title;
                    // read Data.isGot()
                    dataGetIsGot = data.isGot();
                    // read Data.content
                    MDataContent = data.content;
                    // read Data.last
                    dataLast = data.last;
                }


                // read !Data.isGot()
                notDataIsGot = !dataGetIsGot;
                // read !Data.last
                notDataLast = !dataLast;

            // Bit 0x20 (not got) and bit 0x10 (got) live only in the local copy and choose which
            // block below reads its field. Neither is set when only the index or listener changed.
            if((dirtyFlags & 0xcL) != 0) {
                if(notDataIsGot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // For example, isGot() false gives notDataIsGot true and bit 0x20, so only describe is
        // read and no code string is formatted.
        if ((dirtyFlags & 0x20L) != 0) {

                if (data != null) {
                    // read Data.describe
                    MDataDescribe = data.describe;
                }
        }

        // For example, isGot() true sets bit 0x10, so code is read and formatted through
        // game_code_format. describe stays null, and the choice below does not use it in that
        // case.
        if ((dirtyFlags & 0x10L) != 0) {

                if (data != null) {
                    // read Data.code
                    MDataCode = data.code;
                }


                // read @string/game_code_format with Data.code
                gameCodeFormatString = com.blankj.utilcode.util.StringUtils.getString(R.string.game_code_format, MDataCode);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // an unclaimed gift shows its description, a claimed one its code
                mboundView4String = notDataIsGot ? MDataDescribe : gameCodeFormatString;
        }




        // The click wrappers never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.copyCode, mCallback184);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.gameGift, mCallback182);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.getGameGift, mCallback183);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // copyCode and getGameGift receive opposite flags, so exactly one of them gets true
            // for any gift.
            com.evvatix.base.utils.ViewBinding.showView(this.copyCode, dataGetIsGot);
            com.evvatix.base.utils.ViewBinding.showView(this.getGameGift, notDataIsGot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, MDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, MDataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4String);
            com.evvatix.base.utils.ViewBinding.showView(this.mboundView7, notDataLast);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean ClickJavaLangObjectNull = false;
        boolean ClickJavaLangObjectNull1 = false;
        int callbackArg_02;
        callbackArg_02 = 0;
        int index = mIndex;

        com.evvatix.base.event.OnPressedListener click = mClick;
        com.evvatix.store.bean.GameGift data = mData;
        callbackArg_02 = sourceId;
        // Every id makes the same call, so the listener must tell gameGift, getGameGift and
        // copyCode apart by the View it receives. A null listener ignores the click.
        switch (callbackArg_02) {
        case 1:



            ClickJavaLangObjectNull = (click) != (null);
            if (ClickJavaLangObjectNull) {




                click.onClick(callbackArg_0, data, index);
            }
            break;
        case 2:



            ClickJavaLangObjectNull1 = (click) != (null);
            if (ClickJavaLangObjectNull1) {




                click.onClick(callbackArg_0, data, index);
            }
            break;
        case 3:



            ClickJavaLangObjectNull = (click) != (null);
            if (ClickJavaLangObjectNull) {




                click.onClick(callbackArg_0, data, index);
            }
            break;
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): click
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): !data.isGot() ? data.describe : @string/game_code_format == false
        flag 5 (0x20L): !data.isGot() ? data.describe : @string/game_code_format == true
    flag mapping end*/
}
