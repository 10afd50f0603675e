/*
 * Binds one game-campaign row from a Campaign. Title and content fill two text views, and canGet()
 * decides which of getCampaign and readCampaign receives a true flag for showView. The last field
 * drives mboundView6, and mode picks the action text. Three clickable views each forward a click,
 * with the campaign and index, to one OnPressedListener. Setters set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits, and refreshes views only for the
 * data bit 0x1 or the full-invalidation bit 0x8.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.store.R;

public class ItemGameCampaignBindingImpl extends ItemGameCampaignBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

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
    private final android.view.View mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    @Nullable
    private final android.view.View.OnClickListener mCallback177;

    public ItemGameCampaignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: the root frame at 0, gameCampaign at 1, mboundView2 and
        // mboundView3 at 2 and 3, getCampaign at 4, readCampaign at 5 and mboundView6 at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGameCampaignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.gameCampaign.setTag(null);
        this.getCampaign.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.readCampaign.setTag(null);
        setRootTag(root);
        // listeners
        mCallback178 = new com.evvatix.store.generated.callback.OnClickListener(this, 3);
        mCallback176 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        mCallback177 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes both the 0x9 view mask and the 0x8 listener mask, so the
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
        // Data is id 2, index id 4 and listener id 1, the same ids passed to
        // notifyPropertyChanged. Unknown ids return false with no change, and a null index value
        // throws on unboxing.
        if (2 == variableId) {
            setData((com.evvatix.store.bean.Campaign) variable);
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

    public void setData(@Nullable com.evvatix.store.bean.Campaign Data) {
        this.mData = Data;
        synchronized(this) {
            // Here data owns bit 0x1, which is why the view mask in executeBindings is 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // The index bit 0x2 and listener bit 0x4 lie outside the 0x9 mask, so both values are
            // read only at click time.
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
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so a bit set by a
            // concurrent setter survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.store.bean.Campaign data = mData;
        int index = mIndex;
        java.lang.String MDataMode = null;
        com.evvatix.base.event.OnPressedListener click = mClick;
        java.lang.String getCampaignString = null;
        boolean dataCanGet = false;
        boolean notDataCanGet = false;
        java.lang.String MDataTitle = null;
        boolean dataLast = false;
        boolean notDataLast = false;
        java.lang.String MDataContent = null;

        // For example, after setData alone dirtyFlags is 0x1. Since 0x1 & 0x9 is nonzero, this
        // block and the view updates below run, and since 0x1 & 0x8 = 0, the listeners are not
        // attached again.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null campaign both booleans stay false, so getCampaign receives false
                // while readCampaign and mboundView6 receive true.
                if (data != null) {
                    // read Data.title
                    MDataTitle = data.title;
                    // read Data.content
                    MDataContent = data.content;
                    // read Data.last
                    dataLast = data.last;
                    // read Data.canGet()
                    dataCanGet = data.canGet();
                    // read Data.mode
                    MDataMode = data.mode;
                }


                // read !Data.last
                notDataLast = !dataLast;
                // read !Data.canGet()
                notDataCanGet = !dataCanGet;
                // read StringUtils.equals(Data.mode, "3")
                boolean dataModeEquals3 = com.blankj.utilcode.util.StringUtils.equals(MDataMode, "3");

            // This records in the local copy which branch of the mode test applied: bit 0x20 for
            // mode "3" and 0x10 otherwise. Mode "3" gives getCampaign the contact_customer_service
            // text, and any other mode gives it campaign_get_submit.
            if((dirtyFlags & 0x9L) != 0) {
                if(dataModeEquals3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read StringUtils.equals(Data.mode, "3") ? @string/contact_customer_service : @string/campaign_get_submit
                getCampaignString = com.blankj.utilcode.util.StringUtils.getString(dataModeEquals3 ? R.string.contact_customer_service : R.string.campaign_get_submit);
        }

        // The three click wrappers never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.gameCampaign, mCallback176);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.getCampaign, mCallback177);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.readCampaign, mCallback178);
        }

        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getCampaign, getCampaignString);
            // getCampaign and readCampaign receive dataCanGet and its negation, so exactly one of
            // them gets true.
            com.evvatix.base.utils.ViewBinding.showView(this.getCampaign, dataCanGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, MDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, MDataContent);
            com.evvatix.base.utils.ViewBinding.showView(this.mboundView6, notDataLast);
            com.evvatix.base.utils.ViewBinding.showView(this.readCampaign, notDataCanGet);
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
        com.evvatix.store.bean.Campaign data = mData;
        callbackArg_02 = sourceId;
        // All three ids make the same call, so the listener can tell gameCampaign, getCampaign and
        // readCampaign apart only by the View argument. A null listener makes any click a no-op.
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
        flag 0 (0x1L): data
        flag 1 (0x2L): index
        flag 2 (0x4L): click
        flag 3 (0x8L): null
        flag 4 (0x10L): StringUtils.equals(data.mode, "3") ? @string/contact_customer_service : @string/campaign_get_submit == false
        flag 5 (0x20L): StringUtils.equals(data.mode, "3") ? @string/contact_customer_service : @string/campaign_get_submit == true
    flag mapping end*/
}
