/*
 * Opens the mine tab on its own through AppDriver.open and checks the user data it loads from
 * /mob_user/home and where each of its entries leads. It also checks the played-games page and the
 * two ways a row there can start a game. AppDriver.follow yields the fragment a click opened.
 * clickItem and row climb from a text view to the RecyclerView row that holds it.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.post;
import static com.evvatix.store.AppDriver.withText;
import static com.evvatix.store.AppDriver.follow;
import static com.evvatix.store.AppDriver.loginAs;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.storeInit;
import static com.evvatix.store.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evvatix.store.R;
import com.evvatix.store.ui.activity.CloudGameActivity;
import com.evvatix.store.v1.ui.mine.fragment.CustomerServiceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;


/**
 * The mine tab: the user's home data on resume and where its parts lead; the played games.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class MainMineFragmentTest {

    @Test
    public void showsTheUserAndLeadsToTheirPages() {
        storeInit();
        loginAs("player01");
        // Only a rise in the request count is required, so the page may ask more than once while
        // opening.
        int before = server().requests("/mob_user/home").size();
        MainMineFragment page = open(MainMineFragment.class, null);
        await(() -> texts(page.requireView()).contains("玩家小明"));
        assertTrue(server().requests("/mob_user/home").size() > before);
        String shown = texts(page.requireView());
        // The page must show the coin label, the service entry, and a played game together with
        // its server name.
        assertTrue(shown, shown.contains("平台币") && shown.contains("客服中心") && shown.contains("星际指挥官") && shown.contains("银河1区"));
        // The agreements go to the settings page, not the grid.
        assertFalse(shown.contains("用户协议"));
        // The server-info icon must be visible, since it is clicked below to reach
        // SaveMoneyCardFragment.
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.iv_server_info).getVisibility());

        // Grid entries are found by text and clicked as whole list items through clickItem; the
        // other parts are clicked by their view id.
        clickItem(withText(page.requireView(), "客服中心"));
        assertTrue(follow(CustomerServiceFragment.class) != null);
        click(page.requireView().findViewById(R.id.mineNickname));
        assertTrue(follow(UserInfoFragment.class) != null);
        click(page.requireView().findViewById(R.id.mineIdentify));
        assertTrue(follow(SetIdentifyFragment.class) != null);
        click(page.requireView().findViewById(R.id.mineSetting));
        assertTrue(follow(StoreSettingFragment.class) != null);
        click(page.requireView().findViewById(R.id.iv_server_info));
        assertTrue(follow(SaveMoneyCardFragment.class) != null);
        clickItem(withText(page.requireView(), "优惠券"));
        assertTrue(follow(MyCouponsFragment.class) != null);
    }

    @Test
    public void playingGamesLeadToDownloadOrCloudPlay() {
        storeInit();
        String token = loginAs("player01");
        // The user has also taken the cloud game 101 (the store records it when its package is asked for).
        post("/mb/game/down", "userToken=" + token + "&gameId=101");
        MainMineFragment mine = open(MainMineFragment.class, null);
        // The mine page must list the cloud game before its played-games entry is opened.
        await(() -> texts(mine.requireView()).contains("剑影江湖"));
        clickItem(withText(mine.requireView(), "在玩游戏"));
        PlayingGameFragment page = follow(PlayingGameFragment.class);
        assertTrue(texts(page.requireView()).contains("星际指挥官"));

        // A downloadable game's button leads to DownloadWaitFragment, while the cloud game's
        // button starts CloudGameActivity.
        click(row(page.requireView(), "星际指挥官").findViewById(R.id.downloadGame));
        assertTrue(follow(DownloadWaitFragment.class) != null);
        click(row(page.requireView(), "剑影江湖").findViewById(R.id.downloadGame));
        Intent cloud = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CloudGameActivity.class.getName(), cloud.getComponent().getClassName());
    }

    /** Clicks the list item that holds the view. */
    static void clickItem(View view) {
        View item = view;
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        click(item);
    }

    /**
     * Same climb as clickItem, returning the row that holds the text so a button inside it can be
     * found by id.
     */
    static View row(View root, String text) {
        View item = withText(root, text);
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        return item;
    }
}
