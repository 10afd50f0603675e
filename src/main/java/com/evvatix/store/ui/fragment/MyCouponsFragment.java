/*
 * Shows a three-tab bar (unused, used, expired) and, under it, a MyCouponFragment for the selected
 * tab. onInitView attaches a CommonNavigator whose adapter builds titles through getTabTitleView
 * and the underline through getTabIndicator, then selects tab 0. Every title tap goes through
 * onServerTabChanged, which moves the indicator and shows the child. The child is tagged with, and
 * given, the matching statTypes value.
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
import com.evvatix.store.databinding.MyCouponsFragmentBinding;
import com.evvatix.store.widget.GameInfoTabView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MyCouponsFragment extends StoreFragment {

    @AutoViewBind
    private MyCouponsFragmentBinding binding;
    private CommonNavigator tabNavigator;
    /**
     * Parallel to statTypes: label i pairs with statTypes[i]. getCount uses tabs.length, so the
     * arrays must keep equal lengths.
     */
    private final String[] tabs = {
            StringUtils.getString(R.string.my_coupon_unuse),
            StringUtils.getString(R.string.my_coupon_used),
            StringUtils.getString(R.string.my_coupon_expired)
    };
    /**
     * These are the same strings MyCouponFragment checks in its icon choice: "usable" and "used"
     * by name, with anything else getting the expired icon.
     */
    private final String[] statTypes = {"usable", "used", "expired"};

    @Override
    protected Object getContentView() {
        return R.layout.my_coupons_fragment;
    }

    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        super.onInitView(view, savedInstanceState);
        binding.setVariable(1, this);
        tabNavigator = new CommonNavigator(requireContext());
        // Adjust mode spreads the three titles across the bar's width instead of letting them
        // scroll.
        tabNavigator.setAdjustMode(true);
        binding.tabIndicator.setNavigator(tabNavigator);
        tabNavigator.setAdapter(getTabAdapter());
        // Runs after the adapter is attached, so the indicator has titles, and the "usable" list
        // shows first.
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
        // Captures the index, so tapping the third title calls onServerTabChanged(2) and shows
        // "expired".
        tab.setOnClickListener(v -> onServerTabChanged(index));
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
        // MODE_EXACTLY keeps the line at 24 dp wide and 2 dp tall whatever the title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        return indicator;
    }

    private void onServerTabChanged(int index) {
        binding.tabIndicator.onPageSelected(index);
        // A zero-offset scroll after the selection puts the line squarely under the chosen tab
        // without a pager.
        binding.tabIndicator.onPageScrolled(index, 0.0F, 0);
        Bundle args = new Bundle();
        args.putString(MyCouponFragment.BundleKey.type, statTypes[index]);
        // The stat type serves as both the fragment tag and the child's "type" argument.
        onShowFragment(MyCouponFragment.class.getName(), statTypes[index], args, false);
    }
}
