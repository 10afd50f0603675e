package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.post;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static com.evvatix.store.AppDriver.withText;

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
        AppDriver.loginNewUser();
        post("/mb/coupon/user_get", "userToken=" + UserManager.getUserToken() + "&couponId=c1");
        MyCouponsFragment page = open(MyCouponsFragment.class, null);
        await(() -> texts(page.requireView()).contains("全场通用券"));

        click(withText(page.requireView(), "已使用"));
        await(() -> "used".equals(TradeScreens.last(server(), "/mb/coupon/my").get("type")));
        await(() -> !texts(page.requireView()).contains("全场通用券"));
    }
}
