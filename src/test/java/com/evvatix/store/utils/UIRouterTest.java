package com.evvatix.store.utils;

import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.storeInit;
import static com.evvatix.store.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evvatix.store.bean.PageEvent;
import com.evvatix.store.ui.fragment.MainMineFragment;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Page events that open no page of the store: a WeChat mini program goes to WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class UIRouterTest {

    @Test
    public void aMiniProgramEventGoesToWeChat() {
        storeInit();
        MainMineFragment page = open(MainMineFragment.class, null);
        PageEvent event = new Gson().fromJson("{\"modelType\":\"wxmini\",\"modelValue\":\"gh_box\",\"modelParams\":{\"gameId\":\"101\"}}", PageEvent.class);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        UIRouter.toPageEvent(page, page.requireView(), event);
        // This device has no WeChat: the user is told so, and no store page opens.
        assertEquals("未安装微信", toast());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
