/*
 * Wires the child_trade_fragment layout's root and its image view, while the indicator and the
 * pager are only looked up by id and carry no expressions. No LiveData is observed (zero local
 * fields), so the only pass that does view work is the full one from invalidateAll. That pass
 * attaches a click listener to the image, and the listener reads mClick at tap time and forwards
 * the tap to click.onClick. setClick marks a bit and requests a rebind, while setModel only stores
 * the model.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.store.R;

public class ChildTradeFragmentBindingImpl extends ChildTradeFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * indicator and container are found by id at indexes 2 and 3. They carry no binding
     * expressions, so their tags are not cleared.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback187;

    private long mDirtyFlags = -1L;

    public ChildTradeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views, at indexes 0 to 3, are mapped from the root.
        this(bindingComponent, root, com.evvatix.store.databinding.ChildTradeFragmentBindingImpl.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChildTradeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observable slots, nothing ever reports a field change, and onFieldChange
        // simply returns false.
        super(bindingComponent, root, 0
                , (androidx.viewpager.widget.ViewPager) bindings[3]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback187 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and the only bit that executeBindings checks.
            mDirtyFlags = 0x4L;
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
        // 6 is the id of the "model" variable, 1 the id of "click"
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.BaseBindingVM) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.BaseBindingVM Model) {
        // Unlike setClick, this neither marks a dirty bit nor notifies or requests a rebind, and
        // executeBindings reads nothing from the model.
        this.mModel = Model;
    }
    @Override
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // 0x2 on its own leads to no view work in executeBindings. The listener attached on
            // the full pass reads mClick when tapped, so the new value applies from the next tap.
            mDirtyFlags |= 0x2L;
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

        // Only the full pass installs the listener, so later passes caused by setClick find
        // nothing to do.
        if ((dirtyFlags & 0x4L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView1, mCallback187);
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



        // A tap with no click set is ignored. There is one source id, so no switch on sourceId is
        // needed.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.onClick(callbackArg_0, null, 0);
        }
    }
    /* flag mapping
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
