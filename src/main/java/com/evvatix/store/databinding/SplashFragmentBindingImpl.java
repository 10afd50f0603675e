/*
 * Fills the splash skip label from the model's countdown and forwards taps on it to the model.
 * setModel and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, re-registers the observer on model.countdown
 * and formats the label. It attaches the click listener only when the invalidate bit is set.
 * Registration slot 0 is the only observed field, matching the local field count of 1 passed to
 * the superclass.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.utils.ViewBinding;
import com.evvatix.store.R;
import com.evvatix.store.generated.callback.OnClickListener;
import com.evvatix.store.ui.viewmodel.SplashViewModel;

import pl.droidsonroids.gif.GifImageView;

public class SplashFragmentBindingImpl extends SplashFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two images are located through this id map, into slots 2 and 3. Slot 1, the
        // skip text, is filled without an id entry here.
        sViewsWithIds.put(R.id.splashImage, 2);
        sViewsWithIds.put(R.id.splashAdImg, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback217;

    public SplashFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SplashFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (GifImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.splashSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback217 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (6 == variableId) {
            setModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SplashViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model itself as changed. executeBindings then re-reads
            // model.countdown and re-registers it, since a new model may hold a different
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the bindable model property changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCountdown((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the LiveData's value, sets bit 0x1 and returns true so a rebind
     * follows; other field ids are ignored.
     */
    private boolean onChangeModelCountdown(MutableLiveData<Integer> ModelCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes arriving while bindings
            // run set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String splashSkipText = null;
        MutableLiveData<Integer> modelCountdown = null;
        Integer modelCountdownGetValue = null;
        SplashViewModel model = mModel;

        // 0x7 covers all three bits. After setModel alone, dirty is 0x2, so the label is
        // recomputed but the 0x4 test below fails and the listener is not set again. Right after
        // construction dirty is 0x4, so both blocks run.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    modelCountdown = model.countdown;
                }
                // Registering slot 0 on every pass moves observation to the current model's
                // LiveData; with no model, null is registered and nothing is observed.
                updateLiveDataRegistration(0, modelCountdown);

                if (modelCountdown != null) {
                    modelCountdownGetValue = modelCountdown.getValue();
                }

                // With no model, or no countdown LiveData, the format argument passed here is
                // null.
                splashSkipText = StringUtils.getString(R.string.splash_fmt_jump, modelCountdownGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBinding.setOnClick(this.splashSkip, mCallback217);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.splashSkip, splashSkipText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        SplashViewModel model = mModel;
        // Taps do nothing while no model is set. Otherwise the tapped view is passed along, with
        // null and 0 as the remaining arguments.
        boolean modelNotNull = (model) != (null);
        if (modelNotNull) {
            model.onClick(callbackArg_0, null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.countdown
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
