/*
 * Drives the detail tab of a game page and checks what each tap produces: a screenshot opens the
 * image browser, the describe and server rows show popups, the special gift is claimed and its
 * code copied, and the download button moves from download to install. Each test starts the
 * server, logs a user in where a claim or download needs one, opens a game through openGame and
 * casts its first shown tab to GameDetailFragment. Popups are read through shownPopup.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.follow;
import static com.evvatix.store.AppDriver.loginNewUser;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static com.evvatix.store.AppDriver.upForASecond;
import static com.evvatix.store.ui.fragment.GameInfoFragmentTest.openGame;
import static com.evvatix.store.ui.fragment.GameInfoFragmentTest.shownTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.evvatix.store.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

@RunWith(RobolectricTestRunner.class)
public class GameDetailFragmentTest {

    /**
     * Returns the popup Robolectric last recorded for the application, but only while it is still
     * showing, so a dismissed popup reads as null rather than as stale content.
     */
    private static PopupWindow shownPopup() {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    @Test
    public void showsScreenshotsDescribeAndServersAndClaimsTheSpecialGift() {
        server();
        loginNewUser();
        GameInfoFragment info = openGame("101");
        GameDetailFragment page = (GameDetailFragment) shownTab(info);
        View root = page.requireView();

        RecyclerView shots = root.findViewById(R.id.screenshot);
        shots.getChildAt(0).performClick();
        ImgBrowserFragment browser = follow(ImgBrowserFragment.class);
        // Tapping the first screenshot row passes image index 0 to the browser.
        assertEquals(0, browser.requireArguments().getInt("image.index"));
        upForASecond();

        root.findViewById(R.id.ll_describe).performClick();
        // The describe popup is matched by a phrase of game 101's description, and the server
        // popup below by one of its server names.
        await(() -> texts(shownPopup().getContentView()).contains("一款武侠题材的角色扮演手游"));
        // Dismissed before the next row is tapped, so the next shownPopup cannot return this
        // popup.
        shownPopup().dismiss();
        upForASecond();

        root.findViewById(R.id.ll_server_list).performClick();
        await(() -> texts(shownPopup().getContentView()).contains("双线2服"));
        shownPopup().dismiss();
        upForASecond();

        // The count of gift g3 is read before the tap so the claim can be checked as a decrease of
        // exactly one.
        int left = server().data().giftsLeft("g3");
        root.findViewById(R.id.ll_special_gift).performClick();
        // The null check keeps the wait polling until the claim result popup exists.
        await(() -> shownPopup() != null && texts(shownPopup().getContentView()).contains(page.getString(R.string.claim_success)));
        assertEquals(left - 1, server().data().giftsLeft("g3"));
        // The result shows the gift-code label, a full-width colon and the same code that the
        // claim put on the clipboard.
        assertTrue(texts(shownPopup().getContentView()).contains(page.getString(R.string.gift_code) + "：" + ClipboardUtils.getText()));
    }

    @Test
    public void downloadsTheGameThenOffersToInstallIt() throws Exception {
        server();
        loginNewUser();
        DownloadWaitFragmentTest.runDownloadService();
        // Download listeners held for GameDetailFragment are counted before the page opens and
        // compared after it closes, so the page must remove the listeners it added.
        long listening = DownloadWaitFragmentTest.downloadListeners(GameDetailFragment.class);
        GameDetailFragment page = (GameDetailFragment) shownTab(openGame("104"));
        TextView download = page.requireView().findViewById(R.id.gameDownload);
        // The number of earlier download requests is the index of the one this tap sends; with two
        // earlier requests, get(2) reads it.
        int asked = server().requests("/mb/game/down").size();
        download.performClick();
        // The button's text turns to the install label once the download has finished.
        await(() -> page.getString(R.string.download_event_install).equals(download.getText().toString()));
        assertEquals("104", server().requests("/mb/game/down").get(asked).get("gameId"));

        upForASecond();
        // Granting install permission lets the second tap start the package installer directly.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        download.performClick();
        Intent installer = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent's type must name an Android package archive; the message shows the
        // intent when the check fails.
        assertTrue(String.valueOf(installer), installer.getType().contains("package-archive"));
        DownloadWaitFragmentTest.close(page);
        assertEquals(listening, DownloadWaitFragmentTest.downloadListeners(GameDetailFragment.class));
    }

    /** Reopened after another game's download, a game's page still shows its own finished download. */
    @Test
    public void showsItsOwnDownloadWhenAnotherGameDownloadedFirst() {
        server();
        loginNewUser();
        DownloadWaitFragmentTest.runDownloadService();
        for (String game : new String[] {"102", "101"}) {
            GameDetailFragment page = (GameDetailFragment) shownTab(openGame(game));
            TextView download = page.requireView().findViewById(R.id.gameDownload);
            download.performClick();
            await(() -> page.getString(R.string.download_event_install).equals(download.getText().toString()));
            upForASecond();
        }
        GameDetailFragment again = (GameDetailFragment) shownTab(openGame("101"));
        TextView download = again.requireView().findViewById(R.id.gameDownload);
        // No tap here: the install label has to come from the finished download this game already
        // has.
        await(() -> again.getString(R.string.download_event_install).equals(download.getText().toString()));
    }

    /** A game's video comes first among the screenshots, in the video player, and starts. */
    @Test
    public void startsTheGamesVideoAheadOfTheScreenshots() {
        server();
        GameDetailFragment page = (GameDetailFragment) shownTab(openGame("105"));
        RecyclerView shots = page.requireView().findViewById(R.id.screenshot);
        // Waiting for a second child ensures both the video row and a picture row are laid out.
        await(() -> shots.getChildCount() > 1);
        JCVideoPlayerStandard player = shots.getChildAt(0).findViewById(R.id.shot_video);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals("http://localhost:18801/video/105.mp4", player.url);
        // The player is in its preparing state, so playback began without a tap.
        assertEquals(JCVideoPlayer.CURRENT_STATE_PREPARING, player.currentState);
        assertEquals(View.GONE, shots.getChildAt(1).findViewById(R.id.shot_video).getVisibility());
        // the first picture, behind the video, opens itself in the browser
        shots.getChildAt(1).performClick();
        // The video takes adapter row 0, so row 1 is the first of three pictures and the browser
        // shows 1/3.
        assertEquals("1/3", ((TextView) follow(ImgBrowserFragment.class).requireView().findViewById(R.id.imgPosition)).getText().toString());
    }
}
