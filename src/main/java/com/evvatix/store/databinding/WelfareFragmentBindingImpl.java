/*
 * Binds a WelfareViewModel to the welfare screen, whose only bound behaviour is a click listener
 * on the first image and bold text on the first label. Pending work is tracked in mDirtyFlags
 * under the object lock: 0x1 when a model is set and 0x2 on full invalidation. executeBindings
 * applies the listener and the bold style only for 0x2. The click path reads the current model at
 * click time and forwards the click to model.onClick.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.widget.BaseRefreshLayout;
import com.evvatix.base.widget.BaseStatefulLayout;

public class WelfareFragmentBindingImpl extends WelfareFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all five views are found through their binding tags.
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
    private final BaseRefreshLayout mboundView3;
    @NonNull
    private final BaseStatefulLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public WelfareFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, one per tagged view, indexed 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WelfareFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing on the model is observed, so onFieldChange has no slot
        // to react to and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (BaseRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (BaseStatefulLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings reacts to, so it drives the listener and
                // bold setup.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; other ids return false, and a value of another type
        // throws ClassCastException.
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.WelfareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.WelfareViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Views here depend only on 0x2, so a pass caused by a new model alone changes no
            // view. The new model takes effect at the next click.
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
            // The flags are copied and cleared under the lock, so bits set during the pass
            // schedule another one.
            mDirtyFlags = 0;
        }
        com.evvatix.store.ui.viewmodel.WelfareViewModel model = mModel;

        if ((dirtyFlags & 0x2L) != 0) {
            com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView1, this.mCallback4);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
                // localize variables for thread safety
                // model
                com.evvatix.store.ui.viewmodel.WelfareViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // Only one listener exists, so sourceId is not checked. Nothing happens while no
                // model is bound.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onClick(callbackArg_0, null, 0);
                }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
