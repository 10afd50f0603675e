/*
 * Connects the available-games layout to an AvailableGamesVM and an OnPressedListener. The model's
 * keyword State drives the search field in both directions. Two click callbacks send back-view
 * presses to the listener and search-view presses to the model. Each setter stores its variable,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings snapshots and clears the flags
 * under the lock, then reapplies only the parts those bits cover. Typing flows back through
 * searchEditInverseListener into model.keyword, and the keyword's own notifications set bit 0
 * again through onFieldChange.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.store.ui.viewmodel.State;

public class AvailableGamesFragmentBindingImpl extends AvailableGamesFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id; mapBindings fills the five slots from the layout's binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView backView;
    @NonNull
    private final com.evvatix.base.widget.BaseRefreshLayout refreshLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEditInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the search text changes and copies the current text into model.keyword. The
        // update is skipped when either the model or its keyword is null.
        @Override
        public void onChange() {
            // Inverse of model.keyword.get()
            //         is model.keyword.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // model.keyword
            State<java.lang.String> modelKeyword = null;
            // model
            com.evvatix.store.ui.viewmodel.AvailableGamesVM model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.keyword != null
            boolean modelKeywordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelKeyword = model.getKeyword();

                modelKeywordJavaLangObjectNull = (modelKeyword) != (null);
                if (modelKeywordJavaLangObjectNull) {




                    // Setting the State notifies the registered listener, which sets bit 0 and
                    // schedules setText with the same string. TextViewBindingAdapter.setText
                    // leaves unchanged text alone, so the edit does not loop.
                    modelKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Source id 1 belongs to the back view and id 2 to the search view; both are dispatched in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener clickCallback1;
    private final android.view.View.OnClickListener clickCallback2;

    public AvailableGamesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root, back view, search edit, search view and refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AvailableGamesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is model.keyword, registered in executeBindings through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.backView.setTag(null);
        this.refreshLayout = (com.evvatix.base.widget.BaseRefreshLayout) bindings[4];
        this.refreshLayout.setTag(null);
        this.searchEdit.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback1 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        this.clickCallback2 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the one-time setup bit, and it is also inside the 0xb mask. For example,
                // 0x8 & 0xb = 0x8, so a full invalidation also reads the keyword.
                mDirtyFlags = 0x8L;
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
        // Id 6 selects the model and id 1 the click listener; any other id returns false and
        // stores nothing.
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.AvailableGamesVM) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whichever keyword State was last registered in executeBindings.
                return onChangeModelKeyword((State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelKeyword(State<java.lang.String> ModelKeyword, int fieldId) {
        // Only property id 0 sets bit 0; notifications for other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.AvailableGamesVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 1 forces the keyword to be read again from the new model and its observer to be
            // re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 2 lies outside both masks, so a new listener changes no views. It is read from
            // mClick when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass dirties a fresh flag set instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.store.ui.viewmodel.AvailableGamesVM model = mModel;
        com.evvatix.base.event.OnPressedListener click = mClick;
        State<java.lang.String> modelKeyword = null;
        java.lang.String modelKeywordGet = null;

        // 0xb covers bits 0, 1 and 3: the keyword changed, the model was replaced, or a full
        // invalidation. setModel alone leaves 0x2, and 0x2 & 0xb is non-zero, so the keyword is
        // read again.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.keyword
                    modelKeyword = model.getKeyword();
                }
                // Moves the observer to the current keyword, or drops it when the model or keyword
                // is null.
                updateRegistration(0, modelKeyword);
                if (modelKeyword != null) {
                    // read model.keyword.get()
                    modelKeywordGet = modelKeyword.get();
                }
        }
        // Listeners and the text watcher are attached only on a full invalidation, not on every
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.backView, this.clickCallback1);
            // Only the inverse listener is passed, so text changes just feed model.keyword.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditInverseListener);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.searchView, this.clickCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, modelKeywordGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.evvatix.store.ui.viewmodel.AvailableGamesVM model = mModel;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evvatix.base.event.OnPressedListener click = mClick;



        // mModel and mClick are read at click time, so later setter calls take effect without a
        // rebind; a null target makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0, null, 0);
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.keyword
        flag 1 (0x2L): model
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
