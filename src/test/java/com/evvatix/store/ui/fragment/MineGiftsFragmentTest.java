/*
 * Claims a gift for player17 on the test server, then opens MineGiftsFragment. It checks that the
 * usable tab lists the new gift, that the row's copy button puts its code on the clipboard, and
 * that the expired tab lists the old gift. Each tab asks /game_gift/my once for this user.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineGiftsFragmentTest {

    @Test
    public void listsUsableAndExpiredGiftsAndCopiesACode() {
        server();
        String token = AppDriver.loginAs("player17");
        // Claims gift g2 and keeps the cardNumber from the response; the copy button must put that
        // code on the clipboard.
        String code = JsonParser.parseString(AppDriver.post("/game_gift/get", "userToken=" + token + "&giftId=g2"))
                .getAsJsonObject().getAsJsonObject("data").get("cardNumber").getAsString();

        MineGiftsFragment page = open(MineGiftsFragment.class, null);
        await(() -> texts(page.requireView()).contains("每日礼包"));
        String usable = texts(page.requireView());
        assertTrue(usable, usable.contains("可使用") && usable.contains("已失效"));
        // "新手礼包" is the expired gift, so it must not show on the usable tab.
        assertFalse(usable, usable.contains("新手礼包"));

        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        // Takes the first child of the list as the row of the gift just claimed.
        click(list.getChildAt(0).findViewById(R.id.copyCode));
        assertEquals(code, ClipboardUtils.getText().toString());

        // the second tab lists the gift claimed long ago
        click(AppDriver.withText(page.requireView(), "已失效"));
        await(() -> texts(page.requireView()).contains("OLDGIFTCODE17"));
        String expired = texts(page.requireView());
        assertTrue(expired, expired.contains("新手礼包"));
        // Two list requests with this token: one for each tab.
        assertEquals(2, server().requests("/game_gift/my").stream().filter(r -> token.equals(r.get("userToken"))).count());
    }
}
