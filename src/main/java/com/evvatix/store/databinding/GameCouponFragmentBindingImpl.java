/*
 * Concrete binding for the coupon fragment layout, built the same way as the campaign fragment
 * binding. The constructor maps five tagged views, creates two click callbacks with source ids 1
 * and 2 and schedules an initial bind. A single full-refresh bit 0x2 drives executeBindings, which
 * attaches both click handlers and bolds mboundView2; the model bit 0x1 is recorded but changes no
 * view. Clicks from either handler reach _internalCallbackOnClick, which forwards them to whatever
 * model is set at that moment.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GameCouponFragmentBindingImpl extends GameCouponFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final com.evvatix.base.widget.BaseStatefulLayout mboundView4;

    public GameCouponFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views; bindings[3] goes to the parent constructor as mineCoupon and the
        // others fill the private mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GameCouponFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.evvatix.base.widget.BaseStatefulLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Cleared through the inherited field, which the parent constructor has already assigned.
        this.mineCoupon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        // Called last so the callbacks exist when the scheduled bind passes them to setOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the all-ones initial value and any earlier bits
                // collapse into the single full-refresh bit.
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
        // Only the model id is recognised; other ids return false and change nothing.
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.GameCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.GameCouponViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 isn't acted on by executeBindings; the click handler reads mModel directly,
            // so a new model takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks on this binding, separately from the view rebind
        // requested next.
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
            // Snapshot and clear under the lock so bits set during the pass aren't lost but
            // carried to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.store.ui.viewmodel.GameCouponViewModel model = mModel;

        // Runs on the first bind and after each invalidateAll; a model change alone doesn't reach
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {
            com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView1, mCallback17);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.mineCoupon, mCallback18);
        }
    }
    // Callback Stub Implementations
    private final com.evvatix.store.generated.callback.OnClickListener mCallback17;
    private final com.evvatix.store.generated.callback.OnClickListener mCallback18;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean modelJavaLangObjectNull = false;
        com.evvatix.store.ui.viewmodel.GameCouponViewModel model = null;

        // Ids 1 and 2 are the ids passed to the two callbacks; both make the same call with null
        // item and index 0, so only the view argument differs.
        switch(sourceId) {
            case 1: {
                model = mModel;
                modelJavaLangObjectNull = ((model) != (null));
                // A click before any model is set does nothing.
                if (modelJavaLangObjectNull) {
                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 2: {
                model = mModel;
                modelJavaLangObjectNull = ((model) != (null));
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
