/*
 * Binds a phone-binding screen's views to a BindPhoneViewModel. Two EditTexts mirror the model's
 * phoneNum and phoneCode LiveData in both directions, model.enable drives the submit button's
 * enabled state, and model.countdown drives the verify button's label and enabled state. Changes
 * reported by the four observed LiveData slots, and calls to setModel, set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, re-reads only the values whose masks
 * match, and writes them into the views. Click listeners are built once in the constructor and
 * forward to model.onClick; they and the text watchers are attached only on passes where bit 0x20
 * is set, which invalidateAll sets.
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
import com.evvatix.store.ui.viewmodel.BindPhoneViewModel;

/**
 * Also acts as the click sink for the OnClickListener wrappers, which call back into
 * _internalCallbackOnClick with their source id.
 */
public class BindPhoneFragmentBindingImpl extends BindPhoneFragmentBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view this class holds is found through its binding tag, not looked up by
     * id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Phone-number field, read back into model.phoneNum by mboundView3androidTextAttrChanged.
     */
    @NonNull
    private final EditText mboundView3;
    /**
     * Verification-code field, read back into model.phoneCode by
     * mboundView4androidTextAttrChanged.
     */
    @NonNull
    private final EditText mboundView4;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback112;
    /**
     * Each listener carries a fixed source id (mCallback111 is 1, mCallback112 is 2, mCallback113
     * is 3), which _internalCallbackOnClick switches on.
     */
    @NonNull
    private final View.OnClickListener mCallback113;
    @NonNull
    private final View.OnClickListener mCallback111;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs through the text watcher on each edit and copies the field's text into
        // model.phoneNum. If the model or its LiveData is null, the edit stays only in the view.
        // setValue then fires onChangeModelPhoneNum, which marks bit 0x2 for the next pass.
        @Override
        public void onChange() {
            // writes the edited text back to model.phoneNum
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            BindPhoneViewModel Model = mModel;
            if (Model != null) {
                MutableLiveData<String> modelPhoneNum = Model.phoneNum;
                if (modelPhoneNum != null) {
                    modelPhoneNum.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same write-back as the phone field, but into model.phoneCode, which marks bit 0x8
        // through onChangeModelPhoneCode.
        @Override
        public void onChange() {
            // writes the edited text back to model.phoneCode
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            BindPhoneViewModel Model = mModel;
            if (Model != null) {
                MutableLiveData<String> modelPhoneCode = Model.phoneCode;
                if (modelPhoneCode != null) {
                    modelPhoneCode.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 7-slot array indexed by binding position; the private
     * constructor then picks views out by index.
     */
    public BindPhoneFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BindPhoneFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 declares four observable slots: enable, phoneNum, countdown and phoneCode,
        // matching the ids in onFieldChange. Positions 6 and 5 fill the base class's view fields.
        super(bindingComponent, root, 4
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Clears the lookup tag now that the view is held in a field.
        this.bindSubmit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.sendVerify.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback112 = new OnClickListener(this, 2);
        mCallback113 = new OnClickListener(this, 3);
        mCallback111 = new OnClickListener(this, 1);
        // Schedules the first full bind; views show nothing from the model until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so it replaces the all-ones initial value. Every group mask
                // in executeBindings (0x31, 0x32, 0x34, 0x38) contains 0x20, so this one bit
                // re-reads every value and also runs the one-time listener setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the setup bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than model's, so callers can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 6 is the variable id of "model"
        if (6 == variableId) {
            setModel((BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BindPhoneViewModel Model) {
        // Bit 0x10 is in all four group masks, so a new model re-reads every value and moves each
        // LiveData observation onto the new model's fields. The setup bit is left alone, so
        // listeners are not attached again.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        // Only schedules executeBindings; the views change on the next pass, not here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true tells the
        // base class a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEnable((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelPhoneNum((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeModelCountdown((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeModelPhoneCode((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEnable(MutableLiveData<Boolean> ModelEnable, int fieldId) {
        // Only fieldId 0, the LiveData value itself, matters; bit 0x1 selects the enable group
        // (mask 0x31).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneNum(MutableLiveData<String> ModelPhoneNum, int fieldId) {
        // Bit 0x2 selects the phoneNum group (mask 0x32).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCountdown(MutableLiveData<Integer> ModelCountdown, int fieldId) {
        // Bit 0x4 selects the countdown group (mask 0x34).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneCode(MutableLiveData<String> ModelPhoneCode, int fieldId) {
        // Bit 0x8 selects the phoneCode group (mask 0x38).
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
        // Snapshotting and zeroing under the lock means a change arriving mid-pass sets fresh bits
        // and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand for a null model or value: false, 0 and null. Each is written to a view
        // only when its own group mask matched.
        int modelCountdown = 0;
        String stringUtilsGetString = null;
        boolean booleanValueOfModelEnable = false;
        boolean modelCountdownGt0 = false;
        String string0 = null;
        Integer modelCountdownValue = null;
        String modelPhoneCodeValue = null;
        String modelPhoneNumValue = null;
        boolean modelCountdownLe0 = false;
        Boolean modelEnableValue = null;

        BindPhoneViewModel Model = mModel;
        MutableLiveData<Boolean> modelEnable = null;
        MutableLiveData<String> modelPhoneNum = null;
        MutableLiveData<Integer> modelCountdown1 = null;
        MutableLiveData<String> modelPhoneCode = null;

        // 0x3f covers bits 0 to 5; if none is set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for an enable change (0x1), a new model (0x10) or setup (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                        if (Model != null) {
                            // read model.enable
                            modelEnable = Model.enable;
                        }
                        // Moves slot 0's observer to the current LiveData, or drops it when null,
                        // so only the current model's enable is watched.
                        updateLiveDataRegistration(0, modelEnable);


                        if (modelEnable != null) {
                            // read model.enable.getValue()
                            modelEnableValue = modelEnable.getValue();
                        }
                        // read safeUnbox(model.enable.getValue())
                        booleanValueOfModelEnable = ViewDataBinding.safeUnbox(modelEnableValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                        if (Model != null) {
                            // read model.phoneNum
                            modelPhoneNum = Model.phoneNum;
                        }
                        // Slot 1 now observes the current model's phoneNum.
                        updateLiveDataRegistration(1, modelPhoneNum);


                        if (modelPhoneNum != null) {
                            // read model.phoneNum.getValue()
                            modelPhoneNumValue = modelPhoneNum.getValue();
                        }
            }
            // A null countdown unboxes to 0. For example, a value of 5 gives Gt0 true and Le0
            // false, while 0 or null gives Gt0 false and Le0 true.
            if ((dirtyFlags & 0x34L) != 0) {

                        if (Model != null) {
                            // read model.countdown
                            modelCountdown1 = Model.countdown;
                        }
                        // Slot 2 now observes the current model's countdown.
                        updateLiveDataRegistration(2, modelCountdown1);


                        if (modelCountdown1 != null) {
                            // read model.countdown.getValue()
                            modelCountdownValue = modelCountdown1.getValue();
                        }
                        // read safeUnbox(model.countdown.getValue())
                        modelCountdown = ViewDataBinding.safeUnbox(modelCountdownValue);


                        // read safeUnbox(model.countdown.getValue()) > 0
                        modelCountdownGt0 = (modelCountdown) > (0);
                        // read safeUnbox(model.countdown.getValue()) <= 0
                        modelCountdownLe0 = (modelCountdown) <= (0);
                // The derived bits 0x80 and 0x40 go only into the local copy. 0x80 makes the "Ns"
                // label below get built; with 5 it becomes "5s".
                if((dirtyFlags & 0x34L) != 0) {
                    if(modelCountdownGt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                        if (Model != null) {
                            // read model.phoneCode
                            modelPhoneCode = Model.phoneCode;
                        }
                        // Slot 3 now observes the current model's phoneCode.
                        updateLiveDataRegistration(3, modelPhoneCode);


                        if (modelPhoneCode != null) {
                            // read model.phoneCode.getValue()
                            modelPhoneCodeValue = modelPhoneCode.getValue();
                        }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x80L) != 0) {
                // read model.countdown.getValue() + "s"
                string0 = modelCountdownValue + "s";
        }

        // With 0x80 set, string0 holds text such as "5s"; otherwise string0 stays null and the
        // request label from resources is used.
        if ((dirtyFlags & 0x34L) != 0) {
                // remaining seconds while counting down, otherwise the request label
                stringUtilsGetString = modelCountdownGt0 ? string0 : StringUtils.getString(R.string.vercode_request_text);
        }
        // Setup only: submit gets id 3, the image id 1 and sendVerify id 2. The text watchers
        // carry the inverse listeners that write edits back to the model.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewBinding.setOnClick(this.bindSubmit, mCallback113);
            ViewBinding.setOnClick(this.mboundView1, mCallback111);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            ViewBinding.setOnClick(this.sendVerify, mCallback112);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Follows model.enable; false when there is no model.
            this.bindSubmit.setEnabled(booleanValueOfModelEnable);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Pushes the model's phone number into the field. Typing sets the value first, so this
            // pass writes back the text the field already holds.
            TextViewBindingAdapter.setText(this.mboundView3, modelPhoneNumValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Same for the code field and model.phoneCode.
            TextViewBindingAdapter.setText(this.mboundView4, modelPhoneCodeValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.sendVerify, stringUtilsGetString);
            // Enabled only when the countdown is 0 or below, so a new code cannot be requested
            // while counting down.
            this.sendVerify.setEnabled(modelCountdownLe0);
        }
        // batch finished
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean Model1 = false;
        // model
        BindPhoneViewModel Model = mModel;

        // Every branch makes the same call with the clicked view, null and 0, so which control was
        // clicked is known to the model only through the view it receives. With no model set, a
        // click does nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                Model1 = (Model) != (null);
                // model != null
                if (Model1) {





                    Model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 2: {
                // model != null
                Model1 = (Model) != (null);
                // model != null
                if (Model1) {





                    Model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 3: {
                // model != null
                Model1 = (Model) != (null);
                // model != null
                if (Model1) {





                    Model.onClick(callbackArg_0, null, 0);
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
        flag 2 (0x4L): model.countdown
        flag 3 (0x8L): model.phoneCode
        flag 4 (0x10L): model
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(model.countdown.getValue()) <= 0
        flag 7 (0x80L): safeUnbox(model.countdown.getValue()) > 0
    flag mapping end*/
}
