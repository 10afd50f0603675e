/*
 * Hosts three pages in a ViewPager2 with a tab strip above it. The layout is inflated at
 * construction, but pages and tabs only appear once setStoreFragment is called. That call installs
 * a fragment adapter tied to the given store fragment and passes the same weak reference of that
 * fragment to every page. It then links the tab layout to the pager so each page gets a custom
 * text tab whose color follows its selected state.
 */
package com.evvatix.store.v1.ui.home.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.evvatix.store.databinding.MainHomeV1NewGameBinding;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.evvatix.store.v1.ui.home.newgame.fragment.LaunchFragment;
import com.evvatix.store.v1.ui.home.newgame.fragment.MySubscribeFragment;
import com.evvatix.store.v1.ui.home.newgame.fragment.SubscribeFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.lang.ref.WeakReference;

public class NewGameView extends LinearLayout {

    /**
     * Weak, so neither this view nor its pages keep the store fragment alive; the same reference
     * object is handed to all three page fragments.
     */
    WeakReference<StoreFragment> storeFragmentWeakReference;
    MainHomeV1NewGameBinding binding;

    public NewGameView(Context context) {
        this(context, null);
    }

    public NewGameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public NewGameView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflates with attachToRoot true, so the layout's views become children of this
        // LinearLayout and are reached through binding.
        binding = MainHomeV1NewGameBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setStoreFragment(StoreFragment storeFragment) {
        storeFragmentWeakReference = new WeakReference(storeFragment);

        // The pages are hosted by the store fragment's child fragment manager and lifecycle.
        binding.viewPager.setAdapter(new FragmentStateAdapter(storeFragment) {
            @Override
            public Fragment createFragment(int position) {
                // Positions 0 and 1 map explicitly; every other position, which with three items
                // can only be 2, gets the third page.
                switch (position) {
                    case 0: {
                        return new LaunchFragment(storeFragmentWeakReference);
                    }
                    case 1: {
                        return new SubscribeFragment(storeFragmentWeakReference);
                    }
                    default: {
                        return new MySubscribeFragment(storeFragmentWeakReference);
                    }
                }
            }

            @Override
            public int getItemCount() {
                // Must not exceed the length of the tabs array below, since onConfigureTab indexes
                // that array by page position.
                return 3;
            }
        });

        String[] tabs = {"新游首发", "新游预约", "我的预约"};
        // attach() configures one tab per adapter item, so the adapter has to be set before the
        // mediator is attached, as done above.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                TextView textView = new TextView(getContext());
                textView.setGravity(Gravity.CENTER);

                // ColorStateList takes the first entry whose states match, and the empty state set
                // matches anything, so it must stay after state_selected.
                ColorStateList colorStateList;
                // 选中 / 未选中状态
                int[][] states = {new int[]{android.R.attr.state_selected}, new int[]{}};
                // 选中 / 未选中颜色
                int[] colors = {Color.parseColor("#0BB090"), Color.parseColor("#898989")};
                colorStateList = new ColorStateList(states, colors);
                textView.setText(tabs[position]);
                // Sized in sp, so the label follows the user's font scale setting.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                textView.setTextColor(colorStateList);
                tab.setCustomView(textView);
            }
        }).attach();
    }
}
