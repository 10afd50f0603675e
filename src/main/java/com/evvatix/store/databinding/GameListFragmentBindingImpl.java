/*
 * Attaches a GameListViewModel to the game list screen. A click on mboundView1 is forwarded to
 * model.onClick with a null item and position 0, and mboundView2 gets bold styling. setModel sets
 * bit 0x1, invalidateAll sets bit 0x2, and executeBindings consumes the bits. Only 0x2 updates
 * views, so the listener and the style are applied once per full invalidate. The refresh and
 * stateful layouts are held in fields, but executeBindings gives them no bindings.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.generated.callback.OnClickListener;

public class GameListFragmentBindingImpl extends GameListFragmentBinding implements OnClickListener.Listener {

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
    private final com.evvatix.base.widget.BaseRefreshLayout mboundView3;
    @NonNull
    private final com.evvatix.base.widget.BaseStatefulLayout mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;

    public GameListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, which are cast into the mboundView fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GameListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback108 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this call is what applies the
                // click listener and the bold text.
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
        // Only variable id 6 is accepted; any other id returns false.
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.GameListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.GameListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 matches no block in executeBindings, so a new model changes no views. The
            // click handler reads the current model when it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.store.ui.viewmodel.GameListViewModel model = mModel;
        if ((dirtyFlags & 0x2L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView1, mCallback108);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.evvatix.store.ui.viewmodel.GameListViewModel model = mModel;



        // A click before setModel, or after the model is set to null, does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // Passes the clicked view with a null item and position 0.
            model.onClick(callbackArg_0, null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
