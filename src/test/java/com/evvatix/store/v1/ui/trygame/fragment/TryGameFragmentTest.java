/*
 * Drives the v1 try-game pages against the test server. The main test takes a task as player02,
 * then posts role reports straight to the server's /game_role endpoint to move the role's level,
 * and checks the award is refused while the level is below the task's need and paid as 100
 * platform coins once it is met; it then opens the user's own tasks and a game's detail. The rules
 * test checks the HTML loaded into the web view. text and row search the view tree depth-first for
 * a TextView with given text or a list row showing a game name.
 */
package com.evvatix.store.v1.ui.trygame.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.loginAs;
import static com.evvatix.store.AppDriver.follow;
import static com.evvatix.store.AppDriver.storeInit;
import static com.evvatix.store.AppDriver.toast;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvatix.store.R;
import com.evvatix.store.ui.fragment.GameInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Try-game tasks: the task list, taking a task, claiming its award once the game reports the
 * level, the user's own tasks and the rules.
 */
@RunWith(RobolectricTestRunner.class)
public class TryGameFragmentTest {

    @Test
    public void takesATaskAndClaimsItsAwardOnceEarned() throws Exception {
        storeInit();
        String token = loginAs("player02");
        // Coin balance before the task, so the award can be checked as exactly plus 100.
        int coins = server().data().user("player02").get("platformCoin").getAsInt();
        TryGameFragment page = open(TryGameFragment.class, null);
        await(() -> row(page.requireView(), "剑影江湖") != null);
        View row = row(page.requireView(), "剑影江湖");
        assertTrue(texts(row).contains("30级角色"));

        // Taking the task opens a confirm dialog; the row status and the server's taskPicks row
        // are checked while it is showing, and only then is it dismissed.
        row.findViewById(R.id.buttonPickTask).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("进行中", ((TextView) row.findViewById(R.id.textGameTryStatus)).getText().toString());
        // The pick must be stored under user 1002 and task list 10, the ids the seed data gives
        // player02 and this task.
        assertTrue(server().data().rows("taskPicks").stream()
                .anyMatch(p -> "1002".equals(p.get("userId").getAsString()) && "10".equals(p.get("tasksListId").getAsString())));
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.buttonConfirm).performClick();

        // The game reports a level-35 role: the list offers the award; then the role drops to
        // level 10 before the claim, and the server refuses it.
        reportRole(token, 35);
        // A fresh page is opened so its list is requested after the level-35 report and offers the
        // award.
        TryGameFragment again = open(TryGameFragment.class, null);
        await(() -> row(again.requireView(), "剑影江湖") != null);
        View earned = row(again.requireView(), "剑影江湖");
        assertEquals(View.VISIBLE, earned.findViewById(R.id.buttonPickAward).getVisibility());
        // The level drops after the button appears and before the click, so the refusal has to
        // come from the server's check at claim time.
        reportRole(token, 10);
        earned.findViewById(R.id.buttonPickAward).performClick();
        await(() -> toast().contains("角色等级未达到30级角色"));
        // A refused claim must leave the coin balance unchanged.
        assertEquals(coins, server().data().user("player02").get("platformCoin").getAsInt());

        // With the level back at 35 the same button, clicked again, now succeeds.
        reportRole(token, 35);
        earned.findViewById(R.id.buttonPickAward).performClick();
        await(() -> "已领取".contentEquals(((TextView) earned.findViewById(R.id.textGameTryStatus)).getText()));
        assertEquals(View.GONE, earned.findViewById(R.id.buttonPickAward).getVisibility());
        assertEquals(coins + 100, server().data().user("player02").get("platformCoin").getAsInt());

        // My tasks list the taken task; a row opens the game's detail.
        text(again.requireView(), "我的试玩").performClick();
        MyTryGameFragment mine = follow(MyTryGameFragment.class);
        await(() -> row(mine.requireView(), "剑影江湖") != null);
        // Only taken tasks are listed: 烈焰战神 was never taken, so it must have no row.
        assertTrue(row(mine.requireView(), "烈焰战神") == null);
        row(mine.requireView(), "剑影江湖").performClick();
        assertTrue(follow(GameInfoFragment.class) != null);
    }

    @Test
    public void showsTheRules() {
        storeInit();
        TryGameRuleFragment page = open(TryGameRuleFragment.class, null);
        await(() -> Shadows.shadowOf(page.binding.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(Shadows.shadowOf(page.binding.webView).getLastLoadDataWithBaseURL().data.contains("领取任务后"));
    }

    /** The game's own role report, as its SDK sends it. */
    private static void reportRole(String token, int level) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:18801/game_role").openConnection();
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(("userToken=" + token + "&roleId=r1&roleName=test&gameId=101&roleLevel=" + level).getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request; 200 means the report was accepted, and the
        // input stream is closed to release the connection.
        assertEquals(200, http.getResponseCode());
        http.getInputStream().close();
    }

    /** The view that shows the text. */
    static TextView text(View root, String text) {
        // The whole text must match; the search is pre-order, so a parent is checked before its
        // children and the first match wins, null if none.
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

    /** The task row that shows the game's name, or null. */
    static View row(View root, String game) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                TextView name = child.findViewById(R.id.textGameName);
                // A child counts as a row only when its direct parent is a RecyclerView and its
                // textGameName equals the game, so the list item is returned rather than the name
                // view; otherwise the search goes into the child.
                if (root instanceof RecyclerView && name != null && game.contentEquals(name.getText())) {
                    return child;
                }
                View found = row(child, game);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
