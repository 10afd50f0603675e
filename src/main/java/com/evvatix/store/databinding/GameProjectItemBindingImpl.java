/*
 * Fills a game list row from a StoreGame and its position, splitting the refresh into two parts.
 * The data part covers the icon, name, description and discount. The position part covers the
 * number view's icon, text and color and the row background. Each setter marks one bit and
 * requests a rebind. executeBindings then derives extra bits from the conditions it evaluates, so
 * later blocks know which branch of each choice applies, and writes only the views whose masks are
 * dirty. The single click callback reads mClick, mData and mIndex at tap time, so changing the
 * listener needs no view update.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

public class GameProjectItemBindingImpl extends GameProjectItemBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // projectLabels has no binding expression, so it is located by id and placed in slot 6 of
        // the bindings array.
        sViewsWithIds.put(R.id.projectLabels, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.evvatix.store.widget.RoundImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback162;

    public GameProjectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 5 are the bound views and 6 is projectLabels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GameProjectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.nex3z.flowlayout.FlowLayout) bindings[6]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evvatix.store.widget.RoundImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.projectItem.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback162 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overlaps both 0x9 and 0xa, so the first pass runs the data and position
                // blocks and also attaches the listener.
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

    // variable ids: 1 = click, 2 = data, 4 = index
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps id 2 to data, 4 to index and 1 to click, returning false for any other id. The
        // index value is unboxed, so it must not be null.
        boolean variableSet = true;
        if (2 == variableId) {
            setData((com.evvatix.store.bean.StoreGame) variable);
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

    @Override
    public void setData(@Nullable com.evvatix.store.bean.StoreGame Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 reruns only the data-dependent blocks, those with mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 reruns only the position-dependent blocks, those with mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is in no mask; the new listener is read on the next tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the same StoreGame only show after
        // setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock, so bits set during this pass schedule
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.evvatix.store.bean.StoreGame data = mData;
        int index = mIndex;
        com.evvatix.base.event.OnPressedListener click = mClick;
        com.evvatix.store.v1.network.datas.NewGameSubscribeData.NewGameSubscribeLaunchNoticeData dataLaunchNotice = null;
        boolean dataLaunchNoticeJavaLangObjectNull = false;
        java.lang.String dataLaunchNoticeBookingNumber = null;
        java.lang.String dataPlayer = null;
        int dataLaunchNoticeJavaLangObjectNullProjectItemDescSubribeProjectItemDesc = 0;
        java.lang.String dataDiscount = null;
        java.lang.String dataType = null;
        java.lang.String dataName = null;
        java.lang.String dataIcon = null;
        boolean stringUtilsIsEmptyDataDiscount = false;
        boolean stringUtilsIsEmptyDataDiscountNot = false;
        java.lang.String projectDesc = null;
        boolean indexEqualsZero = false;
        boolean indexEqualsOne = false;
        boolean indexEqualsTwo = false;
        boolean indexGreaterThan2 = false;
        int mboundView1TextColor = 0;
        java.lang.String mboundView1Text = null;
        android.graphics.drawable.Drawable indexIcon = null;
        android.graphics.drawable.Drawable indexItemBg = null;
        android.graphics.drawable.Drawable projectItemBg = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With null data every field stays null, launchNotice counts as absent, and the
                // description falls back to the player branch with a null player.
                if (data != null) {
                    // read data.launchNotice
                    dataLaunchNotice = data.launchNotice;
                    // read data.discount
                    dataDiscount = data.discount;
                    // read data.name
                    dataName = data.name;
                    // read data.type
                    dataType = data.type;
                    // read data.icon
                    dataIcon = data.icon;
                }


                // read (data.launchNotice) != (null)
                dataLaunchNoticeJavaLangObjectNull = (dataLaunchNotice) != (null);
                // read StringUtils.isEmpty(data.discount)
                stringUtilsIsEmptyDataDiscount = com.blankj.utilcode.util.StringUtils.isEmpty(dataDiscount);
                // read com.evvatix.store.utils.StoreUtils.fmtUrl(data.icon)
                dataIcon = com.evvatix.store.utils.StoreUtils.fmtUrl(dataIcon);
                if((dirtyFlags & 0x9L) != 0) {
                    // Records which side of launchNotice != null is needed: 0x80000 requests
                    // bookingNumber and 0x40000 requests player, so only one of them is read
                    // below.
                    if(dataLaunchNoticeJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read (data.launchNotice) != (null) ? project_item_desc_subribe : project_item_desc
                dataLaunchNoticeJavaLangObjectNullProjectItemDescSubribeProjectItemDesc = ((dataLaunchNoticeJavaLangObjectNull) ? (com.evvatix.store.R.string.project_item_desc_subribe) : (com.evvatix.store.R.string.project_item_desc));
                // read !(StringUtils.isEmpty(data.discount))
                stringUtilsIsEmptyDataDiscountNot = !(stringUtilsIsEmptyDataDiscount);
        }
        // Tests index 0 and index above 2 here; the tests for index 1 and 2 happen later, and only
        // on the branches where they matter.
        if ((dirtyFlags & 0xaL) != 0) {



                // read (index) == (0)
                indexEqualsZero = (index) == (0);
                // read (index) > (2)
                indexGreaterThan2 = (index) > (2);
            if((dirtyFlags & 0xaL) != 0) {
                // 0x20 and 0x800000 mean index is 0, while 0x10 and 0x400000 mean it is not; the
                // not-zero bits enable the index == 1 test below.
                if(indexEqualsZero) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                // 0x200 means index is above 2 and enables the number text, while 0x100 means 2 or
                // less. The same test picks grey 999999 text above 2 and white otherwise.
                if(indexGreaterThan2) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
            }
                // read (index) > (2) ? @color/store_999999_solid : @color/base_white_solid
                mboundView1TextColor = ((indexGreaterThan2) ? (getColorFromResource(mboundView1, com.evvatix.store.R.color.store_999999_solid)) : (getColorFromResource(mboundView1, com.evvatix.store.R.color.base_white_solid)));
        }
        // Player is read only when launchNotice is absent, and it stays null if data itself is
        // null.
        if ((dirtyFlags & 0x40000L) != 0) {



                if (data != null) {
                    // read data.player
                    dataPlayer = data.player;
                }
        }
        // Runs only when launchNotice was non-null, the one case that needs bookingNumber.
        if ((dirtyFlags & 0x80000L) != 0) {



                if (dataLaunchNotice != null) {
                    // read data.launchNotice.bookingNumber
                    dataLaunchNoticeBookingNumber = dataLaunchNotice.bookingNumber;
                }
        }


        // Example: index 4 sets 0x200 and produces the text "5", so positions above 2 are shown
        // counting from 1.
        if ((dirtyFlags & 0x400210L) != 0) {
                if ((dirtyFlags & 0x200L) != 0) {
                    // read ("") + ((index) + (1))
                    mboundView1Text = "" + ((index) + (1));
                }
            // index == 1 is evaluated only when index is not 0. Its result sets 0x80 or 0x40 for
            // the icon path, and 0x2000 or 0x1000 for the background path.
            if((dirtyFlags & 0x400010L) != 0) {
                    // read (index) == (1)
                    indexEqualsOne = (index) == (1);
                if((dirtyFlags & 0x400000L) != 0) {
                    if(indexEqualsOne) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x10L) != 0) {
                    if(indexEqualsOne) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }
        // Indexes 0 to 2, and negative ones, get empty text; only indexes above 2 keep the number.
        if ((dirtyFlags & 0xaL) != 0) {
                // read (index) > (2) ? ("") + ((index) + (1)) : ""
                mboundView1Text = ((indexGreaterThan2) ? (mboundView1Text) : (""));
        }
        // Fills the chosen string resource with the type and with either bookingNumber (when
        // launchNotice exists) or player; the result is rendered as HTML below.
        if ((dirtyFlags & 0x9L) != 0) {
                // read StringUtils.getString(desc, data.type, (data.launchNotice) != (null) ? data.launchNotice.bookingNumber : data.player)
                projectDesc = com.blankj.utilcode.util.StringUtils.getString(dataLaunchNoticeJavaLangObjectNullProjectItemDescSubribeProjectItemDesc, dataType, ((dataLaunchNoticeJavaLangObjectNull) ? (dataLaunchNoticeBookingNumber) : (dataPlayer)));
        }
        // Reached when index is neither 0 nor 1 (0x40 or 0x1000 set), the only case where index ==
        // 2 matters.
        if ((dirtyFlags & 0x1040L) != 0) {
                // read (index) == (2)
                indexEqualsTwo = (index) == (2);
            if((dirtyFlags & 0x40L) != 0) {
                if(indexEqualsTwo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(indexEqualsTwo) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // icon_thee_copper is used for index 2; for index above 2, indexIcon stays null,
                // so the number view gets no background drawable.
                if ((dirtyFlags & 0x40L) != 0 && indexEqualsTwo) {
                    // read com.evvatix.store.R.drawable.icon_thee_copper
                    indexIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), com.evvatix.store.R.drawable.icon_thee_copper);
                }
                // The background is bg_three_game for index 2 and white_round10 for any other
                // index that is not 0 or 1, negatives included.
                if ((dirtyFlags & 0x1000L) != 0) {
                    // read (index) == (2) ? com.evvatix.store.R.drawable.bg_three_game : com.evvatix.store.R.drawable.white_round10
                    indexItemBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.projectItem.getContext(), ((indexEqualsTwo) ? (com.evvatix.store.R.drawable.bg_three_game) : (com.evvatix.store.R.drawable.white_round10)));
                }
        }
        // Sets icon_two_argent for index 1. The else branch clears indexIcon only when index is 0
        // or unchanged; the next block then supplies the index 0 icon.
        if ((dirtyFlags & 0x400000L) != 0) {
                if (indexEqualsOne) {
                    // read com.evvatix.store.R.drawable.icon_two_argent
                    indexIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), com.evvatix.store.R.drawable.icon_two_argent);
                }
        }
        else {
                indexIcon = null;
        }
        // Sets bg_two_game for index 1. indexItemBg is nulled only when index is 0 or unchanged;
        // otherwise it keeps the value chosen above.
        if ((dirtyFlags & 0x10L) != 0) {
                if (indexEqualsOne) {
                    // read com.evvatix.store.R.drawable.bg_two_game
                    indexItemBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.projectItem.getContext(), com.evvatix.store.R.drawable.bg_two_game);
                }
        }
        else {
                indexItemBg = null;
        }
        // Index 0 overrides both values with bg_firth_game for the row and icon_one_gold for the
        // number view; other indexes keep indexItemBg and indexIcon from above.
        if ((dirtyFlags & 0xaL) != 0) {
                // read (index) == (0) ? com.evvatix.store.R.drawable.bg_firth_game : indexItemBg
                projectItemBg = ((indexEqualsZero) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.projectItem.getContext(), com.evvatix.store.R.drawable.bg_firth_game)) : (indexItemBg));
                if (indexEqualsZero) {
                    // read com.evvatix.store.R.drawable.icon_one_gold
                    indexIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), com.evvatix.store.R.drawable.icon_one_gold);
                }
        }
        else {
                indexIcon = null;
                projectItemBg = null;
        }
        // Worked case, index 1: icon_two_argent as background, empty text, white text color and
        // bg_two_game on the row.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, indexIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            this.mboundView1.setTextColor(mboundView1TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.projectItem, projectItemBg);
        }
        // The discount text is always written, and showView receives whether StringUtils.isEmpty
        // found the discount non-empty.
        if ((dirtyFlags & 0x9L) != 0) {

                com.evvatix.base.utils.ViewBinding.loadSrc(this.mboundView2, dataIcon, 0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataName);
                com.evvatix.base.utils.ViewBinding.setHtml(this.mboundView4, projectDesc);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataDiscount);
                com.evvatix.base.utils.ViewBinding.showView(this.mboundView5, stringUtilsIsEmptyDataDiscountNot);
        }
        // Only invalidateAll sets 0x8, so the listener is attached once and then kept.
        if ((dirtyFlags & 0x8L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.projectItem, mCallback162);
        }
    }
    // callback impls
    @Override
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



        // click != null
        clickJavaLangObjectNull = (click) != (null);
        // Passes the tapped view, the current item and its position to the listener; with no
        // listener set, the tap is ignored.
        if (clickJavaLangObjectNull) {








            click.onClick(callbackArg_0, data, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): index
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
