/*
 * Binds one card item, a FrameLayout root holding an image and a text view, from a SignCard, an
 * index and an OnPressedListener. Each setter stores its value, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock and updates only
 * the views whose inputs changed. isOpen picks the image drawable, and isClick picks one of two
 * formatted strings and one of two text colours. A click on the image hands the listener the data
 * and index read at click time.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.store.R;

/**
 * Acts as the Listener of the OnClickListener stub built in the constructor, so image clicks
 * arrive in _internalCallbackOnClick.
 */
public class ItemCheckCardsBindingImpl extends ItemCheckCardsBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null because this layout has no included layouts and no views found
     * by id alone, so mapBindings finds every view by its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback216;

    public ItemCheckCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves three slots: 0 is the root FrameLayout, 1 the image and 2 the text, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCheckCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate each view.
        this.ivItem.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback216 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings attaches the click listener and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is in every mask that executeBindings
                // tests, so this single bit makes every section run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including index (0x2) and click (0x4), even though
            // executeBindings changes no view for those bits alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 2, 4 and 1 stand for data, index and click, and any other id returns false
        // so the caller knows this layout has no such variable. A null or non-Integer index value
        // fails in the int cast with an exception.
        boolean variableSet = true;
        if (2 == variableId) {
            setData((com.evvatix.store.bean.SignCard) variable);
        }
        else if (4 == variableId) {
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evvatix.store.bean.SignCard Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 drives the image, text, colour and visibility updates in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 changes no view, because the new index is only read when the image is
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 changes no view either, because the listener is looked up at click time and
            // a later setClick takes effect without rebinding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor passes 0 observed fields, so no field change ever
        // forces a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a bit set by a setter during this
        // pass stays set for the next rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.store.bean.SignCard Data = mData;
        int Index = mIndex;
        com.evvatix.base.event.OnPressedListener Click = mClick;
        java.lang.String checkToPointsCountDataIntegral = null;
        java.lang.String howPoints1DataIntegral = null;
        java.lang.String dataIsClickCheckToPointsCountHowPoints1 = null;
        boolean DataIsClick = false;
        boolean DataIsOpen = false;
        android.graphics.drawable.Drawable dataIsOpenIconTurnOverIconNoTurnOver = null;
        int dataIsClickStoreFeb900SolidStoreF8d165Solid = 0;
        int dataIntegral = 0;

        // Mask 0x9 means new data (0x1) or full invalidation (0x8). With null Data, isClick and
        // isOpen stay false, so the colour is store_f8d165_solid and the image is
        // icon_no_turn_over.
        if ((dirtyFlags & 0x9L) != 0) {



                if (Data != null) {
                    // read Data.isClick
                    DataIsClick = Data.isClick();
                    // read Data.isOpen
                    DataIsOpen = Data.isOpen();
                }
            // Adds derived bits for the branch taken: isClick true sets 0x20 and 0x200, false sets
            // 0x10 and 0x100. Only 0x100 and 0x200 are tested later, so only the string that will
            // be shown gets formatted.
            if((dirtyFlags & 0x9L) != 0) {
                if(DataIsClick) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            // isOpen sets 0x80 or 0x40, but neither bit is tested again because the drawable
            // choice below reads DataIsOpen directly.
            if((dirtyFlags & 0x9L) != 0) {
                if(DataIsOpen) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read Data.isClick ? @color/store_feb900_solid : @color/store_f8d165_solid
                dataIsClickStoreFeb900SolidStoreF8d165Solid = getColorFromResource(this.tvItem, DataIsClick ? R.color.store_feb900_solid : R.color.store_f8d165_solid);
                // read Data.isOpen ? @drawable/icon_turn_over : @drawable/icon_no_turn_over
                dataIsOpenIconTurnOverIconNoTurnOver = DataIsOpen ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivItem.getContext(), R.drawable.icon_turn_over) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivItem.getContext(), R.drawable.icon_no_turn_over);
        }

        // Example: setData with isClick true leaves 0x1|0x20|0x200 = 0x221, so this block runs and
        // formats only check_to_points_count. integral stays 0 when Data is null.
        if ((dirtyFlags & 0x300L) != 0) {


                if (Data != null) {
                    // read Data.integral
                    dataIntegral = Data.getIntegral();
                }


                if ((dirtyFlags & 0x200L) != 0) {
                    // read @string/check_to_points_count[Data.integral]
                    checkToPointsCountDataIntegral = com.blankj.utilcode.util.StringUtils.getString(R.string.check_to_points_count, Integer.valueOf(dataIntegral));
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    // read @string/how_points_1[Data.integral]
                    howPoints1DataIntegral = com.blankj.utilcode.util.StringUtils.getString(R.string.how_points_1, Integer.valueOf(dataIntegral));
                }
        }

        // Picks whichever string was formatted above, since the other one is still null.
        if ((dirtyFlags & 0x9L) != 0) {
            // read Data.isClick ? @string/check_to_points_count[Data.integral] : @string/how_points_1[Data.integral]
            dataIsClickCheckToPointsCountHowPoints1 = DataIsClick ? checkToPointsCountDataIntegral : howPoints1DataIntegral;
        }
        // The click listener is attached only on full invalidation, not on every data change,
        // because it reads its inputs when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.ivItem, mCallback216);
        }
        // All four view updates share the data mask, and the visibility of tvItem follows isOpen
        // through ViewBinding.showView.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivItem, dataIsOpenIconTurnOverIconNoTurnOver);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, dataIsClickCheckToPointsCountHowPoints1);
            this.tvItem.setTextColor(dataIsClickStoreFeb900SolidStoreF8d165Solid);
            com.evvatix.base.utils.ViewBinding.showView(this.tvItem, DataIsOpen);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Index
        int dataIndex = mIndex;
        // click
        com.evvatix.base.event.OnPressedListener dataClick = mClick;
        // Data
        com.evvatix.store.bean.SignCard dataData = mData;
        // click != null
        boolean dataClickJavaLangObjectNull = false;



        // A null listener makes the click do nothing; otherwise the listener gets the clicked
        // view, the current data and the current index.
        dataClickJavaLangObjectNull = (dataClick) != (null);
        if (dataClickJavaLangObjectNull) {


            dataClick.onClick(callbackArg_0, dataData, dataIndex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
