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

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.evvatix.store.bean.Discount;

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
        int asked = server().requests("/mb/sale/index").size();
        DiscountFragment page = open(DiscountFragment.class, null);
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
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<Discount, ?> adapter = (BaseQuickAdapter<Discount, ?>) list.getAdapter();
        List<Discount> swapped = new ArrayList<>(adapter.getData());
        Collections.reverse(swapped);
        adapter.setList(swapped);
        ShadowLooper.idleMainLooper();
        assertTrue(texts(page.requireView()).contains("剑影江湖"));
    }
}
