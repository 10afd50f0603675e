/*
 * Binds the coupons screen layout to a CouponsViewModel. The constructor captures six views, then
 * invalidateAll sets the static bit. On the first executeBindings that bit attaches click
 * callbacks to the first ImageView and to mineCoupon, and applies a fake-bold style to the
 * TextView. Taps come back through _internalCallbackOnClick, which forwards them to the model read
 * at that moment. setModel records a bit that no view depends on, so swapping models changes only
 * where later taps go.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CouponsFragmentBindingImpl extends CouponsFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    private final com.evvatix.base.widget.BaseRefreshLayout mboundView4;
    @NonNull
    private final com.evvatix.base.widget.BaseStatefulLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public CouponsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six slots: 0 is the root LinearLayout, 1 an ImageView, 2 a TextView, 3
        // mineCoupon, 4 the refresh layout and 5 the stateful layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CouponsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.evvatix.base.widget.BaseRefreshLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evvatix.base.widget.BaseStatefulLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mineCoupon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        // Source id 1 (mCallback1) ends up on mboundView1 and source id 2 (mCallback2) on
        // mineCoupon, matching the switch cases below.
        mCallback1 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit that triggers listener attachment and the bold style; the
                // model bit 0x1 is not part of this reset.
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
        // Only id 6, the model, is recognised; a value of another type fails the cast with
        // ClassCastException.
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.CouponsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.CouponsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so the rebind requested here only clears flags,
            // and the model is used at tap time.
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
            // Snapshots and clears under the lock, so a concurrent setter re-marks its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.store.ui.viewmodel.CouponsViewModel model = mModel;

        // Runs on the first pass after construction or after any invalidateAll. After setModel
        // alone, 0x1 & 0x2 = 0, so nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView1, (android.view.View.OnClickListener)mCallback1);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.mineCoupon, (android.view.View.OnClickListener)mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both sources call model.onClick with the tapped view, null data and index 0, so the
        // model can tell them apart only by the view passed in.
        switch(sourceId) {
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.evvatix.store.ui.viewmodel.CouponsViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.evvatix.store.ui.viewmodel.CouponsViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                // A null model drops the tap.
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
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
