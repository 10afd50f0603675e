/*
 * Tests the server-opening list against the local test server. The page's first load asks
 * /mb/game_server/game for yesterday, and tapping the 即将开服 tab asks for tomorrow. The test works
 * out which seeded game opens tomorrow from each server row's hour offset and waits for the
 * tomorrow child page to show it. It then checks that the row's download button opens the download
 * page and that the row itself opens the game page. The text helper finds a view by its exact
 * text, depth-first.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.follow;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.storeInit;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvatix.store.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

/**
 * The server-opening list: a day tab asks for that day's servers, a row opens the game and its
 * button the download.
 */
@RunWith(RobolectricTestRunner.class)
public class ServersFragmentTest {

    @Test
    public void listsTheServersOfTheChosenDay() {
        storeInit();
        ServersFragment page = open(ServersFragment.class, null);
        // The first request, for yesterday, is awaited before the tab is tapped, so the tab
        // exists.
        await(() -> server().requests("/mb/game_server/game").stream().anyMatch(r -> "yesterday".equals(r.get("timeType"))));

        text(page.requireView(), "即将开服").performClick();
        await(() -> server().requests("/mb/game_server/game").stream().anyMatch(r -> "tomorrow".equals(r.get("timeType"))));
        // Each day tab's child page is registered under its time type as the tag.
        ServerFragment tomorrow = (ServerFragment) page.getChildFragmentManager().findFragmentByTag("tomorrow");
        // The servers that open tomorrow, by the stand-in's seeded offsets in hours from now.
        LocalDate day = LocalDate.now().plusDays(1);
        // Each row opens at the current hour plus its "hours" offset. At 22:40 with hours = 3, it
        // opens at 01:00, which is tomorrow. When several rows match, the last one wins.
        // Precondition: at least one row matches, or the search later gets a null text.
        String expected = null;
        for (JsonObject s : server().data().rows("servers")) {
            if (LocalDateTime.now().truncatedTo(ChronoUnit.HOURS).plusHours(s.get("hours").getAsInt()).toLocalDate().equals(day)) {
                // Games are matched by gameId compared as strings, and get() throws if the id has
                // no game row.
                expected = server().data().rows("games").stream().filter(g -> g.get("gameId").getAsString().equals(s.get("gameId").getAsString()))
                        .findFirst().get().get("gameName").getAsString();
            }
        }
        // A final copy is needed because the lambda below cannot capture the reassigned variable.
        String game = expected;
        // The child page's view may not exist until the tab has been created, so both steps are
        // awaited together.
        await(() -> tomorrow.getView() != null && text(tomorrow.requireView(), game) != null);

        // findViewById returns the first projectItem row, and its own download button is used.
        View row = tomorrow.requireView().findViewById(R.id.projectItem);
        row.findViewById(R.id.downloadGame).performClick();
        assertTrue(follow(DownloadWaitFragment.class) != null);
        row.performClick();
        assertTrue(follow(GameInfoFragment.class) != null);
    }

    /**
     * contentEquals matches any CharSequence, including styled text. The first match in
     * depth-first order is returned, or null.
     */
    private static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
