/*
 * Binds the points mall screen's views to a PointsMallViewModel and an OnPressedListener. The
 * setters and the observed model.info each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views they cover: the
 * points text, the goods list adapter, and, after invalidateAll, the click handlers and the bold
 * title. Eight OnClickListener instances send clicks back through _internalCallbackOnClick by
 * source id, and it reads the current model and listener at click time.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.store.R;
import com.evvatix.store.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class StorePointsMallFragmentBindingImpl extends StorePointsMallFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the one view that has an id but no binding expression to slot 12 of the bindings array
     * that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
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
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Each listener carries a source id from 1 to 8 that is passed to _internalCallbackOnClick,
     * and that id, not the number in the field name, picks the branch there.
     */
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback81;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StorePointsMallFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 13 slots: tagged bound views by their tag index, plus
        // appCompatTextView2 at slot 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StorePointsMallFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 is the one executeBindings and
        // onFieldChange use for model.info.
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
        // Clears the tags that mapBindings used to find these views, then setRootTag ties the root
        // to this binding.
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
        mCallback79 = new OnClickListener(this, 1);
        mCallback86 = new OnClickListener(this, 8);
        mCallback84 = new OnClickListener(this, 6);
        mCallback82 = new OnClickListener(this, 4);
        mCallback80 = new OnClickListener(this, 2);
        mCallback85 = new OnClickListener(this, 7);
        mCallback83 = new OnClickListener(this, 5);
        mCallback81 = new OnClickListener(this, 3);
        // Runs last so that every field and listener exists before the first pass, which carries
        // bit 0x8 and so applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 instead of OR-ing it in; 0x8 is part of every mask executeBindings
                // tests (0xb, 0xa, 0x8), so every binding reruns and earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the model and 1 is the click listener; any other id returns false, so
        // the caller knows the value was not applied.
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

    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.PointsMallViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 matches both the 0xb and 0xa masks, so the points text, the info
            // registration and the adapter are refreshed, while the click setup under 0x8 is left
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x4 on its own, because the listener is read from
            // mClick each time a click arrives, so no view needs rebinding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (model.info, registered in executeBindings) is observed; any other slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelInfo((com.evvatix.store.ui.viewmodel.State<com.evvatix.store.bean.PointsMainInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelInfo(com.evvatix.store.ui.viewmodel.State<com.evvatix.store.bean.PointsMainInfo> ModelInfo, int fieldId) {
        // Only notifications with field id 0 count, and they set bit 0x1, which only the 0xb mask
        // includes, so only the points text is refreshed.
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
        // Snapshot and clear under the lock, so a change that arrives while views are being set
        // adds fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelInfoGetMy_integral = null;
        com.evvatix.base.event.OnPressedListener clickValue = mClick;
        com.evvatix.store.ui.viewmodel.State<com.evvatix.store.bean.PointsMainInfo> modelInfo = null;
        com.evvatix.store.bean.PointsMainInfo modelInfoGet = null;
        com.evvatix.store.ui.viewmodel.PointsMallViewModel modelValue = mModel;
        com.evvatix.store.ui.adapter.StoreDBAdapter modelGoodsListAdapter = null;

        // 0xb combines the info, model and invalidate bits. Example: after setModel alone
        // dirtyFlags is 0x2 and 0x2 & 0xb = 0x2, so this block runs; after only an info change it
        // is 0x1, so this runs and the 0xa block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (modelValue != null) {
                    // read model.info
                    modelInfo = modelValue.getInfo();
                }
                // Points slot 0 at the current info object, possibly null, so later changes to it
                // reach onFieldChange as localFieldId 0.
                updateRegistration(0, modelInfo);


                if (modelInfo != null) {
                    // read model.info.get()
                    modelInfoGet = modelInfo.get();
                }


                // A null model, info or info value leaves the text null.
                if (modelInfoGet != null) {
                    // read model.info.get().my_integral
                    modelInfoGetMy_integral = modelInfoGet.getMy_integral();
                }
        }
        // 0xa combines the model and invalidate bits, so an info change alone (0x1) does not
        // reload the adapter.
        if ((dirtyFlags & 0xaL) != 0) {



                if (modelValue != null) {
                    // read model.goodsListAdapter
                    modelGoodsListAdapter = modelValue.getGoodsListAdapter();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null result from the reads above is passed through to setText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView3, modelInfoGetMy_integral);
        }
        // Listeners and bold styling depend on no variable, so they are applied only on the full
        // pass that invalidateAll starts.
        if ((dirtyFlags & 0x8L) != 0) {

            // Source ids: llPointsMall 1, llCheckIn 2, llPointsRecord 3, llPointsRules 4,
            // llExchangeRecord 5, mboundView8 6, tvRules 7, tvRecord 8.
            com.evvatix.base.utils.ViewBinding.setOnClick(this.llCheckIn, mCallback80);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.llExchangeRecord, mCallback83);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.llPointsMall, mCallback79);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.llPointsRecord, mCallback81);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.llPointsRules, mCallback82);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView8, mCallback84);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView9, true);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.tvRecord, mCallback86);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.tvRules, mCallback85);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.evvatix.store.utils.ViewBinding.setAdapter(this.rvGoodsList, modelGoodsListAdapter);
        }
    }

    /**
     * Each listener calls this with its source id; the model and listener are read here at click
     * time, so values set after binding take effect without a rebind.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            // A click on mboundView8 goes to the model itself, with null data and 0.
            case 6: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.evvatix.store.ui.viewmodel.PointsMallViewModel modelValue = mModel;



                modelJavaLangObjectNull = (modelValue) != (null);
                if (modelJavaLangObjectNull) {



                    modelValue.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            // Every other click goes to the click listener with the current info value. Nothing
            // happens unless the listener, the model and model.info are all non-null, and
            // info.get() may still pass null.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8: {
                // clickValue != null
                boolean clickValueJavaLangObjectNull = false;
                // model.info
                com.evvatix.store.ui.viewmodel.State<com.evvatix.store.bean.PointsMainInfo> modelInfo = null;
                // clickValue
                com.evvatix.base.event.OnPressedListener clickValue = mClick;
                // modelInfoGet
                com.evvatix.store.bean.PointsMainInfo modelInfoGet = null;
                // model
                com.evvatix.store.ui.viewmodel.PointsMallViewModel modelValue = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // modelInfo != null
                boolean modelInfoJavaLangObjectNull1 = false;



                clickValueJavaLangObjectNull = (clickValue) != (null);
                if (clickValueJavaLangObjectNull) {


                    modelJavaLangObjectNull = (modelValue) != (null);
                    if (modelJavaLangObjectNull) {


                        modelInfo = modelValue.getInfo();

                        modelInfoJavaLangObjectNull1 = (modelInfo) != (null);
                        if (modelInfoJavaLangObjectNull1) {




                            modelInfoGet = modelInfo.get();


                            clickValue.onClick(callbackArg_0, modelInfoGet, 0);
                        }
                    }
                }
                break;
            }
        }
    }
}
