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

import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.evvatix.store.ui.fragment.StoreWebFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The 648 welfare page: its rules, a game's 648 coupon and gift taken from its panel, and the gift's
 * code copied again from the "my pick" gift tab.
 */
@RunWith(RobolectricTestRunner.class)
public class Sfe648FragmentTest {

    @Test
    public void takesAGamesCouponAndGiftThenCopiesTheCode() {
        AppDriver.storeInit();
        AppDriver.loginNewUser();
        Sfe648Fragment page = open(Sfe648Fragment.class, null);
        View root = page.requireView();
        await(() -> texts(root).contains("剑影江湖"));

        click(withText(root, "规则"));
        StoreWebFragment rules = follow(StoreWebFragment.class);
        assertEquals("648规则", rules.requireArguments().getString("page.title"));

        click(row(root, "剑影江湖", R.id.packageText));
        int coupons = server().data().couponsLeft("c3");
        click(row(root, "剑影江湖648券", R.id.stateButton));
        await(() -> server().data().couponsLeft("c3") == coupons - 1);
        int gifts = server().data().giftsLeft("g3");
        click(row(root, "648豪华礼包", R.id.stateButton));
        await(() -> server().data().giftsLeft("g3") == gifts - 1);
        await(() -> "礼包码已复制".equals(toast()));
        java.util.List<com.google.gson.JsonObject> claims = server().data().rows("giftClaims");
        String code = claims.get(claims.size() - 1).get("code").getAsString();
        assertEquals(code, ClipboardUtils.getText().toString());

        ClipboardUtils.copyText("");
        click(root.findViewById(R.id.buttonMyPick));
        page.binding.tabMyPick.getTabAt(1).select();
        await(() -> texts(root).contains("648豪华礼包"));
        click(row(root, "648豪华礼包", R.id.copyButton));
        assertEquals(code, ClipboardUtils.getText().toString());
    }
}
