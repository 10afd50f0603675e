/*
 * Binds a phone login screen's views to a PhoneLoginViewModel and keeps them in step with it. Each
 * LiveData field of the model gets a local field id and a dirty bit. A change sets that bit
 * through onFieldChange, and requestRebind later runs executeBindings, which reads only the fields
 * whose bits are set and pushes their values into the views. Three inverse listeners write edits
 * to phoneNum, mboundView5 and the userProtocol checkbox back into the model. All seven click
 * callbacks go through _internalCallbackOnClick to model.onClick with the clicked view. Until
 * setModel runs, views get null/false values and clicks do nothing.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.utils.ViewBinding;
import com.evvatix.store.R;

/**
 * Implementing OnClickListener.Listener lets every callback built in the constructor report back
 * through _internalCallbackOnClick with its own source id.
 */
public class PhoneLoginFragmentBindingImpl extends PhoneLoginFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null because this layout has no included layouts and no views located by id
     * alone, so mapBindings fills all twelve slots without them.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback249;
    @Nullable
    private final android.view.View.OnClickListener mCallback253;
    @Nullable
    private final android.view.View.OnClickListener mCallback250;
    @Nullable
    private final android.view.View.OnClickListener mCallback247;
    @Nullable
    private final android.view.View.OnClickListener mCallback251;
    @Nullable
    private final android.view.View.OnClickListener mCallback248;
    @Nullable
    private final android.view.View.OnClickListener mCallback252;
    // listeners
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phoneCode.getValue()
            String modelPhoneCodeGetValue = TextViewBindingAdapter.getTextString(mboundView5);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.evvatix.store.ui.viewmodel.PhoneLoginViewModel model = mModel;
            // model.phoneCode != null
            boolean modelPhoneCodeJavaLangObjectNull = false;
            // model.phoneCode
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPhoneCode = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhoneCode = model.phoneCode;

                modelPhoneCodeJavaLangObjectNull = (modelPhoneCode) != (null);
                if (modelPhoneCodeJavaLangObjectNull) {




                    modelPhoneCode.setValue(((java.lang.String) (modelPhoneCodeGetValue)));
                }
            }
        }
    };
    /**
     * Same path for phoneNum: the edited text goes into model.phoneNum, whose change sets dirty
     * bit 0x2 and rebinds phoneNum's text.
     */
    private InverseBindingListener phoneNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phoneNum.getValue()
            java.lang.String modelPhoneNumGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNum);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.evvatix.store.ui.viewmodel.PhoneLoginViewModel model = mModel;
            // model.phoneNum != null
            boolean modelPhoneNumJavaLangObjectNull = false;
            // model.phoneNum
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPhoneNum = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhoneNum = model.phoneNum;

                modelPhoneNumJavaLangObjectNull = (modelPhoneNum) != (null);
                if (modelPhoneNumJavaLangObjectNull) {




                    modelPhoneNum.setValue(((java.lang.String) (modelPhoneNumGetValue)));
                }
            }
        }
    };
    /**
     * Copies userProtocol's checked state into model.allow (dirty bit 0x40). isChecked returns a
     * primitive, so the value stored is never null.
     */
    private InverseBindingListener userProtocolandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.allow.getValue()
            boolean modelAllowGetValue = userProtocol.isChecked();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.evvatix.store.ui.viewmodel.PhoneLoginViewModel model = mModel;
            // model.allow != null
            boolean modelAllowJavaLangObjectNull = false;
            // model.allow
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelAllow = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelAllow = model.allow;

                modelAllowJavaLangObjectNull = (modelAllow) != (null);
                if (modelAllowJavaLangObjectNull) {




                    modelAllow.setValue(((boolean) (modelAllowGetValue)));
                }
            }
        }
    };
    // Dirty flags
    private  long mDirtyFlags = -1L;

    /**
     * The 12 is the number of view slots mapBindings fills. The private constructor below casts
     * each slot by index.
     */
    public PhoneLoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PhoneLoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching ids 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange. The array indices fix which view each
        // public field gets; for example, slot 9 is loginSubmit.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.evvatix.store.widget.SeparateEditText) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Views found by mapBindings have their tags cleared here and then the root is tagged with
        // this binding, so the layout's binding tags don't stay on the views.
        this.accountLogin.setTag(null);
        this.flCheck.setTag(null);
        this.loginSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.phoneNum.setTag(null);
        this.quickPhoneLogin.setTag(null);
        this.sendVerify.setTag(null);
        this.userProtocol.setTag(null);
        this.userRegister.setTag(null);
        setRootTag(root);
        // listeners
        mCallback249 = new com.evvatix.store.generated.callback.OnClickListener(this, 3);
        mCallback253 = new com.evvatix.store.generated.callback.OnClickListener(this, 7);
        mCallback250 = new com.evvatix.store.generated.callback.OnClickListener(this, 4);
        mCallback247 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        mCallback251 = new com.evvatix.store.generated.callback.OnClickListener(this, 5);
        mCallback248 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        mCallback252 = new com.evvatix.store.generated.callback.OnClickListener(this, 6);
        // Called last, after every view field and callback exists, so the first executeBindings
        // pass can wire listeners and push all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 is part of every mask tested in executeBindings,
                // so this one bit is enough to rebind every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the model bit or a single LiveData bit, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only variable id this binding accepts, and it routes to setModel. Other ids
        // return false so the caller knows nothing was set.
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.PhoneLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.PhoneLoginViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x80 is in every field mask, so swapping the model re-reads all seven LiveData
            // fields and moves each registration onto the new model's objects.
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id 6 that setVariable accepts, so observers of this binding's model
        // property are told of the change.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the ids passed to updateLiveDataRegistration in executeBindings. An
        // unknown id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelCountdown((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelPhoneCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelEnableCode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelAllow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEnable, int fieldId) {
        // Only fieldId 0 marks the bit and returns true. Any other fieldId is ignored, and the
        // same holds in the six handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCountdown(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneCode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhoneCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEnableCode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEnableCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAllow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelAllow, int fieldId) {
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
        // The flags are read and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPhoneNumGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelEnableCode = null;
        java.lang.String modelPhoneCodeGetValue = null;
        com.evvatix.store.ui.viewmodel.PhoneLoginViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelCountdown = null;
        java.lang.Boolean modelEnableGetValue = null;
        java.lang.Integer modelCountdownGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelAllow = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPhoneCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPhoneNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelShow = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelCountdownGetValue = 0;
        boolean modelCountdownGetValueInt0 = false;
        boolean modelCountdownGetValueInt1 = false;
        java.lang.String modelCountdownGetValueS = null;
        java.lang.String modelCountdownGetValueInt0Sj = null;
        java.lang.Boolean modelAllowGetValue = null;
        java.lang.Boolean modelShowGetValue = null;
        java.lang.Boolean modelEnableCodeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelAllowGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelShowGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelEnableGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelEnableCodeGetValue = false;
        boolean modelCountdownGetValueInt1ModelEnableCodeGetValueFalse = false;

        // 0x1ff covers bits 0x1 to 0x100. A pass started only for branch bits would skip all
        // reads, but those bits are never stored in mDirtyFlags.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 covers the enable field, the model and a full refresh; each read block
            // below pairs its field bit with 0x80 and 0x100 in the same way.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (model != null) {
                        // read model.enable
                        modelEnable = model.enable;
                    }
                    // Registers model.enable under local id 0, so its later changes come back
                    // through onFieldChange case 0. A null model passes null here.
                    updateLiveDataRegistration(0, modelEnable);


                    // A null model, null LiveData or null value leaves the Boolean null, and
                    // safeUnbox turns that into false, so loginSubmit starts disabled.
                    if (modelEnable != null) {
                        // read model.enable.getValue()
                        modelEnableGetValue = modelEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.enable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelEnableGetValue);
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
            // Mask 0x194 includes the enableCode bit 0x10 because sendVerify's enabled state
            // depends on countdown and enableCode together. A null countdown unboxes to 0.
            if ((dirtyFlags & 0x194L) != 0) {
                    if (model != null) {
                        // read model.countdown
                        modelCountdown = model.countdown;
                    }
                    updateLiveDataRegistration(2, modelCountdown);


                    if (modelCountdown != null) {
                        // read model.countdown.getValue()
                        modelCountdownGetValue = modelCountdown.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.countdown.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelCountdownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelCountdownGetValue);
                // The text branch uses mask 0x184, without the enableCode bit, because the label
                // depends on countdown alone. A value above 0 sets marker bit 0x1000 and otherwise
                // 0x800.
                if ((dirtyFlags & 0x184L) != 0) {

                        // read (androidx.databinding.ViewDataBinding.safeUnbox(model.countdown.getValue())) > (0)
                        modelCountdownGetValueInt0 = (androidxDatabindingViewDataBindingSafeUnboxModelCountdownGetValue) > (0);
                    if((dirtyFlags & 0x184L) != 0) {
                        if(modelCountdownGetValueInt0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(model.countdown.getValue())) <= (0)
                    modelCountdownGetValueInt1 = (androidxDatabindingViewDataBindingSafeUnboxModelCountdownGetValue) <= (0);
                    // Marker bit 0x400 (countdown <= 0) is what later causes enableCode to be
                    // read; 0x200 leaves it unread.
                    if((dirtyFlags & 0x194L) != 0) {
                        if(modelCountdownGetValueInt1) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
            }
            // Feeds mboundView5's text. The value is passed on unboxed, so a null phoneCode
            // reaches setText as null.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (model != null) {
                        // read model.phoneCode
                        modelPhoneCode = model.phoneCode;
                    }
                    updateLiveDataRegistration(3, modelPhoneCode);


                    if (modelPhoneCode != null) {
                        // read model.phoneCode.getValue()
                        modelPhoneCodeGetValue = modelPhoneCode.getValue();
                    }
            }
            // Feeds quickPhoneLogin's visibility through showView. A null value unboxes to false.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (model != null) {
                        // read model.show
                        modelShow = model.show;
                    }
                    updateLiveDataRegistration(5, modelShow);


                    if (modelShow != null) {
                        // read model.show.getValue()
                        modelShowGetValue = modelShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.show.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelShowGetValue);
            }
            // Feeds the userProtocol checkbox. A null allow value unboxes to false, so the box is
            // unchecked.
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


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.allow.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelAllowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelAllowGetValue);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1000L) != 0) {

                // read model.countdown.getValue() + "s"
                modelCountdownGetValueS = (modelCountdownGetValue) + ("s");
        }
        // enableCode is read and registered under id 4 only on passes where countdown <= 0. On
        // other passes its existing registration is left as it was.
        if ((dirtyFlags & 0x400L) != 0) {

                if (model != null) {
                    // read model.enableCode
                    modelEnableCode = model.enableCode;
                }
                updateLiveDataRegistration(4, modelEnableCode);


                if (modelEnableCode != null) {
                    // read model.enableCode.getValue()
                    modelEnableCodeGetValue = modelEnableCode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.enableCode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelEnableCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelEnableCodeGetValue);
        }

        // Example: countdown 5 gives 5 <= 0 false, so sendVerify is disabled whatever enableCode
        // holds. Countdown 0 or null gives true, so sendVerify is enabled exactly when enableCode
        // unboxes to true.
        if ((dirtyFlags & 0x194L) != 0) {

                // read countdown <= 0 ? safeUnbox(model.enableCode.getValue()) : false
                modelCountdownGetValueInt1ModelEnableCodeGetValueFalse = ((modelCountdownGetValueInt1) ? (androidxDatabindingViewDataBindingSafeUnboxModelEnableCodeGetValue) : (false));
        }
        // Example: countdown 5 takes the 0x1000 branch, which built "5s" from the boxed value.
        // Countdown 0 reads the vercode_request_text resource through StringUtils instead.
        if ((dirtyFlags & 0x184L) != 0) {

                // read countdown > 0 ? model.countdown.getValue() + "s" : R.string.vercode_request_text
                modelCountdownGetValueInt0Sj = ((modelCountdownGetValueInt0) ? (modelCountdownGetValueS) : (StringUtils.getString(R.string.vercode_request_text)));
        }
        // Listeners and the bold style are set only on a full refresh, because none of them depend
        // on model values. Every click callback reads mModel when it fires.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            ViewBinding.setOnClick(this.accountLogin, mCallback253);
            ViewBinding.setOnClick(this.flCheck, mCallback250);
            ViewBinding.setOnClick(this.loginSubmit, mCallback251);
            ViewBinding.setOnClick(this.mboundView1, mCallback247);
            // setFakeBold comes from com.evvatix.store.utils.ViewBinding, not from the imported
            // com.evvatix.base.utils.ViewBinding used for the click and visibility calls.
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView3, true);
            // Only the final argument is non-null, so edits reach the inverse listener and no
            // other text hooks are installed. The next line does the same for phoneNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumandroidTextAttrChanged);
            ViewBinding.setOnClick(this.quickPhoneLogin, mCallback252);
            ViewBinding.setOnClick(this.sendVerify, mCallback249);
            // Passes no ordinary checked listener, only the inverse listener that writes into
            // model.allow.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.userProtocol, (android.widget.CompoundButton.OnCheckedChangeListener)null, userProtocolandroidCheckedAttrChanged);
            ViewBinding.setOnClick(this.userRegister, mCallback248);
        }
        // Driven only by model.enable, so login availability is entirely the model's decision.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            this.loginSubmit.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelEnableGetValue);
        }
        // Writing the model's value back after an inverse update puts the same text back into
        // mboundView5; the next block does the same for phoneNum.
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelPhoneCodeGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNum, modelPhoneNumGetValue);
        }
        // showView receives the unboxed show value, false when show or its value is null.
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            ViewBinding.showView(this.quickPhoneLogin, androidxDatabindingViewDataBindingSafeUnboxModelShowGetValue);
        }
        // Uses the combined result from the 0x194 branch, so a running countdown always disables
        // sendVerify.
        if ((dirtyFlags & 0x194L) != 0) {
            // api target 1

            this.sendVerify.setEnabled(modelCountdownGetValueInt1ModelEnableCodeGetValueFalse);
        }
        // Shows either the seconds left, such as "5s", or the request text once countdown reaches
        // 0.
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendVerify, modelCountdownGetValueInt0Sj);
        }
        // Pushes model.allow into the checkbox. A change from the user arrives first through
        // userProtocolandroidCheckedAttrChanged, which writes model.allow.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.userProtocol, androidxDatabindingViewDataBindingSafeUnboxModelAllowGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case is identical: with a model present it calls onClick with the clicked view,
        // null and 0, so the model tells the buttons apart only by the view. With no model, a
        // click does nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.evvatix.store.ui.viewmodel.PhoneLoginViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.evvatix.store.ui.viewmodel.PhoneLoginViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.evvatix.store.ui.viewmodel.PhoneLoginViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 4: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.evvatix.store.ui.viewmodel.PhoneLoginViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 5: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.evvatix.store.ui.viewmodel.PhoneLoginViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 6: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.evvatix.store.ui.viewmodel.PhoneLoginViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 7: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.evvatix.store.ui.viewmodel.PhoneLoginViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
        }
    }
}
