/*
 * Binds a UserInfoViewModel to the user_info_fragment views: it watches the model's
 * MutableLiveData of StoreUser, copies the user's avatar, account, nickname, identity and phone
 * state into the views, and routes eight view clicks back to the model. Changes are recorded as
 * bits in mDirtyFlags under a lock: setModel sets 0x2, a LiveData change sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x4. Each request ends in a rebind request, and
 * executeBindings later takes and clears the bits and updates only the views those bits cover.
 * Click listeners are bound on the 0x4 pass and read mModel when clicked, so a new model does not
 * need them rebound.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.evvatix.store.R;

public class UserInfoFragmentBindingImpl extends UserInfoFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings is given no included layouts and no id table when it collects
     * the 11 views.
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
    /**
     * Views 0 to 3 have no public field in the base class, so they are kept here: 0 is the root
     * LinearLayout, 1 takes a click, 2 is set fake bold and 3 shows the account.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback168;
    private final android.view.View.OnClickListener mCallback174;
    private final android.view.View.OnClickListener mCallback172;
    private final android.view.View.OnClickListener mCallback170;
    private final android.view.View.OnClickListener mCallback169;
    private final android.view.View.OnClickListener mCallback167;
    private final android.view.View.OnClickListener mCallback173;
    private final android.view.View.OnClickListener mCallback171;

    public UserInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 11 views, indexed the way the layout
        // numbers them; the private constructor then hands them out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, which is slot 0, filled with the model's
        // LiveData in executeBindings. Array slots 4 to 10 go to the base class's public fields,
        // for example bindings[9] to destroy and bindings[10] to userLogout.
        super(bindingComponent, root, 1
            , (com.evvatix.store.widget.RoundImageView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Each view's tag is cleared once it has been collected. setRootTag then marks the root so
        // that a later bind call on the same view finds this binding.
        this.avatar.setTag(null);
        this.destroy.setTag(null);
        this.identify.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nickname.setTag(null);
        this.password.setTag(null);
        this.phoneNum.setTag(null);
        this.userLogout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        // Each listener carries a source id from 1 to 8 and calls _internalCallbackOnClick with
        // it. The field suffix does not match the id; for example, mCallback168 has id 2 and is
        // set on avatar.
        mCallback174 = new com.evvatix.store.generated.callback.OnClickListener(this, 8);
        mCallback172 = new com.evvatix.store.generated.callback.OnClickListener(this, 6);
        mCallback170 = new com.evvatix.store.generated.callback.OnClickListener(this, 4);
        mCallback169 = new com.evvatix.store.generated.callback.OnClickListener(this, 3);
        mCallback167 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        mCallback173 = new com.evvatix.store.generated.callback.OnClickListener(this, 7);
        mCallback171 = new com.evvatix.store.generated.callback.OnClickListener(this, 5);
        // Queues the first full pass. The 0x4 bit it sets covers both the listeners and every
        // value taken from the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced rather than OR-ed. Nothing is lost, because 0x4 alone
                // passes the 0x7 mask in executeBindings and so recomputes every value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the model's, so a caller can tell that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 6 is the binding id of "model"
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.UserInfoViewModel Model) {
        // The field is written before the bit is set, so the pass that follows already sees the
        // new model. notifyPropertyChanged then tells observers of property 6, and requestRebind
        // schedules executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings. A change reported for any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLiveData((androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.StoreUser>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLiveData(androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.StoreUser> ModelLiveData, int fieldId) {
        // 0 is the "all properties" binding id
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 and returning true tells the base class that the binding is
                    // stale, so the next pass rereads the user.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being updated therefore sets fresh bits and gets its own pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAvatar = null;
        com.evvatix.store.ui.viewmodel.UserInfoViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.StoreUser> modelLiveData = null;
        java.lang.String modelLiveDataValueGetAccount = null;
        java.lang.String modelLiveDataValueGetAvatar = null;
        java.lang.String modelLiveDataValueGetNickname = null;
        java.lang.String modelLiveDataValueGetRealName = null;
        boolean modelLiveDataValueIsPhoneBound = false;
        java.lang.String modelLiveDataValuePhoneNum = null;
        com.evvatix.store.bean.StoreUser modelLiveDataValue = null;
        boolean modelLiveDataValueIsIdentified = false;
        java.lang.String isLookHeadRealNameViewAndroidStringUserIdentifyUnknownViewAndroidStringUserIdentifyUnknown = null;
        java.lang.String isLookPhoneNumViewAndroidStringUserPhoneUnknownViewAndroidStringUserPhoneUnknown = null;

        // 0x7 combines the LiveData-change, model-change and full-invalidation bits; any one of
        // them makes every user-driven value get read again.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves modelLiveData null, and updateLiveDataRegistration then
                // stops observing the previous LiveData. A new model's LiveData takes slot 0 in
                // its place.
                if (model != null) {
                    // read model.liveData
                    modelLiveData = model.getLiveData();
                }
                updateLiveDataRegistration(0, modelLiveData);


                if (modelLiveData != null) {
                    // read model.liveData.value
                    modelLiveDataValue = modelLiveData.getValue();
                }


                // With no model, no LiveData or a null value, every string stays null and both
                // flags stay false. The views then show the two placeholder texts and an empty
                // account and nickname.
                if (modelLiveDataValue != null) {
                    // read model.liveData.value.nickname
                    modelLiveDataValueGetNickname = modelLiveDataValue.nickname;
                    // read model.liveData.value.isPhoneBound
                    modelLiveDataValueIsPhoneBound = modelLiveDataValue.isPhoneBound();
                    // read model.liveData.value.avatar
                    modelLiveDataValueGetAvatar = modelLiveDataValue.avatar;
                    // read model.liveData.value.isIdentified
                    modelLiveDataValueIsIdentified = modelLiveDataValue.isIdentified();
                    // read model.liveData.value.account
                    modelLiveDataValueGetAccount = modelLiveDataValue.account;
                }
            // These branch bits exist only in the local copy and record which side of each
            // condition applies: 0x40 or 0x20 for a bound phone, and 0x10 or 0x8 for
            // identification. Later steps test 0x10 and 0x40 so that realName and phoneNum are
            // read only when they will be shown.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelLiveDataValueIsPhoneBound) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelLiveDataValueIsIdentified) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read StoreUtils.fmtUrl(model.liveData.value.avatar)
                modelAvatar = com.evvatix.store.utils.StoreUtils.fmtUrl(modelLiveDataValueGetAvatar);
            // Example: an identified user without a bound phone gets 0x10 and 0x20. realName is
            // read here and phoneNum below is skipped, so identify shows the real name and
            // phoneNum shows the user_phone_unknown string.
            if((dirtyFlags & 0x10L) != 0) {

                    if (modelLiveDataValue != null) {
                        // read model.liveData.value.realName
                        modelLiveDataValueGetRealName = modelLiveDataValue.realName;
                    }
            }
            if((dirtyFlags & 0x40L) != 0) {

                    if (modelLiveDataValue != null) {
                        // read model.liveData.value.phoneNum
                        modelLiveDataValuePhoneNum = modelLiveDataValue.phoneNum;
                    }
            }
        // identified users show their real name, others a placeholder text
        isLookHeadRealNameViewAndroidStringUserIdentifyUnknownViewAndroidStringUserIdentifyUnknown = ((modelLiveDataValueIsIdentified) ? (modelLiveDataValueGetRealName) : (StringUtils.getString(R.string.user_identify_unknown)));
        // users with a bound phone show its number, others a placeholder text
        isLookPhoneNumViewAndroidStringUserPhoneUnknownViewAndroidStringUserPhoneUnknown = ((modelLiveDataValueIsPhoneBound) ? (modelLiveDataValuePhoneNum) : (StringUtils.getString(R.string.user_phone_unknown)));
        }
        // Runs only after invalidateAll. The listeners and the fake bold on mboundView2 do not
        // depend on the model, and each callback reads mModel itself when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

                com.evvatix.base.utils.ViewBinding.setOnClick(this.avatar, mCallback168);
                com.evvatix.base.utils.ViewBinding.setOnClick(this.destroy, mCallback173);
                com.evvatix.base.utils.ViewBinding.setOnClick(this.identify, mCallback171);
                com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView1, mCallback167);
                com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
                com.evvatix.base.utils.ViewBinding.setOnClick(this.nickname, mCallback169);
                com.evvatix.base.utils.ViewBinding.setOnClick(this.password, mCallback172);
                com.evvatix.base.utils.ViewBinding.setOnClick(this.phoneNum, mCallback170);
                com.evvatix.base.utils.ViewBinding.setOnClick(this.userLogout, mCallback174);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // The URL passed here is StoreUtils.fmtUrl of the user's avatar. It is computed on
                // every 0x7 pass, even when the avatar field is null.
                com.evvatix.base.utils.ViewBinding.loadSrc(this.avatar, modelAvatar, 0);
                // The selected state of identify and phoneNum mirrors the two flags, alongside the
                // text chosen for each view.
                this.identify.setSelected(modelLiveDataValueIsIdentified);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identify, isLookHeadRealNameViewAndroidStringUserIdentifyUnknownViewAndroidStringUserIdentifyUnknown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelLiveDataValueGetAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, modelLiveDataValueGetNickname);
                this.phoneNum.setSelected(modelLiveDataValueIsPhoneBound);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNum, isLookPhoneNumViewAndroidStringUserPhoneUnknownViewAndroidStringUserPhoneUnknown);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All eight ids run the same body, calling onClick on the current model with the clicked
        // view, null and 0, so the only thing that differs between them is the view passed on. A
        // click while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.evvatix.store.ui.viewmodel.UserInfoViewModel model_ = mModel;
                // model != null
                boolean model_JavaLangObjectNull = false;



                model_JavaLangObjectNull = (model_) != (null);
                if (model_JavaLangObjectNull) {


                    // Id 1 comes from mCallback167, which is set on mboundView1.
                    model_.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.evvatix.store.ui.viewmodel.UserInfoViewModel model_ = mModel;
                // model != null
                boolean model_JavaLangObjectNull = false;



                model_JavaLangObjectNull = (model_) != (null);
                if (model_JavaLangObjectNull) {


                    model_.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.evvatix.store.ui.viewmodel.UserInfoViewModel model_ = mModel;
                // model != null
                boolean model_JavaLangObjectNull = false;



                model_JavaLangObjectNull = (model_) != (null);
                if (model_JavaLangObjectNull) {


                    model_.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                com.evvatix.store.ui.viewmodel.UserInfoViewModel model_ = mModel;
                // model != null
                boolean model_JavaLangObjectNull = false;



                model_JavaLangObjectNull = (model_) != (null);
                if (model_JavaLangObjectNull) {


                    model_.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model
                com.evvatix.store.ui.viewmodel.UserInfoViewModel model_ = mModel;
                // model != null
                boolean model_JavaLangObjectNull = false;



                model_JavaLangObjectNull = (model_) != (null);
                if (model_JavaLangObjectNull) {


                    model_.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // model
                com.evvatix.store.ui.viewmodel.UserInfoViewModel model_ = mModel;
                // model != null
                boolean model_JavaLangObjectNull = false;



                model_JavaLangObjectNull = (model_) != (null);
                if (model_JavaLangObjectNull) {


                    model_.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // model
                com.evvatix.store.ui.viewmodel.UserInfoViewModel model_ = mModel;
                // model != null
                boolean model_JavaLangObjectNull = false;



                model_JavaLangObjectNull = (model_) != (null);
                if (model_JavaLangObjectNull) {


                    model_.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // model
                com.evvatix.store.ui.viewmodel.UserInfoViewModel model_ = mModel;
                // model != null
                boolean model_JavaLangObjectNull = false;



                model_JavaLangObjectNull = (model_) != (null);
                if (model_JavaLangObjectNull) {


                    // Id 8 comes from mCallback174 on userLogout, so the model receives userLogout
                    // as the view.
                    model_.onClick(callbackArg_0, null, 0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
