/*
 * Implements the game fragment binding. It keeps six views from the layout, pushes the view
 * model's keyword LiveData into an EditText, writes edits back, and forwards ImageView clicks to
 * the model. Each change sets bits in mDirtyFlags under a lock and requests a rebind, and
 * executeBindings later takes and clears those bits and redoes only the work they cover. Fixed
 * setup (click listener, bold text, text watcher) runs only on a full rebind, while the keyword
 * text is refreshed on any dirty bit.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrumpetGameFragmentBindingImpl extends TrumpetGameFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no id'd views beyond the six
     * mapped ones.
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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final com.evvatix.base.widget.BaseRefreshLayout mboundView4;
    @NonNull
    private final com.evvatix.base.widget.BaseStatefulLayout mboundView5;
    /**
     * Click listener with callback id 1, whose clicks come back through _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback237;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes and copies the current text into model.keyword. It
        // does nothing if the model or its keyword is null.
        @Override
        public void onChange() {
            // Inverse of model.keyword.getValue()
            String modelKeywordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // model
            com.evvatix.store.ui.viewmodel.TrumpetGameViewModel model = mModel;
            // model.keyword
            androidx.lifecycle.MutableLiveData<String> modelKeyword = null;
            // model.keyword != null
            boolean modelKeywordJavaLangObjectNull = false;
            // model.keyword.setValue(modelKeywordGetValue)
            boolean modelKeywordSetValueJavaLangObjectNull = false;



            modelKeywordJavaLangObjectNull = (model) != (null);
            if (modelKeywordJavaLangObjectNull) {


                modelKeyword = model.keyword;

                modelKeywordSetValueJavaLangObjectNull = (modelKeyword) != (null);
                if (modelKeywordSetValueJavaLangObjectNull) {




                    modelKeyword.setValue(((String) (modelKeywordGetValue)));
                }
            }
        }
    };

    public TrumpetGameFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of views mapped into the bindings array, which the private constructor
        // reads at indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrumpetGameFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the keyword LiveData, observed under local id 0 (see
        // onFieldChange).
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that the layout placed on these views once
        // they are stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evvatix.base.widget.BaseRefreshLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evvatix.base.widget.BaseStatefulLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback237 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone makes both the full-setup block and
                // the 0x7 block in executeBindings run, so earlier bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is this binding's variable id for model, the same id setModel passes to
        // notifyPropertyChanged. Any other id is rejected with false.
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.TrumpetGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.TrumpetGameViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x2 lies inside the 0x7 mask, so the next rebind re-reads model.keyword and
            // moves the LiveData observer to the new model's keyword.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelKeyword((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelKeyword(androidx.lifecycle.MutableLiveData<String> ModelKeyword, int fieldId) {
        // Only a whole-value change of the LiveData (BR._all) sets flag 0x1, and any other fieldId
        // is ignored with false.
        if (fieldId == com.evvatix.store.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change arriving during the rebind
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String modelKeywordGetValue = null;
        com.evvatix.store.ui.viewmodel.TrumpetGameViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<String> modelKeyword = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read model != null
                    boolean modelJavaLangObjectNull = (model) != (null);
                    // read model.keyword != null
                    boolean ModelKeywordJavaLangObjectNull = false;
                    if (modelJavaLangObjectNull) {


                        modelKeyword = model.keyword;
                    }
                    // Observes the current keyword under local id 0 and replaces any earlier
                    // observer. When keyword is null, the old observer is simply dropped.
                    updateLiveDataRegistration(0, modelKeyword);

                    ModelKeywordJavaLangObjectNull = (modelKeyword) != (null);
                    if (ModelKeywordJavaLangObjectNull) {


                        // read model.keyword.getValue()
                        modelKeywordGetValue = modelKeyword.getValue();
                    }
        }
        // Example: after setModel the flags are 0x2, so this one-time setup is skipped while the
        // text below is still refreshed. After invalidateAll they are 0x4, and both blocks run.
        if ((dirtyFlags & 0x4L) != 0) {
            com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView1, mCallback237);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model or no keyword, modelKeywordGetValue stays null and the EditText is
            // given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelKeywordGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // model
        com.evvatix.store.ui.viewmodel.TrumpetGameViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            // sourceId is not checked because 1 is the only callback id. The clicked view is
            // passed along with null and 0 as the other two arguments.
            model.onClick(callbackArg_0, null, (0));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.keyword
        flag 1 (0x2L): model
        flag 2 (0x4L): rebind all
    flag mapping end*/
}
