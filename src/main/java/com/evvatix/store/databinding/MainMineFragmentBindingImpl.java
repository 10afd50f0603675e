/*
 * Fills the main_mine_fragment layout from a MainMineViewModel: avatar and frame images, a
 * nickname, a phone or login description line and an identify badge, plus five click handlers that
 * all forward to the model's onClick. setModel and changes to the model's userData LiveData set
 * bits in mDirtyFlags and lead to a rebind; executeBindings then takes and clears the flags under
 * the lock and recomputes the shown values. Bits 0x1, 0x2 and 0x4 record why a pass runs (userData
 * changed, model replaced, full invalidate), and higher bits chosen inside the pass record which
 * logged-in branch applies, so only the user fields that branch needs are read.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.utils.ViewBinding;
import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.store.R;
import com.evvatix.store.bean.StoreUser;
import com.evvatix.store.generated.callback.OnClickListener;
import com.evvatix.store.ui.viewmodel.MainMineViewModel;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.widget.RoundImageView;

public class MainMineFragmentBindingImpl extends MainMineFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 17 are found by id; slots 0 to 9 come from binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds.put(R.id.mineWallets, 10);
        sViewsWithIds.put(R.id.welfareActions, 11);
        sViewsWithIds.put(R.id.ll_scrollbar, 12);
        sViewsWithIds.put(R.id.scrollbar_thumb, 13);
        sViewsWithIds.put(R.id.mineActions, 14);
        sViewsWithIds.put(R.id.v_play_line, 15);
        sViewsWithIds.put(R.id.tv_played, 16);
        sViewsWithIds.put(R.id.minePlayGameList, 17);
    }
    /**
     * Views that receive values or serve as root but are not exposed by the parent class;
     * mboundView5 shows the nickname or login hint and mboundView6 the description line.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * One listener per clickable view, each built with its own source id from 1 to 5 so
     * _internalCallbackOnClick can tell which one fired; the number in a field's name does not
     * equal that id.
     */
    private final android.view.View.OnClickListener mCallback116;
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback115;

    public MainMineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private MainMineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, index 0, used for the userData
        // LiveData.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[8]
                , (LinearLayout) bindings[12]
                , (BaseRecyclerView) bindings[14]
                , (RoundImageView) bindings[2]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[4]
                , (BaseRecyclerView) bindings[17]
                , (ImageView) bindings[7]
                , (BaseRecyclerView) bindings[10]
                , (View) bindings[13]
                , (TextView) bindings[16]
                , (View) bindings[15]
                , (BaseRecyclerView) bindings[11]
        );
        this.avatarFrameImageView.setTag(null);
        this.ivServerInfo.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mineAvatar.setTag(null);
        this.mineIdentify.setTag(null);
        this.mineNickname.setTag(null);
        this.mineSetting.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll because executeBindings reads these fields
        // on the 0x4 pass that attaches them.
        mCallback116 = new OnClickListener(this, 3);
        mCallback117 = new OnClickListener(this, 4);
        mCallback118 = new OnClickListener(this, 5);
        mCallback114 = new OnClickListener(this, 1);
        mCallback115 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setModel((MainMineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable MainMineViewModel Model) {
        this.mModel = Model;
        // Setting bit 0x2 makes the next pass recompute every model-derived value but not reattach
        // click listeners, which happens only on 0x4.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 6 matches the id setVariable routes here, so observers of this binding's model property
        // are told it changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelUserData((MutableLiveData<StoreUser>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelUserData(MutableLiveData<StoreUser> ModelUserData, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; other field ids return false and
        // cause no rebind.
        if (fieldId == com.evvatix.store.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing the flags inside the lock means changes made during this
            // pass set new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainMineViewModel model = mModel;
        boolean modelLogged = false;
        boolean modelLogged1 = false;
        MutableLiveData<StoreUser> modelUserData = null;
        StoreUser modelUserDataValue = null;
        String modelUserDataAvatarFrameUrl = null;
        String modelUserDataAvatarUrl = null;
        boolean modelUserDataHasAvatarFrame = false;
        boolean modelUserDataNotIdentified = false;
        String modelUserDataPhoneNum = null;
        boolean modelUserDataHasPhoneNum = false;
        String modelUserDataNickname = null;

        // Mask 0x7 covers the three cause bits, so this block runs on every pass started by
        // setModel, a userData change or invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                // read model.logged
                modelLogged = model.isLogged();
                modelLogged1 = model.isLogged();
                // read model.userData
                modelUserData = model.getUserData();
            }
            // Re-registers slot 0 on each pass, so replacing the model or its LiveData moves the
            // observer to the new userData; a null model unregisters it.
            updateLiveDataRegistration(0, modelUserData);

            if ((dirtyFlags & 0x7L) != 0) {
                // Logged-in adds 0x100 (identify state needed) and logged-out adds 0x80; e.g.
                // setModel with a logged-in user turns 0x2 into 0x102.
                if (modelLogged) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // Logged-in adds 0x40 (nickname) and 0x400 (phone number), turning the 0x102
                // example into 0x542; logged-out adds 0x20 and 0x200, so the user-field reads
                // below are skipped.
                if (modelLogged1) {
                    dirtyFlags |= 0x40L | 0x400L;
                } else {
                    dirtyFlags |= 0x20L | 0x200L;
                }
            }

            if (modelUserData != null) {
                // read model.userData.getValue()
                modelUserDataValue = modelUserData.getValue();
            }

            String modelUserDataAvatarFrame = null;
            String modelUserDataAvatar = null;
            if (modelUserDataValue != null) {
                modelUserDataAvatarFrame = modelUserDataValue.avatar_frame;
                modelUserDataAvatar = modelUserDataValue.avatar;
            }
            // The frame view is shown only when the user has a non-empty avatar_frame; with no
            // user value both strings stay null before formatting.
            modelUserDataHasAvatarFrame = !StringUtils.isEmpty(modelUserDataAvatarFrame);
            modelUserDataAvatarFrameUrl = StoreUtils.fmtUrl(modelUserDataAvatarFrame);
            modelUserDataAvatarUrl = StoreUtils.fmtUrl(modelUserDataAvatar);
        }

        // identify state, phone number and nickname are only read for the branches chosen above
        if ((dirtyFlags & 0x540L) != 0) {
            // With the 0x542 example this block runs; for a logged-out user the flags hold 0x2A2,
            // which has no bit in 0x540, so it is skipped.
            if (model != null) {
                modelUserData = model.getUserData();
            }
            updateLiveDataRegistration(0, modelUserData);

            if (modelUserData != null) {
                modelUserDataValue = modelUserData.getValue();
            }

            if ((dirtyFlags & 0x100L) != 0) {
                // A missing user value counts as not identified, so the badge flag is true when
                // logged in with no user loaded.
                modelUserDataNotIdentified = !(modelUserDataValue != null ? modelUserDataValue.isIdentified() : false);
            }

            if ((dirtyFlags & 0x400L) != 0) {
                if (modelUserDataValue != null) {
                    modelUserDataPhoneNum = modelUserDataValue.phoneNum;
                }
                // A null or empty phone number sets 0x8 instead of 0x10; the fallback text is
                // picked further down.
                modelUserDataHasPhoneNum = !StringUtils.isEmpty(modelUserDataPhoneNum);
                if (modelUserDataHasPhoneNum) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            if ((dirtyFlags & 0x40L) != 0 && modelUserDataValue != null) {
                modelUserDataNickname = modelUserDataValue.nickname;
            }
        }

        // Logged-out overrides the nickname with the login hint and hides the identify badge
        // whatever the user data holds.
        if ((dirtyFlags & 0x7L) != 0) {
            if (!modelLogged1) {
                modelUserDataNickname = StringUtils.getString(R.string.user_login_hint);
            }
            if (!modelLogged) {
                modelUserDataNotIdentified = false;
            }
        } else {
            modelUserDataNotIdentified = false;
            modelUserDataNickname = null;
        }

        if ((dirtyFlags & 0x400L) != 0) {
            // A logged-in user with no phone number gets the user_phone_unknown text, e.g. a null
            // phoneNum leads to that string in the description line.
            if (!modelUserDataHasPhoneNum) {
                modelUserDataPhoneNum = StringUtils.getString(R.string.user_phone_unknown);
            }
        } else {
            modelUserDataPhoneNum = null;
        }

        String modelLoggedDesc = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // Logged-in shows the phone text from above; logged-out shows the user_login_desc
            // string.
            modelLoggedDesc = modelLogged1 ? modelUserDataPhoneNum : StringUtils.getString(R.string.user_login_desc);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            ViewBinding.showView(this.avatarFrameImageView, modelUserDataHasAvatarFrame);
            ViewBinding.loadSrc(this.avatarFrameImageView, modelUserDataAvatarFrameUrl, 0);
            TextViewBindingAdapter.setText(this.mboundView5, modelUserDataNickname);
            TextViewBindingAdapter.setText(this.mboundView6, modelLoggedDesc);
            ViewBinding.loadSrc(this.mineAvatar, modelUserDataAvatarUrl, 0);
            ViewBinding.showView(this.mineIdentify, modelUserDataNotIdentified);
        }
        // Click handlers are attached only on bit 0x4, set by invalidateAll; setModel alone leaves
        // the existing handlers in place, and they read mModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBinding.setOnClick(this.ivServerInfo, mCallback117);
            ViewBinding.setOnClick(this.mineAvatar, mCallback114);
            ViewBinding.setOnClick(this.mineIdentify, mCallback118);
            ViewBinding.setOnClick(this.mineNickname, mCallback115);
            ViewBinding.setOnClick(this.mineSetting, mCallback116);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each source id calls the model's onClick the same way, passing the clicked view, so the
        // model tells the views apart by that argument: 1 is mineAvatar, 2 mineNickname, 3
        // mineSetting, 4 ivServerInfo, 5 mineIdentify.
        switch (sourceId) {
            case 1:
            // model != null
            boolean modelJavaLangObjectNull = false;
            MainMineViewModel model = mModel;

            // A click while no model is set is ignored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.onClick(callbackArg_0, null, 0);
            }
            break;
            case 2:
            // model != null
            boolean modelJavaLangObjectNull1 = false;
            MainMineViewModel model1 = mModel;

            modelJavaLangObjectNull1 = (model1) != (null);
            if (modelJavaLangObjectNull1) {
                model1.onClick(callbackArg_0, null, 0);
            }
            break;
            case 3:
            // model != null
            boolean modelJavaLangObjectNull2 = false;
            MainMineViewModel model2 = mModel;

            modelJavaLangObjectNull2 = (model2) != (null);
            if (modelJavaLangObjectNull2) {
                model2.onClick(callbackArg_0, null, 0);
            }
            break;
            case 4:
            // model != null
            boolean modelJavaLangObjectNull3 = false;
            MainMineViewModel model3 = mModel;

            modelJavaLangObjectNull3 = (model3) != (null);
            if (modelJavaLangObjectNull3) {
                model3.onClick(callbackArg_0, null, 0);
            }
            break;
            case 5:
            // model != null
            boolean modelJavaLangObjectNull4 = false;
            MainMineViewModel model4 = mModel;

            modelJavaLangObjectNull4 = (model4) != (null);
            if (modelJavaLangObjectNull4) {
                model4.onClick(callbackArg_0, null, 0);
            }
            break;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
