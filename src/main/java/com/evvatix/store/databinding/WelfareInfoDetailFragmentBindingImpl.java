/*
 * Binds a WelfareInfoDetailViewModel to a detail layout of eight mapped views. A web view shows
 * the item's content, text views show its title and create time, an image is loaded from a
 * formatted picture URL, and a clickable image forwards clicks to the model. Changes are recorded
 * as bits in mDirtyFlags, and requestRebind schedules executeBindings, which reads and clears
 * those bits under the object lock before it touches any view. The model's info holder is observed
 * as local field 0, so both replacing the model and changing the held detail lead to a rebind.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WelfareInfoDetailFragmentBindingImpl extends WelfareInfoDetailFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public WelfareInfoDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an eight-slot array. Slots 0 to 6 become the
        // mboundView fields, and slot 7 is the web view handed to the parent as describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WelfareInfoDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the model's info holder, which
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (com.evvatix.store.widget.dsbridge.X5BaseWebView) bindings[7]
            );
        this.describe.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means the info holder changed, 0x2 means the model was replaced, and
                // 0x4 means a full refresh. Assigning instead of OR-ing is enough, because 0x4
                // alone already enters every branch of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: the "model" variable id
        if (6 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under this
            // id.
            setModel((com.evvatix.store.ui.viewmodel.WelfareInfoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.WelfareInfoDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing in 0x2 keeps any pending full-refresh bit, so that refresh still runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelInfo((com.evvatix.store.ui.viewmodel.State<com.evvatix.store.bean.WelfareInfoDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelInfo(com.evvatix.store.ui.viewmodel.State<com.evvatix.store.bean.WelfareInfoDetail> ModelInfo, int fieldId) {
        // Only field id 0 from the info holder marks the bindings dirty. Other ids are reported as
        // not handled and cause no rebind.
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
            // Copying and zeroing the flags under the lock means any change made while the views
            // are updated sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelInfoPicture = null;
        java.lang.String modelInfoPictureFmtUrl = null;
        com.evvatix.store.ui.viewmodel.WelfareInfoDetailViewModel model = mModel;
        java.lang.String modelInfoTitle = null;
        com.evvatix.store.ui.viewmodel.State<com.evvatix.store.bean.WelfareInfoDetail> modelInfo = null;
        java.lang.String modelInfoCreate_time = null;
        java.lang.String modelInfoContent = null;
        com.evvatix.store.bean.WelfareInfoDetail modelInfoJavaLangObject = null;

        // Mask 0x7 covers every bit, so any change re-reads the whole chain of model, info and
        // detail. A null at any step leaves the later strings null, and the views are then set
        // from those nulls.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.info
                    modelInfo = model.getInfo();
                }
                // Registering even when modelInfo is null releases the listener on a previously
                // observed holder. This way a replaced model stops triggering rebinds through its
                // old holder.
                updateRegistration(0, modelInfo);


                if (modelInfo != null) {
                    // read model.info.get()
                    modelInfoJavaLangObject = modelInfo.get();
                }


                if (modelInfoJavaLangObject != null) {
                    // read model.info.get().picture
                    modelInfoPicture = modelInfoJavaLangObject.getPicture();
                    // read model.info.get().title
                    modelInfoTitle = modelInfoJavaLangObject.getTitle();
                    // read model.info.get().create_time
                    modelInfoCreate_time = modelInfoJavaLangObject.getCreate_time();
                    // read model.info.get().Content
                    modelInfoContent = modelInfoJavaLangObject.getContent();
                }


                // read fmtUrl(model.info.get().picture)
                modelInfoPictureFmtUrl = com.evvatix.store.utils.StoreUtils.fmtUrl(modelInfoPicture);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.evvatix.store.utils.ViewBinding.loadDataWithText(this.describe, modelInfoContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelInfoCreate_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelInfoCreate_time);
            com.evvatix.base.utils.ViewBinding.loadSrc(this.mboundView6, modelInfoPictureFmtUrl, 0);
        }
        // These bindings do not depend on the model, so they run only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView1, mCallback26);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView3, true);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback26;

    /**
     * sourceId is not checked because this binding creates a single callback, with id 1. The model
     * is copied to a local so that a concurrent setModel cannot null it between the check and the
     * call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evvatix.store.ui.viewmodel.WelfareInfoDetailViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.onClick(callbackArg_0, null, 0);
        }
    }
}
