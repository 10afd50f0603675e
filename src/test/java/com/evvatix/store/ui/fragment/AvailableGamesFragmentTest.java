/*
 * Opens the available-games page against the test server and checks both its full list and its
 * search. Typing a query and sending the keyboard's search action must narrow the list to the
 * matching game. The query must also reach the server as a request parameter.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evvatix.store.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AvailableGamesFragmentTest {

    @Test
    public void listsTheCardsGamesAndSearchesThem() {
        server();
        AvailableGamesFragment page = open(AvailableGamesFragment.class, null);
        // The list loads asynchronously, so the test waits for one seeded name before it reads all
        // the names.
        await(() -> texts(page.requireView()).contains("烈焰战神"));
        String all = texts(page.requireView());
        assertTrue(all, all.contains("剑影江湖") && all.contains("星际指挥官"));

        EditText search = page.requireView().findViewById(R.id.searchEdit);
        search.setText("星际");
        // The search runs from the keyboard's search action, not from a button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting for a non-matching game to disappear marks the end of the reload.
        await(() -> !texts(page.requireView()).contains("剑影江湖"));
        String found = texts(page.requireView());
        assertTrue(found, found.contains("星际指挥官"));
        assertFalse(found, found.contains("烈焰战神"));
        // The latest /sqk/game request carried the query as game_name.
        assertEquals("星际", server().requests("/sqk/game").get(server().requests("/sqk/game").size() - 1).get("game_name"));
    }
}
