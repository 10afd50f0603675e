/*
 * Starts from the Mine tab and runs through changing the phone number. The test scrolls the
 * server-driven action list until the change-phone entry is on screen and clicks it. On the page
 * that opens, it confirms the current number with a code from the test server. The server must
 * then mark the phone as checked, and the app must go on to the phone binding page.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.edits;
import static com.evvatix.store.AppDriver.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.evvatix.store.manager.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckPhoneFragmentTest {

    @Test
    public void changingThePhoneChecksTheOldOneThenOpensPhoneBinding() {
        // The Mine tab's actions need the store init data.
        AppDriver.storeInit();
        String phone = AppDriver.loginNewUser();
        MainMineFragment mine = AppDriver.open(MainMineFragment.class, null);
        // The Mine tab is ready once the user loaded from the server has this phone as its
        // account.
        await(() -> phone.equals(UserManager.getUser().account));
        RecyclerView actions = mine.requireView().findViewById(R.id.mineActions);
        // The list recycles rows, so an entry far down has no view until the list is scrolled to
        // it.
        for (int i = 0; i < actions.getAdapter().getItemCount(); i++) {
            actions.scrollToPosition(i);
            // Gives the list time after each scroll before its texts are read.
            AppDriver.upForASecond();
            if (AppDriver.texts(actions).contains("更换手机|")) {
                break;
            }
        }
        // the Mine tab's "change phone" action, from the server's menu
        click((View) AppDriver.withText(actions, "更换手机").getParent());
        // The clicked row's parent is the item view, and its click opens the check page.
        CheckPhoneFragment page = AppDriver.follow(CheckPhoneFragment.class);
        View root = page.requireView();
        // The first field is filled in with the current phone.
        assertEquals(phone, edits(root).get(0).getText().toString());
        click(root.findViewById(R.id.sendVerify));
        await(() -> server().data().smsCode(phone) != null);
        edits(root).get(1).setText(server().data().smsCode(phone));
        click(root.findViewById(R.id.checkSubmit));
        await(() -> page.requireActivity().isFinishing());
        // The server marks the old phone as checked once the right code has been sent.
        assertTrue(server().data().user(phone).get("phoneChecked").getAsBoolean());
        // A successful check goes straight on to binding the new phone.
        AppDriver.follow(BindPhoneFragment.class);
    }
}
