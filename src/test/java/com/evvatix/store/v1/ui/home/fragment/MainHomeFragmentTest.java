package com.evvatix.store.v1.ui.home.fragment;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evvatix.store.AppDriver;
import com.evvatix.store.utils.StoreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The v1 home: its recommend views filled from /mb/index.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class MainHomeFragmentTest {

    @Test
    public void showsTheRecommendSections() {
        AppDriver.server();
        AppDriver.storeInit();
        StoreUtils.getAppSP().put("show.activation", true);
        int before = AppDriver.server().requests("/mb/index").size();
        AppDriver.upForASecond();
        MainHomeFragment home = AppDriver.open(MainHomeFragment.class, null);
        View root = home.requireView();
        AppDriver.upForASecond();
        AppDriver.await(() -> AppDriver.server().requests("/mb/index").size() > before);
        AppDriver.upForASecond();
        AppDriver.await(() -> AppDriver.texts(root).contains("热门推荐"));
        String shown = AppDriver.texts(root);
        assertTrue(shown, shown.contains("签到|领券|折扣|开服|福利"));
        assertTrue(shown, shown.contains("萌宠消消乐") && shown.contains("星际指挥官"));
    }
}
