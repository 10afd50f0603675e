/*
 * Binds one day cell of a check-in strip. A Calendar value drives an icon, a text and the text's
 * color. Taps on either of two layouts are forwarded to an OnPressedListener together with the
 * current data and index. Setters only record a dirty bit and request a rebind, and
 * executeBindings later takes those bits and updates the views for whatever changed. Click
 * handling does not pass through executeBindings: the callbacks read mClick, mData and mIndex at
 * tap time, so changing the index or the listener needs no view update.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.evvatix.base.utils.ViewBinding;
import com.evvatix.store.R;

public class CheckInColumnItemBindingImpl extends CheckInColumnItemBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * This callback has source id 2 and is attached to llCheckIn. mCallback9 has id 1 and is
     * attached to columnItem, and both call back into _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Bits are 0x1 index, 0x2 click, 0x4 data and 0x8 full refresh. Starting at -1 sets every bit
     * until the constructor's invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public CheckInColumnItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array with the layout's bound views. sViewsWithIds is
        // null, so no slot is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CheckInColumnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.columnItem.setTag(null);
        this.llCheckIn.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first binding pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable ids 4, 1 and 2 select index, click and data. Any other id returns false, so the
        // caller knows the value was not applied. A null value for id 4 fails when it is unboxed
        // to int.
        if (4 == variableId) {
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else if (2 == variableId) {
            setData((com.evvatix.store.bean.Calendar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, which no mask in executeBindings tests, so no view changes. The new index
     * takes effect on the next click.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x2 likewise reaches no view, and the callbacks read mClick when a tap happens.
     */
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(@Nullable com.evvatix.store.bean.Calendar Data) {
        this.mData = Data;
        synchronized(this) {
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
        // Flags are copied and cleared together under the lock. A setter that runs during the pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = mIndex;
        com.evvatix.base.event.OnPressedListener click = mClick;
        com.evvatix.store.bean.Calendar data = mData;
        java.lang.String dataWeek = null;
        android.graphics.drawable.Drawable dataIconCheckInSelMboundView2ContextGetDrawableR_drawable_icon_check_in_sel = null;
        boolean dataIsToday = false;
        int dataStatusColorStoreColorPrimarySolidColorStoreColorText = 0;
        boolean dataStatus = false;

        // 0xc is the data bit 0x4 plus the full-refresh bit 0x8, so either a new Calendar or
        // invalidateAll recomputes the icon, text and color.
        if ((dirtyFlags & 0xcL) != 0) {



                // A true status picks icon_check_in_sel, and a true isToday picks
                // base_primary_solid. With null data the week text stays null and both flags stay
                // false, so the cell shows icon_check_in_nor, no text and the store_8a8a8a_solid
                // color.
                if (data != null) {
                    // read data.week
                    dataWeek = data.getWeek();
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.isToday
                    dataIsToday = data.is_today();
                }


                // read data.status
                if((dirtyFlags & 0xcL) != 0) {
                    if(dataStatus) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read data.isToday
                if((dirtyFlags & 0xcL) != 0) {
                    if(dataIsToday) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read data.status ? R.drawable.icon_check_in_sel : R.drawable.icon_check_in_nor
                dataIconCheckInSelMboundView2ContextGetDrawableR_drawable_icon_check_in_sel = dataStatus ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.icon_check_in_sel) : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.icon_check_in_nor);
                // read data.isToday ? R.color.base_primary_solid : R.color.store_8a8a8a_solid
                dataStatusColorStoreColorPrimarySolidColorStoreColorText = dataIsToday ? getColorFromResource(mboundView3, R.color.base_primary_solid) : getColorFromResource(mboundView3, R.color.store_8a8a8a_solid);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full refresh, because the callback objects stay the
            // same for the binding's lifetime.
            ViewBinding.setOnClick(this.columnItem, mCallback9);
            ViewBinding.setOnClick(this.llCheckIn, mCallback10);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The drawable and color chosen above are applied here together with the week text.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, dataIconCheckInSelMboundView2ContextGetDrawableR_drawable_icon_check_in_sel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataWeek);
            this.mboundView3.setTextColor(dataStatusColorStoreColorPrimarySolidColorStoreColorText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids behave the same way, and the tapped view itself is passed on as
        // callbackArg_0.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // index
                int index = mIndex;
                // click
                com.evvatix.base.event.OnPressedListener click = mClick;
                // data
                com.evvatix.store.bean.Calendar data = mData;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // Fields are copied to locals first, so the null check and the call see the same
                // listener. When no listener is set, the tap is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onClick(callbackArg_0, data, index);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // index
                int index = mIndex;
                // click
                com.evvatix.base.event.OnPressedListener click = mClick;
                // data
                com.evvatix.store.bean.Calendar data = mData;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onClick(callbackArg_0, data, index);
                }
                break;
            }
        }
    }
}
