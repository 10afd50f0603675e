package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.loginAs;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static com.evvatix.store.AppDriver.toast;
import static com.evvatix.store.AppDriver.upForASecond;
import static com.evvatix.store.ui.fragment.GameGiftFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.evvatix.base.ui.activity.FragActivity;
import com.evvatix.store.R;
import com.evvatix.store.download.Downloader;
import com.evvatix.store.service.DownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadWaitFragmentTest {

    /**
     * Runs the download service that StoreApp asked the system to start, on a device with storage.
     * StoreApp asks only while no service ran yet: once per test JVM; later tests run it again.
     */
    static DownloadService runDownloadService() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        Intent start = Shadows.shadowOf(app).getNextStartedService();
        if (start == null) {
            start = new Intent(app, DownloadService.class);
        }
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
        return Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1).get();
    }

    @Test
    public void downloadsAGameThenInstallsAndRemovesIt() {
        server();
        loginAs("player01");
        DownloadService service = runDownloadService();
        Application app = RuntimeEnvironment.getApplication();
        DownloadWaitFragment page = open(DownloadWaitFragment.class, DownloadFragment.args("102"));
        View root = page.requireView();
        String completed = page.getString(R.string.download_state_completed);
        await(() -> texts(root).contains("星际指挥官") && texts(row(root, "星际指挥官")).contains(completed));
        assertEquals("102", server().requests("/mb/game/down").get(server().requests("/mb/game/down").size() - 1).get("gameId"));
        TextView event = row(root, "星际指挥官").findViewById(R.id.downloadEvent);
        assertEquals(page.getString(R.string.download_event_install), event.getText().toString());

        // the notification tapped opens the download manager
        Notification shown = Shadows.shadowOf(service).getLastForegroundNotification();
        Intent tapped = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(DownloadWaitFragment.class.getName(), tapped.getStringExtra(FragActivity.BundleKey.fragment));

        upForASecond();
        Shadows.shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        event.performClick();
        Intent installer = Shadows.shadowOf(app).getNextStartedActivity();
        assertTrue(String.valueOf(installer), installer.getType().contains("package-archive"));

        upForASecond();
        row(root, "星际指挥官").findViewById(R.id.downloadRemove).performClick();
        await(() -> !texts(root).contains("星际指挥官"));
        await(() -> toast().equals(page.getString(R.string.download_task_removed)));
        assertNull(Downloader.find("102"));
    }
}
