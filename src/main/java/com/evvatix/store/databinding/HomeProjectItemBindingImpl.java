/*
 * Binds a StoreGame to a project row: an icon, a name, a description line, a players line, a label
 * area, and two action buttons whose visibility depends on whether the game is an H5 web game.
 * Each setter sets a dirty bit and requests a rebind, and executeBindings applies the
 * data-dependent views only on a data change or a full rebind. Whether the tags array is empty
 * decides the description text, its padding and background, and which of the players line or the
 * label area is shown. All three click callbacks forward to the same OnPressedListener together
 * with the clicked view.
 */
package com.evvatix.store.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.event.OnPressedListener;
import com.evvatix.base.utils.ViewBinding;
import com.evvatix.store.R;
import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.generated.callback.OnClickListener;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.widget.RoundImageView;
import com.nex3z.flowlayout.FlowLayout;

public class HomeProjectItemBindingImpl extends HomeProjectItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bits 0-2 mark data, index and click as changed, bit 3 requests a full rebind;
    // the higher bits record which branch of the tag and online checks applies
    private long mDirtyFlags = -1L;
    @NonNull
    private final RoundImageView projectIcon;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback9;

    public HomeProjectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight mapped views: 0 is the row root, 1 the icon, 2 the name, 3 the description, 4 the
        // players line, 5 the labels, 6 the download button and 7 the online button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeProjectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[0]
            , (FlowLayout) bindings[5]
            );
        this.downloadGame.setTag(null);
        this.projectIcon = (RoundImageView) bindings[1];
        this.projectIcon.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.onlineEnter.setTag(null);
        this.projectItem.setTag(null);
        this.projectLabels.setTag(null);
        setRootTag(root);
        // Source ids are 1 for the row, 2 for the download button and 3 for the online button, and
        // they do not follow the field names' numbering.
        mCallback8 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone covers every view update and all three listeners, so the other
                // pending bits are dropped.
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
            setData((StoreGame) variable);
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
    public void setData(@Nullable StoreGame Data) {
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
            // The index is read only by the click callbacks, so bit 1 alone updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs mid-binding
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreGame data = mData;
        int index = mIndex;
        OnPressedListener click = mClick;
        java.lang.String dataPlayer = null;
        java.lang.String dataName = null;
        boolean dataTagsEmpty = false;
        java.lang.String playersText = null;
        java.lang.String dataIconUrl = null;
        boolean dataTagsNotEmpty = false;
        float descPaddingHorizontal = 0;
        Drawable descBackground = null;
        Drawable downloadGameBackground = null;
        boolean dataH5Web = false;
        java.lang.String dataStateName = null;
        boolean dataNotH5Web = false;

        // A data change or full rebind reads every field at once. With null data the H5 flag stays
        // false, so the download button is shown and the online button is hidden.
        if ((dirtyFlags & 0x9L) != 0) {
            StoreGame.Tag[] dataTags = null;
            java.lang.String dataIsOnline = null;
            java.lang.String dataIcon = null;
            if (data != null) {
                dataTags = data.tags;
                dataIsOnline = data.isOnline;
                dataH5Web = data.isH5Web();
                dataPlayer = data.player;
                dataName = data.name;
                dataIcon = data.icon;
            }

            // The state name is computed from the whole object, and the object is passed even when
            // it is null.
            dataStateName = StoreUtils.getTaskStateName(data);
            dataTagsEmpty = ArrayUtils.isEmpty(dataTags);
            boolean dataIsOnlineEmpty = StringUtils.isEmpty(dataIsOnline);
            dataNotH5Web = !dataH5Web;
            // The players text is formatted from a string resource with the player value inserted.
            playersText = StringUtils.getString(R.string.project_item_players, dataPlayer);
            dataIconUrl = StoreUtils.fmtUrl(dataIcon);
            if ((dirtyFlags & 0x9L) != 0) {
                // Tags empty sets 0x20, 0x200 and 0x800, and tags present sets 0x10, 0x100 and
                // 0x400. Later, 0x30 and 0x10 decide whether the description inputs are read and
                // built.
                if (dataTagsEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (dataIsOnlineEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            dataTagsNotEmpty = !dataTagsEmpty;
            // Without tags the description gets 2dp of side padding on bg_f0f0f0_shape, and with
            // tags it gets 0dp on bg_tran_shape.
            descPaddingHorizontal = mboundView3.getResources().getDimension(dataTagsEmpty ? R.dimen.base_space_2dp : R.dimen.base_space_0dp);
            descBackground = AppCompatResources.getDrawable(mboundView3.getContext(), dataTagsEmpty ? R.drawable.bg_f0f0f0_shape : R.drawable.bg_tran_shape);
            // isOnline affects only this background: theme_blue_circle when it is empty and
            // theme_circle otherwise.
            downloadGameBackground = AppCompatResources.getDrawable(downloadGame.getContext(), dataIsOnlineEmpty ? R.drawable.theme_blue_circle : R.drawable.theme_circle);
        }

        java.lang.String dataType = null;
        java.lang.String descText = null;
        // One of 0x10 or 0x20 is present only when 0x9 was dirty, so the type is read only then.
        // The combined type-and-players text is formatted only when tags are present.
        if ((dirtyFlags & 0x30L) != 0) {
            if (data != null) {
                dataType = data.type;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                descText = StringUtils.getString(R.string.project_item_desc, dataType, dataPlayer);
            }
        }

        // without tags the type alone is shown, otherwise type and players together
        java.lang.String projectDesc = ((dirtyFlags & 0x9L) != 0) ? (dataTagsEmpty ? dataType : descText) : null;

        // For example, with tags empty the players line is visible and the labels are hidden, and
        // with tags present the reverse holds. Only the visibility of projectLabels is set here.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(this.downloadGame, downloadGameBackground);
            TextViewBindingAdapter.setText(this.downloadGame, dataStateName);
            ViewBinding.showView(this.downloadGame, dataNotH5Web);
            ViewBinding.loadSrc(this.projectIcon, dataIconUrl, 0);
            TextViewBindingAdapter.setText(this.mboundView2, dataName);
            ViewBindingAdapter.setBackground(this.mboundView3, descBackground);
            ViewBinding.setPaddingHorizontal(this.mboundView3, descPaddingHorizontal);
            ViewBinding.setHtml(this.mboundView3, projectDesc);
            ViewBinding.setHtml(this.mboundView4, playersText);
            ViewBinding.showView(this.mboundView4, dataTagsEmpty);
            ViewBinding.showView(this.onlineEnter, dataH5Web);
            ViewBinding.showView(this.projectLabels, dataTagsNotEmpty);
        }
        // The three listeners are attached only on a full rebind, since they read click, data and
        // index themselves when a click arrives.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBinding.setOnClick(this.downloadGame, mCallback9);
            ViewBinding.setOnClick(this.onlineEnter, mCallback10);
            ViewBinding.setOnClick(this.projectItem, mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads the current index, click and data and makes the same onClick call. The
        // listener can tell row, download and online clicks apart only by the view passed in, a
        // null click is ignored, and an unknown source id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                int index = mIndex;
                boolean clickJavaLangObjectNull = false;
                OnPressedListener click = mClick;
                StoreGame data = mData;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0, data, index);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                int index = mIndex;
                boolean clickJavaLangObjectNull = false;
                OnPressedListener click = mClick;
                StoreGame data = mData;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0, data, index);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                int index = mIndex;
                boolean clickJavaLangObjectNull = false;
                OnPressedListener click = mClick;
                StoreGame data = mData;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0, data, index);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
