/*
 * Resets a password by SMS code for a new account, then logs in with the new password through the
 * account login page and checks that the main page opens. A phone number with no account gets a
 * toast instead of a code. Every test starts from a freshly initialised store.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.edits;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.toast;
import static org.junit.Assert.assertEquals;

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
public class FindPasswordFragmentTest {

    @Before
    public void setUp() {
        AppDriver.storeInit();
    }

    @Test
    public void aNewPasswordSetByCodeLogsIn() {
        // The new account's phone is kept for later use, and the user is logged out, because the
        // page serves users who cannot log in.
        String phone = AppDriver.loginNewUser();
        AppDriver.logout();
        FindPasswordFragment page = AppDriver.open(FindPasswordFragment.class, null);
        View root = page.requireView();
        // The page's fields are filled in order: phone, code, new password and then its
        // confirmation. Both password fields must match.
        edits(root).get(0).setText(phone);
        AppDriver.click(root.findViewById(R.id.sendVerify));
        // The test waits until the server has recorded a code for this phone, then types that code
        // back in as the user would.
        await(() -> server().data().smsCode(phone) != null);
        edits(root).get(1).setText(server().data().smsCode(phone));
        edits(root).get(2).setText("found123");
        edits(root).get(3).setText("found123");
        AppDriver.click(root.findViewById(R.id.findSubmit));
        // The page finishes once the reset succeeds, and the toast confirms the change.
        await(() -> page.requireActivity().isFinishing());
        assertEquals("密码已重置", toast());

        View login = UserLoginFragmentTest.openFromPhoneLogin().requireView();
        AppDriver.click(login.findViewById(R.id.fl_check));
        // Logging in with the new password proves the server stored it.
        UserLoginFragmentTest.logIn(login, phone, "found123");
        await(UserManager::isLogged);
        await(() -> PhoneLoginFragmentTest.isMainPage(
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
    }

    @Test
    public void anUnknownPhoneGetsNoCode() {
        AppDriver.logout();
        View root = AppDriver.open(FindPasswordFragment.class, null).requireView();
        String phone = AppDriver.newPhone();
        edits(root).get(0).setText(phone);
        AppDriver.click(root.findViewById(R.id.sendVerify));
        // For a phone with no account, the only result waited on is the toast.
        await(() -> toast().equals("该手机号未绑定账号"));
    }
}
