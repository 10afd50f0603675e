/*
 * Opens the check-in record page after a real check-in made straight through the server API. The
 * points and day count are passed in the page's arguments. The test then waits until the listed
 * entry shows the won points.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.evvatix.store.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckInRecordFragmentTest {

    @Test
    public void listsTheCheckIns() {
        server();
        String phone = AppDriver.loginNewUser();
        // The won points come from the check-in response's get_integral field, so the test can
        // look for them on the page.
        String won = com.google.gson.JsonParser.parseString(AppDriver.post("/mb/sign/sign_in", "userToken=" + server().data().login(phone)))
                .getAsJsonObject().getAsJsonObject("data").get("get_integral").getAsString();
        Bundle args = new Bundle();
        args.putString(CheckInRecordFragment.BundleKey.getPoints(), won);
        // Both values are strings in the arguments, as the check-in page passes them.
        args.putString(CheckInRecordFragment.BundleKey.getDays(), "1");
        CheckInRecordFragment page = open(CheckInRecordFragment.class, args);
        // The entry is shown as a plus sign followed by the points.
        await(() -> texts(page.requireView()).contains("+" + won));
        assertTrue(texts(page.requireView()), texts(page.requireView()).contains("连续签到1天"));
    }
}
