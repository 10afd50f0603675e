/*
 * Wires the coupons page header: the back image gets a click listener that forwards to the bound
 * OnPressedListener, and the title text is set fake-bold. The tab indicator and the fragment
 * container are only looked up and exposed as parent fields. setClick stores the listener and sets
 * bit 0x1, but executeBindings acts only on the all-fields bit 0x2. The click callback reads
 * mClick at click time, so a new listener takes effect without a rebind.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

/**
 * Binds the back button to click and makes the title bold; the tabs and the shown page are set up
 * by the fragment.
 */
public class MyCouponsFragmentBindingImpl extends MyCouponsFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the indicator and the fragment container need ids; the root, back image and title
        // text fill slots 0 to 2 without one.
        sViewsWithIds.put(R.id.tabIndicator, 3);
        sViewsWithIds.put(R.id.fragmentView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MyCouponsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed: root, back image, title, indicator and container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyCouponsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // topNavigation was assigned by the parent constructor, so its tag is cleared through that
        // field.
        this.topNavigation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        // The click callback has to exist before this call, because the first pass attaches it to
        // the back image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-fields bit, which is the only bit executeBindings tests.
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
        // Only id 1, the click listener, belongs to this layout; any other id returns false.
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
        synchronized(this) {
            // Bit 0x1 only marks a pass as pending. The attached callback already reads mClick
            // when the view is pressed, so no view needs rewriting.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the lock the setters use, so a setter racing with
        // this pass leaves its own bit and does not get lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.base.event.OnPressedListener click = mClick;
        // For example, after setClick alone dirtyFlags is 0x1 and the test fails, so the listener
        // and the bold style are not reapplied. After invalidateAll it is 0x2, or 0x3 if setClick
        // also ran before the first pass, and both are applied.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            com.evvatix.base.utils.ViewBinding.setOnClick(this.topNavigation, mCallback1);
            // The bold style is applied on every full pass and depends on no variable.
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the id given to mCallback1 in the constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // click
                com.evvatix.base.event.OnPressedListener click = mClick;

                // A null listener is skipped, so a click before setClick, or after null was set,
                // does nothing.
                if ((click) != (null)) {

                    // The clicked view is passed on, with null and 0 as the listener's other two
                    // arguments.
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
