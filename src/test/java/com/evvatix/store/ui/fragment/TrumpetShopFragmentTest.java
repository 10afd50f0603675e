/*
 * Drives the shop tab of the trade hub: it sorts by price, searches by keyword and opens a
 * trumpet's order. Each step is checked against the request the test server recorded for
 * /trumpet/sell_list or /trumpet/sell_detail.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.follow;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static com.evvatix.store.ui.fragment.TradeScreens.find;
import static com.evvatix.store.ui.fragment.TradeScreens.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evvatix.store.AppDriver;
import com.evvatix.store.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tall screen lets both listed trumpets lay out at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TrumpetShopFragmentTest {

    @Test
    public void searchesSortsAndOpensTheOrderOfATrumpetForSale() {
        server();
        AppDriver.storeInit();
        AppDriver.loginAs("player01");
        Bundle args = new Bundle();
        args.putInt(ChildTradeFragment.TITLE_TYPE, 0);
        ChildTradeFragment hub = open(ChildTradeFragment.class, args);
        // With TITLE_TYPE 0, the hub's first child fragment is the shop.
        TrumpetShopFragment shop = (TrumpetShopFragment) hub.getChildFragmentManager().getFragments().get(0);
        await(() -> texts(shop.requireView()).contains("烈焰战神") && texts(shop.requireView()).contains("星际指挥官"));

        click(shop.requireView().findViewById(R.id.buySort));
        // The sort button opens a popup on the top window, and the option is picked there by its
        // text.
        TextView byPrice = (TextView) find(TradeScreens.topWindow(), "价格从高到低");
        click(byPrice);
        await(() -> "moneyDesc".equals(last(server(), "/trumpet/sell_list").get("orderBy")));
        // Comparing positions in the joined text shows the higher priced item now comes first.
        await(() -> texts(shop.requireView()).indexOf("烈焰战神") < texts(shop.requireView()).indexOf("星际指挥官"));
        assertEquals("价格从高到低", ((TextView) shop.requireView().findViewById(R.id.buySort)).getText().toString());

        EditText search = shop.requireView().findViewById(R.id.buySearch);
        search.setText("游侠");
        // The keyword is submitted by firing the IME search action on the field, as the keyboard's
        // search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> "游侠".equals(last(server(), "/trumpet/sell_list").get("keyWord")));
        await(() -> !texts(shop.requireView()).contains("烈焰战神"));
        // The keyword search still carries the price sort picked before it.
        assertEquals("moneyDesc", last(server(), "/trumpet/sell_list").get("orderBy"));

        click(TradeScreens.row(shop.requireView(), "星际指挥官", R.id.shopTrumpet));
        TrumpetOrderFragment order = follow(TrumpetOrderFragment.class);
        await(() -> texts(order.requireView()).contains("银河2区游侠，资源充足"));
        // The order was fetched by the sell id of the tapped item.
        assertEquals("saleB", TradeScreens.last(server(), "/trumpet/sell_detail").get("sellId"));
        // Opened from the shop, the order first shows the buying notice.
        assertTrue(texts(TradeScreens.windowWith(R.id.dialogWebKit)).contains("交易须知"));
    }
}
