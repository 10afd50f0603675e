/*
 * Shows one TrumpetOrder on an order detail screen. The order comes from the view model's
 * MutableLiveData, and clicks go back to the model. The views found by mapBindings are kept as
 * fields, and seven click listeners all route through _internalCallbackOnClick to model.onClick.
 * executeBindings copies the order's fields, status text, icons, color and button visibility onto
 * the views. The state shared between threads is mDirtyFlags, guarded by synchronized(this):
 * invalidateAll sets 0x4, setModel adds 0x2 and a LiveData change adds 0x1, and executeBindings
 * takes a copy of the bits and clears them. Bits 0x8 to 0x100 are set only on that local copy, to
 * choose which reads happen later in the same pass.
 */
package com.evvatix.store.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.utils.ViewBinding;
import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.store.R;
import com.evvatix.store.bean.TrumpetOrder;
import com.evvatix.store.utils.StoreUtils;

public class TrumpetOrderFragmentBindingImpl extends TrumpetOrderFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout declares no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the two views that have ids slots 24 and 25 of the bindings array; the constructor
        // hands those slots to super as the two BaseRecyclerViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trumpetRoles, 24);
        sViewsWithIds.put(R.id.trumpetImages, 25);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs. Bit 0x1 means the LiveData value changed, 0x2 means the model was
     * replaced, and 0x4 asks for a full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Shown only when the order cannot be resold, which includes the case where there is no order
     * at all.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Receives the game icon URL after StoreUtils.fmtUrl has formatted it.
     */
    @NonNull
    private final com.evvatix.store.widget.RoundImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shown only when the order's status text is non-empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on. Ids 1 and 2
     * pass no order to the model; ids 3 to 7 pass the current LiveData value.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback123;

    public TrumpetOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 26 slots (0 to 25): slots 0 to 23
        // hold the tagged views and slots 24 and 25 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private TrumpetOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1 because exactly one observable is tracked: the model's
        // LiveData, registered under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[21]
            , (com.evvatix.store.v1.views.StateButton) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (BaseRecyclerView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (BaseRecyclerView) bindings[24]
            );
        // Clears the tag each view carried from the layout, since mapBindings has already used it
        // to find the view.
        this.cancelSale.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evvatix.store.widget.RoundImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.recycleButton.setTag(null);
        this.trumpetGame.setTag(null);
        this.trumpetNextPay.setTag(null);
        this.trumpetPay.setTag(null);
        // Tags the root view so that this binding object can be found again from it.
        setRootTag(root);
        // listeners
        mCallback128 = new com.evvatix.store.generated.callback.OnClickListener(this, 6);
        mCallback124 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        mCallback129 = new com.evvatix.store.generated.callback.OnClickListener(this, 7);
        mCallback125 = new com.evvatix.store.generated.callback.OnClickListener(this, 3);
        mCallback126 = new com.evvatix.store.generated.callback.OnClickListener(this, 4);
        mCallback127 = new com.evvatix.store.generated.callback.OnClickListener(this, 5);
        mCallback123 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners are built, because the first executeBindings installs them
        // under bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it drops any pending bits. That loses nothing,
                // because 0x4 alone passes both the listener test (0x4) and the data test (0x7).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, for example after setModel and before the rebind
            // it scheduled has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the model. Any other id returns false and leaves the binding unchanged.
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.TrumpetOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.TrumpetOrderViewModel Model) {
        // Only the flag update is inside the lock; the field write is not.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged(6) tells anyone observing this binding that the model changed, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the LiveData that executeBindings registers through
        // updateLiveDataRegistration(0, ...). No other id is handled, so any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLiveData((androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.TrumpetOrder>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLiveData(androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.TrumpetOrder> ModelLiveData, int fieldId) {
        // A fieldId of 0 means the LiveData value changed. The code marks 0x1 and returns true so
        // a rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a change that arrives while views are
        // being set marks fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGameIcon = null;
        TrumpetOrder.Status modelLiveDataValueStatus = null;
        com.evvatix.store.ui.viewmodel.TrumpetOrderViewModel model = mModel;
        boolean modelCanNextPay = false;
        boolean modelCanCancel = false;
        java.lang.String modelLiveDataValueRevenue = null;
        java.lang.String modelRevenueText = null;
        java.lang.String modelDescribe = null;
        java.lang.String modelLiveDataValueStatusDescribe = null;
        MutableLiveData<TrumpetOrder> modelLiveData = null;
        boolean modelShowRecover = false;
        TrumpetOrder modelLiveDataValue = null;
        boolean modelCanRecover = false;
        boolean modelCanReSale = false;
        boolean modelCannotReSale = false;
        int modelRecoverState = 0;
        java.lang.String modelLiveDataValueGameName = null;
        java.lang.String modelLiveDataValueRoleCount = null;
        java.lang.String modelLiveDataValueTrumpetName = null;
        java.lang.String modelLiveDataValueGameIcon = null;
        java.lang.String modelLiveDataValueStatusColor = null;
        boolean modelCanPayment = false;
        boolean modelLiveDataValueNull = false;
        boolean modelLiveDataValueStatusNull = false;
        java.lang.String modelRechargeRecord = null;
        java.lang.String modelLiveDataValueStatusText = null;
        java.lang.String modelLiveDataValueStatusIcon = null;
        java.lang.String modelStatusIcon = null;
        boolean modelLiveDataValueStatusTextIsEmptyJavaLangStringBoolean = false;
        boolean modelLiveDataValueStatusColorIsEmptyJavaLangStringBoolean = false;
        int AndroidColorParseColorModelLiveDataValueStatusColor = 0;

        // Runs when any of 0x1, 0x2 or 0x4 is set. With a null model or a null order every boolean
        // stays false and every string stays null, so cancelSale, recycleButton, trumpetNextPay
        // and trumpetPay are hidden and the text fields are given null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.liveData
                    modelLiveData = model.getLiveData();
                }
            // Runs on every data pass, so the LiveData of a newly set model replaces whatever was
            // registered under id 0. A null model registers null.
            updateLiveDataRegistration(0, modelLiveData);

                if (modelLiveData != null) {
                    // read model.liveData.getValue()
                    modelLiveDataValue = modelLiveData.getValue();
                }

                if (modelLiveDataValue != null) {
                    // read model.liveData.getValue().canNextPay()
                    modelCanNextPay = modelLiveDataValue.canNextPay();
                    // read model.liveData.getValue().canCancel()
                    modelCanCancel = modelLiveDataValue.canCancel();
                    // read model.liveData.getValue().canPayment()
                    modelCanPayment = modelLiveDataValue.canPayment();
                    // read model.liveData.getValue().gameIcon
                    modelLiveDataValueGameIcon = modelLiveDataValue.gameIcon;
                    // read model.liveData.getValue().status
                    modelLiveDataValueStatus = modelLiveDataValue.status;
                    // read model.liveData.getValue().recoverState()
                    modelRecoverState = modelLiveDataValue.recoverState();
                    // read model.liveData.getValue().revenue
                    modelLiveDataValueRevenue = modelLiveDataValue.revenue;
                    // read model.liveData.getValue().describe
                    modelDescribe = modelLiveDataValue.describe;
                    // read model.liveData.getValue().showRecover()
                    modelShowRecover = modelLiveDataValue.showRecover();
                    // read model.liveData.getValue().recharges
                    modelRechargeRecord = modelLiveDataValue.recharges;
                    // read model.liveData.getValue().trumpetName
                    modelLiveDataValueTrumpetName = modelLiveDataValue.trumpetName;
                    // read model.liveData.getValue().gameName
                    modelLiveDataValueGameName = modelLiveDataValue.gameName;
                    // read model.liveData.getValue().roleCount
                    modelLiveDataValueRoleCount = modelLiveDataValue.roleCount;
                    // read model.liveData.getValue().canRecover()
                    modelCanRecover = modelLiveDataValue.canRecover();
                    // read model.liveData.getValue().canReSale()
                    modelCanReSale = modelLiveDataValue.canReSale();
                }

            // read model.liveData.getValue() == null
            modelLiveDataValueNull = (modelLiveDataValue) == (null);
            // Records on the local copy whether the order is missing. Of these two bits, only 0x20
            // is tested further down.
            if (modelLiveDataValueNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            // read StoreUtils.fmtUrl(model.liveData.getValue().gameIcon)
            modelGameIcon = StoreUtils.fmtUrl(modelLiveDataValueGameIcon);
            // read StringUtils.getString(R.string.payment_money_format, model.liveData.getValue().revenue)
            modelRevenueText = StringUtils.getString(R.string.payment_money_format, modelLiveDataValueRevenue);
            // read !model.liveData.getValue().canReSale()
            modelCannotReSale = !modelCanReSale;

            // Status fields are read only when the order has a status; otherwise the describe,
            // icon and text stay null.
            if (modelLiveDataValueStatus != null) {
                // read model.liveData.getValue().status.describe
                modelLiveDataValueStatusDescribe = modelLiveDataValueStatus.describe;
                // read model.liveData.getValue().status.icon
                modelLiveDataValueStatusIcon = modelLiveDataValueStatus.icon;
                // read model.liveData.getValue().status.text
                modelLiveDataValueStatusText = modelLiveDataValueStatus.text;
            }
            // read StoreUtils.fmtUrl(model.liveData.getValue().status.icon)
            modelStatusIcon = StoreUtils.fmtUrl(modelLiveDataValueStatusIcon);
            // read !StringUtils.isEmpty(model.liveData.getValue().status.text)
            modelLiveDataValueStatusTextIsEmptyJavaLangStringBoolean = !StringUtils.isEmpty(modelLiveDataValueStatusText);
        }
        // Bit 0x20 is set only when the order is non-null, so the status itself is checked only in
        // that case.
        if ((dirtyFlags & 0x20L) != 0) {
            // read model.liveData.getValue().status == null
            modelLiveDataValueStatusNull = (modelLiveDataValueStatus) == (null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // read (model.liveData.getValue() == null) ? true : (model.liveData.getValue().status == null)
            modelLiveDataValueStatusNull = (modelLiveDataValueNull) ? (true) : (modelLiveDataValueStatusNull);
            if (modelLiveDataValueStatusNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // Reads the color only when a status exists, which keeps the read from reaching a null
        // status.
        if ((dirtyFlags & 0x80L) != 0) {
            if (modelLiveDataValueStatus != null) {
                // read model.liveData.getValue().status.color
                modelLiveDataValueStatusColor = modelLiveDataValueStatus.color;
            }
            // read StringUtils.isEmpty(model.liveData.getValue().status.color)
            modelLiveDataValueStatusColorIsEmptyJavaLangStringBoolean = StringUtils.isEmpty(modelLiveDataValueStatusColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // without a status, the color counts as empty
            modelLiveDataValueStatusColorIsEmptyJavaLangStringBoolean = (modelLiveDataValueStatusNull) ? (true) : (modelLiveDataValueStatusColorIsEmptyJavaLangStringBoolean);
            // 0x10 means the default color will be used and 0x8 means the status color will. For
            // example, a status whose color is "" makes isEmpty true and sets 0x10, so the default
            // is parsed.
            if (modelLiveDataValueStatusColorIsEmptyJavaLangStringBoolean) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // Reads the same color again on the non-empty path; this is the value that
        // Color.parseColor receives.
        if ((dirtyFlags & 0x8L) != 0) {
            if (modelLiveDataValueStatus != null) {
                // read model.liveData.getValue().status.color
                modelLiveDataValueStatusColor = modelLiveDataValueStatus.color;
            }
        }
        // A non-empty status color must be a format that Color.parseColor accepts, such as
        // "#RRGGBB"; any other string makes it throw IllegalArgumentException in the middle of
        // binding.
        if ((dirtyFlags & 0x7L) != 0) {
            // fall back to the default color when the status has none
            AndroidColorParseColorModelLiveDataValueStatusColor = Color.parseColor((modelLiveDataValueStatusColorIsEmptyJavaLangStringBoolean) ? ("#477EFF") : (modelLiveDataValueStatusColor));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners and bold text are set only under 0x4, that is after invalidateAll. A later
            // setModel or LiveData change does not install them again.
            ViewBinding.setOnClick(this.cancelSale, mCallback127);
            ViewBinding.setOnClick(this.mboundView1, mCallback123);
            // Applies setFakeBold to six fixed text views; none of these depend on the order.
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView11, true);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView14, true);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView15, true);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView17, true);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
            ViewBinding.setOnClick(this.mboundView3, mCallback124);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView7, true);
            ViewBinding.setOnClick(this.recycleButton, mCallback129);
            ViewBinding.setOnClick(this.trumpetGame, mCallback125);
            ViewBinding.setOnClick(this.trumpetNextPay, mCallback128);
            ViewBinding.setOnClick(this.trumpetPay, mCallback126);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // cancelSale is shown only when the order reports canCancel, so it is hidden when
            // there is no order.
            ViewBinding.showView(this.cancelSale, modelCanCancel);
            // The status describe text uses the color parsed above, which is either the status
            // color or the default.
            this.mboundView10.setTextColor(AndroidColorParseColorModelLiveDataValueStatusColor);
            TextViewBindingAdapter.setText(this.mboundView10, modelLiveDataValueStatusDescribe);
            // The trumpet name, recharge record and role count go through setHtml; the other texts
            // are set as plain strings.
            ViewBinding.setHtml(this.mboundView12, modelLiveDataValueTrumpetName);
            ViewBinding.setHtml(this.mboundView13, modelRechargeRecord);
            TextViewBindingAdapter.setText(this.mboundView16, modelDescribe);
            ViewBinding.showView(this.mboundView18, modelCannotReSale);
            ViewBinding.loadSrc(this.mboundView4, modelGameIcon, 0);
            TextViewBindingAdapter.setText(this.mboundView5, modelLiveDataValueGameName);
            ViewBinding.setHtml(this.mboundView6, modelLiveDataValueRoleCount);
            TextViewBindingAdapter.setText(this.mboundView7, modelRevenueText);
            ViewBinding.showView(this.mboundView8, modelLiveDataValueStatusTextIsEmptyJavaLangStringBoolean);
            ViewBinding.loadSrc(this.mboundView9, modelStatusIcon, 0);
            ViewBinding.showView(this.recycleButton, modelShowRecover);
            // The recycle button's visibility, enabled flag and StateButton state come from three
            // separate order methods, showRecover, canRecover and recoverState. Its state falls
            // back to 0 when there is no order.
            this.recycleButton.setEnabled(modelCanRecover);
            this.recycleButton.setState(modelRecoverState);
            // trumpetNextPay and trumpetPay are shown only when canNextPay and canPayment hold,
            // respectively.
            ViewBinding.showView(this.trumpetNextPay, modelCanNextPay);
            ViewBinding.showView(this.trumpetPay, modelCanPayment);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.evvatix.store.ui.viewmodel.TrumpetOrderViewModel model = mModel;
        // model.liveData != null
        boolean modelLiveDataJavaLangObjectNull = false;
        // model.liveData.getValue()
        com.evvatix.store.bean.TrumpetOrder modelLiveDataValue = null;
        // model.liveData
        androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.TrumpetOrder> modelLiveData = null;

        // mModel is read once into a local. Every case first requires a non-null model, so clicks
        // do nothing before setModel. Ids 3 to 7 also need a non-null LiveData and pass its
        // current value, which may itself be null. Every call passes 0 as the last argument.
        switch(sourceId) {
            case 6: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    modelLiveData = model.getLiveData();
                    // model.liveData != null
                    modelLiveDataJavaLangObjectNull = (modelLiveData) != (null);
                    if (modelLiveDataJavaLangObjectNull) {
                        modelLiveDataValue = modelLiveData.getValue();
                        model.onClick(callbackArg_0, modelLiveDataValue, 0);
                    }
                }
                break;
            }
            // Source id 2 (mboundView3) passes null instead of the order, so the model tells this
            // click apart only by the view it receives.
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 7: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    modelLiveData = model.getLiveData();
                    // model.liveData != null
                    modelLiveDataJavaLangObjectNull = (modelLiveData) != (null);
                    if (modelLiveDataJavaLangObjectNull) {
                        modelLiveDataValue = modelLiveData.getValue();
                        model.onClick(callbackArg_0, modelLiveDataValue, 0);
                    }
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    modelLiveData = model.getLiveData();
                    // model.liveData != null
                    modelLiveDataJavaLangObjectNull = (modelLiveData) != (null);
                    if (modelLiveDataJavaLangObjectNull) {
                        modelLiveDataValue = modelLiveData.getValue();
                        model.onClick(callbackArg_0, modelLiveDataValue, 0);
                    }
                }
                break;
            }
            case 4: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    modelLiveData = model.getLiveData();
                    // model.liveData != null
                    modelLiveDataJavaLangObjectNull = (modelLiveData) != (null);
                    if (modelLiveDataJavaLangObjectNull) {
                        modelLiveDataValue = modelLiveData.getValue();
                        model.onClick(callbackArg_0, modelLiveDataValue, 0);
                    }
                }
                break;
            }
            case 5: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    modelLiveData = model.getLiveData();
                    // model.liveData != null
                    modelLiveDataJavaLangObjectNull = (modelLiveData) != (null);
                    if (modelLiveDataJavaLangObjectNull) {
                        modelLiveDataValue = modelLiveData.getValue();
                        model.onClick(callbackArg_0, modelLiveDataValue, 0);
                    }
                }
                break;
            }
            // Source id 1 (mboundView1) also passes null as the order.
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
        }
    }
}
