/*
 * Tests the splash page opened with args(true). forgetEarlierStarts drains queued activity starts
 * so that awaitNextStarted returns the one the splash makes. shownIn builds that MainActivity and
 * returns its first fragment. initSent checks whether any /mb/init since a given count carried a
 * token. One test covers an unknown token, which is dropped before the log-in page follows.
 * Another covers a known token, which leads to the main tabs. The last stops the server and checks
 * that the error dialog's one button exits with status 0, restarting the server afterwards.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evvatix.base.ui.activity.FragActivity;
import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.evvatix.store.bean.StoreLogin;
import com.evvatix.store.manager.DataManager;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.ui.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import stubs.server.StoreServer;

/**
 * The splash page as the consent page opens it (UIRouter.toSplash): it loads /mb/init, stores the
 * config and the login the server hands back, then counts down and goes on to the log-in page or
 * the main tabs; a failing init leaves only the way out.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashFragmentTest {

    /**
     * Each call pops one queued start, and the loop ends when none are left.
     */
    private static void forgetEarlierStarts() {
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // not the splash's
        }
    }

    private static Intent awaitNextStarted() {
        // A one-element array lets the lambda store the intent it found.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static Fragment shownIn(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The activity adds its fragment after setup, so the test waits until one exists.
        await(() -> activity.getSupportFragmentManager().getFragments().size() > 0);
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** Whether an /mb/init since the given count carried the token. */
    private static boolean initSent(int since, String token) {
        // The count taken before opening limits the search to inits sent since. A count above the
        // list size would throw.
        List<Map<String, String>> inits = server().requests("/mb/init");
        return inits.subList(since, inits.size()).stream().anyMatch(init -> token.equals(init.get("userToken")));
    }

    @Test
    public void aTokenTheServerNoLongerKnowsIsReplacedAndTheLogInPageFollows() {
        server();
        // a fresh process: the one-click log-in has not been pre-fetched (MainHomeFragment does that)
        UserManager.isPreLogin = false;
        // A login the server never issued, stored locally as if left from an earlier install.
        StoreLogin stale = new StoreLogin();
        stale.token = "token-from-an-old-install";
        stale.loginName = "player01";
        UserManager.updateLogin(stale);
        int inits = server().requests("/mb/init").size();

        forgetEarlierStarts();
        AppDriver.upForASecond();
        SplashFragment splash = AppDriver.open(SplashFragment.class, SplashFragment.args(true));
        Intent next = awaitNextStarted();

        assertTrue(initSent(inits, "token-from-an-old-install"));
        assertFalse(UserManager.isLogged());
        // The config from init is stored with six menus even though the login was dropped.
        assertEquals(6, DataManager.getStoreInit().menus.length);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(shownIn(next) instanceof PhoneLoginFragment);
        // The splash finishes itself once it starts the next page.
        assertTrue(splash.requireActivity().isFinishing());
    }

    @Test
    public void aKnownTokenGoesOnToTheMainTabs() {
        String token = AppDriver.loginAs("player01");
        int inits = server().requests("/mb/init").size();

        forgetEarlierStarts();
        AppDriver.upForASecond();
        SplashFragment splash = AppDriver.open(SplashFragment.class, SplashFragment.args(true));
        TextView skip = splash.requireView().findViewById(R.id.splashSkip);
        Intent next = awaitNextStarted();

        // When the next page starts, skip is visible but disabled.
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertFalse(skip.isEnabled());
        assertTrue(initSent(inits, token));
        assertEquals(token, UserManager.getUserToken());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MainFragment.class.getName(), next.getStringExtra(FragActivity.BundleKey.fragment));
        Fragment main = shownIn(next);
        assertTrue(main instanceof MainFragment);
        BottomNavigationView tabs = main.requireView().findViewById(R.id.mainNavigation);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getMenu().size(); i++) {
            titles.append(tabs.getMenu().getItem(i).getTitle()).append('|');
        }
        // Titles are joined with '|', including a trailing bar.
        assertEquals("首页|游戏|交易|领取|我的|攻略|", titles.toString());
    }

    @Test
    @SuppressWarnings("removal")
    public void aFailingInitLeavesOnlyTheExit() {
        // With the server stopped, /mb/init fails and the splash shows its error dialog.
        server().stop();
        SecurityManager previous = System.getSecurityManager();
        // -1 means no exit call was seen.
        int[] status = {-1};
        try {
            AppDriver.logout();
            SplashFragment splash = AppDriver.open(SplashFragment.class, SplashFragment.args(true));
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(splash.getString(R.string.store_error_title), ((TextView) dialog.findViewById(R.id.dialogTitle)).getText().toString());
            assertEquals(View.GONE, dialog.findViewById(R.id.dialogNegative).getVisibility());
            assertFalse(Shadows.shadowOf(dialog).isCancelable());
            assertEquals(View.GONE, splash.requireView().findViewById(R.id.splashSkip).getVisibility());

            // checkExit records the status and throws so the JVM keeps running. The empty
            // checkPermission lets every other check pass.
            System.setSecurityManager(new SecurityManager() {
                @Override
                public void checkExit(int code) {
                    status[0] = code;
                    throw new SecurityException("exit");
                }

                @Override
                public void checkPermission(java.security.Permission perm) {
                }
            });
            try {
                dialog.findViewById(R.id.dialogPositive).performClick();
            } catch (SecurityException expected) {
                // AppUtils.exitApp ends the process.
            } finally {
                // The earlier manager is restored before the assertions, whether or not the click
                // threw.
                System.setSecurityManager(previous);
            }
            assertEquals(0, status[0]);
            assertTrue(splash.requireActivity().isFinishing());
        } finally {
            // The server is restarted even when an assertion fails, so later tests still have one.
            StoreServer.start();
        }
    }
}
