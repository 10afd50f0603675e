/*
 * Concrete binding for a game column row: it shows the column's text, picks an icon from keywords
 * in that text and forwards row clicks with the current data and index. Setters record which input
 * changed as bits in mDirtyFlags and request a rebind; executeBindings snapshots and clears those
 * bits under the lock, then recomputes only what depends on changed inputs. The icon choice is a
 * two-level decision whose branches are recorded as extra bits in the local copy of the flags. The
 * click callback reads the fields at click time, so it always sees the latest setter values.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

public class GameColumnItemBindingImpl extends GameColumnItemBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public GameColumnItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: index 0 becomes columnItem, 1 the icon and 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GameColumnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.columnItem.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback257 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        // Runs after the callback exists, because the scheduled bind passes it to setOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it alone wires the click, and since it is part of
                // mask 0xc it also forces icon and text to be recomputed.
                mDirtyFlags = 0x8L;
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
        // Each accepted id maps to one setter; an unknown id returns false and leaves the binding
        // unchanged.
        if (4 == variableId) {
            // Casting the Object to int unboxes an Integer, so a null value here throws
            // NullPointerException.
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else if (2 == variableId) {
            setData((com.evvatix.store.bean.GameInfo.Column) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Index bit 0x1 triggers no view update; the index is only used when a click is
            // delivered.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Click bit 0x2 likewise updates no view, since the listener is read on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.evvatix.store.bean.GameInfo.Column Data) {
        this.mData = Data;
        synchronized(this) {
            // Data bit 0x4, part of mask 0xc, is the only input that changes what the row
            // displays.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = mIndex;
        com.evvatix.base.event.OnPressedListener click = mClick;
        com.evvatix.store.bean.GameInfo.Column data = mData;
        android.graphics.drawable.Drawable boundImageDrawable = null;
        java.lang.String dataText = null;
        boolean dataTextContainsEvent = false;
        boolean dataTextContainsCoupon = false;
        android.graphics.drawable.Drawable couponOrPacksDrawable = null;

        // Mask 0xc is data (0x4) or full refresh (0x8); a null column or null text leaves the
        // event test false.
        if ((dirtyFlags & 0xcL) != 0) {
                if (data != null) {
                    // read data.text
                    dataText = data.text;
                }
                if (dataText != null) {
                    dataTextContainsEvent = dataText.contains("活动");
                }
            // Bits 0x20 and 0x10 record which event branch was taken; they live only in this local
            // copy and are never written back to mDirtyFlags.
            if((dirtyFlags & 0xcL) != 0) {
                if(dataTextContainsEvent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The coupon keyword is tested only when the event keyword is absent, since the event icon
        // would win anyway.
        if ((dirtyFlags & 0x10L) != 0) {
                if (dataText != null) {
                    dataTextContainsCoupon = dataText.contains("优惠券");
                }
            if((dirtyFlags & 0x10L) != 0) {
                if(dataTextContainsCoupon) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // coupon icon for coupon columns, gift pack icon otherwise
            couponOrPacksDrawable = dataTextContainsCoupon ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_coupons) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_game_packs);
        }
        // Worked example: text with the coupon keyword but not the event one sets 0x10, then 0x80,
        // and yields ic_coupons; null text sets 0x10 and 0x40 and yields ic_game_packs; text with
        // the event keyword sets 0x20, skips the coupon block and yields ic_event_benefits.
        if ((dirtyFlags & 0xcL) != 0) {
            // event columns take precedence over the coupon / pack icon
            boundImageDrawable = (dataTextContainsEvent) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_event_benefits)) : (couponOrPacksDrawable);
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Wired only on full refresh because the callback object never changes; listener, data
            // and index are resolved at click time.
            com.evvatix.base.utils.ViewBinding.setOnClick(this.columnItem, mCallback257);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Icon and text are applied together, so a null column clears the text while still
            // showing the gift pack icon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, boundImageDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataText);
        }
    }
    // Callback Stub Implementations
    private final com.evvatix.store.generated.callback.OnClickListener mCallback257;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickJavaLangObjectNull = false;
        int index = mIndex;
        com.evvatix.base.event.OnPressedListener click = mClick;
        com.evvatix.store.bean.GameInfo.Column data = mData;

        // With no listener the click is dropped; otherwise the listener receives the clicked view,
        // the current column, possibly null, and the current index.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onClick(callbackArg_0, data, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
