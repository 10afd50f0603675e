/*
 * Binds the server fragment layout, made of a stateful root, a notice TextView and a refresh
 * layout. The TextView shows the model's notice string as HTML and is hidden when that string is
 * null or empty. Three bits mark work: 0x1 when the observed notice LiveData changes (through
 * onFieldChange), 0x2 from setModel and 0x4 from invalidateAll. On any bit, executeBindings reads
 * model.notice again, moves the LiveData observation to it at local field 0, and updates the
 * TextView's visibility and text.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.utils.ViewBinding;
import com.evvatix.base.widget.BaseRefreshLayout;
import com.evvatix.base.widget.BaseStatefulLayout;
import com.evvatix.store.ui.viewmodel.GameServerViewModel;

public class GameServerFragmentBindingImpl extends GameServerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No ids are mapped, so all three bound views are found by their layout tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final BaseStatefulLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final BaseRefreshLayout mboundView2;

    public GameServerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GameServerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, reserved for observing the model.notice LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (BaseStatefulLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (BaseRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-pass bit so the first executeBindings fills the notice view even
                // before any model is set.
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
        // Only variable id 6, the model, is accepted, and every other id returns false.
        if (6 == variableId) {
            setModel((GameServerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable GameServerViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration made, so any other local field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelNotice((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNotice(MutableLiveData<String> ModelNotice, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the LiveData value change. Returning true after setting 0x1 lets the
            // base class schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameServerViewModel model = mModel;
        MutableLiveData<String> modelNotice = null;
        String modelNoticeGetValue = null;
        boolean modelNoticeNotEmpty = false;

        // The mask 0x7 covers all three bits, so a model swap, a notice change or a full
        // invalidate all run the same recompute.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.notice
                    modelNotice = model.notice;
                }
                // Points the observer at the current notice LiveData, or drops it when the model
                // or its notice is null, so a replaced model's old LiveData stops causing rebinds.
                updateLiveDataRegistration(0, modelNotice);

                if (modelNotice != null) {
                    // read model.notice.getValue()
                    modelNoticeGetValue = modelNotice.getValue();
                }

                // read !StringUtils.isEmpty(model.notice.getValue())
                modelNoticeNotEmpty = !StringUtils.isEmpty(modelNoticeGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility and text are updated together under the same mask, so a hidden view still
            // gets the text set to the null or empty value.
            ViewBinding.showView(this.mboundView1, modelNoticeNotEmpty);
            ViewBinding.setHtml(this.mboundView1, modelNoticeGetValue);
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.notice
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
