package com.evvatix.store.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.evvatix.base.ui.activity.FragActivity;
import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.ui.fragment.MainFragment;
import com.evvatix.store.ui.fragment.MainHomeFragment;
import com.evvatix.store.ui.fragment.PhoneLoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Leaving the app from MainActivity: the first back only hints, a second one within 3 s leaves.
 * Here MainActivity holds the phone log-in page the splash opens for a user not logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityBackTest {

    private static void pressBack(FragActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void backTwiceWithinThreeSecondsLeaves() {
        AppDriver.logout();
        // a fresh process: no one-click pre-login yet
        UserManager.isPreLogin = false;
        FragActivity activity = AppDriver.throughSplash();
        assertTrue(activity instanceof MainActivity);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(PhoneLoginFragment.class.getName()) != null);

        // a device has long been up when its user leaves an app (Robolectric's clock starts near 0)
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        pressBack(activity);
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.double_click_exit), AppDriver.toast());

        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        pressBack(activity);
        assertFalse(activity.isFinishing());

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backTwiceLeavesTheMainTabsWithTheNewGamePagesInside() {
        AppDriver.loginNewUser();
        AppDriver.storeInit();
        FragActivity activity = AppDriver.throughSplash();
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
        AppDriver.await(() -> main.getChildFragmentManager().findFragmentByTag(MainHomeFragment.class.getName()) != null);

        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        pressBack(activity);
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }
}
