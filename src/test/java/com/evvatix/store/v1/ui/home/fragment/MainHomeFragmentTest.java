/*
 * Opens the v1 home against the AppDriver server and checks three behaviours: the recommend
 * sections shown after the page's own /mb/index request, a game-type tag that moves the main page
 * to its game tab with that type selected, and an ad page started after the quick links' hint
 * animation on a first visit. Each test sets the show.activation preference to true before the
 * home opens, and between steps the tests wait on requests, texts, fragments or started activities
 * through await.
 */
package com.evvatix.store.v1.ui.home.fragment;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.evvatix.store.ui.fragment.MainFragment;
import com.evvatix.store.ui.fragment.MainGameFragment;
import com.evvatix.store.ui.fragment.SpecialWebFragment;
import com.evvatix.store.utils.StoreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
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
        // Counted before the page opens, so the wait below proves the page made its own request:
        // with 2 recorded here, it waits for a 3rd.
        int before = AppDriver.server().requests("/mb/index").size();
        AppDriver.upForASecond();
        MainHomeFragment home = AppDriver.open(MainHomeFragment.class, null);
        View root = home.requireView();
        AppDriver.upForASecond();
        AppDriver.await(() -> AppDriver.server().requests("/mb/index").size() > before);
        AppDriver.upForASecond();
        AppDriver.await(() -> AppDriver.texts(root).contains("热门推荐"));
        String shown = AppDriver.texts(root);
        // texts joins with "|", so the five quick links must appear next to each other in this
        // order.
        assertTrue(shown, shown.contains("签到|领券|折扣|开服|福利"));
        assertTrue(shown, shown.contains("萌宠消消乐") && shown.contains("星际指挥官"));
        // The banner row shows the banners: pages of a pager, each a tap away from its page.
        assertTrue(shown, root.getTouchables().stream().anyMatch(v -> v.getParent() instanceof RecyclerView && v.getParent().getParent() instanceof ViewPager2));
    }

    /** Served as the home tab (the stand-in's store.home=v1), its game-type tags switch to the game tab. */
    @Test
    public void isTheHomeTabAndItsTagsSwitchToTheGameTab() {
        // Set before the splash so the main page builds the v1 home as its home tab; the property
        // is cleared at the end of the test.
        System.setProperty("store.home", "v1");
        AppDriver.loginAs("player02");
        StoreUtils.getAppSP().put("show.activation", true);
        // The main page is found in the activity's fragment manager by its class name used as the
        // tag.
        MainFragment main = (MainFragment) AppDriver.throughSplash().getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
        AppDriver.await(() -> main.getChildFragmentManager().findFragmentByTag(MainHomeFragment.class.getName()) != null);
        View home = main.getChildFragmentManager().findFragmentByTag(MainHomeFragment.class.getName()).requireView();
        AppDriver.await(() -> AppDriver.texts(home).contains("热门推荐"));
        // The user scrolls down to the game types.
        View rows = AppDriver.withText(home, "热门推荐");
        while (!(rows instanceof RecyclerView)) rows = (View) rows.getParent();
        ((RecyclerView) rows).scrollToPosition(((RecyclerView) rows).getAdapter().getItemCount() - 1);
        // tagsLayout exists only once the scrolled-to row has been bound, hence the null check
        // before reading its texts.
        AppDriver.await(() -> home.findViewById(R.id.tagsLayout) != null && AppDriver.texts(home.findViewById(R.id.tagsLayout)).contains("策略"));
        // Tapping the tag must switch the main page to its game tab.
        AppDriver.click(AppDriver.withText(home.findViewById(R.id.tagsLayout), "策略"));
        AppDriver.await(() -> main.getChildFragmentManager().findFragmentByTag(MainGameFragment.class.getName()) != null);
        // the games tab selects the type
        AppDriver.await(() -> {
            View games = main.getChildFragmentManager().findFragmentByTag(MainGameFragment.class.getName()).getView();
            // The games page may not have its view yet; it must show the same category and mark
            // that view selected.
            return games != null && AppDriver.texts(games).contains("策略") && AppDriver.withText(games, "策略").isSelected();
        });
        System.clearProperty("store.home");
    }

    /** On the first visit the ad pop-up opens once the quick links' hint animation has run. */
    @Test
    public void opensTheAdPopUpAfterTheHintAnimationOnTheFirstVisit() {
        AppDriver.server();
        AppDriver.storeInit();
        StoreUtils.getAppSP().put("show.activation", true);
        AppDriver.upForASecond();
        AppDriver.open(MainHomeFragment.class, null);
        // A one-slot array lets the lambda keep the intent it found.
        Intent[] next = new Intent[1];
        // Each call takes the next started activity, so the loop waits until the page starts one.
        AppDriver.await(() -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The URL extra, keyed by SpecialWebFragment's URL key, must end with /adview.
        assertTrue(next[0].getExtras().getString(SpecialWebFragment.BundleKey.getUrl()).endsWith("/adview"));
    }
}
