/*
 * Opens the welfare list and the activity list, taps an entry on each, and checks the detail page
 * and the id it was fetched by. itemShowing, which other tests here use as well, finds a list item
 * by its text.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvatix.store.AppDriver;
import com.evvatix.store.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WelfareFragmentTest {

    @Test
    public void listsTheWelfareAndOpensACampaign() {
        server();
        WelfareFragment page = open(WelfareFragment.class, null);
        await(() -> texts(page.requireView()).contains("新人七日礼"));
        assertTrue(texts(page.requireView()).contains("周末双倍积分"));

        click(itemShowing(page.requireView().findViewById(R.id.recyclerView), "新人七日礼"));
        CampaignInfoFragment campaign = AppDriver.follow(CampaignInfoFragment.class);
        await(() -> texts(campaign.requireView()).contains("新人七日礼"));
        // The detail was fetched with activityId w2, the id of the tapped entry.
        assertEquals("w2", server().requests("/game_wel_activity/detail").get(server().requests("/game_wel_activity/detail").size() - 1).get("activityId"));
    }

    @Test
    public void listsTheActivitiesAndOpensOne() {
        server();
        WelfareListFragment page = open(WelfareListFragment.class, null);
        await(() -> texts(page.requireView()).contains("冬季充值返利"));
        assertTrue(texts(page.requireView()).contains("盒子周年庆"));

        click(itemShowing(page.requireView().findViewById(R.id.recyclerView), "冬季充值返利"));
        WelfareInfoDetailFragment detail = AppDriver.follow(WelfareInfoDetailFragment.class);
        await(() -> texts(detail.requireView()).contains("冬季充值返利"));
        List<Map<String, String>> asked = server().requests("/activity_info");
        // The info detail was asked for by id n2.
        assertEquals("n2", asked.get(asked.size() - 1).get("id"));
    }

    /**
     * Searches only the children the RecyclerView has laid out, so an item outside the laid-out
     * range is not found. It returns the first child whose joined text contains text.
     */
    static View itemShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The message includes every text the list shows.
        throw new AssertionError("no item shows " + text + ": " + texts(list));
    }
}
