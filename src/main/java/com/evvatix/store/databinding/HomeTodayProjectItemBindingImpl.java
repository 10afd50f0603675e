/*
 * Keeps the views of home_today_project_item in step with four variables. Each setter stores its
 * value, ORs its own bit into mDirtyFlags (parentData 0x1, data 0x2, index 0x4, click 0x8) and
 * requests a rebind. executeBindings later takes and clears the flags under the object lock and
 * rewrites only the views whose inputs changed, while 0x10, set by invalidateAll, forces every
 * view and attaches the click listeners. The three click listeners share _internalCallbackOnClick,
 * which hands the tapped view, the current data and the current index to the one
 * OnPressedListener.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.store.R;

public class HomeTodayProjectItemBindingImpl extends HomeTodayProjectItemBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings puts them into slots 8 to 14 of
     * the 15-slot bindings array, while slots 0 to 7 hold the bound views found by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 8);
        sViewsWithIds.put(R.id.moduleTitle, 9);
        sViewsWithIds.put(R.id.ll_game_info, 10);
        sViewsWithIds.put(R.id.linearLayout2, 11);
        sViewsWithIds.put(R.id.projectLabels, 12);
        sViewsWithIds.put(R.id.ll_player, 13);
        sViewsWithIds.put(R.id.frameLayout, 14);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from construction; the
     * constructor's invalidateAll then replaces this with the single full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * These, together with mboundView1, are bound views without ids: slot 1 shows the parent
     * project's title, 3 the game name, 4 its type and 7 its discount.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Listener source ids 1, 2 and 3 (mCallback89, mCallback90, mCallback91) are attached to
     * projectItem, downloadGame and onlineEnter, and each calls _internalCallbackOnClick with its
     * id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public HomeTodayProjectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one for each view index 0 to 14 that the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeTodayProjectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[14]
            , (com.evvatix.store.widget.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.nex3z.flowlayout.FlowLayout) bindings[12]
            );
        // Clears the tags that marked the bound views once they are located; the views found by id
        // in slots 8 to 14 keep their tags.
        this.downloadGame.setTag(null);
        this.ivGameIcon.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.onlineEnter.setTag(null);
        this.projectItem.setTag(null);
        // Tags the root with this binding so DataBindingUtil can look the binding up from the root
        // view later.
        setRootTag(root);
        // listeners
        mCallback89 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        mCallback90 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        mCallback91 = new com.evvatix.store.generated.callback.OnClickListener(this, 3);
        // Runs last because the first executeBindings attaches mCallback89 to mCallback91, which
        // must already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 belongs to no setter, but it lies inside every
                // mask executeBindings tests (0x10, 0x11 and 0x12), so the next pass rewrites
                // every bound view and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the index and click bits that executeBindings never
            // ties to a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7, 2, 4 and 1 match the ids the setters pass to notifyPropertyChanged; any other id
        // changes nothing and returns false, so the caller learns the variable is not part of this
        // layout.
        if (7 == variableId) {
            setParentData((com.evvatix.store.bean.MainHome.Project) variable);
        }
        else if (2 == variableId) {
            setData((com.evvatix.store.bean.StoreGame) variable);
        }
        else if (4 == variableId) {
            // Casting an Object to int unboxes an Integer, so the value must be a non-null Integer
            // or the cast throws.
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

    /**
     * The field is written before the dirty bit is set, so the pass that sees bit 0x1 also sees
     * the new project; the lock covers only the flag word.
     */
    public void setParentData(@Nullable com.evvatix.store.bean.MainHome.Project ParentData) {
        this.mParentData = ParentData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setData(@Nullable com.evvatix.store.bean.StoreGame Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in none of the masks executeBindings tests, so a new index updates no view; it is
     * read only when a click arrives.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x8 also updates no view: the attached listeners read mClick when clicked, so a new
     * listener takes effect without rebinding.
     */
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The constructor registers no observable fields (local field count 0), so there is never a
     * field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags together under the lock means a setter running during this
        // pass sets a fresh bit that the next pass picks up, rather than one that is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // parentData
        com.evvatix.store.bean.MainHome.Project parentData = mParentData;
        // data
        com.evvatix.store.bean.StoreGame data = mData;
        // index
        int index = mIndex;
        // click
        com.evvatix.base.event.OnPressedListener click = mClick;
        // parentData != null ? parentData.title : null
        java.lang.String parentDataTitle = null;
        // data.discount
        java.lang.String dataDiscount = null;
        // data.name
        java.lang.String dataName = null;
        // data.type
        java.lang.String dataType = null;
        // data.icon
        java.lang.String dataIcon = null;
        // StoreUtils.fmtUrl(data.icon)
        java.lang.String stringFmtUrlDataIcon = null;
        // StoreUtils.getTaskStateName(data)
        java.lang.String stringTaskStateNameData = null;
        // data != null ? data.isH5Web() : false
        boolean dataIsH5Web = false;
        // !data.isH5Web()
        boolean notDataIsH5Web = false;
        // !StringUtils.isEmpty(data.discount)
        boolean notIsEmptyDataDiscount = false;

        // Mask 0x11 means parentData changed or a full refresh is pending; a null project leaves
        // the title as null.
        if ((dirtyFlags & 0x11L) != 0) {
            if (parentData != null) {
                // read parentData.title
                parentDataTitle = parentData.title;
            }
        }
        // With data null, dataIsH5Web stays false, so downloadGame's showView gets true and
        // onlineEnter's gets false; the discount stays null, StringUtils.isEmpty(null) is true and
        // the discount view's showView gets false. getTaskStateName and fmtUrl still run,
        // receiving null.
        if ((dirtyFlags & 0x12L) != 0) {

                if (data != null) {
                    // read data.isH5Web()
                    dataIsH5Web = data.isH5Web();
                    // read data.discount
                    dataDiscount = data.discount;
                    // read data.name
                    dataName = data.name;
                    // read data.type
                    dataType = data.type;
                    // read data.icon
                    dataIcon = data.icon;
                }

                // read StoreUtils.getTaskStateName(data)
                stringTaskStateNameData = com.evvatix.store.utils.StoreUtils.getTaskStateName(data);
                // read !data.isH5Web()
                notDataIsH5Web = !dataIsH5Web;
                // read !StringUtils.isEmpty(data.discount)
                notIsEmptyDataDiscount = !com.blankj.utilcode.util.StringUtils.isEmpty(dataDiscount);
                // read StoreUtils.fmtUrl(data.icon)
                stringFmtUrlDataIcon = com.evvatix.store.utils.StoreUtils.fmtUrl(dataIcon);
        }

        // Listeners are attached only on a full refresh because they are final and read mClick,
        // mData and mIndex themselves at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            com.evvatix.base.utils.ViewBinding.setOnClick(this.downloadGame, mCallback90);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.onlineEnter, mCallback91);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.projectItem, mCallback89);
        }
        // downloadGame and onlineEnter get opposite showView flags, one from dataIsH5Web and one
        // from its negation, so exactly one of them is passed true.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadGame, stringTaskStateNameData);
            com.evvatix.base.utils.ViewBinding.showView(this.downloadGame, notDataIsH5Web);
            com.evvatix.base.utils.ViewBinding.loadSrc(this.ivGameIcon, stringFmtUrlDataIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataDiscount);
            com.evvatix.base.utils.ViewBinding.showView(this.mboundView7, notIsEmptyDataDiscount);
            com.evvatix.base.utils.ViewBinding.showView(this.onlineEnter, dataIsH5Web);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, parentDataTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // index
        int index = mIndex;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evvatix.base.event.OnPressedListener click = mClick;
        // data
        com.evvatix.store.bean.StoreGame data = mData;



        // All three ids run the same steps; an id outside 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            // Id 3 comes from onlineEnter.
            case 3: {
                // localize variables for thread safety
                // click
                com.evvatix.base.event.OnPressedListener click1 = click;
                // click != null
                clickJavaLangObjectNull = (click1) != (null);
                // With no listener set, the tap is dropped; data and index are taken as they are
                // at click time, so they are null and 0 if never set.
                if (clickJavaLangObjectNull) {

                    // read click.onClick(view, data, index)
                    click1.onClick(callbackArg_0, data, index);
                }
                break;
            }
            // Id 2 comes from downloadGame.
            case 2: {
                // localize variables for thread safety
                // click
                com.evvatix.base.event.OnPressedListener click1 = click;
                // click != null
                clickJavaLangObjectNull = (click1) != (null);
                if (clickJavaLangObjectNull) {

                    // read click.onClick(view, data, index)
                    click1.onClick(callbackArg_0, data, index);
                }
                break;
            }
            // Id 1 comes from the whole item, projectItem.
            case 1: {
                // localize variables for thread safety
                // click
                com.evvatix.base.event.OnPressedListener click1 = click;
                // click != null
                clickJavaLangObjectNull = (click1) != (null);
                if (clickJavaLangObjectNull) {

                    // read click.onClick(view, data, index)
                    click1.onClick(callbackArg_0, data, index);
                }
                break;
            }
        }
    }
}
