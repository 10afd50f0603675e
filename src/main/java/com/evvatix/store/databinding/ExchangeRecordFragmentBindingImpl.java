/*
 * Binds the points record page: the back image forwards taps to the current click listener, the
 * title is made bold once, and a text shows the model's points through a format string. Setters
 * and invalidateAll set bits in mDirtyFlags (0x1 model, 0x2 click, 0x4 everything) and request a
 * rebind. executeBindings then takes a snapshot of the bits and uses it to pick which views to
 * touch.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

/**
 * Points exchange records: back, bold title, the points handed over and the record list.
 */
public class ExchangeRecordFragmentBindingImpl extends ExchangeRecordFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 9 come from view ids; slots 0 to 3 are the root, the back image, the title
        // and the points text, found by their binding tags.
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.refreshHeader, 5);
        sViewsWithIds.put(R.id.statefulLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.refreshFooter, 8);
        sViewsWithIds.put(R.id.footerIndicator, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ExchangeRecordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ExchangeRecordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[9]
            , (com.evvatix.base.widget.BaseRecyclerView) bindings[7]
            , (com.evvatix.base.widget.FooterIndicator) bindings[8]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[5]
            , (com.evvatix.base.widget.BaseRefreshLayout) bindings[4]
            , (com.evvatix.base.widget.BaseStatefulLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.topNavigation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass sets the back click, the bold title and the
        // points text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 on its own means a full rebind, and it reaches both blocks in
                // executeBindings because 0x4 & 0x5 is nonzero.
                mDirtyFlags = 0x4L;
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
        // Variable id 6 is the model and 1 the click listener; other ids return false.
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.ExchangeRecordVM) variable);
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
    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.ExchangeRecordVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // No block in executeBindings tests 0x2, so the new listener is simply picked up at
            // the next tap.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.store.ui.viewmodel.ExchangeRecordVM model = mModel;
        com.evvatix.base.event.OnPressedListener click = mClick;
        // The static setup runs only on a full rebind, not when the model or the click listener
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            com.evvatix.base.utils.ViewBinding.setOnClick(this.topNavigation, mCallback1);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
        }
        // 0x5 is the model bit plus the full-rebind bit. Example: setModel alone leaves 0x1; 0x1 &
        // 0x4 is 0, so the back click and bold are skipped, but 0x1 & 0x5 is 1, so the points text
        // is rebuilt. A null model or null points sets the text to null. No model field is
        // observed, so the text changes only on setModel or invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, model != null && model.getPoints() != null ? com.blankj.utilcode.util.StringUtils.getString(R.string.exchange_points_format, model.getPoints().get()) : null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // click
                com.evvatix.base.event.OnPressedListener click = mClick;

                // A null listener makes the tap do nothing; otherwise it gets the tapped view,
                // null and 0.
                if ((click) != (null)) {

                    click.onClick(callbackArg_0, null, 0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
