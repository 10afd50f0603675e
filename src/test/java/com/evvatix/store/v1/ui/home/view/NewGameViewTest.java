/*
 * Drives the new-game pane of the v1 home through its three pager tabs: new launches, reservations
 * and my reservations. reminders() installs a calendar and a fresh WorkManager before the pane
 * opens. Reserving from a row adds a reservations row on the AppDriver server, swaps the subscribe
 * button for the cancel one, queues unique reminder work, and the test runs that worker by hand to
 * check the notification and calendar event. Other tests reserve through a direct POST, then
 * cancel from a list row, from my reservations or from the game detail, and check that the page's
 * download listeners are back to their earlier count once it closes.
 */
package com.evvatix.store.v1.ui.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.evvatix.base.ui.activity.FragActivity;
import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.evvatix.store.download.Downloader;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.service.DownloadService;
import com.evvatix.store.ui.fragment.DownloadWaitFragmentTest;
import com.evvatix.store.ui.fragment.GameDetailFragment;
import com.evvatix.store.ui.fragment.MainFragment;
import com.evvatix.store.ui.fragment.MainHomeFragment;
import com.evvatix.store.v1.ui.home.newgame.fragment.GameInfoFragment;
import com.evvatix.store.v1.ui.home.newgame.fragment.MySubscribeFragment;
import com.evvatix.store.v1.ui.home.newgame.fragment.SubscribeFragment;
import com.evvatix.store.v1.utils.DeviceCalendar;
import com.evvatix.store.v1.utils.NewGameSubscribeTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The home's new-game pane: new launches, reservations and my reservations.
 */
@RunWith(RobolectricTestRunner.class)
public class NewGameViewTest {

    /**
     * Depth-first search in layout order; a view that is not VISIBLE is skipped together with all
     * its children, so only shown views can match.
     */
    private static List<View> find(View root, Predicate<View> which) {
        List<View> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (which.test(root)) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(find(((ViewGroup) root).getChildAt(i), which));
            }
        }
        return out;
    }

    /** The home tab with its new-game pane switched on, logged in as a new user. */
    private static NewGameView newGames() {
        // Logs in and initialises the store before the splash, so the main page opens with the
        // user already logged in.
        AppDriver.loginNewUser();
        AppDriver.storeInit();
        FragActivity activity = AppDriver.throughSplash();
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
        AppDriver.await(() -> main.getChildFragmentManager().findFragmentByTag(MainHomeFragment.class.getName()) != null);
        View home = main.getChildFragmentManager().findFragmentByTag(MainHomeFragment.class.getName()).requireView();
        // The pane appears only after the home's new-game button is tapped.
        AppDriver.click(home.findViewById(R.id.buttonNewGame));
        return home.findViewById(R.id.layoutNewGame);
    }

    /** Runs a queued reminder as WorkManager does when its time has come. */
    private static void remindNow(WorkInfo work) throws Exception {
        // Reads the stored WorkSpec input on a separate single-thread executor and blocks on get()
        // until it arrives.
        androidx.work.Data input = java.util.concurrent.Executors.newSingleThreadExecutor().submit(() ->
                androidx.work.impl.WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication())
                        .getWorkDatabase().workSpecDao().getWorkSpec(work.getId().toString()).input).get();
        // Direct executors (Runnable::run) make the worker run synchronously on the test thread,
        // with run attempt count 1.
        androidx.work.WorkerParameters params = new androidx.work.WorkerParameters(work.getId(), input, work.getTags(),
                new androidx.work.WorkerParameters.RuntimeExtras(), 1, Runnable::run,
                new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(Runnable::run),
                androidx.work.WorkerFactory.getDefaultWorkerFactory(), null, null);
        // Calling doWork directly runs the reminder at once instead of waiting for its scheduled
        // time; it must report success.
        androidx.work.ListenableWorker.Result result = new NewGameSubscribeTask.SubscribeWorker(
                RuntimeEnvironment.getApplication(), params).doWork();
        assertEquals(androidx.work.ListenableWorker.Result.success(), result);
    }

    /** Selects a tab and returns its page once it shows the text. */
    private static View tab(NewGameView view, int index, String shows) {
        ViewPager2 pager = view.findViewById(R.id.view_pager);
        // false switches pages without a smooth scroll.
        pager.setCurrentItem(index, false);
        // The tab pages are child fragments of the fragment that hosts the pane.
        androidx.fragment.app.FragmentManager pages = androidx.fragment.app.FragmentManager.findFragment(view).getChildFragmentManager();
        View[] page = new View[1];
        AppDriver.await(() -> {
            // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which here is
            // the position; the page may not exist or have a view yet.
            androidx.fragment.app.Fragment f = pages.findFragmentByTag("f" + index);
            page[0] = f == null ? null : f.getView();
            return page[0] != null && AppDriver.texts(page[0]).contains(shows);
        });
        return page[0];
    }

    /** The calendar and reminders a reservation writes to, with the calendar permission granted. */
    private static DeviceCalendar reminders() {
        // Both calendar permissions are granted so a reservation can write its event.
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // The returned calendar is what the tests read event rows from.
        DeviceCalendar calendar = DeviceCalendar.install();
        // WorkManager keeps the first test application's instance in this JVM; this one gets its own.
        androidx.work.impl.WorkManagerImpl.setDelegate(new androidx.work.impl.WorkManagerImpl(RuntimeEnvironment.getApplication(),
                new androidx.work.Configuration.Builder().build(),
                new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(java.util.concurrent.Executors.newSingleThreadExecutor())));
        return calendar;
    }

    /** The row of a list page that shows the game. */
    private static View row(View page, String game) {
        // Uses the first visible RecyclerView and checks only its laid-out children, so the game
        // must be on screen; otherwise the AssertionError lists the page's texts.
        ViewGroup list = (ViewGroup) find(page, v -> v instanceof androidx.recyclerview.widget.RecyclerView).get(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains(game)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(game + " not listed: " + AppDriver.texts(page));
    }

    @Test
    public void showsNewLaunchesThenReservesAndListsMyReservations() throws Exception {
        // Installed before the pane opens so the reservation writes into this calendar and
        // WorkManager.
        DeviceCalendar calendar = reminders();
        NewGameView view = newGames();
        // New launches (/mb/game/new_launch): the games launched in the last days and the next.
        tab(view, 0, "王国纪元");

        String kingdom = "王国纪元";
        // The reservations tab must list the game before a row is picked.
        View reservations = tab(view, 1, kingdom);
        // Starts from the first subscribe button and climbs until the grandparent's texts contain
        // the game; that grandparent is taken as the game's row.
        View cell = find(reservations, v -> v.getId() == R.id.buttonSubscribe).get(0);
        while (!AppDriver.texts((View) cell.getParent().getParent()).contains(kingdom)) {
            cell = (View) cell.getParent();
        }
        View row = (View) cell.getParent().getParent();
        // Counted first so the wait sees exactly the row this tap adds.
        int before = AppDriver.server().data().rows("reservations").size();
        AppDriver.click(row.findViewById(R.id.buttonSubscribe));
        // Tapping subscribe shows a confirm dialog, the latest dialog at this point.
        Dialog confirm = ShadowDialog.getLatestDialog();
        AppDriver.click(confirm.findViewById(R.id.buttonConfirmView));
        AppDriver.await(() -> AppDriver.server().data().rows("reservations").size() > before);
        AppDriver.await(() -> row.findViewById(R.id.buttonCancelSubscribe).getVisibility() == View.VISIBLE);
        // INVISIBLE rather than GONE: the subscribe button keeps its space while the cancel button
        // shows.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.buttonSubscribe).getVisibility());

        // The success dialog recommends games; a reminder is queued for the launch.
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        assertTrue(AppDriver.texts(success.getWindow().getDecorView()).contains("萌宠消消乐"));
        // The unique work name ends with 650, the same id as the calendar event checked below.
        List<WorkInfo> reminders = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork("jmy_new_game_subscribe_650").get();
        // Still ENQUEUED, so it has not run yet; remindNow runs it.
        assertEquals(WorkInfo.State.ENQUEUED, reminders.get(0).getState());
        remindNow(reminders.get(0));
        // Reads the notification posted with id 106; it is null if the worker posted nothing.
        android.app.Notification notice = Shadows.shadowOf((android.app.NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getNotification(106);
        assertEquals("新游预约提醒", Shadows.shadowOf(notice).getContentTitle().toString());
        assertTrue(Shadows.shadowOf(notice).getContentText().toString().contains(kingdom));
        // The first event's _id is 650 and its title names the reserved game.
        assertEquals(650L, (long) calendar.rows("events").get(0).getAsLong("_id"));
        assertTrue(calendar.rows("events").get(0).getAsString("title").contains(kingdom));

        // My reservations lists the game with its cancel text.
        View mine = tab(view, 2, kingdom);
        assertTrue(AppDriver.texts(mine).contains("取消预约"));
    }

    @Test
    public void cancelsAReservationAndDownloadsALaunchedGame() throws Exception {
        reminders();
        // A running DownloadService lets the download tap below go through.
        Robolectric.setupService(DownloadService.class);
        // Counted before the pane opens and compared after it closes, so the page must remove
        // every download listener it added.
        long listening = DownloadWaitFragmentTest.downloadListeners(SubscribeFragment.class);
        NewGameView view = newGames();
        // Reserves directly on the server with the user's token and notice id 650, so the page
        // opens already reserved.
        AppDriver.post("/mb/game_launch_notice/reservation", "userToken=" + UserManager.getUserToken() + "&noticeListId=650");
        View reservations = tab(view, 1, "王国纪元");
        View kingdom = row(reservations, "王国纪元");
        assertEquals(View.VISIBLE, kingdom.findViewById(R.id.buttonCancelSubscribe).getVisibility());
        int before = AppDriver.server().data().rows("reservations").size();
        AppDriver.click(kingdom.findViewById(R.id.buttonCancelSubscribe));
        // Exactly one row fewer: only this reservation was removed.
        AppDriver.await(() -> AppDriver.server().data().rows("reservations").size() == before - 1);
        AppDriver.await(() -> kingdom.findViewById(R.id.buttonSubscribe).getVisibility() == View.VISIBLE);
        // The toast must show the cancel-success text.
        assertEquals("取消预约成功", AppDriver.toast());

        // A launched game's row plays it: here a download, the game having no cloud version.
        assertFalse(("|" + AppDriver.texts(row(reservations, "仙途问道"))).matches(".*\\|(取消)?预约\\|.*"));
        // Counted first, so get(asked) below is the request this tap sent.
        int asked = AppDriver.server().requests("/mb/game/down").size();
        AppDriver.click(row(reservations, "仙途问道").findViewById(R.id.gameDownload));
        View play = row(reservations, "仙途问道").findViewById(R.id.gameDownload);
        // Waits until the button shows the install text, which the row shows once the download is
        // done.
        AppDriver.await(() -> play.getContext().getString(R.string.download_event_install).equals(((TextView) play).getText().toString()));
        // The download request must be for game 105.
        assertEquals("105", AppDriver.server().requests("/mb/game/down").get(asked).get("gameId"));
        // The downloads outlive the test in this JVM: a finished one would offer its install at the next start.
        Downloader.delete("105");
        // Closing the page that hosts the pane must release the listeners counted at the start.
        DownloadWaitFragmentTest.close(androidx.fragment.app.FragmentManager.findFragment(view));
        assertEquals(listening, DownloadWaitFragmentTest.downloadListeners(SubscribeFragment.class));
    }

    @Test
    public void cancelsFromMyReservations() throws Exception {
        reminders();
        Robolectric.setupService(DownloadService.class);
        // Same listener check as above, for the my-reservations page.
        long listening = DownloadWaitFragmentTest.downloadListeners(MySubscribeFragment.class);
        NewGameView view = newGames();
        AppDriver.post("/mb/game_launch_notice/reservation", "userToken=" + UserManager.getUserToken() + "&noticeListId=650");
        View mine = tab(view, 2, "王国纪元");
        int before = AppDriver.server().data().rows("reservations").size();
        AppDriver.click(row(mine, "王国纪元").findViewById(R.id.buttonCancelSubscribe));
        AppDriver.await(() -> AppDriver.server().data().rows("reservations").size() == before - 1);
        // After cancelling, the game disappears from my reservations.
        AppDriver.await(() -> !AppDriver.texts(mine).contains("王国纪元"));
        DownloadWaitFragmentTest.close(androidx.fragment.app.FragmentManager.findFragment(view));
        assertEquals(listening, DownloadWaitFragmentTest.downloadListeners(MySubscribeFragment.class));
    }

    @Test
    public void reservesAndCancelsFromTheNewGameDetail() {
        reminders();
        NewGameView view = newGames();
        // Tapping the game's row opens its detail.
        AppDriver.click(row(tab(view, 1, "王国纪元"), "王国纪元"));
        GameInfoFragment info = AppDriver.follow(GameInfoFragment.class);
        // The detail content is a child fragment of the info page, found by its class name.
        View detail = info.getChildFragmentManager().findFragmentByTag(GameDetailFragment.class.getName()).requireView();
        // Waits for the detail's own text so its buttons are bound before they are tapped.
        AppDriver.await(() -> AppDriver.texts(detail).contains("预约即送招募令x10"));
        int before = AppDriver.server().data().rows("reservations").size();
        AppDriver.click(detail.findViewById(R.id.subscribeButton));
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.buttonConfirmView));
        // Exactly one reservation more after confirming, and one fewer after cancelling below.
        AppDriver.await(() -> AppDriver.server().data().rows("reservations").size() == before + 1);
        AppDriver.await(() -> detail.findViewById(R.id.subscribeCancelButton).getVisibility() == View.VISIBLE);

        AppDriver.click(detail.findViewById(R.id.subscribeCancelButton));
        AppDriver.await(() -> AppDriver.server().data().rows("reservations").size() == before);
        AppDriver.await(() -> detail.findViewById(R.id.subscribeButton).getVisibility() == View.VISIBLE);
    }
}
