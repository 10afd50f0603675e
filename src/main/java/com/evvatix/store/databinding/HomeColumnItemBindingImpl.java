/*
 * Binds one home column entry (a MainHome.Column) to a row that shows a name, a subtitle and an
 * icon, and picks the text colours and the row background from the entry's event string. Each
 * setter stores its variable, sets a dirty bit and requests a rebind. executeBindings later copies
 * and clears those bits and applies only what changed. The event is tested in priority order:
 * HotSaleGameMainView, then CouponMainView, then SignInMainView, then a default. Each outcome is
 * recorded as extra bits in a local copy of the flags. The single click callback reads the current
 * fields when a click arrives.
 */
package com.evvatix.store.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.event.OnPressedListener;
import com.evvatix.base.utils.ViewBinding;
import com.evvatix.store.R;
import com.evvatix.store.bean.MainHome;
import com.evvatix.store.generated.callback.OnClickListener;
import com.evvatix.store.utils.StoreUtils;

public class HomeColumnItemBindingImpl extends HomeColumnItemBinding implements OnClickListener.Listener {

    /**
     * Both are null, so there are no included layouts and no views with plain ids, and mapBindings
     * finds every view through its binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bits 0-2 mark data, index and click as changed, bit 3 requests a full rebind;
    // the higher bits record which branch of each event check applies
    private long mDirtyFlags = -1L;
    /**
     * These are mapped indices 1 to 3. executeBindings puts the name in the first, the subtitle in
     * the second and the icon URL in the third.
     */
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatImageView mboundView3;
    /**
     * Created once with source id 1 and attached to the root only on a full rebind. It needs no
     * rebinding when click, data or index change, because it reads them at click time.
     */
    @Nullable
    private final View.OnClickListener mCallback5;

    public HomeColumnItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps to four views: the root at index 0 and the three bound children at
        // indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeColumnItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[0]
            );
        // Clearing each tag after mapping leaves the views without the tags used to find them, and
        // setRootTag then stores this binding on the root.
        this.columnItem.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback5 = new OnClickListener(this, 1);
        // Starts with only the full-rebind bit, so the first executeBindings fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because bit 3 alone already covers every view update
                // and the listener, so pending data, index or click bits add nothing.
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
        // Variable ids 2, 4 and 1 map to data, index and click, and any other id returns false.
        // The index is unboxed, so passing null for id 4 throws NullPointerException.
        if (2 == variableId) {
            setData((MainHome.Column) variable);
        }
        else if (4 == variableId) {
            setIndex((Integer) variable);
        }
        else if (1 == variableId) {
            setClick((OnPressedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MainHome.Column Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Only the click callback reads the index, so an executeBindings with bit 1 alone
            // updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 2 triggers no view work either, because the callback reads mClick when the next
            // click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under the lock, so a setter that runs during binding marks
            // a fresh rebind and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainHome.Column data = mData;
        int index = mIndex;
        OnPressedListener click = mClick;
        java.lang.String dataSubtitle = null;
        java.lang.String dataName = null;
        java.lang.String dataEvent = null;
        boolean dataEventEqualsHotSaleGameMainView = false;
        java.lang.String dataIconUrl = null;
        boolean dataEventEqualsCouponMainView = false;
        int subtitleTextColor = 0;
        int nameTextColor = 0;
        Drawable columnItemBackground = null;

        // Runs on a data change or a full rebind. With null data the event, name, subtitle and
        // icon stay null, so no event matches and the default white styling is chosen.
        if ((dirtyFlags & 0x9L) != 0) {
            java.lang.String dataIcon = null;
            if (data != null) {
                dataEvent = data.getEvent();
                dataSubtitle = data.subtitle;
                dataName = data.name;
                dataIcon = data.icon;
            }

            dataEventEqualsHotSaleGameMainView = StringUtils.equals(dataEvent, "HotSaleGameMainView");
            dataIconUrl = StoreUtils.fmtUrl(dataIcon);
            if ((dirtyFlags & 0x9L) != 0) {
                // A hot-sale match sets bits that skip the coupon and sign-in tests. Any other
                // event sets 0x10 (name colour), 0x400 (subtitle colour) and 0x40000 (background),
                // which sends each attribute on to the coupon test.
                if (dataEventEqualsHotSaleGameMainView) {
                    dirtyFlags |= 0x20L | 0x800L | 0x80000L;
                }
                else {
                    dirtyFlags |= 0x10L | 0x400L | 0x40000L;
                }
            }
        }

        // Reached only when the event was not hot sale. For each attribute, a coupon match sets
        // its high bit and a miss sets the low bit that leads to the sign-in test. For example,
        // CouponMainView yields 0x200, 0x8000 and 0x200000, none of which is in 0x104100, so the
        // next block is skipped.
        if ((dirtyFlags & 0x40410L) != 0) {
            if (data != null) {
                dataEvent = data.getEvent();
            }
            dataEventEqualsCouponMainView = StringUtils.equals(dataEvent, "CouponMainView");
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= dataEventEqualsCouponMainView ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= dataEventEqualsCouponMainView ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= dataEventEqualsCouponMainView ? 0x200000L : 0x100000L;
            }
        }

        // Reached only when the event was neither hot sale nor coupon. SignInMainView gives the
        // ff5252 colour for both texts and the icon_check_in background, and any other event gives
        // white text on white_round8.
        if ((dirtyFlags & 0x104100L) != 0) {
            boolean dataEventEqualsSignInMainView = StringUtils.equals(dataEvent, "SignInMainView");
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= dataEventEqualsSignInMainView ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= dataEventEqualsSignInMainView ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= dataEventEqualsSignInMainView ? 0x20000L : 0x10000L;
            }

            if ((dirtyFlags & 0x100L) != 0) {
                subtitleTextColor = dataEventEqualsSignInMainView ? getColorFromResource(mboundView2, R.color.store_ff5252_solid) : getColorFromResource(mboundView2, R.color.white);
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                nameTextColor = dataEventEqualsSignInMainView ? getColorFromResource(mboundView1, R.color.store_ff5252_solid) : getColorFromResource(mboundView1, R.color.white);
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                Context context = columnItem.getContext();
                columnItemBackground = AppCompatResources.getDrawable(context, dataEventEqualsSignInMainView ? R.drawable.icon_check_in : R.drawable.white_round8);
            }
        }

        // For a coupon event both texts take ff8708 and the background is icon_coupon_center. When
        // an attribute's bit is absent its value is reset to 0. In the hot-sale case the block
        // below overwrites it, and otherwise no view is updated because 0x9 is not set.
        if ((dirtyFlags & 0x400L) != 0) {
            if (dataEventEqualsCouponMainView) {
                subtitleTextColor = getColorFromResource(mboundView2, R.color.store_ff8708_solid);
            }
        }
        else {
            subtitleTextColor = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (dataEventEqualsCouponMainView) {
                nameTextColor = getColorFromResource(mboundView1, R.color.store_ff8708_solid);
            }
        }
        else {
            nameTextColor = 0;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            if (dataEventEqualsCouponMainView) {
                columnItemBackground = AppCompatResources.getDrawable(columnItem.getContext(), R.drawable.icon_coupon_center);
            }
        }
        else {
            columnItemBackground = null;
        }

        // Hot sale has the highest priority and takes 00ccad for both texts and the
        // icon_limited_time_discount background.
        if ((dirtyFlags & 0x9L) != 0) {
            if (dataEventEqualsHotSaleGameMainView) {
                nameTextColor = getColorFromResource(mboundView1, R.color.store_00ccad_solid);
                subtitleTextColor = getColorFromResource(mboundView2, R.color.store_00ccad_solid);
                columnItemBackground = AppCompatResources.getDrawable(columnItem.getContext(), R.drawable.icon_limited_time_discount);
            }
        }
        else {
            columnItemBackground = null;
            subtitleTextColor = 0;
            nameTextColor = 0;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // Applies the background, texts, colours and icon chosen above in one pass. Colours
            // left at 0 in a branch that reaches here are replaced by one of the four cases.
            ViewBindingAdapter.setBackground(this.columnItem, columnItemBackground);
            TextViewBindingAdapter.setText(this.mboundView1, dataName);
            this.mboundView1.setTextColor(nameTextColor);
            TextViewBindingAdapter.setText(this.mboundView2, dataSubtitle);
            this.mboundView2.setTextColor(subtitleTextColor);
            ViewBinding.loadSrc(this.mboundView3, dataIconUrl, 0);
        }
        // The listener is attached only on a full rebind, that is after construction and after
        // each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBinding.setOnClick(this.columnItem, mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        int index = mIndex;
        boolean clickJavaLangObjectNull = false;
        OnPressedListener click = mClick;
        MainHome.Column data = mData;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onClick(callbackArg_0, data, index);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
