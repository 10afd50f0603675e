/*
 * Binds a DiscountViewModel to the discount_fragment views: the model's title text goes into a
 * TextView, and clicks on an ImageView call the model's onClick. Setting the model, or a change to
 * its title observable, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits and updates only the views those bits affect. The title is
 * registered as local field 0, which is how its change notifications come back through
 * onFieldChange.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DiscountFragmentBindingImpl extends DiscountFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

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
    private final com.evvatix.base.widget.BaseRefreshLayout mboundView3;
    @NonNull
    private final com.evvatix.base.widget.BaseStatefulLayout mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    /**
     * Guarded by synchronized(this) in every read and write. The constructor's invalidateAll
     * replaces this starting value with the initial-binding bit.
     */
    private long mDirtyFlags = -1L;

    public DiscountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views into an array indexed 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DiscountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed object, model.title.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evvatix.base.widget.BaseRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evvatix.base.widget.BaseStatefulLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        // Comes after the click callback is created, so the first executeBindings has a listener
        // to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag. This is enough because executeBindings masks
                // with 0x7L, so the initial bit alone also refreshes the title.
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
        // 6 is the id of the "model" variable
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.DiscountViewModel) variable);
        }
        else {
            // Returning false for any other ID tells a generic caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.DiscountViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: if the flags are 0 after a bind, setModel leaves them at 0x2. The next pass
            // re-reads the title because 0x2 & 0x7 is non-zero, but it skips the listener and bold
            // setup because 0x2 & 0x4 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((com.evvatix.store.ui.viewmodel.State) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(com.evvatix.store.ui.viewmodel.State ModelTitle, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field IDs return false, so they do not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives while the
            // views are updating sets new bits for the next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.store.ui.viewmodel.DiscountViewModel model = mModel;
        java.lang.Object modelTitleGet = null;
        com.evvatix.store.ui.viewmodel.State modelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                }
                // Also runs when modelTitle is null, so replacing or clearing the model moves slot
                // 0 away from the old title observable.
                updateRegistration(0, modelTitle);


                if (modelTitle != null) {
                    // read model.title.get()
                    modelTitleGet = modelTitle.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView1, mCallback142);
            // Runs only on the initial bit, because neither the listener nor the bold style
            // depends on the model.
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no title, modelTitleGet stays null and the text is emptied. A
            // non-null title value must be a CharSequence for this cast.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) modelTitleGet);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is not examined, because mCallback142, created with ID 1, is the only callback
        // routed here.
        com.evvatix.store.ui.viewmodel.DiscountViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // Passes the clicked view with null and 0 as the other arguments; if no model is set,
            // the click does nothing.
            model.onClick(callbackArg_0, null, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
