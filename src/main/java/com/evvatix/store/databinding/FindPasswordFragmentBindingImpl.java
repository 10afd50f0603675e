/*
 * Keeps the find-password screen's views and a FindPasswordViewModel in step in both directions.
 * Changes to the model's LiveData fields, or to the model itself, set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes a snapshot of those bits and copies only the
 * affected values into the views. Each of the four text fields gets an InverseBindingListener that
 * writes typed text back into its LiveData, and three click sources are routed through numbered
 * callbacks to the model's onClick. The send-code button's label and enabled state are derived
 * from countdown and enableCode together.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.utils.ViewBinding;

/**
 * Implements the callback Listener so the three click callbacks built in the constructor report
 * back to _internalCallbackOnClick with source ids 1 to 3.
 */
public class FindPasswordFragmentBindingImpl extends FindPasswordFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-index table for this
     * layout.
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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.evvatix.store.widget.SeparateEditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final com.maksim88.passwordedittext.PasswordEditText mboundView6;
    /**
     * The three click callbacks are built once in the constructor and attached to their views in
     * executeBindings, only on a full bind (bit 0x100).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = -1L;
    // listeners
    private InverseBindingListener findPassword2EditViewandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits findPassword2EditView: it reads the text and stores it in
        // model.password2, and does nothing when the model or that LiveData is null, so an edit
        // made before setModel stays only in the view.
        @Override
        public void onChange() {
            // Inverse of model.password2
            //         is model.password2.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(findPassword2EditView);
            // localize variables for thread safety
            // model.password2
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword2 = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.password2 != null
            boolean modelPassword2JavaLangObjectNull = false;
            // model
            com.evvatix.store.ui.viewmodel.FindPasswordViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPassword2 = model.password2;

                modelPassword2JavaLangObjectNull = (modelPassword2) != (null);
                if (modelPassword2JavaLangObjectNull) {




                    // setValue marks bit 0x8 through onChangeModelPassword2, and the rebind writes
                    // the same text back. The adapter's setText leaves the view alone when the
                    // text is unchanged, which keeps this from looping. setValue needs the main
                    // thread, where text watchers fire.
                    modelPassword2.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for mboundView3: its text goes into model.phoneNum, whose change sets dirty
     * bit 0x4.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phoneNum
            //         is model.phoneNum.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // model.phoneNum
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPhoneNum = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.phoneNum != null
            boolean modelPhoneNumJavaLangObjectNull = false;
            // model
            com.evvatix.store.ui.viewmodel.FindPasswordViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhoneNum = model.phoneNum;

                modelPhoneNumJavaLangObjectNull = (modelPhoneNum) != (null);
                if (modelPhoneNumJavaLangObjectNull) {




                    modelPhoneNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for mboundView4: its text goes into model.phoneCode, whose change sets dirty
     * bit 0x40.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phoneCode
            //         is model.phoneCode.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // model.phoneCode
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPhoneCode = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.phoneCode != null
            boolean modelPhoneCodeJavaLangObjectNull = false;
            // model
            com.evvatix.store.ui.viewmodel.FindPasswordViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhoneCode = model.phoneCode;

                modelPhoneCodeJavaLangObjectNull = (modelPhoneCode) != (null);
                if (modelPhoneCodeJavaLangObjectNull) {




                    modelPhoneCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for mboundView6: its text goes into model.password, whose change sets dirty
     * bit 0x10.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password
            //         is model.password.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // model.password
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.password != null
            boolean modelPasswordJavaLangObjectNull = false;
            // model
            com.evvatix.store.ui.viewmodel.FindPasswordViewModel model = mModel;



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

    public FindPasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 9 bound views into an array indexed by tag number, and
        // the private constructor picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FindPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData slots this binding can observe, matching localFieldId 0
        // to 6 in onFieldChange. bindings 7, 8 and 5 go to the superclass's named view fields.
        super(bindingComponent, root, 7
            , (com.maksim88.passwordedittext.PasswordEditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag drops the marker mapBindings used to find the view, so no view keeps a
        // binding tag afterwards.
        this.findPassword2EditView.setTag(null);
        this.findSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evvatix.store.widget.SeparateEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.maksim88.passwordedittext.PasswordEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.sendVerify.setTag(null);
        // Ties the root view to this binding so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback69 = new com.evvatix.store.generated.callback.OnClickListener(this, 3);
        // The numbers here are the sourceId values _internalCallbackOnClick switches on.
        // executeBindings attaches 1 to mboundView1, 2 to sendVerify and 3 to findSubmit.
        mCallback67 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        mCallback68 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x100 set. Every mask in executeBindings includes 0x100, so the first
        // pass reads every value and installs every watcher and click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the bits rather than ORing them. Since 0x100 already lies in
                // every mask executeBindings tests, any other pending bit would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting value of -1, means executeBindings still has
            // views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only variable id this binding accepts. Any other id returns false so the caller
        // knows the value was not used, and a non-FindPasswordViewModel value with id 6 fails the
        // cast with ClassCastException.
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.FindPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.FindPasswordViewModel Model) {
        // Bit 0x80 is part of every model-derived mask, so the next pass re-reads every LiveData
        // from the new model and moves each observer slot onto it. notifyPropertyChanged(6) tells
        // this binding's own observers that the model variable changed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so slot n must mean the same LiveData in both places. An unknown slot returns false and
        // no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelEnableCode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelPassword2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelCountdown((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeModelPhoneCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEnable, int fieldId) {
        // fieldId 0 means the whole value changed. Each handler sets its own bit (enable 0x1,
        // enableCode 0x2, phoneNum 0x4, password2 0x8, password 0x10, countdown 0x20, phoneCode
        // 0x40) and returns true so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEnableCode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEnableCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPassword2(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPassword2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCountdown(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneCode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhoneCode, int fieldId) {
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
        // The pending bits are read and cleared in one locked step. A change that lands while the
        // views are being written then sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countdownGetValueJavaLangStringS = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhoneNum = null;
        java.lang.Boolean ModelEnableCodeValue = null;
        java.lang.Integer countdownGetValue = null;
        java.lang.String countdownValueInt1JavaLangStringSValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEnableCode = null;
        java.lang.String ModelPhoneNumValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhoneCode = null;
        boolean countdownGetValueInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelPassword2 = null;
        java.lang.Boolean ModelEnableValue = null;
        boolean ModelEnableGetValue = false;
        boolean ModelEnableCodeGetValueAndCountdownGetValueInt1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> countdown = null;
        java.lang.String ModelPhoneCodeValue = null;
        int countdownSafeUnbox = 0;
        java.lang.String ModelPassword2Value = null;
        java.lang.String ModelPasswordValue = null;
        boolean countdownGetValueInt1 = false;
        com.evvatix.store.ui.viewmodel.FindPasswordViewModel Model = mModel;

        // 0x1ff covers bits 0x1 through 0x100. Each inner mask joins one field's bit with 0x80
        // (model replaced) and 0x100 (full bind), for example 0x181 for enable.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (Model != null) {
                        // read model.enable
                        ModelEnable = Model.enable;
                    }
                    // Registering on every pass moves slot 0's observer to the current model's
                    // enable LiveData. With no model it is given null, so nothing is observed.
                    updateLiveDataRegistration(0, ModelEnable);


                    // With no model or no value, ModelEnableValue stays null and safeUnbox turns
                    // it into false, which leaves findSubmit disabled.
                    if (ModelEnable != null) {
                        // read model.enable.getValue()
                        ModelEnableValue = ModelEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.enable.getValue())
                    ModelEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelEnableValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (Model != null) {
                        // read model.phoneNum
                        ModelPhoneNum = Model.phoneNum;
                    }
                    updateLiveDataRegistration(2, ModelPhoneNum);


                    if (ModelPhoneNum != null) {
                        // read model.phoneNum.getValue()
                        ModelPhoneNumValue = ModelPhoneNum.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (Model != null) {
                        // read model.password2
                        ModelPassword2 = Model.password2;
                    }
                    updateLiveDataRegistration(3, ModelPassword2);


                    if (ModelPassword2 != null) {
                        // read model.password2.getValue()
                        ModelPassword2Value = ModelPassword2.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (Model != null) {
                        // read model.password
                        ModelPassword = Model.password;
                    }
                    updateLiveDataRegistration(4, ModelPassword);


                    if (ModelPassword != null) {
                        // read model.password.getValue()
                        ModelPasswordValue = ModelPassword.getValue();
                    }
            }
            // 0x1a2 includes enableCode's bit 0x2 as well as countdown's 0x20, because
            // sendVerify's enabled state depends on both. A null countdown unboxes to 0.
            if ((dirtyFlags & 0x1a2L) != 0) {

                    if (Model != null) {
                        // read model.countdown
                        countdown = Model.countdown;
                    }
                    updateLiveDataRegistration(5, countdown);


                    if (countdown != null) {
                        // read model.countdown.getValue()
                        countdownGetValue = countdown.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.countdown.getValue())
                    countdownSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(countdownGetValue);
                // 0x1a0 leaves out enableCode, so the label is recomputed only when countdown, the
                // model or a full bind is dirty. Bits 0x1000 and 0x800 record whether countdown is
                // above 0 in the local copy only and are never stored back.
                if((dirtyFlags & 0x1a0L) != 0) {

                    // read (androidx.databinding.ViewDataBinding.safeUnbox(model.countdown.getValue())) > (0)
                    countdownGetValueInt0 = (countdownSafeUnbox) > (0);
                    if(countdownGetValueInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read (androidx.databinding.ViewDataBinding.safeUnbox(model.countdown.getValue())) <= (0)
                    countdownGetValueInt1 = (countdownSafeUnbox) <= (0);
                    // Bit 0x400 (countdown at or below 0) lets the enableCode read below run; bit
                    // 0x200 skips it, and the button is then disabled whatever enableCode holds.
                    if(countdownGetValueInt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (Model != null) {
                        // read model.phoneCode
                        ModelPhoneCode = Model.phoneCode;
                    }
                    updateLiveDataRegistration(6, ModelPhoneCode);


                    if (ModelPhoneCode != null) {
                        // read model.phoneCode.getValue()
                        ModelPhoneCodeValue = ModelPhoneCode.getValue();
                    }
            }
        }

                // Built only when countdown is above 0, so the value is never null here; for
                // example, 42 gives "42s".
                if ((dirtyFlags & 0x1000L) != 0) {

                        // read (model.countdown.getValue()) + ("s")
                        countdownGetValueJavaLangStringS = (countdownGetValue) + ("s");
                }

                // Reads and registers enableCode (slot 1) only on passes where countdown is at or
                // below 0. The result is then ANDed with that test: countdown 0 with enableCode
                // true enables sendVerify, while countdown 3 disables it.
                if (((dirtyFlags & 0x400L) != 0)) {
                    if (Model != null) {
                        // read model.enableCode
                        ModelEnableCode = Model.enableCode;
                    }
                    updateLiveDataRegistration(1, ModelEnableCode);


                    if (ModelEnableCode != null) {
                        // read model.enableCode.getValue()
                        ModelEnableCodeValue = ModelEnableCode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.enableCode.getValue())
                    ModelEnableCodeGetValueAndCountdownGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(ModelEnableCodeValue);
                }

                // read (androidx.databinding.ViewDataBinding.safeUnbox(model.countdown.getValue())) <= (0)
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.enableCode.getValue()) && (androidx.databinding.ViewDataBinding.safeUnbox(model.countdown.getValue())) <= (0)
                ModelEnableCodeGetValueAndCountdownGetValueInt1 = ((countdownGetValueInt1) ? (ModelEnableCodeGetValueAndCountdownGetValueInt1) : (false));


                // A countdown of 42 shows "42s"; 0, a negative value or null shows the
                // vercode_request_text string resource.
                if ((dirtyFlags & 0x1a0L) != 0) {

                        // read (androidx.databinding.ViewDataBinding.safeUnbox(model.countdown.getValue())) > (0) ? model.countdown.getValue() + "s" : "@string/vercode_request_text"
                        countdownValueInt1JavaLangStringSValue = (countdownGetValueInt0) ? (countdownGetValueJavaLangStringS) : (com.blankj.utilcode.util.StringUtils.getString(com.evvatix.store.R.string.vercode_request_text));
                }
        // Each view is written only when its branch's bits are dirty, using the values read above.
        // This one puts password2 into findPassword2EditView.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.findPassword2EditView, ModelPassword2Value);
        }
        // Runs only on a full bind. setModel alone does not need to repeat this step, because the
        // watchers and click callbacks read mModel at the moment they fire.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.findPassword2EditView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, findPassword2EditViewandroidTextAttrChanged);
            ViewBinding.setOnClick(this.findSubmit, mCallback69);
            ViewBinding.setOnClick(this.mboundView1, mCallback67);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            ViewBinding.setOnClick(this.sendVerify, mCallback68);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.findSubmit.setEnabled(ModelEnableGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ModelPhoneNumValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ModelPhoneCodeValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ModelPasswordValue);
        }
        // Uses the combined enableCode-and-countdown result, so an enableCode change alone can
        // enable or disable sendVerify without touching its label.
        if ((dirtyFlags & 0x1a2L) != 0) {

            this.sendVerify.setEnabled(ModelEnableCodeGetValueAndCountdownGetValueInt1);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendVerify, countdownValueInt1JavaLangStringSValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three sources make the same call, so the model can tell them apart only by the
        // clicked view in callbackArg_0. A click before setModel, or after the model is set to
        // null, does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // model
                com.evvatix.store.ui.viewmodel.FindPasswordViewModel model = mModel;

                if ((model) != (null)) {

                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.evvatix.store.ui.viewmodel.FindPasswordViewModel model = mModel;

                if ((model) != (null)) {

                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model
                com.evvatix.store.ui.viewmodel.FindPasswordViewModel model = mModel;

                if ((model) != (null)) {

                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
        }
    }
}
