/*
 * Ties a ViewPager2 to a TabLayout with TabLayoutMediator. tabs and types are parallel arrays:
 * position i is titled tabs[i] and its CouponListFragment is built with types[i], so position 1
 * lists "used" coupons.
 */
package com.evvatix.store.v1.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.store.R;
import com.evvatix.store.databinding.MyCouponV1FragmentBinding;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.evvatix.store.v1.ui.coupon.fragment.CouponListFragment;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The user's coupons in three tabs: usable, used and expired, one CouponListFragment each.
 */
public class MyCouponFragment extends StoreFragment {
    @AutoViewBind
    MyCouponV1FragmentBinding binding;

    /**
     * Titles are read from resources when the fragment is constructed.
     */
    private final String[] tabs = {
            StringUtils.getString(R.string.my_coupon_unuse),
            StringUtils.getString(R.string.my_coupon_used),
            StringUtils.getString(R.string.my_coupon_expired)
    };
    /**
     * Each string is handed to CouponListFragment as its type; any reordering here must be matched
     * in tabs.
     */
    private final String[] types = {"usable", "used", "expired"};

    @Override
    protected Object getContentView() {
        return R.layout.my_coupon_v1_fragment;
    }

    @Override
    protected void onInitView(View rootView, Bundle arguments) {
        super.onInitView(rootView, arguments);
        binding.navigationTitleView.setText(R.string.my_coupon_title);
        binding.navigationBackView.setOnClickListener(this::onTopNavigationPressed);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // FragmentStateAdapter calls this whenever a page is needed, so a page may be
                // built again after being dropped.
                return new CouponListFragment(MyCouponFragment.this, types[position]);
            }

            @Override
            public int getItemCount() {
                // The page count follows types, and the mediator looks up tabs by the same
                // position.
                return types.length;
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(tabs[position])).attach();
    }
}
