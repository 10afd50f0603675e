/*
 * Tests the special web page. The first test routes to it from the mine page, checks the loaded
 * URL, and drives the "_dsbridge" JavaScript interface directly. getDataJson must return code 0
 * with the data string that was passed in, and close must finish the activity. The second test
 * clears the activation flag and lets the main home start the page at its activate URL. It then
 * builds that activity from the captured intent and sends a wrong code and then a right one.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.follow;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.storeInit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.evvatix.base.ui.activity.FragActivity;
import com.evvatix.store.AppDriver;
import com.evvatix.store.StoreApp;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.widget.dsbridge.DWebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The special web page (the home's activation page): it loads its URL in the bridged web view and
 * answers the page's bridge calls.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialWebFragmentTest {

    @Test
    public void loadsThePageAndAnswersItsBridge() throws Exception {
        storeInit();
        // The URL is built on the app's own H5 host.
        String url = ((StoreApp) RuntimeEnvironment.getApplication()).getH5ApiHost() + "/h5/box";
        MainMineFragment host = open(MainMineFragment.class, null);
        UIRouter.toSpecialWebFragment(host, host.requireView(), url, "{\"from\":\"home\"}", false);
        SpecialWebFragment page = follow(SpecialWebFragment.class);
        WebView web = StoreWebFragmentTest.webView(page.requireView());
        assertEquals(url, Shadows.shadowOf(web).getLastLoadedUrl());

        DWebView.Bridge bridge = (DWebView.Bridge) Shadows.shadowOf(web).getJavascriptInterface("_dsbridge");
        // The bridge returns a JSON string, and its "data" field carries the routed data string
        // unchanged.
        JSONObject data = new JSONObject(bridge.call("getDataJson", null));
        assertEquals(0, data.getInt("code"));
        assertEquals("{\"from\":\"home\"}", data.getString("data"));
        bridge.call("close", null);
        await(() -> page.requireActivity().isFinishing());
    }

    @Test
    public void theHomesActivationPageActivatesTheStoreWithACode() {
        String phone = AppDriver.loginNewUser();
        // With the flag removed, the main page starts the activation page.
        StoreUtils.getAppSP().remove("show.activation");
        MainHomeFragmentTest.mainPage();
        Intent next;
        // Started intents are drained until the special page's intent appears. Precondition: it
        // was started, otherwise next becomes null and getStringExtra throws.
        do {
            next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!SpecialWebFragment.class.getName().equals(next.getStringExtra(FragActivity.BundleKey.fragment)));
        FragActivity activity = Robolectric.buildActivity(FragActivity.class, next).setup().get();
        // The web view is found from the activity's decor view, since no fragment reference is
        // held.
        WebView web = StoreWebFragmentTest.webView(activity.getWindow().getDecorView());
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl().endsWith("/h5/box/activate"));
        DWebView.Bridge bridge = (DWebView.Bridge) Shadows.shadowOf(web).getJavascriptInterface("_dsbridge");

        bridge.call("activation", "{\"data\":\"NOPE42\"}");
        // A wrong code shows a toast and leaves the page open.
        await(() -> "激活码无效".equals(AppDriver.toast()));
        assertFalse(activity.isFinishing());
        bridge.call("activation", "{\"data\":\"BOX2026\"}");
        // A valid code finishes the activity, marks the user as activated on the server and sets
        // the flag to true.
        await(activity::isFinishing);
        assertEquals("1", AppDriver.server().data().user(phone).get("activated").getAsString());
        assertTrue(StoreUtils.getAppSP().getBoolean("show.activation", false));
    }
}
