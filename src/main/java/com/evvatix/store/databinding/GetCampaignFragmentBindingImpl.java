/*
 * Binds a GetCampaignViewModel to the get_campaign_fragment views. Seven clickable views forward
 * their clicks to model.onClick, and an EditText is kept in two-way sync with the model's remark
 * LiveData. Each change sets a bit in mDirtyFlags under the object lock: 0x1 when the remark value
 * changes, 0x2 when the model is replaced, 0x4 on full invalidation. requestRebind later runs
 * executeBindings, which takes and clears the flags in one step and applies only the parts they
 * select. The constructor calls invalidateAll, so the first pass attaches every listener and the
 * text watcher.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvatix.store.ui.viewmodel.GetCampaignViewModel;

public class GetCampaignFragmentBindingImpl extends GetCampaignFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout includes no other layouts and every view is reached through
     * the bindings array.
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
    /**
     * The remark input: executeBindings pushes model.remark into it, and
     * mboundView7androidTextAttrChanged pulls the typed text back.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    // listeners
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.remark.getValue()
            //         is model.remark.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // model
            GetCampaignViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            // If the model or its remark is null, the edit is dropped: the EditText keeps the
            // typed text, but nothing is stored.
            if (modelJavaLangObjectNull) {
                // model.remark
                androidx.lifecycle.MutableLiveData<java.lang.String> modelRemark = model.remark;

                // model.remark != null
                boolean modelRemarkJavaLangObjectNull = false;
                modelRemarkJavaLangObjectNull = (modelRemark) != (null);
                if (modelRemarkJavaLangObjectNull) {




                    // Writes the typed text into the LiveData. setValue must run on the main
                    // thread, which holds because text watchers fire there. The change then sets
                    // 0x1 and triggers a rebind, and TextViewBindingAdapter.setText leaves the
                    // EditText alone when the text already matches, so the round trip does not
                    // loop.
                    modelRemark.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // Long to hold dirty flags
    private long mDirtyFlags = -1L;

    public GetCampaignFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's nine views, indices 0 to 8, into an array for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GetCampaignFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot is reserved for model.remark. The six public TextViews come from
        // bindings 8, 6, 5, 4, 3 and 2, in the order the base constructor expects.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tag that mapBindings used to find the view, so the view no longer carries
        // that marker.
        this.getCampaign.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.recharge.setTag(null);
        this.roleLevel.setTag(null);
        this.roleName.setTag(null);
        this.server.setTag(null);
        this.trumpet.setTag(null);
        // Stores this binding on the root view so it can be recovered from that view later.
        setRootTag(root);
        // listeners
        mCallback38 = new com.evvatix.store.generated.callback.OnClickListener(this, 6);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 is
        // mboundView1, 2 trumpet, 3 server, 4 roleName, 5 roleLevel, 6 recharge and 7 getCampaign,
        // matching the setOnClick calls in executeBindings.
        mCallback39 = new com.evvatix.store.generated.callback.OnClickListener(this, 7);
        mCallback36 = new com.evvatix.store.generated.callback.OnClickListener(this, 4);
        mCallback37 = new com.evvatix.store.generated.callback.OnClickListener(this, 5);
        mCallback34 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        mCallback35 = new com.evvatix.store.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        // Requests the first bind pass; without it no click listener or text watcher would ever be
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so 0x4 replaces the initial -1. Because 0x4
                // also lies inside the 0x7 mask, a full invalidation re-reads remark as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the flags return to zero only when
            // a pass takes them.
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
            setModel((com.evvatix.store.ui.viewmodel.GetCampaignViewModel) variable);
        }
        else {
            // Any other variable id returns false and changes nothing.
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.GetCampaignViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting 0x2 makes the next pass re-read remark from the new model and move the
            // LiveData observation to it. The listeners read mModel at click time, so they need no
            // rebinding.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the bindable model property that it changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered in executeBindings, through
                // updateLiveDataRegistration(0, ...), so this is the remark LiveData.
                return onChangeModelRemark((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRemark(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRemark, int fieldId) {
        // LiveData changes arrive with field id 0. Any other id returns false and leaves the flags
        // untouched, so no rebind follows.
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
            // Copying and clearing under one lock means a change flagged while bindings run stays
            // in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelRemarkGetValue = null;
        com.evvatix.store.ui.viewmodel.GetCampaignViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelRemark = null;

        // Any of the three bits refreshes remark. Example: setModel alone gives dirtyFlags 0x2;
        // 0x2 & 0x7 is 2, so the text is reloaded, while 0x2 & 0x4 is 0, so the listeners are left
        // as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.remark
                    modelRemark = model.remark;
                }
                // Runs even when modelRemark is null, so replacing the model with null stops
                // observing the old model's remark.
                updateLiveDataRegistration(0, modelRemark);


                if (modelRemark != null) {
                    // read model.remark.getValue()
                    modelRemarkGetValue = modelRemark.getValue();
                }
        }
        // Only a full invalidation attaches the listeners and the text watcher. They read mModel
        // when an event fires, so they do not depend on which model is set.
        if ((dirtyFlags & 0x4L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.getCampaign, this.mCallback39);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView1, this.mCallback33);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.recharge, this.mCallback38);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.roleLevel, this.mCallback37);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.roleName, this.mCallback36);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.server, this.mCallback35);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.trumpet, this.mCallback34);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or a null remark value, the EditText receives null text and shows
            // as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelRemarkGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.evvatix.store.ui.viewmodel.GetCampaignViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Every source id calls model.onClick with the clicked view, null and 0, so the model can
        // tell the buttons apart only by the view. With a null model the click is ignored.
        switch(sourceId) {
            case 6: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 7: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 4: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 5: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onClick(callbackArg_0, null, 0);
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
