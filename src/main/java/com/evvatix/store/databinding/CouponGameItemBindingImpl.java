/*
 * Fills a coupon game row from a Coupon.Project and routes taps on the row and on its action text
 * to an OnPressedListener. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later snapshots and clears those bits and rewrites only the views
 * whose bits are set. The data bit drives the icon, the name and two formatted strings, while a
 * separate bit, set by invalidateAll, attaches the two click callbacks. Clicks come back through
 * _internalCallbackOnClick, which reads the current listener, data and index at that moment.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;
import com.evvatix.store.widget.RoundImageView;

public class CouponGameItemBindingImpl extends CouponGameItemBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RoundImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public CouponGameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six slots: index 0 is the root LinearLayout, 1 to 4 are the image and three
        // text views, and 5 is the action text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CouponGameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.couponAction.setTag(null);
        this.couponGame.setTag(null);
        this.mboundView1 = (com.evvatix.store.widget.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        // mCallback1 carries source id 2 and mCallback2 carries id 1. executeBindings attaches
        // mCallback1 to couponAction and mCallback2 to couponGame, so case 2 is the action tap and
        // case 1 is the row tap.
        mCallback2 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, but the data work in executeBindings tests mask 0xc, so this one
                // bit also refreshes every data-driven view: 0x8 & 0xc = 0x8, which is non-zero.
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
        if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else if (2 == variableId) {
            setData((com.evvatix.store.bean.Coupon.Project) variable);
        }
        else if (4 == variableId) {
            // The cast unboxes an Integer, so passing null for id 4 throws NullPointerException.
            setIndex((int) variable);
        }
        else {
            // Unknown ids leave all state untouched and make the method return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings never tests bit 0x2, so changing the listener rewrites no view; the
            // click callback reads mClick when a press happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.evvatix.store.bean.Coupon.Project Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Like the click bit, the index bit only marks a pending rebind, and the new value
            // reaches the listener on the next press.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Copying and clearing under the lock means a setter that runs during binding sets its
            // bit again and schedules another pass, so that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = mIndex;
        com.evvatix.base.event.OnPressedListener click = mClick;
        java.lang.String dataPlayerJavaLangString = null;
        java.lang.String dataCountJavaLangString = null;
        java.lang.String dataIconJavaLangObject = null;
        java.lang.String stringUtilsGetStringGameCouponFormatAndDataCountJavaLangString = null;
        com.evvatix.store.bean.Coupon.Project data = mData;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataIconJavaLangString = null;
        java.lang.String stringUtilsGetStringProject_Item_descAndDataTypeJavaLangStringAndDataPlayerJavaLangString = null;
        java.lang.String dataName = null;
        java.lang.String dataType = null;

        // Mask 0xc covers data (0x4) and the initial 0x8 bit. When data is null, every field stays
        // null, yet both getString calls still run with null arguments and fmtUrl receives null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.player
                    dataPlayerJavaLangString = data.player;
                    // read data.count
                    dataCountJavaLangString = data.count;
                    // read data.name
                    dataName = data.name;
                    // read data.icon
                    dataIconJavaLangObject = data.icon;
                    // read data.type
                    dataType = data.type;
                }


                // read StringUtils.getString(@string/game_coupon_format, data.count)
                stringUtilsGetStringGameCouponFormatAndDataCountJavaLangString = com.blankj.utilcode.util.StringUtils.getString(R.string.game_coupon_format, dataCountJavaLangString);
            // read StoreUtils.fmtUrl(data.icon)
            androidxDatabindingViewDataBindingSafeUnboxDataIconJavaLangString = com.evvatix.store.utils.StoreUtils.fmtUrl(dataIconJavaLangObject);
                // read StringUtils.getString(@string/project_item_desc, data.type, data.player)
                stringUtilsGetStringProject_Item_descAndDataTypeJavaLangStringAndDataPlayerJavaLangString = com.blankj.utilcode.util.StringUtils.getString(R.string.project_item_desc, dataType, dataPlayerJavaLangString);
        }
        // Listeners are attached only when 0x8 is set, which is after invalidateAll. A later
        // setData alone gives 0x4 & 0x8 = 0 and leaves them in place.
        if ((dirtyFlags & 0x8L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.couponAction, (android.view.View.OnClickListener)mCallback1);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.couponGame, (android.view.View.OnClickListener)mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.evvatix.base.utils.ViewBinding.loadSrc(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxDataIconJavaLangString, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            com.evvatix.base.utils.ViewBinding.setHtml(this.mboundView3, stringUtilsGetStringProject_Item_descAndDataTypeJavaLangStringAndDataPlayerJavaLangString);
            com.evvatix.base.utils.ViewBinding.setHtml(this.mboundView4, stringUtilsGetStringGameCouponFormatAndDataCountJavaLangString);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both cases do the same work, and the tapped view arrives as callbackArg_0, which lets
        // the listener tell the row from the action text.
        switch(sourceId) {
            case 2: {
                // This is the index current at click time, or 0 if setIndex was never called.
                int index = mIndex;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.evvatix.base.event.OnPressedListener click = mClick;
                // data
                com.evvatix.store.bean.Coupon.Project data = mData;


                clickJavaLangObjectNull = (click) != (null);
                // With no listener set, the tap is dropped.
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0, data, index);
                }
                break;
            }
            case 1: {
                int index = mIndex;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.evvatix.base.event.OnPressedListener click = mClick;
                // data
                com.evvatix.store.bean.Coupon.Project data = mData;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0, data, index);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): click
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
