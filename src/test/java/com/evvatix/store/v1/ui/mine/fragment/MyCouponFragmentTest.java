/*
 * Drives the v1 "my coupons" page against the test server. A coupon is claimed over HTTP before
 * the page opens, the page's usable list must show it, and tapping that coupon row's download
 * button must start a download task for game 102. Closing the page must leave CouponListFragment's
 * download listener count where it was before the page opened.
 */
package com.evvatix.store.v1.ui.mine.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.post;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static com.evvatix.store.ui.fragment.TradeScreens.row;
import static org.junit.Assert.assertEquals;

import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.evvatix.store.download.Downloader;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.service.DownloadService;
import com.evvatix.store.ui.fragment.DownloadWaitFragmentTest;
import com.evvatix.store.v1.ui.coupon.fragment.CouponListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The v1 "my coupons" page: a usable coupon of one game leads to the game's download. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponFragmentTest {

    @Test
    public void listsAGamesCouponThenDownloadsTheGame() throws Exception {
        AppDriver.storeInit();
        AppDriver.loginNewUser();
        Robolectric.setupService(DownloadService.class);
        // The coupon is claimed before the page opens, so the page's first /mb/coupon/my request
        // already returns it.
        post("/mb/coupon/user_get", "userToken=" + UserManager.getUserToken() + "&couponId=c4");
        // Baseline of CouponListFragment's download listeners, compared after closing so the page
        // must give back any listener it adds.
        long listening = DownloadWaitFragmentTest.downloadListeners(CouponListFragment.class);
        MyCouponFragment page = open(MyCouponFragment.class, null);
        await(() -> texts(page.requireView()).contains("仅限星际指挥官内使用"));
        assertEquals("usable", server().requests("/mb/coupon/my").get(0).get("type"));

        // Number of /mb/game/down requests so far; the check below reads the request at this
        // index, which is the first one caused by the click.
        int asked = server().requests("/mb/game/down").size();
        click(row(page.requireView(), "仅限星际指挥官内使用", R.id.gameDownload));
        await(() -> Downloader.getTasks().stream().anyMatch(t -> "102".equals(t.getGameId())));
        assertEquals("102", server().requests("/mb/game/down").get(asked).get("gameId"));
        DownloadWaitFragmentTest.close(page);
        assertEquals(listening, DownloadWaitFragmentTest.downloadListeners(CouponListFragment.class));
    }
}
