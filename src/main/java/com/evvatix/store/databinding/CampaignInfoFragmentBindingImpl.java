/*
 * Binds a CampaignInfoViewModel's campaign LiveData to a campaign detail layout and sends two
 * clicks back to the model. The constructor takes ten views from the inflated tree, wires two
 * click callbacks and marks everything dirty. After that, setModel and LiveData changes set bits
 * in mDirtyFlags, and executeBindings consumes those bits to copy campaign fields into the views.
 * Bit 0x1 means the LiveData value changed, 0x2 means a new model, and 0x4 means a full refresh
 * that also applies the listeners and bold text. Every read and write of the flags happens under a
 * lock on this instance.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.utils.ViewBinding;
import com.evvatix.store.R;
import com.evvatix.store.bean.Campaign;
import com.evvatix.store.generated.callback.OnClickListener;
import com.evvatix.store.ui.viewmodel.CampaignInfoViewModel;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.widget.RoundImageView;
import com.evvatix.webkit.BaseWebKit;

public class CampaignInfoFragmentBindingImpl extends CampaignInfoFragmentBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the one view that has no binding expression into slot 9 of the bindings array, so
     * mapBindings finds it by id instead of by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.describe, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final RoundImageView gameIconView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView startView;
    @NonNull
    private final TextView endView;
    @NonNull
    private final FrameLayout getContainer;
    // listeners
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback24;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public CampaignInfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexed 0 to 9, one for each view the layout exposes; the private constructor
        // unpacks them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CampaignInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks, which matches the single
        // LiveData slot 0. Slot 9 goes to the superclass as a BaseWebKit and slot 8 as a TextView.
        super(bindingComponent, root, 1
            , (BaseWebKit) bindings[9]
            , (TextView) bindings[8]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate that view.
        this.getCampaign.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.gameIconView = (RoundImageView) bindings[3];
        this.gameIconView.setTag(null);
        this.nameView = (TextView) bindings[4];
        this.nameView.setTag(null);
        this.startView = (TextView) bindings[5];
        this.startView.setTag(null);
        this.endView = (TextView) bindings[6];
        this.endView.setTag(null);
        this.getContainer = (FrameLayout) bindings[7];
        this.getContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 2);
        // Runs last so the first executeBindings sees 0x4 and applies listeners, bold text and
        // data together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: every data block in
                // executeBindings also tests it through the 0x7 mask.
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
        // 6 is the only variable id this binding accepts and it goes to setModel. Any other id
        // returns false, so the caller knows nothing was set.
        if (6 == variableId) {
            setModel((CampaignInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CampaignInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks only the data part dirty, so the listeners set under 0x4 are not applied
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model's LiveData, registered in executeBindings; a true result
                // asks for a rebind.
                return onChangeModelLiveData((MutableLiveData<Campaign>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLiveData(MutableLiveData<Campaign> ModelLiveData, int fieldId) {
        // Only the whole-object change id counts, because the layout reads several fields of the
        // campaign together.
        if (fieldId == com.evvatix.store.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a change that arrives while
            // the views update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelLiveDataGetCanGet = false;
        String modelLiveDataGetCanGetString = null;
        CampaignInfoViewModel model = mModel;
        String campaignDefaultsTitle = null;
        String campaignDefaultsEnd = null;
        String campaignDefaultsMode = null;
        MutableLiveData<Campaign> modelLiveData = null;
        Campaign modelLiveDataGet = null;
        String campaignDefaultsIcon = null;
        String campaignDefaultsStart = null;
        String campaignDefaultsIconUrl = null;

        // Any of the three bits means the campaign may differ, so the whole chain of model,
        // LiveData and value is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.liveData
                    modelLiveData = model.getLiveData();
                }
                // Registers on every pass so the observer follows whichever LiveData the current
                // model holds; a null model passes null here.
                updateLiveDataRegistration(0, modelLiveData);

                if (modelLiveData != null) {
                    // read model.liveData.getValue()
                    modelLiveDataGet = modelLiveData.getValue();
                }

                // If the model, its LiveData or its value is null, the text fields stay null and
                // canGet stays false, which hides getContainer below.
                if (modelLiveDataGet != null) {
                    // read model.liveData.getValue().canGet()
                    modelLiveDataGetCanGet = modelLiveDataGet.canGet();
                    // read model.liveData.getValue().title
                    campaignDefaultsTitle = modelLiveDataGet.title;
                    // read model.liveData.getValue().end
                    campaignDefaultsEnd = modelLiveDataGet.end;
                    // read model.liveData.getValue().mode
                    campaignDefaultsMode = modelLiveDataGet.mode;
                    // read model.liveData.getValue().icon
                    campaignDefaultsIcon = modelLiveDataGet.icon;
                    // read model.liveData.getValue().start
                    campaignDefaultsStart = modelLiveDataGet.start;
                }

            // mode "3" means the campaign is claimed through customer service
            boolean campaignDefaultsModeCustomerService = StringUtils.equals(campaignDefaultsMode, "3");
            // read StoreUtils.fmtUrl(model.liveData.getValue().icon)
            campaignDefaultsIconUrl = StoreUtils.fmtUrl(campaignDefaultsIcon);
            if((dirtyFlags & 0x7L) != 0) {
                if(campaignDefaultsModeCustomerService) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The label follows the mode test above: mode "3" gives contact_customer_service, and
            // any other mode, null included, gives campaign_get_submit.
            modelLiveDataGetCanGetString = StringUtils.getString((campaignDefaultsModeCustomerService) ? R.string.contact_customer_service : R.string.campaign_get_submit);
        }
        // One-time setup, reached only after construction or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBinding.setOnClick(this.getCampaign, mCallback24);
            ViewBinding.setOnClick(this.iconView, mCallback23);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.titleView, true);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.nameView, true);
        }
        // After setModel alone the flags are 0x2, so this block runs but the 0x4 block above is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.getCampaign, modelLiveDataGetCanGetString);
            ViewBinding.loadSrc(this.gameIconView, campaignDefaultsIconUrl, 0);
            TextViewBindingAdapter.setText(this.nameView, campaignDefaultsTitle);
            ViewBinding.setHtml(this.startView, campaignDefaultsStart);
            ViewBinding.setHtml(this.endView, campaignDefaultsEnd);
            // When canGet is false, which includes the case with no campaign, getContainer is
            // hidden.
            ViewBinding.showView(this.getContainer, modelLiveDataGetCanGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                CampaignInfoViewModel model = mModel;

                if (model != null) {
                    // The iconView click passes no campaign to the model.
                    model.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MutableLiveData<Campaign> modelLiveData = null;
                CampaignInfoViewModel model = mModel;

                if (model != null) {
                    // read model.liveData
                    modelLiveData = model.getLiveData();

                    if (modelLiveData != null) {
                        // The getCampaign click passes the campaign held at the moment of the
                        // click; if the LiveData is null, nothing is called.
                        model.onClick(callbackArg_0, modelLiveData.getValue(), 0);
                    }
                }
                break;
            }
        }
    }
}
