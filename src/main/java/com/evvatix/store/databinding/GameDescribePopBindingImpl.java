/*
 * Shows a game's description in the pop-up by reading
 * model.getLiveData().getValue().gameDetail.describe. Setting the model sets a dirty bit, and a
 * pass follows. That pass registers an observer on the model's LiveData at local field slot 0, so
 * each later value change comes back through onFieldChange, sets bit 0x1 and causes a new pass.
 * Any null along the chain, or an empty description, makes the view show the
 * no_game_introduction_yet string instead. Index and click are kept only for their getters and
 * take no part in binding.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

public class GameDescribePopBindingImpl extends GameDescribePopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the title is found by id, at slot 2. The root and the description view are tagged
        // at slots 0 and 1, giving 3 slots.
        sViewsWithIds.put(R.id.tv_pop_title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GameDescribePopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GameDescribePopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that
        // updateLiveDataRegistration uses for the model's LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.evvatix.store.widget.BaseTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGameDescribe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of the 0x13 mask, so the first pass reads the model and registers
                // its LiveData even before setModel runs.
                mDirtyFlags = 0x10L;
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
        // Ids 6, 4 and 1 match the three setters; an unknown id returns false. The index branch
        // unboxes, so passing null there throws.
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.GameDetailViewModel) variable);
        }
        else if (4 == variableId) {
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.GameDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is in the 0x13 mask. The next pass fetches liveData from the new model and
            // moves the slot-0 observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // No dirty bit and no rebind here, unlike setModel, because executeBindings never reads
        // mIndex or mClick.
        this.mIndex = Index;
    }
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, and it is the slot registered with the
                // model's LiveData, so the cast matches.
                return onChangeModelLiveData((androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.GameInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLiveData(androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.GameInfo> ModelLiveData, int fieldId) {
        switch (fieldId) {
            // the whole live data changed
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a LiveData change during this pass set 0x1 again and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.store.ui.viewmodel.GameDetailViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.GameInfo> modelLiveData = null;
        java.lang.String modelLiveDataValueGameDetailDescribe = null;
        boolean hasDescribe = false;
        com.evvatix.store.bean.GameInfo modelLiveDataValue = null;
        com.evvatix.store.bean.GameDetail modelLiveDataValueGameDetail = null;
        java.lang.String describeText = null;

        if ((dirtyFlags & 0x13L) != 0) {



                if (model != null) {
                    // read model.liveData
                    modelLiveData = model.getLiveData();
                }
            // Called even when modelLiveData is null. In that case any earlier registration in
            // slot 0 is dropped, so a previous model's LiveData stops triggering passes.
            updateLiveDataRegistration(0, modelLiveData);


                if (modelLiveData != null) {
                    // read model.liveData.getValue()
                    modelLiveDataValue = modelLiveData.getValue();
                }


                if (modelLiveDataValue != null) {
                    // read model.liveData.getValue().gameDetail
                    modelLiveDataValueGameDetail = modelLiveDataValue.gameDetail;
                }


                if (modelLiveDataValueGameDetail != null) {
                    // read model.liveData.getValue().gameDetail.describe
                    modelLiveDataValueGameDetailDescribe = modelLiveDataValueGameDetail.describe;
                }
                // read !StringUtils.isEmpty(model.liveData.getValue().gameDetail.describe)
                hasDescribe = !com.blankj.utilcode.util.StringUtils.isEmpty(modelLiveDataValueGameDetailDescribe);
            if((dirtyFlags & 0x13L) != 0) {
                if(hasDescribe) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x13L) != 0) {

            if (hasDescribe) {
                    describeText = modelLiveDataValueGameDetailDescribe;
            }
            else {
                    // In that case the text comes from the no_game_introduction_yet string
                    // resource instead of the description.
                    describeText = com.blankj.utilcode.util.StringUtils.getString(R.string.no_game_introduction_yet);
            }
            // The chosen text goes through ViewBinding.setHtml rather than a plain setText.
            com.evvatix.base.utils.ViewBinding.setHtml(this.tvGameDescribe, describeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.liveData
        flag 1 (0x2L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): describe is empty
        flag 6 (0x40L): describe is not empty
    flag mapping end*/
}
