/*
 * Tests the points mall page against the local test server through the AppDriver helpers. One test
 * exchanges points for platform coins and checks both balances on the server and on the page, then
 * follows the rules popup and the exchange-record link. The other test shows that a new user with
 * no points is refused and no order row is added. Both tests open the page with mallArgs and wait
 * for the two goods rows before tapping. The exchange helper taps a row by its title and hands
 * back the popup that the tap opened.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static com.evvatix.store.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.evvatix.store.AppDriver;
import com.evvatix.store.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PointsMallFragmentTest {

    @Test
    public void exchangesPointsForGoods() {
        // The result is ignored here; every later server() call reads seeded rows and balances
        // from this same server.
        server();
        AppDriver.loginAs("player17");
        // Both balances are read before the page opens, so later checks compare differences. For
        // example, 1000 points must become 800 after the exchange.
        int points = server().data().user("player17").get("points").getAsInt();
        int coins = server().data().user("player17").get("platformCoin").getAsInt();
        PointsMallFragment page = open(PointsMallFragment.class, mallArgs());
        RecyclerView goods = page.requireView().findViewById(R.id.rvGoodsList);
        // The recycler lays out its rows asynchronously, so a tap before both rows exist would
        // find no item.
        await(() -> goods.getChildCount() == 2);
        // The full text dump is the assertion message, so a failure shows what the page actually
        // displayed.
        assertTrue(texts(page.requireView()), texts(page.requireView()).contains(String.valueOf(points)));

        PopupWindow pop = exchange(goods, "平台币x10");
        // The popup's total goes to 200 after one tap, and the server later takes 200 points and
        // adds 20 coins. That is two lots of ten coins, at 100 points each.
        click(pop.getContentView().findViewById(R.id.iv_add));
        assertTrue(texts(pop.getContentView()), texts(pop.getContentView()).contains("200"));
        click(pop.getContentView().findViewById(R.id.tv_exchange));
        // The toast marks the end of the server call, so the balances can be asserted right away
        // without waiting.
        await(() -> toast().contains(page.getString(R.string.exchange_success)));
        assertEquals(points - 200, server().data().user("player17").get("points").getAsInt());
        assertEquals(coins + 20, server().data().user("player17").get("platformCoin").getAsInt());
        // The page refreshes its points display after the exchange, so the new number is awaited
        // rather than asserted at once.
        await(() -> texts(page.requireView()).contains(String.valueOf(points - 200)));

        click(page.requireView().findViewById(R.id.ll_points_rules));
        // The latest popup is the one opened by the rules tap just before it.
        PopupWindow rules = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(texts(rules.getContentView()), texts(rules.getContentView()).contains("积分可通过每日签到获得"));
        // The rules popup is closed before the record link is tapped.
        rules.dismiss();
        click(page.requireView().findViewById(R.id.ll_exchange_record));
        ExchangeRecordFragment record = AppDriver.follow(ExchangeRecordFragment.class);
        // The record page receives the remaining points as a string under its own bundle key.
        assertEquals(String.valueOf(points - 200), record.requireArguments().getString(ExchangeRecordFragment.BundleKey.getPoints()));
    }

    @Test
    public void refusesAnExchangeBeyondThePoints() {
        server();
        String phone = AppDriver.loginNewUser();
        PointsMallFragment page = open(PointsMallFragment.class, mallArgs());
        RecyclerView goods = page.requireView().findViewById(R.id.rvGoodsList);
        await(() -> goods.getChildCount() == 2);
        // The count is taken after the list has loaded, so a refused exchange must leave it
        // unchanged.
        int orders = server().data().rows("pointOrders").size();

        PopupWindow pop = exchange(goods, "平台币x10");
        // The quantity is left at its starting value, which a brand-new account with zero points
        // still cannot pay for.
        click(pop.getContentView().findViewById(R.id.tv_exchange));
        await(() -> toast().contains("积分不足"));
        assertEquals(orders, server().data().rows("pointOrders").size());
        // The refusal must not touch the balance, which stays at 0.
        assertEquals(0, server().data().user(phone).get("points").getAsInt());
    }

    /** What UIRouter.toPointsMall hands the page from the check-in page. */
    private static Bundle mallArgs() {
        // This is the only flag the page gets from that route.
        Bundle args = new Bundle();
        args.putBoolean("data.fragment", true);
        return args;
    }

    private static PopupWindow exchange(RecyclerView goods, String name) {
        // WelfareFragmentTest.itemShowing finds the row currently showing the given title.
        click(WelfareFragmentTest.itemShowing(goods, name));
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Checking isShowing confirms the popup that was found is open.
        assertTrue(pop.isShowing());
        return pop;
    }
}
