/*
 * Checks the log-in page's two paths against the test server: the one-click log-in through YJYZ
 * and the SMS code log-in. setUp logs out, starts YJYZ with its policy granted, and gives the
 * installed package a signature. One-click tests set UserManager.isPreLogin only inside try and
 * clear it in finally, so later tests start with it false. isMainPage tells whether an intent
 * opens MainActivity holding MainFragment.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.Signature;
import android.view.View;
import android.widget.EditText;

import com.evvatix.base.ui.activity.FragActivity;
import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.ui.activity.MainActivity;
import com.out.proxy.device.YJYZ;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PhoneLoginFragmentTest {

    @Before
    public void setUp() {
        AppDriver.storeInit();
        AppDriver.logout();
        // as SplashFragment does in this process; the installed app carries its signing certificate
        YJYZ.init(RuntimeEnvironment.getApplication(), "YOUR_YJYZ_APP_KEY", "YOUR_YJYZ_APP_SECRET");
        YJYZ.submitPolicyGrantResult(true);
        // Gives Robolectric's package info for this app one signature, so code reading the app's
        // signatures finds one.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(
                RuntimeEnvironment.getApplication().getPackageName()).signatures = new Signature[]{new Signature("3082")};
    }

    @Test
    public void oneClickLogInAfterAPreLoginTakesThePhoneAndOpensTheMainPage() {
        // A fresh phone number, which YJYZ then reports as the user's number.
        String phone = AppDriver.newPhone();
        YJYZ.setPhoneNumber(phone);
        int asked = server().requests("/auth/getPhone").size();
        UserManager.isPreLogin = true;
        try {
            open(PhoneLoginFragment.class, null);
            await(UserManager::isLogged);
            await(() -> isMainPage(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        } finally {
            UserManager.isPreLogin = false;
        }
        assertEquals(asked + 1, server().requests("/auth/getPhone").size());
        // The token sent to /auth/getPhone is "yjyz-token-" followed by the phone, and the server
        // must have a user for that phone.
        assertEquals("yjyz-token-" + phone, server().requests("/auth/getPhone").get(asked).get("token"));
        assertTrue(server().data().user(phone) != null);
    }

    @Test
    public void aFailedOneClickLogInShowsTheCodeAndStaysOnThePage() {
        // With the policy grant refused, the page must show the error-code toast, stay unfinished
        // and not log in.
        YJYZ.submitPolicyGrantResult(false);
        UserManager.isPreLogin = true;
        try {
            PhoneLoginFragment page = open(PhoneLoginFragment.class, null);
            await(() -> AppDriver.toast().startsWith("错误码: 6119002"));
            assertFalse(UserManager.isLogged());
            assertFalse(page.requireActivity().isFinishing());
        } finally {
            UserManager.isPreLogin = false;
        }
    }

    @Test
    public void aRefusedOneClickLogInStaysOnTheLogInPage() {
        // A number the server refuses; the page shows the check-failed toast and starts no main
        // page.
        YJYZ.setPhoneNumber("12345");
        UserManager.isPreLogin = true;
        try {
            open(PhoneLoginFragment.class, null);
            await(() -> AppDriver.toast().contains("一键登录校验失败"));
        } finally {
            UserManager.isPreLogin = false;
        }
        assertFalse(isMainPage(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
    }

    @Test
    public void smsCodeLogInChecksThePhoneAndTheCode() {
        PhoneLoginFragment page = open(PhoneLoginFragment.class, null);
        View root = page.requireView();
        // Submitting with an empty phone field must give the invalid-phone toast.
        AppDriver.click(root.findViewById(R.id.loginSubmit));
        AppDriver.await(() -> AppDriver.toast().equals(page.getString(R.string.phone_num_invalid)));

        // With a non-negative nanoTime the suffix is 100 to 999, so the number has eleven digits,
        // for example 13700000 followed by 457.
        String phone = "13700000" + (System.nanoTime() % 900 + 100);
        ((EditText) root.findViewById(R.id.phoneNum)).setText(phone);
        AppDriver.click(root.findViewById(R.id.sendVerify));
        await(() -> server().data().smsCode(phone) != null);
        // The second EditText is the code field; wrong always gives a code different from the one
        // the server stored.
        AppDriver.edits(root).get(1).setText(wrong(server().data().smsCode(phone)));
        // fl_check is clicked once, before the first submit, and not again before the second.
        AppDriver.click(root.findViewById(R.id.fl_check));
        AppDriver.click(root.findViewById(R.id.loginSubmit));
        await(() -> AppDriver.toast().equals("验证码错误"));
        assertFalse(UserManager.isLogged());

        AppDriver.edits(root).get(1).setText(server().data().smsCode(phone));
        AppDriver.click(root.findViewById(R.id.loginSubmit));
        await(UserManager::isLogged);
        await(() -> isMainPage(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        // The last auth_code request must carry the phone that was typed.
        assertEquals(phone, server().requests("/auth/phone_login/auth_code").get(
                server().requests("/auth/phone_login/auth_code").size() - 1).get("phone"));
    }

    /**
     * Returns "111111" for "000000" and "000000" for any other code, so the result never equals
     * the input; for example, "482913" gives "000000".
     */
    static String wrong(String code) {
        return code.equals("000000") ? "111111" : "000000";
    }

    /**
     * Null gives false. Both the component must be MainActivity and the fragment extra must be
     * MainFragment.
     */
    static boolean isMainPage(Intent intent) {
        return intent != null && MainActivity.class.getName().equals(intent.getComponent().getClassName())
                && MainFragment.class.getName().equals(intent.getStringExtra(FragActivity.BundleKey.fragment));
    }
}
