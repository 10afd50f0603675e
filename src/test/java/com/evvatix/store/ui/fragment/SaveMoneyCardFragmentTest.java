/*
 * Tests the save-money card page against the local test server. The first test claims the daily
 * coins once, sees a second claim refused, sees a claim on an unheld card tab refused, and then
 * buys that tab's card. The purchase must leave one new unpaid order and open the pay page at that
 * order's payUrl. The second test follows the purchase-record, claim-record and available-games
 * links. The tab helper walks the view tree depth-first for a pager title whose text matches.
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

import android.view.View;
import android.view.ViewGroup;

import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.google.gson.JsonObject;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SaveMoneyCardFragmentTest {

    @Test
    public void buysACardToAnUnpaidOrderAndClaimsTheDailyCoinsOnce() {
        server();
        AppDriver.loginAs("player17");
        SaveMoneyCardFragment page = open(SaveMoneyCardFragment.class, null);
        // "￥18" appears once the default tab's card data has loaded, and only then are the buttons
        // acted on.
        await(() -> texts(page.requireView()).contains("￥18"));

        int coins = server().data().user("player17").get("platformCoin").getAsInt();
        click(page.requireView().findViewById(R.id.tv_get_fulibi));
        await(() -> toast().contains(page.getString(R.string.claim_success)));
        // The first claim of the day adds 10 coins.
        assertEquals(coins + 10, server().data().user("player17").get("platformCoin").getAsInt());
        click(page.requireView().findViewById(R.id.tv_get_fulibi));
        // A second claim on the same day is refused, so the balance stays at coins + 10.
        await(() -> toast().contains("今日福利币已领取"));
        assertEquals(coins + 10, server().data().user("player17").get("platformCoin").getAsInt());
        // a card the user does not hold gives no coins
        click(tab(page.requireView(), "省钱季卡"));
        // "￥48" shows that the quarterly tab's data has replaced the default tab's.
        await(() -> texts(page.requireView()).contains("￥48"));
        click(page.requireView().findViewById(R.id.tv_get_fulibi));
        await(() -> toast().contains("您尚未开通省钱季卡"));
        assertEquals(coins + 10, server().data().user("player17").get("platformCoin").getAsInt());

        // buying on that tab buys its gear: an order left unpaid, and the pay page
        int orders = server().data().rows("orders").size();
        // The quarterly tab is still selected, so the order is for that card.
        click(page.requireView().findViewById(R.id.vipRecharge));
        // follow needs an activity start to exist, so the test waits for one first.
        await(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        StorePaymentFragment pay = AppDriver.follow(StorePaymentFragment.class);
        List<JsonObject> all = server().data().rows("orders");
        assertEquals(orders + 1, all.size());
        // The new order is appended, so it sits at the old count. With 3 rows before, it is at
        // index 3.
        JsonObject order = all.get(orders);
        assertEquals("unpaid", order.get("status").getAsString());
        assertEquals("省钱季卡", order.get("subject").getAsString());
        // The pay page loads its URL asynchronously, so the comparison is retried until the web
        // view shows the order's payUrl.
        await(() -> order.get("payUrl").getAsString().equals(CampaignInfoFragmentTest.webUrl(pay.requireView())));
    }

    @Test
    public void leadsToTheRecordsAndTheGames() {
        server();
        AppDriver.loginAs("player17");
        SaveMoneyCardFragment page = open(SaveMoneyCardFragment.class, null);
        await(() -> texts(page.requireView()).contains("￥18"));

        click(page.requireView().findViewById(R.id.vipRecord));
        BuySaveCardRecordFragment bought = AppDriver.follow(BuySaveCardRecordFragment.class);
        // Record type 1 is the purchase history, and the next link opens the same page with type 2
        // for claims.
        assertEquals(1, bought.requireArguments().getInt(BuySaveCardRecordFragment.BundleKey.getRecordType()));
        click(page.requireView().findViewById(R.id.tv_claim_record));
        BuySaveCardRecordFragment claims = AppDriver.follow(BuySaveCardRecordFragment.class);
        assertEquals(2, claims.requireArguments().getInt(BuySaveCardRecordFragment.BundleKey.getRecordType()));
        click(page.requireView().findViewById(R.id.ll_available_game_list));
        // Only that the games page is started is checked here.
        AppDriver.follow(AvailableGamesFragment.class);
    }

    /**
     * Searches depth-first and returns the first matching title in child order, or null when no
     * title matches.
     */
    private static ClipPagerTitleView tab(View view, String name) {
        if (view instanceof ClipPagerTitleView && name.equals(((ClipPagerTitleView) view).getText())) {
            return (ClipPagerTitleView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ClipPagerTitleView tab = tab(((ViewGroup) view).getChildAt(i), name);
                if (tab != null) {
                    return tab;
                }
            }
        }
        return null;
    }
}
