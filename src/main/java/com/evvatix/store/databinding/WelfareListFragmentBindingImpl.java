/*
 * Binds a WelfareListInfoViewModel to a five-view list layout: a click target that forwards to the
 * model, a bold text view, and two container widgets that get no bound values here. It observes no
 * model fields, so setModel only stores the reference and records a bit. executeBindings acts only
 * on the full-refresh bit, and the click callback reads the current model each time it fires.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WelfareListFragmentBindingImpl extends WelfareListFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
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

    public WelfareListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, in order: the root layout, the image, the text, the refresh layout and the
        // stateful layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WelfareListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to dispatch and
        // always returns false.
        super(bindingComponent, root, 0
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
        mCallback133 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a model change and 0x2 a full refresh. Both the initial -1 and this
                // value include 0x2, so the first pass installs the listener.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: the "model" variable id
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.WelfareListInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.WelfareListInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only 0x1 is set, and executeBindings binds nothing from the model. A new model
            // therefore takes effect on the next click, read through mModel, not through any view
            // update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so bits set during the pass schedule
            // another pass.
            mDirtyFlags = 0;
        }
        // This local copy is not read again in this pass.
        com.evvatix.store.ui.viewmodel.WelfareListInfoViewModel model = mModel;
        if ((dirtyFlags & 0x2L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView1, mCallback133);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback133;

    /**
     * Every sourceId is handled the same way, since only callback id 1 exists. Clicks before a
     * model is set do nothing; otherwise the model receives the clicked view, null and 0.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evvatix.store.ui.viewmodel.WelfareListInfoViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.onClick(callbackArg_0, null, 0);
        }
    }
}
