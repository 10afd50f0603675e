/*
 * Logs in a known player, passes the splash to the main shell and drives its bottom navigation:
 * the tab count and home tab, switching tabs by tap, and page events routed from inside a tab.
 * setUp keeps the activity, the main fragment and the navigation view for each test.
 */
package com.evvatix.store.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evvatix.base.ui.activity.FragActivity;
import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.evvatix.store.StoreApp;
import com.evvatix.store.utils.UIRouter;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;


/**
 * The main shell that the splash opens for a known user: bottom tabs from the server's appMenu,
 * each showing the page its event names, and tab switches asked for by the pages inside.
 */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    private FragActivity activity;
    private MainFragment main;
    private BottomNavigationView tabs;

    @Before
    public void setUp() {
        AppDriver.loginAs("player02");
        activity = AppDriver.throughSplash();
        // The first fragment of the activity's manager is the main shell.
        main = (MainFragment) activity.getSupportFragmentManager().getFragments().get(0);
        tabs = activity.findViewById(R.id.mainNavigation);
    }

    /**
     * Tabs are hidden and shown rather than replaced, so the first one not hidden is the tab in
     * view; null if all are hidden.
     */
    private Fragment shownTab() {
        for (Fragment tab : main.getChildFragmentManager().getFragments()) {
            if (!tab.isHidden()) return tab;
        }
        return null;
    }

    @Test
    public void theTabsShowThePagesTheirEventsNameAndPagesInsideSwitchThem() {
        // The server's appMenu gives six items, with the home tab shown first.
        assertEquals(6, tabs.getMenu().size());
        assertTrue(shownTab() instanceof MainHomeFragment);

        // Menu item ids serve as view ids here; id 1 is the games tab.
        tabs.findViewById(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, tabs.getSelectedItemId());
        Fragment games = shownTab();
        assertTrue(games instanceof MainGameFragment);

        // Intents the home started are drained so the later null check sees only what the event
        // starts.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the home page opened on its own
        }
        // A page inside the tabs asks for a page one of the tabs shows: the tab switches.
        UIRouter.toPageEvent(games, games.getView(), UIRouter.RouterEvent.page(MainMineFragment.class));
        ShadowLooper.idleMainLooper();
        assertEquals(4, tabs.getSelectedItemId());
        assertTrue(shownTab() instanceof MainMineFragment);
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Any other page opens on its own.
        Fragment mine = shownTab();
        UIRouter.toPageEvent(mine, mine.getView(), UIRouter.RouterEvent.page(AboutStoreFragment.class));
        // A page no tab shows starts an activity whose fragment extra names AboutStoreFragment,
        // and the selected tab stays at 4.
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AboutStoreFragment.class.getName(), opened.getStringExtra(FragActivity.BundleKey.fragment));
        assertEquals(4, tabs.getSelectedItemId());
    }

    @Test
    public void anH5webMenuShowsTheStoreWebPage() {
        // Item 5 is the web menu; its StoreWebFragment loads the guide page under the app's H5
        // host.
        tabs.findViewById(5).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(5, tabs.getSelectedItemId());
        Fragment guide = shownTab();
        assertTrue(guide instanceof StoreWebFragment);
        android.webkit.WebView web = (android.webkit.WebView) MainHomeFragmentTest.find(guide.requireView(),
                v -> v instanceof android.webkit.WebView).get(0);
        AppDriver.await(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(((StoreApp) RuntimeEnvironment.getApplication()).getH5ApiHost() + "/h5/guide",
                Shadows.shadowOf(web).getLastLoadedUrl());
    }
}
