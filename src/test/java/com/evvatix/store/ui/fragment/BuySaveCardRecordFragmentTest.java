/*
 * Checks that the record page shows each of the three record kinds, chosen by the record type in
 * its arguments. The test first creates the data through the server: a card purchase and a
 * complaint. It then opens one page per type and waits for that type's entry to appear.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;

import android.os.Bundle;

import com.evvatix.store.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class BuySaveCardRecordFragmentTest {

    @Test
    public void listsPurchasesClaimsAndFeedback() {
        server();
        // The returned token authorizes the direct server calls below.
        String token = AppDriver.loginAs("player17");
        // This buys the card straight through the API, so the purchase record exists before any
        // page is opened.
        AppDriver.post("/sqk/buy/init", "userToken=" + token + "&buyPriceID=sq90");
        AppDriver.post("/kf/addcomplain", "userToken=" + token + "&data="
                + URLEncoder.encode("{\"type\":\"充值问题\",\"content\":\"省钱卡买了没到账\"}", StandardCharsets.UTF_8));

        BuySaveCardRecordFragment bought = open(BuySaveCardRecordFragment.class, args(1));
        await(() -> texts(bought.requireView()).contains("省钱季卡"));
        // The type decides which records are listed: 1 shows the purchase, 2 a claim with its
        // time, and 3 the complaint.
        BuySaveCardRecordFragment claims = open(BuySaveCardRecordFragment.class, args(2));
        await(() -> texts(claims.requireView()).contains("2026-12-01 09:00:00"));
        BuySaveCardRecordFragment feedback = open(BuySaveCardRecordFragment.class, args(3));
        await(() -> texts(feedback.requireView()).contains("省钱卡买了没到账"));
    }

    private static Bundle args(int type) {
        Bundle args = new Bundle();
        // The key name comes from BundleKey, so the test uses the same key the page reads.
        args.putInt(BuySaveCardRecordFragment.BundleKey.getRecordType(), type);
        return args;
    }
}
