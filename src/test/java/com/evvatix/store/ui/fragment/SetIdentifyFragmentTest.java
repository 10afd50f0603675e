/*
 * Tests real-name entry for a new user. A 17-digit ID number is rejected with a toast and nothing
 * is stored. An 18-digit ID number closes the page, and the server then holds both the name and
 * the number. The first edit field is the name and the second is the ID number.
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetIdentifyFragmentTest {

    @Test
    public void recordsTheRealNameAndAValidIdNumber() {
        AppDriver.storeInit();
        String phone = AppDriver.loginNewUser();
        SetIdentifyFragment page = AppDriver.open(SetIdentifyFragment.class, null);
        View root = page.requireView();
        edits(root).get(0).setText("张三");
        // One digit short of the 18 that the accepted number below has.
        edits(root).get(1).setText("11010119900307123");
        AppDriver.click(root.findViewById(R.id.identifySubmit));
        await(() -> toast().equals(page.getString(R.string.realname_code_invalid)));
        // A new user's idCard is the empty string, and the rejection must leave it that way.
        assertEquals("", server().data().user(phone).get("idCard").getAsString());

        edits(root).get(1).setText("110101199003071234");
        AppDriver.click(root.findViewById(R.id.identifySubmit));
        // A successful submit finishes the activity, which is the only success signal awaited.
        await(() -> page.requireActivity().isFinishing());
        assertEquals("张三", server().data().user(phone).get("realName").getAsString());
        assertEquals("110101199003071234", server().data().user(phone).get("idCard").getAsString());
    }
}
