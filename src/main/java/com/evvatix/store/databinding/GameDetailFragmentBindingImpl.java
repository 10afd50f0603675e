/*
 * Binds the game detail page to a GameDetailViewModel. The header icon, name, type and description
 * follow the GameInfo held in the model's LiveData, and six clickable areas send their taps to the
 * model. Bits in mDirtyFlags record what changed: 0x1 for the LiveData value, 0x2 for a new model
 * and 0x4 for a full rebind. executeBindings reads the LiveData when any bit is set and keeps slot
 * 0 registered on the current LiveData, so later changes come back through onFieldChange. The
 * click listeners and the bold name are applied only on a full rebind.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.BR;
import com.evvatix.store.R;

/**
 * Game detail page: the header shows the game from model.liveData; describe, gift, server list,
 * share, online play and download report their clicks to the model.
 */
public class GameDetailFragmentBindingImpl extends GameDetailFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 28 come from these ids. Slots 0 to 10 are views the layout tags for binding:
        // the root, icon, name, type and describe text sit at 0, 1, 2, 3 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gameLabels, 11);
        sViewsWithIds.put(R.id.discountLayout, 12);
        sViewsWithIds.put(R.id.discountTextView, 13);
        sViewsWithIds.put(R.id.freeGameLayout, 14);
        sViewsWithIds.put(R.id.freeDiscountLayout, 15);
        sViewsWithIds.put(R.id.freeDiscountTextView, 16);
        sViewsWithIds.put(R.id.gameColumns, 17);
        sViewsWithIds.put(R.id.gameNotifies, 18);
        sViewsWithIds.put(R.id.screenshot, 19);
        sViewsWithIds.put(R.id.welfareText, 20);
        sViewsWithIds.put(R.id.serversView, 21);
        sViewsWithIds.put(R.id.tv_open_time, 22);
        sViewsWithIds.put(R.id.subscribeView, 23);
        sViewsWithIds.put(R.id.subscribeText, 24);
        sViewsWithIds.put(R.id.subscribeButton, 25);
        sViewsWithIds.put(R.id.subscribeCancelButton, 26);
        sViewsWithIds.put(R.id.projectLabel, 27);
        sViewsWithIds.put(R.id.gameMayLike, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.evvatix.store.widget.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public GameDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 29 slots: 11 tagged views (0 to 10) plus the 18 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private GameDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 is used for the model's LiveData.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (com.evvatix.base.widget.BaseRecyclerView) bindings[17]
            , (com.evvatix.store.widget.ProgressButton) bindings[10]
            , (com.nex3z.flowlayout.FlowLayout) bindings[11]
            , (com.evvatix.base.widget.BaseRecyclerView) bindings[28]
            , (com.evvatix.base.widget.BaseRecyclerView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.evvatix.base.widget.BaseRecyclerView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (com.evvatix.store.v1.flkit.ui.FLCardView) bindings[25]
            , (com.evvatix.store.v1.flkit.ui.FLCardView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            );
        // Clearing the tags removes the binding markers from the six clickable views, which get
        // their listeners on the first pass.
        this.gameDownload.setTag(null);
        this.gameOnline.setTag(null);
        this.llDescribe.setTag(null);
        this.llServerList.setTag(null);
        this.llShare.setTag(null);
        this.llSpecialGift.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evvatix.store.widget.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.evvatix.store.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.evvatix.store.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.evvatix.store.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.evvatix.store.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; 0x4 & 0x7 is nonzero, so it also forces the LiveData
                // read and the header update.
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
        // Only variable id 6, the model, is accepted; other ids return false.
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.GameDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.GameDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // A new model sets 0x2, which reaches the LiveData read and the header views but not
            // the listener block. The listeners already read mModel at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model's LiveData, registered in executeBindings; a change of its
                // value arrives here.
                return onChangeModelLiveData((androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.GameInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLiveData(androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.GameInfo> ModelLiveData, int fieldId) {
        // Only changes reported as BR._all set bit 0x1 and trigger a rebind; any other field id
        // returns false and is ignored.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        com.evvatix.store.ui.viewmodel.GameDetailViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.GameInfo> modelLiveData = null;
        com.evvatix.store.bean.GameInfo modelLiveDataGetValue = null;

        // 0x7 covers all three bits. Example: setModel(vm) leaves 0x2; 0x2 & 0x7 is nonzero, so
        // the LiveData is read and registered, while 0x2 & 0x4 is 0, so the listeners are left as
        // they were.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.getLiveData()
                    modelLiveData = model.getLiveData();
                }
                // Registering moves slot 0 from any earlier LiveData to the current one, or drops
                // it when the model or its LiveData is null. The binding library observes LiveData
                // only once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, modelLiveData);


                // With no LiveData or no value, modelLiveDataGetValue stays null, and the icon and
                // texts below are set to null.
                if (modelLiveData != null) {
                    // read model.getLiveData().getValue()
                    modelLiveDataGetValue = modelLiveData.getValue();
                }
        }
        // Listeners and the bold name are set on a full rebind only, since they don't depend on
        // the model.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            com.evvatix.base.utils.ViewBinding.setOnClick(this.llDescribe, mCallback1);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.llSpecialGift, mCallback2);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.llServerList, mCallback3);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.llShare, mCallback4);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.gameOnline, mCallback5);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.gameDownload, mCallback6);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
        }
        // The icon URL passes through StoreUtils.fmtUrl before loadSrc. A missing GameInfo or game
        // gives null for the icon and for every text.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.evvatix.base.utils.ViewBinding.loadSrc(this.mboundView1, modelLiveDataGetValue != null && modelLiveDataGetValue.game != null ? com.evvatix.store.utils.StoreUtils.fmtUrl(modelLiveDataGetValue.game.icon) : null, 14);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelLiveDataGetValue != null && modelLiveDataGetValue.game != null ? modelLiveDataGetValue.game.name : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelLiveDataGetValue != null && modelLiveDataGetValue.game != null ? modelLiveDataGetValue.game.type : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelLiveDataGetValue != null && modelLiveDataGetValue.game != null ? modelLiveDataGetValue.game.describe : null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // model
                com.evvatix.store.ui.viewmodel.GameDetailViewModel model = mModel;

                // Every case reads mModel and the game at tap time, so a tap before any model is
                // set does nothing, and the game passed is the LiveData's current one, or null if
                // there is none. Example: a tap on the share area (source 4) calls model.onClick
                // with that view, the current game and 0.
                if ((model) != (null)) {

                    model.onClick(callbackArg_0, model.getLiveData() != null && model.getLiveData().getValue() != null ? model.getLiveData().getValue().game : null, 0);
                }
                break;
            }
            // Cases 2 to 6 pass the same arguments, so the model tells the areas apart only by the
            // tapped view.
            case 2: {
                // model
                com.evvatix.store.ui.viewmodel.GameDetailViewModel model = mModel;

                if ((model) != (null)) {

                    model.onClick(callbackArg_0, model.getLiveData() != null && model.getLiveData().getValue() != null ? model.getLiveData().getValue().game : null, 0);
                }
                break;
            }
            case 3: {
                // model
                com.evvatix.store.ui.viewmodel.GameDetailViewModel model = mModel;

                if ((model) != (null)) {

                    model.onClick(callbackArg_0, model.getLiveData() != null && model.getLiveData().getValue() != null ? model.getLiveData().getValue().game : null, 0);
                }
                break;
            }
            case 4: {
                // model
                com.evvatix.store.ui.viewmodel.GameDetailViewModel model = mModel;

                if ((model) != (null)) {

                    model.onClick(callbackArg_0, model.getLiveData() != null && model.getLiveData().getValue() != null ? model.getLiveData().getValue().game : null, 0);
                }
                break;
            }
            case 5: {
                // model
                com.evvatix.store.ui.viewmodel.GameDetailViewModel model = mModel;

                if ((model) != (null)) {

                    model.onClick(callbackArg_0, model.getLiveData() != null && model.getLiveData().getValue() != null ? model.getLiveData().getValue().game : null, 0);
                }
                break;
            }
            case 6: {
                // model
                com.evvatix.store.ui.viewmodel.GameDetailViewModel model = mModel;

                if ((model) != (null)) {

                    model.onClick(callbackArg_0, model.getLiveData() != null && model.getLiveData().getValue() != null ? model.getLiveData().getValue().game : null, 0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.getLiveData()
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
