/*
 * Tests the search page with a logged-out user against the local test server. The open helper sets
 * up a fresh page with the given hint. nextPage reads the fragment class name from the next
 * started activity, and lastKeyword reads gameName from the latest /mb/game/list request. Searches
 * made on one page show up in the history of later pages within the same test, newest first. The
 * tests cover typed searches, searches of the hint from an empty box, history taps, an empty
 * search that keeps the search home, and a no-result search that offers to apply for the game.
 */
package com.evvatix.store.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evvatix.base.ui.activity.FragActivity;
import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.evvatix.store.v1.ui.home.fragment.ApplyGameFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;
import java.util.Map;

/**
 * Search: the search home (history, hot games), typed and hinted searches, results and none found.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    /**
     * Each call consumes one queued start, so two calls in a row read two different starts. It
     * returns null when nothing was started.
     */
    private static String nextPage() {
        android.content.Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getStringExtra(FragActivity.BundleKey.fragment);
    }

    /**
     * Logging out here is what makes a result's download button ask for a log-in first.
     */
    private static SearchFragment open(String hint) {
        AppDriver.server();
        AppDriver.logout();
        AppDriver.upForASecond();
        return AppDriver.open(SearchFragment.class, SearchFragment.args(hint));
    }

    /**
     * Precondition: at least one /mb/game/list request has been made, otherwise get(-1) throws
     * IndexOutOfBoundsException.
     */
    private static String lastKeyword() {
        List<Map<String, String>> asked = AppDriver.server().requests("/mb/game/list");
        return asked.get(asked.size() - 1).get("gameName");
    }

    @Test
    public void typingSearchesAndKeepsTheHistory() {
        SearchFragment search = open("剑影");
        View root = search.requireView();
        // The search home: hot games from /mb/search_hot.
        AppDriver.await(() -> AppDriver.texts(root).contains("热门搜索|剑影江湖"));
        // Only requests made after this count belong to the typed search.
        int before = AppDriver.server().requests("/mb/game/list").size();

        EditText edit = root.findViewById(R.id.searchEdit);
        edit.setText("星际");
        AppDriver.upForASecond();
        // The keyboard's search action is fired directly, standing in for pressing search on the
        // keyboard.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.upForASecond();
        // The hot list disappears when results replace the search home, and the result "星际指挥官"
        // must be present.
        AppDriver.await(() -> !AppDriver.texts(root).contains("热门搜索") && AppDriver.texts(root).contains("星际指挥官"));
        // Exactly one new list request is expected, made with the typed keyword.
        assertEquals(before + 1, AppDriver.server().requests("/mb/game/list").size());
        assertEquals("星际", lastKeyword());
        assertTrue(!AppDriver.texts(root).contains("剑影江湖"));
        // A result's download button asks for the log-in first, then opens the download page.
        AppDriver.click(root.findViewById(R.id.downloadGame));
        // While logged out, the download button routes to the phone log-in page.
        assertEquals(PhoneLoginFragment.class.getName(), nextPage());
        AppDriver.loginAs("player02");
        AppDriver.click(root.findViewById(R.id.downloadGame));
        // After logging in, the same button starts the download page instead.
        assertEquals(DownloadWaitFragment.class.getName(), nextPage());
        AppDriver.logout();

        // On a new search page the search is in the history; an empty box searches the hint.
        SearchFragment second = open("剑影");
        AppDriver.upForASecond();
        View secondRoot = second.requireView();
        // The texts helper joins texts with '|', so the history holds exactly the one earlier
        // search.
        AppDriver.await(() -> AppDriver.texts(secondRoot.findViewById(R.id.historyData)).equals("星际|"));
        // The box is empty, so the search uses the hint "剑影".
        AppDriver.click(secondRoot.findViewById(R.id.searchView));
        AppDriver.upForASecond();
        AppDriver.await(() -> "剑影".equals(lastKeyword()) && !AppDriver.texts(secondRoot).contains("热门搜索"));
        assertTrue(AppDriver.texts(secondRoot).contains("剑影江湖"));

        // Newest first; a tap searches again.
        SearchFragment third = open("");
        View history = third.requireView().findViewById(R.id.historyData);
        // "剑影" was searched last, so it comes before "星际".
        AppDriver.await(() -> AppDriver.texts(history).equals("剑影|星际|"));
        AppDriver.click(AppDriver.withText(history, "星际"));
        AppDriver.upForASecond();
        // Tapping a history entry sends that entry as the new keyword.
        AppDriver.await(() -> "星际".equals(lastKeyword()));
        AppDriver.await(() -> AppDriver.texts(third.requireView()).contains("星际指挥官"));
    }

    @Test
    public void anEmptySearchKeepsTheOneSearchHome() {
        SearchFragment search = open("");
        View root = search.requireView();
        AppDriver.await(() -> AppDriver.texts(root).contains("热门搜索"));
        AppDriver.click(root.findViewById(R.id.searchView));
        AppDriver.upForASecond();
        // With no text and no hint, no results fragment is added, and the home stays the only
        // child.
        assertEquals(1, search.getChildFragmentManager().getFragments().size());
        assertTrue(search.getChildFragmentManager().getFragments().get(0) instanceof SearchMainFragment);
    }

    @Test
    public void noneFoundOffersToApplyForTheGame() {
        SearchFragment search = open("");
        View root = search.requireView();
        EditText edit = root.findViewById(R.id.searchEdit);
        edit.setText("没有这款");
        AppDriver.click(root.findViewById(R.id.searchView));
        // The none-found message quotes the keyword back inside the brackets.
        AppDriver.await(() -> AppDriver.texts(root).contains("没有搜索到“没有这款”"));

        TextView link = root.findViewById(R.id.applyGameTextView);
        Spanned text = (Spanned) link.getText();
        // The apply link is styled text, so its first ClickableSpan is invoked directly rather
        // than through a tap on the view.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        spans[0].onClick(link);
        assertEquals(ApplyGameFragment.class.getName(), nextPage());
    }
}
