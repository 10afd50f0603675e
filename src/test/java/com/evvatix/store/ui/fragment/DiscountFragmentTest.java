package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.follow;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.evvatix.store.AppDriver;
import com.evvatix.store.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
}
