/*
 * Checks that the claim page, which is opened with only a title, chooses between a web view and a
 * login prompt depending on who is logged in. For a logged-in user, the test waits for the web
 * view to load the claim page from the local H5 port. It then calls the page's JavaScript bridge
 * method and waits for its text to reach the clipboard. For a logged-out user, the test taps the
 * login link and reads the started intent to find which fragment the host activity is told to
 * show.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.evvatix.base.ui.activity.FragActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ClaimWebFragmentTest {

    @Test
    public void loadsTheMenusPageAndAnswersItsBridge() {
        AppDriver.storeInit();
        AppDriver.loginAs("player17");
        ClaimWebFragment page = open(ClaimWebFragment.class, args());
        View web = page.requireView().findViewById(R.id.webKitView);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, page.requireView().findViewById(R.id.ll_to_login).getVisibility());
        // The web view loads its URL asynchronously, so the test polls until a URL is set before
        // reading it with the helper shared from CampaignInfoFragmentTest.
        await(() -> CampaignInfoFragmentTest.webUrl(web) != null);
        String url = CampaignInfoFragmentTest.webUrl(web);
        // The loaded URL is passed as the failure message, so a wrong host, port or path shows up
        // in the report.
        assertTrue(url, url.startsWith("http://localhost:" + stubs.server.StoreServer.H5 + "/h5/claim"));

        // The bridge method is called straight from Java, as the page's script would call it. The
        // test waits for the clipboard rather than asserting at once, so a copy that lands on a
        // later main-loop turn still passes.
        page.copyTextJS("GIFT-CODE-17");
        await(() -> "GIFT-CODE-17".contentEquals(ClipboardUtils.getText()));
    }

    @Test
    public void asksALoggedOutUserToLogIn() {
        AppDriver.storeInit();
        AppDriver.logout();
        ClaimWebFragment page = open(ClaimWebFragment.class, args());
        assertEquals(View.GONE, page.requireView().findViewById(R.id.webKitView).getVisibility());
        click(page.requireView().findViewById(R.id.tv_to_login));
        // FragActivity shows the fragment whose class name it gets in the fragment extra.
        // Comparing that extra against PhoneLoginFragment therefore checks which login screen
        // opens.
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhoneLoginFragment.class.getName(), next.getStringExtra(FragActivity.BundleKey.fragment));
    }

    /** What the ClaimMainView menu hands the page (its modelParams). */
    private static Bundle args() {
        // Only the title key is put in the bundle, and it is left empty; nothing in these tests
        // reads it back.
        Bundle args = new Bundle();
        args.putString("page.title", "");
        return args;
    }
}
