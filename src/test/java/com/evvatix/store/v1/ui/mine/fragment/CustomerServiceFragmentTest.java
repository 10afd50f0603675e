package com.evvatix.store.v1.ui.mine.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.storeInit;
import static com.evvatix.store.AppDriver.texts;
import static com.evvatix.store.AppDriver.toast;
import static com.evvatix.store.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evvatix.store.R;
import com.evvatix.store.v1.views.CardTableView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Customer service: the service cards from /kf/index, moving through them, and the chat button,
 * which needs WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceFragmentTest {

    @Test
    public void showsTheServiceCards() {
        storeInit();
        CustomerServiceFragment page = open(CustomerServiceFragment.class, null);
        await(() -> page.binding.cardTableView.getData() != null);
        assertTrue(server().requests("/kf/index").size() > 0);
        assertEquals("客服小盒", page.binding.cardTableView.getData().name);
        assertTrue(texts(page.requireView()).contains("客服小盒"));
        assertTrue(texts(page.requireView()).contains("充值、账号问题"));
        // the cards behind, copies of the one contact, show its hours too
        assertFalse(texts(page.requireView()).contains("工作时间：null"));

        click(page.binding.chatButton);
        assertEquals("未安装微信", toast());
    }

    @Test
    public void theFrontCardIsTheContactAfterMoving() {
        storeInit();
        CustomerServiceFragment page = open(CustomerServiceFragment.class, null);
        CardTableView cards = page.binding.cardTableView;
        await(() -> cards.getData() != null);
        for (int i = 0; i < 3; i++) {
            click(page.binding.arrowRightButton);
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // the one contact is padded with copies "客服小盒 0" to "客服小盒 4"; after three moves the third is in front
        assertEquals("客服小盒 2", cards.getData().name);
        withText(cards.getChildAt(cards.getChildCount() - 1), "客服小盒 2");
    }
}
