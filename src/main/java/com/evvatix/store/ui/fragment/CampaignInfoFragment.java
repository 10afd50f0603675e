/*
 * Shows a campaign's details and loads its description into the web view once data has refreshed.
 * The claim button sends campaigns whose mode is "3" to the service page and all others to the
 * claim page. The campaign id travels in the "activityId" argument.
 */
package com.evvatix.store.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.Campaign;
import com.evvatix.store.databinding.CampaignInfoFragmentBinding;
import com.evvatix.store.ui.viewmodel.CampaignInfoViewModel;
import com.evvatix.store.utils.UIRouter;

public class CampaignInfoFragment extends StoreFragment {

    public static Bundle args(String campaignId) {
        Bundle args = StoreFragment.args(CampaignInfoFragment.class);
        // Stored under the literal key "activityId"; BundleKey defines no keys of its own and
        // inherits those of GameCampaignFragment.BundleKey.
        args.putString("activityId", campaignId);
        return args;
    }

    public interface BundleKey extends GameCampaignFragment.BundleKey {
    }

    @AutoViewBind
    private CampaignInfoFragmentBinding binding;
    @AutoViewModel
    private CampaignInfoViewModel viewModel;

    @Override
    protected Object getContentView() {
        return R.layout.campaign_info_fragment;
    }

    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        super.onInitView(view, savedInstanceState);
    }

    @Override
    public void onClick(View view, Object data, int intData) {
        super.onClick(view, data, intData);
        if (view.getId() == R.id.getCampaign) {
            Campaign campaign = viewModel.getData();
            // The branch depends on the view model's loaded campaign, so it needs data to have
            // been loaded before the button is tapped.
            if (StringUtils.equals(campaign.mode, "3")) {
                UIRouter.toService(this, view);
            } else {
                UIRouter.toGetCampaign(this, view, ((Campaign) data).id);
            }
        }
    }

    @Override
    public void onRefreshSuccess(boolean isSwipe) {
        super.onRefreshSuccess(isSwipe);
        // The description value is passed straight to loadUrl, so it is loaded as a URL.
        binding.describe.loadUrl(viewModel.getData().describe);
    }

}
