/*
 * Concrete binding for main_home_fragment that routes clicks on searchView to the current
 * MainHomeViewModel. The constructor maps 19 slots, wires the views into MainHomeFragmentBinding
 * and creates one click callback. The first binding pass, triggered by invalidateAll, attaches
 * that callback to searchView. mDirtyFlags, guarded by synchronizing on this, uses bit 0x1 for a
 * new model and bit 0x2 for the view setup. The model is read only when a click arrives, so
 * replacing it needs no view rebind.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.widget.BaseRefreshLayout;
import com.evvatix.store.R;

public class MainHomeFragmentBindingImpl extends MainHomeFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0, 1 and 2 are absent from this table. They hold layoutSuper, searchView and the
        // BaseRefreshLayout, which are found by their tags and have those tags cleared in the
        // constructor.
        sViewsWithIds.put(R.id.bannerBgImg, 3);
        sViewsWithIds.put(R.id.bannerNewBgImg, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.layoutNaivgationLeftView, 6);
        sViewsWithIds.put(R.id.buttonRecommend, 7);
        sViewsWithIds.put(R.id.recommend, 8);
        sViewsWithIds.put(R.id.recommendSelected, 9);
        sViewsWithIds.put(R.id.buttonNewGame, 10);
        sViewsWithIds.put(R.id.newGame, 11);
        sViewsWithIds.put(R.id.newGameSelected, 12);
        sViewsWithIds.put(R.id.recommendTopLayout, 13);
        sViewsWithIds.put(R.id.cardSearch, 14);
        sViewsWithIds.put(R.id.searchText, 15);
        sViewsWithIds.put(R.id.titleMenus, 16);
        sViewsWithIds.put(R.id.layoutRecommend, 17);
        sViewsWithIds.put(R.id.layoutNewGame, 18);
    }
    // views
    @NonNull
    private final BaseRefreshLayout mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback229;

    public MainHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MainHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.evvatix.store.v1.ui.home.view.NewGameView) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (com.superluo.textbannerlibrary.TextBannerView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (com.nex3z.flowlayout.FlowLayout) bindings[16]
            );
        this.layoutSuper.setTag(null);
        this.mboundView2 = (BaseRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the pending binding pass can read it. Source id 1 comes
        // back as sourceId in _internalCallbackOnClick.
        mCallback229 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the bit that makes executeBindings attach
                // the click callback.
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

    /**
     * Returns false for any id other than 6, telling the caller the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of the "model" variable
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.MainHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.MainHomeViewModel Model) {
        // Stores the model before marking it dirty, so a rebind or click that follows sees the new
        // value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.store.ui.viewmodel.MainHomeViewModel model = mModel;
        // Example: after construction the flags are 0x2, so the first pass sets the click
        // callback. A later setModel leaves only 0x1, and 0x1 & 0x2 is 0, so that pass does
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            // The callback reads mModel on each click, so it never needs reattaching when the
            // model changes.
            com.evvatix.base.utils.ViewBinding.setOnClick(this.searchView, this.mCallback229);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, since mCallback229 is the only callback and it was built with
        // id 1.
        com.evvatix.store.ui.viewmodel.MainHomeViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // With no model set, a click is dropped without any effect.
        if (modelJavaLangObjectNull) {


            model.onClick(callbackArg_0, null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
