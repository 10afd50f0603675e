/*
 * Binds a layout with sixteen id-tagged views to its superclass fields. The layout has no
 * variables and no observed fields, so binding only clears a dirty flag. The static table gives
 * each view id a slot in the bindings array. The public constructor fills that array through
 * mapBindings, and the private constructor casts each slot into the superclass. invalidateAll sets
 * the single flag and requestRebind schedules executeBindings, which clears it; hasPendingBindings
 * reports whether the flag is still set.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.store.R;

public class ApplyGameV1FragmentBindingImpl extends ApplyGameV1FragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped for this layout.
        sIncludes = null;
        // Each value is the slot in the bindings array where mapBindings stores that view. Slot 0
        // is the root, so the values run 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigationBar, 1);
        sViewsWithIds.put(R.id.navigationBackView, 2);
        sViewsWithIds.put(R.id.navigationTitleView, 3);
        sViewsWithIds.put(R.id.navigationSharedView, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.gameNameEditText, 6);
        sViewsWithIds.put(R.id.wayCountTextView, 7);
        sViewsWithIds.put(R.id.wayEditText, 8);
        sViewsWithIds.put(R.id.reasonCountTextView, 9);
        sViewsWithIds.put(R.id.reasonEditText, 10);
        sViewsWithIds.put(R.id.imagesLayout, 11);
        sViewsWithIds.put(R.id.videoImagView, 12);
        sViewsWithIds.put(R.id.submitButton, 13);
        sViewsWithIds.put(R.id.submitSuccessLayout, 14);
        sViewsWithIds.put(R.id.submitSuccessContentView, 15);
        sViewsWithIds.put(R.id.submitSuccessButton, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ApplyGameV1FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root in slot 0 plus the sixteen mapped ids in slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ApplyGameV1FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The arguments follow the superclass
        // parameter order, not slot order: gameNameEditText comes first from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (com.evvatix.store.v1.views.SquareAddImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so later lookups on that view return this object.
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so plain assignment is enough here rather than OR-ing.
                mDirtyFlags = 0x1L;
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
        // Every variable id is ignored, and the method returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change notification can mark this binding dirty.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; clearing the flags makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
