/*
 * Fills a rebate row with eight TextViews. Each view shows one GameRebate field passed through its
 * own string resource format and set with setHtml. Only setData sets a dirty bit (0x1), and
 * invalidateAll writes 0x8. executeBindings acts when either bit is present (mask 0x9): it first
 * builds all eight strings, then applies them. setIndex and setClick only store their values.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.store.R;

public class ItemMineRebateBindingImpl extends ItemMineRebateBinding {

    /**
     * Both stay null: every bound view is found through mapBindings, with no included layouts.
     */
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
    private final android.widget.TextView mboundView1;
    /**
     * mboundView1 through mboundView8 occupy binding slots 1 to 8, and slot 0 is the root
     * rebateItem.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Nine slots: the root plus the eight text views.
     */
    public ItemMineRebateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMineRebateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag mapBindings used to locate this view, once the view has been taken.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rebateItem.setTag(null);
        // Marks the root as owned by this binding so that bind on the same view can find it.
        setRootTag(root);
        // Writes 0x8 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR. Any earlier 0x1 is absorbed, because 0x8 also matches
                // mask 0x9.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while 0x1 or 0x8 waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 2, 4 or 1.
        boolean variableSet = true;
        // variable ids: 2 data, 4 index, 1 click
        if (2 == variableId) {
            setData((com.evvatix.store.bean.GameRebate) variable);
        }
        else if (4 == variableId) {
            // A null value for id 4 throws NullPointerException on unboxing. A value of the wrong
            // type throws ClassCastException.
            setIndex((java.lang.Integer) variable);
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
    public void setData(@Nullable com.evvatix.store.bean.GameRebate Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is the only bit a setter in this class ever sets.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that variable id 2 changed, then defers view updates to executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        // Unlike setData, this sets no dirty bit, sends no notifyPropertyChanged and requests no
        // rebind, so no view is refreshed by it.
        this.mIndex = Index;
    }
    @Override
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        // Also just stores the field: no dirty bit or rebind follows.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setData that runs during this pass sets
        // 0x1 again and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGame = null;
        java.lang.String dataDesc = null;
        java.lang.String dataTrumpet = null;
        java.lang.String dataServer = null;
        java.lang.String dataRemark = null;
        java.lang.String dataStatus = null;
        java.lang.String dataActivity = null;
        java.lang.String dataCreate = null;
        java.lang.String stringUtilsGetStringRebateGameFormatDataGame = null;
        java.lang.String stringUtilsGetStringRebateStatusDescDataDesc = null;
        java.lang.String stringUtilsGetStringRebateTrumpetFormatDataTrumpet = null;
        java.lang.String stringUtilsGetStringRebateServerFormatDataServer = null;
        java.lang.String stringUtilsGetStringRebateGoodsFormatDataRemark = null;
        java.lang.String stringUtilsGetStringRebateStatusFormatDataStatus = null;
        java.lang.String stringUtilsGetStringRebateActivityFormatDataActivity = null;
        java.lang.String stringUtilsGetStringRebateCreateFormatDataCreate = null;
        // mData is read once, so every view in this pass comes from the same object.
        com.evvatix.store.bean.GameRebate data = mData;

        // Example: after setData the flags are 0x1, and 0x1 & 0x9 = 0x1; after invalidateAll they
        // are 0x8, and 0x8 & 0x9 = 0x8. The block runs in both cases.
        if ((dirtyFlags & 0x9L) != 0) {



                // With null data all eight fields stay null, and each format call below still runs
                // with a null argument.
                if (data != null) {
                    // read data.game
                    dataGame = data.game;
                    // read data.desc
                    dataDesc = data.desc;
                    // read data.trumpet
                    dataTrumpet = data.trumpet;
                    // read data.server
                    dataServer = data.server;
                    // read data.remark
                    dataRemark = data.remark;
                    // read data.status
                    dataStatus = data.status;
                    // read data.activity
                    dataActivity = data.activity;
                    // read data.create
                    dataCreate = data.create;
                }


                // read StringUtils.getString(R.string.rebate_game_format, data.game)
                stringUtilsGetStringRebateGameFormatDataGame = com.blankj.utilcode.util.StringUtils.getString(R.string.rebate_game_format, dataGame);
                // read StringUtils.getString(R.string.rebate_status_desc, data.desc)
                stringUtilsGetStringRebateStatusDescDataDesc = com.blankj.utilcode.util.StringUtils.getString(R.string.rebate_status_desc, dataDesc);
                // read StringUtils.getString(R.string.rebate_trumpet_format, data.trumpet)
                stringUtilsGetStringRebateTrumpetFormatDataTrumpet = com.blankj.utilcode.util.StringUtils.getString(R.string.rebate_trumpet_format, dataTrumpet);
                // read StringUtils.getString(R.string.rebate_server_format, data.server)
                stringUtilsGetStringRebateServerFormatDataServer = com.blankj.utilcode.util.StringUtils.getString(R.string.rebate_server_format, dataServer);
                // read StringUtils.getString(R.string.rebate_goods_format, data.remark)
                stringUtilsGetStringRebateGoodsFormatDataRemark = com.blankj.utilcode.util.StringUtils.getString(R.string.rebate_goods_format, dataRemark);
                // read StringUtils.getString(R.string.rebate_status_format, data.status)
                stringUtilsGetStringRebateStatusFormatDataStatus = com.blankj.utilcode.util.StringUtils.getString(R.string.rebate_status_format, dataStatus);
                // read StringUtils.getString(R.string.rebate_activity_format, data.activity)
                stringUtilsGetStringRebateActivityFormatDataActivity = com.blankj.utilcode.util.StringUtils.getString(R.string.rebate_activity_format, dataActivity);
                // read StringUtils.getString(R.string.rebate_create_format, data.create)
                stringUtilsGetStringRebateCreateFormatDataCreate = com.blankj.utilcode.util.StringUtils.getString(R.string.rebate_create_format, dataCreate);
        }

        // The same mask as the computing block, so exactly the strings just built are applied.
        if ((dirtyFlags & 0x9L) != 0) {

            // The view order differs from the read order: 1 game, 2 activity, 3 remark through
            // rebate_goods_format, 4 trumpet, 5 server, 6 create.
            com.evvatix.base.utils.ViewBinding.setHtml(this.mboundView1, stringUtilsGetStringRebateGameFormatDataGame);
            com.evvatix.base.utils.ViewBinding.setHtml(this.mboundView2, stringUtilsGetStringRebateActivityFormatDataActivity);
            com.evvatix.base.utils.ViewBinding.setHtml(this.mboundView3, stringUtilsGetStringRebateGoodsFormatDataRemark);
            com.evvatix.base.utils.ViewBinding.setHtml(this.mboundView4, stringUtilsGetStringRebateTrumpetFormatDataTrumpet);
            com.evvatix.base.utils.ViewBinding.setHtml(this.mboundView5, stringUtilsGetStringRebateServerFormatDataServer);
            com.evvatix.base.utils.ViewBinding.setHtml(this.mboundView6, stringUtilsGetStringRebateCreateFormatDataCreate);
            // View 7 shows status through rebate_status_format, while view 8 shows desc through
            // rebate_status_desc.
            com.evvatix.base.utils.ViewBinding.setHtml(this.mboundView7, stringUtilsGetStringRebateStatusFormatDataStatus);
            com.evvatix.base.utils.ViewBinding.setHtml(this.mboundView8, stringUtilsGetStringRebateStatusDescDataDesc);
        }
    }
}
