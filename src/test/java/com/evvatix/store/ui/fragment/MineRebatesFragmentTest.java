/*
 * Opens MineRebatesFragment for player17 and checks that the current tab shows the pending rebate
 * and not the paid one, that the history tab shows the paid one, and that the get-rebate button
 * leads to DiscountFragment with its list loaded.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static com.evvatix.store.AppDriver.withText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evvatix.store.AppDriver;
import com.evvatix.store.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineRebatesFragmentTest {

    @Test
    public void listsCurrentAndPastRebatesAndLeadsToTheGameRebate() {
        server();
        AppDriver.loginAs("player17");
        MineRebatesFragment page = open(MineRebatesFragment.class, null);
        await(() -> texts(page.requireView()).contains("新服冲级赛"));
        String current = texts(page.requireView());
        // The current list shows the pending state and not the rebate already paid out.
        assertTrue(current, current.contains("审核中"));
        assertFalse(current, current.contains("单日充值返利"));

        // The history tab is found by its string resource text, then must show the paid rebate
        // with its paid state.
        click(withText(page.requireView(), page.getString(R.string.mine_rebate_history)));
        await(() -> texts(page.requireView()).contains("单日充值返利"));
        assertTrue(texts(page.requireView()).contains("已发放"));

        // getRebate leads to DiscountFragment, which is followed until its list shows "热销折扣".
        click(page.requireView().findViewById(R.id.getRebate));
        DiscountFragment rebate = AppDriver.follow(DiscountFragment.class);
        await(() -> texts(rebate.requireView()).contains("热销折扣"));
    }
}
