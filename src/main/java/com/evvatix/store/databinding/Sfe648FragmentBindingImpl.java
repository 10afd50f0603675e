/*
 * Binds the sfe_648_fragment layout with no variables and no observed fields. The constructor maps
 * fourteen views into an array, passes thirteen of them to the base class and keeps the root
 * FrameLayout itself. Its rebind cycle only sets and clears one dirty bit, because executeBindings
 * has nothing to write to any view.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evvatix.store.R;
import com.evvatix.store.v1.flkit.ui.FLTableView;
import com.evvatix.store.v1.ui.sfe648.view.Sfe648NoticesView;
import com.evvatix.store.v1.views.NavigationView;
import com.google.android.material.tabs.TabLayout;

public class Sfe648FragmentBindingImpl extends Sfe648FragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array, from 1 to 13. Slot 0 is the root,
        // and mapBindings fills the slots from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageTopBackground, 1);
        sViewsWithIds.put(R.id.layoutBanner, 2);
        sViewsWithIds.put(R.id.textDidPick, 3);
        sViewsWithIds.put(R.id.viewPickBanner, 4);
        sViewsWithIds.put(R.id.layoutGameListButtons, 5);
        sViewsWithIds.put(R.id.buttonMyPick, 6);
        sViewsWithIds.put(R.id.layoutMyPickButtons, 7);
        sViewsWithIds.put(R.id.buttonGameList, 8);
        sViewsWithIds.put(R.id.tableGameList, 9);
        sViewsWithIds.put(R.id.layoutMyPick, 10);
        sViewsWithIds.put(R.id.tabMyPick, 11);
        sViewsWithIds.put(R.id.viewPagerMyPick, 12);
        sViewsWithIds.put(R.id.viewNavigation, 13);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public Sfe648FragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private Sfe648FragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means nothing is observed. The casts follow the base constructor's
        // parameter order, not slot order; for example, buttonGameList comes from slot 8 and
        // buttonMyPick from slot 6.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[1]
            , (CardView) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (TabLayout) bindings[11]
            , (FLTableView) bindings[9]
            , (TextView) bindings[3]
            , (NavigationView) bindings[13]
            , (ViewPager2) bindings[12]
            , (Sfe648NoticesView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is reset to null once the root has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only dirty bit this binding uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true only between invalidateAll and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables: the argument is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no slot exists, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags ends the pending state; there is no view to update afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
