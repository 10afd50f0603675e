/*
 * Binds an image viewer screen: a full-screen image, a download text view, a ViewPager and a
 * position label inside a FrameLayout root, with clicks on the image and the download view sent to
 * one OnPressedListener. The constructor pulls the views out of the inflated tree and creates two
 * click callbacks with source ids 1 and 2. It then calls invalidateAll so that the first
 * executeBindings pass attaches those callbacks. setClick only stores the listener, because each
 * callback reads mClick when the click happens. mDirtyFlags is read and written under
 * synchronized(this), so setters and binding passes on different threads see a consistent set of
 * bits.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.base.utils.ViewBinding;
import com.evvatix.store.R;

public class ImgBrowserFragmentBindingImpl extends ImgBrowserFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // the container goes to slot 3 and the position label to slot 4, so the constructor can
        // pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgContainer, 3);
        sViewsWithIds.put(R.id.imgPosition, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback122;
    private final View.OnClickListener mCallback121;

    public ImgBrowserFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed: 0 root, 1 image, 2 download text, 3 pager and 4 position label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImgBrowserFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that the data binding library uses to locate bound views, so the view's
        // own tag is free again.
        this.imgDownload.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // listeners
        mCallback122 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        mCallback121 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        // This must run after both callbacks exist, otherwise the first binding pass would attach
        // null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial all-ones value with the
                // single full-refresh bit that executeBindings tests.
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
        // Variable id 1 is the click listener; any other id returns false so the caller knows this
        // layout has no such variable.
        if (1 == variableId) {
            setClick((OnPressedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 records the listener change, but executeBindings acts only on 0x2, because
            // the callbacks already look up mClick each time they fire.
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
            // The bits are copied and cleared in one locked step, so a setter that runs during the
            // pass sets fresh bits for a later pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnPressedListener click = mClick;

        // Listeners are reattached only after invalidateAll, which sets 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewBinding.setOnClick(this.imgDownload, mCallback122);
                ViewBinding.setOnClick(this.mboundView1, mCallback121);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean androidxDatabindingViewDataBindingSafeUnboxClickNull = false;
        // Click
        OnPressedListener clickNull = mClick;

        // Both sources make the same call, passing the clicked view, null data and position 0, and
        // they do nothing while no listener is set; the receiver can tell the two sources apart
        // only by the view.
        switch(sourceId) {
            case 2: {
                // Click != null
                androidxDatabindingViewDataBindingSafeUnboxClickNull = (clickNull) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxClickNull) {
                    clickNull.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 1: {
                // Click != null
                androidxDatabindingViewDataBindingSafeUnboxClickNull = (clickNull) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxClickNull) {
                    clickNull.onClick(callbackArg_0, null, 0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
