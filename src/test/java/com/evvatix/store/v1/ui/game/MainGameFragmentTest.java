/*
 * Drives the game library against the AppDriver server. The first test waits for the game table to
 * fill, taps a category and checks the last /mb/game/list request, then taps a game, the search
 * view and the download button and follows each to its page. The second test stops the server
 * before the page opens so the failure layout shows, chooses the new order while it is down,
 * brings the server back and retries, then checks the listed order and the orderBy of the last
 * list request.
 */
package com.evvatix.store.v1.ui.game;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.follow;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static com.evvatix.store.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvatix.store.R;
import com.evvatix.store.ui.fragment.DownloadWaitFragment;
import com.evvatix.store.ui.fragment.GameInfoFragment;
import com.evvatix.store.ui.fragment.SearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/**
 * The v1 game library, as the mine page's "游戏库" opens it: categories choose the list, a game
 * opens its detail, and the top bar leads to search and downloads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class MainGameFragmentTest {

    /** The table row a view sits in. */
    private static View row(View view) {
        // Climbs until the next parent is the RecyclerView, returning the item view the adapter
        // listens on; a view outside any RecyclerView climbs to a null parent and fails.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void aCategoryListsItsGamesAndAGameOpensItsDetail() {
        server();
        MainGameFragment page = open(MainGameFragment.class, new Bundle());
        View games = page.requireView().findViewById(R.id.gameTable);
        await(() -> texts(games).contains("剑影江湖"));
        String categories = texts(page.requireView().findViewById(R.id.categoryTable));
        // texts joins the shown texts with "|", so this prefix fixes the first five categories and
        // their order.
        assertTrue(categories, categories.startsWith("全部游戏|角色扮演|动作|策略|休闲|"));

        click(row(withText(page.requireView().findViewById(R.id.categoryTable), "策略")));
        await(() -> !texts(games).contains("剑影江湖"));
        List<Map<String, String>> asked = server().requests("/mb/game/list");
        // Only the newest request counts: choosing that category must have sent gameTypeId 3.
        assertEquals("3", asked.get(asked.size() - 1).get("gameTypeId"));

        click(row(withText(games, "星际指挥官")));
        assertEquals("102", follow(GameInfoFragment.class).requireArguments().getString("gameId"));
        click(page.requireView().findViewById(R.id.searchView));
        follow(SearchFragment.class);
        click(page.requireView().findViewById(R.id.topDownload));
        follow(DownloadWaitFragment.class);
    }

    @Test
    public void theNewOrderChosenWhileTheCategoriesFailIsListedAfterTheRetry() {
        // Stopped before open so the first load fails and the failure layout appears.
        server().stop();
        MainGameFragment page = open(MainGameFragment.class, new Bundle());
        View root = page.requireView();
        await(() -> root.findViewById(R.id.failureLayout).getVisibility() == View.VISIBLE);
        // The order is chosen while the page is still in its failed state; the retry must keep it.
        click(root.findViewById(R.id.gameNew));

        // Calling server() again brings the server back before the retry.
        server();
        click(root.findViewById(R.id.failureReloadButton));
        View games = root.findViewById(R.id.gameTable);
        // Both games must be listed, and under the new order the first one named here must come
        // before the other in the joined texts.
        await(() -> texts(games).contains("剑影江湖") && texts(games).contains("仙途问道")
                && texts(games).indexOf("仙途问道") < texts(games).indexOf("剑影江湖"));
        List<Map<String, String>> asked = server().requests("/mb/game/list");
        assertEquals("new", asked.get(asked.size() - 1).get("orderBy"));
    }
}
