/*
 * Implements the points exchange popup binding by keeping a bit mask of what changed. On each
 * rebind it pushes the item's name, formatted points, exchange and stock strings, image and
 * description into the views, plus the title from the event string. Each setter stores its value,
 * sets one dirty bit, notifies the property id and asks for a rebind; executeBindings then
 * snapshots and clears the mask and updates only the views whose bits are set. Four click
 * listeners are created once and attached on a full rebind; each one comes back through
 * _internalCallbackOnClick with its own source id and reaches the current click variable.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;
import com.evvatix.store.generated.callback.OnClickListener;

public class PointsExchangePopBindingImpl extends PointsExchangePopBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_count, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback194;
    /**
     * Source ids given to the four listeners: 1 for llPointsItem, 2 for ivSubtract, 3 for ivAdd
     * and 4 for tvExchange, as wired in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback192;
    @Nullable
    private final android.view.View.OnClickListener mCallback195;
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PointsExchangePopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array by the layout's view numbering; the private
        // constructor picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PointsExchangePopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.evvatix.store.widget.BaseTextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.ivAdd.setTag(null);
        this.ivSubtract.setTag(null);
        this.llPointsItem.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvExchange.setTag(null);
        this.tvPopTitle.setTag(null);
        this.tvTipDescribe.setTag(null);
        // Marks the root with this binding after the mapped views' tags are cleared with
        // setTag(null).
        setRootTag(root);
        // listeners
        mCallback194 = new OnClickListener(this, 3);
        mCallback192 = new OnClickListener(this, 1);
        mCallback195 = new OnClickListener(this, 4);
        mCallback193 = new OnClickListener(this, 2);
        // The listener fields must already be set here, because the first rebind attaches them
        // when it sees bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 data, 0x2 event, 0x4 index, 0x8 click, 0x10 full rebind; 0x20
                // and 0x40 are used only inside executeBindings. Assigning 0x10 instead of OR-ing
                // drops any single-variable bits, and nothing is lost because every mask that
                // updates a view includes 0x10. The all-ones start value is replaced here during
                // construction.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the index and click bits, which touch
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map to the bindable properties: 2 data, 3 event, 4 index, 1 click, the same ids the
        // setters pass to notifyPropertyChanged. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setData((com.evvatix.store.bean.Commodity) variable);
        }
        else if (3 == variableId) {
            setEvent((java.lang.String) variable);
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

    /**
     * Sets only 0x1, which executeBindings tests under mask 0x11. A new item therefore refreshes
     * the image, the four texts and the description but leaves the title alone.
     */
    public void setData(@Nullable com.evvatix.store.bean.Commodity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested only by mask 0x12, so changing the event updates tvPopTitle alone.
     */
    public void setEvent(@Nullable String Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches no mask in executeBindings; the new index is read only when llPointsItem is
     * clicked.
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
     * Bit 0x8 also updates no view; the listener is read from the field at click time.
     */
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.evvatix.store.bean.Commodity Data = mData;
        java.lang.String Event = mEvent;
        int Index = mIndex;
        com.evvatix.base.event.OnPressedListener Click = mClick;
        java.lang.String dataGetRemaining_stockJavaLangGetString4 = null;
        java.lang.String dataIntegral = null;
        java.lang.String dataGetIntegralJavaLangGetString = null;
        java.lang.String dataImage = null;
        java.lang.String javaLangStringFormatTotalExchangeDataGetTotal_redeem = null;
        boolean dataContentIsStringEmpty = false;
        java.lang.String dataGetImageJavaLangGetFmtUrl17 = null;
        java.lang.String DataGetContent = null;
        java.lang.String javaLangStringFormatRemainderPointsDataRemaining_stock = null;
        java.lang.String DataGetName = null;
        java.lang.String dataGetContentIsStringEmptyJavaLangStringGetStringDataContent = null;

        // With a null item every read stays null: the format calls receive null arguments, and
        // isEmpty(null) is true, so the default description is chosen.
        if ((dirtyFlags & 0x11L) != 0) {
            if (Data != null) {
                // read Data.getIntegral()
                dataIntegral = Data.getIntegral();
                // read Data.getContent()
                DataGetContent = Data.getContent();
                // read Data.getRemaining_stock()
                dataGetRemaining_stockJavaLangGetString4 = Data.getRemaining_stock();
                // read Data.getImage()
                dataImage = Data.getImage();
                // read Data.getName()
                DataGetName = Data.getName();
                // read Data.getTotal_redeem()
                javaLangStringFormatTotalExchangeDataGetTotal_redeem = Data.getTotal_redeem();
            }


            // read com.blankj.utilcode.util.StringUtils.getString(R.string.how_points, Data.getIntegral())
            dataGetIntegralJavaLangGetString = com.blankj.utilcode.util.StringUtils.getString(R.string.how_points, dataIntegral);
            // read com.blankj.utilcode.util.StringUtils.isEmpty(Data.getContent())
            dataContentIsStringEmpty = com.blankj.utilcode.util.StringUtils.isEmpty(DataGetContent);
            // read com.blankj.utilcode.util.StringUtils.getString(R.string.remainder_points, Data.getRemaining_stock())
            javaLangStringFormatRemainderPointsDataRemaining_stock = com.blankj.utilcode.util.StringUtils.getString(R.string.remainder_points, dataGetRemaining_stockJavaLangGetString4);
            // read com.evvatix.store.utils.StoreUtils.fmtUrl(Data.getImage())
            dataGetImageJavaLangGetFmtUrl17 = com.evvatix.store.utils.StoreUtils.fmtUrl(dataImage);
            // read com.blankj.utilcode.util.StringUtils.getString(R.string.total_exchange, Data.getTotal_redeem())
            javaLangStringFormatTotalExchangeDataGetTotal_redeem = com.blankj.utilcode.util.StringUtils.getString(R.string.total_exchange, javaLangStringFormatTotalExchangeDataGetTotal_redeem);
            // Picks the description source. Empty content sets 0x40, which loads the
            // def_commodity_describe string. Non-empty content sets 0x20. For example, content ""
            // goes to 0x40, while content "<b>x</b>" goes to 0x20 and is what tvTipDescribe
            // receives.
            if((dirtyFlags & 0x11L) != 0) {
                if(dataContentIsStringEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read com.blankj.utilcode.util.StringUtils.getString(R.string.def_commodity_describe)
            dataGetContentIsStringEmptyJavaLangStringGetStringDataContent = com.blankj.utilcode.util.StringUtils.getString(R.string.def_commodity_describe);
        }
        // dataContentIsStringEmpty is false whenever 0x20 is set, so this always picks the item's
        // content.
        if ((dirtyFlags & 0x20L) != 0) {
            // read !isEmpty(Data.getContent()) ? Data.getContent() : com.blankj.utilcode.util.StringUtils.getString(R.string.def_commodity_describe)
            dataGetContentIsStringEmptyJavaLangStringGetStringDataContent = !dataContentIsStringEmpty ? DataGetContent : dataGetContentIsStringEmptyJavaLangStringGetStringDataContent;
        }

        // Listeners are attached only on a full rebind, since the listener objects stay the same
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            com.evvatix.base.utils.ViewBinding.setOnClick(this.ivAdd, this.mCallback194);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.ivSubtract, this.mCallback193);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.llPointsItem, this.mCallback192);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.tvExchange, this.mCallback195);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The image, four texts and description are refreshed together from the values
            // computed above; with a null item they receive null texts and a null URL.
            com.evvatix.base.utils.ViewBinding.loadSrc(this.mboundView3, dataGetImageJavaLangGetFmtUrl17, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, DataGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataGetIntegralJavaLangGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringFormatTotalExchangeDataGetTotal_redeem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javaLangStringFormatRemainderPointsDataRemaining_stock);
            com.evvatix.base.utils.ViewBinding.setHtml(this.tvTipDescribe, dataGetContentIsStringEmptyJavaLangStringGetStringDataContent);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The title comes from the event variable, not from the item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPopTitle, Event);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // index
        int Index = mIndex;
        // data
        com.evvatix.store.bean.Commodity Data = mData;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evvatix.base.event.OnPressedListener Click = mClick;



        // Index, item and listener are read at click time, so values set after the last rebind
        // still reach the listener. Source 1 (llPointsItem) passes the current item and index.
        // Sources 2 to 4 (ivSubtract, ivAdd, tvExchange) pass null and 0, so the listener must
        // tell them apart by the view argument.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (Click) != (null);
                // A click with no listener set is ignored.
                if (clickJavaLangObjectNull) {




                    Click.onClick(callbackArg_0, Data, Index);
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {




                    Click.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {




                    Click.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {




                    Click.onClick(callbackArg_0, null, 0);
                }
                break;
            }
        }
    }
}
