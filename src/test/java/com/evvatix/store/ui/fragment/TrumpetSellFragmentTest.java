/*
 * Follows a player's sell tab into the trumpets of one game, and from there into one of two
 * places. A trumpet not on sale leads to the sale form, and a trumpet already on sale leads to its
 * order. openSellTab opens the trade hub on tab 1 and takes the pager's fragment for that
 * position. Each test then moves from page to page by clicks, with follow picking up the fragment
 * each click opened.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.follow;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.evvatix.store.AppDriver;
import com.evvatix.store.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tall screen qualifier gives the lists room to lay out their rows so they can be found by
 * text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TrumpetSellFragmentTest {

    @Test
    public void aGameOfMineListsItsTrumpetsAndOffersThemForSale() {
        server();
        AppDriver.storeInit();
        AppDriver.loginAs("player01");
        TrumpetSellFragment sell = openSellTab();
        await(() -> texts(sell.requireView()).contains("剑影江湖"));
        click(TradeScreens.row(sell.requireView(), "剑影江湖", R.id.trumpetGame));
        GameTrumpetFragment game = follow(GameTrumpetFragment.class);
        await(() -> texts(game.requireView()).contains("小号2"));
        // The page's window text begins with the game name, so the title shows the chosen game.
        assertTrue(texts(game.requireActivity().getWindow().getDecorView()).startsWith("剑影江湖|"));
        // The latest game_list request names game 101, the game whose row was tapped.
        assertEquals("101", server().requests("/trumpet/my/game_list").get(server().requests("/trumpet/my/game_list").size() - 1).get("gameId"));

        click(TradeScreens.row(game.requireView(), "小号2", R.id.trumpetAction));
        View menu = TradeScreens.topWindow();
        // The action menu of this trumpet holds exactly two entries, sale then recycle, in that
        // order.
        assertEquals(game.getString(R.string.trumpet_sale_text) + "|" + game.getString(R.string.trumpet_recycle_text) + "|", texts(menu));
        click(TradeScreens.find(menu, game.getString(R.string.trumpet_sale_text)));
        TrumpetSaleFragment form = follow(TrumpetSaleFragment.class);
        // The form receives the tapped trumpet t2 with type 1.
        assertEquals("t2", form.readArgument(TrumpetSaleFragment.BundleKey.trumpetId));
        assertEquals(1, (int) form.readArgument(TrumpetSaleFragment.BundleKey.trumpetType));
    }

    @Test
    public void aTrumpetOnSaleOpensItsOrder() {
        server();
        AppDriver.storeInit();
        AppDriver.loginAs("player02");
        TrumpetSellFragment sell = openSellTab();
        await(() -> texts(sell.requireView()).contains("烈焰战神"));
        click(TradeScreens.row(sell.requireView(), "烈焰战神", R.id.trumpetGame));
        GameTrumpetFragment game = follow(GameTrumpetFragment.class);
        // This game shows one trumpet, so the first trumpetAction view found is its action.
        await(() -> game.requireView().findViewById(R.id.trumpetAction) != null);
        click(game.requireView().findViewById(R.id.trumpetAction));
        View menu = TradeScreens.topWindow();
        // For a trumpet on sale the menu offers the cancel entry, and choosing it leads to the
        // order page.
        click(TradeScreens.find(menu, game.getString(R.string.trumpet_sale_cancel)));
        TrumpetOrderFragment order = follow(TrumpetOrderFragment.class);
        await(() -> texts(order.requireView()).contains("满级战神，全身神装"));
        assertEquals("t9", TradeScreens.last(server(), "/trumpet/sell_detail").get("trumpet"));
    }

    private static TrumpetSellFragment openSellTab() {
        Bundle args = new Bundle();
        args.putInt(ChildTradeFragment.TITLE_TYPE, 1);
        ChildTradeFragment hub = open(ChildTradeFragment.class, args);
        // FragmentPagerAdapter tags each page android:switcher:<container id>:<item id>, and with
        // the default item id the sell tab is the one at position 1.
        return (TrumpetSellFragment) hub.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.container + ":1");
    }
}
