/*
 * Shows a two-tab bar for usable and expired gifts and, below it, a MineGiftFragment for the
 * chosen tab. onInitView builds a MagicIndicator CommonNavigator whose adapter gets its titles
 * from getTabTitleView and its underline from getTabIndicator, then selects tab 0. The first call
 * and every title tap go through onGiftTabChanged. That method moves the indicator and calls
 * StoreFragment's onShowFragment with the tab's type string as both tag and argument.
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
import com.evvatix.store.databinding.MineGiftsFragmentBinding;
import com.evvatix.store.widget.GameInfoTabView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MineGiftsFragment extends StoreFragment {

    @AutoViewBind
    private MineGiftsFragmentBinding binding;
    private CommonNavigator tabNavigator;
    /**
     * Labels run parallel to types, so tabs[i] labels types[i]. getCount uses tabs.length, so a
     * label added without a matching type makes onGiftTabChanged read past the end of types.
     */
    private final String[] tabs = {
            StringUtils.getString(R.string.mine_gift_usable),
            StringUtils.getString(R.string.mine_gift_invalid)
    };
    private final String[] types = {"usable", "expired"};

    @Override
    protected Object getContentView() {
        return R.layout.mine_gifts_fragment;
    }

    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        super.onInitView(view, savedInstanceState);
        binding.setVariable(1, this);
        tabNavigator = new CommonNavigator(requireContext());
        tabNavigator.setAdjustMode(true);
        binding.tabIndicator.setNavigator(tabNavigator);
        tabNavigator.setAdapter(getTabAdapter());
        // Runs after the adapter is attached so the indicator has titles to mark, and it opens the
        // "usable" child at once.
        onGiftTabChanged(0);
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
        // Each title captures its own index, so tapping the second title calls onGiftTabChanged(1)
        // and shows "expired".
        tab.setOnClickListener(v -> onGiftTabChanged(index));
        tab.setSelectedColor(ColorUtils.getColor(R.color.store_ff8020_solid));
        tab.setNormalColor(ColorUtils.getColor(R.color.store_8a8a8a_solid));
        tab.setGravity(Gravity.CENTER);
        tab.setText(tabs[index]);
        tab.setTextSize(16f);
        return tab;
    }

    private IPagerIndicator getTabIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(ColorUtils.getColor(R.color.store_ff8020_solid));
        indicator.setLineWidth(SizeUtils.dp2px(24));
        indicator.setLineHeight(SizeUtils.dp2px(2));
        // MODE_EXACTLY keeps the line at the fixed 24 dp width rather than the title's text width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        return indicator;
    }

    private void onGiftTabChanged(int index) {
        // No pager drives this indicator, so the code reports the page itself: it selects the
        // page, then sends a scroll with offset 0 so the line rests fully under the tab.
        binding.tabIndicator.onPageSelected(index);
        binding.tabIndicator.onPageScrolled(index, 0.0F, 0);
        Bundle args = new Bundle();
        args.putString(BundleKey.type, types[index]);
        // The type string doubles as the fragment tag, so the two tabs use the tags "usable" and
        // "expired".
        onShowFragment(MineGiftFragment.class.getName(), types[index], args, false);
    }

    /**
     * Adds the "type" key to GameGiftFragment's keys; the rebate and coupon fragments declare the
     * same literal.
     */
    public interface BundleKey extends GameGiftFragment.BundleKey {
        String type = "type";
    }
}
