/*
 * Binds the feedback screen's views to a FeedbackViewModel, with two-way text binding for the two
 * contact fields and the feedback text, and one-way binding for the submit button's enabled state.
 * Each model LiveData that the layout reads takes one observed slot. A change marks that slot in
 * mDirtyFlags and asks for a rebind, and executeBindings later re-reads only the values whose
 * flags are set. Text watchers copy edits back into the LiveData. Click stubs route every
 * clickable view through _internalCallbackOnClick, which either forwards the click to the model or
 * sets a feedback type string on it.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.evvatix.store.R;

/**
 * Implements the generated callback Listener so each click stub created in the constructor can
 * call back into _internalCallbackOnClick with its own source id.
 */
public class FeedbackFragmentBindingImpl extends FeedbackFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression, keyed by id with their slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // feedbackImages has no expression, so it is found by id and put in slot 18, the last
        // index of the 19-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.feedbackImages, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.EditText mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback201;
    private final View.OnClickListener mCallback198;
    private final View.OnClickListener mCallback196;
    private final View.OnClickListener mCallback202;
    private final View.OnClickListener mCallback199;
    private final View.OnClickListener mCallback200;
    private final View.OnClickListener mCallback197;
    /**
     * Runs after etPhone's text changes and writes the new text into model.contact_qq. It does
     * nothing while the model or that LiveData is null, so edits made before setModel are not
     * stored.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.contact_qq.getValue()
            String etPhoneandroidTextAttrChanged = TextViewBindingAdapter.getTextString(etPhone);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.contact_qq != null
            boolean modelContactQqJavaLangObjectNull = false;
            // model
            com.evvatix.store.ui.viewmodel.FeedbackViewModel model = mModel;
            // model.contact_qq
            androidx.lifecycle.MutableLiveData<java.lang.String> modelContactQq = null;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelContactQq = model.contact_qq;
                modelContactQqJavaLangObjectNull = (modelContactQq) != (null);
                if (modelContactQqJavaLangObjectNull) {




                    // setValue makes the observed LiveData report a change, which sets flag 0x2
                    // and schedules a rebind; TextViewBindingAdapter.setText then leaves etPhone
                    // alone because the text already matches, so the loop stops there.
                    modelContactQq.setValue(((java.lang.String) (etPhoneandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Runs after etQq's text changes and writes the text into model.contact_phone, guarded by the
     * same two null checks.
     */
    private InverseBindingListener etQqandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.contact_phone.getValue()
            String etQqandroidTextAttrChanged = TextViewBindingAdapter.getTextString(etQq);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.contact_phone != null
            boolean modelContactPhoneJavaLangObjectNull = false;
            // model.contact_phone
            androidx.lifecycle.MutableLiveData<java.lang.String> modelContactPhone = null;
            // model
            com.evvatix.store.ui.viewmodel.FeedbackViewModel model = mModel;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelContactPhone = model.contact_phone;
                modelContactPhoneJavaLangObjectNull = (modelContactPhone) != (null);
                if (modelContactPhoneJavaLangObjectNull) {




                    // Sets flag 0x4 through onChangeModelContactPhone, and the rebind finds etQq
                    // already holding the same text.
                    modelContactPhone.setValue(((java.lang.String) (etQqandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Two-way listener for the feedback content field in slot 15; its text goes into
     * model.feedbackData.
     */
    private InverseBindingListener mboundView15androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.feedbackData.getValue()
            String mboundView15androidTextAttrChanged = TextViewBindingAdapter.getTextString(mboundView15);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.feedbackData != null
            boolean modelFeedbackDataJavaLangObjectNull = false;
            // model.feedbackData
            androidx.lifecycle.MutableLiveData<java.lang.String> modelFeedbackData = null;
            // model
            com.evvatix.store.ui.viewmodel.FeedbackViewModel model = mModel;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelFeedbackData = model.feedbackData;
                modelFeedbackDataJavaLangObjectNull = (modelFeedbackData) != (null);
                if (modelFeedbackDataJavaLangObjectNull) {




                    // Sets flag 0x1, after which the rebind writes the same text back into slot 15
                    // without changing it.
                    modelFeedbackData.setValue(((java.lang.String) (mboundView15androidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FeedbackFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 19 views indexed by the numbers their
        // layout tags or sViewsWithIds assign.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FeedbackFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count: one observed slot each for feedbackData, contact_qq,
        // contact_phone and feedbackType, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (com.evvatix.base.widget.BaseRecyclerView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.evvatix.store.widget.BaseRadioButton) bindings[9]
            , (com.evvatix.store.widget.BaseRadioButton) bindings[8]
            , (com.evvatix.store.widget.BaseRadioButton) bindings[7]
            , (com.evvatix.store.widget.BaseRadioButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings found these views through their binding tags; clearing the tags now keeps
        // those markers from being read as ordinary view tags later.
        this.etPhone.setTag(null);
        this.etQq.setTag(null);
        this.feedbackSubmit.setTag(null);
        this.funcOther.setTag(null);
        this.funcReport.setTag(null);
        this.funcSuggest.setTag(null);
        this.funcUnknown.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvFeedbackRecord.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // listeners
        mCallback201 = new com.evvatix.store.generated.callback.OnClickListener(this, 6);
        // Each stub's number is the source id that selects a case in _internalCallbackOnClick, for
        // example 3 for funcUnknown and 7 for feedbackSubmit.
        mCallback198 = new com.evvatix.store.generated.callback.OnClickListener(this, 3);
        mCallback196 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        mCallback202 = new com.evvatix.store.generated.callback.OnClickListener(this, 7);
        mCallback199 = new com.evvatix.store.generated.callback.OnClickListener(this, 4);
        mCallback200 = new com.evvatix.store.generated.callback.OnClickListener(this, 5);
        mCallback197 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        // Must run after the stubs exist, because the first binding pass attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 0x20 alone is enough, since every mask tested in
                // executeBindings includes 0x20; for example 0x20 & 0x31 is 0x20, so all four
                // LiveData values are read again.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row lead
        // to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any flag still set means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the same id that setModel passes to notifyPropertyChanged, so this case is the
        // model variable; any other id returns false and is ignored.
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.FeedbackViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x10 is part of every LiveData mask, so a new model makes all four fields be
            // read again and re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the model property changed, using id 6.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that was given to updateLiveDataRegistration, so slots 0 to
     * 3 map to flags 0x1, 0x2, 0x4 and 0x8. A true result tells the base class to request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelFeedbackData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelContactQq((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelContactPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelFeedbackType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFeedbackData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelFeedbackData, int fieldId) {
        // fieldId 0 means the whole LiveData value changed, which is the only kind of change this
        // binding reacts to.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to flag 0x2, which feeds etPhone's text.
     */
    private boolean onChangeModelContactQq(androidx.lifecycle.MutableLiveData<java.lang.String> ModelContactQq, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to flag 0x4, which feeds etQq's text.
     */
    private boolean onChangeModelContactPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ModelContactPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to flag 0x8, which controls whether feedbackSubmit is enabled.
     */
    private boolean onChangeModelFeedbackType(androidx.lifecycle.MutableLiveData<java.lang.String> ModelFeedbackType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies model values to the views for the flags set since the last pass, then applies the
     * one-time setup work when 0x20 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model.feedbackType
        androidx.lifecycle.MutableLiveData<java.lang.String> modelFeedbackType = null;
        // model
        com.evvatix.store.ui.viewmodel.FeedbackViewModel model = mModel;
        // model.contact_phone.getValue()
        java.lang.String modelContactPhoneGetValue = null;
        // model.feedbackData.getValue()
        java.lang.String modelFeedbackDataGetValue = null;
        // model.feedbackData
        androidx.lifecycle.MutableLiveData<java.lang.String> modelFeedbackData = null;
        // model.contact_qq.getValue()
        java.lang.String modelContactQqGetValue = null;
        // model.contact_qq
        androidx.lifecycle.MutableLiveData<java.lang.String> modelContactQq = null;
        // model.feedbackType.empty
        boolean modelFeedbackTypeEmpty = false;
        // model.contact_phone
        androidx.lifecycle.MutableLiveData<java.lang.String> modelContactPhone = null;
        // model.feedbackType.getValue()
        java.lang.String modelFeedbackTypeGetValue = null;

        // 0x3f covers all six flags, so the read section is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {



                // read model.feedbackData
                if ((dirtyFlags & 0x31L) != 0) {

                        // With no model, modelFeedbackData stays null, the registration below
                        // clears slot 0 and the field is set to null text.
                        if ((model) != (null)) {
                            // read model.feedbackData


                            modelFeedbackData = model.feedbackData;
                        }
                        // Observes the new LiveData in slot 0 in place of any earlier one, so
                        // changes from a replaced model no longer reach this binding.
                        updateLiveDataRegistration(0, modelFeedbackData);


                        if (modelFeedbackData != null) {
                            // read model.feedbackData.getValue()
                            modelFeedbackDataGetValue = modelFeedbackData.getValue();
                        }
                }
                // read model.contact_qq
                if ((dirtyFlags & 0x32L) != 0) {

                    // read model
                    if ((model) != (null)) {
                        // read model.contact_qq
                        modelContactQq = model.contact_qq;
                    }
                    // Slot 1 follows model.contact_qq, whose value feeds etPhone.
                    updateLiveDataRegistration(1, modelContactQq);


                    if (modelContactQq != null) {
                        // read model.contact_qq.getValue()
                        modelContactQqGetValue = modelContactQq.getValue();
                    }
                }
                // read model.contact_phone
                if ((dirtyFlags & 0x34L) != 0) {

                    // read model
                    if ((model) != (null)) {
                        // read model.contact_phone
                        modelContactPhone = model.contact_phone;
                    }
                    // Slot 2 follows model.contact_phone, whose value feeds etQq.
                    updateLiveDataRegistration(2, modelContactPhone);


                    if (modelContactPhone != null) {
                        // read model.contact_phone.getValue()
                        modelContactPhoneGetValue = modelContactPhone.getValue();
                    }
                }
                // read model.feedbackType
                if ((dirtyFlags & 0x38L) != 0) {

                    // read model
                    if ((model) != (null)) {
                        // read model.feedbackType
                        modelFeedbackType = model.feedbackType;
                    }
                    // Slot 3 follows model.feedbackType, whose value drives the submit button.
                    updateLiveDataRegistration(3, modelFeedbackType);


                    // A null LiveData or a null value leaves modelFeedbackTypeGetValue null, which
                    // StringUtils.isEmpty treats as empty.
                    if (modelFeedbackType != null) {
                        // read model.feedbackType.getValue()
                        modelFeedbackTypeGetValue = modelFeedbackType.getValue();
                    }
                }

                // read model.feedbackType.empty
                modelFeedbackTypeEmpty = StringUtils.isEmpty(modelFeedbackTypeGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs for flags 0x2, 0x10 or 0x20 and puts the contact_qq value into etPhone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, modelContactQqGetValue);
        }
        // Everything in this block takes constant arguments, so it runs only on a full rebind and
        // not on each LiveData change.
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher's inverse listener is the channel that copies typed text back into the
            // model; without it, edits would stay in the view.
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.etPhone, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.etQq, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etQq, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etQqandroidTextAttrChanged);
            // Every clickable view gets its own stub, and the stub's id decides what
            // _internalCallbackOnClick does with the click.
            com.evvatix.base.utils.ViewBinding.setOnClick(this.feedbackSubmit, mCallback202);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.funcOther, mCallback201);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.funcReport, mCallback200);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.funcSuggest, mCallback199);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.funcUnknown, mCallback198);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView1, mCallback196);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView10, true);
            // Fills the input_required string resource with the your_phone string as its argument
            // before the result is passed to setHtml.
            com.evvatix.base.utils.ViewBinding.setHtml(this.mboundView10, StringUtils.getString(R.string.input_required, this.mboundView10.getResources().getString(R.string.your_phone)));
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView12, true);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView14, true);
            com.evvatix.base.utils.ViewBinding.setHtml(this.mboundView14, StringUtils.getString(R.string.input_required, this.mboundView14.getResources().getString(R.string.feedback_content_text)));
            // Gives the content field its two-way link, so text typed there reaches
            // model.feedbackData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView16, true);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView4, true);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView5, true);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.tvFeedbackRecord, mCallback197);
        }
        // Runs for flags 0x4, 0x10 or 0x20 and puts the contact_phone value into etQq.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQq, modelContactPhoneGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Enabled only while feedbackType holds a non-empty string. For example, a null value
            // gives isEmpty true and the button is disabled; after a type button sets a resource
            // string, flag 0x8 triggers this line and the button is enabled.
            this.feedbackSubmit.setEnabled(!(modelFeedbackTypeEmpty));
        }
        // 0x31 is 0x20 | 0x10 | 0x1, so a full rebind, a new model or a feedbackData change each
        // refresh the content field.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, modelFeedbackDataGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mModel into a local once, so a concurrent setModel cannot change the
        // model between the null check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.evvatix.store.ui.viewmodel.FeedbackViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Source 1 comes from mboundView1 and passes the clicked view to the model
                    // with null and 0 as the extra arguments.
                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            // Source 2 comes from tvFeedbackRecord and goes to the same model onClick.
            case 2: {
                // localize variables for thread safety
                // model
                com.evvatix.store.ui.viewmodel.FeedbackViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.evvatix.store.ui.viewmodel.FeedbackViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // funcUnknown.getResources()
                android.content.res.Resources funcUnknownGetResources = null;

                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // funcUnknown.getResources()
                    funcUnknownGetResources = this.funcUnknown.getResources();

                    // The string is read from funcUnknown's resources, and setting it causes flag
                    // 0x8 to be set and the submit button to be re-evaluated.
                    model.setFeedbackType(funcUnknownGetResources.getString(R.string.feedback_func_unknown));
                }
                break;
            }
            // Source 4 is funcSuggest; it stores that button's resource string as the feedback
            // type.
            case 4: {
                // localize variables for thread safety
                // model
                com.evvatix.store.ui.viewmodel.FeedbackViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // funcSuggest.getResources()
                android.content.res.Resources funcSuggestGetResources = null;

                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // funcSuggest.getResources()
                    funcSuggestGetResources = this.funcSuggest.getResources();

                    model.setFeedbackType(funcSuggestGetResources.getString(R.string.feedback_func_suggest));
                }
                break;
            }
            // Source 5 is funcReport; it works like the other type buttons with its own string
            // resource.
            case 5: {
                // localize variables for thread safety
                // funcReport.getResources()
                android.content.res.Resources funcReportGetResources = null;
                // model
                com.evvatix.store.ui.viewmodel.FeedbackViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // funcReport.getResources()
                    funcReportGetResources = this.funcReport.getResources();

                    model.setFeedbackType(funcReportGetResources.getString(R.string.feedback_func_report));
                }
                break;
            }
            // Source 6 is funcOther, the last of the four type buttons.
            case 6: {
                // localize variables for thread safety
                // model
                com.evvatix.store.ui.viewmodel.FeedbackViewModel model = mModel;
                // funcOther.getResources()
                android.content.res.Resources funcOtherGetResources = null;
                // model != null
                boolean modelJavaLangObjectNull = false;

                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // funcOther.getResources()
                    funcOtherGetResources = this.funcOther.getResources();

                    model.setFeedbackType(funcOtherGetResources.getString(R.string.feedback_func_other));
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.evvatix.store.ui.viewmodel.FeedbackViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Source 7 is feedbackSubmit; it receives clicks only while executeBindings
                    // has left it enabled, which requires a non-empty feedbackType.
                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.feedbackData
        flag 1 (0x2L): model.contact_qq
        flag 2 (0x4L): model.contact_phone
        flag 3 (0x8L): model.feedbackType
        flag 4 (0x10L): model
        flag 5 (0x20L): full rebind (invalidateAll)
    flag mapping end*/
}
