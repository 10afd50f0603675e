/*
 * Opens game 101's campaign tab as a logged-in player. Tapping a campaign row must open the
 * campaign page with that campaign's id, a2. After that, the my-rebates link must open the rebates
 * page.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.follow;
import static com.evvatix.store.AppDriver.loginAs;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.upForASecond;
import static com.evvatix.store.ui.fragment.GameGiftFragmentTest.openTab;
import static com.evvatix.store.ui.fragment.GameGiftFragmentTest.row;
import static com.evvatix.store.ui.fragment.GameInfoFragmentTest.openGame;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evvatix.store.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameCampaignFragmentTest {

    @Test
    public void opensACampaignAndMyRebates() {
        server();
        loginAs("player01");
        // openTab switches the game page to the tab titled "活动", which is expected to hold
        // GameCampaignFragment. It returns that tab's view once "新服冲级赛" appears.
        View tab = openTab(openGame("101"), "活动", GameCampaignFragment.class, "新服冲级赛");
        row(tab, "新服冲级赛").findViewById(R.id.gameCampaign).performClick();
        // The row hands its campaign id to the next page in the activityId argument.
        assertEquals("a2", follow(CampaignInfoFragment.class).requireArguments().getString("activityId"));
        upForASecond();
        tab.findViewById(R.id.mineCampaign).performClick();
        // follow is expected to fail unless the next page opened is MineRebatesFragment.
        follow(MineRebatesFragment.class);
    }
}
