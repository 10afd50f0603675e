/*
 * Connects a registration form to a view model in both directions. The model's seven LiveData
 * fields (enable, phoneNum, password, countdown, phoneCode, password2, allow) are pushed into
 * views, and the four text fields and the checkbox write user edits back into those same LiveData
 * objects. Each change sets a bit in mDirtyFlags, and executeBindings later takes and clears the
 * bits under the lock and refreshes only the views whose bits are set. A new model or a full
 * invalidation marks all value bindings at once, but only the full-invalidate bit installs the
 * click and text listeners, and every click is forwarded to the model's onClick.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.evvatix.store.R;

/**
 * The binding's only variable is the model, set through setModel or through setVariable with id 6.
 * It implements the click-callback listener interface so that the four OnClickListener objects
 * made in the constructor can call back into _internalCallbackOnClick, each with its own source
 * id.
 */
public class UserRegisterFragmentBindingImpl extends UserRegisterFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null, so no extra views are mapped by id alone; all eleven slots come from views the
     * layout binds.
     */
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
     * Gets click callback source id 1, which forwards to model.onClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Receives only setFakeBold(true), and only on a full invalidation.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Two-way phoneCode field: model text comes in on bit 0x10, and typed text goes back through
     * mboundView4androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * Two-way password field, bit 0x4.
     */
    @NonNull
    private final com.maksim88.passwordedittext.PasswordEditText mboundView6;
    /**
     * Two-way password2 field, bit 0x20.
     */
    @NonNull
    private final com.maksim88.passwordedittext.PasswordEditText mboundView7;
    // inverse binding listeners
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in mboundView4 once executeBindings has installed the
        // watcher. It reads mModel at event time, so a model set later still receives edits
        // without reinstalling the watcher. If the model or its phoneCode is null, the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of model.phoneCode.getValue()
            //         is model.phoneCode.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // model
            com.evvatix.store.ui.viewmodel.UserRegisterViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.phoneCode
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPhoneCode = null;
            // model.phoneCode != null
            boolean modelPhoneCodeJavaLangObjectNull_1 = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhoneCode = model.phoneCode;

                modelPhoneCodeJavaLangObjectNull_1 = (modelPhoneCode) != (null);
                if (modelPhoneCodeJavaLangObjectNull_1) {




                    // setValue notifies the observer registered in executeBindings, which sets bit
                    // 0x10 and schedules a rebind that writes the same text back. The androidx
                    // setText adapter returns early when the text is unchanged, so this round trip
                    // does not loop.
                    modelPhoneCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Same write-back as for phoneCode, from mboundView6 into model.password, which then
        // triggers bit 0x4.
        @Override
        public void onChange() {
            // Inverse of model.password.getValue()
            //         is model.password.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // model.password != null
            boolean modelPasswordJavaLangObjectNull = false;
            // model
            com.evvatix.store.ui.viewmodel.UserRegisterViewModel model = mModel;
            // model.password
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPassword = model.password;

                modelPasswordJavaLangObjectNull = (modelPassword) != (null);
                if (modelPasswordJavaLangObjectNull) {




                    modelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Same write-back, from mboundView7 into model.password2, which then triggers bit 0x20.
        @Override
        public void onChange() {
            // Inverse of model.password2.getValue()
            //         is model.password2.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // model
            com.evvatix.store.ui.viewmodel.UserRegisterViewModel model = mModel;
            // model.password2
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword2 = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.password2 != null
            boolean modelPassword2JavaLangObjectNull_1 = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPassword2 = model.password2;

                modelPassword2JavaLangObjectNull_1 = (modelPassword2) != (null);
                if (modelPassword2JavaLangObjectNull_1) {




                    modelPassword2.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener phoneNumandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back, from the base class's phoneNum view into model.phoneNum, which then
        // triggers bit 0x2.
        @Override
        public void onChange() {
            // Inverse of model.phoneNum.getValue()
            //         is model.phoneNum.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNum);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.phoneNum
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPhoneNum = null;
            // model
            com.evvatix.store.ui.viewmodel.UserRegisterViewModel model = mModel;
            // model.phoneNum != null
            boolean modelPhoneNumJavaLangObjectNull_1 = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhoneNum = model.phoneNum;

                modelPhoneNumJavaLangObjectNull_1 = (modelPhoneNum) != (null);
                if (modelPhoneNumJavaLangObjectNull_1) {




                    modelPhoneNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener userProtocolandroidCheckedAttrChanged = new InverseBindingListener() {
        // Fires when userProtocol's checked state changes;
        // CompoundButtonBindingAdapter.setListeners installs it on a full invalidation.
        @Override
        public void onChange() {
            // Inverse of model.allow.getValue()
            //         is model.allow.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = userProtocol.isChecked();
            // localize variables for thread safety
            // model
            com.evvatix.store.ui.viewmodel.UserRegisterViewModel model = mModel;
            // model.allow
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelAllow = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.allow != null
            boolean modelAllowJavaLangObjectNull_1 = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelAllow = model.allow;

                modelAllowJavaLangObjectNull_1 = (modelAllow) != (null);
                if (modelAllowJavaLangObjectNull_1) {




                    // The primitive is boxed into a Boolean for the LiveData. The androidx
                    // setChecked adapter calls setChecked only when the state differs, so the
                    // rebind this causes leaves the checkbox alone.
                    modelAllow.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills an array of 11 views indexed by binding slot.
     */
    public UserRegisterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserRegisterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local observable fields, matching LiveData ids 0 to 6 in
        // updateLiveDataRegistration; slots 3, 5, 8, 9 and 10 go to the base class as its view
        // fields.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[8]
            , (com.evvatix.store.widget.SeparateEditText) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[9]
            );
        // Clears the marker tags the layout put on each bound view so mapBindings could find it.
        this.flCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.maksim88.passwordedittext.PasswordEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.maksim88.passwordedittext.PasswordEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.phoneNum.setTag(null);
        this.registerSubmit.setTag(null);
        this.sendVerify.setTag(null);
        this.userProtocol.setTag(null);
        // Stores this binding on the root so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback148 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        // Source ids tell the callbacks apart in _internalCallbackOnClick: 1 is the image, 2
        // sendVerify, 3 flCheck and 4 registerSubmit, following the setOnClick calls in
        // executeBindings.
        mCallback149 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        mCallback150 = new com.evvatix.store.generated.callback.OnClickListener(this, 3);
        mCallback151 = new com.evvatix.store.generated.callback.OnClickListener(this, 4);
        // Overwrites the all-ones initial flags with 0x100 alone, so the first pass both installs
        // listeners and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every block in executeBindings includes 0x100
                // in its mask, so this one bit reruns all of them.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 6, the model, is accepted; any other id returns false so the caller knows
            // the variable is unknown. A value of another type fails the cast with
            // ClassCastException.
            if (6 == variableId) {
                setModel((com.evvatix.store.ui.viewmodel.UserRegisterViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.UserRegisterViewModel Model) {
        // Every per-field mask contains 0x80, so this bit rereads all seven LiveData fields.
        // Listeners are not reinstalled, because 0x100 stays clear.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Reports the change under property id 6, the same id setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so case N is the same
        // LiveData there. Returning true lets the base class schedule a rebind, and unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelCountdown((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelPhoneCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelPassword2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelAllow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEnable, int fieldId) {
        // fieldId 0 is the id a LiveData value change arrives with; any other id is ignored. This
        // sets bit 0x1, which the 0x181 block reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhoneNum, int fieldId) {
        // Bit 0x2, read by the 0x182 block that refreshes phoneNum.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPassword, int fieldId) {
        // Bit 0x4, read by the 0x184 block for the password field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCountdown(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelCountdown, int fieldId) {
        // Bit 0x8, read by the 0x188 blocks that set sendVerify's text and enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneCode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhoneCode, int fieldId) {
        // Bit 0x10, read by the 0x190 block for phoneCode.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPassword2(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPassword2, int fieldId) {
        // Bit 0x20, read by the 0x1a0 block for password2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAllow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelAllow, int fieldId) {
        // Bit 0x40, read by the 0x1c0 block for the checkbox.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that lands while views
            // are updating sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelCountdownJavaLangObjectNullModelCountdownGetValueIntegerValueOfLong0LongModelCountdownGetValueGtInt0 = false;
        int modelCountdownInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPhoneNum = null;
        java.lang.Boolean modelEnableGetValue = null;
        java.lang.String modelPhoneNumGetValue = null;
        java.lang.Integer modelCountdownGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword = null;
        // mModel is read once, so every block in this pass sees the same model even if setModel
        // runs meanwhile.
        com.evvatix.store.ui.viewmodel.UserRegisterViewModel model = mModel;
        java.lang.String textViewSendVerifyandroidStringVercodeRequestTextModelCountdownGetValueToStringJavaLangStringS = null;
        java.lang.String modelPhoneCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword2 = null;
        java.lang.String modelPasswordGetValue = null;
        boolean sendVerifyEnableModelCountdownJavaLangObjectNullModelCountdownGetValueIntegerValueLong0L = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPhoneCode = null;
        java.lang.String modelPassword2Value = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelCountdown = null;
        boolean registerSubmitEnableModelEnableValue = false;
        java.lang.Boolean modelAllowGetValue = null;
        boolean userProtocolCheckedModelAllowValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelAllow = null;

        // 0x1ff covers bits 0 to 8. The countdown split bits 0x200 and 0x400 lie outside it, and
        // they are set only inside this method.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is 0x100 plus 0x80 plus the field's own bit, for example 0x181 =
            // 0x100|0x80|0x1. So this block reruns on a full invalidation, a new model, or an
            // enable change.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (model != null) {
                        // read model.enable
                        modelEnable = model.enable;
                    }
                    // Registers under slot 0 with the current LiveData, moving the observer to it
                    // after a model change so that enable changes reach onFieldChange.
                    updateLiveDataRegistration(0, modelEnable);


                    // safeUnbox turns a null value into false, so a missing model or unset enable
                    // leaves registerSubmit disabled.
                    if (modelEnable != null) {
                        // read model.enable.getValue()
                        modelEnableGetValue = modelEnable.getValue();
                    }
                    // read ViewDataBinding.safeUnbox(model.enable.getValue())
                    registerSubmitEnableModelEnableValue = androidx.databinding.ViewDataBinding.safeUnbox(modelEnableGetValue);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (model != null) {
                        // read model.phoneNum
                        modelPhoneNum = model.phoneNum;
                    }
                    updateLiveDataRegistration(1, modelPhoneNum);


                    if (modelPhoneNum != null) {
                        // read model.phoneNum.getValue()
                        modelPhoneNumGetValue = modelPhoneNum.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (model != null) {
                        // read model.password
                        modelPassword = model.password;
                    }
                    updateLiveDataRegistration(2, modelPassword);


                    if (modelPassword != null) {
                        // read model.password.getValue()
                        modelPasswordGetValue = modelPassword.getValue();
                    }
            }
            // safeUnbox turns a null countdown into 0. For example, countdown 30 gives "greater
            // than 0" true and "at most 0" false, so sendVerify is disabled and shows "30s". A
            // null or 0 countdown gives the reverse, and the button shows the request text.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (model != null) {
                        // read model.countdown
                        modelCountdown = model.countdown;
                    }
                    updateLiveDataRegistration(3, modelCountdown);


                    if (modelCountdown != null) {
                        // read model.countdown.getValue()
                        modelCountdownGetValue = modelCountdown.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.countdown.getValue())
                    modelCountdownInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelCountdownGetValue);
                    // read ViewDataBinding.safeUnbox(model.countdown.getValue()) > 0
                    modelCountdownJavaLangObjectNullModelCountdownGetValueIntegerValueOfLong0LongModelCountdownGetValueGtInt0 = (modelCountdownInt0) > (0);
                    // read (ViewDataBinding.safeUnbox(model.countdown.getValue())) <= (0)
                    sendVerifyEnableModelCountdownJavaLangObjectNullModelCountdownGetValueIntegerValueLong0L = (modelCountdownInt0) <= (0);
                // These bits go only into the local copy and steer the text choice below;
                // mDirtyFlags never holds them, and 0x200 is not tested later in this method.
                if((dirtyFlags & 0x188L) != 0) {
                    if(modelCountdownJavaLangObjectNullModelCountdownGetValueIntegerValueOfLong0LongModelCountdownGetValueGtInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (model != null) {
                        // read model.phoneCode
                        modelPhoneCode = model.phoneCode;
                    }
                    updateLiveDataRegistration(4, modelPhoneCode);


                    if (modelPhoneCode != null) {
                        // read model.phoneCode.getValue()
                        modelPhoneCodeGetValue = modelPhoneCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (model != null) {
                        // read model.password2
                        modelPassword2 = model.password2;
                    }
                    updateLiveDataRegistration(5, modelPassword2);


                    if (modelPassword2 != null) {
                        // read model.password2.getValue()
                        modelPassword2Value = modelPassword2.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (model != null) {
                        // read model.allow
                        modelAllow = model.allow;
                    }
                    updateLiveDataRegistration(6, modelAllow);


                    if (modelAllow != null) {
                        // read model.allow.getValue()
                        modelAllowGetValue = modelAllow.getValue();
                    }
                    // read ViewDataBinding.safeUnbox(model.allow.getValue())
                    userProtocolCheckedModelAllowValue = androidx.databinding.ViewDataBinding.safeUnbox(modelAllowGetValue);
            }
        }
        // Concatenates the boxed Integer with "s", for example 30 becomes "30s"; this is built
        // only when countdown is above 0.
        if ((dirtyFlags & 0x400L) != 0) {

                // read (model.countdown.getValue()) + ("s")
                textViewSendVerifyandroidStringVercodeRequestTextModelCountdownGetValueToStringJavaLangStringS = (modelCountdownGetValue) + ("s");
        }
        // Chooses between the countdown text and the vercode_request_text resource fetched through
        // StringUtils.getString.
        if ((dirtyFlags & 0x188L) != 0) {

                // read (ViewDataBinding.safeUnbox(model.countdown.getValue())) > (0) ? (model.countdown.getValue()) + ("s") : @string/vercode_request_text
                textViewSendVerifyandroidStringVercodeRequestTextModelCountdownGetValueToStringJavaLangStringS = ((modelCountdownJavaLangObjectNullModelCountdownGetValueIntegerValueOfLong0LongModelCountdownGetValueGtInt0) ? (textViewSendVerifyandroidStringVercodeRequestTextModelCountdownGetValueToStringJavaLangStringS) : (com.blankj.utilcode.util.StringUtils.getString(R.string.vercode_request_text)));
        }
        // These run only on a full invalidation. The listeners look up mModel when they fire, so
        // setModel does not need them reinstalled.
        if ((dirtyFlags & 0x100L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.flCheck, mCallback150);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView1, mCallback148);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
            // Only the after-change slot is filled, with the inverse listener that writes the text
            // back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumandroidTextAttrChanged);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.registerSubmit, mCallback151);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.sendVerify, mCallback149);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.userProtocol, (android.widget.CompoundButton.OnCheckedChangeListener)null, userProtocolandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Each view write below sits under the mask of the single field it shows, so the
            // writes are independent of one another.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelPhoneCodeGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelPasswordGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelPassword2Value);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNum, modelPhoneNumGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Follows model.enable; a null value disables the button.
            this.registerSubmit.setEnabled(registerSubmitEnableModelEnableValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Enabled exactly when the countdown is null or at most 0.
            this.sendVerify.setEnabled(sendVerifyEnableModelCountdownJavaLangObjectNullModelCountdownGetValueIntegerValueLong0L);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendVerify, textViewSendVerifyandroidStringVercodeRequestTextModelCountdownGetValueToStringJavaLangStringS);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Follows model.allow; a null value unchecks the box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.userProtocol, userProtocolCheckedModelAllowValue);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback148;
    private final android.view.View.OnClickListener mCallback149;
    private final android.view.View.OnClickListener mCallback150;
    private final android.view.View.OnClickListener mCallback151;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id makes the same call, model.onClick(view, null, 0), so the model must
        // tell the buttons apart by the view argument. With no model set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.evvatix.store.ui.viewmodel.UserRegisterViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Image click, source id 1.
                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.evvatix.store.ui.viewmodel.UserRegisterViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // sendVerify click, source id 2.
                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.evvatix.store.ui.viewmodel.UserRegisterViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // flCheck click, source id 3.
                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                com.evvatix.store.ui.viewmodel.UserRegisterViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // registerSubmit click, source id 4.
                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.enable
        flag 1 (0x2L): model.phoneNum
        flag 2 (0x4L): model.password
        flag 3 (0x8L): model.countdown
        flag 4 (0x10L): model.phoneCode
        flag 5 (0x20L): model.password2
        flag 6 (0x40L): model.allow
        flag 7 (0x80L): model
        flag 8 (0x100L): null
        flag 9 (0x200L): ViewDataBinding.safeUnbox(model.countdown.getValue()) > 0 == false
        flag 10 (0x400L): ViewDataBinding.safeUnbox(model.countdown.getValue()) > 0 == true
    flag mapping end*/
}
