/*
 * Implements the today-project binding in four steps. It maps the layout into a seven-slot array
 * and tracks changed inputs in a bit mask. executeBindings takes and clears that mask under a
 * lock, derives display values from the Project, and writes only the views the set bits require.
 * Clicks on the cover and on the more label both reach _internalCallbackOnClick, which forwards
 * the view and the current data to the click listener at click time.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

public class MainHomeTodayProjectBindingImpl extends MainHomeTodayProjectBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only recyclerView is listed by id; it fills slot 6 of the array mapBindings returns, and
        // the constructor reads it from there.
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;

    public MainHomeTodayProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainHomeTodayProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which matches onFieldChange always returning false. Slot
        // order is 5 cover, 3 desc, 1 icon, 4 more, 2 title, 6 recyclerView.
        super(bindingComponent, root, 0
            , (com.evvatix.store.widget.RoundImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.evvatix.store.widget.BaseTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moduleCover.setTag(null);
        this.moduleDesc.setTag(null);
        this.moduleIcon.setTag(null);
        this.moduleMore.setTag(null);
        this.moduleTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        mCallback105 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        // Marks the listener bit so the first executeBindings attaches both click listeners.
        // Because 0x4 lies inside the 0x5 mask, that pass also binds every data-driven view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already reaches every branch in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Variable id 2 is data and 1 is click; any other id is ignored and reported as unset by
        // returning false.
        if (2 == variableId) {
            setData((com.evvatix.store.bean.MainHome.Project) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evvatix.store.bean.MainHome.Project Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks data as changed, under the same lock executeBindings takes when it
            // reads and clears the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings. The listener is read from mClick at
            // click time, so a new click listener takes effect without rebinding any view.
            mDirtyFlags |= 0x2L;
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
        // Taking and clearing the mask in one locked step means a setter running during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        boolean dataIsShowIcon = false;
        boolean dataIsShowMore = false;
        boolean shownMore = false;
        java.lang.String DataMoreText = null;
        java.lang.String moreText = null;
        boolean dataIsShowDesc = false;
        com.evvatix.store.bean.MainHome.Project data = mData;
        java.lang.String dataDesc = null;
        com.evvatix.store.bean.MainHome.More dataMore = null;
        java.lang.String dataIcon = null;
        java.lang.String dataCover = null;
        boolean dataMoreTextNotEmpty = false;
        com.evvatix.base.event.OnPressedListener click = mClick;
        boolean dataMoreNotNull = false;
        boolean dataIsShowCover = false;

        // With data null, title and desc become null and every show flag stays false. The more
        // label gets the default string, and the image URLs are whatever fmtUrl returns for null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                    // read data.isShowIcon()
                    dataIsShowIcon = data.isShowIcon();
                    // read data.isShowMore()
                    dataIsShowMore = data.isShowMore();
                    // read data.more
                    dataMore = data.more;
                    // read data.isShowDesc()
                    dataIsShowDesc = data.isShowDesc();
                    // read data.desc
                    dataDesc = data.desc;
                    // read data.isShowCover()
                    dataIsShowCover = data.isShowCover();
                    // read data.cover
                    dataCover = data.cover;
                    // read data.icon
                    dataIcon = data.icon;
                }


                // read data.more != null
                dataMoreNotNull = (dataMore) != (null);
                // read com.evvatix.store.utils.StoreUtils.fmtUrl(data.cover)
                dataCover = com.evvatix.store.utils.StoreUtils.fmtUrl(dataCover);
                // read com.evvatix.store.utils.StoreUtils.fmtUrl(data.icon)
                dataIcon = com.evvatix.store.utils.StoreUtils.fmtUrl(dataIcon);
            if((dirtyFlags & 0x5L) != 0) {
                if(dataMoreNotNull) {
                        // 0x40 and 0x20 exist only in this local copy and record whether data.more
                        // exists, so the next block reads its text only in that case.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (dataMore != null) {
                    // read data.more.text
                    DataMoreText = dataMore.text;
                }


                // read !StringUtils.isEmpty(data.more.text)
                dataMoreTextNotEmpty = !com.blankj.utilcode.util.StringUtils.isEmpty(DataMoreText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read data.more != null ? !StringUtils.isEmpty(data.more.text) : false
                shownMore = ((dataMoreNotNull) ? (dataMoreTextNotEmpty) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(shownMore) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (dataMore != null) {
                    // read data.more.text
                    DataMoreText = dataMore.text;
                }
        }
        // moduleMore's visibility comes only from isShowMore below; shownMore decides only which
        // text it shows.
        if ((dirtyFlags & 0x5L) != 0) {

                // custom "more" text when present, otherwise the default label
                moreText = ((shownMore) ? (DataMoreText) : (com.blankj.utilcode.util.StringUtils.getString(R.string.store_more_text)));
        }

        // Listeners are set only on a full invalidation, never on a data change alone, since the
        // callbacks read mClick and mData when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.moduleCover, mCallback106);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.moduleMore, mCallback105);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Cover and icon load from the fmtUrl-formatted URLs, with 0 as the last loadSrc
            // argument. Visibility of cover, desc, icon and more comes from the Project's isShow
            // methods.
            com.evvatix.base.utils.ViewBinding.showView(this.moduleCover, dataIsShowCover);
            com.evvatix.base.utils.ViewBinding.loadSrc(this.moduleCover, dataCover, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleDesc, dataDesc);
            com.evvatix.base.utils.ViewBinding.showView(this.moduleDesc, dataIsShowDesc);
            com.evvatix.base.utils.ViewBinding.showView(this.moduleIcon, dataIsShowIcon);
            com.evvatix.base.utils.ViewBinding.loadSrc(this.moduleIcon, dataIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleMore, moreText);
            com.evvatix.base.utils.ViewBinding.showView(this.moduleMore, dataIsShowMore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleTitle, dataTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases behave the same; a listener can tell them apart only by the view passed in,
        // the cover for 2 and the more label for 1.
        switch(sourceId) {
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.evvatix.base.event.OnPressedListener click = mClick;
                // data
                com.evvatix.store.bean.MainHome.Project data = mData;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Passes the current mData, which may be null, and 0 as the third argument;
                    // nothing happens when click is null.
                    click.onClick(callbackArg_0, data, 0);
                }
                break;
            }
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.evvatix.base.event.OnPressedListener click = mClick;
                // data
                com.evvatix.store.bean.MainHome.Project data = mData;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0, data, 0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x2L: click
        0x4L: listeners
        0x8L / 0x10L: default / custom "more" text
        0x20L / 0x40L: data.more == null / data.more != null
    */
}
