/*
 * Goes through the daily check-in page with a new user on the test server. The user flips a card
 * in the check-in dialog, and the points won must show both on the page and in the user's server
 * total. A second page, opened before the check-in, tries again and is refused. Then the rules
 * popup, the record page and the points mall are checked. flipDialog opens the card dialog and
 * waits for its cards. signs reads the user's check-in rows from the server. The second test opens
 * the page from its args and checks that showing the rules before the info arrives leaves the
 * window undimmed.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static com.evvatix.store.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.evvatix.base.ui.activity.FragActivity;
import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.evvatix.store.ui.dialog.TipPopupWindow;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CheckInEveryDayFragmentTest {

    @Test
    public void checksInByFlippingACardOnceADay() {
        server();
        String phone = AppDriver.loginNewUser();
        String userId = server().data().user(phone).get("id").getAsString();
        // Both pages open before any check-in, so stale still offers one after page has checked
        // in.
        CheckInEveryDayFragment page = open(CheckInEveryDayFragment.class, null);
        CheckInEveryDayFragment stale = open(CheckInEveryDayFragment.class, null);
        // Each page's week strip is ready once it has all seven day items.
        await(() -> ((RecyclerView) page.requireView().findViewById(R.id.rvCheckInWeek)).getChildCount() == 7
                && ((RecyclerView) stale.requireView().findViewById(R.id.rvCheckInWeek)).getChildCount() == 7);
        // A new user starts with no days in a row.
        assertTrue(texts(page.requireView()).contains("已连续签到0天"));

        RecyclerView cards = flipDialog(page);
        // The third card is flipped here; any card of the four would do.
        click(cards.getChildAt(2).findViewById(R.id.iv_item));
        // The check-in is complete once the server holds a row for this user.
        await(() -> !signs(userId).isEmpty());
        String won = signs(userId).get(0).get("integral").getAsString();
        // A new user starts with 0 points, so the total must equal the won amount: a card worth 5
        // makes the total 5.
        assertEquals(Integer.parseInt(won), server().data().user(phone).get("points").getAsInt());
        await(() -> texts(page.requireView()).contains("已连续签到1天"));
        // The page shows the won amount next to the link to the points mall.
        assertTrue(texts(page.requireView()), texts(page.requireView()).contains(won + " 〉"));
        // The flipped card shows the amount it revealed.
        assertTrue(texts(cards.getChildAt(2)), texts(cards.getChildAt(2)).contains(won));

        // the page opened before the check-in still offers it: the server refuses the second one
        click(flipDialog(stale).getChildAt(0).findViewById(R.id.iv_item));
        // The server refuses a second check-in on the same day and still holds exactly one row.
        await(() -> toast().contains("今日已签到"));
        assertEquals(1, signs(userId).size());

        click(page.requireView().findViewById(R.id.tv_rules));
        // The rules appear in a popup, and the latest one recorded by Robolectric is taken.
        PopupWindow rules = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(texts(rules.getContentView()), texts(rules.getContentView()).contains("每日签到一次"));
        // Dismissing the popup first stops it from covering the clicks that come after.
        rules.dismiss();
        click(page.requireView().findViewById(R.id.tv_record));
        CheckInRecordFragment record = AppDriver.follow(CheckInRecordFragment.class);
        // The record page receives the one-day streak as a string argument.
        assertEquals("1", record.requireArguments().getString(CheckInRecordFragment.BundleKey.getDays()));
        click(page.requireView().findViewById(R.id.ll_points_mall));
        AppDriver.follow(PointsMallFragment.class);
    }

    @Test
    public void opensFromItsArgsAndRulesWithoutTextLeaveThePageBright() {
        server();
        AppDriver.loginNewUser();
        // The page is built from its own args with an empty list, as another screen would open it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragActivity.class)
                .putExtras(CheckInEveryDayFragment.args(new ArrayList<>()));
        FragActivity activity = Robolectric.buildActivity(FragActivity.class, intent).setup().get();
        CheckInEveryDayFragment page = (CheckInEveryDayFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(CheckInEveryDayFragment.class.getName());

        // the rules before the page's info has come: no popup, and the page is not dimmed
        TipPopupWindow.showCommonTip(activity, page.requireView().findViewById(R.id.tv_rules),
                page.getString(R.string.check_in) + page.getString(R.string.rules), null, null, null);
        // An alpha of 1 means the window was not dimmed, because no popup was shown.
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0f);
    }

    private static RecyclerView flipDialog(CheckInEveryDayFragment page) {
        // The card dialog opens on click, and it is the latest dialog.
        click(page.requireView().findViewById(R.id.tv_check_in));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView cards = dialog.findViewById(R.id.rv_check_list);
        // The dialog is ready once all four cards are laid out.
        await(() -> cards.getChildCount() == 4);
        return cards;
    }

    private static List<JsonObject> signs(String userId) {
        // Only rows with a matching userId count, because other tests share the server.
        return server().data().rows("signs").stream().filter(s -> userId.equals(s.get("userId").getAsString()))
                .collect(Collectors.toList());
    }
}
