/*
 * Fills a module header from a MainHome.Project: title, description, icon, cover and a "more"
 * label, each shown or hidden by the project's own show flags. Clicks on the cover and on the more
 * label go to one OnPressedListener together with the current project. Bit 0x1 of mDirtyFlags
 * means data changed, 0x2 means the listener changed and 0x4 means refresh everything. During a
 * pass, executeBindings also sets local bits 0x8 through 0x40 to record which branch of the
 * more-label expression applies. Setters set a bit and request a rebind, and executeBindings takes
 * and clears the bits under the same lock.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.MainHome;

public class IncludeModuleTitleBindingImpl extends IncludeModuleTitleBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here has a binding expression, so no view needs to be mapped by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback180;
    private final View.OnClickListener mCallback179;

    public IncludeModuleTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 icon, 2 title, 3 description, 4 more label and 5 cover, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeModuleTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvatix.store.widget.RoundImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.evvatix.store.widget.BaseTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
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
        mCallback180 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        mCallback179 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; executeBindings tests the mask 0x5, so a full
                // refresh also rewrites every data-driven view.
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
        // Id 2 is the data variable and id 1 the click variable, the same ids that the setters
        // pass to notifyPropertyChanged.
        if (2 == variableId) {
            setData((MainHome.Project) variable);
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
    public void setData(@Nullable MainHome.Project Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so a new project rewrites all text, images and
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // No block in executeBindings tests 0x2, so changing the listener reattaches nothing;
            // the callbacks pick up mClick when they are clicked.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.store.bean.MainHome.Project data = mData;
        com.evvatix.base.event.OnPressedListener click = mClick;
        java.lang.String dataTitle = null;
        java.lang.String dataCover = null;
        java.lang.String moreTextJavaLangStringNullSStoreMoreText = null;
        java.lang.String moreText = null;
        boolean dataShowDesc = false;
        com.evvatix.store.bean.MainHome.More dataMore = null;
        boolean dataShowIcon = false;
        boolean dataMoreJavaLangObjectNull = false;
        boolean dataShowMore = false;
        boolean dataShowCover = false;
        java.lang.String dataDesc = null;
        java.lang.String dataIcon = null;
        boolean moreTextNotEmpty = false;

        // Runs when data changed or on a full refresh; with a null project every string stays null
        // and every show flag stays false, so all optional views get false for visibility.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                    // read data.cover
                    dataCover = data.cover;
                    // read data.showDesc
                    dataShowDesc = data.isShowDesc();
                    // read data.showIcon
                    dataShowIcon = data.isShowIcon();
                    // read data.more
                    dataMore = data.more;
                    // read data.showCover
                    dataShowCover = data.isShowCover();
                    // read data.showMore
                    dataShowMore = data.isShowMore();
                    // read data.desc
                    dataDesc = data.desc;
                    // read data.icon
                    dataIcon = data.icon;
                }


                // read data.more != null
                dataMoreJavaLangObjectNull = (dataMore) != (null);
            // Records whether data.more exists: 0x40 selects reading its text below, and 0x20
            // marks the absent case.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataMoreJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read StoreUtils.fmtUrl(data.cover)
                dataCover = com.evvatix.store.utils.StoreUtils.fmtUrl(dataCover);
                // read StoreUtils.fmtUrl(data.icon)
                dataIcon = com.evvatix.store.utils.StoreUtils.fmtUrl(dataIcon);
        }

        // The more text is read and checked only when a more object exists.
        if ((dirtyFlags & 0x40L) != 0) {

                if (dataMore != null) {
                    // read data.more.text
                    moreText = dataMore.text;
                }
                // read !StringUtils.isEmpty(data.more.text)
                moreTextNotEmpty = !com.blankj.utilcode.util.StringUtils.isEmpty(moreText);
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // read data.more != null && !StringUtils.isEmpty(data.more.text)
                if (!dataMoreJavaLangObjectNull) {
                    moreTextNotEmpty = false;
                }
                if((dirtyFlags & 0x5L) != 0) {
                    // 0x10 selects the project's own more text and 0x8 selects the fallback
                    // string.
                    if(moreTextNotEmpty) {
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
                    moreText = dataMore.text;
                }
        }

        // For example, more.text "See all" gives "See all", while a null more, or an empty or null
        // text, gives the store_more_text resource string.
        if ((dirtyFlags & 0x5L) != 0) {

                // fall back to the default "more" text when data.more has no text
                moreTextJavaLangStringNullSStoreMoreText = moreTextNotEmpty ? moreText : com.blankj.utilcode.util.StringUtils.getString(R.string.store_more_text);
        }
        // Click listeners are attached only on a full refresh, not when data alone changes.
        if ((dirtyFlags & 0x4L) != 0) {
            com.evvatix.base.utils.ViewBinding.setOnClick(this.moduleCover, mCallback180);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.moduleMore, mCallback179);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All view updates share the single 0x5 test, so any data change rewrites every field,
            // including the ones that did not change.
            com.evvatix.base.utils.ViewBinding.showView(this.moduleCover, dataShowCover);
            com.evvatix.base.utils.ViewBinding.loadSrc(this.moduleCover, dataCover, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleDesc, dataDesc);
            com.evvatix.base.utils.ViewBinding.showView(this.moduleDesc, dataShowDesc);
            com.evvatix.base.utils.ViewBinding.showView(this.moduleIcon, dataShowIcon);
            com.evvatix.base.utils.ViewBinding.loadSrc(this.moduleIcon, dataIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleMore, moreTextJavaLangStringNullSStoreMoreText);
            com.evvatix.base.utils.ViewBinding.showView(this.moduleMore, dataShowMore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleTitle, dataTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean androidxDatabindingViewDataBindingSafeUnboxClickNull = false;
        com.evvatix.store.bean.MainHome.Project androidxDatabindingViewDataBindingSafeUnboxData = null;
        // Click
        OnPressedListener clickNull = mClick;
        // Data
        MainHome.Project data = mData;

        // Both sources pass the clicked view, the project as it is at click time (possibly null)
        // and 0, and they skip the call when no listener is set.
        switch(sourceId) {
            case 2: {
                // Click != null
                androidxDatabindingViewDataBindingSafeUnboxClickNull = (clickNull) != (null);
                // Data
                androidxDatabindingViewDataBindingSafeUnboxData = data;
                if (androidxDatabindingViewDataBindingSafeUnboxClickNull) {
                    clickNull.onClick(callbackArg_0, androidxDatabindingViewDataBindingSafeUnboxData, 0);
                }
                break;
            }
            case 1: {
                // Click != null
                androidxDatabindingViewDataBindingSafeUnboxClickNull = (clickNull) != (null);
                // Data
                androidxDatabindingViewDataBindingSafeUnboxData = data;
                if (androidxDatabindingViewDataBindingSafeUnboxClickNull) {
                    clickNull.onClick(callbackArg_0, androidxDatabindingViewDataBindingSafeUnboxData, 0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
