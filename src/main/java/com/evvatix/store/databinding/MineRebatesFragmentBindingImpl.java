/*
 * Binds mine_rebates_fragment at runtime. The constructor maps the tree into six slots, fills the
 * parent fields and keeps the root, an image view and a text view. It also creates two click
 * callbacks with source ids 1 and 2. On the full-rebind bit, executeBindings attaches id 2 to
 * getRebate, passes false to showView for getRebate, attaches id 1 to the image view and marks the
 * text view fake-bold. Taps return through _internalCallbackOnClick, which reads mClick when the
 * tap arrives.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

public class MineRebatesFragmentBindingImpl extends MineRebatesFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 hold views that have an id but no binding expression; slots 0 to 3 are the
        // tagged views.
        sViewsWithIds.put(R.id.tabIndicator, 4);
        sViewsWithIds.put(R.id.fragmentView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    @Nullable
    private final android.view.View.OnClickListener mCallback206;

    public MineRebatesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineRebatesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes fragmentView, slot 3 becomes getRebate and slot 4 becomes tabIndicator,
        // matching the parent parameter order.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            );
        // getRebate was found through its tag, so the tag is cleared here, just as for the
        // mboundView fields.
        this.getRebate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        mCallback206 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; assigning it replaces the all-ones start value.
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
        // Id 1 is the only variable here; any other id returns false.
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
            // Sets bit 0x1 for the listener change; executeBindings does not test it, because both
            // callbacks read mClick on each tap.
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
            // Takes a snapshot of the flags and clears them under the lock, so a change made
            // during binding triggers a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.base.event.OnPressedListener click = mClick;
        if ((dirtyFlags & 0x2L) != 0) {

                com.evvatix.base.utils.ViewBinding.setOnClick(this.getRebate, mCallback206);
                // The false value is constant, so it is reapplied only on a full rebind, after the
                // click callback has been attached.
                com.evvatix.base.utils.ViewBinding.showView(this.getRebate, false);
                com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView1, mCallback205);
                com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on getRebate arrives as source id 2 and is forwarded with null and 0; the
        // cases do the same thing and differ only in the view they pass.
        switch(sourceId) {
            case 1: {
                boolean clickJavaLangObjectNull = false;
                com.evvatix.base.event.OnPressedListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                // When the listener is null, the tap is ignored instead of throwing.
                if (clickJavaLangObjectNull) {



                    click.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 2: {
                boolean clickJavaLangObjectNull = false;
                com.evvatix.base.event.OnPressedListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onClick(callbackArg_0, null, 0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
