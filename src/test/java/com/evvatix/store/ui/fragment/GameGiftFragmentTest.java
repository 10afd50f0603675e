/*
 * Exercises the gift tab of a game page and supplies helpers the other tab tests share: openTab
 * taps a tab title and waits until that tab's list shows a given row, and row scrolls a list
 * position by position to find the item showing a text. The tests claim a gift and copy its code,
 * then follow a gift row and the gift-bag button to their pages.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.follow;
import static com.evvatix.store.AppDriver.loginNewUser;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static com.evvatix.store.AppDriver.toast;
import static com.evvatix.store.AppDriver.upForASecond;
import static com.evvatix.store.ui.fragment.GameInfoFragmentTest.openGame;
import static com.evvatix.store.ui.fragment.GameInfoFragmentTest.shownTab;
import static com.evvatix.store.ui.fragment.GameInfoFragmentTest.withText;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.evvatix.store.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GameGiftFragmentTest {

    /** The row of a list that shows the text, scrolled into view. */
    static View row(View list, String text) {
        // Each position is scrolled to and the main looper idled so the RecyclerView lays out its
        // holder; positions without a holder are skipped, and the first matching row wins.
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
            if (holder != null && texts(holder.itemView).contains(text)) {
                return holder.itemView;
            }
        }
        // The failure lists every text of the list to show what was there instead.
        throw new AssertionError("no row shows " + text + ": " + texts(list));
    }

    /**
     * Turns the failures of row into false so the check can be polled; a NullPointerException
     * arises while the list or its adapter is not yet set up.
     */
    private static boolean hasRow(View list, String text) {
        try {
            return row(list, text) != null;
        } catch (AssertionError | NullPointerException e) {
            return false;
        }
    }

    /** Opens a tab of the game's detail page by its title. */
    static View openTab(GameInfoFragment info, String title, Class<?> page, String shows) {
        withText(info.requireView().findViewById(R.id.tabIndicator), title).performClick();
        // Both the fragment class and the expected row are awaited, since the previous tab may
        // still be shown right after the tap.
        await(() -> page.isInstance(shownTab(info)) && hasRow(shownTab(info).requireView(), shows));
        upForASecond();
        return shownTab(info).requireView();
    }

    @Test
    public void claimsAGiftAndCopiesItsCode() {
        server();
        loginNewUser();
        View tab = openTab(openGame("101"), "福利", GameGiftFragment.class, "每日礼包");
        int left = server().data().giftsLeft("g2");

        row(tab, "每日礼包").findViewById(R.id.getGameGift).performClick();
        // The row is looked up again on each poll because the holder behind it can be rebound
        // after the claim.
        await(() -> row(tab, "每日礼包").findViewById(R.id.copyCode).getVisibility() == View.VISIBLE);
        assertEquals(left - 1, server().data().giftsLeft("g2"));
        row(tab, "每日礼包").findViewById(R.id.copyCode).performClick();
        assertEquals(tab.getContext().getString(R.string.copy_content_success), toast());
        // The newest claim of g2 is the last one recorded, kept by returning the later element at
        // each reduce step.
        String code = server().data().rows("giftClaims").stream().filter(c -> c.get("giftId").getAsString().equals("g2"))
                .reduce((first, last) -> last).get().get("code").getAsString();
        assertEquals(code, ClipboardUtils.getText().toString());
    }

    @Test
    public void opensAGiftAndMyGiftBag() {
        server();
        loginNewUser();
        View tab = openTab(openGame("101"), "福利", GameGiftFragment.class, "每日礼包");
        row(tab, "每日礼包").findViewById(R.id.gameGift).performClick();
        assertEquals("g2", follow(GiftInfoFragment.class).requireArguments().getString("giftId"));
        upForASecond();
        tab.findViewById(R.id.mineGiftBag).performClick();
        follow(MineGiftsFragment.class);
    }
}
