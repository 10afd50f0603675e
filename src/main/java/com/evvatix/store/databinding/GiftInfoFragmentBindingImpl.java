/*
 * Binds a GiftInfoViewModel to the gift_info_fragment views. The model's GiftInfo LiveData
 * supplies the title, icon, content and comment, plus HTML description and validity text, and its
 * isGot() flag decides which of copyCode, getGameGift and mboundView7 are shown. Three clickable
 * views forward their clicks to model.onClick, two of them together with the current GiftInfo.
 * Changes set bits in mDirtyFlags under the object lock: 0x1 when the LiveData value changes, 0x2
 * when the model is replaced, 0x4 on full invalidation. executeBindings applies them after
 * requestRebind, and the constructor calls invalidateAll, so the first pass both attaches the
 * listeners and fills every view.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GiftInfoFragmentBindingImpl extends GiftInfoFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout includes no other layouts and all fourteen views come
     * through the bindings array.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The icon view, filled by ViewBinding.loadSrc with the formatted icon URL.
     */
    @NonNull
    private final com.evvatix.store.widget.RoundImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // Long to hold dirty flags
    private long mDirtyFlags = -1L;

    public GiftInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's fourteen views, indices 0 to 13, for the private constructor to
        // cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GiftInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot, used for model.getLiveData(). copyCode is bindings[13] and
        // getGameGift is bindings[12].
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Resets the tags that mapBindings used to locate each view.
        this.copyCode.setTag(null);
        this.getGameGift.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evvatix.store.widget.RoundImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Registers this binding on the root so it can be recovered from that view.
        setRootTag(root);
        // listeners
        mCallback12 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        // The source ids tell _internalCallbackOnClick which view was clicked: 1 is mboundView1
        // (mCallback11), 2 is getGameGift (mCallback12) and 3 is copyCode (mCallback13).
        mCallback13 = new com.evvatix.store.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        // Flags a full bind, so the first pass sets the listeners, the fake-bold styling and all
        // bound content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also lies inside the 0x7 mask, so a full invalidation re-reads the LiveData
                // as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "model" variable
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.GiftInfoViewModel) variable);
        }
        else {
            // Only variable id 6 is accepted; any other id returns false without effect.
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.GiftInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting 0x2 makes the next pass re-read getLiveData() and move the observation to
            // the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the bindable model property before the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered with model.getLiveData() in executeBindings.
                return onChangeModelLiveData((androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.GiftInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLiveData(androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.GiftInfo> ModelLiveData, int fieldId) {
        // Only field id 0, the id that LiveData changes report, sets 0x1; any other id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps any change made during the
            // pass for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelReadContent = null;
        boolean modelReadGot = false;
        boolean modelReadNotGot = false;
        com.evvatix.store.ui.viewmodel.GiftInfoViewModel model = mModel;
        java.lang.String modelReadTitle = null;
        androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.GiftInfo> modelLiveData = null;
        java.lang.String modelReadDescribe = null;
        java.lang.String modelReadValid = null;
        java.lang.String modelReadComment = null;
        java.lang.String modelReadIcon = null;
        java.lang.String modelReadIconUrl = null;
        com.evvatix.store.bean.GiftInfo modelLiveDataGetValue = null;

        // Any of the bits 0x1, 0x2 or 0x4 recomputes every value read from the GiftInfo.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.liveData
                    modelLiveData = model.getLiveData();
                }
                // Called even when the LiveData is null, so a replaced or cleared model stops
                // being observed.
                updateLiveDataRegistration(0, modelLiveData);


                if (modelLiveData != null) {
                    // read model.liveData.getValue()
                    modelLiveDataGetValue = modelLiveData.getValue();
                }


                // With no GiftInfo, every string stays null and modelReadGot stays false.
                // modelReadNotGot then becomes true, so getGameGift is shown while copyCode and
                // mboundView7 receive false. StoreUtils.fmtUrl still runs, with a null icon.
                if (modelLiveDataGetValue != null) {
                    // read model.liveData.getValue().describe
                    modelReadDescribe = modelLiveDataGetValue.describe;
                    // read model.liveData.getValue().isGot()
                    modelReadGot = modelLiveDataGetValue.isGot();
                    // read model.liveData.getValue().comment
                    modelReadComment = modelLiveDataGetValue.comment;
                    // read model.liveData.getValue().valid
                    modelReadValid = modelLiveDataGetValue.valid;
                    // read model.liveData.getValue().content
                    modelReadContent = modelLiveDataGetValue.content;
                    // read model.liveData.getValue().icon
                    modelReadIcon = modelLiveDataGetValue.icon;
                    // read model.liveData.getValue().title
                    modelReadTitle = modelLiveDataGetValue.title;
                }


                // read !model.liveData.getValue().isGot()
                modelReadNotGot = !modelReadGot;
                // read StoreUtils.fmtUrl(model.liveData.getValue().icon)
                modelReadIconUrl = com.evvatix.store.utils.StoreUtils.fmtUrl(modelReadIcon);
        }
        // The listeners and the fake bold on mboundView2, mboundView4, mboundView8 and
        // mboundView10 are set only on a full invalidation, since none of them depends on the
        // model.
        if ((dirtyFlags & 0x4L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.copyCode, this.mCallback13);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.getGameGift, this.mCallback12);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView1, this.mCallback11);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView10, true);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView4, true);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView8, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // copyCode and mboundView7 follow isGot(), and getGameGift follows its negation.
            // Example: a GiftInfo whose isGot() is true passes true, false and true to the three
            // showView calls in that order.
            com.evvatix.base.utils.ViewBinding.showView(this.copyCode, modelReadGot);
            com.evvatix.base.utils.ViewBinding.showView(this.getGameGift, modelReadNotGot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelReadComment);
            com.evvatix.base.utils.ViewBinding.loadSrc(this.mboundView3, modelReadIconUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelReadTitle);
            // describe and valid go through setHtml, while title, content and comment are set as
            // plain text.
            com.evvatix.base.utils.ViewBinding.setHtml(this.mboundView5, modelReadDescribe);
            com.evvatix.base.utils.ViewBinding.setHtml(this.mboundView6, modelReadValid);
            com.evvatix.base.utils.ViewBinding.showView(this.mboundView7, modelReadGot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelReadContent);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model.liveData != null
        boolean modelLiveDataJavaLangObjectNull = false;
        // model.liveData
        androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.GiftInfo> modelLiveData = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.evvatix.store.ui.viewmodel.GiftInfoViewModel model = mModel;



        // Ids 2 and 3 pass the current GiftInfo, which may be null if the LiveData holds no value,
        // and id 1 passes null. A null model drops the click, and so does a null LiveData for ids
        // 2 and 3.
        switch(sourceId) {
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // read model.liveData
                    modelLiveData = model.getLiveData();

                    // model.liveData != null
                    modelLiveDataJavaLangObjectNull = (modelLiveData) != (null);
                    if (modelLiveDataJavaLangObjectNull) {



                        // getValue is read at click time, so the model receives the latest
                        // GiftInfo even if no bind pass has run since it changed.
                        model.onClick(callbackArg_0, modelLiveData.getValue(), 0);
                    }
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // read model.liveData
                    modelLiveData = model.getLiveData();

                    // model.liveData != null
                    modelLiveDataJavaLangObjectNull = (modelLiveData) != (null);
                    if (modelLiveDataJavaLangObjectNull) {



                        model.onClick(callbackArg_0, modelLiveData.getValue(), 0);
                    }
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
        }
    }
}
