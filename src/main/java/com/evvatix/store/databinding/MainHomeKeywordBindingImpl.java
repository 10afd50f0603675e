/*
 * Binds the home-page keyword layout, whose root LinearLayout holds an included title module and a
 * BaseRecyclerView. A click listener and a Project set on this binding are passed down to the
 * included module's binding. The setters record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings then takes those bits under the lock and pushes only the changed values
 * into the module. Invalidation, pending-binding checks and the lifecycle owner are all forwarded
 * to the module too.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.store.R;

public class MainHomeKeywordBindingImpl extends MainHomeKeywordBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Describes one include inside the root layout (index 0): the title layout goes into slot 1 of
    // the bindings array.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"include_module_title"}, new int[] {1}, new int[] {R.layout.include_module_title});
    // Views with ids but no expressions; the keywords list lands in slot 2 of the bindings array.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.keywords, 2);
  }
  // views
  @NonNull
  private final com.evvatix.store.databinding.IncludeModuleTitleBinding module;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MainHomeKeywordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The bindings array has 3 slots: 0 is the root, 1 the included module and 2 the keywords
    // list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MainHomeKeywordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.evvatix.base.widget.BaseRecyclerView) bindings[2]
        );
    this.module = (com.evvatix.store.databinding.IncludeModuleTitleBinding) bindings[1];
    // Registering the module as a contained binding ties its rebinds to this binding's lifecycle.
    setContainedBinding(this.module);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the root tag keeps it from being read as a binding tag on a later bind.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 makes both masks in executeBindings match, so click and data are both pushed on
        // the next pass.
        mDirtyFlags = 0x4L;
    }
    module.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The included module's own pending work also counts, so callers see it from this binding.
    if (module.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 1 and 2 are click and data; any other id returns false and nothing changes.
    if (1 == variableId) {
      setClick((com.evvatix.base.event.OnPressedListener) variable);
    }
    else if (2 == variableId) {
      setData((com.evvatix.store.bean.MainHome.Project) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x1 marks click as changed; only the 0x5 mask in executeBindings reads it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable com.evvatix.store.bean.MainHome.Project Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x2 marks data as changed; for example, after setData alone the dirty value is 0x2, so
      // 0x2 & 0x5 is 0 and only the data branch runs.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The module gets the same owner so any lifecycle-aware bindings inside it follow this screen.
    module.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so field changes never trigger a rebind.
    switch (localFieldId) {
    case 0 :
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are read and cleared in one lock, so a setter that runs during the pass sets
        // bits for the next pass instead of losing them.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.evvatix.base.event.OnPressedListener click1 = mClick;
    com.evvatix.store.bean.MainHome.Project data1 = mData;

    // 0x5 is click (0x1) or a full invalidation (0x4).
    if ((dirtyFlags & 0x5L) != 0) {
        this.module.setClick(click1);
    }
    // 0x6 is data (0x2) or a full invalidation (0x4).
    if ((dirtyFlags & 0x6L) != 0) {
        this.module.setData(data1);
    }
    // Runs the module's pending bindings now, in the same pass, instead of waiting for its own
    // frame.
    executeBindingsOn(module);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): data
      flag 2 (0x4L): null
    flag mapping end*/
}
