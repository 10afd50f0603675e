/*
 * Binds the save-money card screen's views to a SaveMoneyViewModel. It reads three observable
 * State holders from the model (the buy card, the page info and the buy-money offer) and writes
 * their values into text views, web views, enabled and selected flags and visibility. Six click
 * listeners route back to the model's onClick. Pending work is kept as bits in mDirtyFlags:
 * observable changes arrive through onFieldChange and a new model through setModel, then
 * executeBindings takes and clears the bits and refreshes only the view groups whose masks match.
 * Click handlers and bold text are applied only on a full invalidation.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.StringUtils;
import com.evvatix.store.BR;
import com.evvatix.store.R;
import com.evvatix.store.bean.BuyCard;
import com.evvatix.store.bean.BuyMoney;
import com.evvatix.store.bean.PageEventKt;
import com.evvatix.store.bean.SaveMoneyData;
import com.evvatix.store.bean.UserData;
import com.evvatix.store.ui.viewmodel.SaveMoneyViewModel;
import com.evvatix.store.ui.viewmodel.State;
import com.evvatix.store.utils.ViewBinding;
import com.evvatix.store.widget.dsbridge.X5BaseWebView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements the generated callback Listener so each of the six OnClickListener instances made in
 * the constructor reports back through _internalCallbackOnClick with its own source id.
 */
public class SaveMoneyCardFragmentBindingImpl extends SaveMoneyCardFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array: indicator to 13 and vp_import_content to 14, the last two of the 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 13);
        sViewsWithIds.put(R.id.vp_import_content, 14);
    }

    /**
     * Views bound by expressions but not exposed as public fields; each has its tag cleared in the
     * constructor.
     */
    private final FrameLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final LinearLayout mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final X5BaseWebView mboundView9;
    /**
     * The number in each listener name is not its source id (mCallback70 is id 1 up to mCallback75
     * as id 6); the id is what _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback70;
    private final View.OnClickListener mCallback75;
    private final View.OnClickListener mCallback71;
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback73;

    /**
     * Pending-work bits: 0x1 buyCard, 0x2 info, 0x4 buyMoney, 0x8 model, 0x10 full rebind. It
     * starts as all ones so the binding counts as pending until invalidateAll in the constructor
     * replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public SaveMoneyCardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array mapBindings fills; slots 13 and 14 come from
        // sViewsWithIds and the rest are read by position below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SaveMoneyCardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching registration ids 0 to 2 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
                , (X5BaseWebView) bindings[11]
                , (MagicIndicator) bindings[13]
                , (LinearLayout) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                , (ViewPager2) bindings[14]
        );
        // Clears the tags on every view touched by an expression.
        this.describe.setTag(null);
        this.llAvailableGameList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.evvatix.store.widget.dsbridge.X5BaseWebView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvClaimRecord.setTag(null);
        this.tvGetFulibi.setTag(null);
        this.vipRecharge.setTag(null);
        this.vipRecord.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback74 = new com.evvatix.store.generated.callback.OnClickListener(this, 5);
        mCallback70 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        mCallback75 = new com.evvatix.store.generated.callback.OnClickListener(this, 6);
        mCallback71 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        mCallback72 = new com.evvatix.store.generated.callback.OnClickListener(this, 3);
        mCallback73 = new com.evvatix.store.generated.callback.OnClickListener(this, 4);
        // Sets 0x10 and schedules the first pass, so every group, click handlers included, binds
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x10 is part of every mask in executeBindings
            // (0x19, 0x1a, 0x1c), so this one bit refreshes all three data groups plus the
            // one-time click and bold setup.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit still awaits executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 6, the id setModel announces, is accepted; any other id returns false
        // and leaves the binding unchanged, and a value of another type for id 6 fails the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.SaveMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.SaveMoneyViewModel Model) {
        // Sets 0x8, which every data mask includes, so the next pass rereads buyCard, info and
        // buyMoney from the new model and moves the three registrations onto its State objects;
        // click handlers are not set again because 0x10 stays clear.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 buyCard, 1 info, 2 buyMoney.
        // Returning true marks the binding dirty so a rebind is scheduled.
        switch (localFieldId) {
        case 0 :
            return onChangeModelBuyCard((com.evvatix.store.ui.viewmodel.State<com.evvatix.store.bean.BuyCard>) object, fieldId);
        case 1 :
            return onChangeModelInfo((com.evvatix.store.ui.viewmodel.State<com.evvatix.store.bean.SaveMoneyData>) object, fieldId);
        case 2 :
            return onChangeModelBuyMoney((com.evvatix.store.ui.viewmodel.State<com.evvatix.store.bean.BuyMoney>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBuyCard(com.evvatix.store.ui.viewmodel.State<com.evvatix.store.bean.BuyCard> ModelBuyCard, int fieldId) {
        // Only a whole-object change (BR._all) counts; any other property id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInfo(com.evvatix.store.ui.viewmodel.State<com.evvatix.store.bean.SaveMoneyData> ModelInfo, int fieldId) {
        // Same rule as for buyCard, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBuyMoney(com.evvatix.store.ui.viewmodel.State<com.evvatix.store.bean.BuyMoney> ModelBuyMoney, int fieldId) {
        // Same rule, setting bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock so that a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once; a null model leaves every value at its default below: null text,
        // false flags and isVIP taken as 0.
        SaveMoneyViewModel model = mModel;
        PageEventKt historyButtonData = null;
        String modelBuyMoneyBenefitDes = null;
        boolean modelBuyMoneyButtonDesIsEmpty = false;
        boolean modelBuyMoneyReceiveCoinButtonDesIsEmpty = false;
        boolean modelBuyCardIsNotVIP = false;
        String modelBuyMoneyButtonDes = null;
        String modelBuyCardValidDes = null;
        boolean modelBuyCardIsVIP = false;
        String modelInfoNickname = null;
        String modelInfoBuyRuleContent = null;
        boolean modelInfoBuyRuleContentIsNotEmpty = false;
        boolean historyButtonDataNotNull = false;
        String modelBuyMoneyReceiveCoinButtonDes = null;

        // 0x1f covers any of the five change bits; the branch bits from 0x20 upward are only added
        // to the local copy below.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means full rebind, new model or buyCard change.
            if ((dirtyFlags & 0x19L) != 0) {
                State<BuyCard> modelBuyCard = null;
                if (model != null) {
                    // read model.buyCard
                    modelBuyCard = model.getBuyCard();
                }
                // Registers id 0 on the current State so its later changes reach onFieldChange; a
                // null holder drops the old registration.
                updateRegistration(0, modelBuyCard);
                BuyCard modelBuyCardValue = null;
                if (modelBuyCard != null) {
                    // read model.buyCard.get()
                    modelBuyCardValue = modelBuyCard.get();
                }
                // Defaults to 0 when there is no card, which counts as not VIP.
                int modelBuyCardVIP = 0;
                if (modelBuyCardValue != null) {
                    // read model.buyCard.get().validDes
                    modelBuyCardValidDes = modelBuyCardValue.getValidDes();
                    // read model.buyCard.get().isVIP
                    modelBuyCardVIP = modelBuyCardValue.isVIP();
                }
                // read model.buyCard.get().isVIP == 1
                modelBuyCardIsVIP = modelBuyCardVIP == 1;
                // Exactly 1 means VIP; any other value, such as 0 or 2, gives modelBuyCardIsVIP
                // false and modelBuyCardIsNotVIP true.
                modelBuyCardIsNotVIP = modelBuyCardVIP != 1;
            }
            // 0x1a means full rebind, new model or info change.
            if ((dirtyFlags & 0x1aL) != 0) {
                State<SaveMoneyData> modelInfo = null;
                if (model != null) {
                    // read model.info
                    modelInfo = model.getInfo();
                }
                updateRegistration(1, modelInfo);
                SaveMoneyData modelInfoValue = null;
                if (modelInfo != null) {
                    // read model.info.get()
                    modelInfoValue = modelInfo.get();
                }
                UserData modelInfoUserData = null;
                if (modelInfoValue != null) {
                    // read model.info.get().buyRuleContent
                    modelInfoBuyRuleContent = modelInfoValue.getBuyRuleContent();
                    // read model.info.get().userData
                    modelInfoUserData = modelInfoValue.getUserData();
                    // read model.info.get().historyButtonData
                    historyButtonData = modelInfoValue.getHistoryButtonData();
                }
                // read StringUtils.isEmpty(model.info.get().buyRuleContent)
                boolean modelInfoBuyRuleContentIsEmpty = StringUtils.isEmpty(modelInfoBuyRuleContent);
                // read model.info.get().historyButtonData != null
                historyButtonDataNotNull = historyButtonData != null;
                // Picks a branch bit: 0x400 when historyButtonData exists, 0x200 otherwise; only
                // 0x400 is tested later, to decide whether to read its name.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (historyButtonDataNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if (modelInfoUserData != null) {
                    // read model.info.get().userData.nickname
                    modelInfoNickname = modelInfoUserData.getNickname();
                }
                // read !StringUtils.isEmpty(model.info.get().buyRuleContent)
                modelInfoBuyRuleContentIsNotEmpty = !modelInfoBuyRuleContentIsEmpty;
            }
            // 0x1c means full rebind, new model or buyMoney change.
            if ((dirtyFlags & 0x1cL) != 0) {
                State<BuyMoney> modelBuyMoney = null;
                if (model != null) {
                    // read model.buyMoney
                    modelBuyMoney = model.getBuyMoney();
                }
                updateRegistration(2, modelBuyMoney);
                BuyMoney modelBuyMoneyValue = null;
                if (modelBuyMoney != null) {
                    // read model.buyMoney.get()
                    modelBuyMoneyValue = modelBuyMoney.get();
                }
                if (modelBuyMoneyValue != null) {
                    // read model.buyMoney.get().buttonDes
                    modelBuyMoneyButtonDes = modelBuyMoneyValue.getButtonDes();
                    // read model.buyMoney.get().receiveCoinButtonDes
                    modelBuyMoneyReceiveCoinButtonDes = modelBuyMoneyValue.getReceiveCoinButtonDes();
                    // read model.buyMoney.get().benefitDes
                    modelBuyMoneyBenefitDes = modelBuyMoneyValue.getBenefitDes();
                }
                // read StringUtils.isEmpty(model.buyMoney.get().buttonDes)
                modelBuyMoneyButtonDesIsEmpty = StringUtils.isEmpty(modelBuyMoneyButtonDes);
                // read StringUtils.isEmpty(model.buyMoney.get().receiveCoinButtonDes)
                modelBuyMoneyReceiveCoinButtonDesIsEmpty = StringUtils.isEmpty(modelBuyMoneyReceiveCoinButtonDes);
                // Bits 0x100/0x80 record whether buttonDes is empty and 0x40/0x20 whether
                // receiveCoinButtonDes is; the fallback below tests the booleans directly.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (modelBuyMoneyButtonDesIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (modelBuyMoneyReceiveCoinButtonDesIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }

        String historyButtonDataName = null;
        // The name is read only when the 0x400 branch was chosen in this pass; otherwise it stays
        // null and the fallback title is used.
        if ((dirtyFlags & 0x400L) != 0 && historyButtonData != null) {
                // read historyButtonData.name
                historyButtonDataName = historyButtonData.getName();
        }

        // StringUtils.isEmpty is true for null or zero length, and such a label is replaced by a
        // string resource; for example, a null buttonDes puts R.string.trumpet_order_buy on
        // vipRecharge.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (modelBuyMoneyReceiveCoinButtonDesIsEmpty) {
                modelBuyMoneyReceiveCoinButtonDes = StringUtils.getString(R.string.coupon_get3_text);
            }
            if (modelBuyMoneyButtonDesIsEmpty) {
                modelBuyMoneyButtonDes = StringUtils.getString(R.string.trumpet_order_buy);
            }
        }
        String vipRecordText = null;
        // Example: with historyButtonData null, vipRecord gets the vip_record_title string and
        // showView receives false; with it present but its name null, the text set is null.
        if ((dirtyFlags & 0x1aL) != 0) {
            // historyButtonData != null ? historyButtonData.name : @string/vip_record_title
            vipRecordText = historyButtonDataNotNull ? historyButtonDataName : StringUtils.getString(R.string.vip_record_title);
        }

        // Info group: buyRuleContent is loaded into describe and its non-emptiness passed to
        // showView, the nickname goes to mboundView5 and the title to vipRecord.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBinding.loadDataWithText(this.describe, modelInfoBuyRuleContent);
            com.evvatix.base.utils.ViewBinding.showView(this.describe, modelInfoBuyRuleContentIsNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView5, modelInfoNickname);
            TextViewBindingAdapter.setText(this.vipRecord, vipRecordText);
            com.evvatix.base.utils.ViewBinding.showView(this.vipRecord, historyButtonDataNotNull);
        }
        // Only on invalidateAll (0x10): listeners and fake-bold text don't depend on data, so they
        // are applied once rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {
            com.evvatix.base.utils.ViewBinding.setOnClick(this.llAvailableGameList, this.mCallback72);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView1, this.mCallback70);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView5, true);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.tvClaimRecord, this.mCallback73);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.tvGetFulibi, this.mCallback74);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.vipRecharge, this.mCallback75);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.vipRecord, this.mCallback71);
        }
        // Card group: VIP selects mboundView4, enables tvGetFulibi and disables vipRecharge, and
        // not VIP gives the reverse; mboundView6 shows validDes.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView4.setSelected(modelBuyCardIsVIP);
            TextViewBindingAdapter.setText(this.mboundView6, modelBuyCardValidDes);
            this.tvGetFulibi.setEnabled(modelBuyCardIsVIP);
            this.vipRecharge.setEnabled(modelBuyCardIsNotVIP);
        }
        // Offer group: benefitDes goes to the web view mboundView9, and the two labels, after the
        // empty-text fallback, go to tvGetFulibi and vipRecharge.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.evvatix.store.utils.ViewBinding.loadDataWithText(this.mboundView9, modelBuyMoneyBenefitDes);
            TextViewBindingAdapter.setText(this.tvGetFulibi, modelBuyMoneyReceiveCoinButtonDes);
            TextViewBindingAdapter.setText(this.vipRecharge, modelBuyMoneyButtonDes);
        }
    }

    /**
     * Source ids map to views as 1 mboundView1, 2 vipRecord, 3 llAvailableGameList, 4
     * tvClaimRecord, 5 tvGetFulibi, 6 vipRecharge. Each case reads mModel into a local once; a
     * null model, info holder or info value makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SaveMoneyViewModel model = mModel;
                if (model != null) {
                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            // vipRecord passes the historyButtonData current at click time, not the value from the
            // last binding pass.
            case 2: {
                // localize variables for thread safety
                SaveMoneyViewModel model = mModel;
                if (model != null) {
                    State<SaveMoneyData> modelInfo = model.getInfo();
                    if (modelInfo != null) {
                        SaveMoneyData modelInfoValue = modelInfo.get();
                        if (modelInfoValue != null) {
                            // model.onClick(view, model.info.get().historyButtonData, 0)
                            model.onClick(callbackArg_0, modelInfoValue.getHistoryButtonData(), 0);
                        }
                    }
                }
                break;
            }
            // Cases 3 and 4 both pass claimRecordButtonData.
            case 3: {
                // localize variables for thread safety
                SaveMoneyViewModel model = mModel;
                if (model != null) {
                    State<SaveMoneyData> modelInfo = model.getInfo();
                    if (modelInfo != null) {
                        SaveMoneyData modelInfoValue = modelInfo.get();
                        if (modelInfoValue != null) {
                            // model.onClick(view, model.info.get().claimRecordButtonData, 0)
                            model.onClick(callbackArg_0, modelInfoValue.getClaimRecordButtonData(), 0);
                        }
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                SaveMoneyViewModel model = mModel;
                if (model != null) {
                    State<SaveMoneyData> modelInfo = model.getInfo();
                    if (modelInfo != null) {
                        SaveMoneyData modelInfoValue = modelInfo.get();
                        if (modelInfoValue != null) {
                            // model.onClick(view, model.info.get().claimRecordButtonData, 0)
                            model.onClick(callbackArg_0, modelInfoValue.getClaimRecordButtonData(), 0);
                        }
                    }
                }
                break;
            }
            // Like case 1, cases 5 and 6 pass null as button data and 0.
            case 5: {
                // localize variables for thread safety
                SaveMoneyViewModel model = mModel;
                if (model != null) {
                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                SaveMoneyViewModel model = mModel;
                if (model != null) {
                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
        }
    }
}
