/*
 * Buys a VIP card gear. The page lists two gears, the chosen one is sent to /vip/buy/init, an
 * unpaid order appears on the test server, and the payment page opens on that order's pay url. The
 * second test reaches the page from the Mine tab and then opens the purchase record. The third
 * shows a logged-out buyer sent to log in with no order made.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evvatix.base.ui.activity.FragActivity;
import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VipCardFragmentTest {

    @Test
    public void buysTheChosenGearToAnUnpaidOrder() {
        server();
        AppDriver.loginAs("player17");
        VipCardFragment page = open(VipCardFragment.class, null);
        RecyclerView gears = page.requireView().findViewById(R.id.vipGears);
        // Both gears have to be laid out before an item can be picked by its text.
        await(() -> gears.getChildCount() == 2);
        assertTrue(texts(gears), texts(gears).contains("90天"));

        click(WelfareFragmentTest.itemShowing(gears, "90天"));
        // The order count before buying. The new order is read at this index, so the test counts
        // on new rows being appended.
        int orders = server().data().rows("orders").size();
        click(page.requireView().findViewById(R.id.vipRecharge));
        // peek leaves the started activity in the queue so follow can take it.
        await(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        StorePaymentFragment pay = AppDriver.follow(StorePaymentFragment.class);
        List<JsonObject> all = server().data().rows("orders");
        JsonObject order = all.get(orders);
        // The buy request names v90, the id sent after tapping the 90天 gear.
        assertEquals("v90", server().requests("/vip/buy/init").get(server().requests("/vip/buy/init").size() - 1).get("buyPriceID"));
        assertEquals("unpaid", order.get("status").getAsString());
        assertEquals(7800, order.get("moneyFen").getAsInt());
        // The payment page's web view ends up on the order's pay url.
        await(() -> order.get("payUrl").getAsString().equals(CampaignInfoFragmentTest.webUrl(pay.requireView())));
    }

    @Test
    public void theMineTabLeadsHereAndTheRecordListsTheOrder() {
        AppDriver.storeInit();
        AppDriver.loginAs("player17");
        MainMineFragment mine = open(MainMineFragment.class, null);
        await(() -> texts(mine.requireView()).contains("会员中心"));
        MainMineFragmentTest.clickItem(AppDriver.withText(mine.requireView(), "会员中心"));
        VipCardFragment page = AppDriver.follow(VipCardFragment.class);
        RecyclerView gears = page.requireView().findViewById(R.id.vipGears);
        await(() -> gears.getChildCount() == 2);
        click(WelfareFragmentTest.itemShowing(gears, "30天"));
        click(page.requireView().findViewById(R.id.vipRecharge));
        await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // follow takes the payment page's start off the queue, and the VIP page can still be
        // tapped after it.
        AppDriver.follow(StorePaymentFragment.class);
        click(page.requireView().findViewById(R.id.vipRecord));
        BuySaveCardRecordFragment record = AppDriver.follow(BuySaveCardRecordFragment.class);
        await(() -> texts(record.requireView()).contains("VIP 30天"));
    }

    @Test
    public void sendsALoggedOutBuyerToLogIn() {
        server();
        AppDriver.logout();
        VipCardFragment page = open(VipCardFragment.class, null);
        RecyclerView gears = page.requireView().findViewById(R.id.vipGears);
        await(() -> gears.getChildCount() == 2);
        int orders = server().data().rows("orders").size();
        click(page.requireView().findViewById(R.id.vipRecharge));
        // A one-element array lets the lambda keep the intent. getNextStartedActivity removes it
        // from the queue, so a second call would not return it.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(UserLoginFragment.class.getName(), next[0].getStringExtra(FragActivity.BundleKey.fragment));
        // No order was created for the logged-out buyer.
        assertEquals(orders, server().data().rows("orders").size());
    }
}
