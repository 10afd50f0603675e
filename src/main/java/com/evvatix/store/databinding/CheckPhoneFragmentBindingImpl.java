/*
 * Connects a phone-check layout's views to a CheckPhoneViewModel. Four of the model's LiveData
 * fields (enable, userData, countdown and phoneCode) are observed in slots 0 to 3, and each change
 * is recorded as a bit in mDirtyFlags. executeBindings then rereads only the changed values and
 * pushes them into checkSubmit, the phone number field, the code field and sendVerify. Text typed
 * into the code field flows back into model.phoneCode through an inverse listener. Taps on the
 * image, sendVerify and checkSubmit all route through _internalCallbackOnClick to model.onClick.
 * The constructor ends with invalidateAll, so the first pass binds every view, and a null model
 * gives the default states.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.evvatix.store.R;

/**
 * Implements the click Listener so that the three OnClickListener callbacks built in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
public class CheckPhoneFragmentBindingImpl extends CheckPhoneFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings fills the bindings array
     * purely from the tagged views, seven in all.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * The code input is both written from model.phoneCode and read back by
     * mboundView4androidTextAttrChanged, which makes it the one two-way bound view here.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback255;
    /**
     * The click callbacks carry source ids 1 to 3. executeBindings attaches id 1 to mboundView1,
     * id 2 to sendVerify and id 3 to checkSubmit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback256;
    @Nullable
    private final android.view.View.OnClickListener mCallback254;
    // listeners
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of mboundView4 changes and copies that text into model.phoneCode. If
        // either the model or its phoneCode LiveData is null, the edit is dropped and the view
        // just keeps its own text.
        @Override
        public void onChange() {
            // Inverse of model.phoneCode.getValue()
            //         is model.phoneCode.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.phoneCode != null
            boolean modelPhoneCodeJavaLangObjectNull = false;
            // model.phoneCode
            androidx.lifecycle.MutableLiveData<String> modelPhoneCode1 = null;
            // model
            com.evvatix.store.ui.viewmodel.CheckPhoneViewModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhoneCode1 = model.phoneCode;

                modelPhoneCodeJavaLangObjectNull = (modelPhoneCode1) != (null);
                if (modelPhoneCodeJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which holds because this
                    // comes from the view's text watcher. The new value fires slot 3, sets bit 0x8
                    // and leads to a rebind that writes the same string back to mboundView4.
                    modelPhoneCode1.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x20. Bit
     * meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public CheckPhoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views, at indexes 0 to 6, are mapped from the root's tags.
        this(bindingComponent, root, com.evvatix.store.databinding.CheckPhoneFragmentBindingImpl.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CheckPhoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, one for each LiveData field watched in
        // executeBindings (slots 0 to 3). Indexes 6 and 5 go to the parent's public view fields.
        // checkSubmit and sendVerify are used right below, so super must run first.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the layout tags that mapBindings used to locate each view, which leaves the tag
        // free for other use.
        this.checkSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.sendVerify.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding for that root
        // find this instance.
        setRootTag(root);
        // listeners
        mCallback255 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        mCallback256 = new com.evvatix.store.generated.callback.OnClickListener(this, 3);
        mCallback254 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind flag. It is part of every mask tested in executeBindings
            // (0x31, 0x32, 0x34, 0x38), and it is the only bit that installs the click listeners,
            // the bold setting and the text watcher. Assigning the value instead of OR-ing it
            // drops other pending bits, which the full pass covers anyway.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false so that the caller can try another binding. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 6 is the id of the "model" variable
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.CheckPhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.CheckPhoneViewModel Model) {
        // Only the reference is swapped here. The LiveData observers move to the new model's
        // fields on the next executeBindings, when updateLiveDataRegistration is called with them.
        this.mModel = Model;
        synchronized (this) {
            // 0x10 lies inside all four field masks, so all four LiveData values are reread. It is
            // outside 0x20, so the listeners are not reinstalled.
            mDirtyFlags |= 0x10L;
        }
        // 6 matches the model id in setVariable, so anyone listening to this binding is told that
        // the model variable changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot maps to one
        // dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8. Returning true lets the base class
        // schedule a rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModelEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeModelUserData((androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.StoreUser>) object, fieldId);
            case 2:
                return onChangeModelCountdown((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeModelPhoneCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEnable, int fieldId) {
        // Only fieldId 0, the whole-value change that a LiveData reports, marks the bit. Any other
        // id returns false, and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserData(androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.StoreUser> ModelUserData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCountdown(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneCode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhoneCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during this pass then
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelEnableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelCountdown = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPhoneCode = null;
        androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.StoreUser> modelUserData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelEnable = null;
        java.lang.String modelUserDataGetValuePhoneNum = null;
        boolean modelCountdownGetValueSafeUnboxInt0 = false;
        boolean modelCountdownGetValueSafeUnboxLessEqualInt0 = false;
        // The model is read once and every value below comes from this local, so a setModel call
        // during the pass takes effect only on the next pass.
        com.evvatix.store.ui.viewmodel.CheckPhoneViewModel model = mModel;
        java.lang.String modelCountdownGetValueString = null;
        java.lang.Integer modelCountdownGetValue = null;
        java.lang.String modelCountdownText = null;
        java.lang.String modelPhoneCodeGetValue = null;
        com.evvatix.store.bean.StoreUser modelUserDataGetValue = null;
        boolean modelEnableGetValueSafeUnboxModelEnableGetValue = false;
        int modelCountdownGetValueSafeUnbox = 0;

        // 0x3f covers bits 0 to 5: the four fields, the model and the full-rebind flag. The branch
        // bits 0x40 and 0x80 are only set inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {



            if ((dirtyFlags & 0x31L) != 0) {
                    if (model != null) {
                        // read model.enable
                        modelEnable = model.enable;
                    }
                    // Slot 0 is registered even when modelEnable is null. Passing null lets the
                    // base class drop its observer on a previous model's field.
                    updateLiveDataRegistration(0, modelEnable);


                    // A null LiveData and a null value both end up as false after safeUnbox, so
                    // checkSubmit stays disabled until enable holds true.
                    if (modelEnable != null) {
                        // read model.enable.getValue()
                        modelEnableGetValue = modelEnable.getValue();
                    }


                    // read safeUnbox(model.enable.getValue())
                    modelEnableGetValueSafeUnboxModelEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelEnableGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    //  read model.getUserData()
                    modelUserData = model != null ? model.getUserData() : null;

                    // Slot 1 follows userData, so a new StoreUser value sets 0x2 and refreshes
                    // only the phone number field.
                    updateLiveDataRegistration(1, modelUserData);


                    //  read model.getUserData().getValue()
                    modelUserDataGetValue = modelUserData != null ? modelUserData.getValue() : null;


                    // phoneNum stays null when there is no user, and setText then leaves
                    // mboundView3 empty.
                    if (modelUserDataGetValue != null) {
                        // read model.userData.getValue().phoneNum
                        modelUserDataGetValuePhoneNum = modelUserDataGetValue.phoneNum;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (model != null) {
                        // read model.countdown
                        modelCountdown = model.countdown;
                    }
                    // Slot 2 follows countdown, so each tick sets 0x4 and refreshes sendVerify's
                    // text and enabled state.
                    updateLiveDataRegistration(2, modelCountdown);


                    // A null LiveData or null value unboxes to 0, which counts as finished:
                    // sendVerify is enabled and shows the request text.
                    if (modelCountdown != null) {
                        // read model.countdown.getValue()
                        modelCountdownGetValue = modelCountdown.getValue();
                    }


                    // read safeUnbox(model.countdown.getValue())
                    modelCountdownGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelCountdownGetValue);
                    // read (safeUnbox(model.countdown.getValue())) > (0)
                    modelCountdownGetValueSafeUnboxInt0 = (modelCountdownGetValueSafeUnbox) > (0);
                    // read (safeUnbox(model.countdown.getValue())) <= (0)
                    modelCountdownGetValueSafeUnboxLessEqualInt0 = (modelCountdownGetValueSafeUnbox) <= (0);
                // Picks the branch of the text expression that is needed. 0x80 is set when the
                // countdown is above zero, so the seconds string is built, and 0x40 is set
                // otherwise. These bits live only in the local copy. For example, countdown 15
                // sets 0x80 and later yields "15s".
                if((dirtyFlags & 0x34L) != 0) {
                    if(modelCountdownGetValueSafeUnboxInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (model != null) {
                        // read model.phoneCode
                        modelPhoneCode = model.phoneCode;
                    }
                    // Slot 3 follows phoneCode. This is also the field that the inverse listener
                    // writes to.
                    updateLiveDataRegistration(3, modelPhoneCode);


                    if (modelPhoneCode != null) {
                        // read model.phoneCode.getValue()
                        modelPhoneCodeGetValue = modelPhoneCode.getValue();
                    }
            }
        }


        // The "Ns" string is built only on the 0x80 branch, so no concatenation happens when the
        // resource text will be shown.
        if ((dirtyFlags & 0x80L) != 0) {
                // read model.countdown.getValue() + "s"
                modelCountdownGetValueString = modelCountdownGetValue + "s";
        }

        // Countdown 15 gives "15s". A value of 0, a negative value or null gives the
        // vercode_request_text resource, read through StringUtils.getString.
        if ((dirtyFlags & 0x34L) != 0) {
                // read (safeUnbox(model.countdown.getValue()) > 0) ? model.countdown.getValue() + "s" : @string/vercode_request_text
                modelCountdownText = (modelCountdownGetValueSafeUnboxInt0) ? (modelCountdownGetValueString) : (com.blankj.utilcode.util.StringUtils.getString(R.string.vercode_request_text));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Reached for 0x31, which covers an enable change, a new model or a full rebind.
            this.checkSubmit.setEnabled(modelEnableGetValueSafeUnboxModelEnableGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full rebind (0x20). The click listeners, setFakeBold(true) on
            // mboundView2 and the text watcher read nothing from the model, so setModel or field
            // changes leave them alone.
            com.evvatix.base.utils.ViewBinding.setOnClick(this.checkSubmit, mCallback256);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView1, mCallback254);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
            // Only the after-change inverse listener is attached, and the before, on and after
            // text callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.sendVerify, mCallback255);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Reached for 0x32, so it runs on a userData change, a new model or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelUserDataGetValuePhoneNum);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // When the text already matches, the library's setText leaves the view untouched. This
            // ends the round trip between this line and the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelPhoneCodeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // sendVerify is enabled only when no countdown is running (0, negative or null) and
            // shows the remaining seconds otherwise. For example, 15 leaves it disabled with
            // "15s".
            this.sendVerify.setEnabled(modelCountdownGetValueSafeUnboxLessEqualInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendVerify, modelCountdownText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.evvatix.store.ui.viewmodel.CheckPhoneViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Source ids come from the callback constructors: 1 is mboundView1, 2 is sendVerify and 3
        // is checkSubmit. Every case makes the same call with the tapped view, so the model tells
        // the three apart by that view. With no model set, the tap is ignored.
        switch(sourceId) {
            case 1: {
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
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.enable
        flag 1 (0x2L): model.userData
        flag 2 (0x4L): model.countdown
        flag 3 (0x8L): model.phoneCode
        flag 4 (0x10L): model
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(model.countdown.getValue()) > 0 is false
        flag 7 (0x80L): safeUnbox(model.countdown.getValue()) > 0 is true
    flag mapping end*/
}
