/*
 * Drives the v1 648 welfare page against the test server with a newly logged-in user. The first
 * test opens the rules web page, claims a game's 648 coupon and gift and checks the server's stock
 * drops by one for each, that the gift code lands in the clipboard, and that the "my pick" gift
 * tab copies the same code again; the coupon fragment's download listener count must return to its
 * start. The second claims two coupons over HTTP, reads the second entry of the notice648 list,
 * and checks the pick banner shows it after three seconds of main-looper time.
 */
package com.evvatix.store.v1.ui.sfe648.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.follow;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static com.evvatix.store.AppDriver.toast;
import static com.evvatix.store.AppDriver.withText;
import static com.evvatix.store.ui.fragment.TradeScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.service.DownloadService;
import com.evvatix.store.ui.fragment.DownloadWaitFragmentTest;
import com.evvatix.store.ui.fragment.StoreWebFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The 648 welfare page: its rules, a game's 648 coupon and gift taken from its panel, and the gift's
 * code copied again from the "my pick" gift tab.
 */
@RunWith(RobolectricTestRunner.class)
public class Sfe648FragmentTest {

    @Test
    public void takesAGamesCouponAndGiftThenCopiesTheCode() throws Exception {
        AppDriver.storeInit();
        AppDriver.loginNewUser();
        Robolectric.setupService(DownloadService.class);
        // Baseline of Sfe648CouponFragment's download listeners, compared after the page closes.
        long listening = DownloadWaitFragmentTest.downloadListeners(Sfe648CouponFragment.class);
        Sfe648Fragment page = open(Sfe648Fragment.class, null);
        View root = page.requireView();
        await(() -> texts(root).contains("剑影江湖"));

        click(withText(root, "规则"));
        StoreWebFragment rules = follow(StoreWebFragment.class);
        // The rules page is a StoreWebFragment whose "page.title" argument names it.
        assertEquals("648规则", rules.requireArguments().getString("page.title"));

        // The coupon and gift rows clicked next are reached after tapping the game's package text.
        click(row(root, "剑影江湖", R.id.packageText));
        // Stock is read just before the claim, so the await compares against exactly one less.
        int coupons = server().data().couponsLeft("c3");
        click(row(root, "剑影江湖648券", R.id.stateButton));
        await(() -> server().data().couponsLeft("c3") == coupons - 1);
        int gifts = server().data().giftsLeft("g3");
        click(row(root, "648豪华礼包", R.id.stateButton));
        await(() -> server().data().giftsLeft("g3") == gifts - 1);
        // The toast is awaited on its own, since the stock can change before the code is copied.
        await(() -> "礼包码已复制".equals(toast()));
        java.util.List<com.google.gson.JsonObject> claims = server().data().rows("giftClaims");
        // The code of the last gift claim, the one just made, is what the clipboard must hold.
        String code = claims.get(claims.size() - 1).get("code").getAsString();
        assertEquals(code, ClipboardUtils.getText().toString());

        // The clipboard is emptied, so the next check proves the copy button wrote the code again.
        ClipboardUtils.copyText("");
        click(root.findViewById(R.id.buttonMyPick));
        // Tab 1 of the my-pick tabs is the gift tab that lists the claimed gift.
        page.binding.tabMyPick.getTabAt(1).select();
        await(() -> texts(root).contains("648豪华礼包"));
        click(row(root, "648豪华礼包", R.id.copyButton));
        assertEquals(code, ClipboardUtils.getText().toString());
        DownloadWaitFragmentTest.close(page);
        assertEquals(listening, DownloadWaitFragmentTest.downloadListeners(Sfe648CouponFragment.class));
    }

    /** The banner of recent picks moves on from the first pick to the second after three seconds. */
    @Test
    public void theBannerMovesOnToTheSecondPick() {
        AppDriver.storeInit();
        AppDriver.loginNewUser();
        // Two coupons are claimed before the page opens, so notice648 has a second entry for
        // get(1) to read.
        AppDriver.post("/mb/coupon/user_get", "userToken=" + UserManager.getUserToken() + "&couponId=c3");
        AppDriver.post("/mb/coupon/user_get", "userToken=" + UserManager.getUserToken() + "&couponId=c5");
        // The second notice is read straight from the server to build the banner text expected
        // after it moves on.
        JsonObject second = JsonParser.parseString(AppDriver.post("/mb/coupon/notice648", "")).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("list").get(1).getAsJsonObject();
        Sfe648Fragment page = open(Sfe648Fragment.class, null);
        View banner = page.binding.viewPickBanner;
        await(() -> !texts(banner).isEmpty());
        // Running the main looper three seconds ahead lets the banner's timed switch happen
        // without waiting in real time.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Expected text is account, "领取了 ", game, a space and content; the banner's texts are the
        // failure message.
        assertTrue(texts(banner), texts(banner).contains(second.get("account").getAsString() + "领取了 "
                + second.get("game").getAsString() + " " + second.get("content").getAsString()));
    }
}
