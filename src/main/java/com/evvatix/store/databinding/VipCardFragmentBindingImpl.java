/*
 * Binds a VipCardViewModel to the VIP card screen. It watches the model's live VipCard and copies
 * the rule content into a web view, the head title, note and VIP state into the header, and the
 * submit-button and history text into two action labels. Changes are recorded as bits in
 * mDirtyFlags under the object lock and applied later in executeBindings: 0x1 when the live value
 * changes, 0x2 when a new model is set, and 0x4 on full invalidation. Clicks on the first image,
 * the record label and the recharge label pass through numbered OnClickListener instances into
 * _internalCallbackOnClick, which forwards them to model.onClick.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

public class VipCardFragmentBindingImpl extends VipCardFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only vipGears is looked up by resource id, into slot 9; every other view is found
        // through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vipGears, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: 1 for
     * mboundView1, 2 for vipRecord and 3 for vipRecharge.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;

    public VipCardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from the view tree, with slots 0 to 8 coming from tags
        // and slot 9 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VipCardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the model's live data. Slots 7, 9,
        // 8 and 3 become describe, vipGears, vipRecharge and vipRecord.
        super(bindingComponent, root, 1
            , (com.evvatix.store.widget.dsbridge.X5BaseWebView) bindings[7]
            , (com.evvatix.base.widget.BaseRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared after mapping. vipGears was found by id, so it is left untouched.
        this.describe.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.vipRecharge.setTag(null);
        this.vipRecord.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding on that view return this instance.
        setRootTag(root);
        // listeners
        mCallback21 = new com.evvatix.store.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass so the static setup under 0x4 runs even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of ORing it in. Because 0x4 lies inside the 0x7 mask, every
                // data binding reruns too, so dropping earlier bits loses nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change bit is waiting. This binding has no included child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false so the caller knows the
        // variable does not belong here. A value of the wrong type throws ClassCastException,
        // while null is accepted and clears the model.
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.VipCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.VipCardViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes every model-derived view recompute. notifyPropertyChanged(6) then
            // tells listeners of this binding that the model changed, and requestRebind schedules
            // the pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; executeBindings registers it for the model's live
        // data.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLiveData((androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.VipCard>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLiveData(androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.VipCard> ModelLiveData, int fieldId) {
        switch (fieldId) {
            // A change with field id 0 marks the live value dirty (0x1) and returns true, which
            // asks the base class to schedule a rebind. Other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are updating sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String StringUtilsGetStringRModelTrumpetOrderBuy = null;
        com.evvatix.store.ui.viewmodel.VipCardViewModel model = mModel;
        java.lang.String modelHistoryOD = null;
        java.lang.String modelOD = null;
        com.evvatix.store.bean.VipCard.History modelHistory = null;
        java.lang.String historyTextRStringEmpty = null;
        androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.VipCard> modelLiveData = null;
        boolean modelVip = false;
        java.lang.String headerNote = null;
        com.evvatix.store.bean.VipCard modelLiveDataValue = null;
        com.evvatix.store.bean.VipCard.Head modelLiveDataValueHead = null;
        boolean modelLiveDataValueHasHistory = false;
        java.lang.String modelLiveDataValueRuleContent = null;
        java.lang.String headerTitle = null;
        boolean booleanUtilsIsNotEmptyModelLiveDataValueSubmitBtn = false;
        boolean booleanUtilsIsNotEmptyModelLiveDataValueRuleContent = false;

        // Any of 0x1, 0x2 or 0x4 recomputes every value from the current model. With no model or
        // no live value, every value stays at its null or false default.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.getLiveData()
                    modelLiveData = model.getLiveData();
                }
                // The registration runs even when modelLiveData is null, so binding a new model
                // replaces the observation of the previous model's live data.
                updateLiveDataRegistration(0, modelLiveData);


                if (modelLiveData != null) {
                    // read model.getLiveData().getValue()
                    modelLiveDataValue = modelLiveData.getValue();
                }
                if (modelLiveDataValue != null) {
                    // read model.getLiveData().getValue().hasHistory()
                    modelLiveDataValueHasHistory = modelLiveDataValue.hasHistory();
                    // read model.getLiveData().getValue().submitBtn
                    modelOD = modelLiveDataValue.submitBtn;
                    // read model.getLiveData().getValue().ruleContent
                    modelLiveDataValueRuleContent = modelLiveDataValue.ruleContent;
                    // read model.getLiveData().getValue().head
                    modelLiveDataValueHead = modelLiveDataValue.head;
                }
            // Bits in the local copy select the history branch: 0x40 when the card has history,
            // 0x20 when it does not. These bits never reach mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelLiveDataValueHasHistory) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !StringUtils.isEmpty(model.getLiveData().getValue().ruleContent)
                booleanUtilsIsNotEmptyModelLiveDataValueRuleContent = !com.blankj.utilcode.util.StringUtils.isEmpty(modelLiveDataValueRuleContent);
                // read !StringUtils.isEmpty(model.getLiveData().getValue().submitBtn)
                booleanUtilsIsNotEmptyModelLiveDataValueSubmitBtn = !com.blankj.utilcode.util.StringUtils.isEmpty(modelOD);
                if (modelLiveDataValueHead != null) {
                    // read model.getLiveData().getValue().head.note
                    headerNote = modelLiveDataValueHead.note;
                    // read model.getLiveData().getValue().head.title
                    headerTitle = modelLiveDataValueHead.title;
                    // read model.getLiveData().getValue().head.isVip()
                    modelVip = modelLiveDataValueHead.isVip();
                }
            // 0x10 means the card supplies its own submit text; 0x8 means that text is empty or
            // null. For example, submitBtn "Renew" sets 0x10 and the recharge label reads Renew,
            // while submitBtn "" sets 0x8 and the label falls back to the trumpet_order_buy string
            // resource.
            if((dirtyFlags & 0x7L) != 0) {
                if(booleanUtilsIsNotEmptyModelLiveDataValueSubmitBtn) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // history and its text are read only when hasHistory() returned true; otherwise
            // modelHistoryOD stays null.
            if((dirtyFlags & 0x40L) != 0) {



                    if (modelLiveDataValue != null) {
                        // read model.getLiveData().getValue().history
                        modelHistory = modelLiveDataValue.history;
                    }
                if (modelHistory != null) {
                    // read model.getLiveData().getValue().history.text
                    modelHistoryOD = modelHistory.text;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {



                    // read model.getLiveData().getValue().submitBtn
                    StringUtilsGetStringRModelTrumpetOrderBuy = modelOD;
            }
            else if((dirtyFlags & 0x8L) != 0) {



                    // read StringUtils.getString(R.string.trumpet_order_buy)
                    StringUtilsGetStringRModelTrumpetOrderBuy = com.blankj.utilcode.util.StringUtils.getString(R.string.trumpet_order_buy);
            }
                // Without history, the record label text is cleared to an empty string.
                if(modelLiveDataValueHasHistory) {
                    // read history.text
                    historyTextRStringEmpty = modelHistoryOD;
                }
                else {
                    historyTextRStringEmpty = "";
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The rule content goes into the web view, whose visibility follows whether that
            // content is non-empty. With no live value, the content is null and the flag is false.
            com.evvatix.store.utils.ViewBinding.loadDataWithText(this.describe, modelLiveDataValueRuleContent);
            com.evvatix.base.utils.ViewBinding.showView(this.describe, booleanUtilsIsNotEmptyModelLiveDataValueRuleContent);
            // The header container is selected when head.isVip() is true; a missing head leaves it
            // unselected.
            this.mboundView4.setSelected(modelVip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, headerTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, headerNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipRecharge, StringUtilsGetStringRModelTrumpetOrderBuy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipRecord, historyTextRStringEmpty);
            // show the record entry only when the card has a history
            com.evvatix.base.utils.ViewBinding.showView(this.vipRecord, modelLiveDataValueHasHistory);
        }
        // Only invalidateAll sets 0x4, so click listeners and bold text are applied on a full
        // invalidation and not on model or data changes.
        if ((dirtyFlags & 0x4L) != 0) {
            com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView1, this.mCallback19);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView5, true);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.vipRecharge, this.mCallback21);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.vipRecord, this.mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor. mModel is read at
        // click time, so a click uses whatever model is bound then and does nothing while none is
        // set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.evvatix.store.ui.viewmodel.VipCardViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // The first image and the recharge label both call onClick with no history and
                    // 0.
                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.evvatix.store.ui.viewmodel.VipCardViewModel model = mModel;
                // model.getLiveData() != null
                boolean modelLiveDataJavaLangObjectNull = false;
                // model.getLiveData()
                androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.VipCard> modelLiveData = null;
                // model.getLiveData().getValue() != null
                boolean modelLiveDataValueJavaLangObjectNull = false;
                // model.getLiveData().getValue()
                com.evvatix.store.bean.VipCard modelLiveDataValue = null;
                // model.getLiveData().getValue().history
                com.evvatix.store.bean.VipCard.History modelLiveDataValueHistory = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    modelLiveData = model.getLiveData();

                    modelLiveDataJavaLangObjectNull = (modelLiveData) != (null);
                    if (modelLiveDataJavaLangObjectNull) {


                        modelLiveDataValue = modelLiveData.getValue();

                        modelLiveDataValueJavaLangObjectNull = (modelLiveDataValue) != (null);
                        if (modelLiveDataValueJavaLangObjectNull) {






                            modelLiveDataValueHistory = modelLiveDataValue.history;

                            // The record label passes the current card's history, which may be
                            // null. The call is skipped if the model, its live data or the live
                            // value is null.
                            model.onClick(callbackArg_0, modelLiveDataValueHistory, 0);
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.evvatix.store.ui.viewmodel.VipCardViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
