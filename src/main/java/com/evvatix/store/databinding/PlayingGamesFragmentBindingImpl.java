/*
 * Binds the playing games layout: a LinearLayout root, an AppCompatImageView and the recycler view
 * found by id. No LiveData is observed (local field count 0), so onFieldChange always returns
 * false and only setClick and invalidateAll set dirty bits. The one click callback on mboundView1
 * reads mClick when pressed and forwards to it, so a new listener takes effect without rebinding
 * the view.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.base.utils.ViewBinding;
import com.evvatix.store.R;

public class PlayingGamesFragmentBindingImpl extends PlayingGamesFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.minePlayGameList to slot 2 of the three-slot array, letting mapBindings find
        // the recycler view by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.minePlayGameList, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback246;
    // Dirty flags
    private  long mDirtyFlags = -1L;

    public PlayingGamesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlayingGamesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding observes no fields. Slot 2 holds the recycler view
        // placed by sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.evvatix.base.widget.BaseRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback246 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit, and executeBindings tests only this bit. Bit
                // 0x2 from setClick schedules a pass that changes no view.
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
        // Id 6 routes to setModel and id 1 to setClick. Any other id returns false.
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
        this.mModel = Model;
    }

    @Override
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 1 matches setVariable's click id, so observers of the click property are told of the
        // change.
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
            mDirtyFlags = 0;
        }
        com.evvatix.base.event.OnPressedListener click = mClick;

        // The listener is set only on a full refresh. It needs no rebinding when click changes
        // because it reads mClick at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            ViewBinding.setOnClick(this.mboundView1, mCallback246);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evvatix.base.event.OnPressedListener click = mClick;



        // With no click listener set, a press on mboundView1 does nothing. Otherwise, onClick
        // receives the view, null and 0.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.onClick(callbackArg_0, null, 0);
        }
    }
}
