/*
 * Keeps the trumpet sale form in step with a TrumpetSaleViewModel that exposes eight
 * MutableLiveData fields. Each field owns one dirty bit and one observer slot, numbered 0 to 7.
 * When a value changes, onFieldChange sets that field's bit, and executeBindings re-reads and
 * rewrites only the views of that field. The model bit 0x100 and the full-refresh bit 0x200 lie
 * inside every group mask, so a new model or invalidateAll rebinds all fields. The 0x200 pass also
 * attaches six click callbacks that forward to model.onClick. It adds two text watchers that write
 * edits in saleAmount and mboundView10 back to model.money and model.describe.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.BR;
import com.evvatix.store.R;

/**
 * Trumpet sale form: game, trumpet, server and role come from the model and open their pickers
 * through it; amount and description are two-way; submit follows model.enable.
 */
public class TrumpetSaleFragmentBindingImpl extends TrumpetSaleFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only saleImages is found by id, in slot 12. Slots 0 to 11 hold views found by binding
        // tag, and the private constructor casts each slot to its field type.
        sViewsWithIds.put(R.id.saleImages, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.EditText mboundView10;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * This runs on each text change in saleAmount once the 0x200 pass attaches it, and writes the
     * current text into model.money. With no model, or a null money LiveData, the edit is not
     * stored anywhere.
     */
    private androidx.databinding.InverseBindingListener saleAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.money.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(saleAmount);
            com.evvatix.store.ui.viewmodel.TrumpetSaleViewModel model = mModel;
            if ((model) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = model.money;
                if ((liveData) != (null)) {
                    liveData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * This does the same write-back for the description EditText mboundView10, into
     * model.describe.
     */
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.describe.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            com.evvatix.store.ui.viewmodel.TrumpetSaleViewModel model = mModel;
            if ((model) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = model.describe;
                if ((liveData) != (null)) {
                    liveData.setValue(callbackArg_0);
                }
            }
        }
    };

    public TrumpetSaleFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are thirteen slots: the root at 0, eleven tagged views at 1 to 11, and saleImages
        // at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TrumpetSaleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData observer slots, one per model field. It matches cases 0 to 7
        // in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each binding tag after lookup leaves the view's tag free for app code.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.saleAmount.setTag(null);
        this.saleGame.setTag(null);
        this.saleRole.setTag(null);
        this.saleServer.setTag(null);
        this.saleSubmit.setTag(null);
        this.saleTrumpet.setTag(null);
        this.topNavigation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.evvatix.store.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.evvatix.store.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.evvatix.store.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.evvatix.store.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x200 is set, but every group mask from 0x301 to 0x380 contains 0x200. For
                // example, 0x200 & 0x304 = 0x200, so the role group runs too. The next pass
                // therefore rebinds all eight fields and also attaches the listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the model variable. Any other id is refused and returns false.
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.TrumpetSaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.TrumpetSaleViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x100 is in every group mask but does not overlap 0x200. A new model therefore
            // re-reads and re-registers all eight LiveData fields, while the click callbacks and
            // text watchers stay as they were attached.
            mDirtyFlags |= 0x100L;
        }
        // This tells observers of the binding itself that variable 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so case
        // 3 is always model.money. Each cast depends on that slot holding the matching LiveData
        // type.
        switch (localFieldId) {
            case 0 :
                return onChangeModelGame((androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.StoreGame>) object, fieldId);
            case 1 :
                return onChangeModelTrumpet((androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.GameTrumpet>) object, fieldId);
            case 2 :
                return onChangeModelRole((androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.StoreRole>) object, fieldId);
            case 3 :
                return onChangeModelMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelBuckle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelDescribe((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGame(androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.StoreGame> ModelGame, int fieldId) {
        // LiveData changes arrive with BR._all, and returning true makes the base class schedule a
        // rebind. Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTrumpet(androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.GameTrumpet> ModelTrumpet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRole(androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.StoreRole> ModelRole, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMoney(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Buckle uses bit 0x10, which drives only mboundView8.
     */
    private boolean onChangeModelBuckle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelBuckle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDescribe(androidx.lifecycle.MutableLiveData<java.lang.String> ModelDescribe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock. A LiveData change that arrives
            // during this pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.evvatix.store.ui.viewmodel.TrumpetSaleViewModel model = mModel;
        // Every local starts as null. A field whose group is skipped keeps null, but its view is
        // skipped as well, because the read and the write use the same mask.
        androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.StoreGame> modelGame = null;
        com.evvatix.store.bean.StoreGame modelGameGetValue = null;
        androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.GameTrumpet> modelTrumpet = null;
        com.evvatix.store.bean.GameTrumpet modelTrumpetGetValue = null;
        androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.StoreRole> modelRole = null;
        com.evvatix.store.bean.StoreRole modelRoleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMoney = null;
        java.lang.String modelMoneyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelBuckle = null;
        java.lang.String modelBuckleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelAmount = null;
        java.lang.String modelAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelDescribe = null;
        java.lang.String modelDescribeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelEnable = null;
        java.lang.Boolean modelEnableGetValue = null;

        // The mask is 0x301, which is the game bit 0x1, the model bit 0x100 and the full bit
        // 0x200. For example, if only model.game changed, the flags are 0x1: this group runs, and
        // 0x1 & 0x302 = 0 skips the trumpet group.
        if ((dirtyFlags & 0x301L) != 0) {

                if (model != null) {
                    // read model.game
                    modelGame = model.game;
                }
                // Slot 0 now observes the current game LiveData, replacing any earlier one. With
                // no model the argument is null, and slot 0 observes nothing.
                updateLiveDataRegistration(0, modelGame);


                // A null model, LiveData or value leaves modelGameGetValue null, and the null
                // check below then passes null as the text.
                if (modelGame != null) {
                    // read model.game.getValue()
                    modelGameGetValue = modelGame.getValue();
                }
        }

        if ((dirtyFlags & 0x302L) != 0) {

                if (model != null) {
                    // read model.trumpet
                    modelTrumpet = model.trumpet;
                }
                updateLiveDataRegistration(1, modelTrumpet);


                if (modelTrumpet != null) {
                    // read model.trumpet.getValue()
                    modelTrumpetGetValue = modelTrumpet.getValue();
                }
        }

        if ((dirtyFlags & 0x304L) != 0) {

                if (model != null) {
                    // read model.role
                    modelRole = model.role;
                }
                // The role LiveData feeds two views, so a single role change refreshes both
                // saleServer and saleRole.
                updateLiveDataRegistration(2, modelRole);


                if (modelRole != null) {
                    // read model.role.getValue()
                    modelRoleGetValue = modelRole.getValue();
                }
        }

        if ((dirtyFlags & 0x308L) != 0) {

                if (model != null) {
                    // read model.money
                    modelMoney = model.money;
                }
                updateLiveDataRegistration(3, modelMoney);


                if (modelMoney != null) {
                    // read model.money.getValue()
                    modelMoneyGetValue = modelMoney.getValue();
                }
        }

        if ((dirtyFlags & 0x310L) != 0) {

                if (model != null) {
                    // read model.buckle
                    modelBuckle = model.buckle;
                }
                updateLiveDataRegistration(4, modelBuckle);


                if (modelBuckle != null) {
                    // read model.buckle.getValue()
                    modelBuckleGetValue = modelBuckle.getValue();
                }
        }

        if ((dirtyFlags & 0x320L) != 0) {

                if (model != null) {
                    // read model.amount
                    modelAmount = model.amount;
                }
                updateLiveDataRegistration(5, modelAmount);


                if (modelAmount != null) {
                    // read model.amount.getValue()
                    modelAmountGetValue = modelAmount.getValue();
                }
        }

        if ((dirtyFlags & 0x340L) != 0) {

                if (model != null) {
                    // read model.describe
                    modelDescribe = model.describe;
                }
                updateLiveDataRegistration(6, modelDescribe);


                if (modelDescribe != null) {
                    // read model.describe.getValue()
                    modelDescribeGetValue = modelDescribe.getValue();
                }
        }

        if ((dirtyFlags & 0x380L) != 0) {

                if (model != null) {
                    // read model.enable
                    modelEnable = model.enable;
                }
                // Slot 7 feeds only the enabled state of saleSubmit.
                updateLiveDataRegistration(7, modelEnable);


                if (modelEnable != null) {
                    // read model.enable.getValue()
                    modelEnableGetValue = modelEnable.getValue();
                }
        }
        // Click callbacks, fake bold and text watchers are set only in the full-refresh pass. The
        // callbacks read mModel at click time, so setModel has no need to reattach them.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            com.evvatix.base.utils.ViewBinding.setOnClick(this.topNavigation, mCallback1);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.saleGame, mCallback2);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.saleTrumpet, mCallback3);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.saleServer, mCallback4);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.saleRole, mCallback5);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.saleSubmit, mCallback6);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
            // The inverse listener is hooked in as the text watcher, so each change to saleAmount
            // reaches model.money. The three plain callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.saleAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, saleAmountandroidTextAttrChanged);
            // The same hook for mboundView10 feeds model.describe.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleGame, modelGameGetValue != null ? modelGameGetValue.name : null);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleTrumpet, modelTrumpetGetValue != null ? modelTrumpetGetValue.name : null);
        }
        // The server text is role.server, not a separate LiveData, and it changes together with
        // saleRole.
        if ((dirtyFlags & 0x304L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleServer, modelRoleGetValue != null ? modelRoleGetValue.server : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleRole, modelRoleGetValue != null ? modelRoleGetValue.name : null);
        }
        // A write-back from the watcher sets model.money, which fires slot 3 and brings the same
        // text back here. TextViewBindingAdapter.setText leaves the view alone when the text is
        // unchanged, which stops the loop and keeps the cursor.
        if ((dirtyFlags & 0x308L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleAmount, modelMoneyGetValue);
        }
        // model.buckle shows in mboundView8 and model.amount in mboundView9. Neither has a
        // write-back listener, unlike money in saleAmount.
        if ((dirtyFlags & 0x310L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelBuckleGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelAmountGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelDescribeGetValue);
        }
        // safeUnbox turns a null Boolean into false, so submit stays disabled until model.enable
        // holds true.
        if ((dirtyFlags & 0x380L) != 0) {
            // api target 1

            this.saleSubmit.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(modelEnableGetValue));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All six ids make the same call with the clicked view, and the id only selects the case.
        // A null model drops the tap.
        switch(sourceId) {
            case 1: {
                // model
                com.evvatix.store.ui.viewmodel.TrumpetSaleViewModel model = mModel;

                if ((model) != (null)) {

                    // Null and 0 fill the last two arguments, the same in every case.
                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 2: {
                // model
                com.evvatix.store.ui.viewmodel.TrumpetSaleViewModel model = mModel;

                if ((model) != (null)) {

                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 3: {
                // model
                com.evvatix.store.ui.viewmodel.TrumpetSaleViewModel model = mModel;

                if ((model) != (null)) {

                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 4: {
                // model
                com.evvatix.store.ui.viewmodel.TrumpetSaleViewModel model = mModel;

                if ((model) != (null)) {

                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 5: {
                // model
                com.evvatix.store.ui.viewmodel.TrumpetSaleViewModel model = mModel;

                if ((model) != (null)) {

                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 6: {
                // model
                com.evvatix.store.ui.viewmodel.TrumpetSaleViewModel model = mModel;

                if ((model) != (null)) {

                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.game
        flag 1 (0x2L): model.trumpet
        flag 2 (0x4L): model.role
        flag 3 (0x8L): model.money
        flag 4 (0x10L): model.buckle
        flag 5 (0x20L): model.amount
        flag 6 (0x40L): model.describe
        flag 7 (0x80L): model.enable
        flag 8 (0x100L): model
        flag 9 (0x200L): null
    flag mapping end*/
}
