/*
 * Tests the payment page. It fetches a payUrl by posting /vip/buy/init with the user's token and
 * price "v30", opens the page with that URL, and waits for the web view to load it. A back key
 * press is consumed: the activity reports it as handled, the page evaluates the native callback
 * script, and the activity does not finish. findWeb returns the first WebView under a view,
 * depth-first.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.webkit.WebView;

import com.evvatix.store.AppDriver;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class StorePaymentFragmentTest {

    @Test
    public void loadsThePayPageAndHandsBackToIt() {
        server();
        String token = AppDriver.loginAs("player17");
        // The URL is read from data.payUrl in the JSON response.
        String payUrl = JsonParser.parseString(AppDriver.post("/vip/buy/init", "userToken=" + token + "&buyPriceID=v30"))
                .getAsJsonObject().getAsJsonObject("data").get("payUrl").getAsString();
        StorePaymentFragment page = open(StorePaymentFragment.class, StorePaymentFragment.args(payUrl));
        await(() -> payUrl.equals(CampaignInfoFragmentTest.webUrl(page.requireView())));

        // true means the activity consumed the key instead of passing it on.
        assertTrue(page.requireActivity().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        WebView web = findWeb(page.requireView());
        // The script is evaluated asynchronously after the key press.
        await(() -> Shadows.shadowOf(web).getLastEvaluatedJavascript() != null);
        assertEquals("javascript:nativeCallBack();", Shadows.shadowOf(web).getLastEvaluatedJavascript());
        assertTrue(!page.requireActivity().isFinishing());
    }

    /**
     * Returns the first WebView in depth-first order, or null if there is none.
     */
    private static WebView findWeb(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView web = findWeb(((android.view.ViewGroup) view).getChildAt(i));
                if (web != null) {
                    return web;
                }
            }
        }
        return null;
    }
}
