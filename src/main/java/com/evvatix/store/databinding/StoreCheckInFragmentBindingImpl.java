/*
 * Drives the check-in screen from a CheckInEveryDayViewModel and an OnPressedListener. Each
 * setter, and each change in the observed info holder, raises a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the flags under the lock, reads the model outside it,
 * and updates only the views whose mask matches. Five click callbacks, tagged with source ids 1 to
 * 5, route back through _internalCallbackOnClick, which reads mClick and mModel at click time. Bit
 * 0x1 means info changed, 0x2 model set, 0x4 click set, and 0x8 full invalidation.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.event.OnPressedListener;
import com.evvatix.base.utils.ViewBinding;
import com.evvatix.store.R;
import com.evvatix.store.bean.CheckInInfo;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.viewmodel.CheckInEveryDayViewModel;
import com.evvatix.store.ui.viewmodel.State;

public class StoreCheckInFragmentBindingImpl extends StoreCheckInFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the banner is found by id, in slot 12; mapBindings fills the other slots from the
        // layout itself.
        sViewsWithIds.put(R.id.check_in_banner, 12);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback227;
    private final android.view.View.OnClickListener mCallback225;
    private final android.view.View.OnClickListener mCallback228;
    private final android.view.View.OnClickListener mCallback226;
    private final android.view.View.OnClickListener mCallback224;

    public StoreCheckInFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private StoreCheckInFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, because slot 0 holds the observed model info holder.
        super(bindingComponent, root, 1
                , (com.youth.banner.Banner) bindings[12]
                , (android.widget.LinearLayout) bindings[1]
                , (com.evvatix.base.widget.BaseRecyclerView) bindings[7]
                , (com.evvatix.base.widget.BaseRecyclerView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
        this.llPointsMall.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvAchievement.setTag(null);
        this.rvCheckInWeek.setTag(null);
        this.tvCheckIn.setTag(null);
        this.tvRecord.setTag(null);
        this.tvRules.setTag(null);
        setRootTag(root);
        // listeners
        mCallback227 = new com.evvatix.store.generated.callback.OnClickListener(this, 4);
        mCallback225 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        mCallback228 = new com.evvatix.store.generated.callback.OnClickListener(this, 5);
        mCallback226 = new com.evvatix.store.generated.callback.OnClickListener(this, 3);
        mCallback224 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, keeping only 0x8. That bit lies in all three masks
            // executeBindings tests (0x8, 0xa and 0xb), so every view is refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x4 from setClick, even though that bit changes
        // no view.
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
        // Id 6 goes to setModel and id 1 to setClick; any other id returns false, so the caller
        // can tell it was not handled.
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.CheckInEveryDayViewModel) variable);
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
    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.CheckInEveryDayViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x2 lies inside masks 0xb and 0xa, so a new model refreshes the texts, the enabled
            // state and both adapters, but not the click wiring.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // 0x4 is in none of the masks executeBindings tests, so setting a listener changes no
            // view; the callbacks read mClick when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the info holder registered in executeBindings; changes from any other
        // slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelInfo((com.evvatix.store.ui.viewmodel.State<com.evvatix.store.bean.CheckInInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelInfo(com.evvatix.store.ui.viewmodel.State<com.evvatix.store.bean.CheckInInfo> ModelInfo, int fieldId) {
        // Only field id 0, the whole-object change, marks 0x1; other property ids return false and
        // trigger no rebind.
        if (fieldId == 0) {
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
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or info is missing: is_today_sign is 0, and the
        // strings and adapters are null.
        int is_today_sign = 0;
        java.lang.String my_sign_days = null;
        java.lang.String my_integral = null;
        com.evvatix.store.ui.viewmodel.CheckInEveryDayViewModel model = mModel;
        java.lang.String todayCountDesc = null;
        com.evvatix.store.ui.viewmodel.State<com.evvatix.store.bean.CheckInInfo> modelInfo = null;
        CheckInInfo modelInfoGet = null;
        boolean checkInEnabled = false;
        String stringUtilsGetStringMySignDays = null;
        String myIntegralText = null;
        StoreDBAdapter modelAdapter = null;
        StoreDBAdapter modelAchievementAdapter = null;

        // 0xb is 0x8 | 0x2 | 0x1, so these values are recomputed on full invalidation, on a new
        // model, or on a change inside the info holder.
        if ((dirtyFlags & 0xbL) != 0) {
            if (model != null) {
                // read model.info
                modelInfo = model.getInfo();
            }
            // Runs even when modelInfo is null, keeping slot 0 aligned with the current model's
            // holder so that onFieldChange hears its changes.
            updateRegistration(0, modelInfo);

            if (modelInfo != null) {
                // read model.info.get()
                modelInfoGet = modelInfo.get();
            }

            if (modelInfoGet != null) {
                // read model.info.get().is_today_sign
                is_today_sign = modelInfoGet.is_today_sign();
                // read model.info.get().today_sign_count_desc
                todayCountDesc = modelInfoGet.getToday_sign_count_desc();
                // read model.info.get().my_sign_days
                my_sign_days = modelInfoGet.getMy_sign_days();
                // read model.info.get().my_integral
                my_integral = modelInfoGet.getMy_integral();
            }

            // check-in stays enabled until today is signed
            checkInEnabled = is_today_sign != 1;
            // read StringUtils.getString(R.string.have_checked_in_consecutively, my_sign_days)
            stringUtilsGetStringMySignDays = StringUtils.getString(R.string.have_checked_in_consecutively, my_sign_days);
            // read my_integral + " \u3009"
            myIntegralText = my_integral + " \u3009";
        }
        // 0xa is 0x8 | 0x2; the adapters depend only on the model object, so a change inside info
        // (0x1) does not touch them.
        if ((dirtyFlags & 0xaL) != 0) {
            if (model != null) {
                // read model.adapter
                modelAdapter = model.getAdapter();
                // read model.achievementAdapter
                modelAchievementAdapter = model.getAchievementAdapter();
            }
        }

        // The click wiring and the fake-bold style are applied only on full invalidation, because
        // the callbacks are fixed objects that read state at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBinding.setOnClick(this.llPointsMall, this.mCallback224);
            ViewBinding.setOnClick(this.mboundView8, this.mCallback226);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView9, true);
            ViewBinding.setOnClick(this.tvCheckIn, this.mCallback225);
            ViewBinding.setOnClick(this.tvRecord, this.mCallback228);
            ViewBinding.setOnClick(this.tvRules, this.mCallback227);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The integral text gets a space and a fixed suffix character appended; the sign-days
            // count is formatted into a string resource and rendered as HTML.
            TextViewBindingAdapter.setText(this.mboundView2, myIntegralText);
            ViewBinding.setHtml(this.mboundView3, stringUtilsGetStringMySignDays);
            TextViewBindingAdapter.setText(this.mboundView6, todayCountDesc);
            // For example, is_today_sign 1 disables the button, while 0, or info that has not
            // loaded, leaves it enabled.
            this.tvCheckIn.setEnabled(checkInEnabled);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The adapters are taken from the model as they are; with no model, both lists are
            // passed null.
            com.evvatix.store.utils.ViewBinding.setAdapter(this.rvAchievement, modelAchievementAdapter);
            com.evvatix.store.utils.ViewBinding.setAdapter(this.rvCheckInWeek, modelAdapter);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the value given to each callback in the constructor. Ids 1, 4 and 5 share
        // one path, 2 needs only the listener, and 3 goes to the model itself.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                OnPressedListener clickListener = mClick;
                CheckInEveryDayViewModel model = mModel;
                // click != null && model != null
                boolean clickAndModelNotNull = (clickListener) != (null) && (model) != (null);
                // The listener fires only when both are set and the model's info holder exists; it
                // receives the holder's current value and 0 as the third argument.
                if (clickAndModelNotNull) {
                    // model.info
                    State<CheckInInfo> modelInfo = model.getInfo();
                    if ((modelInfo) != (null)) {
                        clickListener.onClick(callbackArg_0, modelInfo.get(), 0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                OnPressedListener clickListener = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (clickListener) != (null);
                if (clickJavaLangObjectNull) {
                    // Sends null as the item, so only the view argument identifies this click to
                    // the listener.
                    clickListener.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                CheckInEveryDayViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // This image view click bypasses mClick and goes straight to the model, again
                    // with a null item.
                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                OnPressedListener clickListener = mClick;
                CheckInEveryDayViewModel model = mModel;
                // click != null && model != null
                boolean clickAndModelNotNull = (clickListener) != (null) && (model) != (null);
                if (clickAndModelNotNull) {
                    // model.info
                    State<CheckInInfo> modelInfo = model.getInfo();
                    if ((modelInfo) != (null)) {
                        // Same path as source 1, for the rules text.
                        clickListener.onClick(callbackArg_0, modelInfo.get(), 0);
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                OnPressedListener clickListener = mClick;
                CheckInEveryDayViewModel model = mModel;
                // click != null && model != null
                boolean clickAndModelNotNull = (clickListener) != (null) && (model) != (null);
                if (clickAndModelNotNull) {
                    // model.info
                    State<CheckInInfo> modelInfo = model.getInfo();
                    if ((modelInfo) != (null)) {
                        // Same path as source 1, for the record text.
                        clickListener.onClick(callbackArg_0, modelInfo.get(), 0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
