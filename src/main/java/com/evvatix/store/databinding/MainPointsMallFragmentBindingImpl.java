/*
 * Binds the points-mall screen to a PointsMallViewModel and an OnPressedListener. setModel,
 * setClick and changes to the model's info State each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then clears the flags and updates only the views whose masks match. It
 * updates the points text from model.info, the goods adapter from the model, and, on a full
 * invalidation, the click listeners and bold text. Each of the eight click listeners carries a
 * source id, and clicks return to _internalCallbackOnClick. There the current model and listener
 * are read at click time and the click is forwarded.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.utils.ViewBinding;
import com.evvatix.store.R;

/**
 * Implementing the Listener lets every com.evvatix.store.generated.callback.OnClickListener
 * created below call back into _internalCallbackOnClick with its own source id.
 */
public class MainPointsMallFragmentBindingImpl extends MainPointsMallFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only appCompatTextView2 is mapped by id, to slot 12. mapBindings fills the other slots
        // of the 13-slot array from the inflated layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView2, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback215;
    private final android.view.View.OnClickListener mCallback213;
    private final android.view.View.OnClickListener mCallback211;
    private final android.view.View.OnClickListener mCallback209;
    private final android.view.View.OnClickListener mCallback214;
    private final android.view.View.OnClickListener mCallback212;
    private final android.view.View.OnClickListener mCallback210;
    private final android.view.View.OnClickListener mCallback208;

    /**
     * Bits: 0x1 means model.info's value changed, 0x2 means the model was set, 0x4 means the click
     * listener was set, and 0x8 means a full invalidation. It starts with every bit set until the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainPointsMallFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MainPointsMallFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the model.info State, registered in executeBindings and
        // reported through onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.evvatix.base.widget.BaseRecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tag of each view found by mapBindings once it is stored in a field.
        // appCompatTextView2, found by id, is not touched.
        this.appCompatTextView3.setTag(null);
        this.llCheckIn.setTag(null);
        this.llExchangeRecord.setTag(null);
        this.llPointsMall.setTag(null);
        this.llPointsRecord.setTag(null);
        this.llPointsRules.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvGoodsList.setTag(null);
        this.tvRecord.setTag(null);
        this.tvRules.setTag(null);
        setRootTag(root);
        // listeners
        mCallback215 = new com.evvatix.store.generated.callback.OnClickListener(this, 8);
        mCallback213 = new com.evvatix.store.generated.callback.OnClickListener(this, 6);
        mCallback211 = new com.evvatix.store.generated.callback.OnClickListener(this, 4);
        mCallback209 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        mCallback214 = new com.evvatix.store.generated.callback.OnClickListener(this, 7);
        mCallback212 = new com.evvatix.store.generated.callback.OnClickListener(this, 5);
        mCallback210 = new com.evvatix.store.generated.callback.OnClickListener(this, 3);
        mCallback208 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x8 is enough, because both masks used in executeBindings (0xb and 0xa)
            // contain 0x8. The first pass therefore reads everything and also installs the
            // listeners.
            mDirtyFlags = 0x8L;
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
        // Ids 6 and 1 are the same ids that setModel and setClick pass to notifyPropertyChanged.
        // Any other id is left alone and reported as not set.
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.PointsMallViewModel) variable);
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
    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.PointsMallViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is in both the 0xb and 0xa masks, so a new model refreshes both the points
            // text and the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is in no mask in executeBindings, so a new listener changes no view. The
            // click handlers pick it up from mClick on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is whatever State updateRegistration(0, ...) last attached. Returning true
        // makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelInfo((com.evvatix.store.ui.viewmodel.State<com.evvatix.store.bean.PointsMainInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelInfo(com.evvatix.store.ui.viewmodel.State<com.evvatix.store.bean.PointsMainInfo> ModelInfo, int fieldId) {
        // Only fieldId 0 marks info dirty. Any other field id returns false and causes no rebind.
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
        // Copies and clears the flags under the lock, so any change that arrives during this pass
        // sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.store.ui.viewmodel.PointsMallViewModel model = mModel;
        com.evvatix.store.bean.PointsMainInfo modelInfoGet = null;
        com.evvatix.base.event.OnPressedListener click = mClick;
        com.evvatix.store.ui.adapter.StoreDBAdapter modelGoodsListAdapter = null;
        java.lang.String modelInfoGetMy_integral = null;
        com.evvatix.store.ui.viewmodel.State<com.evvatix.store.bean.PointsMainInfo> modelInfo = null;

        // Example: after an info change alone (0x1), 0x1 & 0xb is non-zero, so the text is read
        // again, while 0x1 & 0xa is zero, so the adapter is left alone. After setModel (0x2), both
        // blocks run.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.info
                    modelInfo = model.getInfo();
                }
                // Moves the observation to the current State, or drops it when the model or its
                // info is null. Later changes to the value then arrive through onFieldChange.
                updateRegistration(0, modelInfo);


                if (modelInfo != null) {
                    // read model.info.get()
                    modelInfoGet = modelInfo.get();
                }


                // If the model, its info or its value is null, the text stays null and setText
                // below receives null.
                if (modelInfoGet != null) {
                    // read model.info.get().my_integral
                    modelInfoGetMy_integral = modelInfoGet.getMy_integral();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (model != null) {
                    // read model.goodsListAdapter
                    modelGoodsListAdapter = model.getGoodsListAdapter();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView3, modelInfoGetMy_integral);
        }
        // Runs only on a full invalidation. The listener objects are final, so setting them once
        // is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBinding.setOnClick(this.llCheckIn, mCallback209);
            ViewBinding.setOnClick(this.llExchangeRecord, mCallback212);
            ViewBinding.setOnClick(this.llPointsMall, mCallback208);
            ViewBinding.setOnClick(this.llPointsRecord, mCallback210);
            ViewBinding.setOnClick(this.llPointsRules, mCallback211);
            ViewBinding.setOnClick(this.mboundView8, mCallback213);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView9, true);
            ViewBinding.setOnClick(this.tvRecord, mCallback215);
            ViewBinding.setOnClick(this.tvRules, mCallback214);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null model gives a null adapter here.
            com.evvatix.store.utils.ViewBinding.setAdapter(this.rvGoodsList, modelGoodsListAdapter);
        }
    }

    /**
     * Routes every click by source id. The model and listener are read from the fields at click
     * time, so setting them later still takes effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.evvatix.store.ui.viewmodel.PointsMallViewModel model = mModel;
        // click
        com.evvatix.base.event.OnPressedListener click = mClick;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.info != null
        boolean modelInfoJavaLangObjectNull = false;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click != null ? model != null
        boolean clickJavaLangObjectNullModelJavaLangObjectNull = false;
        // model.info
        com.evvatix.store.ui.viewmodel.State<com.evvatix.store.bean.PointsMainInfo> modelInfo = null;




        switch(sourceId) {
            // Cases 1 to 5, 7 and 8 share one rule. Both mClick and mModel must be non-null, and
            // model.getInfo() must also be non-null, or the click is dropped. The listener then
            // receives the clicked view, the State's current value (which may be null) and 0.
            case 1: {
                // model
                model = mModel;
                // click
                click = mClick;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // click != null
                clickJavaLangObjectNull = (click) != (null);


                clickJavaLangObjectNullModelJavaLangObjectNull = (clickJavaLangObjectNull) && (modelJavaLangObjectNull);

                if (clickJavaLangObjectNullModelJavaLangObjectNull) {

                    if (model != null) {
                        // read model.info
                        modelInfo = model.getInfo();
                    }

                    // model.info != null
                    modelInfoJavaLangObjectNull = (modelInfo) != (null);


                    if (modelInfoJavaLangObjectNull) {

                        click.onClick(callbackArg_0, modelInfo.get(), 0);
                    }
                }
                break;
            }
            case 2: {
                // model
                model = mModel;
                // click
                click = mClick;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // click != null
                clickJavaLangObjectNull = (click) != (null);


                clickJavaLangObjectNullModelJavaLangObjectNull = (clickJavaLangObjectNull) && (modelJavaLangObjectNull);

                if (clickJavaLangObjectNullModelJavaLangObjectNull) {

                    if (model != null) {
                        // read model.info
                        modelInfo = model.getInfo();
                    }

                    // model.info != null
                    modelInfoJavaLangObjectNull = (modelInfo) != (null);


                    if (modelInfoJavaLangObjectNull) {

                        click.onClick(callbackArg_0, modelInfo.get(), 0);
                    }
                }
                break;
            }
            case 3: {
                // model
                model = mModel;
                // click
                click = mClick;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // click != null
                clickJavaLangObjectNull = (click) != (null);


                clickJavaLangObjectNullModelJavaLangObjectNull = (clickJavaLangObjectNull) && (modelJavaLangObjectNull);

                if (clickJavaLangObjectNullModelJavaLangObjectNull) {

                    if (model != null) {
                        // read model.info
                        modelInfo = model.getInfo();
                    }

                    // model.info != null
                    modelInfoJavaLangObjectNull = (modelInfo) != (null);


                    if (modelInfoJavaLangObjectNull) {

                        click.onClick(callbackArg_0, modelInfo.get(), 0);
                    }
                }
                break;
            }
            case 4: {
                // model
                model = mModel;
                // click
                click = mClick;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // click != null
                clickJavaLangObjectNull = (click) != (null);


                clickJavaLangObjectNullModelJavaLangObjectNull = (clickJavaLangObjectNull) && (modelJavaLangObjectNull);

                if (clickJavaLangObjectNullModelJavaLangObjectNull) {

                    if (model != null) {
                        // read model.info
                        modelInfo = model.getInfo();
                    }

                    // model.info != null
                    modelInfoJavaLangObjectNull = (modelInfo) != (null);


                    if (modelInfoJavaLangObjectNull) {

                        click.onClick(callbackArg_0, modelInfo.get(), 0);
                    }
                }
                break;
            }
            case 5: {
                // model
                model = mModel;
                // click
                click = mClick;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // click != null
                clickJavaLangObjectNull = (click) != (null);


                clickJavaLangObjectNullModelJavaLangObjectNull = (clickJavaLangObjectNull) && (modelJavaLangObjectNull);

                if (clickJavaLangObjectNullModelJavaLangObjectNull) {

                    if (model != null) {
                        // read model.info
                        modelInfo = model.getInfo();
                    }

                    // model.info != null
                    modelInfoJavaLangObjectNull = (modelInfo) != (null);


                    if (modelInfoJavaLangObjectNull) {

                        click.onClick(callbackArg_0, modelInfo.get(), 0);
                    }
                }
                break;
            }
            // mboundView8 goes to the model's own onClick with a null info and 0. It needs only
            // the model, not mClick.
            case 6: {
                // model
                model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);


                if (modelJavaLangObjectNull) {


                    model.onClick(callbackArg_0, (com.evvatix.store.bean.PointsMainInfo)null, 0);
                }
                break;
            }
            case 7: {
                // model
                model = mModel;
                // click
                click = mClick;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // click != null
                clickJavaLangObjectNull = (click) != (null);


                clickJavaLangObjectNullModelJavaLangObjectNull = (clickJavaLangObjectNull) && (modelJavaLangObjectNull);

                if (clickJavaLangObjectNullModelJavaLangObjectNull) {

                    if (model != null) {
                        // read model.info
                        modelInfo = model.getInfo();
                    }

                    // model.info != null
                    modelInfoJavaLangObjectNull = (modelInfo) != (null);


                    if (modelInfoJavaLangObjectNull) {

                        click.onClick(callbackArg_0, modelInfo.get(), 0);
                    }
                }
                break;
            }
            case 8: {
                // model
                model = mModel;
                // click
                click = mClick;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // click != null
                clickJavaLangObjectNull = (click) != (null);


                clickJavaLangObjectNullModelJavaLangObjectNull = (clickJavaLangObjectNull) && (modelJavaLangObjectNull);

                if (clickJavaLangObjectNullModelJavaLangObjectNull) {

                    if (model != null) {
                        // read model.info
                        modelInfo = model.getInfo();
                    }

                    // model.info != null
                    modelInfoJavaLangObjectNull = (modelInfo) != (null);


                    if (modelInfoJavaLangObjectNull) {

                        click.onClick(callbackArg_0, modelInfo.get(), 0);
                    }
                }
                break;
            }
        }
    }
}
