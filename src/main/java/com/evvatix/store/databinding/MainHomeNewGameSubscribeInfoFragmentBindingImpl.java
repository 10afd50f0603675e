/*
 * Concrete binding for the subscribe-info fragment layout, which has no binding variables or
 * expressions. The constructor maps the root and five views with ids into a six-slot array and
 * passes them to the base class fields. Its only state is one dirty bit: set by invalidateAll,
 * cleared by executeBindings, and read by hasPendingBindings.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.store.R;

public class MainHomeNewGameSubscribeInfoFragmentBindingImpl extends MainHomeNewGameSubscribeInfoFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so only the root and the id views are mapped.
    sIncludes = null;
    // Slots 1 to 5 hold the navigation bar, back, title, share and fragment views; slot 0 is the
    // root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.navigationBar, 1);
    sViewsWithIds.put(R.id.navigationBackView, 2);
    sViewsWithIds.put(R.id.navigationTitleView, 3);
    sViewsWithIds.put(R.id.navigationSharedView, 4);
    sViewsWithIds.put(R.id.fragmentView, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MainHomeNewGameSubscribeInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 matches the root plus the five mapped ids; a smaller count would not leave room
    // for them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MainHomeNewGameSubscribeInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.fragment.app.FragmentContainerView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root tag so it is not taken for a binding tag later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit only marks that a binding pass is due; there are no values to push.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings runs, since the constructor's invalidateAll
        // sets the bit.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so any field change is ignored.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With nothing to bind, a pass only clears the flag so hasPendingBindings turns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
