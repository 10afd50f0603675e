/*
 * Drives the rebate application page for activity a1: it fills in a trumpet, server and role for a
 * user who has one, the pickers let them be chosen again, and submitting sends the role and remark
 * to the server. A success closes the page, and a second application from a fresh page is refused
 * while the rebate rows grow by one only. A user with no role gets a toast and a disabled submit
 * button.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static com.evvatix.store.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GetCampaignFragmentTest {

    @Test
    public void appliesForTheRebateWithTheChosenRoleAndRemark() {
        server();
        AppDriver.loginAs("player17");
        GetCampaignFragment page = open(GetCampaignFragment.class, GetCampaignFragment.args("a1"));
        // The role name filling in shows the page has loaded player17's trumpet, server and role.
        await(() -> "独孤求败".contentEquals(((TextView) page.requireView().findViewById(R.id.roleName)).getText()));
        assertEquals("小号1", ((TextView) page.requireView().findViewById(R.id.trumpet)).getText().toString());
        assertEquals("双线3服", ((TextView) page.requireView().findViewById(R.id.server)).getText().toString());

        // pick the trumpet, then its server and role, in their pickers
        click(page.requireView().findViewById(R.id.trumpet));
        // The latest dialog right after the tap is the trumpet picker, so it is read before any
        // other dialog opens.
        Dialog trumpets = ShadowDialog.getLatestDialog();
        click(withText(trumpets.getWindow().getDecorView(), "小号1"));
        click(trumpets.findViewById(R.id.dialogPositive));
        click(page.requireView().findViewById(R.id.server));
        // Tapping the server opens a picker whose list includes the role.
        Dialog roles = ShadowDialog.getLatestDialog();
        assertTrue(texts(roles.getWindow().getDecorView()), texts(roles.getWindow().getDecorView()).contains("独孤求败"));
        click(roles.findViewById(R.id.dialogPositive));

        // The first edit text of the page is the remark field.
        EditText remark = AppDriver.edits(page.requireView()).get(0);
        remark.setText("请发到独孤求败");
        // The row count before submitting is the index of the new rebate row.
        int before = server().data().rows("rebates").size();
        click(page.requireView().findViewById(R.id.getCampaign));
        // Passing the role picker makes only a newer dialog with buttons count as the result.
        await(() -> resultShown(roles));
        String result = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(result, result.contains("申请已提交，请等待审核"));
        JsonObject rebate = server().data().rows("rebates").get(before);
        // The rebate names r17, the id of player17's role.
        assertEquals("r17", rebate.get("brRoleId").getAsString());
        assertEquals("请发到独孤求败", rebate.get("applyRemark").getAsString());

        // the page closes on success; applying again from a new one gets the server's refusal
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialogPositive));
        assertTrue(page.requireActivity().isFinishing());
        GetCampaignFragment again = open(GetCampaignFragment.class, GetCampaignFragment.args("a1"));
        await(() -> "独孤求败".contentEquals(((TextView) again.requireView().findViewById(R.id.roleName)).getText()));
        // The dialog shown before the second submit is kept so the wait sees only the new result.
        Dialog done = ShadowDialog.getLatestDialog();
        click(again.requireView().findViewById(R.id.getCampaign));
        await(() -> resultShown(done));
        result = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(result, result.contains("该角色今日已申请过此活动"));
        // The refused application added no row.
        assertEquals(before + 1, server().data().rows("rebates").size());
    }

    @Test
    public void tellsAUserWithoutARoleInTheGame() {
        server();
        AppDriver.loginNewUser();
        GetCampaignFragment page = open(GetCampaignFragment.class, GetCampaignFragment.args("a1"));
        await(() -> AppDriver.toast().contains("您在该游戏下还没有角色"));
        // nothing to send without a role: 提交申请 can't be tapped
        assertFalse(page.requireView().findViewById(R.id.getCampaign).isEnabled());
    }

    /** The Confirm dialog with the result: a new dialog with buttons (not the loading one). */
    private static boolean resultShown(Dialog before) {
        // The latest dialog must differ from the one before the step, be showing and hold a
        // positive button.
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != before && latest.isShowing() && latest.findViewById(R.id.dialogPositive) != null;
    }
}
