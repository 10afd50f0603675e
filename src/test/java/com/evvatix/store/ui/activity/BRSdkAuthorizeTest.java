/*
 * Acts as a game app asking the store to authorise a log-in. Before each test, installTheGame
 * registers a labelled package and loads the store config. request builds the launch intent, and
 * authorize starts BRSdkAuthorize, checks that it finishes at once after starting a FragActivity
 * for BRSdkAuthFragment, and returns that page. The tests then agree, reject, press back or start
 * logged out, and read the broadcasts Robolectric recorded to see what the game receives. A launch
 * without brReferrer must be refused with a toast and must start no page.
 */
package com.evvatix.store.ui.activity;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.loginAs;
import static com.evvatix.store.AppDriver.logout;
import static com.evvatix.store.AppDriver.storeInit;
import static com.evvatix.store.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.widget.TextView;

import com.blankj.utilcode.util.EncryptUtils;
import com.evvatix.base.ui.activity.FragActivity;
import com.evvatix.store.R;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.ui.fragment.BRSdkAuthFragment;
import com.evvatix.store.ui.fragment.PhoneLoginFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * SDK authorisation: a game (another app) starts the exported BRSdkAuthorize with its package as
 * brReferrer; the user agrees or rejects and the game gets the AUTH_LOGIN broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class BRSdkAuthorizeTest {

    /**
     * One package name is used for the installed package, the brReferrer extra and the expected
     * broadcast target, so these checks line up.
     */
    private static final String GAME = "com.example.sdkgame";

    @Before
    public void installTheGame() {
        PackageInfo info = new PackageInfo();
        info.packageName = GAME;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = GAME;
        // PackageManager returns nonLocalizedLabel as the label when it is set, so the auth page
        // can show this name for the referrer.
        info.applicationInfo.nonLocalizedLabel = "剑客联盟";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        storeInit();
    }

    /** The game starts the store's authorisation; returns the page the store opened. */
    private static ActivityController<FragActivity> authorize(Intent request) {
        ActivityController<BRSdkAuthorize> start = Robolectric.buildActivity(BRSdkAuthorize.class, request).setup();
        // BRSdkAuthorize must already be finishing after setup, so its work is done once it has
        // started the next page.
        assertTrue(start.get().isFinishing());
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BRSdkAuthFragment.class.getName(), next.getStringExtra(FragActivity.BundleKey.fragment));
        // Robolectric does not launch started activities itself, so the recorded intent is built
        // into a FragActivity by hand.
        ActivityController<FragActivity> page = Robolectric.buildActivity(FragActivity.class, next).setup();
        await(() -> true);
        return page;
    }

    private static Intent request() {
        return new Intent(RuntimeEnvironment.getApplication(), BRSdkAuthorize.class)
                .putExtra("brReferrer", GAME).putExtra("brAuthFlag", "flag-7");
    }

    private static Intent lastBroadcast() {
        List<Intent> sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Returns the newest broadcast. With none recorded, get(-1) throws
        // IndexOutOfBoundsException.
        return sent.get(sent.size() - 1);
    }

    @Test
    public void agreeingHandsTheGameTheSignedLogIn() {
        String token = loginAs("player01");
        ActivityController<FragActivity> page = authorize(request());
        FragActivity activity = page.get();
        // The account must be loaded into UserManager before agreeing, because the broadcast
        // carries it.
        await(() -> "player01".equals(UserManager.getUserData().getValue().account));
        assertEquals("剑客联盟", ((TextView) activity.findViewById(R.id.referrerName)).getText().toString());

        click(activity.findViewById(R.id.authAgree));
        assertTrue(activity.isFinishing());
        // The rest of the lifecycle runs before the broadcasts are read, so anything sent while
        // the page is paused, stopped or destroyed is included.
        page.pause().stop().destroy();
        Intent sent = lastBroadcast();
        assertEquals("com.evvatix.store.AUTH_LOGIN", sent.getAction());
        assertEquals(GAME, sent.getPackage());
        assertEquals(token, sent.getStringExtra("brUserToken"));
        assertEquals("flag-7", sent.getStringExtra("brAuthFlag"));
        assertEquals(GAME, sent.getStringExtra("brReferrer"));
        assertEquals("player01", sent.getStringExtra("brAccount"));
        // The signature is the lower-case MD5 hex of the flag, account and token joined by commas,
        // here "flag-7,player01," followed by the token.
        assertEquals(EncryptUtils.encryptMD5ToString("flag-7,player01," + token).toLowerCase(), sent.getStringExtra("brSignature"));
    }

    @Test
    public void rejectingSendsNoCredentials() {
        loginAs("player01");
        ActivityController<FragActivity> page = authorize(request());
        click(page.get().findViewById(R.id.authReject));
        page.pause().stop().destroy();
        // Rejecting still broadcasts to the game, with the same action and target package.
        Intent sent = lastBroadcast();
        assertEquals("com.evvatix.store.AUTH_LOGIN", sent.getAction());
        assertEquals(GAME, sent.getPackage());
        // The rejection broadcast must carry neither the token nor a signature.
        assertNull(sent.getStringExtra("brUserToken"));
        assertNull(sent.getStringExtra("brSignature"));
    }

    @Test
    public void theBackKeyRejectsOnce() {
        loginAs("player01");
        ActivityController<FragActivity> page = authorize(request());
        page.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
        List<Intent> sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Exactly one AUTH_LOGIN broadcast must exist after the back key and the full teardown, so
        // the back key and the page's destruction must not each answer.
        assertEquals(1, sent.stream().filter(i -> "com.evvatix.store.AUTH_LOGIN".equals(i.getAction())).count());
        assertNull(lastBroadcast().getStringExtra("brUserToken"));
    }

    @Test
    public void aLoggedOutUserLogsInFirst() {
        logout();
        authorize(request());
        // When logged out, the activity the auth page starts next must be the phone log-in
        // fragment.
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhoneLoginFragment.class.getName(), next.getStringExtra(FragActivity.BundleKey.fragment));
    }

    @Test
    public void noReferrerIsRefused() {
        ActivityController<BRSdkAuthorize> start = Robolectric.buildActivity(BRSdkAuthorize.class,
                new Intent(RuntimeEnvironment.getApplication(), BRSdkAuthorize.class)).setup();
        assertTrue(start.get().isFinishing());
        // A launch without a referrer must show this refusal toast.
        assertEquals("授权参数无效，无法登录", toast());
        // Null means no activity was started at all after the refusal.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
