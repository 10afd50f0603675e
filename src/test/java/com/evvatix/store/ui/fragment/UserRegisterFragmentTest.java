/*
 * Registers a new phone with an SMS code and a password against the test server, first with a
 * repeat that does not match and then with one that does. The second test checks that a phone the
 * server already knows gets no code. The page's four EditTexts are, in order, phone, code,
 * password and repeat.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.edits;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.evvatix.store.manager.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserRegisterFragmentTest {

    @Before
    public void setUp() {
        AppDriver.storeInit();
        AppDriver.logout();
    }

    @Test
    public void registersWithACodeAndAPasswordThenCloses() {
        UserRegisterFragment page = AppDriver.open(UserRegisterFragment.class, null);
        View root = page.requireView();
        String phone = AppDriver.newPhone();
        edits(root).get(0).setText(phone);
        AppDriver.click(root.findViewById(R.id.sendVerify));
        // The code is read from the server's data once it has been sent, then typed in as a user
        // would.
        await(() -> server().data().smsCode(phone) != null);
        edits(root).get(1).setText(server().data().smsCode(phone));
        edits(root).get(2).setText("newpass88");
        edits(root).get(3).setText("newpass89");
        AppDriver.click(root.findViewById(R.id.fl_check));
        AppDriver.click(root.findViewById(R.id.registerSubmit));
        await(() -> toast().equals(page.getString(R.string.password_repeat_failed)));
        // The mismatch is caught before any user is created on the server.
        assertNull(server().data().user(phone));

        edits(root).get(3).setText("newpass88");
        AppDriver.click(root.findViewById(R.id.registerSubmit));
        await(() -> page.requireActivity().isFinishing());
        // Success closes the page, stores the typed password, and leaves the user logged in.
        assertEquals("newpass88", server().data().user(phone).get("password").getAsString());
        assertTrue(UserManager.isLogged());
    }

    @Test
    public void aRegisteredPhoneGetsNoCode() {
        View root = AppDriver.open(UserRegisterFragment.class, null).requireView();
        edits(root).get(0).setText("13800000001");
        AppDriver.click(root.findViewById(R.id.sendVerify));
        await(() -> toast().equals("该手机号已注册，请直接登录"));
    }
}
