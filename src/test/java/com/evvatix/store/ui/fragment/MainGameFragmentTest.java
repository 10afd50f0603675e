package com.evvatix.store.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.evvatix.store.bean.GameType;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/**
 * The game library tab: types and sorts choose what /mb/game/list lists.
 */
@RunWith(RobolectricTestRunner.class)
public class MainGameFragmentTest {

    private static Map<String, String> lastList() {
        List<Map<String, String>> asked = AppDriver.server().requests("/mb/game/list");
        return asked.get(asked.size() - 1);
    }

    /**
     * Opens a main page on its games tab, with no type left over from the home, and waits for the
     * types to be listed.
     */
    private static MainFragment mainPageOnTheGamesTab() {
        AppDriver.server();
        // A type another test sent from the home stays posted (sticky) in this JVM.
        EventBus.getDefault().removeStickyEvent(GameType.class);
        MainFragment main = MainHomeFragmentTest.mainPage();
        ((BottomNavigationView) main.requireView().findViewById(R.id.mainNavigation)).setSelectedItemId(1);
        AppDriver.upForASecond();
        AppDriver.await(() -> main.getChildFragmentManager().findFragmentByTag(MainGameFragment.class.getName()) != null);
        View games = main.getChildFragmentManager().findFragmentByTag(MainGameFragment.class.getName()).requireView();
        AppDriver.await(() -> AppDriver.texts(games).contains("全部|角色扮演|动作|"));
        return main;
    }

    @Test
    public void typesAndSortsChooseTheList() {
        MainFragment main = mainPageOnTheGamesTab();
        BottomNavigationView tabs = main.requireView().findViewById(R.id.mainNavigation);
        View games = main.getChildFragmentManager().findFragmentByTag(MainGameFragment.class.getName()).requireView();
        AppDriver.await(() -> AppDriver.texts(games).contains("全部|角色扮演|动作|策略|休闲|热门|最新|"));

        View type = AppDriver.withText(games.findViewById(R.id.gameTypes), "策略");
        while (type.getId() != R.id.gameType) {
            type = (View) type.getParent();
        }
        AppDriver.click(type);
        AppDriver.upForASecond();
        // the list empties before the type's games arrive
        AppDriver.await(() -> "3".equals(lastList().get("gameTypeId")) && !AppDriver.texts(games.findViewById(R.id.recyclerView)).contains("剑影江湖")
                && AppDriver.texts(games.findViewById(R.id.recyclerView)).contains("星际指挥官"));
        assertEquals("hot", lastList().get("orderBy"));

        AppDriver.click(games.findViewById(R.id.gameNew));
        AppDriver.upForASecond();
        AppDriver.await(() -> "new".equals(lastList().get("orderBy")));
        assertEquals("3", lastList().get("gameTypeId"));

        // A game type tapped on the home selects that type here.
        tabs.setSelectedItemId(0);
        AppDriver.upForASecond();
        View home = main.getChildFragmentManager().findFragmentByTag(MainHomeFragment.class.getName()).requireView();
        AppDriver.click(MainHomeFragmentTest.withText(home, R.id.keywordItem, "动作"));
        AppDriver.upForASecond();
        AppDriver.await(() -> "2".equals(lastList().get("gameTypeId")));
        AppDriver.await(() -> AppDriver.texts(games.findViewById(R.id.recyclerView)).contains("烈焰战神"));
        assertFalse(AppDriver.texts(games.findViewById(R.id.recyclerView)).contains("星际指挥官"));
    }

    /** A type tapped on the home is chosen once: the library of a main page opened later starts at all types. */
    @Test
    public void aTypeFromTheHomeIsNotChosenAgainLater() {
        MainFragment main = mainPageOnTheGamesTab();
        BottomNavigationView tabs = main.requireView().findViewById(R.id.mainNavigation);
        View games = main.getChildFragmentManager().findFragmentByTag(MainGameFragment.class.getName()).requireView();
        tabs.setSelectedItemId(0);
        AppDriver.upForASecond();
        View home = main.getChildFragmentManager().findFragmentByTag(MainHomeFragment.class.getName()).requireView();
        AppDriver.click(MainHomeFragmentTest.withText(home, R.id.keywordItem, "动作"));
        AppDriver.upForASecond();
        AppDriver.await(() -> AppDriver.withText(games.findViewById(R.id.gameTypes), "动作").isSelected());

        MainFragment later = MainHomeFragmentTest.mainPage();
        ((BottomNavigationView) later.requireView().findViewById(R.id.mainNavigation)).setSelectedItemId(1);
        AppDriver.upForASecond();
        AppDriver.await(() -> later.getChildFragmentManager().findFragmentByTag(MainGameFragment.class.getName()) != null);
        View laterGames = later.getChildFragmentManager().findFragmentByTag(MainGameFragment.class.getName()).requireView();
        AppDriver.await(() -> ((androidx.recyclerview.widget.RecyclerView) laterGames.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        AppDriver.upForASecond();
        assertTrue(AppDriver.withText(laterGames.findViewById(R.id.gameTypes), "全部").isSelected());
    }

    /** The list asks the server page by page: pulling up at its end loads and appends the next page. */
    @Test
    public void pullingUpAtTheEndLoadsTheNextPage() {
        for (int i = 1; i <= 11; i++) {
            AppDriver.server().data().launchGame("新游" + i, "4");
        }
        MainGameFragment page = AppDriver.open(MainGameFragment.class, new android.os.Bundle());
        androidx.recyclerview.widget.RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        AppDriver.await(() -> list.getAdapter().getItemCount() == 15);
        assertEquals("1", lastList().get("page"));

        list.scrollToPosition(14);
        // The user pulls up at the end of the list (the refresh layout's load-more).
        // (it refuses while the first page's refresh is still finishing, and the first page
        // answered late puts the list back to one page: then the user pulls up again)
        com.scwang.smart.refresh.layout.api.RefreshLayout refresh = page.requireView().findViewById(R.id.refreshLayout);
        AppDriver.await(() -> {
            if (list.getAdapter().getItemCount() == 16) {
                return true;
            }
            refresh.autoLoadMore();
            return false;
        });
        assertEquals("2", lastList().get("page"));
        list.scrollToPosition(15);
        AppDriver.await(() -> AppDriver.texts(list).contains("新游11"));
    }
}
