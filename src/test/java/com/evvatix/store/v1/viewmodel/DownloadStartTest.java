/*
 * Checks the v1 download start while the server reports game 102's package as still being built.
 * Clicking the download button on the server-notice row of 银河1区 must ask /mb/game/down a second
 * time no sooner than three seconds later without creating a download task, and once building
 * stops the next ask creates the task. toEnd scrolls each day list to its end so the row gets
 * bound, and asks counts the down requests for game 102.
 */
package com.evvatix.store.v1.viewmodel;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.loginAs;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.storeInit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager2.widget.ViewPager2;

import com.evvatix.store.R;
import com.evvatix.store.download.Downloader;
import com.evvatix.store.service.DownloadService;
import com.evvatix.store.ui.fragment.TradeScreens;
import com.evvatix.store.v1.ui.mine.servers.ServersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

/** The v1 lists' download start (here the server notices' download button). */
@RunWith(RobolectricTestRunner.class)
public class DownloadStartTest {

    @Test
    public void asksAgainEveryThreeSecondsWhileThePackageIsPrepared() {
        storeInit();
        loginAs("player01");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupService(DownloadService.class);
        // Game 102's package is marked as building, so the download answer keeps the app asking
        // instead of starting a task.
        server().data().buildingPackage("102", true);
        ServersFragment page = open(ServersFragment.class, null);
        // 银河1区 (game 102) opened three hours ago: yesterday's or today's tab.
        boolean today = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS).minusHours(3).toLocalDate().equals(LocalDate.now());
        ((ViewPager2) page.requireView().findViewById(R.id.viewPager)).setCurrentItem(today ? 1 : 0, false);
        // Scrolling inside the await retries on every poll until the row has been laid out and
        // bound.
        await(() -> {
            toEnd(page.requireView());
            return TradeScreens.find(page.requireView(), "银河1区") != null;
        });
        click(TradeScreens.row(page.requireView(), "银河1区", R.id.gameDownload));
        // Click time, taken right after the click, so the gap to the second ask measures the retry
        // delay.
        long clicked = SystemClock.uptimeMillis();
        // Two asks are the click's own and one retry; the time check proves the retry waited at
        // least 3000 ms.
        await(() -> asks() == 2);
        assertTrue(SystemClock.uptimeMillis() - clicked >= 3000);
        assertNull(Downloader.find("102"));

        server().data().buildingPackage("102", false);
        await(() -> Downloader.find("102") != null);
        // The third ask is the first one after building stopped, and it is the one that creates
        // the task.
        assertEquals(3, asks());
    }

    /** Scrolls the day lists to their last row. */
    private static void toEnd(View view) {
        // ViewPager2's inner page list is skipped; each day list scrolls to its last position,
        // which is -1 for an empty adapter.
        if (view instanceof RecyclerView && !(view.getParent() instanceof ViewPager2)) {
            ((RecyclerView) view).scrollToPosition(((RecyclerView) view).getAdapter().getItemCount() - 1);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) toEnd(((ViewGroup) view).getChildAt(i));
        }
    }

    private static long asks() {
        // Counts every down request whose gameId is 102, including those made before the click.
        return server().requests("/mb/game/down").stream().filter(r -> "102".equals(r.get("gameId"))).count();
    }
}
