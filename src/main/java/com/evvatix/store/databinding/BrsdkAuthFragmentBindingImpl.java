/*
 * Binds the auth screen's views to a BRSdkAuthViewModel. One observed LiveData, model.user,
 * supplies the avatar URL and the nickname, and five clickable views forward to model.onClick
 * through numbered OnClickListener wrappers. Bit 0x1 marks a user change, 0x2 a new model and 0x4
 * the one-time setup. executeBindings takes and clears these bits under the lock, and mask 0x7
 * re-reads the user on any of them. Listener and bold-text setup runs only on passes with 0x4,
 * which invalidateAll sets.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.evvatix.base.utils.ViewBinding;
import com.evvatix.store.R;
import com.evvatix.store.bean.StoreUser;
import com.evvatix.store.generated.callback.OnClickListener;
import com.evvatix.store.ui.viewmodel.BRSdkAuthViewModel;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.widget.RoundImageView;

public class BrsdkAuthFragmentBindingImpl extends BrsdkAuthFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // referrerIcon has no binding expression, so it is found by its id and put at slot 9,
        // after the tagged slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.referrerIcon, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RoundImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback5;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;

    public BrsdkAuthFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: positions 0 to 8 come from tags and 9 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BrsdkAuthFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for model.user. Positions 8, 7, 3, 9 and 6 fill the base class
        // fields in constructor order.
        super(bindingComponent, root, 1
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (ImageView) bindings[9]
            , (TextView) bindings[6]
            );
        this.authAgree.setTag(null);
        this.authReject.setTag(null);
        this.authSwitch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (RoundImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.referrerName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // The first pass needs the callbacks above, so they are created before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the setup bit; 0x7 still contains
                // it, so the first pass also reads the user.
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
        // 6 is the variable id of "model"
        if (6 == variableId) {
            setModel((BRSdkAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BRSdkAuthViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 re-reads the user from the new model without redoing the listener setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one passed to updateLiveDataRegistration for model.user.
                return onChangeModelUser((MutableLiveData<StoreUser>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUser(MutableLiveData<StoreUser> ModelUser, int fieldId) {
        // Only fieldId 0, the LiveData value, marks bit 0x1.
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
        // Snapshot-and-clear under the lock, so a change during the pass is left for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelUserNickname = null;
        String fmtUrlModelUserAvatar = null;
        MutableLiveData<StoreUser> modelUser = null;
        String modelUserAvatar = null;
        StoreUser modelUserValue = null;

        BRSdkAuthViewModel Model = mModel;

        // 0x7 covers all three bits, so any change re-reads the user.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read model.user
                    modelUser = Model.user;
                }
                // Moves the slot 0 observer to the current model's user LiveData, or drops it when
                // that is null.
                updateLiveDataRegistration(0, modelUser);


                if (modelUser != null) {
                    // read model.user.getValue()
                    modelUserValue = modelUser.getValue();
                }


                // With no model, no LiveData or no value, avatar and nickname stay null and are
                // still passed on below.
                if (modelUserValue != null) {
                    // read model.user.getValue().avatar
                    modelUserAvatar = modelUserValue.avatar;
                            // read model.user.getValue().nickname
                    modelUserNickname = modelUserValue.nickname;
                }
                // read fmtUrl(model.user.getValue().avatar)
                fmtUrlModelUserAvatar = StoreUtils.fmtUrl(modelUserAvatar);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBinding.setOnClick(this.authAgree, mCallback5);
            ViewBinding.setOnClick(this.authReject, mCallback4);
            ViewBinding.setOnClick(this.authSwitch, mCallback2);
            ViewBinding.setOnClick(this.mboundView1, mCallback1);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
            ViewBinding.setOnClick(this.mboundView4, mCallback3);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.referrerName, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass with any bit set, so a new user or a new model refreshes the
            // avatar and the nickname.
            ViewBinding.loadSrc(this.mboundView4, fmtUrlModelUserAvatar, 0);
            TextViewBindingAdapter.setText(this.mboundView5, modelUserNickname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean Model1 = false;
        // model
        BRSdkAuthViewModel Model = mModel;

        // All five branches make the same call, passing the clicked view, null and 0. With no
        // model set, a click is ignored.
        switch(sourceId) {
            case 5: {
                // model != null
                Model1 = (Model) != (null);
                // model != null
                if (Model1) {




                    Model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 3: {
                // model != null
                Model1 = (Model) != (null);
                // model != null
                if (Model1) {




                    Model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 4: {
                // model != null
                Model1 = (Model) != (null);
                // model != null
                if (Model1) {




                    Model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 1: {
                // model != null
                Model1 = (Model) != (null);
                // model != null
                if (Model1) {




                    Model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 2: {
                // model != null
                Model1 = (Model) != (null);
                // model != null
                if (Model1) {




                    Model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.user
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
