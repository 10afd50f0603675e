/*
 * Opens the server tab of game 101 and checks that the newer server "双线2服" is listed above "双线1服".
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.loginAs;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static com.evvatix.store.ui.fragment.GameGiftFragmentTest.openTab;
import static com.evvatix.store.ui.fragment.GameInfoFragmentTest.openGame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameServerFragmentTest {

    @Test
    public void listsTheGameServersLatestFirst() {
        server();
        loginAs("player01");
        View tab = openTab(openGame("101"), "开服", GameServerFragment.class, "双线");
        String shown = texts(tab);
        // A smaller index in the joined texts means shown earlier; the message prints all texts on
        // failure.
        assertTrue(shown, shown.indexOf("双线2服") < shown.indexOf("双线1服"));
    }
}
