/*
 * Opens the main page, taps the "更多" link of a home section and checks that the game list it opens
 * asks the server for hot order and shows the section title ahead of its first game.
 */
package com.evvatix.store.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.evvatix.store.utils.StoreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/**
 * A game list page, as a home section's "more" opens it: its title and the games in its order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class GameListFragmentTest {

    @Test
    public void aSectionsMoreListsItsGamesUnderItsTitle() {
        AppDriver.server();
        StoreUtils.getAppSP().put("show.activation", true);
        MainFragment main = MainHomeFragmentTest.mainPage();
        AppDriver.await(() -> main.getChildFragmentManager().findFragmentByTag(MainHomeFragment.class.getName()) != null);
        View home = main.getChildFragmentManager().findFragmentByTag(MainHomeFragment.class.getName()).requireView();
        AppDriver.await(() -> AppDriver.texts(home).contains("今日首发"));
        // Activities the home started while loading are drained so the queue holds nothing from
        // before the tap.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the pages the home opened before
        }
        // Finds the link by both its moduleMore id and its "更多" text.
        View section = MainHomeFragmentTest.withText(home, R.id.moduleMore, "更多");
        AppDriver.click(section);

        GameListFragment list = AppDriver.follow(GameListFragment.class);
        View root = list.requireView();
        AppDriver.upForASecond();
        AppDriver.await(() -> AppDriver.texts(root).contains("萌宠消消乐"));
        List<Map<String, String>> asked = AppDriver.server().requests("/mb/game/list");
        // The newest list request is the one this page sent, and it asks for hot order.
        assertEquals("hot", asked.get(asked.size() - 1).get("orderBy"));
        // The title heads the page texts, followed by the first game in that order.
        assertTrue(AppDriver.texts(root).startsWith("热门推荐|萌宠消消乐|"));
    }
}
