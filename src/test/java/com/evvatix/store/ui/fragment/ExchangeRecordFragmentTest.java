/*
 * Places an exchange order with the user's token directly on the server before the page opens. The
 * test then opens the exchange record page with a points balance of 900 passed in its arguments.
 * It waits for the exchanged item to be listed, then checks that the deducted 100 and the balance
 * both appear.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.evvatix.store.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExchangeRecordFragmentTest {

    @Test
    public void listsTheExchanges() {
        server();
        String token = AppDriver.loginAs("player17");
        // Because the order is posted before the page opens, the page's first load already
        // includes it.
        AppDriver.post("/mb/integral/place_order", "userToken=" + token + "&integral_goods_id=p1&num=1");
        Bundle args = new Bundle();
        args.putString(ExchangeRecordFragment.BundleKey.getPoints(), "900");
        ExchangeRecordFragment page = open(ExchangeRecordFragment.class, args);
        await(() -> texts(page.requireView()).contains("平台币x10"));
        String shown = texts(page.requireView());
        // The page's texts are the failure message, so a missing amount or balance can be seen in
        // the report.
        assertTrue(shown, shown.contains("-100") && shown.contains("900"));
    }
}
