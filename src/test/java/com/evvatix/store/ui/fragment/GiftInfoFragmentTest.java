/*
 * Claims gift g2 from its detail page as a new user, copies the code, then tries again from a
 * second page opened earlier. The server's gift count, its claim rows and the clipboard are
 * checked against what the pages show, and the second page must be refused without changing.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static com.evvatix.store.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GiftInfoFragmentTest {

    @Test
    public void claimsTheGiftCopiesItsCodeAndIsRefusedASecondOne() {
        server();
        String phone = AppDriver.loginNewUser();
        int left = server().data().giftsLeft("g2");
        GiftInfoFragment page = open(GiftInfoFragment.class, GiftInfoFragment.args("g2"));
        // Both pages load before either claim, so the second one still shows its claim button.
        GiftInfoFragment stale = open(GiftInfoFragment.class, GiftInfoFragment.args("g2"));
        await(() -> texts(page.requireView()).contains("每日礼包") && texts(stale.requireView()).contains("每日礼包"));
        assertTrue(texts(page.requireView()).contains("金币x5000"));

        click(page.requireView().findViewById(R.id.getGameGift));
        await(() -> page.requireView().findViewById(R.id.copyCode).getVisibility() == View.VISIBLE);
        // After a claim the claim button hides and the copy button takes its place.
        assertEquals(View.GONE, page.requireView().findViewById(R.id.getGameGift).getVisibility());
        assertEquals(left - 1, server().data().giftsLeft("g2"));
        // The server keys users by the phone number the login returned.
        String userId = server().data().user(phone).get("id").getAsString();
        List<JsonObject> claims = server().data().rows("giftClaims");
        // A new user has no earlier claims, so its first claim row is this one.
        String code = claims.stream().filter(c -> userId.equals(c.get("userId").getAsString()))
                .findFirst().get().get("code").getAsString();

        click(page.requireView().findViewById(R.id.copyCode));
        assertEquals(code, ClipboardUtils.getText().toString());
        assertTrue(toast(), toast().contains(page.getString(R.string.copy_content_success)));

        // the second page was opened before the claim: its claim is refused and it stays as it was
        click(stale.requireView().findViewById(R.id.getGameGift));
        await(() -> toast().contains("您已领取过该礼包"));
        // The refused claim leaves the gift count one below where it began.
        assertEquals(left - 1, server().data().giftsLeft("g2"));
        assertEquals(View.VISIBLE, stale.requireView().findViewById(R.id.getGameGift).getVisibility());
    }
}
