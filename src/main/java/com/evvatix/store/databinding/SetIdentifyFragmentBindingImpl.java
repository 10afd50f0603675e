/*
 * Binds a SetIdentifyViewModel to a screen made of a root LinearLayout, an ImageView, a bold
 * TextView, two EditTexts and the inherited identifySubmit button. Model changes arrive through
 * setModel or through the four observed LiveData fields, and each one sets a bit in mDirtyFlags. A
 * rebind then runs executeBindings, which takes and clears those bits under the lock and refreshes
 * only the views whose inputs changed. The two EditTexts are two-way: their text watchers write
 * typed text back into model.name and model.code. Clicks on the image and on the submit button
 * both reach model.onClick through _internalCallbackOnClick.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvatix.base.utils.ViewBinding;

/**
 * Receives clicks from the two OnClickListener instances through _internalCallbackOnClick, which
 * tells them apart by their source id.
 */
public class SetIdentifyFragmentBindingImpl extends SetIdentifyFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null for both tells mapBindings that the layout has no included layouts and no extra
        // views to collect by id alone.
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
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    @Nullable
    private final android.view.View.OnClickListener mCallback185;
    /**
     * Starts with every bit set, so everything counts as pending until the constructor's
     * invalidateAll replaces it; see the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public SetIdentifyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array: indices 0 to 4 are the mboundView fields and
        // index 5 is identifySubmit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SetIdentifyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, 0 to 3, that updateLiveDataRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            );
        this.identifySubmit.setTag(null);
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
        // Done only after every child view has had its tag cleared.
        setRootTag(root);
        // listeners
        mCallback186 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        mCallback185 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind, including listeners and text watchers, which are only set
        // under flag 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is inside every mask in executeBindings (0x35,
                // 0x32, 0x34, 0x38), so it alone redoes every read and every view update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the model, is accepted; any other id leaves the binding unchanged
        // and returns false.
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.SetIdentifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.SetIdentifyViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is in every mask in executeBindings, so a new model rereads all four
            // LiveData fields and re-registers their observers.
            mDirtyFlags |= 0x10L;
        }
        // Property id 6 matches the id that setVariable accepts for the model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 enable, 1 name, 2
        // userData, 3 code. Any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelUserData((androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.StoreUser>) object, fieldId);
            case 3 :
                return onChangeModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEnable, int fieldId) {
        // A fieldId of 0 marks a change to the whole LiveData value. Other ids return false and
        // set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserData(androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.StoreUser> ModelUserData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that lands during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNameGet = null;
        boolean modelEnableGetValue = false;
        java.lang.String modelCodeGet = null;
        androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.StoreUser> modelUserData = null;
        boolean userDataIsIdentified = false;
        boolean userDataIdentifiedUserDataIsIdentified = false;
        java.lang.Boolean modelEnableValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelEnable = null;
        com.evvatix.store.bean.StoreUser userDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCode = null;
        java.lang.String modelCodeGetValue = null;
        com.evvatix.store.ui.viewmodel.SetIdentifyViewModel model = mModel;
        java.lang.String modelNameGetValue = null;

        // 0x3f covers the six base bits, so model data is read only when at least one of them is
        // set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The button state depends on both enable and userData, so 0x35 covers enable,
            // userData, model and full invalidation.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (model != null) {
                        // read model.enable
                        modelEnable = model.enable;
                    }
                    // Keeps slot 0 observing the current model's enable LiveData, so its later
                    // changes reach onChangeModelEnable.
                    updateLiveDataRegistration(0, modelEnable);


                    if (modelEnable != null) {
                        // read model.enable.getValue()
                        modelEnableValue = modelEnable.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(model.enable.getValue())
                    modelEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelEnableValue);
                // Sets 0x80 when enable is true or 0x40 when it is false. If only enable changed
                // (0x1) and is now true, 0x80 makes the userData block further down reread the
                // user, because the 0x34 block did not run.
                if((dirtyFlags & 0x35L) != 0) {
                    if(modelEnableGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x32 covers name, model and full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.name;
                    }
                    updateLiveDataRegistration(1, modelName);


                    if (modelName != null) {
                        // read model.name.getValue()
                        modelNameGetValue = modelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.getUserData()
                        modelUserData = model.getUserData();
                    }
                    updateLiveDataRegistration(2, modelUserData);


                    if (modelUserData != null) {
                        // read model.getUserData().getValue()
                        userDataGetValue = modelUserData.getValue();
                    }


                // With no user value, isIdentified stays false, so userDataIsIdentified, which
                // holds the negation, becomes true and the fields are editable.
                if (userDataGetValue != null) {
                    // read model.getUserData().getValue().isIdentified()
                    userDataIdentifiedUserDataIsIdentified = userDataGetValue.isIdentified();
                }

                // read !model.getUserData().getValue().isIdentified()
                userDataIsIdentified = !userDataIdentifiedUserDataIsIdentified;
            }
            // 0x38 covers code, model and full invalidation.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.code
                        modelCode = model.code;
                    }
                    updateLiveDataRegistration(3, modelCode);


                    if (modelCode != null) {
                        // read model.code.getValue()
                        modelCodeGetValue = modelCode.getValue();
                    }
            }
        }

        // Rereads userData when enable turned true but userData itself was not flagged, so
        // andResult sees the real user state.
        if ((dirtyFlags & 0x80L) != 0) {

                if (model != null) {
                    // read model.getUserData()
                    modelUserData = model.getUserData();
                }
                updateLiveDataRegistration(2, modelUserData);


                if (modelUserData != null) {
                    // read model.getUserData().getValue()
                    userDataGetValue = modelUserData.getValue();
                }


            if (userDataGetValue != null) {
                // read model.getUserData().getValue().isIdentified()
                userDataIdentifiedUserDataIsIdentified = userDataGetValue.isIdentified();
            }

            // read !model.getUserData().getValue().isIdentified()
            userDataIsIdentified = !userDataIdentifiedUserDataIsIdentified;
        }

        boolean andResult = false;
        // Example: enable true and an identified user gives true && false, so the submit button is
        // disabled. A null enable unboxes to false and also disables it.
        if ((dirtyFlags & 0x35L) != 0) {

                // read ViewDataBinding.safeUnbox(model.enable.getValue()) && !model.getUserData().getValue().isIdentified()
                andResult = modelEnableGetValue && userDataIsIdentified;
        }
        // Listeners, bold text and text watchers change only on full invalidation, not on each
        // model change.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewBinding.setOnClick(this.identifySubmit, mCallback186);
            ViewBinding.setOnClick(this.mboundView1, mCallback185);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            this.identifySubmit.setEnabled(andResult);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Shows model.name in the first EditText; TextViewBindingAdapter.setText leaves the
            // view alone when the text already matches, so the two-way watcher does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNameGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Both EditTexts are editable only when the user is missing or not identified.
            this.mboundView3.setEnabled(userDataIsIdentified);
            this.mboundView4.setEnabled(userDataIsIdentified);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelCodeGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids share one body; model.onClick gets the clicked view, so the model tells
        // the image and the button apart by the view.
        switch(sourceId) {
            case 1:
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.evvatix.store.ui.viewmodel.SetIdentifyViewModel model = mModel;



                // The check uses a local copy of mModel, so a setModel running at the same time
                // cannot clear it between the check and the call. Clicks with no model are
                // dropped.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
        }
    }
    /**
     * Writes typed text from mboundView3 into model.name. The text is dropped if the model or name
     * is null. setValue then triggers onChangeModelName, and the rebind pushes the same text back.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.name.getValue()
            //         is model.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.name
            androidx.lifecycle.MutableLiveData<java.lang.String> modelName = null;
            // model
            com.evvatix.store.ui.viewmodel.SetIdentifyViewModel model = mModel;
            // model.name != null
            boolean modelNameJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelName = model.name;

                modelNameJavaLangObjectNull = (modelName) != (null);
                if (modelNameJavaLangObjectNull) {




                    modelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes typed text from mboundView4 into model.code, with the same null handling and
     * write-back round trip as the name watcher.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.code.getValue()
            //         is model.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.code
            androidx.lifecycle.MutableLiveData<java.lang.String> modelCode = null;
            // model
            com.evvatix.store.ui.viewmodel.SetIdentifyViewModel model = mModel;
            // model.code != null
            boolean modelCodeJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelCode = model.code;

                modelCodeJavaLangObjectNull = (modelCode) != (null);
                if (modelCodeJavaLangObjectNull) {




                    modelCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.enable
        flag 1 (0x2L): model.name
        flag 2 (0x4L): model.userData
        flag 3 (0x8L): model.code
        flag 4 (0x10L): model
        flag 5 (0x20L): null
        flag 6 (0x40L): model.enable is false
        flag 7 (0x80L): model.enable is true
    flag mapping end*/
}
