/*
 * Binds a CheckInRecordVM to a record screen. The model's points and days State<String> values are
 * shown in two text views and followed for later changes. A tap on the image view is forwarded to
 * an OnPressedListener. The two State objects are registered as observed slots 0 and 1, so a
 * change to either one sets its own dirty bit through onFieldChange and only the matching text
 * view is refreshed. Setters and change reports only record bits, and executeBindings takes and
 * clears them under the lock before applying the result.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.base.utils.ViewBinding;
import com.evvatix.store.R;

public class CheckInRecordFragmentBindingImpl extends CheckInRecordFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_pop_title is looked up by id into slot 5. That is why the bindings array has six
        // entries, while slots 0 to 4 come from the other bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pop_title, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.evvatix.base.widget.BaseRefreshLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    private final android.view.View.OnClickListener mCallback188;
    /**
     * Bits are 0x1 points changed, 0x2 days changed, 0x4 model, 0x8 click and 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;

    public CheckInRecordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CheckInRecordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: slot 0 tracks model.points and slot 1 tracks model.days.
        super(bindingComponent, root, 2
            , (com.evvatix.store.widget.BaseTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evvatix.base.widget.BaseRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setModel((com.evvatix.store.ui.viewmodel.CheckInRecordVM) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.CheckInRecordVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears in no mask, so a new listener changes no view; the callback reads mClick
     * when the view is tapped.
     */
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot number given to updateRegistration. The casts hold
                // because only State<String> objects are registered in these slots.
                return onChangeModelPoints((com.evvatix.store.ui.viewmodel.State<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelDays((com.evvatix.store.ui.viewmodel.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPoints(com.evvatix.store.ui.viewmodel.State<java.lang.String> ModelPoints, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the value dirty and returns true; any other fieldId is reported
            // as not handled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelDays(com.evvatix.store.ui.viewmodel.State<java.lang.String> ModelDays, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        com.evvatix.store.ui.viewmodel.CheckInRecordVM model = mModel;
        com.evvatix.base.event.OnPressedListener click = mClick;
        com.evvatix.store.ui.viewmodel.State<java.lang.String> modelPoints = null;
        java.lang.String modelDaysGet = null;
        java.lang.String modelPointsGet = null;
        com.evvatix.store.ui.viewmodel.State<java.lang.String> modelDays = null;

        // 0x17 is the union of the points mask 0x15 (points, model, full) and the days mask 0x16
        // (days, model, full). When none of those bits is set, nothing is read.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read model.points
                        modelPoints = model.getPoints();
                    }
                    // Called even when modelPoints is null. Swapping or clearing the model
                    // therefore moves slot 0 to the new object, or empties it, and stops following
                    // the old one.
                    updateRegistration(0, modelPoints);


                    if (modelPoints != null) {
                        // read model.points.get()
                        modelPointsGet = modelPoints.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (model != null) {
                        // read model.days
                        modelDays = model.getDays();
                    }
                    // Does the same for slot 1 and the days value.
                    updateRegistration(1, modelDays);


                    if (modelDays != null) {
                        // read model.days.get()
                        modelDaysGet = modelDays.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBinding.setOnClick(this.mboundView1, mCallback188);
        }
        // For example, a change reported by the days State sets 0x2, so this branch refreshes
        // mboundView3 while the points branch (0x15) leaves mboundView4 alone.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDaysGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelPointsGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evvatix.base.event.OnPressedListener click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // This tap carries no item, so the listener receives null data and index 0. When no
            // listener is set, the tap is ignored.
            click.onClick(callbackArg_0, null, 0);
        }
    }
}
