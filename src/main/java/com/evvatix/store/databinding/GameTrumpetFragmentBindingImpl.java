/*
 * Binds the game_trumpet_fragment views to a GameTrumpetViewModel, with a bit mask of dirty flags
 * deciding what executeBindings must redo. The constructor maps the five tagged views, creates one
 * click callback and calls invalidateAll. That sets bit 0x2, so the first pass attaches the
 * image's click handler and the text's fake-bold setting. setModel only marks bit 0x1 and requests
 * a rebind. No view reads the model while binding; the model is consulted only when the image is
 * clicked, through _internalCallbackOnClick. Every read and write of the flags happens under
 * synchronized(this), so setters and the binding pass don't interleave.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.generated.callback.OnClickListener;

public class GameTrumpetFragmentBindingImpl extends GameTrumpetFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views located only by id, so all five views are found through
        // their binding tags.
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
    // listeners
    private final android.view.View.OnClickListener mCallback48;

    public GameTrumpetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of tagged views; mapBindings fills bindings[0] to bindings[4] in tag
        // order, with the root LinearLayout at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GameTrumpetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, so onFieldChange is never triggered
        // here.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once the view is mapped, so the tag strings used to locate views
        // don't stay on them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evvatix.base.widget.BaseRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evvatix.base.widget.BaseStatefulLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root, so a later bind on the same root returns it instead of
        // mapping again.
        setRootTag(root);
        // listeners
        mCallback48 = new OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x2, so the first executeBindings applies the
        // click and bold bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x2 alone covers every piece of view work in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 6, the model, is known; any other id returns false so the caller
            // can tell the variable is not in this layout.
            if (6 == variableId) {
                setModel((com.evvatix.store.ui.viewmodel.GameTrumpetViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.GameTrumpetViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new model changes no view and only affects
            // what the next click calls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so the method always reports no
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a bit set by a setter during this
            // pass survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.store.ui.viewmodel.GameTrumpetViewModel model = mModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
                com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView1, this.mCallback48);

                com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.evvatix.store.ui.viewmodel.GameTrumpetViewModel model = mModel;

        // mModel is read at click time, so a click before setModel, or after setModel(null), does
        // nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            // This layout has no item data, so the clicked view goes with a null payload and index
            // 0.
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
