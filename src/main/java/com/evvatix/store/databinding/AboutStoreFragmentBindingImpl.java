/*
 * Concrete binding for the about page. It maps five views from the inflated tree, then on the
 * first bind puts click handlers on the image and both link views and makes the text view bold.
 * Every tap reaches one shared handler keyed by source id, which forwards to the current click
 * listener when one is set. Dirty flags, guarded by synchronized(this), record what changed
 * between requestRebind and executeBindings.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AboutStoreFragmentBindingImpl extends AboutStoreFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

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

    public AboutStoreFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 2 are the root, image and text views; 3 is userAgreement and 4 is
        // privacyPolicy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AboutStoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange has nothing to watch.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.privacyPolicy.setTag(null);
        this.userAgreement.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.evvatix.store.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        // Marks the static bindings dirty so the first executeBindings sets the listeners and bold
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending click flag is dropped; this loses nothing,
                // because the callbacks read mClick at tap time.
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
        // Id 1 is the click variable; any other id returns false to tell the caller the variable
        // is unknown.
        if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets the click flag, though executeBindings never acts on it; a new listener takes
            // effect on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Copies and clears the flags under the lock, so changes made during binding wait for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.evvatix.base.event.OnPressedListener click = mClick;

        // Only the 0x2 flag triggers wiring, so listeners and bold text are applied once per
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView1, mCallback40);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.privacyPolicy, mCallback42);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.userAgreement, mCallback41);
        }
    }
    // callback impls
    private com.evvatix.store.generated.callback.OnClickListener mCallback41;
    private com.evvatix.store.generated.callback.OnClickListener mCallback42;
    private com.evvatix.store.generated.callback.OnClickListener mCallback40;
    /**
     * Reads mClick once into a local, so a concurrent setClick can't null it between the check and
     * the call. All three sources call onClick with the view, null and 0.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.evvatix.base.event.OnPressedListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.onClick(callbackArg_0, null, 0)
                    click.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.onClick(callbackArg_0, null, 0)
                    click.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.onClick(callbackArg_0, null, 0)
                    click.onClick(callbackArg_0, null, 0);
                }
                break;
            }
        }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
