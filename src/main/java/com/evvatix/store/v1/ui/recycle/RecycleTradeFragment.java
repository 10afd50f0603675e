/*
 * Hosts a navigation bar and a pager whose adapter always reports one page, a RecycleGameFragment.
 * onInitView pads the bar below the status bar, wires the back view to top navigation, and
 * installs the adapter. getTitleView builds a styled tab title whose click smoothly selects page
 * 0.
 */
package com.evvatix.store.v1.ui.recycle;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.store.R;
import com.evvatix.store.databinding.RecycleV1TradeFragmentBinding;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.evvatix.store.widget.TrumpetTradeTitleView;

import me.jessyan.autosize.utils.ScreenUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class RecycleTradeFragment extends StoreFragment {
    @AutoViewBind
    RecycleV1TradeFragmentBinding binding;

    @Override protected Object getContentView() {
        return R.layout.recycle_v1_trade_fragment;
    }

    @Override protected void onInitView(View view, Bundle savedInstanceState) {
        super.onInitView(view, savedInstanceState);
        // Integer division happens first, so the padding is a multiple of 4 about a third above
        // the status bar height. For example, 75 gives 75/3=25 and 25*4=100; 76 gives 25 as well,
        // so the padding is also 100.
        binding.navigationBar.setPadding(0, ScreenUtils.getStatusBarHeight() / 3 * 4, 0, 0);
        binding.navigationBackView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                onTopNavigationPressed(view);
            }
        });

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED.
        // FragmentPagerAdapter calls getItem only when the child manager holds no fragment for
        // that position, so a new RecycleGameFragment is not created on every pass.
        binding.container.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override public Fragment getItem(int position) {
                return new RecycleGameFragment();
            }

            @Override public int getCount() {
                return 1;
            }
        });

        binding.container.setOffscreenPageLimit(1);
        // Passing false selects page 0 without a scroll animation.
        binding.container.setCurrentItem(0, false);
    }

    /**
     * Builds the indicator title for page 0. The selected color comes from the primary color
     * resource and the normal color from store_8a8a8a_solid, and the text is bold while selected.
     */
    private IPagerTitleView getTitleView(Context context) {
        TrumpetTradeTitleView titleView = new TrumpetTradeTitleView(context);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                binding.container.setCurrentItem(0, true);
            }
        });
        titleView.setSelectedColor(ColorUtils.getColor(R.color.base_primary_solid));
        titleView.setNormalColor(ColorUtils.getColor(R.color.store_8a8a8a_solid));
        titleView.setGravity(Gravity.CENTER);
        titleView.setPaddingRelative(0, 0, 0, 0);
        titleView.setBoldAtSelected(true);
        titleView.setText("回收小号");
        titleView.setTextScale(14, 18);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        return titleView;
    }
}
