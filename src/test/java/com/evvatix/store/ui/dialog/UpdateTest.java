/*
 * Drives the update dialog that opens after the splash when the test server publishes a newer
 * version. Each test publishes a version first and then calls offered(), which goes through the
 * splash and waits until an Update dialog is showing. The tests then press its buttons and read
 * the activity intents Robolectric recorded and the download requests the server logged. tearDown
 * republishes the build's own version, because the published version stays on the shared server
 * and would otherwise offer an update in later tests.
 */
package com.evvatix.store.ui.dialog;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.evvatix.store.AppDriver;
import com.evvatix.store.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The update offer the main tabs show (checkLatestStore) when /mb/init names a newer version:
 * forced below the server's floor, optional above it; the download comes from the server and is
 * handed to the installer, or the browser opens the server's link.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @Before
    public void setUp() {
        // The offer appears only on the main tabs, so a logged-in user is needed to get past the
        // splash.
        AppDriver.loginAs("player01");
        // a device's shared storage, where the update is downloaded to
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void tearDown() {
        // Back to the version this build has, so no other test is offered an update.
        server().data().publishVersion(15400, "1.5.4", 15000, false);
    }

    /**
     * Publish a version before calling this, because the wait never ends unless an Update dialog
     * comes up.
     */
    private static Dialog offered() {
        AppDriver.throughSplash();
        // The dialog appears after the splash's network work, so the test polls for it instead of
        // reading it at once.
        await(() -> ShadowDialog.getLatestDialog() instanceof Update && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aForcedUpdateDownloadsFromTheServerAndInstalls() {
        // The floor equals the new version, so the running build is below it and the update is
        // forced.
        server().data().publishVersion(15500, "1.5.5", 15500, false);
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // Allowing package installs lets the flow reach the installer intent instead of stopping
        // to ask for that permission.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        // Earlier tests may already have downloaded the file, so the count is taken as a baseline
        // and not assumed to be zero.
        int downloads = server().requests("/down/store-1.5.5.apk").size();

        Dialog update = offered();
        assertEquals("发现新版本 1.5.5", ((TextView) update.findViewById(R.id.dialogTitle)).getText().toString());
        // A forced update hides the later button and cannot be cancelled.
        assertEquals(View.GONE, update.findViewById(R.id.dialogNegative).getVisibility());
        assertFalse(Shadows.shadowOf(update).isCancelable());

        update.findViewById(R.id.dialogPositive).performClick();
        Intent[] install = new Intent[1];
        await(() -> {
            Intent started = app.getNextStartedActivity();
            // Other activities may have been started before the installer, so intents are consumed
            // until an ACTION_VIEW one turns up.
            if (started != null && Intent.ACTION_VIEW.equals(started.getAction())) install[0] = started;
            return install[0] != null;
        });

        // Exactly one new download of the package reached the server.
        assertEquals(downloads + 1, server().requests("/down/store-1.5.5.apk").size());
        assertTrue(install[0].getData().toString().endsWith(".apk"));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // A forced update stays on screen after handing off to the installer.
        assertTrue(update.isShowing());
    }

    @Test
    public void anOptionalUpdateCanBePutOff() {
        // A floor of 15000 is below the running build, so this update is optional.
        server().data().publishVersion(15500, "1.5.5", 15000, false);

        Dialog update = offered();
        View later = update.findViewById(R.id.dialogNegative);
        assertEquals(View.VISIBLE, later.getVisibility());
        // Later closes the dialog, and nothing is downloaded.
        later.performClick();

        assertFalse(update.isShowing());
    }

    @Test
    public void anUpdateFromTheWebOpensTheBrowser() {
        // The final true makes the positive button open the link in a browser instead of
        // downloading it.
        server().data().publishVersion(15500, "1.5.5", 15000, true);
        int downloads = server().requests("/down/store-1.5.5.apk").size();

        Dialog update = offered();
        // The queue is emptied so that the next intent read after the click must be the browser
        // one.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the home page opened on its own
        }
        update.findViewById(R.id.dialogPositive).performClick();

        Intent browser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE));
        // The browser is pointed straight at the server's package link.
        assertEquals("http://localhost:18801/down/store-1.5.5.apk", browser.getDataString());
        assertEquals(downloads, server().requests("/down/store-1.5.5.apk").size());
    }
}
