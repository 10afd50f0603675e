/*
 * Concrete binding for main_game_fragment. It maps eight views, stores the MainGameViewModel and
 * routes clicks on the search bar and download icon to the model. The first binding pass tags the
 * two sort buttons with "hot" and "new" and attaches both click listeners. Later model changes
 * only set a bit, because each click reads mModel when it happens. The dirty mask is read and
 * written only under the object's lock, both in the setters and in executeBindings.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

public class MainGameFragmentBindingImpl extends MainGameFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // gameSorts and gameTypes are found by id into slots 6 and 7; the other views are found by
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gameSorts, 6);
        sViewsWithIds.put(R.id.gameTypes, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final com.evvatix.base.widget.BaseRefreshLayout refreshLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback3 reports source id 2 and serves the search bar; mCallback4 reports id 1 and serves
     * the download icon.
     */
    private final android.view.View.OnClickListener mCallback3;

    public MainGameFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: 0 root frame, 1 gameHot, 2 gameNew, 3 topDownload, 4
        // searchView, 5 refreshLayout, 6 gameSorts, 7 gameTypes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainGameFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvatix.store.widget.BaseRadioButton) bindings[1]
            , (com.evvatix.store.widget.BaseRadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[6]
            , (com.evvatix.base.widget.BaseRecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // The lookup tags are cleared here, and executeBindings later stores "hot" and "new" as
        // the sort buttons' tags.
        this.gameHot.setTag(null);
        this.gameNew.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.refreshLayout = (com.evvatix.base.widget.BaseRefreshLayout) bindings[5];
        this.refreshLayout.setTag(null);
        this.searchView.setTag(null);
        this.topDownload.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and the only one executeBindings tests.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the model, is accepted; any other id returns false.
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.MainGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.MainGameViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 triggers no view update because executeBindings tests only 0x2; it just
            // keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.evvatix.store.ui.viewmodel.MainGameViewModel model = mModel;
        // Runs after invalidateAll. A pass after only setModel has mask 0x1, and 0x1 & 0x2 is 0,
        // so nothing changes.
        if ((dirtyFlags & 0x2L) != 0) {

            // Replaces the cleared lookup tags with the values "hot" and "new" on the sort
            // buttons.
            this.gameHot.setTag("hot");
            this.gameNew.setTag("new");
            com.evvatix.base.utils.ViewBinding.setOnClick(this.searchView, mCallback3);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.topDownload, mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Download icon click. The model is read at this point, so a model set after binding
            // is still used.
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.evvatix.store.ui.viewmodel.MainGameViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Only the clicked view differs between the two cases; the data argument is
                    // always null and the index 0.
                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            // Search bar click, handled the same way as case 1.
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.evvatix.store.ui.viewmodel.MainGameViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
