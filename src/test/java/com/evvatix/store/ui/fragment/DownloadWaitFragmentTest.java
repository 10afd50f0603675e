/*
 * Runs the download manager page against a live DownloadService and the process-wide Downloader.
 * The tests cover a download carried through to install and removal, and pausing and resuming a
 * task. They also follow install and removal broadcasts, keep re-asking every three seconds while
 * the server builds a package, and queue a third download behind two running ones. Several tests
 * hold the Downloader singleton's monitor to freeze progress reports, so a task can be caught
 * mid-download. Downloader state outlives a single test, so later tests delete the games that
 * earlier ones fetched. The helpers here are shared with other page tests.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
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
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvatix.base.ui.activity.FragActivity;
import com.evvatix.store.R;
import com.evvatix.store.download.Downloader;
import com.evvatix.store.download.core.MainNotify;
import com.evvatix.store.service.DownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class DownloadWaitFragmentTest {

    /**
     * Runs the download service that StoreApp asked the system to start, on a device with storage.
     * StoreApp asks only while no service ran yet: once per test JVM; later tests run it again.
     */
    static DownloadService runDownloadService() {
        // With external storage reported as mounted, the service sees storage it can write
        // downloads to.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        // A pending start request exists only when no test has run the service yet. Otherwise the
        // test builds its own intent for the service.
        Intent start = Shadows.shadowOf(app).getNextStartedService();
        if (start == null) {
            start = new Intent(app, DownloadService.class);
        }
        // The check fails if the pending started service is some other component.
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
        // The controller runs onCreate and then onStartCommand with flags 0 and startId 1. Later
        // restarts pass 2 so their startId follows on.
        return Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1).get();
    }

    /** How many listeners that a page's class (or its cells) made the downloader tells of task changes. */
    public static long downloadListeners(Class<?> page) throws Exception {
        // The singleton lives in the static field instance, so it is read with get(null). Its
        // mainNotify holds the list of listeners.
        java.lang.reflect.Field instance = Downloader.class.getDeclaredField("instance");
        java.lang.reflect.Field notify = Downloader.class.getDeclaredField("mainNotify");
        java.lang.reflect.Field listeners = MainNotify.class.getDeclaredField("listeners");
        instance.setAccessible(true);
        notify.setAccessible(true);
        listeners.setAccessible(true);
        // Anonymous and inner classes are named Outer$N. For example, DownloadWaitFragment$1
        // starts with "…DownloadWaitFragment$". The trailing "$" keeps a different class that only
        // shares the prefix from being counted.
        return ((java.util.List<?>) listeners.get(notify.get(instance.get(null)))).stream()
                .filter(listener -> listener.getClass().getName().startsWith(page.getName() + "$")).count();
    }

    /** Closes the screen that shows the page: its fragments go, as when the screen ends. */
    public static void close(Fragment page) {
        // Removes every fragment the activity holds in one transaction. commitNow runs their
        // teardown before this returns, so listener counts read right after it are final.
        FragmentManager fragments = page.requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragments.beginTransaction();
        fragments.getFragments().forEach(transaction::remove);
        transaction.commitNow();
    }

    @Test
    public void downloadsAGameThenInstallsAndRemovesIt() throws Exception {
        server();
        loginAs("player01");
        DownloadService service = runDownloadService();
        Application app = RuntimeEnvironment.getApplication();
        // The count is taken before opening, so after closing it must fall back to this number.
        // That shows the page and its cells unregister every listener they added.
        long listening = downloadListeners(DownloadWaitFragment.class);
        DownloadWaitFragment page = open(DownloadWaitFragment.class, DownloadFragment.args("102"));
        View root = page.requireView();
        String completed = page.getString(R.string.download_state_completed);
        await(() -> texts(root).contains("星际指挥官") && texts(row(root, "星际指挥官")).contains(completed));
        // The last request to the download endpoint must be the one made for this page's game,
        // 102.
        assertEquals("102", server().requests("/mb/game/down").get(server().requests("/mb/game/down").size() - 1).get("gameId"));
        TextView event = row(root, "星际指挥官").findViewById(R.id.downloadEvent);
        assertEquals(page.getString(R.string.download_event_install), event.getText().toString());

        // the notification tapped opens the download manager
        Notification shown = Shadows.shadowOf(service).getLastForegroundNotification();
        // This is the notification the service last passed to startForeground. Its content intent
        // is saved by the shadow, so the fragment extra it carries can be read.
        Intent tapped = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(DownloadWaitFragment.class.getName(), tapped.getStringExtra(FragActivity.BundleKey.fragment));

        upForASecond();
        // With package installs allowed, tapping the install event is expected to start an
        // activity for an APK archive.
        Shadows.shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        event.performClick();
        Intent installer = Shadows.shadowOf(app).getNextStartedActivity();
        // The whole intent is the failure message, so an unexpected or null intent shows what was
        // started instead.
        assertTrue(String.valueOf(installer), installer.getType().contains("package-archive"));

        upForASecond();
        row(root, "星际指挥官").findViewById(R.id.downloadRemove).performClick();
        await(() -> !texts(root).contains("星际指挥官"));
        await(() -> toast().equals(page.getString(R.string.download_task_removed)));
        // A null from find means the task is gone from the downloader itself, not only from the
        // list on screen.
        assertNull(Downloader.find("102"));
        close(page);
        assertEquals(listening, downloadListeners(DownloadWaitFragment.class));
    }

    /**
     * Reads the label of a row's action button, which names the next action, such as pause,
     * resume, install or launch.
     */
    private static String event(View root, String game) {
        return ((TextView) row(root, game).findViewById(R.id.downloadEvent)).getText().toString();
    }

    @Test
    public void pausesAndResumesFromTheRowAndFollowsInstalls() throws Exception {
        server();
        loginAs("player01");
        DownloadService service = runDownloadService();
        Application app = RuntimeEnvironment.getApplication();
        java.lang.reflect.Field field = Downloader.class.getDeclaredField("instance");
        field.setAccessible(true);
        DownloadWaitFragment page;
        View root;
        // While the test holds the downloader, the block's progress reports wait: the task stays downloading.
        synchronized (field.get(null)) {
            page = open(DownloadWaitFragment.class, DownloadFragment.args("104"));
            root = page.requireView();
            await(() -> texts(root).contains("烈焰战神") && texts(row(root, "烈焰战神")).contains(page.getString(R.string.download_state_downloading)));
            assertEquals(page.getString(R.string.download_event_pause), event(root, "烈焰战神"));
            // the system runs the restart by which the service goes into the foreground
            service.onStartCommand(Shadows.shadowOf(app).getNextStartedService(), 0, 2);
            click(row(root, "烈焰战神").findViewById(R.id.downloadEvent));
        }
        // The pause only shows once the lock is released and the held-back reports are delivered.
        await(() -> texts(row(root, "烈焰战神")).contains(page.getString(R.string.download_state_paused)));
        assertEquals(page.getString(R.string.download_event_resume), event(root, "烈焰战神"));
        // the game keeps its own notification beside the summary
        String shown = Shadows.shadowOf((android.app.NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).getAllNotifications().stream()
                .map(n -> n.extras.getCharSequence(Notification.EXTRA_TITLE) + ":" + n.extras.getCharSequence(Notification.EXTRA_TEXT)).collect(java.util.stream.Collectors.joining("|"));
        assertTrue(shown, shown.contains("烈焰战神") && shown.contains("已完成下载"));
        // Fewer bytes saved than the file's size shows that the task stopped before the file was
        // complete.
        assertTrue(Downloader.find("104").getSaved() < Downloader.find("104").getSize());

        // Clicking again resumes the task, which now runs to the end because nothing holds the
        // lock.
        click(row(root, "烈焰战神").findViewById(R.id.downloadEvent));
        // the row may show the finished task while its file is still being read
        await(() -> texts(row(root, "烈焰战神")).contains(page.getString(R.string.download_state_completed))
                && Downloader.find("104").getPkg() != null);
        // the resumed file is whole: its manifest names the game's package
        assertEquals("com.example.lieyan", Downloader.find("104").getPkg());
        await(() -> event(root, "烈焰战神").equals(page.getString(R.string.download_event_install)));

        // the system installs the package, then removes it
        PackageInfo installed = new PackageInfo();
        // The shadow package manager needs a PackageInfo with matching applicationInfo before it
        // can install the package. The broadcast uses the "package:" URI form that package events
        // carry.
        installed.packageName = "com.example.lieyan";
        installed.applicationInfo = new android.content.pm.ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        Shadows.shadowOf(app.getPackageManager()).installPackage(installed);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.lieyan")));
        // When the package-added broadcast arrives, the row's action changes from install to
        // launch.
        await(() -> event(root, "烈焰战神").equals(page.getString(R.string.download_event_launch)));
        Shadows.shadowOf(app.getPackageManager()).removePackage("com.example.lieyan");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.lieyan")));
        // When the package is removed, the row goes back to offering install, because the file is
        // still downloaded.
        await(() -> event(root, "烈焰战神").equals(page.getString(R.string.download_event_install)));
    }

    @Test
    public void asksAgainEveryThreeSecondsWhileThePackageIsPrepared() {
        // While the server reports the package as being built, the page gets no file and must ask
        // again later.
        server().data().buildingPackage("101", true);
        loginAs("player01");
        runDownloadService();
        long opened = android.os.SystemClock.uptimeMillis();
        DownloadWaitFragment page = open(DownloadWaitFragment.class, DownloadFragment.args("101"));
        View root = page.requireView();
        // Two asks, with at least 3000 ms of uptime between opening and the second ask, show the
        // retry interval. No task exists while the package is being built.
        await(() -> asks("101") == 2);
        assertTrue(android.os.SystemClock.uptimeMillis() - opened >= 3000);
        assertNull(Downloader.find("101"));

        // With the build done, the third ask gets the package and the row appears. The count of
        // exactly 3 shows no extra asks were made.
        server().data().buildingPackage("101", false);
        await(() -> texts(root).contains("剑影江湖"));
        assertEquals(3, asks("101"));
    }

    @Test
    public void aWaitingDownloadStartsWhenAnotherFinishes() throws Exception {
        server();
        loginAs("player01");
        runDownloadService();
        // the games that other tests of this class downloaded are removed first
        Stream.of("102", "104", "105").forEach(Downloader::delete);
        java.lang.reflect.Field field = Downloader.class.getDeclaredField("instance");
        field.setAccessible(true);
        DownloadWaitFragment page;
        // A lambda can only capture effectively final locals, so the waiting task's name is
        // written into a one-element array.
        String[] waiting = new String[1];
        // While the test holds the downloader, the blocks' progress reports wait: two games download
        // at a time, so the third one added waits.
        synchronized (field.get(null)) {
            // Each open adds one game's download. Only the last page is kept, because every page
            // lists all the tasks.
            open(DownloadWaitFragment.class, DownloadFragment.args("102"));
            open(DownloadWaitFragment.class, DownloadFragment.args("104"));
            page = open(DownloadWaitFragment.class, DownloadFragment.args("105"));
            await(() -> Stream.of("102", "104", "105").allMatch(id -> Downloader.find(id) != null));
            // The waiting task's name is read from the downloader rather than assumed, because the
            // test does not fix which of the three games waits.
            Downloader.getTasks().stream().filter(t -> t.isWaiting()).forEach(t -> waiting[0] = t.getName());
            await(() -> texts(row(page.requireView(), waiting[0])).contains(page.getString(R.string.download_state_waiting)));
            // the waiting row offers to pause, and its button does so
            assertEquals(page.getString(R.string.download_event_pause), event(page.requireView(), waiting[0]));
            click(row(page.requireView(), waiting[0]).findViewById(R.id.downloadEvent));
            await(() -> texts(row(page.requireView(), waiting[0])).contains(page.getString(R.string.download_state_paused)));
            // The second click resumes the paused task and puts it back in line while the others
            // are still held.
            click(row(page.requireView(), waiting[0]).findViewById(R.id.downloadEvent));
        }
        View root = page.requireView();
        // After the lock is released, the two running downloads finish and free their slots, so
        // the queued one runs and completes.
        await(() -> texts(row(root, waiting[0])).contains(page.getString(R.string.download_state_completed)));
        assertTrue(Stream.of("102", "104", "105").allMatch(id -> Downloader.find(id).isCompleted()));
        // The three games are deleted so that later tests start without these tasks.
        Stream.of("102", "104", "105").forEach(Downloader::delete);
    }

    /**
     * Counts only the download requests whose gameId matches, so asks made for other games do not
     * affect the retry count.
     */
    private static long asks(String gameId) {
        return server().requests("/mb/game/down").stream().filter(r -> gameId.equals(r.get("gameId"))).count();
    }
}
