/*
 * Opens the trade hub for player02 with TITLE_TYPE 2, takes the TrumpetRecordFragment on pager
 * item 2, and checks that its state tabs each request the trade list with their own type: one
 * shows the empty text, the for-sale tab lists the player's trade. Tapping that row's trumpet
 * control opens the order screen with the trade's details.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.follow;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import com.evvatix.store.AppDriver;
import com.evvatix.store.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TrumpetRecordFragmentTest {

    @Test
    public void eachTabListsMyTradesOfThatStateAndOpensTheirOrder() {
        server();
        AppDriver.storeInit();
        AppDriver.loginAs("player02");
        Bundle args = new Bundle();
        args.putInt(ChildTradeFragment.TITLE_TYPE, 2);
        ChildTradeFragment hub = open(ChildTradeFragment.class, args);
        // FragmentPagerAdapter tags each page as "android:switcher:", the container id, a colon
        // and the item id, which is how page 2 is found.
        TrumpetRecordFragment records = (TrumpetRecordFragment) hub.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container + ":2");

        click(records.requireView().findViewById(R.id.underReview));
        // Waits both for a request of type sh and for the empty text, so the empty list belongs to
        // this tab's reply and not to an earlier load.
        await(() -> "sh".equals(TradeScreens.last(server(), "/trumpet/my_trade_list").get("type"))
                && texts(records.requireView()).contains("暂无数据"));
        assertFalse(texts(records.requireView()).contains("烈焰战神"));

        click(records.requireView().findViewById(R.id.forSale));
        await(() -> texts(records.requireView()).contains("烈焰战神"));
        assertEquals("cs", TradeScreens.last(server(), "/trumpet/my_trade_list").get("type"));

        // row goes up from the trade's name to the nearest parent holding a shopTrumpet view and
        // clicks that.
        click(TradeScreens.row(records.requireView(), "烈焰战神", R.id.shopTrumpet));
        TrumpetOrderFragment order = follow(TrumpetOrderFragment.class);
        await(() -> texts(order.requireView()).contains("满级战神，全身神装"));
    }
}
