/*
 * Campaign list for a game that mixes section title rows with campaign rows in one adapter. An
 * item with an empty id is a title row, and each row picks its layout from its own item. Taps on a
 * row go to my rebates, the campaign detail page or the service page, depending on the view and
 * the campaign's mode.
 */
package com.evvatix.store.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.widget.BaseRefreshLayout;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.Campaign;
import com.evvatix.store.databinding.GameCampaignFragmentBinding;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.GameCampaignViewModel;
import com.evvatix.store.utils.UIRouter;

public class GameCampaignFragment extends StoreFragment {
    @AutoViewBind
    private GameCampaignFragmentBinding binding;
    @AutoViewModel
    private GameCampaignViewModel viewModel;
    private StoreDBAdapter<Campaign,StoreDBHolder> adapter;

    @Nullable
    @Override
    protected Object getContentView() {
        return R.layout.game_campaign_fragment;
    }

    @Override
    protected void setRefreshHeader(@NonNull ViewGroup headerLayout, View headerView) {
        super.setRefreshHeader(headerLayout, headerView);
        // A transparent header lets the grey background of the refresh layout show through behind
        // the pull header.
        headerLayout.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void setRefreshLayout(@NonNull BaseRefreshLayout refreshLayout) {
        super.setRefreshLayout(refreshLayout);
        refreshLayout.setBackgroundColor(ColorUtils.getColor(R.color.store_f7f7f7_solid));
    }

    @Override
    public StoreDBAdapter<Campaign, StoreDBHolder> getRVAdapter() {
        // The layout id given to the constructor is 0 because getLayoutRes picks the real layout
        // for each row.
        adapter = new StoreDBAdapter<Campaign, StoreDBHolder>(0, this) {
            @Override
            public int getLayoutRes(int viewType) {
                // viewType equals the position here, because getDefItemViewType returns the
                // position. For example, the item at position 2 is read as getItem(2).
                Campaign campaign = getItem(viewType);
                // An empty id marks a section title, and any other item gets the campaign card
                // layout.
                return ObjectUtils.isEmpty(campaign.id) ? R.layout.item_campaign_title : R.layout.item_game_campaign;
            }

            @Override
            protected void convert(StoreDBHolder holder, Campaign campaign) {
                // A reload may turn a title into a campaign at this position, so the row keeps
                // the view it was first bound with and is never reused.
                holder.setIsRecyclable(false);
                holder.setVariable(campaign);
            }

            @Override
            protected int getDefItemViewType(int position) {
                // Gives each position its own view type, which lets getLayoutRes read the item.
                return position;
            }
        };
        return adapter;
    }

    @Override
    protected void onInitView(View rootView, Bundle savedInstanceState) {
        super.onInitView(rootView, savedInstanceState);

    }

    @Override
    public void onClick(View view, Object data, int position) {
        super.onClick(view, data, position);
        if (view.getId() == R.id.mineCampaign) {
            UIRouter.toMineRebate(this, view);
        } else if (view.getId() == R.id.gameCampaign || view.getId() == R.id.readCampaign) {
            // Both the card and its read button open the detail page for that campaign's id.
            UIRouter.toCampaign(this, view, ((Campaign) data).id);
        } else if (view.getId() == R.id.getCampaign) {
            Campaign campaign = (Campaign) data;
            // A campaign whose mode is "3" opens the service page. Every other mode opens the
            // campaign detail page.
            if (StringUtils.equals(campaign.mode, "3")) {
                UIRouter.toService(this, view);
            } else {
                UIRouter.toCampaign(this, view, campaign.id);
            }
        }
    }

    /**
     * Adds the activityId key to the keys inherited from GameInfoFragment.BundleKey.
     */
    public interface BundleKey extends GameInfoFragment.BundleKey {
        String activityId = "activityId";
    }
}
