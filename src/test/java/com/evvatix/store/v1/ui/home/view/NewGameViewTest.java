package com.evvatix.store.v1.ui.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.evvatix.base.ui.activity.FragActivity;
import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.evvatix.store.ui.fragment.MainFragment;
import com.evvatix.store.ui.fragment.MainHomeFragment;
import com.evvatix.store.v1.utils.DeviceCalendar;
import com.evvatix.store.v1.utils.NewGameSubscribeTask;

import org.junit.Test;
import org.junit.runner.RunWith;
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
        AppDriver.loginNewUser();
        AppDriver.storeInit();
        FragActivity activity = AppDriver.throughSplash();
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
        AppDriver.await(() -> main.getChildFragmentManager().findFragmentByTag(MainHomeFragment.class.getName()) != null);
        View home = main.getChildFragmentManager().findFragmentByTag(MainHomeFragment.class.getName()).requireView();
        AppDriver.click(home.findViewById(R.id.buttonNewGame));
        return home.findViewById(R.id.layoutNewGame);
    }

    /** Runs a queued reminder as WorkManager does when its time has come. */
    private static void remindNow(WorkInfo work) throws Exception {
        androidx.work.Data input = java.util.concurrent.Executors.newSingleThreadExecutor().submit(() ->
                androidx.work.impl.WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication())
                        .getWorkDatabase().workSpecDao().getWorkSpec(work.getId().toString()).input).get();
        androidx.work.WorkerParameters params = new androidx.work.WorkerParameters(work.getId(), input, work.getTags(),
                new androidx.work.WorkerParameters.RuntimeExtras(), 1, Runnable::run,
                new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(Runnable::run),
                androidx.work.WorkerFactory.getDefaultWorkerFactory(), null, null);
        androidx.work.ListenableWorker.Result result = new NewGameSubscribeTask.SubscribeWorker(
                RuntimeEnvironment.getApplication(), params).doWork();
        assertEquals(androidx.work.ListenableWorker.Result.success(), result);
    }

    /** Selects a tab and returns its page once it shows the text. */
    private static View tab(NewGameView view, int index, String shows) {
        ViewPager2 pager = view.findViewById(R.id.view_pager);
        pager.setCurrentItem(index, false);
        FragActivity activity = (FragActivity) view.getContext();
        View[] page = new View[1];
        AppDriver.await(() -> {
            androidx.fragment.app.Fragment f = activity.getSupportFragmentManager().findFragmentByTag("f" + index);
            page[0] = f == null ? null : f.getView();
            return page[0] != null && AppDriver.texts(page[0]).contains(shows);
        });
        return page[0];
    }

    @Test
    public void showsNewLaunchesThenReservesAndListsMyReservations() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        DeviceCalendar calendar = DeviceCalendar.install();
        // WorkManager keeps the first test application's instance in this JVM; this one gets its own.
        androidx.work.impl.WorkManagerImpl.setDelegate(new androidx.work.impl.WorkManagerImpl(RuntimeEnvironment.getApplication(),
                new androidx.work.Configuration.Builder().build(),
                new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(java.util.concurrent.Executors.newSingleThreadExecutor())));
        NewGameView view = newGames();
        // New launches (/mb/game/new_launch): the games launched in the last days and the next.
        tab(view, 0, "王国纪元");

        String kingdom = "王国纪元";
        View reservations = tab(view, 1, kingdom);
        View cell = find(reservations, v -> v.getId() == R.id.buttonSubscribe).get(0);
        while (!AppDriver.texts((View) cell.getParent().getParent()).contains(kingdom)) {
            cell = (View) cell.getParent();
        }
        View row = (View) cell.getParent().getParent();
        int before = AppDriver.server().data().rows("reservations").size();
        AppDriver.click(row.findViewById(R.id.buttonSubscribe));
        Dialog confirm = ShadowDialog.getLatestDialog();
        AppDriver.click(confirm.findViewById(R.id.buttonConfirmView));
        AppDriver.await(() -> AppDriver.server().data().rows("reservations").size() > before);
        AppDriver.await(() -> row.findViewById(R.id.buttonCancelSubscribe).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, row.findViewById(R.id.buttonSubscribe).getVisibility());

        // The success dialog recommends games; a reminder is queued for the launch.
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        assertTrue(AppDriver.texts(success.getWindow().getDecorView()).contains("萌宠消消乐"));
        List<WorkInfo> reminders = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork("jmy_new_game_subscribe_650").get();
        assertEquals(WorkInfo.State.ENQUEUED, reminders.get(0).getState());
        remindNow(reminders.get(0));
        android.app.Notification notice = Shadows.shadowOf((android.app.NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getNotification(106);
        assertEquals("新游预约提醒", Shadows.shadowOf(notice).getContentTitle().toString());
        assertTrue(Shadows.shadowOf(notice).getContentText().toString().contains(kingdom));
        assertEquals(650L, (long) calendar.rows("events").get(0).getAsLong("_id"));
        assertTrue(calendar.rows("events").get(0).getAsString("title").contains(kingdom));

        View mine = tab(view, 2, kingdom);
        assertTrue(AppDriver.texts(mine).contains("取消预约"));
    }
}
