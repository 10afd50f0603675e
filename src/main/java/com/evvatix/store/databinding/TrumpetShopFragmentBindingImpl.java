/*
 * Binds a TrumpetShopViewModel to the shop screen in both directions. executeBindings pushes
 * model.getKeyword() into the search box and wires the sort label's click, while a text-change
 * listener writes typed text back through model.setKeyword. Changes are tracked in mDirtyFlags
 * under the object's lock: setModel and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears the bits, then does only the work those bits call for. Clicks
 * on the sort label come back through _internalCallbackOnClick, which forwards to model.onClick
 * while a model is set.
 */
package com.evvatix.store.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.store.R;

public class TrumpetShopFragmentBindingImpl extends TrumpetShopFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only buyFilter is looked up by its id, into slot 3 of the mapped array. The views that
        // carry bindings fill the other slots.
        sViewsWithIds.put(R.id.buyFilter, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor with this binding as listener and 1 as source id. It is
     * attached to buySort only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener buySearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.keyword
            //         is model.setKeyword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(buySearch);
            // Reads mModel at the moment the text changes. Text edited while no model is set is
            // dropped rather than stored.
            com.evvatix.store.ui.viewmodel.TrumpetShopViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.setKeyword(callbackArg_0)
                model.setKeyword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // dirty flags: 0x1L = model changed, 0x2L = full rebind
    private long mDirtyFlags = -1L;

    public TrumpetShopFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a 4-element array: slot 0 is the root LinearLayout, 1 the sort label,
        // 2 the search box and 3 the filter row. These slots match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private  TrumpetShopFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0,  (android.widget.LinearLayout) bindings[3],  (android.widget.EditText) bindings[2],  (android.widget.TextView) bindings[1]);
        // Tags on the bound views and the root are cleared once mapping is done. setRootTag then
        // stores this binding on the root view.
        this.buySearch.setTag(null);
        this.buySort.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback175 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings both fills the search text and
        // installs the text listener and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the initial -1L and any pending
                // 0x1, since 0x2 already passes both checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the initial -1L. Only executeBindings
            // resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted and cast to the view model, so a value of another type
        // throws ClassCastException. Any other id returns false without touching state.
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.TrumpetShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.TrumpetShopViewModel Model) {
        // OR-ing 0x1 keeps a pending 0x2, so a full rebind requested earlier is not downgraded to
        // a text-only refresh.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 6, then requests a rebind. With only 0x1 set, that rebind
        // refreshes just the search text.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observed field exists and none
        // can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock. A setModel arriving during
            // this pass therefore sets a fresh bit and triggers another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.store.ui.viewmodel.TrumpetShopViewModel model = mModel;
        // field com.evvatix.store.ui.viewmodel.TrumpetShopViewModel.keyword
        java.lang.String modelKeyword = null;
        // Worked case: after setModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the keyword
        // is read; after invalidateAll they are 0x2, which also passes. With a null model,
        // modelKeyword stays null and the search box receives null text.
        if ((dirtyFlags & 0x3L) != 0) {

            if (model != null) {
                    // read com.evvatix.store.ui.viewmodel.TrumpetShopViewModel.keyword
                    modelKeyword = model.getKeyword();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buySearch, modelKeyword);
        }
        // Only a full rebind (0x2) installs the listeners. A model swap leaves the ones already
        // attached in place, since 0x1 & 0x2 is 0, and those listeners read mModel at event time
        // anyway.
        if ((dirtyFlags & 0x2L) != 0) {

            // The three per-phase text callbacks are null. buySearchandroidTextAttrChanged is the
            // one listener told about text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.buySearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, buySearchandroidTextAttrChanged);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.buySort, mCallback175);
        }
    }
    // callback for com.evvatix.store.ui.viewmodel.TrumpetShopViewModel
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // The current model is read at click time, and the click is dropped while none is set.
        com.evvatix.store.ui.viewmodel.TrumpetShopViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;


        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // Passes the clicked view, with null and 0 for the remaining arguments.
            model.onClick(callbackArg_0, null, 0);
        }
    }
}
