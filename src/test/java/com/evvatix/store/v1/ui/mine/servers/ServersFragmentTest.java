/*
 * Exercises the v1 server-opening notices page against the test server, a WorkManager set up
 * through the startup provider, and the in-memory DeviceCalendar. One test reserves a server on
 * the last tab, checks the server's reservation rows, a unique reminder work named after the
 * notice id and a calendar event, then cancels and checks each is undone. The other opens
 * yesterday's or today's tab, chosen by day(), and checks that a cloud game's button starts
 * CloudGameActivity while a game without one starts a download. firstRow walks the view tree for a
 * bound row in the visible day list.
 */
package com.evvatix.store.v1.ui.mine.servers;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.follow;
import static com.evvatix.store.AppDriver.loginAs;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.storeInit;
import static com.evvatix.store.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.evvatix.store.download.Downloader;
import com.evvatix.store.service.DownloadService;
import com.evvatix.store.ui.activity.CloudGameActivity;
import com.evvatix.store.ui.fragment.DownloadWaitFragmentTest;
import com.evvatix.store.ui.fragment.TradeScreens;
import com.evvatix.store.ui.fragment.GameInfoFragment;
import com.evvatix.store.v1.utils.DeviceCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;

/**
 * The server-opening notices: the day tabs, reserving a server that is yet to open (with its
 * reminder) and cancelling it, and a row leading to the game's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ServersFragmentTest {

    @Test
    public void reservesAServerThenCancels() throws Exception {
        // The system starts the manifest's startup provider, which sets WorkManager up.
        Robolectric.setupContentProvider(InitializationProvider.class);
        storeInit();
        loginAs("player01");
        // Calendar permissions are granted before the page opens, since the reservation is later
        // expected to add an event to DeviceCalendar.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        DeviceCalendar calendar = DeviceCalendar.install();
        ServersFragment page = open(ServersFragment.class, null);
        // Opens on today's tab; the last tab lists the servers still to open.
        await(() -> server().requests("/mb/game_server/notice_list").stream().anyMatch(r -> "today".equals(r.get("timeType"))));
        // No smooth scroll, so the pager switches to tab 2 at once and its list can load.
        page.binding.viewPager.setCurrentItem(2, false);
        await(() -> firstRow(page.requireView(), "tomorrow") != null);
        View row = firstRow(page.requireView(), "tomorrow");
        assertEquals(View.VISIBLE, row.findViewById(R.id.buttonSubscribe).getVisibility());
        // Baseline of stored reservations, so the checks after confirming and after cancelling are
        // relative to the seed data.
        int reserved = server().data().rows("reservations").size();

        row.findViewById(R.id.buttonSubscribe).performClick();
        // The subscribe button only opens a confirm dialog; the reservation checks follow its
        // confirm click.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.buttonConfirmView).performClick();
        await(() -> row.findViewById(R.id.buttonCancelSubscribe).getVisibility() == View.VISIBLE);
        assertEquals("预约成功", toast());
        assertEquals(reserved + 1, server().data().rows("reservations").size());
        // The notice id comes from the last reservation request; it names the unique reminder work
        // and is also expected as the calendar event's _id.
        String id = server().requests("/mb/game_server/reservation").get(server().requests("/mb/game_server/reservation").size() - 1).get("noticeListId");
        List<WorkInfo> work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork("jmy_server_subscribe_" + id).get();
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        String game = ((TextView) row.findViewById(R.id.gameNameTextView)).getText().toString();
        // This holds because DeviceCalendar keeps an _id given on insert instead of assigning its
        // own.
        assertEquals(Long.parseLong(id), (long) calendar.rows("events").get(0).getAsLong("_id"));
        assertTrue(calendar.rows("events").get(0).getAsString("title").contains("《" + game + "》"));

        row.findViewById(R.id.buttonCancelSubscribe).performClick();
        await(() -> row.findViewById(R.id.buttonSubscribe).getVisibility() == View.VISIBLE);
        assertEquals("取消预约成功", toast());
        assertEquals(reserved, server().data().rows("reservations").size());
        // Cancelled work is still listed under its unique name, so get(0) reads the CANCELLED
        // state.
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork("jmy_server_subscribe_" + id).get().get(0).getState());
        assertTrue(calendar.rows("events").isEmpty());

        // After cancelling, the same row still opens the game's detail page when tapped.
        row.performClick();
        assertTrue(follow(GameInfoFragment.class) != null);
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void anOpenedServerPlaysInTheCloudOrDownloads() throws Exception {
        storeInit();
        loginAs("player01");
        Robolectric.setupService(DownloadService.class);
        // Baseline of ServersTableFragment's download listeners, compared after the page closes.
        long listening = DownloadWaitFragmentTest.downloadListeners(ServersTableFragment.class);
        ServersFragment page = open(ServersFragment.class, null);
        // 双线3服 (cloud game 101) opened an hour ago, 银河1区 (102, no cloud version) three hours ago.
        page.binding.viewPager.setCurrentItem(day(-1), false);
        await(() -> TradeScreens.find(page.requireView(), "双线3服") != null);
        // Drains every activity start recorded so far, so the next read returns the one started by
        // this row's click.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // earlier starts are not this row's
        }
        AppDriver.click(TradeScreens.row(page.requireView(), "双线3服", R.id.gameDownload));
        // Game 101 has a cloud version, so its download button starts CloudGameActivity instead of
        // a download.
        assertEquals(CloudGameActivity.class.getName(),
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        page.binding.viewPager.setCurrentItem(day(-3), false);
        await(() -> TradeScreens.find(page.requireView(), "银河1区") != null);
        AppDriver.click(TradeScreens.row(page.requireView(), "银河1区", R.id.gameDownload));
        await(() -> Downloader.getTasks().stream().anyMatch(t -> "102".equals(t.getGameId())));
        DownloadWaitFragmentTest.close(page);
        assertEquals(listening, DownloadWaitFragmentTest.downloadListeners(ServersTableFragment.class));
    }

    /** The tab (0 yesterday, 1 today) of a server that opened so many hours ago, as the stand-in counts them. */
    private static int day(int hours) {
        // The opening time is the current hour plus the offset; e.g. at 00:40, 00:00 minus one
        // hour is 23:00 yesterday, giving tab 0, while at 14:40, 14:00 minus three hours is 11:00
        // today, giving tab 1.
        return LocalDateTime.now().truncatedTo(ChronoUnit.HOURS).plusHours(hours).toLocalDate().equals(LocalDate.now()) ? 1 : 0;
    }

    /** The first row of the list whose day is shown, or null before it loaded. */
    private static View firstRow(View root, String day) {
        // Only a shown RecyclerView that is not ViewPager2's own page list is searched, so hidden
        // tabs' lists and the pager's inner list are skipped.
        if (root instanceof RecyclerView && root.isShown() && !(root.getParent() instanceof ViewPager2)) {
            for (int i = 0; i < ((RecyclerView) root).getChildCount(); i++) {
                View child = ((RecyclerView) root).getChildAt(i);
                TextView name = child.findViewById(R.id.gameNameTextView);
                // A child counts only once its game name is bound with non-empty text, so a
                // laid-out but unfilled row is not returned.
                if (name != null && name.getText().length() > 0) {
                    return child;
                }
            }
        }
        // Otherwise the search goes depth-first through the children, and the first match in child
        // order wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = firstRow(((ViewGroup) root).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
