/*
 * Binds the search layout to a SearchViewModel. The model's keyword LiveData fills the edit text,
 * text typed into the edit text is written back into keyword, and a click on the search view calls
 * the model's onClick. setModel or a keyword change sets a dirty flag and requests a rebind.
 * executeBindings re-reads keyword, re-registers it in observed slot 0 and sets the text. Only the
 * pass after invalidateAll also installs the click listener and the text watcher.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.BR;
import com.evvatix.store.R;

/**
 * Search bar: the edit text is two-way bound to model.keyword and the search button reports to the
 * model.
 */
public class SearchFragmentBindingImpl extends SearchFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the fragment container gets a slot from its id. The edit and search views reach
        // slots 1 and 2 through their layout tags, and the root takes slot 0, so four slots are
        // requested.
        sViewsWithIds.put(R.id.fragmentView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Called by the text watcher on each edit. It copies the current text into model.keyword and
     * does nothing while the model or its keyword is null. For example, typing "ab" sets keyword
     * to "ab". Through the LiveData observer this sets flag 0x1, and the next pass writes "ab"
     * back to the edit text.
     */
    private androidx.databinding.InverseBindingListener searchEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.keyword.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            com.evvatix.store.ui.viewmodel.SearchViewModel model = mModel;
            if ((model) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = model.keyword;
                if ((liveData) != (null)) {
                    liveData.setValue(callbackArg_0);
                }
            }
        }
    };

    public SearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot, used for model.keyword. The casts follow the base constructor's
        // order: container from slot 3, edit text from slot 1, search view from slot 2.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags used to find these views are cleared now that the views are held in
        // fields.
        this.searchEdit.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the flag for one-time work. executeBindings tests 0x7, so this
                // flag alone also makes it read and show the keyword.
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
        // 6 is the same variable id that setModel notifies with, so only that id stores a model.
        // Any other id returns false.
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.SearchViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x2 makes the next pass read the new model's keyword and move the observer in
            // slot 0 to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ModelKeyword, int fieldId) {
        // Only a BR._all change counts. Returning true marks flag 0x1 so the framework schedules a
        // rebind.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.store.ui.viewmodel.SearchViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelKeyword = null;
        java.lang.String modelKeywordGetValue = null;

        // Any of the three flags needs the keyword. A null model or null keyword leaves the value
        // null, so the edit text is cleared.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.keyword
                    modelKeyword = model.keyword;
                }
                // Replaces whatever LiveData slot 0 observed before, or drops it for null. As
                // usual with LiveData in data binding, updates arrive only once a lifecycle owner
                // is set on this binding.
                updateLiveDataRegistration(0, modelKeyword);


                if (modelKeyword != null) {
                    // read model.keyword.getValue()
                    modelKeywordGetValue = modelKeyword.getValue();
                }
        }
        // Runs only after invalidateAll, so the click listener and the text watcher are installed
        // once and not on every keyword change.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            com.evvatix.base.utils.ViewBinding.setOnClick(this.searchView, mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, modelKeywordGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is mCallback1, the search view's click. A click before any model is set
            // does nothing. Otherwise onClick gets the clicked view, null and 0.
            case 1: {
                // model
                com.evvatix.store.ui.viewmodel.SearchViewModel model = mModel;

                if ((model) != (null)) {

                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.keyword
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
