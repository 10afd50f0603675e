/*
 * Binds a new phone number to an existing account. The test fills in the number, asks for a code
 * and reads that code from the test server's data. A wrong code must be refused before the right
 * one is accepted.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.edits;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.evvatix.store.AppDriver;
import com.evvatix.store.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneFragmentTest {

    @Test
    public void bindsANewPhoneWithItsCode() {
        // The store init data has to be loaded before the bind page is opened.
        AppDriver.storeInit();
        String old = AppDriver.loginNewUser();
        // The account's server id is kept, so the test can later check the new phone points at the
        // same account.
        String id = server().data().user(old).get("id").getAsString();
        BindPhoneFragment page = AppDriver.open(BindPhoneFragment.class, null);
        View root = page.requireView();
        String phone = AppDriver.newPhone();
        // The first edit field holds the phone number and the second holds the code.
        edits(root).get(0).setText(phone);
        AppDriver.click(root.findViewById(R.id.sendVerify));
        // The code exists only after the server has handled the send request, so the test polls
        // for it.
        await(() -> server().data().smsCode(phone) != null);
        // This code is derived from the real one and is refused: after the error toast no user
        // exists for the new phone.
        edits(root).get(1).setText(PhoneLoginFragmentTest.wrong(server().data().smsCode(phone)));
        AppDriver.click(root.findViewById(R.id.bindSubmit));
        await(() -> toast().equals("验证码错误"));
        assertNull(server().data().user(phone));

        edits(root).get(1).setText(server().data().smsCode(phone));
        AppDriver.click(root.findViewById(R.id.bindSubmit));
        // A successful bind closes the page's activity.
        await(() -> page.requireActivity().isFinishing());
        // The new phone resolves to the old account's id, so binding moved the account and did not
        // create a new one.
        assertEquals(id, server().data().user(phone).get("id").getAsString());
    }
}
