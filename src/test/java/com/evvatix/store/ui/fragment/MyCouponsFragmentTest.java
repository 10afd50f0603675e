/*
 * Claims a coupon for a new user on the test server and opens MyCouponsFragment. The tests check
 * the coupon's row text, that switching tabs asks /mb/coupon/my with type "used", and a game
 * header's count of coupons still to get.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.post;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static com.evvatix.store.AppDriver.withText;
import static org.junit.Assert.assertTrue;

import com.evvatix.store.AppDriver;
import com.evvatix.store.manager.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The classic "my coupons" page: each tab lists the user's coupons in that state. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponsFragmentTest {

    @Test
    public void eachTabListsItsCoupons() {
        AppDriver.storeInit();
        // A new user, so the only claimed coupon is the one posted next.
        AppDriver.loginNewUser();
        post("/mb/coupon/user_get", "userToken=" + UserManager.getUserToken() + "&couponId=c1");
        MyCouponsFragment page = open(MyCouponsFragment.class, null);
        await(() -> texts(page.requireView()).contains("全场通用券"));
        // texts puts a bar after each text, so this checks name, validity, amount and threshold in
        // that order, for example amount 5 with a threshold of 30.
        assertTrue(texts(page.requireView()), texts(page.requireView()).contains("全场通用券|领取后7天内有效|5|满30可用|"));

        click(withText(page.requireView(), "已使用"));
        // Waits until the last /mb/coupon/my request asked for the "used" list, then until the
        // unused coupon has left the page.
        await(() -> "used".equals(TradeScreens.last(server(), "/mb/coupon/my").get("type")));
        await(() -> !texts(page.requireView()).contains("全场通用券"));
    }

    @Test
    public void aGamesHeaderCountsItsCouponsLeftToGet() {
        AppDriver.storeInit();
        AppDriver.loginNewUser();
        post("/mb/coupon/user_get", "userToken=" + UserManager.getUserToken() + "&couponId=c2");
        MyCouponsFragment page = open(MyCouponsFragment.class, null);
        // 剑影江湖's 648 coupon is still to get
        await(() -> texts(page.requireView()).contains("剑影江湖|1张可领|"));
    }
}
