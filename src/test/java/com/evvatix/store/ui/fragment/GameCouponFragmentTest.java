/*
 * Goes from game 102's info page to its coupons, checks the coupon's amount and condition, and
 * claims the coupon as a new user. The stock must drop by one and the row must then offer use.
 * Last, it follows the link to the user's own coupons.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.follow;
import static com.evvatix.store.AppDriver.loginNewUser;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static com.evvatix.store.AppDriver.upForASecond;
import static com.evvatix.store.ui.fragment.GameGiftFragmentTest.row;
import static com.evvatix.store.ui.fragment.GameInfoFragmentTest.openGame;
import static com.evvatix.store.ui.fragment.GameInfoFragmentTest.withText;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evvatix.store.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameCouponFragmentTest {

    @Test
    public void getsACouponOfTheGameThenOpensMine() {
        server();
        loginNewUser();
        GameInfoFragment info = openGame("102");
        ((View) withText(info.requireView(), "代金券").getParent()).performClick();
        GameCouponFragment page = follow(GameCouponFragment.class);
        View root = page.requireView();
        await(() -> texts(root).contains("星际指挥官代金券"));
        // Texts are joined with "|", so this matches the amount followed by the minimum spend.
        assertTrue(texts(row(root, "星际指挥官代金券")), texts(row(root, "星际指挥官代金券")).contains("|20|满100可用|"));
        upForASecond();
        // The stock is read just before the claim, so the test can wait for exactly one less.
        int left = server().data().couponsLeft("c4");

        row(root, "星际指挥官代金券").findViewById(R.id.getCoupon).performClick();
        await(() -> server().data().couponsLeft("c4") == left - 1);
        // The use button appears once the server's answer has reached the row, which is after the
        // stock change.
        await(() -> row(root, "星际指挥官代金券").findViewById(R.id.useCoupon).getVisibility() == View.VISIBLE);
        upForASecond();
        root.findViewById(R.id.mineCoupon).performClick();
        follow(com.evvatix.store.v1.ui.mine.fragment.MyCouponFragment.class);
    }
}
