/*
 * Checks the account log-in page reached from the phone log-in page. Without ticking the agreement
 * the log-in is refused, a wrong password shows the server's message, and the right password logs
 * in, refreshes the user and opens the main page. setUp logs out first so each test starts with no
 * user. logIn fills the first two EditTexts with account and password and taps submit.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.edits;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.evvatix.store.manager.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class UserLoginFragmentTest {

    @Before
    public void setUp() {
        AppDriver.storeInit();
        AppDriver.logout();
    }

    /** Opens the account log-in page as the phone log-in page's "account" link does. */
    static UserLoginFragment openFromPhoneLogin() {
        PhoneLoginFragment phone = AppDriver.open(PhoneLoginFragment.class, null);
        AppDriver.click(phone.requireView().findViewById(R.id.accountLogin));
        return AppDriver.follow(UserLoginFragment.class);
    }

    static void logIn(View root, String account, String password) {
        edits(root).get(0).setText(account);
        edits(root).get(1).setText(password);
        AppDriver.click(root.findViewById(R.id.loginSubmit));
    }

    @Test
    public void accountAndPasswordLogInRefreshesTheUserAndOpensTheMainPage() {
        View root = openFromPhoneLogin().requireView();
        // Counts the user home requests made before logging in, so a later increase shows the user
        // was refreshed.
        int homes = server().requests("/mob_user/home").size();

        logIn(root, "player02", "pass5678");
        await(() -> toast().equals(root.getContext().getString(R.string.login_protocol_unread)));
        assertFalse(UserManager.isLogged());

        // The agreement box is tapped once and left as it is for both later attempts.
        AppDriver.click(root.findViewById(R.id.fl_check));
        logIn(root, "player02", "wrong999");
        await(() -> toast().equals("账号或密码错误"));
        assertFalse(UserManager.isLogged());

        logIn(root, "player02", "pass5678");
        // isMainPage from the phone log-in test decides whether the started activity is the main
        // page.
        await(() -> PhoneLoginFragmentTest.isMainPage(
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        assertEquals("player02", server().requests("/auth/login").get(server().requests("/auth/login").size() - 1).get("loginName"));
        assertTrue(server().requests("/mob_user/home").size() > homes);
        assertEquals("玩家小红", UserManager.getUser().nickname);
    }
}
