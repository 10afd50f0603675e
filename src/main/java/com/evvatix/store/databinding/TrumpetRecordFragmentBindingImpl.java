/*
 * Binds the record screen's five radio buttons to a TrumpetRecordViewModel. Each button is given a
 * click listener and a fixed string tag, and every click calls model.onClick with the clicked
 * view. No observable field is tracked. The only dirty bits are 0x2, set by invalidateAll, which
 * installs the listeners and tags, and 0x1, set by setModel, which executeBindings never tests.
 * All flag reads and writes happen under synchronized(this).
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.utils.ViewBinding;

public class TrumpetRecordFragmentBindingImpl extends TrumpetRecordFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed because mapBindings finds all six views through their tags.
        sViewsWithIds = null;
    }
    /**
     * Begins with all bits set, but invalidateAll in the constructor replaces it with 0x2 before
     * the first binding runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;

    public TrumpetRecordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates six slots: slot 0 is the root LinearLayout and slots 1 to 5 are the radio
        // buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrumpetRecordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, so nothing is observed and onFieldChange always returns
        // false. The slots map as underReview 1, forSale 2, beRemoved 3, bought 4 and typeSold 5.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[1]
            );
        // Clears the layout tags here; executeBindings later gives each button its own fixed
        // string tag.
        this.beRemoved.setTag(null);
        this.bought.setTag(null);
        this.forSale.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeSold.setTag(null);
        this.underReview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new com.evvatix.store.generated.callback.OnClickListener(this, 3);
        mCallback137 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        mCallback138 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        mCallback140 = new com.evvatix.store.generated.callback.OnClickListener(this, 4);
        mCallback141 = new com.evvatix.store.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so this is what installs the
                // listeners and tags.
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
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.TrumpetRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.TrumpetRecordViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 schedules a rebind, but no binding step depends on it. Listeners read mModel
            // when a click happens, so a new model takes effect without rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observables were registered, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.store.ui.viewmodel.TrumpetRecordViewModel model = mModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only under 0x2. Each button gets its listener and a distinct tag. All five
            // handlers pass the same arguments apart from the view, so the clicked view and its
            // tag are what tell them apart.
            ViewBinding.setOnClick(this.beRemoved, mCallback139);
            this.beRemoved.setTag("xj");
            ViewBinding.setOnClick(this.bought, mCallback140);
            this.bought.setTag("gm");
            ViewBinding.setOnClick(this.forSale, mCallback138);
            this.forSale.setTag("cs");
            ViewBinding.setOnClick(this.typeSold, mCallback141);
            this.typeSold.setTag("ycs");
            ViewBinding.setOnClick(this.underReview, mCallback137);
            this.underReview.setTag("sh");
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.evvatix.store.ui.viewmodel.TrumpetRecordViewModel model = mModel;

        // All five cases behave the same way: with a non-null model they call onClick(view, null,
        // 0), and with a null model the click is dropped.
        switch(sourceId) {
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(callbackArg_0, null, 0);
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
            case 4: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 5: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
        }
    }
}
