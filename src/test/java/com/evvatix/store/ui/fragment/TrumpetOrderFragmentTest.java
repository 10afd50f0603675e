/*
 * Tests the trumpet order screen against the server's data: buying after accepting the notice
 * dialog, opening a screenshot, taking a sale off, and redeeming a recycled sale. Every test
 * starts by calling server(), then loads the store init data and logs a player in. The sell tests
 * first post their own sale with the login token, then use sale to read back the newest row for
 * that trumpet, both to get its sell id and later to check the fields the screen's action changed.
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

import android.view.View;

import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrumpetOrderFragmentTest {

    @Test
    public void buyingAcceptsTheNoticeAndOpensAnUnpaidPayment() {
        server();
        AppDriver.storeInit();
        AppDriver.loginAs("player01");
        TrumpetOrderFragment order = open(TrumpetOrderFragment.class, TrumpetOrderFragment.args("saleA", "", true));
        // The notice opens in its own window; windowWith finds the newest window holding the
        // notice's web view, and accepting it lets the order details load.
        View notice = TradeScreens.windowWith(R.id.dialogWebKit);
        click(notice.findViewById(R.id.dialogPositive));
        await(() -> texts(order.requireView()).contains("满级战神，全身神装"));

        click(order.requireView().findViewById(R.id.trumpetPay));
        // Payment opens as a started activity, so the test waits for one before following it.
        await(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        StorePaymentFragment pay = follow(StorePaymentFragment.class);
        // The order row the purchase created, picked by subject and by the user id the server
        // holds for player01.
        JsonObject bought = server().data().rows("orders").stream().filter(o -> o.get("subject").getAsString().equals("saleA")
                && o.get("userId").getAsString().equals("1001")).findFirst().get();
        // Buying opens the payment with the order still unpaid, and the payment page loads the
        // order's pay URL.
        assertEquals("unpaid", bought.get("status").getAsString());
        assertEquals(bought.get("payUrl").getAsString(), pay.readArgument("web.kit.url"));
    }

    @Test
    public void aScreenshotOpensInTheViewer() {
        server();
        AppDriver.storeInit();
        AppDriver.loginAs("player02");
        TrumpetOrderFragment order = open(TrumpetOrderFragment.class, TrumpetOrderFragment.args("saleB", ""));
        await(() -> order.requireView().findViewById(R.id.screenshot) != null);
        click(order.requireView().findViewById(R.id.screenshot));
        ImgBrowserFragment viewer = follow(ImgBrowserFragment.class);
        // The viewer receives the screenshot as an absolute URL on the local API port, first in
        // its image array.
        assertEquals("http://localhost:" + stubs.server.StoreServer.API + "/img/shot-sale2.png",
                ((String[]) viewer.readArgument("image.array"))[0]);
    }

    @Test
    public void theSellerTakesASaleOff() {
        server();
        AppDriver.storeInit();
        String token = AppDriver.loginAs("player01");
        // Creates a 3000-fen sale, not for recycling, for player01, so that player is its seller.
        TradeScreens.post("/trumpet/sell_post", "userToken=" + token + "&trumpet=t2&brRoleId=r2&sellMoneyFen=3000&isRecover=0&describe=%E5%B0%8F%E5%8F%B7");
        String sellId = sale("t2").get("sellId").getAsString();
        TrumpetOrderFragment order = open(TrumpetOrderFragment.class, TrumpetOrderFragment.args(sellId, ""));
        // The cancel button is visible only once the order has loaded, so it is clicked only then.
        await(() -> order.requireView().findViewById(R.id.cancelSale).isShown());
        click(order.requireView().findViewById(R.id.cancelSale));
        await(() -> order.requireActivity().isFinishing());
        // After the cancel, the screen closes and the sale's status on the server is xj.
        assertEquals("xj", sale("t2").get("status").getAsString());
    }

    @Test
    public void aRecycledTrumpetIsRedeemed() {
        server();
        AppDriver.storeInit();
        String token = AppDriver.loginAs("player01");
        // The same form with isRecover=1 creates a recycled sale.
        TradeScreens.post("/trumpet/sell_post", "userToken=" + token + "&trumpet=t3&brRoleId=r3&sellMoneyFen=600&isRecover=1&describe=");
        String sellId = sale("t3").get("sellId").getAsString();
        TrumpetOrderFragment order = open(TrumpetOrderFragment.class, TrumpetOrderFragment.args(sellId, ""));
        await(() -> order.requireView().findViewById(R.id.recycleButton).isShown());
        click(order.requireView().findViewById(R.id.recycleButton));
        await(() -> "赎回成功".equals(toast()));
        // Redeeming moves isRecover from 1 to 2 on the server.
        assertEquals("2", sale("t3").get("isRecover").getAsString());
    }

    /**
     * reduce keeps the last matching row, so a trumpet sold more than once yields its newest sale;
     * get throws when there is none.
     */
    private static JsonObject sale(String trumpet) {
        return server().data().rows("sales").stream().filter(s -> s.get("trumpet").getAsString().equals(trumpet))
                .reduce((a, b) -> b).get();
    }
}
