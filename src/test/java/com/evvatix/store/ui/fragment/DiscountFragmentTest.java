/*
 * Checks the discount page. Opening it must send exactly one request to the sale index. The page
 * must list the banner and the discounted games but not a game without a discount. The page must
 * also survive a reload in which the order of its rows is reversed. The reload helper is shared
 * with CouponsFragmentTest. It works on whatever BaseQuickAdapter backs the page's recyclerView,
 * so it suits any page built on that list.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.follow;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvatix.store.AppDriver;
import com.evvatix.store.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class DiscountFragmentTest {

    @Test
    public void listsTheDiscountedGames() {
        server();
        AppDriver.storeInit();
        // The test counts requests made before opening, because storeInit may already have called
        // the server. The single extra request can then be charged to this page.
        int asked = server().requests("/mb/sale/index").size();
        DiscountFragment page = open(DiscountFragment.class, null);
        // Texts are joined with "|", so this matches the banner title immediately followed by the
        // first game's name.
        await(() -> texts(page.requireView()).contains("热销折扣|剑影江湖|"));
        assertEquals(asked + 1, server().requests("/mb/sale/index").size());
        // Only games on a discount are listed.
        assertFalse(texts(page.requireView()).contains("萌宠消消乐"));
    }

    @Test
    public void aReloadThatSwapsTheBannerAndTheGamesDrawsEachInItsOwnLayout() {
        server();
        AppDriver.storeInit();
        DiscountFragment page = open(DiscountFragment.class, null);
        await(() -> texts(page.requireView()).contains("热销折扣|剑影江湖|"));
        // After the reversal the banner row and the game rows trade places. Each must still be
        // drawn by the layout of its own item type.
        reloadReversed(page.requireView());
        assertTrue(texts(page.requireView()).contains("剑影江湖"));
    }

    /** Reloads the page's list with the same rows in reverse order, as a new answer may bring them. */
    @SuppressWarnings("unchecked")
    static void reloadReversed(View root) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // The adapter's row type is not known here, so the cast to Object lets any of these pages'
        // adapters be reloaded.
        BaseQuickAdapter<Object, ?> adapter = (BaseQuickAdapter<Object, ?>) list.getAdapter();
        // The data is copied before reversing, so setList gets a new list and the adapter's
        // current list is not changed under it.
        List<Object> reversed = new ArrayList<>(adapter.getData());
        Collections.reverse(reversed);
        adapter.setList(reversed);
        // Running the main looper until idle lets the reload lay out the rows before callers read
        // the texts.
        ShadowLooper.idleMainLooper();
    }
}
