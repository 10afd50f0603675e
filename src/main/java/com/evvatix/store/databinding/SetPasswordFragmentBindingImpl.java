/*
 * Binds a password-reset form to a FindPasswordViewModel. Four text fields stay in two-way sync
 * with the model's phoneNum, phoneCode, password and password2 LiveData. The sendVerify button's
 * text and enabled state follow model.countdown and model.enableCode, and setPassword's enabled
 * state follows model.enable. Each LiveData change, model swap or full invalidation ORs a bit into
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits and
 * refreshes only the views they cover. Edits made in the fields flow back through the
 * InverseBindingListener fields, and clicks reach the model through _internalCallbackOnClick.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.utils.ViewBinding;
import com.evvatix.store.R;
import com.evvatix.store.generated.callback.OnClickListener;
import com.evvatix.store.ui.viewmodel.FindPasswordViewModel;
import com.evvatix.store.widget.SeparateEditText;
import com.maksim88.passwordedittext.PasswordEditText;

/**
 * Implements the callback Listener so each OnClickListener created in the constructor can route
 * its click back here with a source id.
 */
public class SetPasswordFragmentBindingImpl extends SetPasswordFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-to-slot table is handed to mapBindings for this layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Copies the current text of findPassword2EditView into model.password2. It runs as the change
     * callback of the text watcher that executeBindings installs on a full rebind. With no model,
     * or with a null password2 field, the edit is dropped and only the view holds the text.
     */
    private InverseBindingListener findPassword2EditViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password2.getValue()
            String findPassword2EditViewandroidTextValue = TextViewBindingAdapter.getTextString(findPassword2EditView);
            // model
            FindPasswordViewModel model = mModel;
            if (model != null) {
                // model.password2
                MutableLiveData<String> modelPassword2 = model.password2;
                if (modelPassword2 != null) {
                    modelPassword2.setValue(findPassword2EditViewandroidTextValue);
                }
            }
        }
    };
    /**
     * Same pattern as above, but for mboundView3, whose text goes to model.phoneNum.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phoneNum.getValue()
            String mboundView3androidTextValue = TextViewBindingAdapter.getTextString(mboundView3);
            // model
            FindPasswordViewModel model = mModel;
            if (model != null) {
                // model.phoneNum
                MutableLiveData<String> modelPhoneNum = model.phoneNum;
                if (modelPhoneNum != null) {
                    modelPhoneNum.setValue(mboundView3androidTextValue);
                }
            }
        }
    };
    /**
     * Same pattern for mboundView4, whose text goes to model.phoneCode.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phoneCode.getValue()
            String mboundView4androidTextValue = TextViewBindingAdapter.getTextString(mboundView4);
            // model
            FindPasswordViewModel model = mModel;
            if (model != null) {
                // model.phoneCode
                MutableLiveData<String> modelPhoneCode = model.phoneCode;
                if (modelPhoneCode != null) {
                    modelPhoneCode.setValue(mboundView4androidTextValue);
                }
            }
        }
    };
    /**
     * Same pattern for mboundView6, whose text goes to model.password.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password.getValue()
            String mboundView6androidTextValue = TextViewBindingAdapter.getTextString(mboundView6);
            // model
            FindPasswordViewModel model = mModel;
            if (model != null) {
                // model.password
                MutableLiveData<String> modelPassword = model.password;
                if (modelPassword != null) {
                    modelPassword.setValue(mboundView6androidTextValue);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Clicking this image calls model.onClick through source id 1.
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * Only styled with fake bold on a full rebind; no model value is written to it.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Two-way bound to model.phoneNum, using slot 2 and dirty bit 0x4.
     */
    @NonNull
    private final SeparateEditText mboundView3;
    /**
     * Two-way bound to model.phoneCode, using slot 6 and dirty bit 0x40.
     */
    @NonNull
    private final EditText mboundView4;
    /**
     * Two-way bound to model.password, using slot 4 and dirty bit 0x10.
     */
    @NonNull
    private final PasswordEditText mboundView6;
    // listeners
    private final View.OnClickListener mCallback233;
    /**
     * Source ids are 1 for mCallback232 (mboundView1), 2 for mCallback233 (sendVerify) and 3 for
     * this one (setPassword).
     */
    private final View.OnClickListener mCallback234;
    private final View.OnClickListener mCallback232;

    public SetPasswordFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's view tree into nine slots, 0 to 8, before the private constructor picks
        // them apart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SetPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields match the LiveData slots 0 to 6 used by updateLiveDataRegistration
        // and onFieldChange. Slots 7, 5 and 8 go to the views the base class declares.
        super(bindingComponent, root, 7
            , (com.maksim88.passwordedittext.PasswordEditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Each mapped view's tag is reset to null once the view has been placed in its slot.
        this.findPassword2EditView.setTag(null);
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
        this.setPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback233 = new OnClickListener(this, 2);
        mCallback234 = new OnClickListener(this, 3);
        mCallback232 = new OnClickListener(this, 1);
        // Called last, so every view and listener field is assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than OR-ing it in. That bit is part of every mask executeBindings
     * tests, so it already covers any partial bits, and it is the only bit that installs the text
     * watchers and click handlers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including bits set by a LiveData change that arrived after
     * the last pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6 is accepted. Any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "model"
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.FindPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in all seven group masks, so a new model makes the next pass re-read every
     * LiveData and move each observer registration onto the new model's fields. Listeners are not
     * reinstalled, because they read mModel only when they fire.
     */
    @Override
    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.FindPasswordViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, and slot n sets dirty
     * bit 1 shifted left by n. For example, slot 5 (countdown) sets 0x20. An unknown slot returns
     * false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    // field id 0 means "all properties changed"
    private boolean onChangeModelEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEnable, int fieldId) {
        // Any other fieldId returns false, so nothing is marked dirty. The six handlers below
        // repeat this pattern with bits 0x2 through 0x40.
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
        // The flags are snapshotted and cleared under the lock, so a change that arrives during
        // the pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FindPasswordViewModel model = mModel;
        boolean modelEnableValue = false;
        java.lang.String modelPhoneNumValue = null;
        java.lang.String modelPassword2Value = null;
        java.lang.String modelPasswordGetValue = null;
        java.lang.Integer modelCountdownValue = null;
        // safeUnbox(model.countdown.getValue()) > 0
        boolean modelCountdownPositive = false;
        // safeUnbox(model.countdown.getValue()) <= 0
        boolean modelCountdownFinished = false;
        java.lang.String modelPhoneCodeValue = null;

        // 0x1ff covers bits 0x1 to 0x100. The higher bits, 0x200 to 0x1000, are never stored in
        // mDirtyFlags; they are only added to the local copy below to steer the countdown
        // branches.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each group mask is its own slot bit plus 0x80 (model set) and 0x100 (full rebind).
            // Here 0x181 uses the enable bit 0x1.
            if ((dirtyFlags & 0x181L) != 0) {
                    MutableLiveData<Boolean> modelEnable = null;
                    if (model != null) {
                        // read model.enable
                        modelEnable = model.enable;
                    }
                    // Registration happens even when modelEnable is null, which replaces whatever
                    // LiveData slot 0 observed before.
                    updateLiveDataRegistration(0, modelEnable);

                    // read safeUnbox(model.enable.getValue())
                    modelEnableValue = ViewDataBinding.safeUnbox(modelEnable != null ? modelEnable.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    MutableLiveData<String> modelPhoneNum = null;
                    if (model != null) {
                        // read model.phoneNum
                        modelPhoneNum = model.phoneNum;
                    }
                    updateLiveDataRegistration(2, modelPhoneNum);

                    if (modelPhoneNum != null) {
                        // read model.phoneNum.getValue()
                        modelPhoneNumValue = modelPhoneNum.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    MutableLiveData<String> modelPassword2 = null;
                    if (model != null) {
                        // read model.password2
                        modelPassword2 = model.password2;
                    }
                    updateLiveDataRegistration(3, modelPassword2);

                    if (modelPassword2 != null) {
                        // read model.password2.getValue()
                        modelPassword2Value = modelPassword2.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    MutableLiveData<String> modelPassword = null;
                    if (model != null) {
                        // read model.password
                        modelPassword = model.password;
                    }
                    updateLiveDataRegistration(4, modelPassword);

                    if (modelPassword != null) {
                        // read model.password.getValue()
                        modelPasswordGetValue = modelPassword.getValue();
                    }
            }
            // 0x1a2 also includes the enableCode bit 0x2, because sendVerify's enabled state
            // depends on both the countdown and enableCode.
            if ((dirtyFlags & 0x1a2L) != 0) {
                    MutableLiveData<Integer> modelCountdown = null;
                    if (model != null) {
                        // read model.countdown
                        modelCountdown = model.countdown;
                    }
                    updateLiveDataRegistration(5, modelCountdown);

                    if (modelCountdown != null) {
                        // read model.countdown.getValue()
                        modelCountdownValue = modelCountdown.getValue();
                    }

                    // read safeUnbox(model.countdown.getValue())
                    int androidxDatabindingViewDataBindingSafeUnboxModelCountdown = ViewDataBinding.safeUnbox(modelCountdownValue);
                // The text-choosing test is skipped when only enableCode changed (0x1a0 leaves out
                // 0x2), since the button text does not depend on it.
                if((dirtyFlags & 0x1a0L) != 0) {
                    // read (safeUnbox(model.countdown.getValue())) > (0)
                    modelCountdownPositive = (androidxDatabindingViewDataBindingSafeUnboxModelCountdown) > (0);
                    if(modelCountdownPositive) {
                            // 0x1000 means the countdown text should be shown; 0x800 means the
                            // request text should be shown.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read (safeUnbox(model.countdown.getValue())) <= (0)
                modelCountdownFinished = (androidxDatabindingViewDataBindingSafeUnboxModelCountdown) <= (0);
                if(modelCountdownFinished) {
                        // 0x400 triggers the read of enableCode below; 0x200 means enableCode is
                        // not consulted in this pass.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    MutableLiveData<String> modelPhoneCode = null;
                    if (model != null) {
                        // read model.phoneCode
                        modelPhoneCode = model.phoneCode;
                    }
                    updateLiveDataRegistration(6, modelPhoneCode);

                    if (modelPhoneCode != null) {
                        // read model.phoneCode.getValue()
                        modelPhoneCodeValue = modelPhoneCode.getValue();
                    }
            }
        }
        // read model.countdown.getValue() + "s"
        String sendVerifyText = (dirtyFlags & 0x1000L) != 0 ? modelCountdownValue + "s" : null;
        boolean enable1EnableCodeValue = false;
        // enableCode is read and its slot 1 registration refreshed only while the countdown is at
        // or below zero. While counting, this pass leaves slot 1 untouched.
        if ((dirtyFlags & 0x400L) != 0) {
                MutableLiveData<Boolean> modelEnableCode = null;
                if (model != null) {
                    // read model.enableCode
                    modelEnableCode = model.enableCode;
                }
                updateLiveDataRegistration(1, modelEnableCode);

                // read safeUnbox(model.enableCode.getValue())
                enable1EnableCodeValue = ViewDataBinding.safeUnbox(modelEnableCode != null ? modelEnableCode.getValue() : null);
        }
        // the verify button is only enabled once the countdown has run out
        if ((dirtyFlags & 0x1a2L) == 0 || !modelCountdownFinished) {
            enable1EnableCodeValue = false;
        }
        // Example: countdown 30 sets 0x1000 and 0x200, giving text "30s" and a disabled button.
        // Countdown 0 or null sets 0x800 and 0x400, so the text becomes the vercode_request_text
        // string and the enabled state comes from enableCode.
        if ((dirtyFlags & 0x1a0L) != 0) {
            if (!modelCountdownPositive) {
                sendVerifyText = StringUtils.getString(R.string.vercode_request_text);
            }
        }
        else {
            // The text is written only under this same 0x1a0 mask, so this null never reaches the
            // view.
            sendVerifyText = null;
        }

        // The text is pushed back to the view whenever password2, the model or a full rebind is
        // flagged.
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.findPassword2EditView, modelPassword2Value);
        }
        // Watchers and click handlers depend on no model value, so they are installed only on a
        // full rebind. Each listener looks up mModel when it fires.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.findPassword2EditView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, findPassword2EditViewandroidTextAttrChanged);
            ViewBinding.setOnClick(this.mboundView1, mCallback232);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            ViewBinding.setOnClick(this.sendVerify, mCallback233);
            ViewBinding.setOnClick(this.setPassword, mCallback234);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelPhoneNumValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelPhoneCodeValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelPasswordGetValue);
        }
        // Shows either "<count>s" or the request string, as chosen above.
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendVerify, sendVerifyText);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {
            // Stays disabled unless the countdown has finished and enableCode is true.
            this.sendVerify.setEnabled(enable1EnableCodeValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Follows model.enable. A missing model or value leaves the button disabled.
            this.setPassword.setEnabled(modelEnableValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // model.onClick(sendVerify)
                com.evvatix.store.ui.viewmodel.FindPasswordViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 3: {
                // model.onClick(setPassword)
                com.evvatix.store.ui.viewmodel.FindPasswordViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 1: {
                // model.onClick(mboundView1)
                com.evvatix.store.ui.viewmodel.FindPasswordViewModel model = mModel;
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
}
