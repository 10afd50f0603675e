/*
 * Tests the set-password page, with setUp preparing the store before each test. A new user reaches
 * the page from the user info page's password row, requests a code for the bound phone, reads the
 * code from the server's data, and enters the password twice. The activity must then finish and
 * the server must hold the password. A user with no bound phone is told to bind one and is sent to
 * the bind-phone page.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.edits;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.toast;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evvatix.store.AppDriver;
import com.evvatix.store.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetPasswordFragmentTest {

    @Before
    public void setUp() {
        AppDriver.storeInit();
    }

    @Test
    public void setsAPasswordWithACodeSentToTheBoundPhone() {
        // loginNewUser returns the phone number the new account is bound to.
        String phone = AppDriver.loginNewUser();
        click(UserInfoFragmentTest.openFromMine().requireView().findViewById(R.id.password));
        SetPasswordFragment page = AppDriver.follow(SetPasswordFragment.class);
        View root = page.requireView();
        // Edit order: phone, code, password, and password confirmation.
        edits(root).get(0).setText(phone);
        click(root.findViewById(R.id.sendVerify));
        // The code appears in the server data once the send request has been handled, so it is
        // awaited.
        await(() -> server().data().smsCode(phone) != null);
        edits(root).get(1).setText(server().data().smsCode(phone));
        edits(root).get(2).setText("mypass77");
        edits(root).get(3).setText("mypass77");
        click(root.findViewById(R.id.setPassword));
        await(() -> page.requireActivity().isFinishing());
        assertEquals("mypass77", server().data().user(phone).get("password").getAsString());
    }

    @Test
    public void withoutABoundPhoneItAsksToBindOne() {
        AppDriver.loginAs("player02");
        UserInfoFragment info = UserInfoFragmentTest.openFromMine();
        click(info.requireView().findViewById(R.id.password));
        // The toast is checked with no wait, so it is shown during the click itself.
        assertEquals(info.getString(R.string.bind_phone_hint), toast());
        AppDriver.follow(BindPhoneFragment.class);
    }
}
