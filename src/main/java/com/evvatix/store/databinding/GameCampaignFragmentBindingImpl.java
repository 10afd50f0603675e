/*
 * Concrete binding for the campaign fragment layout. The constructor locates six tagged views,
 * keeps the five it doesn't expose in mboundView fields, creates two click callbacks and schedules
 * a first bind. Views are refreshed in executeBindings from a dirty-flag bitmask guarded by this
 * object's lock; setModel and invalidateAll set bits and request a rebind. Only the full-refresh
 * bit does view work: it wires the image and mineCampaign clicks and bolds mboundView2. Clicks
 * come back through _internalCallbackOnClick, which reads the model current at click time.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GameCampaignFragmentBindingImpl extends GameCampaignFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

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
    private final com.evvatix.base.widget.BaseRefreshLayout mboundView4;
    @NonNull
    private final com.evvatix.base.widget.BaseStatefulLayout mboundView5;

    public GameCampaignFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of tagged views mapBindings collects; index 3 becomes the inherited
        // mineCampaign field and the rest fill the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GameCampaignFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, so the model is read
        // directly instead of observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to find the view, leaving the view's
        // tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.evvatix.base.widget.BaseRefreshLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evvatix.base.widget.BaseStatefulLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mineCampaign.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        mCallback136 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks are created, because the bind it schedules hands them to
        // setOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: this replaces the all-ones value from the field initializer,
                // leaving only the full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, including a model change that
            // executeBindings will not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false so the caller knows
        // nothing was applied.
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.GameCampaignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.GameCampaignViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is not read by executeBindings, so a new model changes no view directly;
            // clicks still pick it up because they read mModel on each click.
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
        // Snapshot and clear under the lock so a setter running concurrently sets bits for the
        // next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.store.ui.viewmodel.GameCampaignViewModel model = mModel;

        // Runs after construction and after any later invalidateAll, never for a model change
        // alone.
        if ((dirtyFlags & 0x2L) != 0) {
            com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView1, mCallback135);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.mineCampaign, mCallback136);
        }
    }
    // Callback Stub Implementations
    private final com.evvatix.store.generated.callback.OnClickListener mCallback135;
    private final com.evvatix.store.generated.callback.OnClickListener mCallback136;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean modelJavaLangObjectNull = false;
        com.evvatix.store.ui.viewmodel.GameCampaignViewModel model = null;

        // Source ids 1 and 2 match the ids given to the two callbacks in the constructor; both
        // forward the same call with no item and index 0, so only the view argument tells them
        // apart.
        switch(sourceId) {
            case 1: {
                model = mModel;
                modelJavaLangObjectNull = ((model) != (null));
                // A click that arrives before any model is set is ignored.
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
