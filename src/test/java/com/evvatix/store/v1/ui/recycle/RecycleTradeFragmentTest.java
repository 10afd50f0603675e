/*
 * Walks the trumpet recycle flow of the v1 recycle page against the test server as player01: pick
 * a game, pick its trumpet, choose recycle, accept the notice dialog, pick a role, enter a reason
 * and submit. It checks the price shown on the sale form, the isRecover flag sent when listing
 * roles, the toast once the form's activity is finishing, and the sale row the server stored for
 * trumpet t3 with its amount in fen.
 */
package com.evvatix.store.v1.ui.recycle;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.follow;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static com.evvatix.store.AppDriver.toast;
import static com.evvatix.store.ui.fragment.TradeScreens.find;
import static com.evvatix.store.ui.fragment.TradeScreens.last;
import static com.evvatix.store.ui.fragment.TradeScreens.row;
import static com.evvatix.store.ui.fragment.TradeScreens.topWindow;
import static com.evvatix.store.ui.fragment.TradeScreens.windowWith;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.evvatix.store.ui.fragment.TrumpetSaleFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecycleTradeFragmentTest {

    @Test
    public void recyclesATrumpetOfAGameOfMine() {
        server();
        AppDriver.storeInit();
        AppDriver.loginAs("player01");
        RecycleTradeFragment trade = open(RecycleTradeFragment.class, new android.os.Bundle());
        // The game list is taken as the first child fragment of the trade page, so this depends on
        // that fragment being added first.
        RecycleGameFragment games = (RecycleGameFragment) trade.getChildFragmentManager().getFragments().get(0);
        await(() -> texts(games.requireView()).contains("星际指挥官"));
        click(row(games.requireView(), "星际指挥官", R.id.trumpetGame));
        RecycleTrumpetFragment trumpets = follow(RecycleTrumpetFragment.class);
        await(() -> trumpets.requireView().findViewById(R.id.trumpetAction) != null);
        click(trumpets.requireView().findViewById(R.id.trumpetAction));
        // The recycle choice is found by its string resource in the topmost window that the
        // trumpet action opened.
        click(find(topWindow(), trumpets.getString(R.string.trumpet_recycle_text)));
        TrumpetSaleFragment form = follow(TrumpetSaleFragment.class);

        // The sale form opens with a web notice dialog whose positive button is clicked before the
        // form is used.
        View notice = windowWith(R.id.dialogWebKit);
        click(notice.findViewById(R.id.dialogPositive));
        View root = form.requireView();
        click(root.findViewById(R.id.saleRole));
        await(() -> texts(topWindow()).contains("银河1区 舰长K"));
        View roles = windowWith(R.id.dialogPositive);
        // The role's text view is not clickable on its own; its parent list item is clicked, then
        // dialogPositive confirms the pick.
        click((View) find(roles, "银河1区 舰长K").getParent());
        click(roles.findViewById(R.id.dialogPositive));
        // The recycle pays 5% of the role's recharge of 120.
        await(() -> texts(root).contains("|6.00|"));
        // The latest role list request must carry isRecover=1, marking it as a recycle rather than
        // a sale.
        assertEquals("1", last(server(), "/trumpet/my/role_list").get("isRecover"));
        // The second edit field, index 1, takes the reason.
        AppDriver.edits(root).get(1).setText("不玩了");
        click(root.findViewById(R.id.saleSubmit));
        await(() -> form.requireActivity().isFinishing());
        assertEquals("小号已回收", toast());
        // reduce((a, b) -> b) keeps the last stored sale of t3, so a seeded or earlier sale of the
        // same trumpet is not checked.
        JsonObject sale = server().data().rows("sales").stream().filter(s -> s.get("trumpet").getAsString().equals("t3"))
                .reduce((a, b) -> b).get();
        assertEquals("1", sale.get("isRecover").getAsString());
        // 600 fen matches the 6.00 the form showed.
        assertEquals(600, sale.get("sellMoneyFen").getAsInt());
    }
}
