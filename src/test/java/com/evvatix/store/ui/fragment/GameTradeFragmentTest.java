/*
 * Opens the trade tab of game 104, waits for the listing "满级战神" and checks that tapping its row
 * opens TrumpetOrderFragment.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.follow;
import static com.evvatix.store.AppDriver.loginAs;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.ui.fragment.GameGiftFragmentTest.openTab;
import static com.evvatix.store.ui.fragment.GameGiftFragmentTest.row;
import static com.evvatix.store.ui.fragment.GameInfoFragmentTest.openGame;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTradeFragmentTest {

    @Test
    public void opensATrumpetOnSale() {
        server();
        loginAs("player01");
        View tab = openTab(openGame("104"), "交易", GameTradeFragment.class, "满级战神");
        // row scrolls to the listing first, so the tap reaches a laid-out row.
        row(tab, "满级战神").performClick();
        follow(TrumpetOrderFragment.class);
    }
}
