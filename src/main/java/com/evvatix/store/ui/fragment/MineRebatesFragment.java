/*
 * Shows a two-tab bar for waiting and past rebates and, under it, a MineRebateFragment for the
 * selected tab. It follows the same pattern as the gift and coupon tab screens: a CommonNavigator
 * adapter builds the titles and the underline, and onInitView selects tab 0 last. Each title tap
 * goes through onServerTabChanged, which moves the indicator and shows the child for that type.
 * onClick also handles the getRebate button.
 */
package com.evvatix.store.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.store.R;
import com.evvatix.store.databinding.MineRebatesFragmentBinding;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.widget.GameInfoTabView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MineRebatesFragment extends StoreFragment {

    @AutoViewBind
    private MineRebatesFragmentBinding binding;
    private CommonNavigator tabNavigator;
    /**
     * The labels are parallel to types: index 0 ("current") is the waiting tab and index 1
     * ("history") is the history tab. The two arrays must stay the same length, because getCount
     * uses tabs.length.
     */
    private final String[] tabs = {
            StringUtils.getString(R.string.mine_rebate_waiting),
            StringUtils.getString(R.string.mine_rebate_history)
    };
    private final String[] types = {"current", "history"};

    @Override
    protected Object getContentView() {
        return R.layout.mine_rebates_fragment;
    }

    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        super.onInitView(view, savedInstanceState);
        binding.setVariable(1, this);
        tabNavigator = new CommonNavigator(requireContext());
        tabNavigator.setAdjustMode(true);
        binding.tabIndicator.setNavigator(tabNavigator);
        tabNavigator.setAdapter(getTabAdapter());
        // Called after setAdapter, so the titles exist when tab 0 is marked, and the "current"
        // list appears first.
        onServerTabChanged(0);
    }

    private CommonNavigatorAdapter getTabAdapter() {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                return getTabTitleView(context, index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return getTabIndicator(context);
            }
        };
    }

    private IPagerTitleView getTabTitleView(Context context, int index) {
        GameInfoTabView tab = new GameInfoTabView(context);
        // The index is captured per title, so each tap reselects the tab it was built for.
        tab.setOnClickListener(v -> onServerTabChanged(index));
        tab.setSelectedColor(ColorUtils.getColor(R.color.base_primary_solid));
        tab.setNormalColor(ColorUtils.getColor(R.color.store_8a8a8a_solid));
        tab.setGravity(Gravity.CENTER);
        tab.setText(tabs[index]);
        tab.setTextSize(16f);
        return tab;
    }

    private IPagerIndicator getTabIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Uses base_primary_solid to match the selected title colour, where the gift and coupon
        // screens use store_ff8020_solid.
        indicator.setColors(ColorUtils.getColor(R.color.base_primary_solid));
        indicator.setLineWidth(SizeUtils.dp2px(24));
        indicator.setLineHeight(SizeUtils.dp2px(2));
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        return indicator;
    }

    private void onServerTabChanged(int index) {
        binding.tabIndicator.onPageSelected(index);
        // Selects the page and then reports a scroll with offset 0, so the line sits exactly under
        // tab index without a pager animating it.
        binding.tabIndicator.onPageScrolled(index, 0.0F, 0);
        Bundle args = new Bundle();
        args.putString(MineRebateFragment.BundleKey.type, types[index]);
        // The type string is passed both as the fragment tag and as the child's "type" argument.
        onShowFragment(MineRebateFragment.class.getName(), types[index], args, false);
    }

    @Override
    public void onClick(View view, Object data, int position) {
        super.onClick(view, data, position);
        // For the getRebate button, this routes to the game rebate screen through UIRouter and
        // then fires the top-navigation action with the same view. All other clicks reach only the
        // base handler.
        if (view.getId() == R.id.getRebate) {
            UIRouter.toGameRebate(this, view);
            onTopNavigationPressed(view);
        }
    }

}
