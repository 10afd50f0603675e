/*
 * Implements the owned game row binding. StoreGame fields fill an icon, a name, a server and role
 * line and two buttons, and a press listener receives clicks from the row and from both buttons.
 * Setters mark bits in a shared mask (data 0x1, index 0x2, click 0x4) and request a rebind;
 * invalidateAll from the constructor sets 0x8 for a full bind. executeBindings takes and clears
 * the mask and recomputes every StoreGame-derived value when the data changed or a full bind is
 * due (mask 0x9). It then applies all of those values together and attaches the three click
 * listeners only on the full bind. The click callbacks read the current listener, data and index
 * at press time.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.evvatix.store.R;

public class ItemMineGameBindingImpl extends ItemMineGameBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id; all six views are reached through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.evvatix.store.widget.RoundImageView mboundView1;
    /**
     * Name TextView. It and the description view below are kept here because the parent class
     * exposes only the root and the two buttons.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback263;
    /**
     * Source ids 1, 2 and 3 belong to projectItem, downloadGame and onlineEnter. The callback does
     * not branch on the id, so the listener tells them apart by the View it receives.
     */
    private final android.view.View.OnClickListener mCallback261;
    private final android.view.View.OnClickListener mCallback262;

    public ItemMineGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 6 views: slot 0 is the root LinearLayout, 1 the icon, 2 the name, 3 the
        // description, 4 downloadGame and 5 onlineEnter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMineGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Every mapped view has its binding tag cleared before setRootTag marks the root as owned
        // by this binding.
        this.downloadGame.setTag(null);
        this.mboundView1 = (com.evvatix.store.widget.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.onlineEnter.setTag(null);
        this.projectItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback263 = new com.evvatix.store.generated.callback.OnClickListener(this, 3);
        mCallback261 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        mCallback262 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-bind bit, so the next pass recomputes
                // every value and attaches the listeners.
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
        // Maps variable ids 2 (data), 4 (index) and 1 (click); any other id returns false. A null
        // value for id 4 throws NullPointerException when it is unboxed.
        if (2 == variableId) {
            setData((com.evvatix.store.bean.StoreGame) variable);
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

    @Override
    public void setData(@Nullable com.evvatix.store.bean.StoreGame Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        // Sets bit 0x2, which executeBindings tests with no mask, so an index change redraws
        // nothing; the new value reaches the listener at the next press.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        // Bit 0x4 is likewise tested by no mask; the callbacks read mClick at press time, so no
        // listener has to be re-attached.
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
        // Swaps the mask for zero under the lock, so bits set by another thread during binding are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.store.bean.StoreGame data = mData;
        int index = mIndex;
        java.lang.String dataServerName = null;
        java.lang.Boolean dataH5Web = null;
        java.lang.String dataRoleName = null;
        com.evvatix.base.event.OnPressedListener click = mClick;
        java.lang.String dataIsOnline = null;
        boolean androidUtilsStringsIsEmptyDataDotIsOnline = false;
        java.lang.String stringsGetStringR_string_playing_item_descDataServerNameDataRoleName = null;
        java.lang.String stringUtilsTaskStateNameData = null;
        java.lang.String dataDotIsOnline = null;
        boolean androidDatabindingViewDataBindingSafeUnboxDataH5Web = false;
        boolean doIsEmpty = false;
        java.lang.String dataIcon = null;
        java.lang.String fmtUrlDataIcon = null;
        android.graphics.drawable.Drawable doDownloadGameGetContextGetDrawableDoAndroidRIdThemeCirc = null;
        java.lang.String stringUtilsTaskStateNameDataDotname = null;

        // Recomputes every derived value when the data changed (0x1) or a full bind is due (0x8).
        // For example, after setIndex alone the mask is 0x2, so this block and the view updates
        // below are skipped.
        if ((dirtyFlags & 0x9L) != 0) {


                // With null data every field stays null. The helper calls below still run with
                // null arguments, and a null h5Web unboxes to false through safeUnbox.
                if (data != null) {
                    // read data.serverName
                    dataServerName = data.serverName;
                    // read data.isOnline
                    dataIsOnline = data.isOnline;
                    // read data.roleName
                    dataRoleName = data.roleName;
                    // read data.h5Web
                    dataH5Web = data.isH5Web();
                    // read data.name
                    stringUtilsTaskStateNameDataDotname = data.name;
                    // read data.icon
                    dataIcon = data.icon;
                }


                // read StoreUtils.getTaskStateName(data)
                stringUtilsTaskStateNameData = com.evvatix.store.utils.StoreUtils.getTaskStateName(data);
                // read data.isOnline
                dataDotIsOnline = dataIsOnline;
                // read StringUtils.isEmpty(data.isOnline)
                androidUtilsStringsIsEmptyDataDotIsOnline = com.blankj.utilcode.util.StringUtils.isEmpty(dataDotIsOnline);
                // read StringUtils.getString(R.string.playing_item_desc, data.serverName, data.roleName)
                stringsGetStringR_string_playing_item_descDataServerNameDataRoleName = com.blankj.utilcode.util.StringUtils.getString(R.string.playing_item_desc, dataServerName, dataRoleName);
                // read data.h5Web
                androidDatabindingViewDataBindingSafeUnboxDataH5Web = androidx.databinding.ViewDataBinding.safeUnbox(dataH5Web);
                // read !data.h5Web
            doIsEmpty = !androidDatabindingViewDataBindingSafeUnboxDataH5Web;
            // read StoreUtils.fmtUrl(data.icon)
            fmtUrlDataIcon = com.evvatix.store.utils.StoreUtils.fmtUrl(dataIcon);
        // Records the branch taken, 0x20 when isOnline is empty and 0x10 otherwise, in the local
        // copy of the mask only; mDirtyFlags is not touched.
        if((dirtyFlags & 0x9L) != 0) {
            if(androidUtilsStringsIsEmptyDataDotIsOnline) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
                // read StringUtils.isEmpty(data.isOnline) ? @drawable/theme_blue_circle : @drawable/theme_circle
                doDownloadGameGetContextGetDrawableDoAndroidRIdThemeCirc = AppCompatResources.getDrawable(downloadGame.getContext(), androidUtilsStringsIsEmptyDataDotIsOnline ? R.drawable.theme_blue_circle : R.drawable.theme_circle);
        }
        // The background drawable was chosen above: theme_blue_circle when isOnline is null or
        // empty, otherwise theme_circle, loaded with AppCompatResources from downloadGame's
        // context.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.downloadGame, doDownloadGameGetContextGetDrawableDoAndroidRIdThemeCirc);
            // Button text comes from StoreUtils.getTaskStateName, which is given the whole
            // StoreGame.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadGame, stringUtilsTaskStateNameData);
            // Passes !h5Web here and h5Web itself for onlineEnter, so the two buttons always get
            // opposite flags. For example, a null h5Web gives true here and false for onlineEnter.
            com.evvatix.base.utils.ViewBinding.showView(this.downloadGame, doIsEmpty);
            // The icon URL goes through StoreUtils.fmtUrl before loading.
            com.evvatix.base.utils.ViewBinding.loadSrc(this.mboundView1, fmtUrlDataIcon, 0);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringUtilsTaskStateNameDataDotname);

            // The description is the playing_item_desc string formatted with serverName and
            // roleName, then passed to ViewBinding.setHtml.
            com.evvatix.base.utils.ViewBinding.setHtml(this.mboundView3, stringsGetStringR_string_playing_item_descDataServerNameDataRoleName);
            com.evvatix.base.utils.ViewBinding.showView(this.onlineEnter, androidDatabindingViewDataBindingSafeUnboxDataH5Web);
        }
        // The three listeners are attached only on the full bind; they read mClick, mData and
        // mIndex when pressed, so later setters need no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.downloadGame, this.mCallback262);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.onlineEnter, this.mCallback263);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.projectItem, this.mCallback261);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // data
        com.evvatix.store.bean.StoreGame data = mData;
        // click
        com.evvatix.base.event.OnPressedListener click = mClick;
        // index
        int index = mIndex;



        clickJavaLangObjectNull = (click) != (null);
        // With no press listener set, presses on the row and both buttons are ignored.
        if (clickJavaLangObjectNull) {




            // Every source id reaches this same call. The data and index are read at press time,
            // so they reflect the latest setters even before any rebind has run.
            click.onClick(callbackArg_0, data, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
