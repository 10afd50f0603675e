/*
 * Binds the login screen's views to a UserLoginViewModel in both directions. executeBindings
 * copies the model's four LiveData values (enable, account, password, allow) into the submit
 * button's enabled state, the two text fields and the protocol checkbox. Three inverse listeners
 * write user edits back into the same LiveData. A bitmask of dirty flags, guarded by synchronizing
 * on the instance, records what changed: setModel and onFieldChange OR in bits, invalidateAll
 * replaces them with the full-refresh bit, and executeBindings takes and clears the mask before
 * choosing which views to refresh. Six click listeners go through _internalCallbackOnClick by
 * source id, and each one forwards the clicked view to model.onClick.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Implements the click Listener so that each of its six OnClickListener wrappers can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class UserLoginFragmentBindingImpl extends UserLoginFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both are null, so mapBindings is given no included layouts and no extra id table for
        // this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Views at indexes 0, 1, 3, 4 and 5 of the bindings array are kept here; the other six are
     * handed to the superclass constructor.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView3;
    private final android.widget.EditText mboundView4;
    private final com.maksim88.passwordedittext.PasswordEditText mboundView5;
    /**
     * Source ids, traced from the constructor: 92→1, 93→2, 94→3, 95→4, 96→5, 97→6.
     * _internalCallbackOnClick switches on these ids.
     */
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback97;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback93;
    /**
     * Runs from the text watcher that executeBindings attaches to the account field. It reads the
     * current text and stores it in model.account, and the edit is dropped when the model or its
     * account LiveData is null.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // 0.model
            com.evvatix.store.ui.viewmodel.UserLoginViewModel model = mModel;
            // 0.model != null
            boolean modelJavaLangObjectNull = false;
            // 0.model.account
            androidx.lifecycle.MutableLiveData<java.lang.String> modelAccount = null;
            // 0.model.account != null
            boolean modelAccountJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelAccount = model.account;

                modelAccountJavaLangObjectNull = (modelAccount) != (null);
                if (modelAccountJavaLangObjectNull) {




                    modelAccount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the account listener, but for the password field and model.password.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // 0.model
            com.evvatix.store.ui.viewmodel.UserLoginViewModel model = mModel;
            // 0.model != null
            boolean modelJavaLangObjectNull = false;
            // 0.model.password
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword = null;
            // 0.model.password != null
            boolean modelPasswordJavaLangObjectNull = false;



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
    /**
     * Runs from the checkbox listener that executeBindings installs. It boxes the checked state
     * into model.allow and does nothing while the model or allow is null.
     */
    private InverseBindingListener userProtocolandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = userProtocol.isChecked();
            // 0.model
            com.evvatix.store.ui.viewmodel.UserLoginViewModel model = mModel;
            // 0.model != null
            boolean modelJavaLangObjectNull = false;
            // 0.model.allow
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelAllow = null;
            // 0.model.allow != null
            boolean modelAllowJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelAllow = model.allow;

                modelAllowJavaLangObjectNull = (modelAllow) != (null);
                if (modelAllowJavaLangObjectNull) {




                    modelAllow.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 enable, 0x2 account, 0x4 allow, 0x8 password, 0x10 model, 0x20 full refresh. It
     * starts at -1 (all bits set), and invalidateAll in the constructor narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public UserLoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 11 views (indexes 0–10) from the root into an array, then delegates to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private UserLoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots (0–3) later watched through
        // updateLiveDataRegistration. The six views are taken from indexes 8, 6, 9, 10, 7 and 2,
        // in that order.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[8]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the layout tags on every bound view, and setRootTag attaches this binding to the
        // root view.
        this.findPassword.setTag(null);
        this.flCheck.setTag(null);
        this.loginSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.maksim88.passwordedittext.PasswordEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.phoneLogin.setTag(null);
        this.userProtocol.setTag(null);
        this.userRegister.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.evvatix.store.generated.callback.OnClickListener(this, 5);
        mCallback94 = new com.evvatix.store.generated.callback.OnClickListener(this, 3);
        mCallback92 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        mCallback97 = new com.evvatix.store.generated.callback.OnClickListener(this, 6);
        mCallback95 = new com.evvatix.store.generated.callback.OnClickListener(this, 4);
        mCallback93 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        // Runs last, after every field and listener exists, so the first binding pass has
        // everything it attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Any pending bits become 0x20, which every mask in
            // executeBindings includes, so the next pass refreshes all views and re-attaches the
            // listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit is set, including 0x20 right after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the generated id of the "model" variable
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.UserLoginViewModel) variable);
        }
        else {
            // An unknown id leaves the binding untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.UserLoginViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x10 is part of masks 0x31, 0x32, 0x34 and 0x38, so all four LiveData are re-read
            // and re-registered from the new model. 0x20 is not set, so listeners are not
            // re-attached.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 enable, 1 account, 2
        // allow, 3 password. Other slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelAllow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEnable, int fieldId) {
        // fieldId 0 stands for the LiveData's value changing. Setting 0x1 and returning true asks
        // for a rebind that refreshes only the submit button's enabled state.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAccount, int fieldId) {
        // Sets 0x2, so the next pass rewrites only the account field's text.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelAllow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelAllow, int fieldId) {
        // Sets 0x4, so the next pass updates only the checkbox.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPassword, int fieldId) {
        // Sets 0x8, so the next pass rewrites only the password field's text.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock. A change that arrives while binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read model.enable
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelEnable = null;
        // read model.account
        androidx.lifecycle.MutableLiveData<java.lang.String> modelAccount = null;
        // read model.allow
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelAllow = null;
        // read model.password
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword = null;
        // read model.enable.getValue()
        boolean modelEnableGetValue = false;
        // read model.account.getValue()
        java.lang.String modelAccountGetValue = null;
        // read model.allow.getValue()
        boolean modelAllowGetValue = false;
        // read model.password.getValue()
        java.lang.String modelPasswordGetValue = null;
        // read model
        com.evvatix.store.ui.viewmodel.UserLoginViewModel model = mModel;

        // 0x3f covers all six bits, so any pending change enters the value-reading block.
        if ((dirtyFlags & 0x3fL) != 0) {



                // Example: after setModel, dirtyFlags is 0x10, and 0x10 & 0x31 is nonzero, so
                // enable is re-read. After an account-only change (0x2), 0x2 & 0x31 is zero, so
                // enable is skipped.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (model != null) {
                            // read model.enable
                            modelEnable = model.enable;
                        }
                        // Points slot 0 at the current LiveData, or at null when there is no
                        // model, so later changes to the new object reach onFieldChange.
                        updateLiveDataRegistration(0, modelEnable);
                        // read model.enable.getValue()
                        modelEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelEnable != null ? modelEnable.getValue() : null);
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (model != null) {
                            // read model.account
                            modelAccount = model.account;
                        }
                        updateLiveDataRegistration(1, modelAccount);
                        // read model.account.getValue()
                        modelAccountGetValue = modelAccount != null ? modelAccount.getValue() : null;
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (model != null) {
                            // read model.allow
                            modelAllow = model.allow;
                        }
                        updateLiveDataRegistration(2, modelAllow);
                        // read model.allow.getValue()
                        modelAllowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelAllow != null ? modelAllow.getValue() : null);
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (model != null) {
                            // read model.password
                            modelPassword = model.password;
                        }
                        updateLiveDataRegistration(3, modelPassword);
                        // read model.password.getValue()
                        modelPasswordGetValue = modelPassword != null ? modelPassword.getValue() : null;
                }
        }
        // Click handlers, text watchers, checkbox listeners and the fake-bold style are attached
        // only on a full refresh, not on setModel or a value change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.findPassword, mCallback95);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.flCheck, mCallback94);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.loginSubmit, mCallback96);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView1, mCallback92);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView3, true);
            // Installs the inverse listener as the only callback, so each edit in the account
            // field copies the text into model.account.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.phoneLogin, mCallback97);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.userProtocol, (android.widget.CompoundButton.OnCheckedChangeListener)null, userProtocolandroidCheckedAttrChanged);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.userRegister, mCallback93);
        }
        // Values are applied only when their own bit, the model bit or the full-refresh bit is
        // set.
        if ((dirtyFlags & 0x31L) != 0) {

            this.loginSubmit.setEnabled(modelEnableGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is shown, which stops a
            // value written back by the inverse listener from resetting the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelAccountGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelPasswordGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only changes the box when the state differs,
            // which avoids re-triggering the allow listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.userProtocol, modelAllowGetValue);
        }
    }
    // callback impl, 6
    private void mCallback97(int index, android.view.View callbackArg_0) {
        // model
        com.evvatix.store.ui.viewmodel.UserLoginViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Source id 6, attached to phoneLogin. Like the other five handlers, it passes the clicked
        // view, null and 0 to model.onClick, and the view is what tells the buttons apart.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onClick(callbackArg_0, null, 0);
        }
    }
    // callback impl, 3
    private void mCallback94(int index, android.view.View callbackArg_0) {
        // model
        com.evvatix.store.ui.viewmodel.UserLoginViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Source id 3, attached to flCheck.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onClick(callbackArg_0, null, 0);
        }
    }
    // callback impl, 4
    private void mCallback95(int index, android.view.View callbackArg_0) {
        // model
        com.evvatix.store.ui.viewmodel.UserLoginViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Source id 4, attached to findPassword.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onClick(callbackArg_0, null, 0);
        }
    }
    // callback impl, 5
    private void mCallback96(int index, android.view.View callbackArg_0) {
        // model
        com.evvatix.store.ui.viewmodel.UserLoginViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Source id 5, attached to loginSubmit.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onClick(callbackArg_0, null, 0);
        }
    }
    // callback impl, 1
    private void mCallback92(int index, android.view.View callbackArg_0) {
        // model
        com.evvatix.store.ui.viewmodel.UserLoginViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Source id 1, attached to the image view at index 1.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onClick(callbackArg_0, null, 0);
        }
    }
    // callback impl, 2
    private void mCallback93(int index, android.view.View callbackArg_0) {
        // model
        com.evvatix.store.ui.viewmodel.UserLoginViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Source id 2, attached to userRegister.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onClick(callbackArg_0, null, 0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids outside 1–6 fall through and are ignored.
        switch(sourceId) {
            case 1: {
                mCallback92(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                mCallback93(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                mCallback94(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                mCallback95(sourceId, callbackArg_0);
                break;
            }
            case 5: {
                mCallback96(sourceId, callbackArg_0);
                break;
            }
            case 6: {
                mCallback97(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
