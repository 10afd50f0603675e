/*
 * Checks the app's first launch under Robolectric: the process-wide setup StoreApp makes, then the
 * consent page that MainActivity shows first. setUp brings up the local test server and clears the
 * stored consent flag, so each test begins as a first launch. start() builds a MainActivity and
 * waits for its first fragment. nextStarted() consumes one recorded activity intent per call, so
 * the order of calls matters. Once the consent flag has been written, a later start skips the page
 * and goes straight to the splash.
 */
package com.evvatix.store.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evvatix.base.network.Network;
import com.evvatix.base.ui.activity.FragActivity;
import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.evvatix.store.StoreApp;
import com.evvatix.store.network.interceptor.PostInterceptor;
import com.evvatix.store.service.DownloadService;
import com.evvatix.store.ui.fragment.ProtocolFragment;
import com.evvatix.store.ui.fragment.SplashFragment;
import com.evvatix.store.ui.fragment.StoreWebFragment;
import com.evvatix.store.utils.ObjectBox;
import com.evvatix.store.utils.StoreUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The program's start: StoreApp, then MainActivity with the consent page (ProtocolFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // Gives the app its local server before any activity makes requests.
        AppDriver.server();
        StoreUtils.getAppSP().remove("show.protocol");
    }

    /**
     * setup() runs the activity through create, start and resume, but its page is added later, so
     * callers wait for it.
     */
    private static FragActivity start() {
        FragActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until at least one fragment is attached, which the callers rely on when they index
        // getFragments().get(0).
        AppDriver.await(() -> activity.getSupportFragmentManager().getFragments().size() > 0);
        return activity;
    }

    private static Intent nextStarted() {
        // Robolectric records every started activity intent, and this returns and removes the
        // oldest one, or null when none is left.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theProcessStartsWhole() {
        // Everything checked here comes from application start-up, so no activity needs to be
        // built.
        StoreApp app = (StoreApp) RuntimeEnvironment.getApplication();
        assertNotNull(StoreApp.getContext());
        // Request signing or rewriting depends on PostInterceptor being on the shared OkHttp
        // client.
        assertTrue(Network.getOkHttp().interceptors().stream().anyMatch(i -> i instanceof PostInterceptor));
        assertNotNull(ObjectBox.INSTANCE.getBoxStore());
        // Start-up launches DownloadService, and peeking leaves that record in the queue.
        Intent service = Shadows.shadowOf(app).peekNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        // The API host must point at the local test server, which lives on localhost.
        assertTrue(app.getApiHost().startsWith("http://localhost:"));
    }

    @Test
    public void showsTheConsentPageAndItsAgreements() {
        FragActivity activity = start();
        // On a first launch the only fragment shown is the consent page.
        Fragment shown = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(shown instanceof ProtocolFragment);

        TextView content = activity.findViewById(R.id.protocolContent);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The consent text carries exactly two clickable agreement links.
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            // Clicking a span directly runs its handler, which needs no real touch event.
            link.onClick(content);
            Intent opened = nextStarted();
            assertEquals(StoreWebFragment.class.getName(), opened.getStringExtra(FragActivity.BundleKey.fragment));
            // Each link must open a StoreWebFragment page whose extras carry the article address.
            assertTrue(opened.getExtras().toString().contains("http://localhost:18806/article/index?id=2"));
        }
    }

    @Test
    public void agreeingRemembersAndOpensTheSplashThenLaterStartsGoStraightOn() {
        FragActivity activity = start();
        // Agreeing should store consent, open the splash and close this activity, all in a single
        // click.
        activity.findViewById(R.id.protocolAgree).performClick();

        assertFalse(StoreUtils.getAppSP().getBoolean("show.protocol", true));
        assertEquals(SplashFragment.class.getName(), nextStarted().getStringExtra(FragActivity.BundleKey.fragment));
        assertTrue(activity.isFinishing());

        // This second start has no setUp reset in between, so it reads the stored false and
        // forwards to the splash without showing the consent page.
        FragActivity again = start();
        assertEquals(SplashFragment.class.getName(), nextStarted().getStringExtra(FragActivity.BundleKey.fragment));
        assertTrue(again.isFinishing());
    }

    @Test
    @SuppressWarnings("removal")
    public void rejectingExits() {
        FragActivity activity = start();
        // The previous manager is kept so it can be put back in the finally block, since the JVM's
        // security manager is global and outlives this test.
        SecurityManager previous = System.getSecurityManager();
        // A value of -1 marks that exit was never asked for.
        int[] status = {-1};
        // This manager turns System.exit into a catchable exception, so the process survives and
        // the exit code can be read.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int code) {
                status[0] = code;
                // Throwing stops the exit from happening.
                throw new SecurityException("exit");
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            activity.findViewById(R.id.protocolReject).performClick();
        } catch (SecurityException expected) {
            // AppUtils.exitApp ends the process.
        } finally {
            // Restored even on failure, so later tests are not left with exits blocked.
            System.setSecurityManager(previous);
        }
        // Rejecting must exit with status 0, finish the activity and leave consent unstored.
        assertEquals(0, status[0]);
        assertTrue(activity.isFinishing());
        assertTrue(StoreUtils.getAppSP().getBoolean("show.protocol", true));
    }
}
