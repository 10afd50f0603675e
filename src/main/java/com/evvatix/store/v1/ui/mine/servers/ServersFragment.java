/*
 * Ties a ViewPager2 to a TabLayout through TabLayoutMediator. Each page is a ServersTableFragment
 * built with the time type at its position, and tabs supplies the matching title. After attach,
 * the pager jumps to index 1 without animation.
 */
package com.evvatix.store.v1.ui.mine.servers;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.store.R;
import com.evvatix.store.databinding.MineV1ServersFragmentBinding;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Opening servers, one ServersTableFragment per day: yesterday, today and tomorrow. Opens on
 * today.
 */
public class ServersFragment extends StoreFragment {
    @AutoViewBind
    MineV1ServersFragmentBinding binding;

    /**
     * Parallel arrays: the same index gives a tab's title and its time type.
     */
    private final String[] tabs = {
            StringUtils.getString(R.string.open_server_yesterday),
            StringUtils.getString(R.string.open_server_today),
            StringUtils.getString(R.string.open_server_tomorrow)
    };
    /**
     * Order matters: setCurrentItem(1) below relies on Today staying at index 1.
     */
    private final String[] timeTypes = {
            ServersTableFragment.Yesterday,
            ServersTableFragment.Today,
            ServersTableFragment.Tomorrow
    };

    @Override
    protected Object getContentView() {
        return R.layout.mine_v1_servers_fragment;
    }

    @Override
    protected void onInitView(View rootView, Bundle arguments) {
        super.onInitView(rootView, arguments);
        binding.navigationTitleView.setText(R.string.open_server_title);
        // The bar's share item is hidden on this page.
        binding.navigationSharedView.setVisibility(View.GONE);
        binding.navigationBackView.setOnClickListener(this::onTopNavigationPressed);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The host fragment and time type go in through the constructor; position 2 gets
                // Tomorrow.
                return new ServersTableFragment(ServersFragment.this, timeTypes[position]);
            }

            @Override
            public int getItemCount() {
                // The page count follows timeTypes, so tabs must keep at least as many titles for
                // the mediator.
                return timeTypes.length;
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(tabs[position])).attach();
        // false skips the slide animation. Because this runs after attach, the tab strip follows
        // the pager to the today tab.
        binding.viewPager.setCurrentItem(1, false);
    }
}
