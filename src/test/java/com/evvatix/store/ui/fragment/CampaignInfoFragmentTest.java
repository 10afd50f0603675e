/*
 * Checks that the campaign detail page shows a campaign's title and loads its rules page in a
 * WebView. The apply button then leads to one of two places, chosen by the campaign. a1 opens the
 * application form, with its id passed along. a2 opens the customer-service web page. webUrl
 * searches a view tree for the first WebView that has loaded a page and returns that page's
 * address.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.evvatix.store.manager.DataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CampaignInfoFragmentTest {

    @Test
    public void showsTheCampaignAndItsRulesThenOpensTheApplication() {
        server();
        AppDriver.loginAs("player17");
        // args builds the arguments that select campaign a1.
        CampaignInfoFragment page = open(CampaignInfoFragment.class, CampaignInfoFragment.args("a1"));
        await(() -> texts(page.requireView()).contains("单日充值返利"));
        // The rules page loads separately from the title, so the test waits for it too.
        await(() -> webUrl(page.requireView()) != null);
        // The rules address ends in the campaign's own h5 path.
        assertTrue(webUrl(page.requireView()), webUrl(page.requireView()).endsWith("/h5/campaign/a1"));

        click(page.requireView().findViewById(R.id.getCampaign));
        // follow returns the page that the click opened.
        GetCampaignFragment apply = AppDriver.follow(GetCampaignFragment.class);
        // The campaign id reaches the form as the activityId argument.
        assertEquals("a1", apply.requireArguments().getString("activityId"));
    }

    @Test
    public void sendsACampaignThatAsksForItToCustomerService() {
        // The customer-service address comes from the store init data, so that data is loaded
        // first.
        AppDriver.storeInit();
        AppDriver.loginAs("player17");
        CampaignInfoFragment page = open(CampaignInfoFragment.class, CampaignInfoFragment.args("a2"));
        await(() -> texts(page.requireView()).contains("新服冲级赛"));
        click(page.requireView().findViewById(R.id.getCampaign));
        StoreWebFragment service = AppDriver.follow(StoreWebFragment.class);
        await(() -> webUrl(service.requireView()) != null);
        // The service page opens at the configured service address with a query string added.
        assertTrue(webUrl(service.requireView()).startsWith(DataManager.getStoreInit().common.service + "?"));
    }

    /**
     * Searches depth-first in child order and returns the first WebView with a loaded address, or
     * null if there is none.
     */
    static String webUrl(View view) {
        if (view instanceof WebView) {
            // A WebView with nothing loaded gives null here, and the search then moves on to the
            // next one.
            return Shadows.shadowOf((WebView) view).getLastLoadedUrl();
        }
        if (view instanceof ViewGroup) {
            // Children are searched only until one of them yields an address.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String url = webUrl(((ViewGroup) view).getChildAt(i));
                if (url != null) {
                    return url;
                }
            }
        }
        return null;
    }
}
