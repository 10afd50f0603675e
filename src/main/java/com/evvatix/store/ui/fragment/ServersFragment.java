/*
 * Hosts a three-tab strip for the open-server lists of yesterday, today and tomorrow. No pager
 * backs the tabs: a click calls onServerTabChanged, which moves the indicator by hand and asks the
 * base class to show a ServerFragment tagged with that slot's time type. The tabs and timeTypes
 * arrays are matched by index, and onInitView opens the first tab so a list appears before any
 * tap.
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
import com.evvatix.store.databinding.ServersFragmentBinding;
import com.evvatix.store.widget.GameInfoTabView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ServersFragment extends StoreFragment {
    @AutoViewBind
    private ServersFragmentBinding binding;

    private CommonNavigator tabNavigator;
    /**
     * Titles are resolved once, when the fragment object is built; tabs[i] pairs with
     * timeTypes[i], so both arrays must keep the same length and order.
     */
    private final String[] tabs = {
            StringUtils.getString(R.string.open_server_yesterday),
            StringUtils.getString(R.string.open_server_today),
            StringUtils.getString(R.string.open_server_tomorrow)
    };
    /**
     * Values sent to ServerFragment; getCount uses tabs.length, so if this array is shorter,
     * picking the unmatched tab throws an index error.
     */
    private final String[] timeTypes = {
            "yesterday",
            "today",
            "tomorrow"
    };

    @Override
    protected Object getContentView() {
        return R.layout.servers_fragment;
    }

    @Override
    protected void onInitView(View rootView, Bundle savedInstanceState) {
        super.onInitView(rootView, savedInstanceState);
        binding.setVariable(1, this);

        tabNavigator = new CommonNavigator(requireContext());
        // Adjust mode spreads the titles evenly across the strip instead of letting it scroll.
        tabNavigator.setAdjustMode(true);
        binding.tabIndicator.setNavigator(tabNavigator);
        tabNavigator.setAdapter(getTabAdapter());
        // Opens index 0, the yesterday slot, so a server list is shown without user input.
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
        GameInfoTabView titleView = new GameInfoTabView(context);
        // Each title view captures its own index, so a tap selects that slot directly.
        titleView.setOnClickListener(v -> onServerTabChanged(index));
        titleView.setSelectedColor(ColorUtils.getColor(R.color.base_primary_solid));
        titleView.setNormalColor(ColorUtils.getColor(R.color.store_8a8a8a_solid));
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(tabs[index]);
        titleView.setTextSize(16);
        return titleView;
    }

    private IPagerIndicator getTabIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(ColorUtils.getColor(R.color.base_primary_solid));
        indicator.setLineWidth(SizeUtils.dp2px(24));
        indicator.setLineHeight(SizeUtils.dp2px(2));
        // MODE_EXACTLY draws a fixed 24dp by 2dp line under the selected title, whatever the
        // title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        return indicator;
    }

    private void onServerTabChanged(int index) {
        // With no ViewPager, the indicator is driven by hand: the page is selected, then a scroll
        // with offset 0 is reported so the line settles on that tab.
        binding.tabIndicator.onPageSelected(index);
        binding.tabIndicator.onPageScrolled(index, 0.0F, 0);

        Bundle args = new Bundle();
        // The time type serves as both the fragment tag and the argument; for example, index 2
        // shows a ServerFragment tagged "tomorrow" with timeType "tomorrow".
        args.putString(ServerFragment.BundleKey.timeType, timeTypes[index]);
        onShowFragment(ServerFragment.class.getName(), timeTypes[index], args, false);
    }
}
