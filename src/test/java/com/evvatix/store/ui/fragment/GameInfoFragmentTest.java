/*
 * Opens a game's detail page the way the app routes to it and checks its header and tabs, the top
 * actions, the share action and the two ways of playing online. Its static helpers are reused by
 * the other tab tests: openGame opens a game and waits until the detail tab is resumed and the
 * download button has text, shownTab reads the fragment in the tab container, and withText finds a
 * view by its exact text.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.follow;
import static com.evvatix.store.AppDriver.loginAs;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.texts;
import static com.evvatix.store.AppDriver.toast;
import static com.evvatix.store.AppDriver.upForASecond;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evvatix.store.R;
import com.evvatix.store.ui.activity.CloudGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class GameInfoFragmentTest {

    /** The page shown in the detail page's tab area. */
    static Fragment shownTab(GameInfoFragment page) {
        // Reads whatever fragment the page's child manager holds in the tab container, null before
        // a tab is added.
        return page.getChildFragmentManager().findFragmentById(R.id.fragmentView);
    }

    /** Opens the detail of a game as UIRouter.toGameInfo does and waits for its first tab. */
    public static GameInfoFragment openGame(String gameId) {
        GameInfoFragment page = open(GameInfoFragment.class, GameInfoFragment.args(gameId));
        // A resumed detail tab alone is not enough; the download button must also have text before
        // the page is handed back.
        await(() -> shownTab(page) instanceof GameDetailFragment && shownTab(page).isResumed()
                && ((TextView) page.requireView().findViewById(R.id.gameDownload)).length() > 0);
        upForASecond();
        return page;
    }

    public static View withText(View root, String text) {
        // Searches depth first, a view before its children and children in order, returning the
        // first TextView whose whole text equals the given one; contentEquals compares characters
        // of any CharSequence, styled or not.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view in the tree matches.
        return null;
    }

    @Test
    public void showsTheGameWithTheServersTabsAndTopActions() {
        loginAs("player01");
        GameInfoFragment page = openGame("101");
        String shown = texts(page.requireView());
        // The texts start with the game name, the five tab titles and the name again, joined by
        // bars.
        assertTrue(shown, shown.startsWith("剑影江湖|详情|福利|开服|活动|交易|剑影江湖|"));

        withText(page.requireView(), "福利").performClick();
        await(() -> shownTab(page) instanceof GameGiftFragment && texts(page.requireView()).contains("新手礼包"));
        // The gift tab is given the same game id as the page.
        assertEquals("101", shownTab(page).requireArguments().getString("gameId"));

        page.requireView().findViewById(R.id.topSearch).performClick();
        follow(SearchFragment.class);
        upForASecond();
        page.requireView().findViewById(R.id.topDownload).performClick();
        follow(DownloadWaitFragment.class);
    }

    /** The share loads the game's icon (Glide) for WeChat's thumbnail; this device has no WeChat. */
    @Test
    public void sharesTheGameToWeChat() {
        loginAs("player01");
        GameInfoFragment page = openGame("101");
        page.requireView().findViewById(R.id.iv_share).performClick();
        // With no WeChat on the device, the share ends in the not-installed toast.
        await(() -> toast().equals(page.getString(R.string.wechat_not_installed)));
    }

    @Test
    public void playsOnlineInTheCloudOrInAWebPage() {
        loginAs("player01");
        GameInfoFragment cloud = openGame("101");
        // Game 101 offers cloud play, which starts CloudGameActivity as a new activity.
        withText(cloud.requireView(), "云玩").performClick();
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CloudGameActivity.class.getName(), started.getComponent().getClassName());

        GameInfoFragment web = openGame("103");
        // Game 103 plays in a web page instead, opened in GameOnlineFragment with its game id.
        web.requireView().findViewById(R.id.gameOnline).performClick();
        GameOnlineFragment online = follow(GameOnlineFragment.class);
        assertEquals("103", online.requireArguments().getString("gameId"));
    }
}
