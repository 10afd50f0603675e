/*
 * Checks the trade tab's entry icons. Each of the first three opens ChildTradeFragment with its
 * pager on the matching tab, and the fourth opens the recycle page with its game list as the first
 * child.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.follow;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.evvatix.store.v1.ui.recycle.RecycleGameFragment;
import com.evvatix.store.v1.ui.recycle.RecycleTradeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTradeFragmentTest {

    @Test
    public void eachEntryOpensItsTradePage() {
        server();
        AppDriver.loginAs("player01");
        MainTradeFragment page = open(MainTradeFragment.class, null);
        // The two arrays line up by index: entry i must open pager item i, holding a fragment of
        // class tabs[i].
        int[] entries = {R.id.iv_buy_account, R.id.iv_sell_account, R.id.iv_my_order};
        Class<?>[] tabs = {TrumpetShopFragment.class, TrumpetSellFragment.class, TrumpetRecordFragment.class};
        for (int i = 0; i < entries.length; i++) {
            click(page.requireView().findViewById(entries[i]));
            ChildTradeFragment hub = follow(ChildTradeFragment.class);
            ViewPager pager = hub.requireView().findViewById(R.id.container);
            assertEquals(i, pager.getCurrentItem());
            // "android:switcher:" + pager id + ":" + position is the tag FragmentPagerAdapter
            // gives its page fragments, so this finds the fragment shown at position i.
            assertTrue(tabs[i].isInstance(hub.getChildFragmentManager().findFragmentByTag(
                    "android:switcher:" + R.id.container + ":" + i)));
        }
        click(page.requireView().findViewById(R.id.iv_backout_account));
        RecycleTradeFragment recycle = follow(RecycleTradeFragment.class);
        // The recycle page's first child fragment must be the game list.
        assertTrue(recycle.getChildFragmentManager().getFragments().get(0) instanceof RecycleGameFragment);
    }
}
