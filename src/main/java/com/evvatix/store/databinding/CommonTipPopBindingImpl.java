/*
 * Concrete binding for common_tip_pop that copies the title, the description and the
 * confirm-button text into their views and forwards taps on tvSure to the stored
 * OnPressedListener. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings then takes and clears the flags and writes only the
 * views whose mask overlaps them. Bit 0x20 means a full refresh from invalidateAll, so the first
 * pass writes every view and installs the fixed click listener once; the tap handler reads mClick
 * when the tap happens.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;

public class CommonTipPopBindingImpl extends CommonTipPopBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id map, mapBindings places views only by their binding tags: the root in slot 0,
    // tvPopTitle in slot 1, tvTipDescribe in slot 2 and tvSure in slot 3.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback14;

  public CommonTipPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CommonTipPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.evvatix.store.widget.BaseTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Removes the tags that mapBindings relied on, now that the views are held in fields.
    this.tvPopTitle.setTag(null);
    this.tvSure.setTag(null);
    this.tvTipDescribe.setTag(null);
    setRootTag(root);
    // listeners
    mCallback14 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-refresh bit, and every mask in executeBindings includes it.
        mDirtyFlags = 0x20L;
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
   * Dispatches by variable id to the matching setter, where the ids equal those the setters pass
   * to notifyPropertyChanged; unknown ids return false. The (int) cast unboxes an Integer, so a
   * null index throws NullPointerException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
      setIndex((int) variable);
    }
    else if (10 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (1 == variableId) {
      setClick((com.evvatix.base.event.OnPressedListener) variable);
    }
    else if (2 == variableId) {
      setData((java.lang.String) variable);
    }
    else if (3 == variableId) {
      setEvent((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIndex(int Index) {
    // Stores the field only: it sets no dirty bit, sends no notification and requests no rebind.
    this.mIndex = Index;
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // 0x2 marks the title; executeBindings tests it with mask 0x22.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable OnPressedListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // No mask in executeBindings tests 0x4 alone, so this rebind changes no view; the new
      // listener is used because the tap handler reads mClick.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable String Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setEvent(@Nullable String Event) {
    this.mEvent = Event;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets bits for the next pass rather than losing them.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    com.evvatix.base.event.OnPressedListener click = mClick;
    java.lang.String data = mData;
    java.lang.String event = mEvent;
    boolean eventEmpty = false;

    // Here eventEmpty is true when event is non-null. Example: after setEvent(null) alone the
    // flags are 0x10, so 0x30 matches and tvSure gets the store_known_text string; 0x22, 0x20 and
    // 0x28 do not match, so the title, the listener and the description are left as they were.
    if ((dirtyFlags & 0x30L) != 0) {
      eventEmpty = !((event) == (null));
      if((dirtyFlags & 0x30L) != 0) {
        if(eventEmpty) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      // fall back to the default button text when no event text is set
      if (!eventEmpty) {
        event = com.blankj.utilcode.util.StringUtils.getString(R.string.store_known_text);
      }
    }
    if ((dirtyFlags & 0x22L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPopTitle, title);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // Runs only on a full refresh, since mCallback14 never changes.
      com.evvatix.base.utils.ViewBinding.setOnClick(this.tvSure, (android.view.View.OnClickListener)mCallback14);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSure, event);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // Runs on a data change or a full refresh; the data string goes to setHtml as is, including
      // null.
      com.evvatix.base.utils.ViewBinding.setHtml(this.tvTipDescribe, data);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // click != null
    boolean clickJavaLangObjectNull = false;
    com.evvatix.base.event.OnPressedListener click = mClick;



    clickJavaLangObjectNull = (click) != (null);
    if (clickJavaLangObjectNull) {


      // Passes null for data and 0 for the index, not mData or mIndex.
      click.onClick(callbackArg_0, null, 0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
