/*
 * Shows a download screen with a tab strip built on MagicIndicator's CommonNavigator and one child
 * page per tab. The tabs and pages arrays are parallel and share the same index. Tapping a tab, or
 * the first call with index 0 during onInitView, moves the indicator and shows the matching page
 * with this fragment's gameId passed on. The third tab is built but left invisible.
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
import com.evvatix.store.databinding.DownloadFragmentBinding;
import com.evvatix.store.widget.GameInfoTabView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class DownloadFragment extends StoreFragment {

    /**
     * Reuses the argument keys declared by GameInfoFragment.BundleKey.
     */
    public interface BundleKey extends GameInfoFragment.BundleKey {
    }

    /**
     * Builds arguments through the inherited args helper for DownloadWaitFragment and adds the
     * game id under gameId. This is the same key that onDownloadTabChanged reads back.
     */
    public static Bundle args(String gameId) {
        Bundle bundle = args(DownloadWaitFragment.class);
        bundle.putString("gameId", gameId);
        return bundle;
    }

    @AutoViewBind
    private DownloadFragmentBinding binding;
    private CommonNavigator tabNavigator;
    /**
     * The labels are resolved when the instance is created. Their order must match pages: waiting
     * maps to DownloadWaitFragment, install to DownloadOpenFragment and update to
     * DownloadNewFragment.
     */
    private final String[] tabs = {StringUtils.getString(R.string.download_waiting_text),
            StringUtils.getString(R.string.download_install_text),
            StringUtils.getString(R.string.download_update_text)};
    private final String[] pages = {
            DownloadWaitFragment.class.getName(),
            DownloadOpenFragment.class.getName(),
            DownloadNewFragment.class.getName()
    };

    @Override
    protected Object getContentView() {
        return R.layout.download_fragment;
    }

    @Override
    protected void onInitView(View root, Bundle bundle) {
        super.onInitView(root, bundle);
        binding.setVariable(1, this);
        tabNavigator = new CommonNavigator(requireContext());
        // Adjust mode spreads the tabs evenly across the strip instead of letting it scroll.
        tabNavigator.setAdjustMode(true);
        binding.tabIndicator.setNavigator(tabNavigator);
        tabNavigator.setAdapter(getTabAdapter());
        // Opens the first tab's page as soon as the view is set up.
        onDownloadTabChanged(0);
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
        // INVISIBLE keeps the third tab's space in the evenly split strip, so the first two tabs
        // keep their positions.
        tab.setVisibility(index == 2 ? View.INVISIBLE : View.VISIBLE);
        tab.setOnClickListener(v -> {
            onDownloadTabChanged(index);
        });
        tab.setSelectedColor(ColorUtils.getColor(R.color.store_ff8020_solid));
        tab.setNormalColor(ColorUtils.getColor(R.color.store_8a8a8a_solid));
        tab.setGravity(Gravity.CENTER);
        tab.setText(tabs[index]);
        tab.setTextSize(16);
        return tab;
    }

    private IPagerIndicator getTabIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(ColorUtils.getColor(R.color.store_ff8020_solid));
        indicator.setLineWidth(SizeUtils.dp2px(24));
        indicator.setLineHeight(SizeUtils.dp2px(2));
        // MODE_EXACTLY keeps the line at the fixed 24dp width whatever the tab's text width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        return indicator;
    }

    private void onDownloadTabChanged(int index) {
        // No pager drives the indicator, so it is moved by hand. The scroll call with a zero
        // offset snaps the line fully under the selected tab.
        binding.tabIndicator.onPageSelected(index);
        binding.tabIndicator.onPageScrolled(index, 0.0F, 0);
        Bundle args = new Bundle();
        // A new Bundle is made on each switch, carrying only the gameId read from this fragment's
        // own arguments.
        args.putString("gameId", (String) readArgument("gameId"));
        onShowFragment(pages[index], args, false);
    }
}
