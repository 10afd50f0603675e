/*
 * Opens the account centre from the mine tab after loading the store config and logging in.
 * Clicking the wallet row must show a BRUIControl dialog whose BRWebView loaded the H5 host's
 * account page with the user's token; the test fetches that page over HTTP and checks its content.
 * It then calls the registered appAndroidJS object directly, as the page's script would, to copy
 * text and open a browser, and finally closes the dialog. Each step uses objects obtained in the
 * step before, so the order matters.
 */
package com.evvatix.store.sdk;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.loginAs;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.storeInit;
import static com.evvatix.store.AppDriver.texts;
import static com.evvatix.store.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.evvatix.store.R;
import com.evvatix.store.StoreApp;
import com.evvatix.store.ui.fragment.MainMineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The in-game account centre: the mine tab's platform-coin wallet opens it over the page; its web
 * page (served by the store's H5 host) calls the dialog's appAndroidJS bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class BRUIControlTest {

    @Test
    public void opensTheAccountCentreAndAnswersItsPage() throws Exception {
        storeInit();
        String token = loginAs("player01");
        MainMineFragment mine = open(MainMineFragment.class, null);
        await(() -> texts(mine.requireView()).contains("平台币"));
        View wallet = withText(mine.requireView(), "平台币");
        // The text search finds the label, which is a child inside the wallet row. Climbing
        // parents until the mineWallet id reaches the row whose click opens the centre. If no
        // ancestor has that id, the loop ends in an exception.
        while (wallet.getId() != R.id.mineWallet) {
            wallet = (View) wallet.getParent();
        }
        click(wallet);

        // This is the last dialog shown, which the click must have made a BRUIControl; any other
        // dialog fails the cast.
        BRUIControl control = (BRUIControl) ShadowDialog.getLatestDialog();
        assertTrue(control.isShowing());
        BRWebView web = control.findViewById(R.id.brWebView);
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        String home = ((StoreApp) RuntimeEnvironment.getApplication()).getH5ApiHost() + "/account/home?isShow=0&userToken=" + token;
        // startsWith allows further query parameters after the token.
        assertTrue(url, url.startsWith(home));
        // The page the store serves there shows the account and offers the bridge's calls.
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        String page = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page.contains("账号：player01") && page.contains("appAndroidJS.copyTextJS('player01')"));

        // Robolectric keeps the object the web view registered under appAndroidJS. Casting it to
        // BRDialog lets the test call the bridge as the page's script would.
        BRDialog bridge = (BRDialog) Shadows.shadowOf(web).getJavascriptInterface("appAndroidJS");
        bridge.copyTextJS("player01");
        // ClipboardUtils.getText returns a CharSequence, so contentEquals compares the characters
        // instead of using String equality.
        await(() -> "player01".contentEquals(ClipboardUtils.getText()));
        bridge.openUrlByBrowserJS("http://localhost:18805/h5/box");
        await(() -> true);
        // Robolectric records the browser intent instead of launching it, so it is read back here.
        Intent browser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://localhost:18805/h5/box", browser.getDataString());
        control.close();
        // Idling runs the work that close queued, so the dialog has been dismissed before the
        // check.
        ShadowLooper.idleMainLooper();
        assertFalse(control.isShowing());
    }
}
