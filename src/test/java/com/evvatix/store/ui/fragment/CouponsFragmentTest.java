/*
 * Exercises the coupon centre and a game's coupon page against the test server. Two copies of the
 * coupon centre are opened before any claim. The first copy claims a shared coupon, which lowers
 * the server's stock by one. The stale copy then tries the same coupon, gets the server's refusal
 * and leaves the stock unchanged. The other cases follow the links out to a game's coupons and to
 * the user's own coupons, claim on the game coupon page, and redraw the list in reverse order.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.follow;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static com.evvatix.store.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.evvatix.store.v1.ui.coupon.fragment.GameCouponFragment;
import com.evvatix.store.v1.ui.mine.fragment.MyCouponFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CouponsFragmentTest {

    @Test
    public void getsAHotCouponOnceAndLeadsToGameAndOwnCoupons() {
        server();
        AppDriver.storeInit();
        AppDriver.loginNewUser();
        CouponsFragment page = open(CouponsFragment.class, null);
        // The second copy loads before the first one claims, so it still offers the coupon as
        // claimable. That sets up the refusal case below.
        CouponsFragment stale = open(CouponsFragment.class, null);
        await(() -> texts(page.requireView()).contains("全场通用券") && texts(stale.requireView()).contains("全场通用券"));
        // The stock is read after both pages have loaded. The following assertions then compare
        // the server's count before and after exactly one successful claim.
        int left = server().data().couponsLeft("c1");

        click(TradeScreens.row(page.requireView(), "全场通用券", R.id.couponAction));
        await(() -> "领取成功".equals(toast()));
        assertEquals(left - 1, server().data().couponsLeft("c1"));
        // Texts come joined with "|". The claimed row must read its name, its condition and then
        // the use label, which shows that the row's button changed to the use text.
        assertTrue(texts(page.requireView()).contains("全场通用券|满30可用|" + page.getString(R.string.coupon_use_text) + "|"));

        // A screen still offering it gets the server's refusal.
        click(TradeScreens.row(stale.requireView(), "全场通用券", R.id.couponAction));
        await(() -> "您已领取过该优惠券".equals(toast()));
        // Because the refused claim took nothing, the stock still stands at one below its starting
        // value.
        assertEquals(left - 1, server().data().couponsLeft("c1"));

        click(TradeScreens.row(page.requireView(), "星际指挥官", R.id.couponGame));
        GameCouponFragment game = follow(GameCouponFragment.class);
        await(() -> texts(game.requireView()).contains("星际指挥官代金券"));

        click(page.requireView().findViewById(R.id.mineCoupon));
        follow(MyCouponFragment.class);
    }

    @Test
    public void getsACouponOnTheGamesCouponPage() {
        server();
        AppDriver.loginNewUser();
        // The arguments come from the GameCouponFragment in this package, while the page opened is
        // the v1 one.
        GameCouponFragment page = open(GameCouponFragment.class, com.evvatix.store.ui.fragment.GameCouponFragment.args("102", "星际指挥官"));
        await(() -> texts(page.requireView()).contains("星际指挥官代金券"));
        int left = server().data().couponsLeft("c4");

        click(TradeScreens.row(page.requireView(), "星际指挥官代金券", R.id.gameDownload));
        // The test first waits on the server's stock, because the request reaches the server
        // before the answer updates the row.
        await(() -> server().data().couponsLeft("c4") == left - 1);
        // the row changes once the server's answer has come back to the page
        await(() -> page.getString(R.string.coupon_got_text).equals(
                ((android.widget.TextView) TradeScreens.row(page.requireView(), "星际指挥官代金券", R.id.gameDownload)).getText().toString()));
    }

    @Test
    public void aReloadWithTheRowsInAnotherOrderDrawsEachInItsOwnLayout() {
        server();
        AppDriver.storeInit();
        CouponsFragment page = open(CouponsFragment.class, null);
        await(() -> texts(page.requireView()).contains("全场通用券"));
        // Reversing the rows moves them to other positions. Each row must then still be bound with
        // the layout of its own type, so the coupon's text stays visible.
        DiscountFragmentTest.reloadReversed(page.requireView());
        assertTrue(texts(page.requireView()).contains("全场通用券"));
    }
}
