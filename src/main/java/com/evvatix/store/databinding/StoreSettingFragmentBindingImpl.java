/*
 * Keeps the settings screen in step with its view model. It watches three string-holding State
 * objects and a LiveData cache size, and records which ones changed as bits in mDirtyFlags. On the
 * next executeBindings pass it re-reads only those values and pushes text and visibility into the
 * views. Changes come in through onFieldChange, which sets a bit, and go out through
 * executeBindings, which takes and clears the bits under the same lock. Ten click listeners, each
 * tagged with a source id, are attached once and hand every tap to the model's onClick with the
 * tapped view.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.evvatix.store.generated.callback.OnClickListener;
import com.evvatix.store.ui.viewmodel.StoreSettingViewModel;

public class StoreSettingFragmentBindingImpl extends StoreSettingFragmentBinding implements OnClickListener.Listener {

    /**
     * Both stay null because this layout has no included layouts and no views located by id, so
     * mapBindings finds every bound view by its tag.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView4, mboundView6 and mboundView8 each show one of the three model strings, and each
     * is hidden when its string is empty.
     */
    @NonNull
    private final com.evvatix.store.widget.SettingItemView mboundView4;
    @NonNull
    private final com.evvatix.store.widget.SettingItemView mboundView6;
    @NonNull
    private final com.evvatix.store.widget.SettingItemView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback158;
    /**
     * Each listener carries a source id from 1 to 10, set in the constructor. The field's numeric
     * suffix does not match that id, so read the constructor to see which id a listener sends.
     */
    private final android.view.View.OnClickListener mCallback156;
    private final android.view.View.OnClickListener mCallback154;
    private final android.view.View.OnClickListener mCallback152;
    private final android.view.View.OnClickListener mCallback160;
    private final android.view.View.OnClickListener mCallback159;
    private final android.view.View.OnClickListener mCallback157;
    private final android.view.View.OnClickListener mCallback155;
    private final android.view.View.OnClickListener mCallback153;
    private final android.view.View.OnClickListener mCallback161;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and returns 15 slots, one for each bound view index from
     * 0 to 14. The private constructor then unpacks these slots.
     */
    public StoreSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private StoreSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding can register, matching local ids 0 to 3
        // used by updateRegistration and updateLiveDataRegistration. The array indices pick each
        // public view from the mapped slots; for example, bindings[14] becomes clearCache and
        // bindings[3] becomes pustSetting.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // The tags were only needed so mapBindings could locate the views. Clearing them leaves
        // each view's tag free after construction.
        this.aboutUs.setTag(null);
        this.clearCache.setTag(null);
        this.feedback.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.evvatix.store.widget.SettingItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.evvatix.store.widget.SettingItemView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.evvatix.store.widget.SettingItemView) bindings[8];
        this.mboundView8.setTag(null);
        this.platformIntroduction.setTag(null);
        this.privacyAgreement.setTag(null);
        this.pustSetting.setTag(null);
        this.referralManagement.setTag(null);
        this.userAgreement.setTag(null);
        this.version.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback158 = new OnClickListener(this, 7);
        mCallback156 = new OnClickListener(this, 5);
        mCallback154 = new OnClickListener(this, 3);
        mCallback152 = new OnClickListener(this, 1);
        mCallback160 = new OnClickListener(this, 9);
        mCallback159 = new OnClickListener(this, 8);
        mCallback157 = new OnClickListener(this, 6);
        mCallback155 = new OnClickListener(this, 4);
        mCallback153 = new OnClickListener(this, 2);
        mCallback161 = new OnClickListener(this, 10);
        // Replaces the all-ones start value with the single full-refresh bit. The first pass
        // therefore attaches the listeners and reads every model value.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 userAgreement, 0x2 cacheSize, 0x4 privacyAgreement, 0x8
     * platformIntroduction, 0x10 a new model, 0x40 full refresh. Bits 0x80 and 0x100 are set only
     * in the local copy inside executeBindings, to record which side of the cache-size test was
     * taken.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced. Nothing is lost,
                // because every read mask in executeBindings includes 0x40 and so re-reads
                // everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set. This covers the time before the first pass and the time
     * between a change and the rebind that consumes it.
     */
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
            // Variable id 6 maps to the model and 1 to the click listener. Any other id returns
            // false, and an object of the wrong type fails the cast with a ClassCastException.
            if (6 == variableId) {
                setModel((StoreSettingViewModel) variable);
            }
            else if (1 == variableId) {
                setClick((com.evvatix.base.event.OnPressedListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Marks 0x10, which falls inside all four read masks. Swapping the model therefore re-reads
     * every observable from the new model and moves each registration to it. notifyPropertyChanged
     * lets observers of this binding see the change.
     */
    public void setModel(@Nullable StoreSettingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Only stores the listener. No dirty bit is set and no rebind is requested, and the click
     * callbacks in this class read mModel rather than this field.
     */
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserAgreement((com.evvatix.store.ui.viewmodel.State<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCacheSize((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeModelPrivacyAgreement((com.evvatix.store.ui.viewmodel.State<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelPlatformIntroduction((com.evvatix.store.ui.viewmodel.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUserAgreement(com.evvatix.store.ui.viewmodel.State<java.lang.String> ModelUserAgreement, int fieldId) {
        // Only a notification with field id 0, which stands for the whole object, marks bit 0x1. A
        // notification for any other property id returns false and schedules nothing. The three
        // handlers below follow the same rule for bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCacheSize(androidx.lifecycle.MutableLiveData<java.lang.Long> ModelCacheSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPrivacyAgreement(com.evvatix.store.ui.viewmodel.State<java.lang.String> ModelPrivacyAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPlatformIntroduction(com.evvatix.store.ui.viewmodel.State<java.lang.String> ModelPlatformIntroduction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // the views are being updated then sets a fresh bit and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUserAgreementValue = null;
        boolean modelUserAgreementBoolean = false;
        long modelCacheSizeUnboxed = 0;
        boolean modelCacheSizePositive = false;
        java.lang.String modelCacheSizeFormatted = null;
        java.lang.String clearCacheText = null;
        boolean modelPrivacyAgreementBoolean = false;
        java.lang.String modelPrivacyAgreementValue = null;
        java.lang.String modelPlatformIntroductionValue = null;
        boolean modelPlatformIntroductionBoolean = false;
        java.lang.Long modelCacheSizeGetValue = null;
        com.evvatix.store.ui.viewmodel.State<java.lang.String> modelUserAgreement = null;
        com.evvatix.store.ui.viewmodel.State<java.lang.String> modelPrivacyAgreement = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> modelCacheSize = null;
        com.evvatix.store.ui.viewmodel.State<java.lang.String> modelPlatformIntroduction = null;

        // read model
        StoreSettingViewModel model = mModel;

        // 0x5f is 0x40, 0x10 and the four observable bits. Each inner mask adds one observable bit
        // to 0x40 and 0x10; for example, 0x51 = 0x40 | 0x10 | 0x1 for userAgreement. When none of
        // these bits is set, no model value is read.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    // With a null model the State stays null. The registration below then drops
                    // any earlier subscription, and the row ends up hidden with a null label.
                    if (model != null) {
                        // read model.userAgreement
                        modelUserAgreement = model.getUserAgreement();
                    }
                    // Registering slot 0 routes later changes of this State to onFieldChange. It
                    // runs even for a null object, so a subscription on a previous model's State
                    // is removed.
                    updateRegistration(0, modelUserAgreement);


                    if (modelUserAgreement != null) {
                        // read model.userAgreement.get()
                        modelUserAgreementValue = modelUserAgreement.get();
                    }


                    // read !StringUtils.isEmpty(model.userAgreement.get())
                    modelUserAgreementBoolean = !StringUtils.isEmpty(modelUserAgreementValue);
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (model != null) {
                        // read model.cacheSize
                        modelCacheSize = model.getCacheSize();
                    }
                    // LiveData is registered through its own call, which observes the value using
                    // the binding's lifecycle owner rather than a property callback.
                    updateLiveDataRegistration(1, modelCacheSize);


                    if (modelCacheSize != null) {
                        // read model.cacheSize.getValue()
                        modelCacheSizeGetValue = modelCacheSize.getValue();
                    }


                    // read safeUnbox(model.cacheSize.getValue())
                    modelCacheSizeUnboxed = ViewDataBinding.safeUnbox(modelCacheSizeGetValue);
                    // read (safeUnbox(model.cacheSize.getValue())) > (0L)
                    modelCacheSizePositive = (modelCacheSizeUnboxed) > (0L);
                // Records which branch the clear-cache text needs: 0x100 when the size is above
                // zero, 0x80 otherwise. For example, a null or zero value unboxes to 0, sets 0x80
                // and skips fmtSize. A value of 2048 sets 0x100, so fmtSize(2048) runs below.
                if((dirtyFlags & 0x52L) != 0) {
                    if(modelCacheSizePositive) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (model != null) {
                        // read model.privacyAgreement
                        modelPrivacyAgreement = model.getPrivacyAgreement();
                    }
                    // Slot 2 is the privacy State. Its changes mark 0x4, which selects this block
                    // and the mboundView8 update.
                    updateRegistration(2, modelPrivacyAgreement);


                    if (modelPrivacyAgreement != null) {
                        // read model.privacyAgreement.get()
                        modelPrivacyAgreementValue = modelPrivacyAgreement.get();
                    }


                    // read !StringUtils.isEmpty(model.privacyAgreement.get())
                    modelPrivacyAgreementBoolean = !StringUtils.isEmpty(modelPrivacyAgreementValue);
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (model != null) {
                        // read model.platformIntroduction
                        modelPlatformIntroduction = model.getPlatformIntroduction();
                    }
                    // Slot 3 is the platform State. Its changes mark 0x8, which selects this block
                    // and the mboundView4 update.
                    updateRegistration(3, modelPlatformIntroduction);


                    if (modelPlatformIntroduction != null) {
                        // read model.platformIntroduction.get()
                        modelPlatformIntroductionValue = modelPlatformIntroduction.get();
                    }


                    // read !StringUtils.isEmpty(model.platformIntroduction.get())
                    modelPlatformIntroductionBoolean = !StringUtils.isEmpty(modelPlatformIntroductionValue);
            }
        }
        // Formats only on the positive branch, so fmtSize never receives zero or a negative size
        // from this path.
        if ((dirtyFlags & 0x100L) != 0) {

                // read StoreUtils.fmtSize(safeUnbox(model.cacheSize.getValue()))
                modelCacheSizeFormatted = com.evvatix.store.utils.StoreUtils.fmtSize(modelCacheSizeUnboxed);
        }
        // Runs on the same mask that computed modelCacheSizePositive, so modelCacheSizeFormatted
        // is always set whenever it is the value chosen.
        if ((dirtyFlags & 0x52L) != 0) {

                // a size of zero or less is shown as "0M"
                clearCacheText = (modelCacheSizePositive) ? (modelCacheSizeFormatted) : ("0M");
        }

        // Listeners and the fake-bold style are applied only on a full refresh. Each callback
        // reads mModel at tap time, so a later setModel needs no re-attach.
        if ((dirtyFlags & 0x40L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.aboutUs, mCallback157);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.clearCache, mCallback161);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.feedback, mCallback159);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView1, mCallback152);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.platformIntroduction, mCallback154);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.privacyAgreement, mCallback156);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.pustSetting, mCallback153);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.referralManagement, mCallback158);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.userAgreement, mCallback155);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.version, mCallback160);
        }
        // The text is written only when the cache size or the model changed, so other updates
        // leave the label as it was.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clearCache, clearCacheText);
        }
        // Visibility follows the non-empty test, but the label still receives the raw value. An
        // empty or null string therefore hides the row and is still passed to setLabelText.
        if ((dirtyFlags & 0x58L) != 0) {

            com.evvatix.base.utils.ViewBinding.showView(this.mboundView4, modelPlatformIntroductionBoolean);
            com.evvatix.store.utils.ViewBinding.setLabelText(this.mboundView4, modelPlatformIntroductionValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.evvatix.base.utils.ViewBinding.showView(this.mboundView6, modelUserAgreementBoolean);
            com.evvatix.store.utils.ViewBinding.setLabelText(this.mboundView6, modelUserAgreementValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            com.evvatix.base.utils.ViewBinding.showView(this.mboundView8, modelPrivacyAgreementBoolean);
            com.evvatix.store.utils.ViewBinding.setLabelText(this.mboundView8, modelPrivacyAgreementValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id runs the same body. If a model is set, it receives the tapped view with
        // null and 0 as its other two arguments; with no model the tap is dropped. The view
        // argument is the only thing that differs between the ten cases.
        switch(sourceId) {
            case 1: {
                // Model  != null
                boolean modelJavaLangObjectNull = false;
                // Model
                StoreSettingViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 2: {
                // Model  != null
                boolean modelJavaLangObjectNull = false;
                // Model
                StoreSettingViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 3: {
                // Model  != null
                boolean modelJavaLangObjectNull = false;
                // Model
                StoreSettingViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 4: {
                // Model  != null
                boolean modelJavaLangObjectNull = false;
                // Model
                StoreSettingViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 5: {
                // Model  != null
                boolean modelJavaLangObjectNull = false;
                // Model
                StoreSettingViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 6: {
                // Model  != null
                boolean modelJavaLangObjectNull = false;
                // Model
                StoreSettingViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 7: {
                // Model  != null
                boolean modelJavaLangObjectNull = false;
                // Model
                StoreSettingViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 8: {
                // Model  != null
                boolean modelJavaLangObjectNull = false;
                // Model
                StoreSettingViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            // Id 9 comes from the version text.
            case 9: {
                // Model  != null
                boolean modelJavaLangObjectNull = false;
                // Model
                StoreSettingViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            // Id 10 comes from the clearCache text, whose label shows the formatted cache size or
            // "0M".
            case 10: {
                // Model  != null
                boolean modelJavaLangObjectNull = false;
                // Model
                StoreSettingViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
        }
    }
}
