/*
 * Binds a FeedbackRecord to a feedback card: five TextViews under the root LinearLayout show type,
 * content, reply, creation time and a colored status. setData marks bit 0x1, so executeBindings
 * tests the mask 0x9, meaning data or invalidate-all. Within a pass it derives branch bits in a
 * local copy of the flags from the record's state. It reads the reply only for state 3 and picks
 * the status string and color for state 1, state 2 and any other state, then writes every view in
 * one block.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

public class ItemRecordFeedbackCardBindingImpl extends ItemRecordFeedbackCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemRecordFeedbackCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0 and the five TextViews at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRecordFeedbackCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rebateItem.setTag(null);
        setRootTag(root);
        // Flags end at 0x8, which matches the 0x9 mask, so the first pass runs with a null record.
        // Its state reads as 0, giving feedback_status_3 in base_primary_solid and an empty reply.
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
        // Ids 2, 4 and 1 route to setData, setIndex and setClick, and any other id returns false;
        // the (int) cast unboxes, so a null for id 4 throws.
        if (2 == variableId) {
            setData((com.evvatix.store.bean.FeedbackRecord) variable);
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
    public void setData(@Nullable com.evvatix.store.bean.FeedbackRecord Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 pairs with the 0x9 mask in executeBindings; changing one without the other
            // would stop record changes from reaching the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Stores only, with no dirty bit or rebind; the same holds for setClick.
     */
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
    }
    @Override
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing in one locked step leaves the bit of a concurrent setData for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataContent = null;
        java.lang.String dataCreate_time = null;
        java.lang.String dataType = null;
        java.lang.String dataReply = null;
        // Stays 0 when the record is null, which falls into the branch for any state other than 1,
        // 2 or 3.
        int dataState = 0;
        boolean dataStateInt1 = false;
        boolean dataStateInt2 = false;
        boolean dataStateInt3 = false;
        boolean dataReplyNotNull = false;
        java.lang.String stringFeedbackItemContent = null;
        java.lang.String stringFeedbackItemCratetime = null;
        java.lang.String stringFeedbackItemType = null;
        java.lang.String stringFeedbackItemReply = null;
        java.lang.String dataStateInt3StringFeedbackItemReply = null;
        java.lang.String stringFeedbackStatus = null;
        int colorFeedbackStatus = 0;
        com.evvatix.store.bean.FeedbackRecord data = mData;

        // 0x9 is 0x1 | 0x8, so this block runs for a new record or after invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {



                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                    // read data.create_time
                    dataCreate_time = data.getCreate_time();
                    // read data.state
                    dataState = data.getState();
                    // read data.type
                    dataType = data.getType();
                }


                // read StringUtils.getString(R.string.feedback_item_content, data.content)
                stringFeedbackItemContent = com.blankj.utilcode.util.StringUtils.getString(R.string.feedback_item_content, dataContent);
                // read StringUtils.getString(R.string.feedback_item_cratetime, data.create_time)
                stringFeedbackItemCratetime = com.blankj.utilcode.util.StringUtils.getString(R.string.feedback_item_cratetime, dataCreate_time);
                // These two tests pick the later blocks. State 3 sets 0x800 so the reply is read,
                // otherwise 0x400. State 1 sets 0x2000 and 0x8000, otherwise 0x1000 and 0x4000,
                // which open the status block.
                dataStateInt3 = dataState == 3;
                dataStateInt1 = dataState == 1;
                // read StringUtils.getString(R.string.feedback_item_type, data.type)
                stringFeedbackItemType = com.blankj.utilcode.util.StringUtils.getString(R.string.feedback_item_type, dataType);
            if((dirtyFlags & 0x9L) != 0) {
                if(dataStateInt3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(dataStateInt1) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // the reply is only read for state 3
        if ((dirtyFlags & 0x800L) != 0) {

                // getReply is called only here, so for any state other than 3 the record's reply
                // is never read.
                if (data != null) {
                    // read data.reply
                    dataReply = data.getReply();
                }
                // A null reply sets 0x40 and later becomes an empty format argument; a non-null
                // reply sets 0x80 and is passed as is.
                dataReplyNotNull = dataReply != null;
            if((dirtyFlags & 0x800L) != 0) {
                if(dataReplyNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // status text and color for any state other than 1
        if ((dirtyFlags & 0x5000L) != 0) {

                // Worked example: state 2 gives feedback_status_2 in store_f01d2e_solid, while
                // state 0, 3 or 7 gives feedback_status_3 in base_primary_solid.
                dataStateInt2 = dataState == 2;
            if((dirtyFlags & 0x1000L) != 0) {
                if(dataStateInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x4000L) != 0) {
                if(dataStateInt2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // 0x1000 and 0x4000 are always set together, so both the color and the text are chosen
            // here for every state other than 1.
            if ((dirtyFlags & 0x1000L) != 0) {
                colorFeedbackStatus = ((dataStateInt2) ? (getColorFromResource(mboundView5, R.color.store_f01d2e_solid)) : (getColorFromResource(mboundView5, R.color.base_primary_solid)));
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                stringFeedbackStatus = ((dataStateInt2) ? (mboundView5.getResources().getString(R.string.feedback_status_2)) : (mboundView5.getResources().getString(R.string.feedback_status_3)));
            }
        }
        // State 1 sets feedback_status_1 in store_477eff_solid instead. The else branch runs only
        // when neither the data bit nor the invalidate bit is set, and then the views are not
        // written either.
        if ((dirtyFlags & 0x9L) != 0) {
            if (dataStateInt1) {
                colorFeedbackStatus = getColorFromResource(mboundView5, R.color.store_477eff_solid);
                stringFeedbackStatus = mboundView5.getResources().getString(R.string.feedback_status_1);
            }
        }
        else {
            stringFeedbackStatus = null;
            colorFeedbackStatus = 0;
        }
        // Formats feedback_item_reply with the reply or an empty string, only when the state is 3.
        if ((dirtyFlags & 0x800L) != 0) {

                // read StringUtils.getString(R.string.feedback_item_reply, data.reply != null ? data.reply : "")
                stringFeedbackItemReply = com.blankj.utilcode.util.StringUtils.getString(R.string.feedback_item_reply, ((dataReplyNotNull) ? (dataReply) : ("")));
        }
        // For any state other than 3 the reply view receives an empty string, so it is cleared
        // rather than left with older text.
        if ((dirtyFlags & 0x9L) != 0) {

                dataStateInt3StringFeedbackItemReply = ((dataStateInt3) ? (stringFeedbackItemReply) : (""));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.evvatix.base.utils.ViewBinding.setHtml(this.mboundView1, stringFeedbackItemType);
            com.evvatix.base.utils.ViewBinding.setHtml(this.mboundView2, stringFeedbackItemContent);
            com.evvatix.base.utils.ViewBinding.setHtml(this.mboundView3, dataStateInt3StringFeedbackItemReply);
            com.evvatix.base.utils.ViewBinding.setHtml(this.mboundView4, stringFeedbackItemCratetime);
            // The status view takes plain text through TextViewBindingAdapter instead of the HTML
            // setter used for the other four, and its color is set in the same step every time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFeedbackStatus);
            this.mboundView5.setTextColor(colorFeedbackStatus);
        }
    }
    // dirty flag: 0x1 data, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
