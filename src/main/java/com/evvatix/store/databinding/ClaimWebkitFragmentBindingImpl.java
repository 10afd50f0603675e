/*
 * Wires the claim_webkit_fragment layout. The root, an image and two text views are tagged for
 * bindings, while the web view and the login container are looked up only by id. With no observed
 * fields, all view work happens on the full pass started by invalidateAll. That pass applies
 * setFakeBold(true) to mboundView2 and attaches click callbacks to the image (source 1) and
 * tvToLogin (source 2). Both callbacks forward the tapped view to click.onClick, read from mClick
 * at tap time, so a new setClick takes effect without reattaching anything.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.store.R;

public class ClaimWebkitFragmentBindingImpl extends ClaimWebkitFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indexes 4 and 5 hold webKitView and llToLogin. tvToLogin at index 3 is a tagged view because
     * it receives a click listener.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.webKitView, 4);
        sViewsWithIds.put(R.id.ll_to_login, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    private long mDirtyFlags = -1L;

    public ClaimWebkitFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views, at indexes 0 to 5, are mapped from the root.
        this(bindingComponent, root, com.evvatix.store.databinding.ClaimWebkitFragmentBindingImpl.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ClaimWebkitFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are used. The views go to the parent in its llToLogin, tvToLogin,
        // webKitView order, taken from indexes 5, 3 and 4.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (com.evvatix.webkit.BaseWebKit) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // tvToLogin is held by the parent but tagged in this layout, so its tag is cleared like
        // the local views.
        this.tvToLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        mCallback109 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, and executeBindings does view work only when it is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "click" variable
        if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // 0x1 marks that click changed, and executeBindings has no work for it because the
            // callbacks read mClick at tap time. The rebind requested here therefore changes no
            // view.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.base.event.OnPressedListener click = mClick;

        // Runs once per full rebind, and a pass caused by setClick alone (0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView1, mCallback109);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.tvToLogin, mCallback110);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click::onClick
        com.evvatix.base.event.OnPressedListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Both source ids make the same call with the tapped view, so the listener tells the image
        // from tvToLogin by that view. Taps made while no click is set are ignored.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0, null, 0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
