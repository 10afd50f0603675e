/*
 * Opens the web-game page with a game name and id and checks both outcomes: a game playable online
 * loads its play URL in the web view and a back press asks before leaving, while a game that
 * cannot be played online closes the page with a toast.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.loginAs;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static com.evvatix.store.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.evvatix.store.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameOnlineFragmentTest {

    @Test
    public void playsTheWebGameAndAsksBeforeLeaving() {
        server();
        loginAs("player01");
        GameOnlineFragment page = open(GameOnlineFragment.class, GameOnlineFragment.args("萌宠消消乐", "103"));
        // The web view is looked up again on each poll, since it may not exist yet when the page
        // opens.
        await(() -> StoreWebFragmentTest.webView(page.requireView()) != null
                && Shadows.shadowOf(StoreWebFragmentTest.webView(page.requireView())).getLastLoadedUrl() != null);
        // The loaded URL carries game 103's id in the play path.
        assertTrue(Shadows.shadowOf(StoreWebFragmentTest.webView(page.requireView())).getLastLoadedUrl().contains("/h5/play/103"));

        // The back key goes to the activity, which shows the exit dialog.
        page.requireActivity().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains(page.getString(R.string.exit_game_title)));
        // The negative button of this dialog is the one that leaves, finishing the activity.
        confirm.findViewById(R.id.dialogNegative).performClick();
        assertTrue(page.requireActivity().isFinishing());
    }

    @Test
    public void closesWhenTheGameCannotBePlayedOnline() {
        server();
        loginAs("player01");
        GameOnlineFragment page = open(GameOnlineFragment.class, GameOnlineFragment.args("星际指挥官", "102"));
        // Game 102 cannot be played online, so the page closes on its own and the toast says so.
        await(() -> page.requireActivity().isFinishing());
        assertEquals("该游戏不支持在线玩", toast());
    }
}
