/*
 * Drives the home tab of the main page under Robolectric against the AppDriver test server. It
 * checks which sections the tab lists, which pages its rows start, and what it asks the server
 * for. Each test starts logged out. It builds MainActivity holding MainFragment through mainPage,
 * then waits in home until the home list shows "热门推荐". Started activities come from the
 * Robolectric application shadow's queue, so tests drain that queue with clearStarted before a
 * click whose page they then read through nextPage. The "show.activation" preference is set or
 * removed before the home opens, and it decides whether the activation page comes up.
 */
package com.evvatix.store.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvatix.base.ui.activity.FragActivity;
import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.evvatix.store.download.Downloader;
import com.evvatix.store.service.DownloadService;
import com.evvatix.store.ui.activity.CloudGameActivity;
import com.evvatix.store.ui.activity.MainActivity;
import com.evvatix.store.utils.StoreUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The home tab (a main tab): the sections of /mb/index and where its rows lead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class MainHomeFragmentTest {

    /**
     * Touches the test server before any page opens and logs out, so only tests that call loginAs
     * act as a user.
     */
    @Before
    public void setUp() {
        AppDriver.server();
        AppDriver.logout();
    }

    /** The main page as the splash opens it once /mb/init has answered; its first tab is home. */
    static MainFragment mainPage() {
        // Runs the init call and the device reading first, as the splash does, so the main page
        // starts with that state in place.
        AppDriver.storeInit();
        AppDriver.readDeviceEnv();
        // MainActivity.args carries the fragment class name, and that same name is the tag the
        // fragment is looked up by below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtras(MainActivity.args(MainFragment.class.getName(), null));
        // setup() takes the activity through its create, start and resume steps before the
        // fragment is searched for.
        FragActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The fragment may not be in the manager right after setup, so this waits until the tag
        // finds it; looking it up at once could return null.
        AppDriver.await(() -> activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName()) != null);
        return (MainFragment) activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
    }

    /**
     * Takes the home tab from MainFragment's child manager by its class name, and returns it only
     * once its view shows "热门推荐", that is, once the /mb/index sections are on screen.
     */
    private static MainHomeFragment home() {
        MainFragment main = mainPage();
        MainHomeFragment home = (MainHomeFragment) main.getChildFragmentManager()
                .findFragmentByTag(MainHomeFragment.class.getName());
        AppDriver.await(() -> AppDriver.texts(home.requireView()).contains("热门推荐"));
        return home;
    }

    /**
     * Depth-first, with the root tested before its children and children in index order, returning
     * every match rather than the first; an empty list means no match. Only attached views are
     * seen, so RecyclerView rows off screen are missed, which is why withText scrolls.
     */
    static List<View> find(View root, Predicate<View> which) {
        List<View> out = new ArrayList<>();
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

    /** The row view with this id and text, the list scrolled to it. */
    static View withText(View root, int id, String text) {
        // Scrolls to each adapter position in turn and after each scroll searches the whole root,
        // so a match may come from any row on screen, not just position i. For example, a row at
        // position 5 that is already visible at i = 3 is returned then. Without any match after
        // the last position, it throws an AssertionError.
        RecyclerView list = root.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppDriver.await(() -> true);
            List<View> found = find(root, v -> v.getId() == id && AppDriver.texts(v).contains(text));
            if (!found.isEmpty()) {
                return found.get(0);
            }
        }
        throw new AssertionError(text + " not shown");
    }

    /** What the list shows, row by row. */
    private static String listed(View root) {
        // Scrolls to each position and appends the texts of the row laid out there, so the result
        // is one string and the section checks are substring tests.
        RecyclerView list = root.findViewById(R.id.recyclerView);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppDriver.await(() -> true);
            shown.append(AppDriver.texts(list.getLayoutManager().findViewByPosition(i)));
        }
        return shown.toString();
    }

    /**
     * Pops the next started activity, so each call consumes one start; returns that intent's
     * fragment class name, or null when nothing more was started.
     */
    static String nextPage() {
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getStringExtra(FragActivity.BundleKey.fragment);
    }

    /**
     * Each call in the condition removes one queued intent, so the empty body loops until the
     * queue is empty.
     */
    private static void clearStarted() {
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    @Test
    public void showsTheSectionsAndTheActivationPage() {
        // Removing the flag leaves the home to decide afresh about the activation page.
        StoreUtils.getAppSP().remove("show.activation");
        // Counting first makes the check below demand exactly one /mb/index request for this
        // opening, whatever requests the server already holds.
        int before = AppDriver.server().requests("/mb/index").size();
        MainHomeFragment home = home();

        String shown = listed(home.requireView());
        for (String section : new String[]{"签到", "热门推荐", "今日首发", "新游预约", "武侠专题", "游戏分类", "星际指挥官", "休闲"}) {
            assertTrue(section + " in " + shown, shown.contains(section));
        }
        assertEquals(before + 1, AppDriver.server().requests("/mb/index").size());
        // The store is not activated yet, so the activation page opens over the home.
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Other activities may start before the activation page, so they are skipped until one
        // carries SpecialWebFragment; if none does, next ends null and assertNotNull fails.
        while (next != null && !SpecialWebFragment.class.getName().equals(next.getStringExtra(FragActivity.BundleKey.fragment))) {
            next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(next);
        assertTrue(next.getExtras().getString(SpecialWebFragment.BundleKey.getUrl()).contains("/activate"));
    }

    @Test
    public void anActivatedUserGetsNoActivationPage() {
        StoreUtils.getAppSP().remove("show.activation");
        AppDriver.post("/mb/activation", "userToken=" + AppDriver.loginAs("player02") + "&code=WELCOME8");
        home();
        // The app sets this flag to true after its activation check, so the started pages are read
        // only once that check has run.
        AppDriver.await(() -> StoreUtils.getAppSP().getBoolean("show.activation", false));
        // Drains every started intent. String.valueOf turns a missing URL into "null", so intents
        // without a URL don't throw.
        for (Intent next; (next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse(String.valueOf(next.getStringExtra(SpecialWebFragment.BundleKey.getUrl())).endsWith("/activate"));
        }
    }

    @Test
    public void theAdRowPopsUpOnceADay() throws Exception {
        // With the flag already true the activation page is not due, so the first web page
        // expected is the ad view.
        StoreUtils.getAppSP().put("show.activation", true);
        home();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !SpecialWebFragment.class.getName().equals(next.getStringExtra(FragActivity.BundleKey.fragment))) {
            next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertTrue(next.getExtras().getString(SpecialWebFragment.BundleKey.getUrl()).endsWith("/h5/box/adview"));
        // The data JSON extra wraps the ad under "data", and the subtitle must match what the
        // server sent.
        org.json.JSONObject ad = new org.json.JSONObject(next.getExtras().getString(SpecialWebFragment.BundleKey.getDataJson()));
        assertEquals("策略新作限时0.3折", ad.getJSONObject("data").getString("subtitle"));

        // The app started again the same day: no second pop-up.
        clearStarted();
        // A second home() builds a new MainActivity the same day; since the queue was drained, a
        // null nextPage means nothing at all started.
        home();
        assertNull(nextPage());
    }

    @Test
    public void rowsLeadToTheirPages() {
        StoreUtils.getAppSP().put("show.activation", true);
        MainHomeFragment home = home();
        View root = home.requireView();
        // Draining here makes each nextPage below read the page of the click just before it.
        clearStarted();

        AppDriver.click(withText(root, R.id.projectItem, "星际指挥官"));
        assertEquals(GameInfoFragment.class.getName(), nextPage());
        AppDriver.click(root.findViewById(R.id.searchView));
        assertEquals(SearchFragment.class.getName(), nextPage());
        AppDriver.click(withText(root, R.id.columnItem, "领券"));
        assertEquals(CouponsFragment.class.getName(), nextPage());

        // The keyword row switches to the games tab inside MainFragment instead of starting an
        // activity, so the check goes through the parent fragment's child manager.
        AppDriver.click(withText(root, R.id.keywordItem, "策略"));
        AppDriver.await(() -> home.getParentFragment().getChildFragmentManager()
                .findFragmentByTag(MainGameFragment.class.getName()) != null);
        // the games tab selects the type
        AppDriver.await(() -> {
            // Keeps waiting while the games view is not yet created, and until a selected typeName
            // view in it shows "策略".
            View games = home.getParentFragment().getChildFragmentManager().findFragmentByTag(MainGameFragment.class.getName()).getView();
            return games != null && !find(games, v -> v.getId() == R.id.typeName && v.isSelected() && AppDriver.texts(v).contains("策略")).isEmpty();
        });
    }

    @Test
    public void theDownloadButtonDownloadsOrPlaysInTheCloud() {
        StoreUtils.getAppSP().put("show.activation", true);
        // A logged-in user, so the first download goes ahead without a log-in page.
        AppDriver.loginAs("player01");
        // StoreApp starts the download service; the system creates it.
        Robolectric.setupService(DownloadService.class);
        MainHomeFragment home = home();
        View root = home.requireView();
        clearStarted();

        // The count before the click lets the checks below demand one download request for 104 and
        // none more after logging out.
        int asked = AppDriver.server().requests("/mb/game/down").size();
        AppDriver.click(find(withText(root, R.id.projectItem, "烈焰战神"), v -> v.getId() == R.id.downloadGame).get(0));
        // Waits until Downloader holds a task for game 104, the game behind the "烈焰战神" row.
        AppDriver.await(() -> Downloader.getTasks().stream().anyMatch(t -> "104".equals(t.getGameId())));
        assertEquals(asked + 1, AppDriver.server().requests("/mb/game/down").size());

        // The "剑影江湖" row's button starts CloudGameActivity rather than a download.
        AppDriver.click(find(withText(root, R.id.projectItem, "剑影江湖"), v -> v.getId() == R.id.downloadGame).get(0));
        Intent cloud = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CloudGameActivity.class.getName(), cloud.getComponent().getClassName());

        // Logged out, a new download asks for the log-in first.
        AppDriver.logout();
        AppDriver.click(find(withText(root, R.id.projectItem, "星际指挥官"), v -> v.getId() == R.id.downloadGame).get(0));
        assertEquals(PhoneLoginFragment.class.getName(), nextPage());
        // The count still being asked + 1 shows the logged-out click sent no /mb/game/down
        // request.
        assertEquals(asked + 1, AppDriver.server().requests("/mb/game/down").size());
    }
}
