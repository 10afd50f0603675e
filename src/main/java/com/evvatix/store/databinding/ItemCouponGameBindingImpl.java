/*
 * Binds a Coupon.Project to a game row. executeBindings loads the icon from a formatted URL, sets
 * the name, renders a formatted count as HTML, and passes visibility flags for the download
 * button, the online-entry button and the whole row. Three click listeners are created once in the
 * constructor and attached only on a full refresh; all of them funnel into
 * _internalCallbackOnClick, which reads the current click, data and index fields at tap time. Each
 * setter ORs its own bit into the mask and requests a rebind, but only the data bit and the
 * full-refresh bit change any view.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.evvatix.store.R;
import com.evvatix.store.generated.callback.OnClickListener;

public class ItemCouponGameBindingImpl extends ItemCouponGameBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is reached through binding tags, none by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final com.evvatix.store.widget.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback66;

    public ItemCouponGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the image and two text views at 1 to 3, and the two buttons at
        // 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemCouponGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Tags on views held by the base class are cleared too, since mapBindings marked them the
        // same way.
        this.downloadGame.setTag(null);
        this.mboundView1 = (com.evvatix.store.widget.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.onlineEnter.setTag(null);
        this.projectItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 2);
        mCallback64 = new OnClickListener(this, 1);
        mCallback66 = new OnClickListener(this, 3);
        // Scheduled only after the listeners exist, since the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x8 bit gates listener attachment, so this is the one path that wires
            // clicks; the value replaces the all-ones initial mask.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids match the notifyPropertyChanged calls in the setters: 2 for data, 4 for index and 1
        // for click. Unknown ids return false and change nothing.
        if (2 == variableId) {
            setData((com.evvatix.store.bean.Coupon.Project) variable);
        } else if (4 == variableId) {
            setIndex((int) variable);
        } else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.evvatix.store.bean.Coupon.Project Data) {
        this.mData = Data;
        synchronized (this) {
            // 0x1 is part of the 0x9 mask, so a new Data redraws every data-derived view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized (this) {
            // Example: after setIndex alone the mask is 0x2, and both 0x2 & 0x9 and 0x2 & 0x8 are
            // 0, so the pass touches no view. The new index reaches the handler only because the
            // callback reads mIndex when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Like setIndex, the 0x4 bit matches neither mask; the callback sees the new click
            // through mClick at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data
        com.evvatix.store.bean.Coupon.Project Data = mData;
        // data.name
        java.lang.String dataName = null;
        // data.count
        java.lang.String dataCount = null;
        // data.isNative()
        boolean dataIsNative = false;
        // data.id
        java.lang.String dataId = null;
        // data.icon
        java.lang.String dataIcon = null;
        // StringUtils.getString(R.string.coupon_count_format, data.count)
        java.lang.String couponCountText = null;
        // !data.isNative()
        boolean notIsNative = false;
        // !StringUtils.isEmpty(data.id)
        boolean hasDataId = false;
        // StoreUtils.fmtUrl(data.icon)
        java.lang.String dataIconUrl = null;

        // Runs on a data change (0x1) or a full refresh (0x8). The derived values below are
        // computed even when Data is null, from the null and false defaults.
        if ((dirtyFlags & 0x9L) != 0) {


            if (Data != null) {
                // read data.count
                dataCount = Data.count;
                // read data.name
                dataName = Data.name;
                // read data.isNative()
                dataIsNative = Data.isNative();
                // read data.id
                dataId = Data.id;
                // read data.icon
                dataIcon = Data.icon;
            }
            // read StringUtils.getString(R.string.coupon_count_format, data.count)
            couponCountText = StringUtils.getString(R.string.coupon_count_format, dataCount);
            // read !data.isNative()
            notIsNative = !dataIsNative;
            // read !StringUtils.isEmpty(data.id)
            hasDataId = !StringUtils.isEmpty(dataId);
            // read StoreUtils.fmtUrl(data.icon)
            dataIconUrl = com.evvatix.store.utils.StoreUtils.fmtUrl(dataIcon);
        }
        // Listeners are attached only on a full refresh; later data, index or click changes leave
        // them in place.
        if ((dirtyFlags & 0x8L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.downloadGame, mCallback65);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.onlineEnter, mCallback66);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.projectItem, mCallback64);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // downloadGame gets dataIsNative and onlineEnter its negation, so the two buttons
            // always receive opposite values; with null Data they get false and true.
            com.evvatix.base.utils.ViewBinding.showView(this.downloadGame, dataIsNative);
            com.evvatix.base.utils.ViewBinding.loadSrc(this.mboundView1, dataIconUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            com.evvatix.base.utils.ViewBinding.setHtml(this.mboundView3, couponCountText);
            com.evvatix.base.utils.ViewBinding.showView(this.onlineEnter, notIsNative);
            // The row's flag is whether data.id is non-empty as judged by StringUtils.isEmpty.
            com.evvatix.base.utils.ViewBinding.showView(this.projectItem, hasDataId);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        int index;
        com.evvatix.base.event.OnPressedListener click;
        com.evvatix.store.bean.Coupon.Project data;
        // The fields are read at tap time, not captured at bind time, so the latest data and index
        // reach the handler without a rebind.
        index = mIndex;
        click = mClick;
        data = mData;



        // All three cases forward the same call, and the view argument tells the handler which
        // view was tapped; ids other than 1 to 3 do nothing.
        switch (sourceId) {
            case 2: {
                // is click != null
                boolean clickNotNull = (click) != (null);


                // A null click handler makes the tap a no-op instead of throwing.
                if (clickNotNull) {
                    click.onClick(callbackArg_0, data, index);
                }
                break;
            }
            case 1: {
                // is click != null
                boolean clickNotNull_1 = (click) != (null);


                if (clickNotNull_1) {
                    click.onClick(callbackArg_0, data, index);
                }
                break;
            }
            case 3: {
                // is click != null
                boolean clickNotNull_2 = (click) != (null);


                if (clickNotNull_2) {
                    click.onClick(callbackArg_0, data, index);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
